package com.lanbetra.now.net;

/**
 * Service factory of the older code, on the shared ApiClient.
 */
public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public <S> S create(Class<S> service) {
        return ApiClient.getInstance().createService(service);
    }
}

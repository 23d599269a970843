/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.internal;

import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class QuerySigner {
    /**
     * The params sorted by key as a query string, with app_id added and sign = md5 of the secret,
     * each key and value in order, and the secret again.
     */
    public static String sign(Map params, String appId, String appSecret) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Object key : params.keySet()) sorted.put(String.valueOf(key), String.valueOf(params.get(key)));
        if (appId != null) sorted.put("app_id", appId);
        StringBuilder plain = new StringBuilder(String.valueOf(appSecret));
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            plain.append(e.getKey()).append(e.getValue());
            query.appendQueryParameter(e.getKey(), e.getValue());
        }
        plain.append(appSecret);
        return query.appendQueryParameter("sign", md5(plain.toString())).build().getEncodedQuery();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

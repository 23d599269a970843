/*
 * Hostname verifier that forwards every check to the process-wide default verifier of
 * HttpsURLConnection, looking it up again on each call.
 */
package com.youzan.sdk.http.engine;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier {

    // Uses the platform's standard hostname check
    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}

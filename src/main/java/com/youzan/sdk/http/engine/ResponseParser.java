/*
 * Turns one response stream into a parsed result object.
 */
package com.youzan.sdk.http.engine;

import java.io.InputStream;

interface ResponseParser {
    Object parse(InputStream inputStream);
}

/* Stand-in for xUtils 2's RequestParams (com.lidroid.xutils.http): body parameters and headers of a request. */
package com.lidroid.xutils.http;

import com.lidroid.xutils.task.Priority;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final String charset;
    private final Map<String, String> bodyParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    /** A file part: the request is then sent as multipart/form-data. */
    public void addBodyParameter(String name, File file) {
        fileParams.put(name, file);
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getCharset() {
        return charset;
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Requests here run at once on the caller's thread, so the priority changes nothing. */
    public void setPriority(Priority priority) {
    }
}

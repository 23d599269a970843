/*
 * Reads a whole response stream as text in a settable charset and passes the string to a subclass
 * parser. A JSONException from that parser becomes a YouzanException. The input stream is closed
 * after every attempt, whether it succeeds or fails.
 */
package com.youzan.sdk.http.engine;

import com.youzan.sdk.YouzanException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;

public abstract class TextEngine extends Engine {

    /**
     * Charset name used to decode the stream; setFormat has to be called before parse for a new
     * value to apply.
     */
    private String format = "utf-8";

    private String getFormat() {
        return this.format;
    }

    @Override
    protected Object parse(InputStream inputStream) throws YouzanException {
        if (inputStream == null) {
            throw new YouzanException("Input Stream Is Null On Read Byte From Input Stream");
        }
        String result;
        try {
            // The \A delimiter matches only at the start of input, so the single token is the
            // entire stream. An empty stream has no token and throws.
            Scanner scanner = new Scanner(inputStream, getFormat()).useDelimiter("\\A");
            if (scanner.hasNext()) {
                result = scanner.next();
            } else {
                throw new YouzanException("String stream is null");
            }
            return parse(result);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new YouzanException("Json parse error");
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    protected abstract Object parse(String jsonText) throws YouzanException, JSONException;

    /**
     * 设置文本编码，默认utf-8
     *
     * @param format 编码方式
     */
    public void setFormat(String format) {
        this.format = format;
    }
}

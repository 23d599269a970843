/* Stand-in for Universal-Image-Loader's MD5 file-name generator (R8 name com.b.a.a.a.b.c_2): a(uri) = the disk-cache file name. */
package com.b.a.a.a.b;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class c_2 {

    public String a(String uri) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(uri.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, md5).toString(36);
        } catch (Exception e) {
            return String.valueOf(uri.hashCode());
        }
    }
}

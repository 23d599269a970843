/*
 * Encrypts UTF-8 text with DES in ECB mode with PKCS5 padding and returns the bytes as Base64 on
 * one line.
 */
package com.lanbetra.now.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {

    /** DES (ECB, PKCS5) of data under key, Base64 without line breaks. */
    public static String encrypt(String data, String key) throws Exception {
        // DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException when there
        // are fewer than 8.
        DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        // Padding always adds bytes. A 5-byte input becomes 8 bytes, and an 8-byte input becomes
        // 16.
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}

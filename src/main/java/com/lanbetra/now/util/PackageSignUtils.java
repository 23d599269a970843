/*
 * Looks up the signing certificates of an installed package and returns a lowercase hex SHA1 or
 * MD5 digest of the first one. getSignatures asks the package manager, getSignatureHash picks the
 * algorithm, and computeDigest hashes and formats the bytes.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignUtils {
    private static String computeDigest(Signature signature, String algorithm) {
        byte[] signArr = signature.toByteArray();
        try {
            MessageDigest messagedigest = MessageDigest.getInstance(algorithm);
            if (messagedigest != null) {
                byte[] digestArr = messagedigest.digest(signArr);
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : digestArr) {
                    // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a
                    // leading zero. Byte 0x0A gives "10a" and then "0a", so each byte adds exactly
                    // two characters.
                    stringBuilder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                }

                return stringBuilder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached when the algorithm is unavailable; callers then get this text instead of a
        // digest.
        return "error!";
    }

    private static Signature[] getSignatures(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for an unknown package, an empty signature list, or a hashType other than
     * exactly "SHA1" or "MD5". The loop returns on its first signature, so later ones are never
     * hashed.
     */
    public static String getSignatureHash(Context context, String packageName,String hashType){
        Signature[] arrSign = getSignatures(context, packageName);
        // package not found
        if (arrSign == null) {
            return null;
        }
        for (Signature s : arrSign) {
            if ("SHA1".equals(hashType)) {
                return computeDigest(s, "SHA1");
            } else if ("MD5".equals(hashType)) {
                return computeDigest(s, "MD5");
            }
        }
        return null;
    }
}

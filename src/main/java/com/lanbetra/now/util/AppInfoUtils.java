/*
 * Looks up the signing certificates of an installed package and turns one of them into a lowercase
 * hex digest fingerprint. getSingInfo fetches the signatures through getSignatures, then hashes
 * the first one with getSignatureString using MD5 or SHA1. Any other type, or a package the
 * PackageManager cannot find, yields null.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {
    /**
     * Accepted values for the type argument of getSingInfo; they are also passed straight to
     * MessageDigest.getInstance as algorithm names.
     */
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";

    /**
     * 根据包名获取签名信息
     * @param context
     * @param pkgName
     * @param type
     * @return
     */

    public static String getSingInfo(Context context, String pkgName, String type) {
        String sign = null;

        Signature[] signs = AppInfoUtils.getSignatures(context,
                pkgName);
        if (signs == null) {
            return sign;
        }

        // Only the first signature is hashed, because both matching branches break. When type is
        // neither constant, the loop ends without setting sign.
        for (Signature sig : signs) {
            if (SHA1.equals(type)) {
                sign = AppInfoUtils.getSignatureString(sig, SHA1);
                break;
            } else if (MD5.equals(type)) {
                sign = AppInfoUtils.getSignatureString(sig, MD5);
                break;
            }
        }

        return sign;
    }

    private static Signature[] getSignatures(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // GET_SIGNATURES is needed for PackageInfo.signatures to be filled in. A missing
            // package is printed and reported as null.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageInfo.signatures;
    }

    private static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        // Returned unchanged when the digest algorithm is not available.
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // The & 0xFF maps a negative byte into 0 to 255, and OR-ing 0x100 forces three
                    // hex digits so substring(1, 3) keeps two with a leading zero. Byte 0x0A gives
                    // 0x10A, then "10a", then "0a"; byte -1 gives 0x1FF, then "1ff", then "ff".
                    sb.append(Integer.toHexString(
                            (digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }
}

package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for AndroidUtilCode's EncryptUtils, written from this app's callers. encryptMD5ToString /
 * encryptSHA1ToString = MD5 / SHA-1 of the UTF-8 bytes, as upper-case hex.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * In both methods a null argument throws and an empty one gives the digest of no bytes,
     * whereas AndroidUtilCode returns an empty string for both.
     */
    public static String encryptMD5ToString(String data) {
        return hex(digest("MD5", data));
    }

    public static String encryptSHA1ToString(String data) {
        return hex(digest("SHA-1", data));
    }

    private static byte[] digest(String algorithm, String data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}

package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for AndroidUtilCode's EncryptUtils (obfuscated name j; not served by Maven Central),
 * written from this app's callers. b = MD5, e = SHA-1 of the UTF-8 bytes, as upper-case hex.
 */
public final class j {

    private j() {
    }

    public static String b(String data) {
        return hex(digest("MD5", data));
    }

    public static String e(String data) {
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

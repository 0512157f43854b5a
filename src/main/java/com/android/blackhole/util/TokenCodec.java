/*
 * Packs a string into a token with XOR layers keyed by MD5, and unpacks it again. encodeToken
 * Base64-encodes the content and XORs it with the lowercase MD5 hex of time + nonce + k. It then
 * appends the time XORed with a 13-char random nonce and the nonce XORed with k. decodeWithKey
 * peels these parts off the end in reverse order.
 */
package com.android.blackhole.util;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.security.SecureRandom;
import java.util.Random;

public class TokenCodec {

    /**
     * XORs char by char, repeating the key cyclically, so the result has the length of source.
     * When both inputs are ASCII every output char stays below 128, so UTF-8 getBytes keeps one
     * byte per char and the length-based slicing on decode still lines up.
     */
    private static String xor(String source, String key) {
        char[] s = source.toCharArray();
        char[] k = key.toCharArray();
        char[] r = new char[s.length];
        for (int i = 0; i < s.length; i++) {
            r[i] = (char) (s[i] ^ k[i % key.length()]);
        }
        return new String(r);
    }

    /**
     * Draws each char uniformly from 26 letters and 10 digits with SecureRandom, so 13 chars give
     * 36^13 possible strings.
     */
    public static String randomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static String encodeToken(String content, String k) {
        // build key
        long now = System.currentTimeMillis();
        // Sets an expiry time two minutes ahead, in epoch milliseconds. Decoding assumes this
        // string is exactly 13 characters long, the width of current epoch-millisecond values.
        String time = "" + (now + 1000 * 60 * 2);
        String nonce = randomString(13);
        String key = EncryptUtils.encryptMD5ToString(time + nonce + k).toLowerCase();

        // build content
        content = new String(Base64.encode(content.getBytes(), Base64.NO_WRAP));
        content = xor(content, key);

        // build encoded time
        String encodedTime = xor(time, nonce);

        // build encoded nonce
        String encodedKey = xor(nonce, k);

        // The layout is the XORed content, then 13 encoded-time chars, then 13 encoded-nonce
        // chars. Example: content "ab" Base64-encodes to "YWI=" (4 chars), which makes a 30-char
        // token and a 40-char final Base64 string.
        String token = content + encodedTime + encodedKey;
        return new String(Base64.encode(token.getBytes(), Base64.NO_WRAP));
    }

    public static String decodeToken(String token) {
        String encodeContent = new String(Base64.decode(token.getBytes(), Base64.NO_WRAP));

        // the last 26 chars hold the encoded time and the encoded nonce, 13 each
        String encodeKey = encodeContent.substring(encodeContent.length() - 13);
        String nonce = xor(encodeKey, "");

        String encodeTime = encodeContent.substring(encodeContent.length() - 26, encodeContent.length() - 13);
        String time = xor(encodeTime, nonce);
        String encodeContentSubstring = encodeContent.substring(0, encodeContent.length() - 26);
        String keyStr = time + nonce + "";
        String key = EncryptUtils.encryptMD5ToString(keyStr).toLowerCase();
        String content = xor(encodeContentSubstring, key);

        return new String(Base64.decode(content.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Reverses encodeToken for the same k. The nonce is recovered first because it needs only k,
     * the time then needs the nonce, and time, nonce and k together rebuild the MD5 key for the
     * content. A token that decodes to fewer than 26 chars makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String decodeWithKey(String token, String k) {
        String encodeContent = new String(Base64.decode(token.getBytes(), Base64.NO_WRAP));

        // the last 26 chars hold the encoded time and the encoded nonce, 13 each
        String encodeKey = encodeContent.substring(encodeContent.length() - 13);
        String nonce = xor(encodeKey, k);

        String encodeTime = encodeContent.substring(encodeContent.length() - 26, encodeContent.length() - 13);
        String time = xor(encodeTime, nonce);
        String encodeContentSubstring = encodeContent.substring(0, encodeContent.length() - 26);
        String keyStr = time + nonce + k;
        String key = EncryptUtils.encryptMD5ToString(keyStr).toLowerCase();
        String content = xor(encodeContentSubstring, key);

        return new String(Base64.decode(content.getBytes(), Base64.NO_WRAP));
    }

}

/*
 * Computes a SHA-1 hex signature over a list of strings plus a key, and the result does not depend
 * on the order of the list.
 */
package com.android.blackhole.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SignUtil {

    /**
     * Changes the caller's list, because nulls are removed and the key is appended, so the list
     * must be modifiable. Example: ["b", null, "a"] with key "k" sorts to ["a", "b", "k"], and the
     * method hashes "abk".
     */
    public static String sign(List<String> values, String key) {
        Objects.requireNonNull(values, "values is null");
        values.removeAll(Collections.singleton(null));
        values.add(key);
        Collections.sort(values);
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
        }
        return EncryptUtils.encryptSHA1ToString(builder.toString());
    }

}

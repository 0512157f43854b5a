package com.blankj.utilcode.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for AndroidUtilCode's ObjectUtils (obfuscated name u; not served by Maven Central),
 * written from this app's callers. a = CharSequence is null or empty, b = object is null or an
 * empty CharSequence / Collection / Map / array, c = collection is null or empty, d = not a,
 * e = not b.
 */
public final class u {

    private u() {
    }

    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean b(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return object.getClass().isArray() && Array.getLength(object) == 0;
    }

    public static boolean c(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean d(CharSequence text) {
        return !a(text);
    }

    public static boolean e(Object object) {
        return !b(object);
    }
}

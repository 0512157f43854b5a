package com.blankj.utilcode.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for AndroidUtilCode's ObjectUtils, written from this app's callers. isEmpty = null or
 * an empty CharSequence / Collection / Map / array; isNotEmpty = not isEmpty.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Object object) {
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
        // Sparse arrays and other Android containers count as not empty here, whereas the
        // library's isEmpty checks their size.
        return object.getClass().isArray() && Array.getLength(object) == 0;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}

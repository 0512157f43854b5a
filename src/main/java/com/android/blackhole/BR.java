package com.android.blackhole;

/**
 * Data-binding property ids. Only _all is read by name; the binding setters pass their own ids as
 * literals.
 */
public class BR {
    /**
     * Property id 0 stands for every property of an observable.
     */
    public static final int _all = 0;
}

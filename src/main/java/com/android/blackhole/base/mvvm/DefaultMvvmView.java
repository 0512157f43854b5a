package com.android.blackhole.base.mvvm;

/**
 * Common base of the models that issue the API requests.
 */
public class DefaultMvvmView {
}

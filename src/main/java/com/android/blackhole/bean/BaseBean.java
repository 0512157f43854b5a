/*
 * Common base that gives every bean data-binding observability and Java serialization.
 */
package com.android.blackhole.bean;

import java.io.Serializable;

public class BaseBean extends androidx.databinding.BaseObservable implements Serializable {
}

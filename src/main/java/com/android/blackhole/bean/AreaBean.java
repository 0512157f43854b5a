/*
 * Empty bean type that inherits only BaseBean's observable, serializable base.
 */
package com.android.blackhole.bean;

public class AreaBean extends BaseBean {
}

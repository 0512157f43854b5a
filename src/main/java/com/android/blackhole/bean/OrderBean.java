package com.android.blackhole.bean;

/**
 * A purchase order; nothing reads its content.
 */
public class OrderBean extends BaseBean {
}

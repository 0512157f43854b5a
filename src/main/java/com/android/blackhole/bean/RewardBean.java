package com.android.blackhole.bean;

/**
 * A reward result; nothing reads its content.
 */
public class RewardBean extends BaseBean {
}

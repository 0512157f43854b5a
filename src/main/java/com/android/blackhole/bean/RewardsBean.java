package com.android.blackhole.bean;

/**
 * A rewards result; nothing reads its content.
 */
public class RewardsBean extends BaseBean {
}

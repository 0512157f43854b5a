package com.android.blackhole;

/**
 * Raw IDs use type byte 0x0e; entries 0 through 3 follow name order.
 */
public final class R$raw {
  public static final int wbcf_blinking = 0x7f0e0000;
  public static final int wbcf_keep_face_in = 0x7f0e0001;
  public static final int wbcf_open_mouth = 0x7f0e0002;
  public static final int wbcf_shake_head = 0x7f0e0003;

  private R$raw() {}
}

package com.android.blackhole;

/**
 * The only plurals ID, with type byte 0x0d and entry 0.
 */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {}
}

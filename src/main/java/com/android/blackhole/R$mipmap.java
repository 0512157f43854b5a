package com.android.blackhole;

/**
 * Holds one ID per mipmap resource with type byte 0x0c, the type number right after layouts at
 * 0x0b. Entries again count up from 0 in name order. The last field, 0x7f0c004c, has entry 0x4c
 * (76), which gives 77 icons.
 */
public final class R$mipmap {
  /**
   * Because the numbering is dense and sorted, renaming an icon so that it sorts elsewhere changes
   * its own ID and the IDs of everything between its old and new position.
   */
  public static final int ic_app_logo = 0x7f0c0000;
  public static final int ic_area_img = 0x7f0c0001;
  public static final int ic_close = 0x7f0c0002;
  public static final int ic_country_default_img = 0x7f0c0003;
  public static final int ic_country_more_default_img = 0x7f0c0004;
  public static final int ic_coupon_bg = 0x7f0c0005;
  public static final int ic_coupon_emtpy = 0x7f0c0006;
  public static final int ic_dialog_close = 0x7f0c0007;
  public static final int ic_dialog_help_default = 0x7f0c0008;
  public static final int ic_dialog_help_select = 0x7f0c0009;
  public static final int ic_dialog_line_select = 0x7f0c000a;
  public static final int ic_feedback_default = 0x7f0c000b;
  public static final int ic_feedback_select = 0x7f0c000c;
  public static final int ic_head = 0x7f0c000d;
  public static final int ic_language_select = 0x7f0c000e;
  public static final int ic_launcher = 0x7f0c000f;
  public static final int ic_launcher_round = 0x7f0c0010;
  public static final int ic_line_country_down_img = 0x7f0c0011;
  public static final int ic_login_agreemnt_selected = 0x7f0c0012;
  public static final int ic_login_agreemnt_unselected = 0x7f0c0013;
  public static final int ic_member = 0x7f0c0014;
  public static final int ic_member_bg = 0x7f0c0015;
  public static final int ic_member_four = 0x7f0c0016;
  public static final int ic_member_img = 0x7f0c0017;
  public static final int ic_member_one = 0x7f0c0018;
  public static final int ic_member_three = 0x7f0c0019;
  public static final int ic_member_top_bg = 0x7f0c001a;
  public static final int ic_member_two = 0x7f0c001b;
  public static final int ic_mine_about = 0x7f0c001c;
  public static final int ic_mine_coupon = 0x7f0c001d;
  public static final int ic_mine_feedback = 0x7f0c001e;
  public static final int ic_mine_info = 0x7f0c001f;
  public static final int ic_mine_problem = 0x7f0c0020;
  public static final int ic_mine_set = 0x7f0c0021;
  public static final int ic_mine_system = 0x7f0c0022;
  public static final int ic_mine_time = 0x7f0c0023;
  public static final int ic_notice_empty = 0x7f0c0024;
  public static final int ic_open = 0x7f0c0025;
  public static final int ic_package_money = 0x7f0c0026;
  public static final int ic_pay_google = 0x7f0c0027;
  public static final int ic_set_go = 0x7f0c0028;
  public static final int ic_speed_area_default_go_img = 0x7f0c0029;
  public static final int ic_speed_connect_success = 0x7f0c002a;
  public static final int ic_speed_country_default = 0x7f0c002b;
  public static final int ic_speed_country_defaults = 0x7f0c002c;
  public static final int ic_speed_country_select = 0x7f0c002d;
  public static final int ic_speed_default_area_img = 0x7f0c002e;
  public static final int ic_speed_down = 0x7f0c002f;
  public static final int ic_speed_map_img_default = 0x7f0c0030;
  public static final int ic_speed_map_img_select = 0x7f0c0031;
  public static final int ic_speed_mine_default = 0x7f0c0032;
  public static final int ic_speed_mine_select = 0x7f0c0033;
  public static final int ic_speed_select_area_img = 0x7f0c0034;
  public static final int ic_speed_select_go_img = 0x7f0c0035;
  public static final int ic_speed_up = 0x7f0c0036;
  public static final int ic_speed_vip_img = 0x7f0c0037;
  public static final int ic_start_bg = 0x7f0c0038;
  public static final int ic_start_img = 0x7f0c0039;
  public static final int ic_start_logo = 0x7f0c003a;
  public static final int ic_time_title_back = 0x7f0c003b;
  public static final int ic_time_top_bg = 0x7f0c003c;
  public static final int ic_title_back = 0x7f0c003d;
  public static final int ic_title_service = 0x7f0c003e;
  public static final int ic_vip_logo = 0x7f0c003f;
  /**
   * Entry 0x0040 (64) equals the number of ic_ names above, because every ic_ name sorts before
   * every wbcf_ name.
   */
  public static final int wbcf_back = 0x7f0c0040;
  public static final int wbcf_change_camera_facing = 0x7f0c0041;
  public static final int wbcf_custom_auth_image = 0x7f0c0042;
  public static final int wbcf_custom_result_fail_icon = 0x7f0c0043;
  public static final int wbcf_custom_result_success_icon = 0x7f0c0044;
  public static final int wbcf_protocal_black = 0x7f0c0045;
  public static final int wbcf_protocal_white = 0x7f0c0046;
  public static final int wbcf_protocol_checked = 0x7f0c0047;
  public static final int wbcf_protocol_uncheck = 0x7f0c0048;
  public static final int wbcf_verify_fail = 0x7f0c0049;
  public static final int wbcf_verify_fail_white = 0x7f0c004a;
  public static final int wbcf_verify_success = 0x7f0c004b;
  public static final int wbcf_verify_success_white = 0x7f0c004c;

  /**
   * The private constructor means the class is never instantiated; only its static constants are
   * read.
   */
  private R$mipmap() {}
}

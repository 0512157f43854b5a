package com.android.blackhole;

/**
 * Holds one int ID per layout resource. Each ID has the form 0xPPTTEEEE: a package byte of 0x7f, a
 * type byte of 0x0b shared by every layout here, and a 16-bit entry index. For example, 0x7f0b00cd
 * splits into 0x7f, 0x0b and entry 0x00cd (205), so the 206 fields cover entries 0 through 205.
 */
public final class R$layout {
  /**
   * Entries are numbered in name order with no gaps, starting at 0x0000. Names that begin with an
   * underscore sort before letters, so they get the lowest indexes. Adding or removing one layout
   * shifts the index of every name after it, so a stored number is only meaningful with the
   * resources of the same build.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;
  public static final int _xpopup_attach_impl_list = 0x7f0b0002;
  public static final int _xpopup_attach_popup_view = 0x7f0b0003;
  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;
  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;
  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;
  public static final int _xpopup_center_impl_list = 0x7f0b0008;
  public static final int _xpopup_center_impl_loading = 0x7f0b0009;
  public static final int _xpopup_center_popup_view = 0x7f0b000a;
  public static final int _xpopup_divider = 0x7f0b000b;
  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;
  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;
  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;
  public static final int _xpopup_position_popup_view = 0x7f0b0010;
  /**
   * This group starts at entry 0x0011 (17), which is exactly the number of underscore-prefixed
   * names above it. The indexes follow only from sort position, not from any grouping by prefix.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;
  public static final int abc_action_bar_up_container = 0x7f0b0012;
  public static final int abc_action_menu_item_layout = 0x7f0b0013;
  public static final int abc_action_menu_layout = 0x7f0b0014;
  public static final int abc_action_mode_bar = 0x7f0b0015;
  public static final int abc_action_mode_close_item_material = 0x7f0b0016;
  public static final int abc_activity_chooser_view = 0x7f0b0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;
  public static final int abc_alert_dialog_material = 0x7f0b001a;
  public static final int abc_alert_dialog_title_material = 0x7f0b001b;
  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;
  public static final int abc_dialog_title_material = 0x7f0b001d;
  public static final int abc_expanded_menu_layout = 0x7f0b001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;
  public static final int abc_list_menu_item_icon = 0x7f0b0020;
  public static final int abc_list_menu_item_layout = 0x7f0b0021;
  public static final int abc_list_menu_item_radio = 0x7f0b0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;
  public static final int abc_popup_menu_item_layout = 0x7f0b0024;
  public static final int abc_screen_content_include = 0x7f0b0025;
  public static final int abc_screen_simple = 0x7f0b0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;
  public static final int abc_screen_toolbar = 0x7f0b0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;
  public static final int abc_search_view = 0x7f0b002a;
  public static final int abc_select_dialog_material = 0x7f0b002b;
  public static final int abc_tooltip = 0x7f0b002c;
  /**
   * The activity_ names continue the same sequence with no break: entry 0x002d (45) follows
   * abc_tooltip at 0x002c (44).
   */
  public static final int activity_about = 0x7f0b002d;
  public static final int activity_about_v2 = 0x7f0b002e;
  public static final int activity_advertising = 0x7f0b002f;
  public static final int activity_apply_cancellation = 0x7f0b0030;
  public static final int activity_change_psw = 0x7f0b0031;
  public static final int activity_confirm_cancellation = 0x7f0b0032;
  public static final int activity_coupon = 0x7f0b0033;
  public static final int activity_feedback = 0x7f0b0034;
  public static final int activity_forgetpassword = 0x7f0b0035;
  public static final int activity_info = 0x7f0b0036;
  public static final int activity_issue = 0x7f0b0037;
  public static final int activity_language_setting = 0x7f0b0038;
  public static final int activity_login = 0x7f0b0039;
  public static final int activity_member = 0x7f0b003a;
  public static final int activity_more_line = 0x7f0b003b;
  public static final int activity_notice = 0x7f0b003c;
  public static final int activity_real_face = 0x7f0b003d;
  public static final int activity_regist = 0x7f0b003e;
  public static final int activity_set = 0x7f0b003f;
  public static final int activity_speed = 0x7f0b0040;
  public static final int activity_start = 0x7f0b0041;
  public static final int activity_web = 0x7f0b0042;
  public static final int auto_footer = 0x7f0b0043;
  public static final int brvah_quick_view_load_more = 0x7f0b0044;
  public static final int custom_dialog = 0x7f0b0045;
  public static final int custom_speed_drawer = 0x7f0b0046;
  public static final int default_footer = 0x7f0b0047;
  public static final int default_header = 0x7f0b0048;
  public static final int design_bottom_navigation_item = 0x7f0b0049;
  public static final int design_bottom_sheet_dialog = 0x7f0b004a;
  public static final int design_layout_snackbar = 0x7f0b004b;
  public static final int design_layout_snackbar_include = 0x7f0b004c;
  public static final int design_layout_tab_icon = 0x7f0b004d;
  public static final int design_layout_tab_text = 0x7f0b004e;
  public static final int design_menu_item_action_area = 0x7f0b004f;
  public static final int design_navigation_item = 0x7f0b0050;
  public static final int design_navigation_item_header = 0x7f0b0051;
  public static final int design_navigation_item_separator = 0x7f0b0052;
  public static final int design_navigation_item_subheader = 0x7f0b0053;
  public static final int design_navigation_menu = 0x7f0b0054;
  public static final int design_navigation_menu_item = 0x7f0b0055;
  public static final int design_text_input_end_icon = 0x7f0b0056;
  public static final int design_text_input_start_icon = 0x7f0b0057;
  public static final int dialog_agreement = 0x7f0b0058;
  public static final int dialog_app_update = 0x7f0b0059;
  public static final int dialog_cache = 0x7f0b005a;
  public static final int dialog_disable = 0x7f0b005b;
  public static final int dialog_exprie = 0x7f0b005c;
  public static final int dialog_pay = 0x7f0b005d;
  public static final int dialog_speed_line = 0x7f0b005e;
  public static final int dialog_speed_prompt = 0x7f0b005f;
  public static final int dialog_user_time = 0x7f0b0060;
  public static final int dialog_user_tip = 0x7f0b0061;
  public static final int dialog_wechat_face = 0x7f0b0062;
  public static final int empty_notice_view = 0x7f0b0063;
  public static final int fragment_coupon = 0x7f0b0064;
  public static final int fragment_line = 0x7f0b0065;
  public static final int include_pickerview_topbar = 0x7f0b0066;
  public static final int item_about = 0x7f0b0067;
  public static final int item_advertising = 0x7f0b0068;
  public static final int item_coupon = 0x7f0b0069;
  public static final int item_feedback_issue = 0x7f0b006a;
  public static final int item_issue_hlpe = 0x7f0b006b;
  public static final int item_issue_hlpe_content = 0x7f0b006c;
  public static final int item_language = 0x7f0b006d;
  public static final int item_mine = 0x7f0b006e;
  public static final int item_more_country = 0x7f0b006f;
  public static final int item_notice_meesage = 0x7f0b0070;
  public static final int item_package = 0x7f0b0071;
  public static final int item_pay_model = 0x7f0b0072;
  public static final int item_speed_area = 0x7f0b0073;
  public static final int item_speed_line = 0x7f0b0074;
  public static final int layout_basepickerview = 0x7f0b0075;
  public static final int layout_coupon_empty = 0x7f0b0076;
  public static final int layout_default_header = 0x7f0b0077;
  public static final int layout_footer_view = 0x7f0b0078;
  public static final int layout_tab = 0x7f0b0079;
  public static final int layout_tab_bottom = 0x7f0b007a;
  public static final int layout_tab_left = 0x7f0b007b;
  public static final int layout_tab_right = 0x7f0b007c;
  public static final int layout_tab_segment = 0x7f0b007d;
  public static final int layout_tab_top = 0x7f0b007e;
  public static final int layout_title_view = 0x7f0b007f;
  /**
   * Hexadecimal carries into the next digit without a gap: 0x007f is followed by 0x0080, which is
   * 127 followed by 128.
   */
  public static final int material_chip_input_combo = 0x7f0b0080;
  public static final int material_clock_display = 0x7f0b0081;
  public static final int material_clock_display_divider = 0x7f0b0082;
  public static final int material_clock_period_toggle = 0x7f0b0083;
  public static final int material_clock_period_toggle_land = 0x7f0b0084;
  public static final int material_clockface_textview = 0x7f0b0085;
  public static final int material_clockface_view = 0x7f0b0086;
  public static final int material_radial_view_group = 0x7f0b0087;
  public static final int material_textinput_timepicker = 0x7f0b0088;
  public static final int material_time_chip = 0x7f0b0089;
  public static final int material_time_input = 0x7f0b008a;
  public static final int material_timepicker = 0x7f0b008b;
  public static final int material_timepicker_dialog = 0x7f0b008c;
  public static final int material_timepicker_textinput_display = 0x7f0b008d;
  public static final int mtrl_alert_dialog = 0x7f0b008e;
  public static final int mtrl_alert_dialog_actions = 0x7f0b008f;
  public static final int mtrl_alert_dialog_title = 0x7f0b0090;
  public static final int mtrl_alert_select_dialog_item = 0x7f0b0091;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b0092;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0093;
  public static final int mtrl_calendar_day = 0x7f0b0094;
  public static final int mtrl_calendar_day_of_week = 0x7f0b0095;
  public static final int mtrl_calendar_days_of_week = 0x7f0b0096;
  public static final int mtrl_calendar_horizontal = 0x7f0b0097;
  public static final int mtrl_calendar_month = 0x7f0b0098;
  public static final int mtrl_calendar_month_labeled = 0x7f0b0099;
  public static final int mtrl_calendar_month_navigation = 0x7f0b009a;
  public static final int mtrl_calendar_months = 0x7f0b009b;
  public static final int mtrl_calendar_vertical = 0x7f0b009c;
  public static final int mtrl_calendar_year = 0x7f0b009d;
  public static final int mtrl_layout_snackbar = 0x7f0b009e;
  public static final int mtrl_layout_snackbar_include = 0x7f0b009f;
  public static final int mtrl_picker_actions = 0x7f0b00a0;
  public static final int mtrl_picker_dialog = 0x7f0b00a1;
  public static final int mtrl_picker_fullscreen = 0x7f0b00a2;
  public static final int mtrl_picker_header_dialog = 0x7f0b00a3;
  public static final int mtrl_picker_header_fullscreen = 0x7f0b00a4;
  public static final int mtrl_picker_header_selection_text = 0x7f0b00a5;
  public static final int mtrl_picker_header_title_text = 0x7f0b00a6;
  public static final int mtrl_picker_header_toggle = 0x7f0b00a7;
  public static final int mtrl_picker_text_input_date = 0x7f0b00a8;
  public static final int mtrl_picker_text_input_date_range = 0x7f0b00a9;
  public static final int notification_action = 0x7f0b00aa;
  public static final int notification_action_tombstone = 0x7f0b00ab;
  public static final int notification_template_custom_big = 0x7f0b00ac;
  public static final int notification_template_icon_group = 0x7f0b00ad;
  public static final int notification_template_part_chronometer = 0x7f0b00ae;
  public static final int notification_template_part_time = 0x7f0b00af;
  public static final int pickerview_options = 0x7f0b00b0;
  public static final int pickerview_time = 0x7f0b00b1;
  public static final int select_dialog_item_material = 0x7f0b00b2;
  public static final int select_dialog_multichoice_material = 0x7f0b00b3;
  public static final int select_dialog_singlechoice_material = 0x7f0b00b4;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b00b5;
  public static final int test_action_chip = 0x7f0b00b6;
  public static final int test_chip_zero_corner_radius = 0x7f0b00b7;
  public static final int test_design_checkbox = 0x7f0b00b8;
  public static final int test_design_radiobutton = 0x7f0b00b9;
  public static final int test_reflow_chipgroup = 0x7f0b00ba;
  public static final int test_toolbar = 0x7f0b00bb;
  public static final int test_toolbar_custom_background = 0x7f0b00bc;
  public static final int test_toolbar_elevation = 0x7f0b00bd;
  public static final int test_toolbar_surface = 0x7f0b00be;
  public static final int text_view_with_line_height_from_appearance = 0x7f0b00bf;
  public static final int text_view_with_line_height_from_layout = 0x7f0b00c0;
  public static final int text_view_with_line_height_from_style = 0x7f0b00c1;
  public static final int text_view_with_theme_line_height = 0x7f0b00c2;
  public static final int text_view_without_line_height = 0x7f0b00c3;
  public static final int utils_toast_view = 0x7f0b00c4;
  public static final int view_dialog_loading = 0x7f0b00c5;
  /**
   * The last four IDs run from 0x00c6 to 0x00cd (198 to 205). Any new name that sorts after these
   * becomes entry 0x00ce, while any earlier name pushes all of them up by one.
   */
  public static final int wbcf_base_fragment_layout = 0x7f0b00c6;
  public static final int wbcf_dialog_layout = 0x7f0b00c7;
  public static final int wbcf_face_guide_layout = 0x7f0b00c8;
  public static final int wbcf_face_protocol_layout = 0x7f0b00c9;
  public static final int wbcf_face_verify_layout = 0x7f0b00ca;
  public static final int wbcf_fragment_face_live = 0x7f0b00cb;
  public static final int wbcf_title_bar_layout = 0x7f0b00cc;
  public static final int wbcf_verify_result_layout = 0x7f0b00cd;

  /**
   * The private constructor leaves the class as a plain holder of constants, so no instance is
   * ever created.
   */
  private R$layout() {}
}

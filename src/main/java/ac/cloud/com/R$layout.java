/*
 * Maps each layout resource of the app package to a named int constant, so code can refer to a
 * layout by field instead of by raw number. Each value has the Android resource-id shape: package
 * byte 0x7f, type byte 0x0d, then a 16-bit entry index. The 572 entries run without gaps from
 * 0x7f0d0000 to 0x7f0d023b, in the order of their names. Callers only read the fields statically
 * and pass them wherever the platform expects a layout id. The class holds no state and no
 * methods, and its private constructor keeps it from being instantiated.
 */
package ac.cloud.com;

/**
 * Every field is a static final int set by a constant expression, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Editing a value here
 * therefore has no effect on callers until they are recompiled. A value must also match the entry
 * the package's compiled resource table holds for that layout; otherwise lookups such as inflation
 * fail with Resources.NotFoundException or load a different layout.
 */
public final class R$layout {
  /**
   * Entry index 0, so the full id is 0x7f0d0000, which is 2131558400 in decimal. The top byte 0x7f
   * is below 0x80, so every id here is a positive int. Names starting with an underscore head the
   * list because '_' (0x5F) sorts before the lowercase letters, which start at 0x61.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * This is the eleventh field, entry index 10. In hex that index is written as a, so the id ends
   * in 000a rather than 0010.
   */
  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_ext_city_picker = 0x7f0d000d;

  public static final int _xpopup_ext_common_picker = 0x7f0d000e;

  public static final int _xpopup_ext_time_picker = 0x7f0d000f;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d0010;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d0011;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d0012;

  public static final int _xpopup_position_popup_view = 0x7f0d0013;

  /**
   * The abc_ names begin at entry 0x14, which is 20. The twenty underscore-prefixed names fill
   * entries 0x00 through 0x13 before them.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0014;

  public static final int abc_action_bar_up_container = 0x7f0d0015;

  public static final int abc_action_menu_item_layout = 0x7f0d0016;

  public static final int abc_action_menu_layout = 0x7f0d0017;

  public static final int abc_action_mode_bar = 0x7f0d0018;

  public static final int abc_action_mode_close_item_material = 0x7f0d0019;

  public static final int abc_activity_chooser_view = 0x7f0d001a;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d001b;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d001c;

  public static final int abc_alert_dialog_material = 0x7f0d001d;

  public static final int abc_alert_dialog_title_material = 0x7f0d001e;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001f;

  public static final int abc_dialog_title_material = 0x7f0d0020;

  public static final int abc_expanded_menu_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0022;

  public static final int abc_list_menu_item_icon = 0x7f0d0023;

  public static final int abc_list_menu_item_layout = 0x7f0d0024;

  public static final int abc_list_menu_item_radio = 0x7f0d0025;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0026;

  public static final int abc_popup_menu_item_layout = 0x7f0d0027;

  public static final int abc_screen_content_include = 0x7f0d0028;

  public static final int abc_screen_simple = 0x7f0d0029;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d002a;

  public static final int abc_screen_toolbar = 0x7f0d002b;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static final int abc_search_view = 0x7f0d002d;

  public static final int abc_select_dialog_material = 0x7f0d002e;

  public static final int abc_tooltip = 0x7f0d002f;

  /**
   * The activity_ names start at entry 0x30, which is 48, directly after abc_tooltip at 0x2f. The
   * two prefixes separate at their second character, where 'b' sorts before 'c'.
   */
  public static final int activity_advanced_func = 0x7f0d0030;

  /**
   * This name comes before activity_auto_out_material because the two first differ at "in" versus
   * "out", and 'i' sorts before 'o'. The ids 0x31 and 0x32 follow that order.
   */
  public static final int activity_auto_in_out_material = 0x7f0d0031;

  public static final int activity_auto_out_material = 0x7f0d0032;

  public static final int activity_circle_clean_material = 0x7f0d0033;

  public static final int activity_control_beginner_guide = 0x7f0d0034;

  public static final int activity_control_exposure_test = 0x7f0d0035;

  public static final int activity_control_residue_clean = 0x7f0d0036;

  public static final int activity_control_z_axle_move = 0x7f0d0037;

  public static final int activity_endisable_service = 0x7f0d0038;

  public static final int activity_fdm_file_manager_next = 0x7f0d0039;

  public static final int activity_fdmcontrol_axle_move = 0x7f0d003a;

  public static final int activity_force_change_password = 0x7f0d003b;

  public static final int activity_forgot_password = 0x7f0d003c;

  public static final int activity_intelligent_material_box = 0x7f0d003d;

  public static final int activity_m7pro_auto_intervention = 0x7f0d003e;

  public static final int activity_materials_manage = 0x7f0d003f;

  public static final int activity_mfa = 0x7f0d0040;

  public static final int activity_model_processing = 0x7f0d0041;

  public static final int activity_multi_color_box_check_materials = 0x7f0d0042;

  public static final int activity_multi_color_box_edit_materials = 0x7f0d0043;

  public static final int activity_ota_update = 0x7f0d0044;

  public static final int activity_printer_local_file_prtin_next = 0x7f0d0045;

  public static final int activity_release_film = 0x7f0d0046;

  public static final int activity_sign_up = 0x7f0d0047;

  public static final int activity_sign_up_confirm = 0x7f0d0048;

  public static final int activity_start = 0x7f0d0049;

  /**
   * Here the order moves past every activity_ name: "br" sorts after "ac", so this field takes the
   * next free index, 0x4a.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d004a;

  public static final int bvp_layout = 0x7f0d004b;

  public static final int colorful_slice_bottom_view = 0x7f0d004c;

  /**
   * The common_ prefix starts here at entry 0x4d, which is 77. It runs through
   * common_workbench_recommend_model at 0x84, which makes 56 consecutive fields.
   */
  public static final int common_ac_loading_dialog_view = 0x7f0d004d;

  public static final int common_activity_big_image_viewpager = 0x7f0d004e;

  public static final int common_activity_captcha_h5 = 0x7f0d004f;

  public static final int common_activity_transparent = 0x7f0d0050;

  public static final int common_ai_float_window_view = 0x7f0d0051;

  public static final int common_base_title_container = 0x7f0d0052;

  public static final int common_bottom_environment_config = 0x7f0d0053;

  public static final int common_bottom_impl_list = 0x7f0d0054;

  public static final int common_bottom_list_item = 0x7f0d0055;

  public static final int common_bottom_single_content = 0x7f0d0056;

  public static final int common_chip_end = 0x7f0d0057;

  public static final int common_default_popup = 0x7f0d0058;

  public static final int common_default_popup_content_left = 0x7f0d0059;

  public static final int common_default_tips_popup = 0x7f0d005a;

  public static final int common_details_list_info = 0x7f0d005b;

  public static final int common_download_model_pop = 0x7f0d005c;

  public static final int common_download_toast = 0x7f0d005d;

  public static final int common_h5_base_activity = 0x7f0d005e;

  public static final int common_h5_router_activity = 0x7f0d005f;

  public static final int common_input_popup = 0x7f0d0060;

  public static final int common_item_big_image_viewpager = 0x7f0d0061;

  public static final int common_item_search_model = 0x7f0d0062;

  /**
   * The _i18n and _recommend variants follow the shorter common_item_search_model because a name
   * that is a prefix of another sorts first. Between the two variants, 'i' sorts before 'r'.
   */
  public static final int common_item_search_model_i18n = 0x7f0d0063;

  public static final int common_item_search_model_recommend = 0x7f0d0064;

  public static final int common_item_search_result_i18n = 0x7f0d0065;

  public static final int common_item_slice_color_details = 0x7f0d0066;

  public static final int common_item_slice_details = 0x7f0d0067;

  public static final int common_item_special_topics = 0x7f0d0068;

  /**
   * Entry 0x69 is 105 decimal, which gives an id of 2131558505. The low 16 bits of any id here are
   * its position in the list, counted from zero.
   */
  public static final int common_layout_custom_progress_dialog_view = 0x7f0d0069;

  public static final int common_layout_delete_popup = 0x7f0d006a;

  public static final int common_layout_empty = 0x7f0d006b;

  public static final int common_layout_empty_state = 0x7f0d006c;

  public static final int common_layout_error = 0x7f0d006d;

  public static final int common_layout_error_state = 0x7f0d006e;

  public static final int common_layout_footer_loadmore = 0x7f0d006f;

  public static final int common_layout_loading = 0x7f0d0070;

  public static final int common_layout_loading_state = 0x7f0d0071;

  public static final int common_layout_notifacation = 0x7f0d0072;

  public static final int common_multi_color_select_recycler_item = 0x7f0d0073;

  public static final int common_no_more_data_footview = 0x7f0d0074;

  public static final int common_notice_user_open_notification = 0x7f0d0075;

  public static final int common_permission_dialog_layout = 0x7f0d0076;

  public static final int common_permissions_item = 0x7f0d0077;

  public static final int common_popup_slice_file_details = 0x7f0d0078;

  public static final int common_printer_details_list_info = 0x7f0d0079;

  public static final int common_printer_offline_warn = 0x7f0d007a;

  public static final int common_search_model_empty = 0x7f0d007b;

  public static final int common_search_model_four = 0x7f0d007c;

  public static final int common_search_model_one = 0x7f0d007d;

  public static final int common_search_model_three = 0x7f0d007e;

  public static final int common_search_model_two = 0x7f0d007f;

  public static final int common_simple_count_badge_layout = 0x7f0d0080;

  public static final int common_toolbar = 0x7f0d0081;

  public static final int common_two_input_popup = 0x7f0d0082;

  public static final int common_view_load_more = 0x7f0d0083;

  public static final int common_workbench_recommend_model = 0x7f0d0084;

  /**
   * This is the only custom_ name, placed at 0x85 between the common_ and design_ groups. "com"
   * sorts before "cus" because 'o' comes before 'u'.
   */
  public static final int custom_dialog = 0x7f0d0085;

  public static final int design_bottom_navigation_item = 0x7f0d0086;

  public static final int design_bottom_sheet_dialog = 0x7f0d0087;

  public static final int design_layout_snackbar = 0x7f0d0088;

  public static final int design_layout_snackbar_include = 0x7f0d0089;

  public static final int design_layout_tab_icon = 0x7f0d008a;

  public static final int design_layout_tab_text = 0x7f0d008b;

  public static final int design_menu_item_action_area = 0x7f0d008c;

  public static final int design_navigation_item = 0x7f0d008d;

  public static final int design_navigation_item_header = 0x7f0d008e;

  public static final int design_navigation_item_separator = 0x7f0d008f;

  public static final int design_navigation_item_subheader = 0x7f0d0090;

  public static final int design_navigation_menu = 0x7f0d0091;

  public static final int design_navigation_menu_item = 0x7f0d0092;

  public static final int design_text_input_end_icon = 0x7f0d0093;

  public static final int design_text_input_start_icon = 0x7f0d0094;

  /**
   * Two dialog_ names follow the design_ group because "de" sorts before "di". They take 0x95 and
   * 0x96.
   */
  public static final int dialog_hand_connect_wifi_layout = 0x7f0d0095;

  public static final int dialog_printer_ota_update = 0x7f0d0096;

  /**
   * The exo_ prefix covers 0x97 through 0xa1, which is 11 consecutive fields.
   */
  public static final int exo_list_divider = 0x7f0d0097;

  public static final int exo_player_control_view = 0x7f0d0098;

  public static final int exo_player_view = 0x7f0d0099;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d009a;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d009b;

  public static final int exo_styled_player_control_view = 0x7f0d009c;

  public static final int exo_styled_player_view = 0x7f0d009d;

  public static final int exo_styled_settings_list = 0x7f0d009e;

  public static final int exo_styled_settings_list_item = 0x7f0d009f;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00a0;

  public static final int exo_track_selection_dialog = 0x7f0d00a1;

  /**
   * This single fdm_ name precedes all file_ names because "fd" sorts before "fi". That places it
   * at 0xa2, and the file_ group begins at 0xa3.
   */
  public static final int fdm_slice_setting_activity = 0x7f0d00a2;

  public static final int file_activity_color_edit_fdm = 0x7f0d00a3;

  public static final int file_activity_color_slice_fdm = 0x7f0d00a4;

  public static final int file_activity_fdm_slice_details = 0x7f0d00a5;

  public static final int file_activity_loading = 0x7f0d00a6;

  public static final int file_activity_online_slice = 0x7f0d00a7;

  public static final int file_activity_online_slice_fdm = 0x7f0d00a8;

  public static final int file_activity_slice_details = 0x7f0d00a9;

  public static final int file_activity_start_print = 0x7f0d00aa;

  public static final int file_check_param_popup = 0x7f0d00ab;

  public static final int file_edit_param_item = 0x7f0d00ac;

  public static final int file_fdm_param_popup = 0x7f0d00ad;

  public static final int file_lcd_param_edit_popup = 0x7f0d00ae;

  public static final int file_lcd_param_show_popup = 0x7f0d00af;

  public static final int file_model_color_change_item = 0x7f0d00b0;

  public static final int file_model_preview = 0x7f0d00b1;

  public static final int file_model_select_color_popup = 0x7f0d00b2;

  public static final int file_multi_color_box_item = 0x7f0d00b3;

  public static final int file_multi_color_edit_bottom_view = 0x7f0d00b4;

  public static final int file_online_bottom_recycler_item = 0x7f0d00b5;

  public static final int file_online_bottom_slice_template_item = 0x7f0d00b6;

  public static final int file_online_printer_popup = 0x7f0d00b7;

  public static final int file_online_slice_template = 0x7f0d00b8;

  public static final int file_printer_popup_item = 0x7f0d00b9;

  public static final int file_recycler_item_text = 0x7f0d00ba;

  public static final int file_rotate_popup = 0x7f0d00bb;

  public static final int file_show_param_item = 0x7f0d00bc;

  public static final int file_slice_details_first = 0x7f0d00bd;

  public static final int file_start_print_params_item = 0x7f0d00be;

  public static final int file_start_print_select_color_item = 0x7f0d00bf;

  public static final int file_zoom_popup = 0x7f0d00c0;

  /**
   * The fragment_ names at 0xc1 to 0xc3 come after file_zoom_popup (0xc0) because "fil" sorts
   * before "fra".
   */
  public static final int fragment_external_rack = 0x7f0d00c1;

  public static final int fragment_multi_color_box = 0x7f0d00c2;

  public static final int fragment_printer_local_file_manger = 0x7f0d00c3;

  public static final int hwpush_trans_activity = 0x7f0d00c4;

  public static final int include_materials_state = 0x7f0d00c5;

  public static final int include_model_base_hot_topic_layout = 0x7f0d00c6;

  public static final int item_advanced_func = 0x7f0d00c7;

  public static final int item_advanced_func_head = 0x7f0d00c8;

  public static final int item_beginner_guide_print = 0x7f0d00c9;

  public static final int item_box_trough = 0x7f0d00ca;

  public static final int item_box_trough_detail = 0x7f0d00cb;

  /**
   * Entry 0xcc is 204, so the full id is 2131558400 + 204 = 2131558604.
   */
  public static final int item_device_ota = 0x7f0d00cc;

  public static final int item_exposure_test_view = 0x7f0d00cd;

  public static final int item_function_switch_view_layout = 0x7f0d00ce;

  public static final int item_material_type = 0x7f0d00cf;

  /**
   * The down variant comes before the up variant (0xd0 before 0xd1) because 'd' sorts before 'u'.
   * The two names otherwise match.
   */
  public static final int item_model_base_chip_arrorw_down = 0x7f0d00d0;

  public static final int item_model_base_chip_arrorw_up = 0x7f0d00d1;

  public static final int item_model_base_chip_start = 0x7f0d00d2;

  public static final int item_model_base_subject_banner = 0x7f0d00d3;

  public static final int item_model_processing_config_list = 0x7f0d00d4;

  public static final int item_printer_local_file_manager = 0x7f0d00d5;

  public static final int item_printer_local_file_manager_folder = 0x7f0d00d6;

  public static final int item_printer_local_file_print = 0x7f0d00d7;

  public static final int item_printer_local_file_print_folder = 0x7f0d00d8;

  public static final int item_wifi_layout = 0x7f0d00d9;

  public static final int item_z_axle_move_view = 0x7f0d00da;

  public static final int jpush_inapp_banner = 0x7f0d00db;

  public static final int jpush_popwin_layout = 0x7f0d00dc;

  public static final int jpush_webview_layout = 0x7f0d00dd;

  public static final int large_peer_video_view = 0x7f0d00de;

  public static final int layout_box_slot_empty_view = 0x7f0d00df;

  public static final int layout_first_popup = 0x7f0d00e0;

  public static final int layout_hollow_config = 0x7f0d00e1;

  public static final int layout_multi_color_box_card = 0x7f0d00e2;

  public static final int layout_shell_config = 0x7f0d00e3;

  public static final int layout_title = 0x7f0d00e4;

  public static final int layout_wifi_list_empty = 0x7f0d00e5;

  public static final int layout_wifi_test = 0x7f0d00e6;

  public static final int layout_z_axle_move_control = 0x7f0d00e7;

  public static final int list_footer_view = 0x7f0d00e8;

  public static final int login_activity_forget_pwd_code_i18n = 0x7f0d00e9;

  public static final int login_activity_forget_pwd_new_i18n = 0x7f0d00ea;

  public static final int login_activity_login_code_i18n = 0x7f0d00eb;

  public static final int login_activity_login_video_i18n = 0x7f0d00ec;

  public static final int login_activity_set_nick_name_i18n = 0x7f0d00ed;

  /**
   * The m3_ names fall between login_ and main_. "m3" sorts before "ma" because the digit '3'
   * (0x33) is below 'a' (0x61).
   */
  public static final int m3_alert_dialog = 0x7f0d00ee;

  public static final int m3_alert_dialog_actions = 0x7f0d00ef;

  public static final int m3_alert_dialog_title = 0x7f0d00f0;

  /**
   * The main_ prefix starts at 0xf1, which is 241, and runs to 0x15c. That is 108 fields, the
   * largest group of one prefix in the class.
   */
  public static final int main_activity_bind_printer = 0x7f0d00f1;

  public static final int main_activity_ble_connect = 0x7f0d00f2;

  public static final int main_activity_fdm_printer_details = 0x7f0d00f3;

  public static final int main_activity_file_manager_cn = 0x7f0d00f4;

  public static final int main_activity_lcd_printer_details = 0x7f0d00f5;

  public static final int main_activity_main = 0x7f0d00f6;

  public static final int main_activity_new_printer_details = 0x7f0d00f7;

  public static final int main_activity_print_history = 0x7f0d00f8;

  public static final int main_activity_printable_file = 0x7f0d00f9;

  public static final int main_activity_printable_file_new = 0x7f0d00fa;

  public static final int main_activity_printer_connect_network = 0x7f0d00fb;

  public static final int main_activity_printer_details = 0x7f0d00fc;

  public static final int main_activity_printer_list = 0x7f0d00fd;

  public static final int main_activity_printer_network_result = 0x7f0d00fe;

  public static final int main_activity_printer_reset_network = 0x7f0d00ff;

  /**
   * The name with the trailing 2 sorts after its shorter prefix. It lands on entry 0x100, which is
   * 256 and gives an id of 2131558656; the index simply grows to a third hex digit within the low
   * 16 bits.
   */
  public static final int main_activity_printer_reset_network2 = 0x7f0d0100;

  public static final int main_activity_printer_setting_network = 0x7f0d0101;

  public static final int main_activity_printer_statistics = 0x7f0d0102;

  public static final int main_activity_printer_type_list = 0x7f0d0103;

  public static final int main_activity_printer_wifi_list = 0x7f0d0104;

  public static final int main_activity_printer_wifi_list_by_ble = 0x7f0d0105;

  public static final int main_activity_rename = 0x7f0d0106;

  public static final int main_activity_scan_add_printer = 0x7f0d0107;

  public static final int main_activity_scan_add_printer_result = 0x7f0d0108;

  public static final int main_activity_scan_code = 0x7f0d0109;

  public static final int main_activity_select_printer = 0x7f0d010a;

  public static final int main_activity_slice_file = 0x7f0d010b;

  public static final int main_activity_slice_file_more = 0x7f0d010c;

  public static final int main_activity_upload_manager = 0x7f0d010d;

  public static final int main_activity_upload_manager_i18n = 0x7f0d010e;

  public static final int main_activity_wifi_connect = 0x7f0d010f;

  public static final int main_add_printer_item_banner_view = 0x7f0d0110;

  public static final int main_add_printer_step_text = 0x7f0d0111;

  public static final int main_control_exposure_test_pop = 0x7f0d0112;

  public static final int main_control_normal_pop = 0x7f0d0113;

  public static final int main_control_setting_pop = 0x7f0d0114;

  public static final int main_custom_title_view = 0x7f0d0115;

  public static final int main_fragment_empty = 0x7f0d0116;

  public static final int main_fragment_file_can_print = 0x7f0d0117;

  public static final int main_fragment_file_upload_i18n = 0x7f0d0118;

  public static final int main_fragment_file_with_download_i18n = 0x7f0d0119;

  public static final int main_fragment_mine_head_i18n = 0x7f0d011a;

  public static final int main_fragment_mine_i18n = 0x7f0d011b;

  public static final int main_fragment_model_base = 0x7f0d011c;

  public static final int main_fragment_model_base_tab = 0x7f0d011d;

  public static final int main_fragment_printable_file = 0x7f0d011e;

  public static final int main_fragment_printable_file_machine_new = 0x7f0d011f;

  public static final int main_fragment_printable_file_new = 0x7f0d0120;

  public static final int main_fragment_printer_file_manager_list = 0x7f0d0121;

  public static final int main_fragment_project_list = 0x7f0d0122;

  public static final int main_fragment_project_refresh_list = 0x7f0d0123;

  public static final int main_fragment_statistics_calender = 0x7f0d0124;

  public static final int main_fragment_statistics_details = 0x7f0d0125;

  public static final int main_fragment_task = 0x7f0d0126;

  public static final int main_fragment_workbench = 0x7f0d0127;

  public static final int main_item_bind_printer_banner_mode = 0x7f0d0128;

  public static final int main_item_consumable_type_popup = 0x7f0d0129;

  public static final int main_item_control_panel = 0x7f0d012a;

  public static final int main_item_download_file = 0x7f0d012b;

  public static final int main_item_file_list = 0x7f0d012c;

  /**
   * This name sits between main_item_file_list and main_item_file_list_new. The digit '2' (0x32)
   * sorts before '_' (0x5F), so the ids run 0x12c, 0x12d, 0x12e.
   */
  public static final int main_item_file_list2 = 0x7f0d012d;

  public static final int main_item_file_list_new = 0x7f0d012e;

  public static final int main_item_print_history = 0x7f0d012f;

  public static final int main_item_printer_details = 0x7f0d0130;

  public static final int main_item_printer_details_network_info = 0x7f0d0131;

  public static final int main_item_printer_list = 0x7f0d0132;

  public static final int main_item_printer_wifi_info = 0x7f0d0133;

  public static final int main_item_slice_list = 0x7f0d0134;

  public static final int main_item_slice_param = 0x7f0d0135;

  public static final int main_item_slice_template = 0x7f0d0136;

  public static final int main_item_upload_file = 0x7f0d0137;

  public static final int main_layout_bind_printer_popup = 0x7f0d0138;

  public static final int main_layout_control_move = 0x7f0d0139;

  public static final int main_layout_control_panel = 0x7f0d013a;

  public static final int main_layout_control_parameter_setting = 0x7f0d013b;

  public static final int main_layout_printer_file_manager_activity = 0x7f0d013c;

  public static final int main_layout_printer_file_manager_popup = 0x7f0d013d;

  public static final int main_layout_select_printer_popup = 0x7f0d013e;

  public static final int main_layout_single_popup = 0x7f0d013f;

  public static final int main_mine_holder = 0x7f0d0140;

  public static final int main_model_base_navigator = 0x7f0d0141;

  public static final int main_model_base_tab_fragment_empty_layout = 0x7f0d0142;

  public static final int main_monitoring_task_item = 0x7f0d0143;

  public static final int main_popular_help_item = 0x7f0d0144;

  public static final int main_popup_bottom_beginner_guide = 0x7f0d0145;

  public static final int main_printable_file_list_item = 0x7f0d0146;

  public static final int main_printer_banner_item = 0x7f0d0147;

  public static final int main_printer_details_control_panel_header = 0x7f0d0148;

  public static final int main_printer_details_item = 0x7f0d0149;

  public static final int main_printer_details_model_header = 0x7f0d014a;

  public static final int main_printer_details_tool_item = 0x7f0d014b;

  public static final int main_printer_details_use_situation_header = 0x7f0d014c;

  public static final int main_printer_file_manager_list_item = 0x7f0d014d;

  public static final int main_printer_info_item_layout = 0x7f0d014e;

  public static final int main_printer_info_pop = 0x7f0d014f;

  public static final int main_printer_reset_network_item = 0x7f0d0150;

  public static final int main_printer_setting_foot = 0x7f0d0151;

  public static final int main_printer_setting_item = 0x7f0d0152;

  public static final int main_printer_type_item = 0x7f0d0153;

  public static final int main_printer_update_popup = 0x7f0d0154;

  public static final int main_printer_upgrade_progress_activity = 0x7f0d0155;

  public static final int main_printing_project_item = 0x7f0d0156;

  public static final int main_project_finish_cancel = 0x7f0d0157;

  public static final int main_select_printer_item = 0x7f0d0158;

  public static final int main_time_picker = 0x7f0d0159;

  public static final int main_unselect_printer_item = 0x7f0d015a;

  public static final int main_wifi_list_bottom_popup = 0x7f0d015b;

  public static final int main_wifi_tips_bottom_popup = 0x7f0d015c;

  /**
   * The material_ names follow main_ because "mai" sorts before "mat". They start at 0x15d, right
   * after main_wifi_tips_bottom_popup at 0x15c.
   */
  public static final int material_chip_input_combo = 0x7f0d015d;

  public static final int material_clock_display = 0x7f0d015e;

  public static final int material_clock_display_divider = 0x7f0d015f;

  public static final int material_clock_period_toggle = 0x7f0d0160;

  public static final int material_clock_period_toggle_land = 0x7f0d0161;

  public static final int material_clockface_textview = 0x7f0d0162;

  public static final int material_clockface_view = 0x7f0d0163;

  public static final int material_radial_view_group = 0x7f0d0164;

  public static final int material_textinput_timepicker = 0x7f0d0165;

  public static final int material_time_chip = 0x7f0d0166;

  public static final int material_time_input = 0x7f0d0167;

  public static final int material_timepicker = 0x7f0d0168;

  public static final int material_timepicker_dialog = 0x7f0d0169;

  public static final int material_timepicker_textinput_display = 0x7f0d016a;

  /**
   * The md_ names are placed after material_ and before model_ because the second letters sort 'a'
   * < 'd' < 'o'. They take 0x16b through 0x173.
   */
  public static final int md_dialog_base = 0x7f0d016b;

  public static final int md_dialog_stub_buttons = 0x7f0d016c;

  public static final int md_dialog_stub_message = 0x7f0d016d;

  public static final int md_dialog_stub_recyclerview = 0x7f0d016e;

  public static final int md_dialog_stub_scrollview = 0x7f0d016f;

  public static final int md_dialog_stub_title = 0x7f0d0170;

  public static final int md_listitem = 0x7f0d0171;

  public static final int md_listitem_multichoice = 0x7f0d0172;

  public static final int md_listitem_singlechoice = 0x7f0d0173;

  public static final int model_activity_search = 0x7f0d0174;

  public static final int model_activity_search_model_result = 0x7f0d0175;

  public static final int model_activity_search_more_hot = 0x7f0d0176;

  public static final int model_activity_search_more_record = 0x7f0d0177;

  public static final int model_report_activity = 0x7f0d0178;

  public static final int model_search_box = 0x7f0d0179;

  public static final int model_search_flow_container_layout = 0x7f0d017a;

  public static final int model_slice_list_item_container = 0x7f0d017b;

  public static final int model_slice_list_item_layout = 0x7f0d017c;

  /**
   * The mtrl_ prefix spans 0x17d to 0x199, which is 29 fields. It sorts after model_ because 't'
   * comes after 'o'.
   */
  public static final int mtrl_alert_dialog = 0x7f0d017d;

  public static final int mtrl_alert_dialog_actions = 0x7f0d017e;

  public static final int mtrl_alert_dialog_title = 0x7f0d017f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0180;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0181;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0182;

  public static final int mtrl_calendar_day = 0x7f0d0183;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0184;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0185;

  public static final int mtrl_calendar_horizontal = 0x7f0d0186;

  public static final int mtrl_calendar_month = 0x7f0d0187;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0188;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0189;

  public static final int mtrl_calendar_months = 0x7f0d018a;

  public static final int mtrl_calendar_vertical = 0x7f0d018b;

  public static final int mtrl_calendar_year = 0x7f0d018c;

  public static final int mtrl_layout_snackbar = 0x7f0d018d;

  public static final int mtrl_layout_snackbar_include = 0x7f0d018e;

  public static final int mtrl_navigation_rail_item = 0x7f0d018f;

  public static final int mtrl_picker_actions = 0x7f0d0190;

  public static final int mtrl_picker_dialog = 0x7f0d0191;

  public static final int mtrl_picker_fullscreen = 0x7f0d0192;

  public static final int mtrl_picker_header_dialog = 0x7f0d0193;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0194;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0195;

  public static final int mtrl_picker_header_title_text = 0x7f0d0196;

  public static final int mtrl_picker_header_toggle = 0x7f0d0197;

  public static final int mtrl_picker_text_input_date = 0x7f0d0198;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0199;

  /**
   * The mult_ names come before the multi_ names because, at the fifth character, '_' (0x5F) sorts
   * before 'i' (0x69).
   */
  public static final int mult_state_empty = 0x7f0d019a;

  public static final int mult_state_error = 0x7f0d019b;

  public static final int mult_state_loading = 0x7f0d019c;

  public static final int multi_color_edit_material_pop = 0x7f0d019d;

  public static final int multi_color_item_chip = 0x7f0d019e;

  public static final int multi_color_material_item_layout = 0x7f0d019f;

  public static final int navigator_box_title = 0x7f0d01a0;

  /**
   * The notification_ prefix spans 0x1a1 to 0x1af, which is 15 consecutive fields.
   */
  public static final int notification_action = 0x7f0d01a1;

  public static final int notification_action_tombstone = 0x7f0d01a2;

  public static final int notification_media_action = 0x7f0d01a3;

  public static final int notification_media_cancel_action = 0x7f0d01a4;

  public static final int notification_template_big_media = 0x7f0d01a5;

  public static final int notification_template_big_media_custom = 0x7f0d01a6;

  public static final int notification_template_big_media_narrow = 0x7f0d01a7;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01a8;

  public static final int notification_template_custom_big = 0x7f0d01a9;

  public static final int notification_template_icon_group = 0x7f0d01aa;

  public static final int notification_template_lines_media = 0x7f0d01ab;

  public static final int notification_template_media = 0x7f0d01ac;

  public static final int notification_template_media_custom = 0x7f0d01ad;

  public static final int notification_template_part_chronometer = 0x7f0d01ae;

  public static final int notification_template_part_time = 0x7f0d01af;

  public static final int online_slice_template_popup_tip = 0x7f0d01b0;

  public static final int pager_navigator_layout = 0x7f0d01b1;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d01b2;

  public static final int picker_activity_crop = 0x7f0d01b3;

  public static final int picker_activity_crop_cover = 0x7f0d01b4;

  public static final int picker_activity_fragment_wrapper = 0x7f0d01b5;

  public static final int picker_activity_multi_crop = 0x7f0d01b6;

  public static final int picker_activity_multipick = 0x7f0d01b7;

  public static final int picker_activity_preview = 0x7f0d01b8;

  public static final int picker_default_bottombar = 0x7f0d01b9;

  public static final int picker_default_titlebar = 0x7f0d01ba;

  public static final int picker_folder_item = 0x7f0d01bb;

  public static final int picker_image_grid_item = 0x7f0d01bc;

  /**
   * The bare picker_item at 0x1bd precedes picker_item_camera, picker_item_image_set and
   * picker_item_root because a prefix sorts ahead of its extensions.
   */
  public static final int picker_item = 0x7f0d01bd;

  public static final int picker_item_camera = 0x7f0d01be;

  public static final int picker_item_image_set = 0x7f0d01bf;

  public static final int picker_item_root = 0x7f0d01c0;

  public static final int picker_redbook_titlebar = 0x7f0d01c1;

  public static final int picker_wx_crop_titlebar = 0x7f0d01c2;

  public static final int picker_wx_preview_bottombar = 0x7f0d01c3;

  public static final int popup_bottom_printer_tips = 0x7f0d01c4;

  public static final int popup_drying_start = 0x7f0d01c5;

  public static final int popup_hollow_done_tip = 0x7f0d01c6;

  public static final int popup_menu = 0x7f0d01c7;

  public static final int push_download_notification_layout = 0x7f0d01c8;

  public static final int push_notification = 0x7f0d01c9;

  public static final int push_notification_large = 0x7f0d01ca;

  public static final int push_notification_middle = 0x7f0d01cb;

  /**
   * The scankit_ names take 0x1cc to 0x1d2. They follow push_ because 'p' sorts before 's'.
   */
  public static final int scankit_dialog_custom = 0x7f0d01cc;

  public static final int scankit_dialog_layout = 0x7f0d01cd;

  public static final int scankit_layout = 0x7f0d01ce;

  public static final int scankit_title_landscape = 0x7f0d01cf;

  public static final int scankit_zxl_capture = 0x7f0d01d0;

  public static final int scankit_zxl_capture_customed = 0x7f0d01d1;

  public static final int scankit_zxl_capture_new = 0x7f0d01d2;

  public static final int search_activity_web_viewer = 0x7f0d01d3;

  public static final int search_center_feed_back_pic_add = 0x7f0d01d4;

  public static final int search_center_feed_back_pic_select = 0x7f0d01d5;

  public static final int search_price_warn_popup = 0x7f0d01d6;

  public static final int search_toolbar = 0x7f0d01d7;

  public static final int select_dialog_item_material = 0x7f0d01d8;

  public static final int select_dialog_multichoice_material = 0x7f0d01d9;

  public static final int select_dialog_singlechoice_material = 0x7f0d01da;

  public static final int select_photo_bottom_sheet_layout = 0x7f0d01db;

  public static final int shop_fragment_order_list = 0x7f0d01dc;

  public static final int shop_item_order_list = 0x7f0d01dd;

  public static final int shop_item_order_view = 0x7f0d01de;

  public static final int shop_item_refunding = 0x7f0d01df;

  public static final int shop_order_expandable_view = 0x7f0d01e0;

  public static final int shop_popup_refunding = 0x7f0d01e1;

  public static final int shop_virtual_gold_price_view = 0x7f0d01e2;

  public static final int slice_edit_color_popup = 0x7f0d01e3;

  public static final int slice_file_list_info_view = 0x7f0d01e4;

  public static final int slice_original_tips_popup = 0x7f0d01e5;

  public static final int slice_setting_magic_indicator_point = 0x7f0d01e6;

  public static final int slice_setting_magic_indicator_title = 0x7f0d01e7;

  public static final int srl_classics_footer = 0x7f0d01e8;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01e9;

  public static final int task_activity_fdm_details = 0x7f0d01ea;

  public static final int task_activity_fdm_project_report = 0x7f0d01eb;

  public static final int task_activity_lcd_details = 0x7f0d01ec;

  public static final int task_activity_lcd_print_setting = 0x7f0d01ed;

  public static final int task_activity_lcd_project_report = 0x7f0d01ee;

  public static final int task_monitor_item_text = 0x7f0d01ef;

  public static final int task_monitor_lcd_layout = 0x7f0d01f0;

  public static final int task_peer_video_layout = 0x7f0d01f1;

  public static final int task_printing_model_info_item = 0x7f0d01f2;

  public static final int task_printing_param_info_item = 0x7f0d01f3;

  public static final int task_printing_speed_item = 0x7f0d01f4;

  public static final int task_recycler_item_material = 0x7f0d01f5;

  public static final int task_recycler_item_text = 0x7f0d01f6;

  public static final int task_speed_popup_layout = 0x7f0d01f7;

  public static final int task_temp_popup_layout = 0x7f0d01f8;

  /**
   * The test_ names sit at 0x1f9 to 0x202, ahead of the text_view_ names, because "tes" sorts
   * before "tex".
   */
  public static final int test_action_chip = 0x7f0d01f9;

  public static final int test_chip_zero_corner_radius = 0x7f0d01fa;

  public static final int test_design_checkbox = 0x7f0d01fb;

  public static final int test_design_radiobutton = 0x7f0d01fc;

  public static final int test_navigation_bar_item_layout = 0x7f0d01fd;

  public static final int test_reflow_chipgroup = 0x7f0d01fe;

  public static final int test_toolbar = 0x7f0d01ff;

  public static final int test_toolbar_custom_background = 0x7f0d0200;

  public static final int test_toolbar_elevation = 0x7f0d0201;

  public static final int test_toolbar_surface = 0x7f0d0202;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d0203;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0204;

  public static final int text_view_with_line_height_from_style = 0x7f0d0205;

  /**
   * This name precedes text_view_without_line_height because, after "with", '_' sorts before 'o'.
   * The ids are 0x206 and 0x207.
   */
  public static final int text_view_with_theme_line_height = 0x7f0d0206;

  public static final int text_view_without_line_height = 0x7f0d0207;

  /**
   * The user_ prefix starts at 0x208, which is 520, and ends at 0x230, which makes 41 fields.
   */
  public static final int user_activity_personal_info_item_i18n = 0x7f0d0208;

  public static final int user_adapter_middle_item = 0x7f0d0209;

  public static final int user_address_item_i18n = 0x7f0d020a;

  /**
   * This name follows user_address_item_i18n because, after "item_i", the digit '1' sorts before
   * 'n'.
   */
  public static final int user_address_item_index_i18n = 0x7f0d020b;

  public static final int user_birthday_picker_i18n = 0x7f0d020c;

  public static final int user_center_about_us_i18n = 0x7f0d020d;

  public static final int user_center_cancel_account_activity_i18n = 0x7f0d020e;

  public static final int user_center_cancel_account_bottom_popup_i18n = 0x7f0d020f;

  public static final int user_center_feed_back_activity_i18n = 0x7f0d0210;

  public static final int user_center_feed_back_pic_add_i18n = 0x7f0d0211;

  public static final int user_center_feed_back_pic_select_i18n = 0x7f0d0212;

  public static final int user_center_feed_back_result_item_activity_i18n = 0x7f0d0213;

  public static final int user_center_feed_back_result_list_activity_i18n = 0x7f0d0214;

  public static final int user_center_feed_back_result_list_holder_i18n = 0x7f0d0215;

  public static final int user_designer_certification_activity_i18n = 0x7f0d0216;

  public static final int user_designer_certification_result_activity_i18n = 0x7f0d0217;

  public static final int user_designer_certification_social_media_item_i18n = 0x7f0d0218;

  public static final int user_fragment_mine = 0x7f0d0219;

  public static final int user_fragment_mine_head_i18n = 0x7f0d021a;

  public static final int user_header_address_country = 0x7f0d021b;

  public static final int user_header_crop_controller_view_i18n = 0x7f0d021c;

  public static final int user_home_message_center_activity_i18n = 0x7f0d021d;

  public static final int user_home_message_center_app_message_list_holder_i18n = 0x7f0d021e;

  public static final int user_home_message_center_like_message_list_holder_i18n = 0x7f0d021f;

  public static final int user_home_message_center_list_activity_i18n = 0x7f0d0220;

  public static final int user_home_message_center_list_holder_i18n = 0x7f0d0221;

  public static final int user_home_message_center_print_message_list_holder_i18n = 0x7f0d0222;

  public static final int user_home_message_center_shop_message_list_holder_i18n = 0x7f0d0223;

  public static final int user_home_page_item_holder_i18n = 0x7f0d0224;

  public static final int user_item_street = 0x7f0d0225;

  public static final int user_language_activity_i18n = 0x7f0d0226;

  public static final int user_mine_holder = 0x7f0d0227;

  public static final int user_my_models_item_holder_i18n = 0x7f0d0228;

  public static final int user_popup_street = 0x7f0d0229;

  public static final int user_scan_code_login_activity_i18n = 0x7f0d022a;

  public static final int user_scan_code_login_next_activity_i18n = 0x7f0d022b;

  public static final int user_setting_activity_i18n = 0x7f0d022c;

  public static final int user_setting_item_i18n = 0x7f0d022d;

  public static final int user_sex_picker_i18n = 0x7f0d022e;

  public static final int user_upgrade_info_activity_i18n = 0x7f0d022f;

  public static final int user_upgrade_progress_activity_i18n = 0x7f0d0230;

  /**
   * This is the only utils_ name, at 0x231 between the user_ and video_ groups. "us" sorts before
   * "ut", and "ut" before "vi".
   */
  public static final int utils_toast_view = 0x7f0d0231;

  public static final int video_brightness = 0x7f0d0232;

  public static final int video_layout_ad = 0x7f0d0233;

  public static final int video_layout_custom = 0x7f0d0234;

  public static final int video_layout_normal = 0x7f0d0235;

  public static final int video_layout_sample_ad = 0x7f0d0236;

  public static final int video_layout_standard = 0x7f0d0237;

  public static final int video_progress_dialog = 0x7f0d0238;

  public static final int video_volume_dialog = 0x7f0d0239;

  /**
   * Entry 0x23a is 570, which gives an id of 2131558970. The x_ names close the list because 'x'
   * is the highest leading letter in use.
   */
  public static final int x_recycler_view_item = 0x7f0d023a;

  /**
   * This is the final entry, index 0x23b = 571, with id 2131558971. A layout added here must get a
   * number not already used by any field and must agree with the resource table.
   */
  public static final int x_recycler_view_load_more = 0x7f0d023b;

  /**
   * The private, empty constructor means no code outside the class can create an instance. Because
   * the class is also final, the fields can only be reached statically through the class name.
   */
  private R$layout() {
  }
}

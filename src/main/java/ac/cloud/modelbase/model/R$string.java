/*
 * Maps string resource names to int IDs for an Android app, one public static final int per name,
 * in a final class with a private constructor so it is only ever read. Most fields are
 * compile-time constants with inline initializers. Eleven are blank finals that the static
 * initializer at the end assigns, so they are ordinary run-time field reads rather than inlined
 * constants. Values rise steadily down the file, following the character order of the names, and
 * the eleven late-assigned IDs fit between their neighbours in that order. No field depends on
 * another, and nothing here computes or checks a value.
 */
package ac.cloud.modelbase.model;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and is used only through its static fields. The dollar sign is an ordinary Java identifier
 * character here. This is a top-level class named R$string in this package, so Java source must
 * spell it with the dollar sign; a nested R.string would be a different type. Every field is
 * public static final int, so callers can read any ID but never reassign one.
 */
public final class R$string {
  /**
   * Holds 0x7f110000, the lowest value in the class. Every value shares the upper half 0x7f11, and
   * only the low 16 bits differ from field to field. Underscore-led names come first because '_'
   * is 0x5F and sorts before every lowercase letter, such as 'a' at 0x61. That is why the six
   * _xpopup_ext_ entries take 0x7f110000 to 0x7f110005, ahead of abc_action_bar_home_description
   * at 0x7f110006.
   */
  public static final int _xpopup_ext_day = 0x7f110000;

  public static final int _xpopup_ext_hours = 0x7f110001;

  public static final int _xpopup_ext_minutes = 0x7f110002;

  /**
   * The six time-unit names are ordered by spelling, not by the size of the unit: day, hours,
   * minutes, month, seconds and year take 0x7f110000 through 0x7f110005. A higher ID here does not
   * mean a larger unit, so code must not step from one unit to the next by adding one to a field.
   */
  public static final int _xpopup_ext_month = 0x7f110003;

  public static final int _xpopup_ext_seconds = 0x7f110004;

  public static final int _xpopup_ext_year = 0x7f110005;

  /**
   * The abc_ entries form an unbroken run of 27 values, from 0x7f110006 here to 0x7f110020 for
   * abc_toolbar_collapse_description. 0x20 - 0x06 + 1 = 27, which matches the 27 declarations.
   * Code that copies raw numbers instead of reading these fields ties itself to the exact values
   * written in this class.
   */
  public static final int abc_action_bar_home_description = 0x7f110006;

  public static final int abc_action_bar_up_description = 0x7f110007;

  public static final int abc_action_menu_overflow_description = 0x7f110008;

  public static final int abc_action_mode_done = 0x7f110009;

  public static final int abc_activity_chooser_view_see_all = 0x7f11000a;

  public static final int abc_activitychooserview_choose_application = 0x7f11000b;

  public static final int abc_capital_off = 0x7f11000c;

  public static final int abc_capital_on = 0x7f11000d;

  /**
   * The nine modifier-key shortcut labels (alt, ctrl, delete, enter, function, meta, shift, space,
   * sym) run from 0x7f11000e to 0x7f110016 in spelling order. abc_prepend_shortcut_label follows
   * at 0x7f110017 because "menu" sorts before "prepend".
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f11000e;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000f;

  public static final int abc_menu_delete_shortcut_label = 0x7f110010;

  public static final int abc_menu_enter_shortcut_label = 0x7f110011;

  public static final int abc_menu_function_shortcut_label = 0x7f110012;

  public static final int abc_menu_meta_shortcut_label = 0x7f110013;

  public static final int abc_menu_shift_shortcut_label = 0x7f110014;

  public static final int abc_menu_space_shortcut_label = 0x7f110015;

  public static final int abc_menu_sym_shortcut_label = 0x7f110016;

  public static final int abc_prepend_shortcut_label = 0x7f110017;

  /**
   * abc_search_hint at 0x7f110018 precedes the five abc_searchview_description_ entries. After the
   * shared "abc_search", '_' (0x5F) is compared with 'v' (0x76) and is smaller, so the shorter
   * word sorts first.
   */
  public static final int abc_search_hint = 0x7f110018;

  public static final int abc_searchview_description_clear = 0x7f110019;

  public static final int abc_searchview_description_query = 0x7f11001a;

  public static final int abc_searchview_description_search = 0x7f11001b;

  public static final int abc_searchview_description_submit = 0x7f11001c;

  public static final int abc_searchview_description_voice = 0x7f11001d;

  public static final int abc_shareactionprovider_share_with = 0x7f11001e;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001f;

  public static final int abc_toolbar_collapse_description = 0x7f110020;

  /**
   * The uppercase letters put this entry first among the add_ names. 'A' is 0x41 and 'p' is 0x70,
   * so "add_APP" sorts before "add_printer" and takes 0x7f110021, just ahead of the add_printer_
   * run.
   */
  public static final int add_APP_network = 0x7f110021;

  /**
   * The add_printer_ run holds 14 consecutive values, 0x7f110022 to 0x7f11002f. (0x2f - 0x22 + 1 =
   * 14.)
   */
  public static final int add_printer_by_ble_tip = 0x7f110022;

  public static final int add_printer_connect_fail_spannable_text = 0x7f110023;

  public static final int add_printer_connect_tip = 0x7f110024;

  public static final int add_printer_hand_connect_dialog_input_content = 0x7f110025;

  public static final int add_printer_hand_connect_dialog_input_hint = 0x7f110026;

  public static final int add_printer_hand_connect_dialog_title = 0x7f110027;

  public static final int add_printer_hand_connect_spannable_text = 0x7f110028;

  /**
   * A name that is a whole prefix of another sorts first. add_printer_wifi takes 0x7f110029, and
   * add_printer_wifi_connect_fail takes 0x7f11002a right after it.
   */
  public static final int add_printer_wifi = 0x7f110029;

  public static final int add_printer_wifi_connect_fail = 0x7f11002a;

  public static final int add_printer_wifi_connect_guide_two = 0x7f11002b;

  public static final int add_printer_wifi_connect_time_out = 0x7f11002c;

  public static final int add_printer_wifi_list_empty = 0x7f11002d;

  public static final int add_printer_wifi_tip = 0x7f11002e;

  public static final int add_printer_wifi_tips = 0x7f11002f;

  /**
   * Jumps from 0x7f11002f on the previous line to 0x7f110069, a step of 0x3a. IDs in this class
   * are not dense, so no ID can be derived by adding an offset to a neighbouring field.
   */
  public static final int agree_open_notification = 0x7f110069;

  public static final int all_special_topics = 0x7f11006a;

  /**
   * Names are compared character by character, not word by word. "androidx_startup" at 0x7f11006b
   * sorts before "angle_range" at 0x7f11006c because the third characters differ, 'd' (0x64)
   * against 'g' (0x67).
   */
  public static final int androidx_startup = 0x7f11006b;

  public static final int angle_range = 0x7f11006c;

  /**
   * Holds 0x7f11006d, one below app_name at 0x7f11006e. After the shared "app_", 'm' sorts before
   * 'n'.
   */
  public static final int app_model_base_contest = 0x7f11006d;

  public static final int app_name = 0x7f11006e;

  /**
   * Comes after app_name even though "appbar" looks like a longer word. At the fourth character,
   * '_' (0x5F) in "app_" is below 'b' (0x62), so app_name takes 0x7f11006e and this entry
   * 0x7f11006f.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11006f;

  public static final int auto = 0x7f110070;

  /**
   * automatic_support (0x7f110071) and automatic_support2 (0x7f110072) are separate IDs. The name
   * with the trailing digit sorts after the bare name because the bare name is its prefix.
   */
  public static final int automatic_support = 0x7f110071;

  public static final int automatic_support2 = 0x7f110072;

  public static final int backtracking_terminates = 0x7f110073;

  public static final int beginner_guide_exit_des = 0x7f110074;

  public static final int being_cleaned_up = 0x7f110075;

  public static final int being_exposure_view = 0x7f110076;

  /**
   * The five bluetooth_ entries are consecutive, 0x7f110077 to 0x7f11007b. The two
   * wifipassword_error variants are ordered add before tips.
   */
  public static final int bluetooth_network = 0x7f110077;

  public static final int bluetooth_retypepassword = 0x7f110078;

  public static final int bluetooth_showmessage = 0x7f110079;

  public static final int bluetooth_wifipassword_error_add = 0x7f11007a;

  public static final int bluetooth_wifipassword_error_tips = 0x7f11007b;

  public static final int bottom_exposure_time_range = 0x7f11007c;

  public static final int bottom_layers_range = 0x7f11007d;

  public static final int bottom_sheet_behavior = 0x7f11007e;

  /**
   * bottom_sheet_behavior (0x7f11007e) precedes bottomsheet_action_expand_halfway (0x7f11007f). At
   * the seventh character, '_' (0x5F) sorts below 's' (0x73), so every "bottom_" name comes before
   * "bottomsheet".
   */
  public static final int bottomsheet_action_expand_halfway = 0x7f11007f;

  /**
   * The four brvah_ entries run 0x7f110080 to 0x7f110083. load_complete, load_end and load_failed
   * come before loading because, after "load", '_' (0x5F) is below 'i' (0x69).
   */
  public static final int brvah_load_complete = 0x7f110080;

  public static final int brvah_load_end = 0x7f110081;

  public static final int brvah_load_failed = 0x7f110082;

  public static final int brvah_loading = 0x7f110083;

  /**
   * The three character_counter_ entries are consecutive, 0x7f110084 to 0x7f110086.
   * content_description sorts before overflowed_content_description and pattern, since 'c' < 'o' <
   * 'p'.
   */
  public static final int character_counter_content_description = 0x7f110084;

  public static final int character_counter_overflowed_content_description = 0x7f110085;

  public static final int character_counter_pattern = 0x7f110086;

  /**
   * check_printer_normal (0x7f110087) sorts before chip_text (0x7f110088) on the third character,
   * 'e' before 'i'.
   */
  public static final int check_printer_normal = 0x7f110087;

  public static final int chip_text = 0x7f110088;

  public static final int clear_text_end_icon_content_description = 0x7f110089;

  public static final int click_to_view_resolution_guide = 0x7f11008a;

  public static final int cloud = 0x7f11008b;

  /**
   * A blank final: it has no initializer here, and the static initializer gives it 0x7f11008c,
   * between cloud (0x7f11008b) and collection_topic_list_is_empty (0x7f11008d). Because it is not
   * a compile-time constant, Java does not copy its value into referencing classes. Every use
   * reads the field at run time, and reading it triggers initialization of this class.
   */
  public static final int collection_label_text;

  /**
   * Holds 0x7f11008d, and collects follows at 0x7f11008e. "collecti" sorts before "collects" at
   * the eighth character, 'i' (0x69) against 's' (0x73).
   */
  public static final int collection_topic_list_is_empty = 0x7f11008d;

  public static final int collects = 0x7f11008e;

  /**
   * Opens the common_ run: 63 fields holding every value from 0x7f11008f to 0x7f1100cd (0xcd -
   * 0x8f + 1 = 63). Two of them, common_report and common_report_fail, are blank finals set by the
   * static initializer.
   */
  public static final int common_back = 0x7f11008f;

  public static final int common_can_print = 0x7f110090;

  public static final int common_cancel = 0x7f110091;

  public static final int common_check_all = 0x7f110092;

  public static final int common_commit = 0x7f110093;

  public static final int common_delete = 0x7f110094;

  public static final int common_edit = 0x7f110095;

  public static final int common_empty_state_no_data = 0x7f110096;

  public static final int common_error_model_data = 0x7f110097;

  public static final int common_error_state_msg = 0x7f110098;

  public static final int common_error_state_retry = 0x7f110099;

  public static final int common_finish = 0x7f11009a;

  public static final int common_finish_two = 0x7f11009b;

  public static final int common_fold = 0x7f11009c;

  public static final int common_get_data_fail = 0x7f11009d;

  /**
   * The fifteen common_google_play_services_ entries sit together at 0x7f11009e to 0x7f1100ac
   * (0xac - 0x9e + 1 = 15). Within the group the order is enable, install, notification, unknown,
   * unsupported, update, updating, wear, following the words after the prefix.
   */
  public static final int common_google_play_services_enable_button = 0x7f11009e;

  public static final int common_google_play_services_enable_text = 0x7f11009f;

  public static final int common_google_play_services_enable_title = 0x7f1100a0;

  public static final int common_google_play_services_install_button = 0x7f1100a1;

  public static final int common_google_play_services_install_text = 0x7f1100a2;

  public static final int common_google_play_services_install_title = 0x7f1100a3;

  public static final int common_google_play_services_notification_channel_name = 0x7f1100a4;

  public static final int common_google_play_services_notification_ticker = 0x7f1100a5;

  public static final int common_google_play_services_unknown_issue = 0x7f1100a6;

  public static final int common_google_play_services_unsupported_text = 0x7f1100a7;

  public static final int common_google_play_services_update_button = 0x7f1100a8;

  public static final int common_google_play_services_update_text = 0x7f1100a9;

  public static final int common_google_play_services_update_title = 0x7f1100aa;

  public static final int common_google_play_services_updating_text = 0x7f1100ab;

  public static final int common_google_play_services_wear_update_text = 0x7f1100ac;

  public static final int common_have_select_machine_type = 0x7f1100ad;

  public static final int common_hours = 0x7f1100ae;

  /**
   * common_load_complete, common_load_end, common_load_failed and common_load_state_exception come
   * before common_loading (0x7f1100b4) because '_' sorts below 'i'. common_loading_state_loading
   * then follows at 0x7f1100b5 because common_loading is its prefix.
   */
  public static final int common_load_complete = 0x7f1100af;

  public static final int common_load_end = 0x7f1100b0;

  public static final int common_load_failed = 0x7f1100b1;

  public static final int common_load_state_exception = 0x7f1100b2;

  public static final int common_load_url_failed = 0x7f1100b3;

  public static final int common_loading = 0x7f1100b4;

  public static final int common_loading_state_loading = 0x7f1100b5;

  public static final int common_minutes = 0x7f1100b6;

  public static final int common_no_data_to_show = 0x7f1100b7;

  public static final int common_no_more_data = 0x7f1100b8;

  public static final int common_no_url_load = 0x7f1100b9;

  public static final int common_now_loading = 0x7f1100ba;

  public static final int common_ok = 0x7f1100bb;

  public static final int common_open_on_phone = 0x7f1100bc;

  public static final int common_other = 0x7f1100bd;

  public static final int common_press_exit_again = 0x7f1100be;

  public static final int common_print_model_recommend = 0x7f1100bf;

  public static final int common_refuse = 0x7f1100c0;

  /**
   * A blank final, assigned 0x7f1100c1 by the static initializer. That slot lies between
   * common_refuse (0x7f1100c0) and common_request_network (0x7f1100c3), since "rep" sorts before
   * "req". Not being a constant variable, it cannot serve as a case label in a switch statement or
   * as an annotation element value.
   */
  public static final int common_report;

  /**
   * Also a blank final, assigned 0x7f1100c2, one above common_report. The longer name sorts after
   * its prefix. Each blank final must be assigned exactly once in the static initializer, or the
   * class does not compile.
   */
  public static final int common_report_fail;

  public static final int common_request_network = 0x7f1100c3;

  public static final int common_save_pic = 0x7f1100c4;

  public static final int common_save_pic_failed = 0x7f1100c5;

  public static final int common_save_pic_success = 0x7f1100c6;

  public static final int common_seconds = 0x7f1100c7;

  public static final int common_setting = 0x7f1100c8;

  public static final int common_signin_button_text = 0x7f1100c9;

  public static final int common_signin_button_text_long = 0x7f1100ca;

  public static final int common_skip = 0x7f1100cb;

  public static final int common_unfold = 0x7f1100cc;

  /**
   * common_zwai_title at 0x7f1100cd is the last common_ value. connect_printer_ble follows at
   * 0x7f1100ce, because "comm" sorts before "conn".
   */
  public static final int common_zwai_title = 0x7f1100cd;

  /**
   * The four connect_ entries run 0x7f1100ce to 0x7f1100d1. connect_wifi precedes
   * connect_wifi_name, the same prefix rule seen in the other groups.
   */
  public static final int connect_printer_ble = 0x7f1100ce;

  public static final int connect_to_printer_hotspots = 0x7f1100cf;

  public static final int connect_wifi = 0x7f1100d0;

  public static final int connect_wifi_name = 0x7f1100d1;

  public static final int consumption_of_consumables = 0x7f1100d2;

  /**
   * contour_extrusion_width (0x7f1100d3) comes before contours_num (0x7f1100d4) and
   * contours_velocity (0x7f1100d5). At the eighth character, '_' (0x5F) is below 's' (0x73).
   */
  public static final int contour_extrusion_width = 0x7f1100d3;

  public static final int contours_num = 0x7f1100d4;

  public static final int contours_velocity = 0x7f1100d5;

  public static final int control_function_switch_support = 0x7f1100d6;

  public static final int control_z_move_help = 0x7f1100d7;

  public static final int cooling_fan = 0x7f1100d8;

  public static final int copy_email = 0x7f1100d9;

  public static final int copy_link = 0x7f1100da;

  public static final int copy_link_text = 0x7f1100db;

  public static final int cycle_cleaning = 0x7f1100dc;

  /**
   * Holds 0x7f1100de, two above cycle_cleaning (0x7f1100dc), not one. Neighbouring fields do not
   * always differ by one.
   */
  public static final int delete_file_failed = 0x7f1100de;

  public static final int density_range = 0x7f1100df;

  /**
   * Opens the designer_ block of 32 values, 0x7f1100e0 to 0x7f1100ff. Five designer_center_
   * entries come first, then 27 designer_certification_ entries at 0x7f1100e5 to 0x7f1100ff;
   * "center" sorts before "certification" at 'n' against 'r'.
   */
  public static final int designer_center_model_delete_confirm = 0x7f1100e0;

  public static final int designer_center_model_review_failed = 0x7f1100e1;

  public static final int designer_center_model_top_text = 0x7f1100e2;

  public static final int designer_center_model_under_review = 0x7f1100e3;

  public static final int designer_center_models = 0x7f1100e4;

  public static final int designer_certification_again = 0x7f1100e5;

  public static final int designer_certification_agreement = 0x7f1100e6;

  public static final int designer_certification_agreement_h5_title = 0x7f1100e7;

  public static final int designer_certification_agreement_key = 0x7f1100e8;

  public static final int designer_certification_agreement_no_check = 0x7f1100e9;

  public static final int designer_certification_commit = 0x7f1100ea;

  public static final int designer_certification_contact = 0x7f1100eb;

  public static final int designer_certification_contact_empty = 0x7f1100ec;

  public static final int designer_certification_contact_error = 0x7f1100ed;

  public static final int designer_certification_desc = 0x7f1100ee;

  public static final int designer_certification_failed = 0x7f1100ef;

  public static final int designer_certification_model_link = 0x7f1100f0;

  public static final int designer_certification_model_link_empty = 0x7f1100f1;

  public static final int designer_certification_model_link_tips = 0x7f1100f2;

  public static final int designer_certification_nick_name = 0x7f1100f3;

  public static final int designer_certification_nick_name_empty = 0x7f1100f4;

  public static final int designer_certification_nick_name_repeat = 0x7f1100f5;

  public static final int designer_certification_pop = 0x7f1100f6;

  public static final int designer_certification_social_add_link = 0x7f1100f7;

  public static final int designer_certification_social_media_link = 0x7f1100f8;

  public static final int designer_certification_success = 0x7f1100f9;

  public static final int designer_certification_success_desc = 0x7f1100fa;

  public static final int designer_certification_tell_me_more = 0x7f1100fb;

  public static final int designer_certification_title = 0x7f1100fc;

  public static final int designer_certification_wait = 0x7f1100fd;

  public static final int designer_certification_wait_desc = 0x7f1100fe;

  /**
   * Reaches 0x7f1100ff, the top of one byte in the low half. Later values such as dialog_dismiss
   * at 0x7f110101 need the full 16-bit low part, so any code that keeps IDs must hold the whole
   * int; masking to 8 bits would make IDs collide.
   */
  public static final int designer_certification_website = 0x7f1100ff;

  /**
   * dialog_dismiss (0x7f110101) and dialog_settings (0x7f110103) differ by two, so even entries
   * that share a prefix cannot be assumed to sit one apart.
   */
  public static final int dialog_dismiss = 0x7f110101;

  public static final int dialog_settings = 0x7f110103;

  /**
   * The four dialog_tip_ entries are consecutive, 0x7f110104 to 0x7f110107. The three ble_ tips
   * (disconnect, enable, permission) sort before gps_enable.
   */
  public static final int dialog_tip_ble_disconnect = 0x7f110104;

  public static final int dialog_tip_ble_enable = 0x7f110105;

  public static final int dialog_tip_ble_permission = 0x7f110106;

  public static final int dialog_tip_gps_enable = 0x7f110107;

  /**
   * digits_num (0x7f110108) and digits_num_decimal (0x7f110109) are distinct IDs. The shorter name
   * sorts first.
   */
  public static final int digits_num = 0x7f110108;

  public static final int digits_num_decimal = 0x7f110109;

  public static final int direct_print = 0x7f11010a;

  public static final int disagree_open_notification = 0x7f11010b;

  public static final int downloaded_message = 0x7f11010c;

  public static final int email = 0x7f11010d;

  public static final int empty_velocity = 0x7f11010f;

  public static final int end_not_begin = 0x7f110110;

  public static final int enter_password_name_wifi = 0x7f110111;

  /**
   * The digits in the error_ names are part of the names only. error_1000 to error_1004 hold
   * 0x7f110112 to 0x7f110115, and error_1004 takes the value directly after error_1002. So no ID
   * can be computed from a name's digits, and code that turns a number into one of these IDs needs
   * an explicit mapping.
   */
  public static final int error_1000 = 0x7f110112;

  public static final int error_1001 = 0x7f110113;

  public static final int error_1002 = 0x7f110114;

  public static final int error_1004 = 0x7f110115;

  /**
   * Follows the four numbered error_ entries at 0x7f110116 because a digit such as '1' (0x31)
   * sorts below a letter such as 'i' (0x69).
   */
  public static final int error_icon_content_description = 0x7f110116;

  public static final int error_peer_video_camera_connect = 0x7f110117;

  public static final int error_peer_video_load = 0x7f110118;

  /**
   * Holds 0x7f11014e, well above error_peer_video_load's 0x7f110118. This is another place where
   * IDs jump rather than step by one.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f11014e;

  /**
   * exposure_time (0x7f11014f) and exposure_time_range (0x7f110150) are separate IDs, ordered by
   * the usual prefix-first rule.
   */
  public static final int exposure_time = 0x7f11014f;

  public static final int exposure_time_range = 0x7f110150;

  /**
   * The two fab_transformation_ entries (0x7f110151, 0x7f110152) sort before fan_speed_range
   * (0x7f110153) on the third character, 'b' before 'n'.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f110151;

  public static final int fab_transformation_sheet_behavior = 0x7f110152;

  public static final int fan_speed_range = 0x7f110153;

  public static final int fan_speed_tips = 0x7f110154;

  /**
   * fcm_fallback_notification_channel_label (0x7f110155) precedes the four fdm_ entries at
   * 0x7f110156 to 0x7f110159, since 'c' sorts below 'd'.
   */
  public static final int fcm_fallback_notification_channel_label = 0x7f110155;

  public static final int fdm_automatic_support_explain = 0x7f110156;

  public static final int fdm_close = 0x7f110157;

  public static final int fdm_open = 0x7f110158;

  public static final int fdm_preheating = 0x7f110159;

  public static final int feed_failure = 0x7f11015a;

  public static final int feed_manual_termination = 0x7f11015b;

  /**
   * Opens the file_ run: 101 fields covering every value from 0x7f11015c to 0x7f1101c0 (0x1c0 -
   * 0x15c + 1 = 101). One of them, file_upload_failed, is a blank final that the static
   * initializer assigns.
   */
  public static final int file_add_automatic_support = 0x7f11015c;

  /**
   * The "_2" variant takes 0x7f11015d, directly after file_add_automatic_support (0x7f11015c). A
   * suffix makes a separate resource ID, not a variant of the same one.
   */
  public static final int file_add_automatic_support_2 = 0x7f11015d;

  public static final int file_add_time = 0x7f11015e;

  public static final int file_all_slice_param = 0x7f11015f;

  public static final int file_anti_aliasing = 0x7f110160;

  public static final int file_auto_support_angle = 0x7f110161;

  public static final int file_auto_support_density = 0x7f110162;

  public static final int file_bottom_valve = 0x7f110163;

  public static final int file_brace_add_tip = 0x7f110164;

  public static final int file_brace_go_add = 0x7f110165;

  public static final int file_check_param_title = 0x7f110166;

  public static final int file_choice_stl = 0x7f110167;

  public static final int file_consumable = 0x7f110168;

  public static final int file_delete_success = 0x7f110169;

  public static final int file_download_fail = 0x7f11016a;

  public static final int file_edge = 0x7f11016b;

  public static final int file_enable_fallback = 0x7f11016c;

  public static final int file_expose_time = 0x7f11016d;

  public static final int file_failed = 0x7f11016e;

  public static final int file_filling_density = 0x7f11016f;

  public static final int file_first_floor_speed_mm = 0x7f110170;

  public static final int file_fixed_scale = 0x7f110171;

  public static final int file_format_not_supported = 0x7f110172;

  public static final int file_format_stl = 0x7f110173;

  public static final int file_go_change = 0x7f110174;

  public static final int file_has_download_in_dir = 0x7f110175;

  public static final int file_has_save_to_workbench = 0x7f110176;

  public static final int file_has_upload_success = 0x7f110177;

  public static final int file_hollow = 0x7f110178;

  public static final int file_idling_speed_mm = 0x7f110179;

  public static final int file_input_template_name = 0x7f11017a;

  public static final int file_less_two_hundred_mega = 0x7f11017b;

  public static final int file_mb = 0x7f11017c;

  public static final int file_model = 0x7f11017d;

  public static final int file_model_library = 0x7f11017e;

  public static final int file_model_load_failed = 0x7f11017f;

  public static final int file_model_loading = 0x7f110180;

  public static final int file_model_preview = 0x7f110181;

  public static final int file_model_save = 0x7f110182;

  /**
   * The five file_model_size entries run 0x7f110183 to 0x7f110187: bare, then _large, _show,
   * _too_large and _zero, in spelling order rather than by any size meaning.
   */
  public static final int file_model_size = 0x7f110183;

  public static final int file_model_size_large = 0x7f110184;

  public static final int file_model_size_show = 0x7f110185;

  public static final int file_model_size_too_large = 0x7f110186;

  public static final int file_model_size_zero = 0x7f110187;

  public static final int file_model_wall_thickness_mm = 0x7f110188;

  public static final int file_more_model_to_base = 0x7f110189;

  public static final int file_my_printer = 0x7f11018a;

  public static final int file_no_saving_model = 0x7f11018b;

  public static final int file_no_template = 0x7f11018c;

  public static final int file_no_uploading_file = 0x7f11018d;

  public static final int file_not_exists = 0x7f11018e;

  public static final int file_not_support_current_printer = 0x7f11018f;

  public static final int file_nothing = 0x7f110190;

  public static final int file_nozzle_temperature = 0x7f110191;

  public static final int file_number = 0x7f110192;

  public static final int file_official_slice = 0x7f110193;

  public static final int file_online_slice = 0x7f110194;

  public static final int file_operation_by_step = 0x7f110195;

  /**
   * The digits in file_over_80 belong to the name; the field's value, 0x7f110196, does not encode
   * them.
   */
  public static final int file_over_80 = 0x7f110196;

  public static final int file_platform_attachment = 0x7f110197;

  public static final int file_printer_type = 0x7f110198;

  public static final int file_pullback_distance_mm = 0x7f110199;

  public static final int file_reset = 0x7f11019a;

  public static final int file_retry = 0x7f11019b;

  public static final int file_retry_failed = 0x7f11019c;

  public static final int file_rotate = 0x7f11019d;

  public static final int file_save_to_workbench_fail = 0x7f11019e;

  /**
   * file_size (0x7f11019f) and file_size_ (0x7f1101a0) differ only by a trailing underscore. They
   * are two separate fields with separate IDs, so a change aimed at one must name it exactly.
   */
  public static final int file_size = 0x7f11019f;

  public static final int file_size_ = 0x7f1101a0;

  public static final int file_skirt = 0x7f1101a1;

  public static final int file_slice = 0x7f1101a2;

  public static final int file_slice_file_can_print = 0x7f1101a3;

  public static final int file_slice_online = 0x7f1101a4;

  public static final int file_slice_param = 0x7f1101a5;

  public static final int file_space_use = 0x7f1101a6;

  public static final int file_store_full = 0x7f1101a7;

  public static final int file_stow = 0x7f1101a8;

  public static final int file_support_min_length = 0x7f1101a9;

  public static final int file_template_name_null = 0x7f1101aa;

  public static final int file_template_save = 0x7f1101ab;

  public static final int file_template_smartmodel = 0x7f1101ac;

  public static final int file_token_failed = 0x7f1101ad;

  public static final int file_transmission_management = 0x7f1101ae;

  public static final int file_type = 0x7f1101af;

  public static final int file_up_height = 0x7f1101b0;

  public static final int file_upload = 0x7f1101b1;

  public static final int file_upload_cancel = 0x7f1101b2;

  public static final int file_upload_fail = 0x7f1101b3;

  /**
   * A blank final, assigned 0x7f1101b4 by the static initializer. It falls between
   * file_upload_fail (0x7f1101b3), its prefix, and file_upload_file_damage (0x7f1101b5); "faile"
   * sorts before "file_" because 'a' < 'i'. Since its value is read at run time, a class compiled
   * against it picks up whatever the static initializer sets.
   */
  public static final int file_upload_failed;

  public static final int file_upload_file_damage = 0x7f1101b5;

  public static final int file_upload_file_fail = 0x7f1101b6;

  public static final int file_upload_file_successful = 0x7f1101b7;

  public static final int file_upload_manager = 0x7f1101b8;

  public static final int file_upload_running = 0x7f1101b9;

  public static final int file_upload_success = 0x7f1101ba;

  public static final int file_upload_url = 0x7f1101bb;

  public static final int file_upload_url_failed = 0x7f1101bc;

  public static final int file_upload_waiting = 0x7f1101bd;

  public static final int file_withdrawal_speed_mm = 0x7f1101be;

  public static final int file_zip = 0x7f1101bf;

  public static final int file_zoom = 0x7f1101c0;

  /**
   * files_back (0x7f1101c1) comes right after file_zoom (0x7f1101c0). At the fifth character, '_'
   * (0x5F) is below 's' (0x73), so every file_ name sorts before "files".
   */
  public static final int files_back = 0x7f1101c1;

  /**
   * filling (0x7f1101c2), find_interest_model (0x7f1101c3) and finish_make_zero (0x7f1101c4) are
   * ordered by their third and fourth characters: "fil" < "fin", then "find" < "fini".
   */
  public static final int filling = 0x7f1101c2;

  public static final int find_interest_model = 0x7f1101c3;

  public static final int finish_make_zero = 0x7f1101c4;

  public static final int force_cancel_task = 0x7f1101c5;

  public static final int force_cancel_task_tips = 0x7f1101c6;

  /**
   * Holds 0x7f1101ce, eight above force_cancel_task_tips (0x7f1101c6), so the f names do not form
   * one continuous block.
   */
  public static final int function_open = 0x7f1101ce;

  public static final int get_download_url_fail = 0x7f1101d0;

  public static final int go_connect_printer_hotspots = 0x7f1101d2;

  /**
   * have_finished (0x7f1101d7), have_start_stop_moving (0x7f1101d8),
   * hide_bottom_view_on_scroll_behavior (0x7f1101d9) and the two high_speed_print_ entries
   * (0x7f1101da, 0x7f1101db) form a consecutive stretch.
   */
  public static final int have_finished = 0x7f1101d7;

  public static final int have_start_stop_moving = 0x7f1101d8;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101d9;

  public static final int high_speed_print_content = 0x7f1101da;

  public static final int high_speed_print_tip = 0x7f1101db;

  /**
   * The nine hms_ entries run 0x7f1101dc to 0x7f1101e4 without a break (0x1e4 - 0x1dc + 1 = 9).
   */
  public static final int hms_apk_not_installed_hints = 0x7f1101dc;

  public static final int hms_bindfaildlg_message = 0x7f1101dd;

  public static final int hms_bindfaildlg_title = 0x7f1101de;

  public static final int hms_confirm = 0x7f1101df;

  public static final int hms_is_spoof = 0x7f1101e0;

  public static final int hms_push_channel = 0x7f1101e1;

  public static final int hms_push_google = 0x7f1101e2;

  public static final int hms_push_vmall = 0x7f1101e3;

  public static final int hms_spoof_hints = 0x7f1101e4;

  public static final int hotbed_temp_range = 0x7f1101e5;

  public static final int icon_content_description = 0x7f1101e6;

  public static final int in_pictures_dir_name = 0x7f1101e8;

  public static final int is_stop_task = 0x7f1101ea;

  public static final int item_view_role_description = 0x7f1101eb;

  /**
   * The four jg_channel_name_p_ entries are consecutive, 0x7f1101ec to 0x7f1101ef. They sort
   * default, high, low, min by spelling, not by any level the names suggest.
   */
  public static final int jg_channel_name_p_default = 0x7f1101ec;

  public static final int jg_channel_name_p_high = 0x7f1101ed;

  public static final int jg_channel_name_p_low = 0x7f1101ee;

  public static final int jg_channel_name_p_min = 0x7f1101ef;

  /**
   * The five language_ entries hold 0x7f1101f1 to 0x7f1101f5.
   */
  public static final int language_deutsch = 0x7f1101f1;

  public static final int language_english = 0x7f1101f2;

  /**
   * This identifier mixes scripts. Java accepts any Unicode letter in an identifier, so references
   * must use exactly the same code points. A spelling that looks the same but uses different
   * characters names a different, undeclared field and fails to compile. The field holds
   * 0x7f1101f3.
   */
  public static final int language_pусский = 0x7f1101f3;

  public static final int language_simple_chinese = 0x7f1101f4;

  public static final int language_system = 0x7f1101f5;

  /**
   * lcd_heating (0x7f1101f6) and lcd_heating_time (0x7f1101f7) come before loading (0x7f1101f8)
   * and local (0x7f1101f9). "loa" sorts below "loc".
   */
  public static final int lcd_heating = 0x7f1101f6;

  public static final int lcd_heating_time = 0x7f1101f7;

  public static final int loading = 0x7f1101f8;

  public static final int local = 0x7f1101f9;

  /**
   * Opens the login_ entries: 50 fields spread over the 51 values from 0x7f1101fa to 0x7f11022c.
   * The single skipped value sits between login_expired and login_find_pwd.
   */
  public static final int login_and_register = 0x7f1101fa;

  public static final int login_and_register_email = 0x7f1101fb;

  public static final int login_and_register_phone = 0x7f1101fc;

  public static final int login_code_not_ok = 0x7f1101fd;

  public static final int login_country_code_is_null = 0x7f1101fe;

  public static final int login_email = 0x7f1101ff;

  public static final int login_email_error = 0x7f110200;

  public static final int login_email_hint = 0x7f110201;

  public static final int login_email_login = 0x7f110202;

  public static final int login_email_not_null = 0x7f110203;

  public static final int login_email_register = 0x7f110204;

  /**
   * login_expired holds 0x7f110205, and the next login_ field, login_find_pwd, holds 0x7f110207.
   */
  public static final int login_expired = 0x7f110205;

  public static final int login_find_pwd = 0x7f110207;

  public static final int login_find_pwd_email = 0x7f110208;

  public static final int login_find_pwd_phone = 0x7f110209;

  public static final int login_forget_new_pwd = 0x7f11020a;

  public static final int login_forget_pwd = 0x7f11020b;

  public static final int login_forget_save = 0x7f11020c;

  public static final int login_get_code = 0x7f11020d;

  public static final int login_input_verification_code = 0x7f11020e;

  public static final int login_next = 0x7f11020f;

  public static final int login_not_get_code = 0x7f110210;

  public static final int login_not_get_code_tips = 0x7f110211;

  public static final int login_not_get_code_title_tips = 0x7f110212;

  public static final int login_password_not_ok = 0x7f110213;

  public static final int login_phone = 0x7f110214;

  public static final int login_phone_error = 0x7f110215;

  public static final int login_phone_hint = 0x7f110216;

  public static final int login_phone_login = 0x7f110217;

  public static final int login_phone_register = 0x7f110218;

  public static final int login_privacy_policy = 0x7f110219;

  public static final int login_privacy_policy_key = 0x7f11021a;

  public static final int login_pwd = 0x7f11021b;

  public static final int login_pwd_hint = 0x7f11021c;

  public static final int login_register_agreement = 0x7f11021d;

  public static final int login_send_code_email = 0x7f11021e;

  public static final int login_send_code_phone = 0x7f11021f;

  public static final int login_set_nick_name_bt_text = 0x7f110220;

  public static final int login_set_nick_name_tile = 0x7f110221;

  public static final int login_set_nick_name_tips = 0x7f110222;

  public static final int login_sub_title_email = 0x7f110223;

  public static final int login_sub_title_new = 0x7f110224;

  public static final int login_sub_title_phone = 0x7f110225;

  public static final int login_success = 0x7f110226;

  public static final int login_title = 0x7f110227;

  public static final int login_user_agreement = 0x7f110228;

  public static final int login_user_agreement_key = 0x7f110229;

  public static final int login_verification_code = 0x7f11022a;

  public static final int login_welcome_login = 0x7f11022b;

  public static final int login_welcome_register = 0x7f11022c;

  /**
   * Opens 25 consecutive m3_ values, 0x7f11022d to 0x7f110245. Five m3_ref_typeface_ entries come
   * first, then five m3_sys_motion_easing_ and fifteen m3_sys_typescale_ entries.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f11022d;

  public static final int m3_ref_typeface_brand_medium = 0x7f11022e;

  public static final int m3_ref_typeface_brand_regular = 0x7f11022f;

  public static final int m3_ref_typeface_plain_medium = 0x7f110230;

  public static final int m3_ref_typeface_plain_regular = 0x7f110231;

  public static final int m3_sys_motion_easing_accelerated = 0x7f110232;

  public static final int m3_sys_motion_easing_decelerated = 0x7f110233;

  public static final int m3_sys_motion_easing_emphasized = 0x7f110234;

  public static final int m3_sys_motion_easing_linear = 0x7f110235;

  public static final int m3_sys_motion_easing_standard = 0x7f110236;

  /**
   * The fifteen typescale entries sort body, display, headline, label, title, each split into
   * large, medium and small. Those words are alphabetical in that order, so each trio happens to
   * follow its spelling as well.
   */
  public static final int m3_sys_typescale_body_large_font = 0x7f110237;

  public static final int m3_sys_typescale_body_medium_font = 0x7f110238;

  public static final int m3_sys_typescale_body_small_font = 0x7f110239;

  public static final int m3_sys_typescale_display_large_font = 0x7f11023a;

  public static final int m3_sys_typescale_display_medium_font = 0x7f11023b;

  public static final int m3_sys_typescale_display_small_font = 0x7f11023c;

  public static final int m3_sys_typescale_headline_large_font = 0x7f11023d;

  public static final int m3_sys_typescale_headline_medium_font = 0x7f11023e;

  public static final int m3_sys_typescale_headline_small_font = 0x7f11023f;

  public static final int m3_sys_typescale_label_large_font = 0x7f110240;

  public static final int m3_sys_typescale_label_medium_font = 0x7f110241;

  public static final int m3_sys_typescale_label_small_font = 0x7f110242;

  public static final int m3_sys_typescale_title_large_font = 0x7f110243;

  public static final int m3_sys_typescale_title_medium_font = 0x7f110244;

  public static final int m3_sys_typescale_title_small_font = 0x7f110245;

  /**
   * Opens the largest block in the class: 288 main_ fields holding every value from 0x7f110246 to
   * 0x7f110365 (0x365 - 0x246 + 1 = 0x120 = 288). One of them, main_search_model, is a blank final
   * assigned in the static initializer.
   */
  public static final int main_add_auto_support = 0x7f110246;

  public static final int main_add_automatic_support = 0x7f110247;

  public static final int main_add_automatic_support_2 = 0x7f110248;

  public static final int main_add_new_printer = 0x7f110249;

  public static final int main_add_printer = 0x7f11024a;

  public static final int main_add_printer_fail = 0x7f11024b;

  public static final int main_add_printer_success = 0x7f11024c;

  public static final int main_anti_aliasing_level = 0x7f11024d;

  public static final int main_applicable_consumables = 0x7f11024e;

  public static final int main_automatic_support_density = 0x7f11024f;

  public static final int main_automatic_support_density_2 = 0x7f110250;

  public static final int main_bind_printer_title = 0x7f110251;

  public static final int main_binding_time = 0x7f110252;

  public static final int main_bottom_expose_time = 0x7f110253;

  public static final int main_bottom_num = 0x7f110254;

  public static final int main_bottom_time_of_exposure_s = 0x7f110255;

  public static final int main_change_word_try_again = 0x7f110256;

  public static final int main_check_bind_by_other_user = 0x7f110257;

  public static final int main_check_printer_network = 0x7f110258;

  public static final int main_checking = 0x7f110259;

  public static final int main_clear_record_fail = 0x7f11025a;

  public static final int main_cloud_printing_count = 0x7f11025b;

  public static final int main_cloud_printing_duration = 0x7f11025c;

  public static final int main_cloud_printing_history = 0x7f11025d;

  public static final int main_cloud_printing_time = 0x7f11025e;

  public static final int main_cloud_printing_times = 0x7f11025f;

  public static final int main_confirm = 0x7f110260;

  public static final int main_confirm_add = 0x7f110261;

  public static final int main_connect_printer_wifi = 0x7f110262;

  public static final int main_connect_printer_wifi_success = 0x7f110263;

  public static final int main_connect_printer_wifi_tips = 0x7f110264;

  public static final int main_connection_mode = 0x7f110265;

  public static final int main_control_auto_feedback = 0x7f110266;

  public static final int main_control_close_engine = 0x7f110267;

  public static final int main_control_exposure_test = 0x7f110268;

  public static final int main_control_exposure_test_time = 0x7f110269;

  public static final int main_control_exposure_working = 0x7f11026a;

  public static final int main_control_fan_power = 0x7f11026b;

  public static final int main_control_feedback_speed = 0x7f11026c;

  public static final int main_control_file_manager = 0x7f11026d;

  public static final int main_control_hardware_parameters = 0x7f11026e;

  public static final int main_control_make_zero = 0x7f11026f;

  public static final int main_control_move = 0x7f110270;

  public static final int main_control_move_once = 0x7f110271;

  public static final int main_control_network_message = 0x7f110272;

  public static final int main_control_open_door_check_switch = 0x7f110273;

  public static final int main_control_panel = 0x7f110274;

  public static final int main_control_reset_zero = 0x7f110275;

  public static final int main_control_resin_state = 0x7f110276;

  public static final int main_control_save_setting = 0x7f110277;

  public static final int main_control_setting = 0x7f110278;

  public static final int main_control_start_exposure_test = 0x7f110279;

  public static final int main_control_uv_power = 0x7f11027a;

  public static final int main_control_wait_last_move = 0x7f11027b;

  public static final int main_create_new_template = 0x7f11027c;

  public static final int main_create_slice_template = 0x7f11027d;

  public static final int main_create_template = 0x7f11027e;

  public static final int main_create_template_wait = 0x7f11027f;

  public static final int main_data_more = 0x7f110280;

  public static final int main_data_panel = 0x7f110281;

  public static final int main_data_panel_details = 0x7f110282;

  public static final int main_date_pick_title = 0x7f110283;

  public static final int main_delete_file = 0x7f110284;

  public static final int main_delete_task = 0x7f110285;

  public static final int main_device_cn = 0x7f110286;

  public static final int main_device_cn_hint = 0x7f110287;

  public static final int main_downloading = 0x7f110288;

  public static final int main_edit_slice_template = 0x7f110289;

  public static final int main_enable_fallback = 0x7f11028a;

  public static final int main_exchange = 0x7f11028b;

  public static final int main_extruder_temperature = 0x7f11028c;

  /**
   * main_fdm (0x7f11028d) comes first, then main_fdm_content1 through content4 (0x7f11028e to
   * 0x7f110291) and content4_change (0x7f110292). Only then come content_end (0x7f110293) and
   * content_start (0x7f110294), because the digit '4' (0x34) sorts below '_' (0x5F).
   */
  public static final int main_fdm = 0x7f11028d;

  public static final int main_fdm_content1 = 0x7f11028e;

  public static final int main_fdm_content2 = 0x7f11028f;

  public static final int main_fdm_content3 = 0x7f110290;

  public static final int main_fdm_content4 = 0x7f110291;

  public static final int main_fdm_content4_change = 0x7f110292;

  public static final int main_fdm_content_end = 0x7f110293;

  public static final int main_fdm_content_start = 0x7f110294;

  public static final int main_fdm_title = 0x7f110295;

  public static final int main_file = 0x7f110296;

  public static final int main_file_not_support = 0x7f110297;

  public static final int main_file_not_support2 = 0x7f110298;

  public static final int main_file_type_all = 0x7f110299;

  public static final int main_file_type_recommend = 0x7f11029a;

  public static final int main_file_type_section = 0x7f11029b;

  public static final int main_filling_density = 0x7f11029c;

  public static final int main_filter_cn = 0x7f11029d;

  public static final int main_first_select_file = 0x7f11029e;

  public static final int main_gray_level = 0x7f11029f;

  public static final int main_hardware_parameters = 0x7f1102a0;

  public static final int main_hot_bed_temperature = 0x7f1102a1;

  /**
   * main_hot_bed_temperature (0x7f1102a1) and its "_c" variant (0x7f1102a2) are distinct IDs that
   * only share a prefix.
   */
  public static final int main_hot_bed_temperature_c = 0x7f1102a2;

  public static final int main_how_to_find_cn = 0x7f1102a3;

  public static final int main_idling_speed_mm = 0x7f1102a4;

  public static final int main_image_penumbra = 0x7f1102a5;

  public static final int main_initiate_printing = 0x7f1102a6;

  public static final int main_input_printer_name = 0x7f1102a7;

  public static final int main_is_delete_file = 0x7f1102a8;

  public static final int main_is_delete_printer = 0x7f1102a9;

  public static final int main_is_delete_task = 0x7f1102aa;

  public static final int main_is_stop_task = 0x7f1102ab;

  public static final int main_layer_thickness = 0x7f1102ac;

  public static final int main_layer_thickness_mm = 0x7f1102ad;

  /**
   * main_lcd (0x7f1102ae) precedes main_lcd_content1 to content3 (0x7f1102af to 0x7f1102b1) and
   * main_lcd_scan (0x7f1102b2).
   */
  public static final int main_lcd = 0x7f1102ae;

  public static final int main_lcd_content1 = 0x7f1102af;

  public static final int main_lcd_content2 = 0x7f1102b0;

  public static final int main_lcd_content3 = 0x7f1102b1;

  public static final int main_lcd_scan = 0x7f1102b2;

  public static final int main_light_off_time = 0x7f1102b3;

  public static final int main_light_off_time_s = 0x7f1102b4;

  public static final int main_light_source_configuration = 0x7f1102b5;

  public static final int main_machine_model = 0x7f1102b6;

  public static final int main_machine_size = 0x7f1102b7;

  public static final int main_machine_type = 0x7f1102b8;

  public static final int main_machine_weight = 0x7f1102b9;

  public static final int main_mine = 0x7f1102ba;

  public static final int main_model_anti_aliasing_level = 0x7f1102bb;

  public static final int main_model_consumable_type = 0x7f1102bc;

  public static final int main_model_recommend = 0x7f1102bd;

  public static final int main_model_wall_thickness_mm = 0x7f1102be;

  public static final int main_monitoring_task = 0x7f1102bf;

  public static final int main_network_reset = 0x7f1102c0;

  public static final int main_new = 0x7f1102c1;

  public static final int main_new_file_count = 0x7f1102c2;

  public static final int main_no_file_btn_upload = 0x7f1102c3;

  public static final int main_no_file_info = 0x7f1102c4;

  public static final int main_no_file_tv1 = 0x7f1102c5;

  public static final int main_no_file_tv2 = 0x7f1102c6;

  public static final int main_no_more_data = 0x7f1102c7;

  public static final int main_no_printers_available = 0x7f1102c8;

  public static final int main_no_task_tv = 0x7f1102c9;

  public static final int main_no_usable_file = 0x7f1102ca;

  public static final int main_not_device_code = 0x7f1102cb;

  public static final int main_not_empty = 0x7f1102cc;

  public static final int main_not_found_model = 0x7f1102cd;

  public static final int main_not_printing = 0x7f1102ce;

  public static final int main_not_set_publish_time = 0x7f1102cf;

  public static final int main_not_set_user_name = 0x7f1102d0;

  public static final int main_nozzle_temperature = 0x7f1102d1;

  public static final int main_number_of_bottom_layers = 0x7f1102d2;

  public static final int main_operation_failure = 0x7f1102d3;

  public static final int main_operation_mode = 0x7f1102d4;

  public static final int main_other_add = 0x7f1102d5;

  public static final int main_paused = 0x7f1102d6;

  public static final int main_pausing = 0x7f1102d7;

  public static final int main_pausing_wait = 0x7f1102d8;

  public static final int main_permissions = 0x7f1102d9;

  public static final int main_platform_attachment = 0x7f1102da;

  public static final int main_popular_help = 0x7f1102db;

  public static final int main_preparing = 0x7f1102dc;

  public static final int main_print_again = 0x7f1102dd;

  public static final int main_print_size = 0x7f1102de;

  public static final int main_print_tips = 0x7f1102df;

  public static final int main_printable_file = 0x7f1102e0;

  public static final int main_printer = 0x7f1102e1;

  /**
   * The six main_printer_axis_ entries take 0x7f1102e2 to 0x7f1102e7, and the four
   * main_printer_exposure_ entries take 0x7f1102ed to 0x7f1102f0. The numbers in these names are
   * not the low parts of the IDs, so code that maps a numeric value to one of these fields must do
   * it explicitly, name by name.
   */
  public static final int main_printer_axis_801 = 0x7f1102e2;

  public static final int main_printer_axis_802 = 0x7f1102e3;

  public static final int main_printer_axis_803 = 0x7f1102e4;

  public static final int main_printer_axis_804 = 0x7f1102e5;

  public static final int main_printer_axis_805 = 0x7f1102e6;

  public static final int main_printer_axis_806 = 0x7f1102e7;

  public static final int main_printer_busy = 0x7f1102e8;

  public static final int main_printer_busy_task = 0x7f1102e9;

  public static final int main_printer_check_update = 0x7f1102ea;

  public static final int main_printer_details_title = 0x7f1102eb;

  public static final int main_printer_disconnect = 0x7f1102ec;

  public static final int main_printer_exposure_901 = 0x7f1102ed;

  public static final int main_printer_exposure_902 = 0x7f1102ee;

  public static final int main_printer_exposure_903 = 0x7f1102ef;

  public static final int main_printer_exposure_904 = 0x7f1102f0;

  public static final int main_printer_file_cloud = 0x7f1102f1;

  public static final int main_printer_file_local = 0x7f1102f2;

  public static final int main_printer_file_u = 0x7f1102f3;

  /**
   * The firmware download entries sort download_failed, download_success, downloading,
   * downloading2, downloading3 (0x7f1102f4 to 0x7f1102f8). '_' sorts below 'i', and a bare name
   * comes before its digit-suffixed forms.
   */
  public static final int main_printer_firmware_download_failed = 0x7f1102f4;

  public static final int main_printer_firmware_download_success = 0x7f1102f5;

  public static final int main_printer_firmware_downloading = 0x7f1102f6;

  public static final int main_printer_firmware_downloading2 = 0x7f1102f7;

  public static final int main_printer_firmware_downloading3 = 0x7f1102f8;

  public static final int main_printer_firmware_install_time = 0x7f1102f9;

  public static final int main_printer_firmware_updating = 0x7f1102fa;

  public static final int main_printer_firmware_updating_completed = 0x7f1102fb;

  public static final int main_printer_firmware_updating_text = 0x7f1102fc;

  public static final int main_printer_free = 0x7f1102fd;

  public static final int main_printer_hotspots_name = 0x7f1102fe;

  public static final int main_printer_name = 0x7f1102ff;

  public static final int main_printer_network_camera = 0x7f110300;

  public static final int main_printer_network_ip = 0x7f110301;

  public static final int main_printer_network_mac = 0x7f110302;

  public static final int main_printer_network_ssid = 0x7f110303;

  public static final int main_printer_network_status = 0x7f110304;

  public static final int main_printer_network_type = 0x7f110305;

  public static final int main_printer_no_file = 0x7f110306;

  public static final int main_printer_offline = 0x7f110307;

  public static final int main_printer_open_wifi = 0x7f110308;

  public static final int main_printer_ota_cancel = 0x7f110309;

  public static final int main_printer_piece = 0x7f11030a;

  public static final int main_printer_reset_title = 0x7f11030b;

  public static final int main_printer_reset_zero_success = 0x7f11030c;

  public static final int main_printer_return_zero_success = 0x7f11030d;

  public static final int main_printer_status = 0x7f11030e;

  public static final int main_printer_stop_success = 0x7f11030f;

  public static final int main_printer_total_consumption = 0x7f110310;

  public static final int main_printer_total_times = 0x7f110311;

  public static final int main_printer_type = 0x7f110312;

  public static final int main_printer_type_select = 0x7f110313;

  public static final int main_printer_unused = 0x7f110314;

  public static final int main_printer_update = 0x7f110315;

  public static final int main_printer_update_content = 0x7f110316;

  public static final int main_printer_update_firmware = 0x7f110317;

  public static final int main_printer_update_version = 0x7f110318;

  public static final int main_printer_updating_busy = 0x7f110319;

  public static final int main_printer_used = 0x7f11031a;

  public static final int main_printer_wifi_connect_after = 0x7f11031b;

  public static final int main_printer_wifi_hot_name = 0x7f11031c;

  public static final int main_printer_wifi_hot_pwd = 0x7f11031d;

  public static final int main_printer_wifi_list_search = 0x7f11031e;

  public static final int main_printer_wifi_list_tips = 0x7f11031f;

  public static final int main_printer_wifi_list_title = 0x7f110320;

  public static final int main_printing = 0x7f110321;

  public static final int main_printing_btn = 0x7f110322;

  public static final int main_printing_completion_rate = 0x7f110323;

  public static final int main_printing_consume = 0x7f110324;

  public static final int main_printing_speed = 0x7f110325;

  public static final int main_printing_speed_mm = 0x7f110326;

  public static final int main_pullback_distance_mm = 0x7f110327;

  public static final int main_rated_power = 0x7f110328;

  public static final int main_recognition_failed = 0x7f110329;

  public static final int main_rename = 0x7f11032a;

  public static final int main_reset_network_success = 0x7f11032b;

  public static final int main_reset_printer_network_tips = 0x7f11032c;

  public static final int main_resuming = 0x7f11032d;

  public static final int main_save_to_file = 0x7f11032e;

  public static final int main_scan = 0x7f11032f;

  public static final int main_scan_cn_hint = 0x7f110330;

  public static final int main_scan_cn_result_hint = 0x7f110331;

  public static final int main_scan_failed = 0x7f110332;

  /**
   * A blank final, assigned 0x7f110333 by the static initializer, between main_scan_failed
   * (0x7f110332) and main_select_printer (0x7f110334). Reading it, unlike reading a constant
   * field, causes this class to be initialized first, so the static initializer has already run
   * when any caller sees the value.
   */
  public static final int main_search_model;

  public static final int main_select_printer = 0x7f110334;

  public static final int main_select_printer_content = 0x7f110335;

  public static final int main_select_printer_tips = 0x7f110336;

  public static final int main_select_printer_tips_fdm = 0x7f110337;

  public static final int main_skip_to_main = 0x7f110338;

  public static final int main_slice_again = 0x7f110339;

  public static final int main_slice_consumables = 0x7f11033a;

  public static final int main_slice_consumption_of_consumables = 0x7f11033b;

  public static final int main_slice_details = 0x7f11033c;

  public static final int main_slice_file_info = 0x7f11033d;

  public static final int main_slice_goto_print = 0x7f11033e;

  public static final int main_slice_layers = 0x7f11033f;

  public static final int main_slice_print_duration = 0x7f110340;

  public static final int main_slice_setting = 0x7f110341;

  public static final int main_slice_template = 0x7f110342;

  public static final int main_slice_template_no = 0x7f110343;

  public static final int main_slicing = 0x7f110344;

  public static final int main_slicing_software = 0x7f110345;

  public static final int main_start_printing = 0x7f110346;

  public static final int main_suggest_you_like = 0x7f110347;

  public static final int main_task = 0x7f110348;

  public static final int main_task_cancel = 0x7f110349;

  public static final int main_task_canceled = 0x7f11034a;

  public static final int main_task_complete = 0x7f11034b;

  public static final int main_task_finished = 0x7f11034c;

  public static final int main_task_pause = 0x7f11034d;

  public static final int main_task_printing = 0x7f11034e;

  public static final int main_task_resume = 0x7f11034f;

  public static final int main_task_slice_file = 0x7f110350;

  public static final int main_technical_principle = 0x7f110351;

  public static final int main_template_custom = 0x7f110352;

  public static final int main_template_name = 0x7f110353;

  public static final int main_thickness_type = 0x7f110354;

  public static final int main_time_of_exposure_s = 0x7f110355;

  public static final int main_tips = 0x7f110356;

  public static final int main_upload_file_btn = 0x7f110357;

  public static final int main_usage_overview = 0x7f110358;

  public static final int main_withdrawal_speed_mm = 0x7f110359;

  /**
   * The main_workbench entries run from 0x7f11035a (main_workbench) to 0x7f110363
   * (main_workbench_task_slicing), following the same prefix-first order.
   */
  public static final int main_workbench = 0x7f11035a;

  public static final int main_workbench_add_printer_tips = 0x7f11035b;

  public static final int main_workbench_change = 0x7f11035c;

  public static final int main_workbench_elapsed_time = 0x7f11035d;

  public static final int main_workbench_recommended_for_you = 0x7f11035e;

  public static final int main_workbench_recommended_model = 0x7f11035f;

  public static final int main_workbench_remain_time = 0x7f110360;

  public static final int main_workbench_slice_remain_time = 0x7f110361;

  public static final int main_workbench_task_printer_type = 0x7f110362;

  public static final int main_workbench_task_slicing = 0x7f110363;

  public static final int main_xy_resolution = 0x7f110364;

  /**
   * main_z_axis_accuracy at 0x7f110365 closes the main_ block. make_zero_before_up_or_down_tips
   * follows at 0x7f110366 because "mai" sorts below "mak".
   */
  public static final int main_z_axis_accuracy = 0x7f110365;

  public static final int make_zero_before_up_or_down_tips = 0x7f110366;

  public static final int make_zero_tips = 0x7f110367;

  /**
   * Opens 20 consecutive material_ values, 0x7f110368 to 0x7f11037b. material_type follows at
   * 0x7f11037c because, after "material_t", 'i' in the timepicker names sorts below 'y'.
   */
  public static final int material_clock_display_divider = 0x7f110368;

  public static final int material_clock_toggle_content_description = 0x7f110369;

  public static final int material_hour_selection = 0x7f11036a;

  public static final int material_hour_suffix = 0x7f11036b;

  public static final int material_minute_selection = 0x7f11036c;

  public static final int material_minute_suffix = 0x7f11036d;

  public static final int material_motion_easing_accelerated = 0x7f11036e;

  public static final int material_motion_easing_decelerated = 0x7f11036f;

  public static final int material_motion_easing_emphasized = 0x7f110370;

  public static final int material_motion_easing_linear = 0x7f110371;

  public static final int material_motion_easing_standard = 0x7f110372;

  public static final int material_slider_range_end = 0x7f110373;

  public static final int material_slider_range_start = 0x7f110374;

  public static final int material_timepicker_am = 0x7f110375;

  public static final int material_timepicker_clock_mode_description = 0x7f110376;

  public static final int material_timepicker_hour = 0x7f110377;

  public static final int material_timepicker_minute = 0x7f110378;

  public static final int material_timepicker_pm = 0x7f110379;

  public static final int material_timepicker_select_time = 0x7f11037a;

  public static final int material_timepicker_text_input_mode_description = 0x7f11037b;

  public static final int material_type = 0x7f11037c;

  /**
   * me_give_comment (0x7f11037d), the four menu_ entries (0x7f11037e to 0x7f110381) and the four
   * message_ entries (0x7f110382 to 0x7f110385) are consecutive. "me_" sorts first because '_' is
   * below 'n' and 's'.
   */
  public static final int me_give_comment = 0x7f11037d;

  public static final int menu_copy_link = 0x7f11037e;

  public static final int menu_open_with_other_browser = 0x7f11037f;

  public static final int menu_refresh = 0x7f110380;

  public static final int menu_share = 0x7f110381;

  public static final int message_activity_not_found = 0x7f110382;

  public static final int message_copy_to_clipboard = 0x7f110383;

  public static final int message_download_started = 0x7f110384;

  public static final int message_invalid_url = 0x7f110385;

  /**
   * Holds 0x7f11038a, five above message_invalid_url (0x7f110385).
   */
  public static final int min_length_range = 0x7f11038a;

  public static final int mine_designer = 0x7f11038b;

  /**
   * The 22 mine_holder_ entries hold 0x7f11038c to 0x7f1103a1 without a break. The check_update_
   * sub-entries sort among themselves by their remaining words (dialog, do, downloading, error,
   * find, progress, tips).
   */
  public static final int mine_holder_about_us = 0x7f11038c;

  public static final int mine_holder_check_update = 0x7f11038d;

  public static final int mine_holder_check_update_dialog_cancel_button = 0x7f11038e;

  public static final int mine_holder_check_update_dialog_des = 0x7f11038f;

  public static final int mine_holder_check_update_dialog_title = 0x7f110390;

  public static final int mine_holder_check_update_dialog_update_button = 0x7f110391;

  public static final int mine_holder_check_update_do_not_remind_again = 0x7f110392;

  public static final int mine_holder_check_update_downloading = 0x7f110393;

  public static final int mine_holder_check_update_error = 0x7f110394;

  public static final int mine_holder_check_update_find_new_version = 0x7f110395;

  public static final int mine_holder_check_update_progress_dialog_cancel_button = 0x7f110396;

  public static final int mine_holder_check_update_progress_dialog_des = 0x7f110397;

  public static final int mine_holder_check_update_progress_dialog_hint_button = 0x7f110398;

  public static final int mine_holder_check_update_tips = 0x7f110399;

  public static final int mine_holder_collections = 0x7f11039a;

  public static final int mine_holder_designer = 0x7f11039b;

  public static final int mine_holder_feedback = 0x7f11039c;

  public static final int mine_holder_help = 0x7f11039d;

  public static final int mine_holder_likes = 0x7f11039e;

  public static final int mine_holder_not_update_tips = 0x7f11039f;

  public static final int mine_holder_setting = 0x7f1103a0;

  public static final int mine_holder_upvote_sepcial = 0x7f1103a1;

  public static final int mine_like = 0x7f1103a2;

  public static final int mine_message = 0x7f1103a3;

  public static final int mine_model = 0x7f1103a4;

  public static final int mine_my_model = 0x7f1103a5;

  public static final int mine_no_user_name = 0x7f1103a6;

  public static final int model_abnormal = 0x7f1103a7;

  public static final int model_detail_slice_file_add_printer_bt = 0x7f1103a8;

  public static final int model_detail_slice_file_consumables = 0x7f1103a9;

  public static final int model_detail_slice_file_look_slice_bt = 0x7f1103aa;

  public static final int model_detail_slice_file_size = 0x7f1103ab;

  public static final int model_detail_slice_file_use_tips = 0x7f1103ac;

  public static final int model_number = 0x7f1103ad;

  public static final int model_rendering = 0x7f1103ae;

  /**
   * The 23 model_slice_ entries run 0x7f1103af to 0x7f1103c5.
   */
  public static final int model_slice_adapter_notice = 0x7f1103af;

  public static final int model_slice_add_printer_tip = 0x7f1103b0;

  public static final int model_slice_available_slice = 0x7f1103b1;

  public static final int model_slice_custom_slice = 0x7f1103b2;

  public static final int model_slice_detail_from = 0x7f1103b3;

  public static final int model_slice_filter_tip = 0x7f1103b4;

  public static final int model_slice_list_info_title = 0x7f1103b5;

  public static final int model_slice_list_models_title = 0x7f1103b6;

  public static final int model_slice_list_title = 0x7f1103b7;

  public static final int model_slice_my_slice = 0x7f1103b8;

  public static final int model_slice_select_item_add_printer_model = 0x7f1103b9;

  public static final int model_slice_select_item_date = 0x7f1103ba;

  public static final int model_slice_select_item_noadd_printer_model = 0x7f1103bb;

  public static final int model_slice_select_item_time = 0x7f1103bc;

  public static final int model_slice_select_title = 0x7f1103bd;

  public static final int model_slice_select_title_tips = 0x7f1103be;

  /**
   * The step words sort as spelled, not as counted: step_one (0x7f1103bf), step_three
   * (0x7f1103c0), step_two (0x7f1103c1). Code that walks these steps in number order must list the
   * fields explicitly rather than step through the IDs.
   */
  public static final int model_slice_tips_first_step_one = 0x7f1103bf;

  public static final int model_slice_tips_first_step_three = 0x7f1103c0;

  public static final int model_slice_tips_first_step_two = 0x7f1103c1;

  public static final int model_slice_tips_first_sub_title = 0x7f1103c2;

  public static final int model_slice_tips_first_title = 0x7f1103c3;

  public static final int model_slice_tips_second_step_one = 0x7f1103c4;

  public static final int model_slice_tips_second_title = 0x7f1103c5;

  public static final int more_language = 0x7f1103c6;

  public static final int more_than_one_million_models = 0x7f1103c7;

  /**
   * The six move_ entries run 0x7f1103c8 to 0x7f1103cd. Within each direction, "finish" sorts
   * before "start".
   */
  public static final int move_axis_zero = 0x7f1103c8;

  public static final int move_complete_operation = 0x7f1103c9;

  public static final int move_down_distance_finish = 0x7f1103ca;

  public static final int move_down_distance_start = 0x7f1103cb;

  public static final int move_up_distance_finish = 0x7f1103cc;

  public static final int move_up_distance_start = 0x7f1103cd;

  /**
   * mqtt_message_fail_or_time_out (0x7f1103ce) precedes msg_nodata_history (0x7f1103cf) on the
   * second character, 'q' below 's'.
   */
  public static final int mqtt_message_fail_or_time_out = 0x7f1103ce;

  public static final int msg_nodata_history = 0x7f1103cf;

  /**
   * The 36 mtrl_ entries run 0x7f1103d0 to 0x7f1103f3 without a break (0x3f3 - 0x3d0 + 1 = 36).
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1103d0;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1103d1;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1103d2;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1103d3;

  public static final int mtrl_picker_a11y_next_month = 0x7f1103d4;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1103d5;

  public static final int mtrl_picker_announce_current_selection = 0x7f1103d6;

  public static final int mtrl_picker_cancel = 0x7f1103d7;

  public static final int mtrl_picker_confirm = 0x7f1103d8;

  public static final int mtrl_picker_date_header_selected = 0x7f1103d9;

  public static final int mtrl_picker_date_header_title = 0x7f1103da;

  public static final int mtrl_picker_date_header_unselected = 0x7f1103db;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1103dc;

  public static final int mtrl_picker_invalid_format = 0x7f1103dd;

  public static final int mtrl_picker_invalid_format_example = 0x7f1103de;

  public static final int mtrl_picker_invalid_format_use = 0x7f1103df;

  public static final int mtrl_picker_invalid_range = 0x7f1103e0;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1103e1;

  public static final int mtrl_picker_out_of_range = 0x7f1103e2;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1103e3;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1103e4;

  public static final int mtrl_picker_range_header_selected = 0x7f1103e5;

  public static final int mtrl_picker_range_header_title = 0x7f1103e6;

  public static final int mtrl_picker_range_header_unselected = 0x7f1103e7;

  public static final int mtrl_picker_save = 0x7f1103e8;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1103e9;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1103ea;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1103eb;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1103ec;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1103ed;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1103ee;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1103ef;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1103f0;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1103f1;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1103f2;

  public static final int mtrl_timepicker_confirm = 0x7f1103f3;

  /**
   * The 38 multi_color_ entries run 0x7f1103f4 to 0x7f110419 (0x419 - 0x3f4 + 1 = 38). The box_
   * entries come before check_ and edit_ by spelling.
   */
  public static final int multi_color_available_colors = 0x7f1103f4;

  public static final int multi_color_box_checked_exception_tip = 0x7f1103f5;

  public static final int multi_color_box_connected = 0x7f1103f6;

  public static final int multi_color_box_disconnected = 0x7f1103f7;

  public static final int multi_color_box_material_feed_completed = 0x7f1103f8;

  public static final int multi_color_box_material_return_completed = 0x7f1103f9;

  public static final int multi_color_box_not_match_and_sync = 0x7f1103fa;

  public static final int multi_color_box_not_match_tip = 0x7f1103fb;

  public static final int multi_color_box_type_name = 0x7f1103fc;

  public static final int multi_color_box_version_mismatch_tip = 0x7f1103fd;

  public static final int multi_color_check_materials_title = 0x7f1103fe;

  public static final int multi_color_edit = 0x7f1103ff;

  public static final int multi_color_edit_manually = 0x7f110400;

  public static final int multi_color_edit_materials_color = 0x7f110401;

  public static final int multi_color_edit_materials_pantone_title = 0x7f110402;

  public static final int multi_color_edit_materials_pop_hint = 0x7f110403;

  public static final int multi_color_edit_materials_pop_title = 0x7f110404;

  public static final int multi_color_edit_materials_select_color_tip = 0x7f110405;

  public static final int multi_color_edit_materials_title = 0x7f110406;

  public static final int multi_color_edit_no_settings_enter_directly = 0x7f110407;

  public static final int multi_color_edit_unknown_consumables_exist = 0x7f110408;

  public static final int multi_color_layer_thickness = 0x7f110409;

  public static final int multi_color_model_color = 0x7f11040a;

  public static final int multi_color_model_detail_slice_file_size = 0x7f11040b;

  public static final int multi_color_model_material = 0x7f11040c;

  public static final int multi_color_model_size_tips = 0x7f11040d;

  public static final int multi_color_not_entering_yet = 0x7f11040e;

  public static final int multi_color_not_sync_box_tip = 0x7f11040f;

  public static final int multi_color_one_click_sync = 0x7f110410;

  public static final int multi_color_print_start_directly = 0x7f110411;

  public static final int multi_color_printing_options = 0x7f110412;

  public static final int multi_color_reset_view = 0x7f110413;

  public static final int multi_color_select_materials_tips = 0x7f110414;

  public static final int multi_color_show_more_parameters = 0x7f110415;

  public static final int multi_color_single_color_print = 0x7f110416;

  public static final int multi_color_slice_select_item_time = 0x7f110417;

  public static final int multi_color_synced_box_tip = 0x7f110418;

  public static final int multi_color_with_box_relation = 0x7f110419;

  public static final int network_connect_scan = 0x7f11041c;

  public static final int network_reset = 0x7f11041d;

  public static final int network_reset_next = 0x7f11041e;

  /**
   * The nine new_ entries are consecutive, 0x7f11041f to 0x7f110427.
   */
  public static final int new_binding_time = 0x7f11041f;

  public static final int new_firmware_version = 0x7f110420;

  public static final int new_print_total_time = 0x7f110421;

  public static final int new_printer_offline = 0x7f110422;

  public static final int new_printer_printing = 0x7f110423;

  public static final int new_printer_total_time = 0x7f110424;

  public static final int new_printing_times = 0x7f110425;

  public static final int new_total_resin = 0x7f110426;

  public static final int new_total_wire_rod = 0x7f110427;

  /**
   * no (0x7f110428) and no_cn (0x7f110429) come before not_enough_storage_space (0x7f11042c).
   * After "no", '_' sorts below 't'. yes and yes_cn near the end of the class follow the same
   * pattern.
   */
  public static final int no = 0x7f110428;

  public static final int no_cn = 0x7f110429;

  public static final int not_enough_storage_space = 0x7f11042c;

  public static final int not_get_file_name = 0x7f11042d;

  public static final int not_run_on_emulator = 0x7f11042e;

  public static final int not_support_this_format_download = 0x7f11042f;

  public static final int notice_open_notification_tips = 0x7f110430;

  public static final int nozzle_temp_range = 0x7f110431;

  public static final int off_time_range = 0x7f110432;

  /**
   * The 27 online_slice_ entries hold 0x7f110433 to 0x7f11044d (0x44d - 0x433 + 1 = 27). The
   * hollow_config_ entries sort before hollow_done_, hollow_loading_, hollow_repeat_ and
   * hollow_tip_.
   */
  public static final int online_slice_finish_load_model_tip = 0x7f110433;

  public static final int online_slice_hollow_config_count = 0x7f110434;

  public static final int online_slice_hollow_config_dialog_close = 0x7f110435;

  public static final int online_slice_hollow_config_dialog_open = 0x7f110436;

  public static final int online_slice_hollow_config_hollow_title = 0x7f110437;

  public static final int online_slice_hollow_config_hollowing = 0x7f110438;

  public static final int online_slice_hollow_config_hollowing_tip = 0x7f110439;

  public static final int online_slice_hollow_config_key_hollow_depth = 0x7f11043a;

  public static final int online_slice_hollow_config_key_hollow_inner_radius = 0x7f11043b;

  public static final int online_slice_hollow_config_key_hollow_out_radius = 0x7f11043c;

  public static final int online_slice_hollow_config_key_thickness = 0x7f11043d;

  public static final int online_slice_hollow_config_shell_title = 0x7f11043e;

  public static final int online_slice_hollow_done_tip_popup_cancel_text = 0x7f11043f;

  public static final int online_slice_hollow_done_tip_popup_config_text = 0x7f110440;

  public static final int online_slice_hollow_done_tip_popup_content = 0x7f110441;

  public static final int online_slice_hollow_loading_text = 0x7f110442;

  public static final int online_slice_hollow_repeat_tip_popup_content = 0x7f110443;

  public static final int online_slice_hollow_tip_1 = 0x7f110444;

  public static final int online_slice_hollow_tip_2 = 0x7f110445;

  public static final int online_slice_hollow_tip_3 = 0x7f110446;

  public static final int online_slice_hollow_tip_5 = 0x7f110447;

  public static final int online_slice_hollow_tip_6 = 0x7f110448;

  public static final int online_slice_hollow_tip_7 = 0x7f110449;

  public static final int online_slice_hollow_tip_8 = 0x7f11044a;

  public static final int online_slice_quick_print_dialog_content_1 = 0x7f11044b;

  public static final int online_slice_quick_print_dialog_content_2 = 0x7f11044c;

  public static final int online_slice_reset = 0x7f11044d;

  /**
   * open (0x7f11044e), open_image (0x7f11044f), original_author (0x7f110450) and other_way_add
   * (0x7f110451) are consecutive. The bare name again sorts before its extensions.
   */
  public static final int open = 0x7f11044e;

  public static final int open_image = 0x7f11044f;

  public static final int original_author = 0x7f110450;

  public static final int other_way_add = 0x7f110451;

  /**
   * password_toggle_content_description (0x7f110457) precedes the four path_password_ entries
   * (0x7f110458 to 0x7f11045b), since "pas" sorts below "pat".
   */
  public static final int password_toggle_content_description = 0x7f110457;

  public static final int path_password_eye = 0x7f110458;

  public static final int path_password_eye_mask_strike_through = 0x7f110459;

  public static final int path_password_eye_mask_visible = 0x7f11045a;

  public static final int path_password_strike_through = 0x7f11045b;

  /**
   * The nine permission_request_ entries run 0x7f11045e to 0x7f110466.
   */
  public static final int permission_request_camera_permission = 0x7f11045e;

  public static final int permission_request_dialog_cancel_text = 0x7f11045f;

  public static final int permission_request_dialog_ok_text = 0x7f110460;

  public static final int permission_request_location_permission = 0x7f110461;

  public static final int permission_request_location_service = 0x7f110462;

  public static final int permission_request_package_install_permission = 0x7f110463;

  public static final int permission_request_storage_permission = 0x7f110464;

  public static final int permission_request_storage_permission_two = 0x7f110465;

  public static final int permission_request_wifi_enable = 0x7f110466;

  /**
   * Opens 42 consecutive picker_str_ values, 0x7f110468 to 0x7f110491 (0x491 - 0x468 + 1 = 42).
   */
  public static final int picker_str_bottom_choose = 0x7f110468;

  public static final int picker_str_bottom_original = 0x7f110469;

  public static final int picker_str_bottom_preview = 0x7f11046a;

  public static final int picker_str_camera_permission = 0x7f11046b;

  public static final int picker_str_day = 0x7f11046c;

  public static final int picker_str_folder_image_unit = 0x7f11046d;

  public static final int picker_str_folder_item_all = 0x7f11046e;

  public static final int picker_str_folder_item_image = 0x7f11046f;

  public static final int picker_str_folder_item_video = 0x7f110470;

  public static final int picker_str_hour = 0x7f110471;

  public static final int picker_str_item_take_photo = 0x7f110472;

  public static final int picker_str_item_take_video = 0x7f110473;

  public static final int picker_str_milli = 0x7f110474;

  public static final int picker_str_minute = 0x7f110475;

  public static final int picker_str_permission_go_setting = 0x7f110476;

  public static final int picker_str_permission_refuse_setting = 0x7f110477;

  public static final int picker_str_preview_empty = 0x7f110478;

  public static final int picker_str_redBook_full = 0x7f110479;

  public static final int picker_str_redBook_gap = 0x7f11047a;

  public static final int picker_str_second = 0x7f11047b;

  public static final int picker_str_storage_permission = 0x7f11047c;

  public static final int picker_str_str_video_over_max_duration = 0x7f11047d;

  public static final int picker_str_this_months = 0x7f11047e;

  public static final int picker_str_this_week = 0x7f11047f;

  public static final int picker_str_time_format = 0x7f110480;

  public static final int picker_str_tip_action_frequently = 0x7f110481;

  public static final int picker_str_tip_cant_preview_video = 0x7f110482;

  public static final int picker_str_tip_media_empty = 0x7f110483;

  /**
   * picker_str_tip_media_empty (0x7f110483) sorts before picker_str_tip_mimeTypes_empty
   * (0x7f110484) at 'e' against 'i'. The uppercase letter later in the name has no bearing on the
   * position.
   */
  public static final int picker_str_tip_mimeTypes_empty = 0x7f110484;

  public static final int picker_str_tip_only_select_image = 0x7f110485;

  public static final int picker_str_tip_only_select_one_video = 0x7f110486;

  public static final int picker_str_tip_only_select_video = 0x7f110487;

  public static final int picker_str_tip_shield = 0x7f110488;

  public static final int picker_str_tip_singleCrop_error = 0x7f110489;

  public static final int picker_str_tip_video_less_min_duration = 0x7f11048a;

  public static final int picker_str_title_all = 0x7f11048b;

  public static final int picker_str_title_crop = 0x7f11048c;

  public static final int picker_str_title_crop_right = 0x7f11048d;

  public static final int picker_str_title_image = 0x7f11048e;

  public static final int picker_str_title_right = 0x7f11048f;

  public static final int picker_str_title_video = 0x7f110490;

  public static final int picker_str_today = 0x7f110491;

  /**
   * The six please_ entries are consecutive, 0x7f110492 to 0x7f110497.
   */
  public static final int please_checked_first = 0x7f110492;

  public static final int please_connect_to_printer_hotspots = 0x7f110493;

  public static final int please_connect_toac_back = 0x7f110494;

  public static final int please_enter_name_wifi = 0x7f110495;

  public static final int please_enter_password_wifi = 0x7f110496;

  public static final int please_input_wifi_pwd = 0x7f110497;

  public static final int popup_start_printing = 0x7f110499;

  public static final int preview_tips = 0x7f11049a;

  public static final int price_free = 0x7f11049b;

  public static final int price_pay = 0x7f11049c;

  public static final int price_pay_info = 0x7f11049d;

  /**
   * print_platform_attachment_type (0x7f11049e) and print_platform_attachment_type2 (0x7f11049f)
   * are separate IDs. print_stopping (0x7f1104a0) then precedes every printer_ name, since '_'
   * sorts below 'e'.
   */
  public static final int print_platform_attachment_type = 0x7f11049e;

  public static final int print_platform_attachment_type2 = 0x7f11049f;

  public static final int print_stopping = 0x7f1104a0;

  /**
   * Opens 86 consecutive printer_ values, 0x7f1104a1 to 0x7f1104f6 (0x4f6 - 0x4a1 + 1 = 86).
   */
  public static final int printer_add_failed = 0x7f1104a1;

  public static final int printer_add_manually_wifi = 0x7f1104a2;

  public static final int printer_add_wifi = 0x7f1104a3;

  /**
   * printer_ble (0x7f1104a4), printer_ble_connect_success (0x7f1104a5) and printer_busy_or_offline
   * (0x7f1104a6) follow the prefix-first rule, then "bl" before "bu".
   */
  public static final int printer_ble = 0x7f1104a4;

  public static final int printer_ble_connect_success = 0x7f1104a5;

  public static final int printer_busy_or_offline = 0x7f1104a6;

  public static final int printer_cn = 0x7f1104a7;

  public static final int printer_cn_scan = 0x7f1104a8;

  public static final int printer_cn_tips = 0x7f1104a9;

  public static final int printer_connect_network = 0x7f1104aa;

  public static final int printer_connect_success = 0x7f1104ab;

  public static final int printer_control_axis_move_stop = 0x7f1104ac;

  public static final int printer_control_exposure_img = 0x7f1104ad;

  public static final int printer_control_start_clean = 0x7f1104ae;

  public static final int printer_control_start_cleaning = 0x7f1104af;

  public static final int printer_details_advanced = 0x7f1104b0;

  public static final int printer_details_tool = 0x7f1104b1;

  public static final int printer_details_using_help = 0x7f1104b2;

  public static final int printer_downloading_file = 0x7f1104b3;

  public static final int printer_firmware_downloading = 0x7f1104b4;

  public static final int printer_firmware_latest_firmware = 0x7f1104b5;

  public static final int printer_firmware_latest_version = 0x7f1104b6;

  public static final int printer_firmware_update_now = 0x7f1104b7;

  public static final int printer_firmware_update_predict = 0x7f1104b8;

  public static final int printer_firmware_updating = 0x7f1104b9;

  public static final int printer_goto_update_firmware = 0x7f1104ba;

  public static final int printer_have_firmware_update = 0x7f1104bb;

  public static final int printer_have_new_firmware = 0x7f1104bc;

  public static final int printer_have_select_machine_type = 0x7f1104bd;

  public static final int printer_is_offline = 0x7f1104be;

  public static final int printer_machine_type = 0x7f1104bf;

  /**
   * The 25 printer_material_manager_ entries run 0x7f1104c0 to 0x7f1104d8. colorBox_unavailabel
   * sorts after the box_ entries and before desc, since 'c' < 'd'.
   */
  public static final int printer_material_manager_automatic = 0x7f1104c0;

  public static final int printer_material_manager_box_first = 0x7f1104c1;

  public static final int printer_material_manager_box_other = 0x7f1104c2;

  public static final int printer_material_manager_box_second = 0x7f1104c3;

  public static final int printer_material_manager_colorBox_unavailabel = 0x7f1104c4;

  public static final int printer_material_manager_desc = 0x7f1104c5;

  public static final int printer_material_manager_drying_remain_time = 0x7f1104c6;

  public static final int printer_material_manager_drying_start = 0x7f1104c7;

  public static final int printer_material_manager_drying_stop = 0x7f1104c8;

  public static final int printer_material_manager_drying_temprature = 0x7f1104c9;

  public static final int printer_material_manager_exit = 0x7f1104ca;

  public static final int printer_material_manager_external_unavailabel = 0x7f1104cb;

  public static final int printer_material_manager_feed = 0x7f1104cc;

  public static final int printer_material_manager_feed_exiting = 0x7f1104cd;

  public static final int printer_material_manager_feed_feeding = 0x7f1104ce;

  public static final int printer_material_manager_nozzle_heating = 0x7f1104cf;

  public static final int printer_material_manager_on_exit = 0x7f1104d0;

  public static final int printer_material_manager_on_feed = 0x7f1104d1;

  public static final int printer_material_manager_set_drying_duration = 0x7f1104d2;

  public static final int printer_material_manager_set_drying_not_start = 0x7f1104d3;

  public static final int printer_material_manager_set_drying_setting = 0x7f1104d4;

  public static final int printer_material_manager_set_drying_start = 0x7f1104d5;

  public static final int printer_material_manager_set_drying_temprature = 0x7f1104d6;

  public static final int printer_material_manager_tab_title = 0x7f1104d7;

  public static final int printer_material_manager_title = 0x7f1104d8;

  public static final int printer_name = 0x7f1104d9;

  public static final int printer_net_problem_guide = 0x7f1104da;

  public static final int printer_network_connecting = 0x7f1104db;

  public static final int printer_network_help = 0x7f1104dc;

  public static final int printer_not_exit = 0x7f1104dd;

  public static final int printer_noviceguide_alter_btn_start = 0x7f1104de;

  public static final int printer_noviceguide_alter_desc = 0x7f1104df;

  public static final int printer_noviceguide_alter_title = 0x7f1104e0;

  public static final int printer_open_location = 0x7f1104e1;

  public static final int printer_open_location_tips1 = 0x7f1104e2;

  public static final int printer_open_location_tips2 = 0x7f1104e3;

  public static final int printer_other_add = 0x7f1104e4;

  public static final int printer_send_wifi = 0x7f1104e5;

  public static final int printer_set_releasefilm_delete_printer = 0x7f1104e6;

  public static final int printer_set_releasefilm_print_count = 0x7f1104e7;

  public static final int printer_set_releasefilm_print_layer = 0x7f1104e8;

  public static final int printer_set_releasefilm_replace_helper = 0x7f1104e9;

  public static final int printer_set_releasefilm_suggest = 0x7f1104ea;

  public static final int printer_set_releasefilm_tip = 0x7f1104eb;

  public static final int printer_setting_network_click_to_use = 0x7f1104ec;

  public static final int printer_tips_next = 0x7f1104ed;

  public static final int printer_use_tips = 0x7f1104ee;

  public static final int printer_wifi_connect_after = 0x7f1104ef;

  public static final int printer_wifi_hotspots_connect_success = 0x7f1104f0;

  public static final int printer_wifi_list_tips = 0x7f1104f1;

  public static final int printer_wifi_problem_guide = 0x7f1104f2;

  public static final int printer_wifiname_onscreen_capture = 0x7f1104f3;

  /**
   * printer_x_axis, printer_y_axis and printer_z_axis hold 0x7f1104f4, 0x7f1104f5 and 0x7f1104f6,
   * and close the printer_ block.
   */
  public static final int printer_x_axis = 0x7f1104f4;

  public static final int printer_y_axis = 0x7f1104f5;

  public static final int printer_z_axis = 0x7f1104f6;

  /**
   * Holds 0x7f1104f8; the two push_cat_ entries follow at 0x7f1104f9 and 0x7f1104fa.
   */
  public static final int pull_back_length = 0x7f1104f8;

  public static final int push_cat_body = 0x7f1104f9;

  public static final int push_cat_head = 0x7f1104fa;

  /**
   * The seven reason_ entries are consecutive, 0x7f1104fb to 0x7f110501. reason_task_pause
   * (0x7f1104ff) precedes reason_task_pause_title (0x7f110500), which precedes reason_task_report
   * (0x7f110501).
   */
  public static final int reason_print_finish = 0x7f1104fb;

  public static final int reason_slice_failed = 0x7f1104fc;

  public static final int reason_slice_finish = 0x7f1104fd;

  public static final int reason_task_cancel = 0x7f1104fe;

  public static final int reason_task_pause = 0x7f1104ff;

  public static final int reason_task_pause_title = 0x7f110500;

  public static final int reason_task_report = 0x7f110501;

  public static final int receive_mqtt_msg_time_out_retry = 0x7f110502;

  public static final int recommend_print_type = 0x7f110503;

  public static final int refresh_often_tip = 0x7f110504;

  public static final int refresh_text = 0x7f110505;

  public static final int request_data = 0x7f110506;

  public static final int return_failure = 0x7f110507;

  public static final int return_manual_termination = 0x7f110508;

  /**
   * save_image (0x7f110509), save_image_success (0x7f11050a), save_link (0x7f11050b) and the two
   * scan_binding entries (0x7f11050c, 0x7f11050d) are consecutive.
   */
  public static final int save_image = 0x7f110509;

  public static final int save_image_success = 0x7f11050a;

  public static final int save_link = 0x7f11050b;

  public static final int scan_binding = 0x7f11050c;

  public static final int scan_binding_printer = 0x7f11050d;

  /**
   * Opens 62 consecutive search_ values, 0x7f11051a to 0x7f110557. Four of them are blank finals
   * assigned by the static initializer: search_hot_search, search_model_info_exception,
   * search_report_detail and search_thanks_report.
   */
  public static final int search_about_key = 0x7f11051a;

  public static final int search_added_to_transfer_list = 0x7f11051b;

  public static final int search_batch_operation_cancel_first = 0x7f11051c;

  public static final int search_batch_operation_please_click_save_button = 0x7f11051d;

  public static final int search_batch_saving = 0x7f11051e;

  public static final int search_cancel_batch = 0x7f11051f;

  public static final int search_change_word_retry = 0x7f110520;

  public static final int search_choice_model_format = 0x7f110521;

  public static final int search_clear_search_history = 0x7f110522;

  public static final int search_clear_search_history_confirm = 0x7f110523;

  public static final int search_close = 0x7f110524;

  public static final int search_copyright_notice = 0x7f110525;

  public static final int search_copyright_notice_info = 0x7f110526;

  public static final int search_copyright_notice_info_two = 0x7f110527;

  public static final int search_download_pay_warn = 0x7f110528;

  public static final int search_engine_3d = 0x7f110529;

  public static final int search_file_have_saved = 0x7f11052a;

  public static final int search_file_type_price = 0x7f11052b;

  public static final int search_file_type_stl = 0x7f11052c;

  public static final int search_format_all = 0x7f11052d;

  public static final int search_guess_you_like = 0x7f11052e;

  public static final int search_has_report_this_model = 0x7f11052f;

  public static final int search_has_usable_slice_file = 0x7f110530;

  public static final int search_have_saved = 0x7f110531;

  public static final int search_hot_model = 0x7f110532;

  /**
   * A blank final assigned 0x7f110533, between search_hot_model (0x7f110532) and
   * search_input_search_content (0x7f110534). "hot_m" sorts below "hot_s".
   */
  public static final int search_hot_search;

  public static final int search_input_search_content = 0x7f110534;

  public static final int search_is_remind_next = 0x7f110535;

  public static final int search_just_save_file = 0x7f110536;

  public static final int search_key_input = 0x7f110537;

  public static final int search_label = 0x7f110538;

  public static final int search_menu_title = 0x7f110539;

  public static final int search_model_hot_topic_title = 0x7f11053a;

  /**
   * A blank final assigned 0x7f11053b, directly after search_model_hot_topic_title (0x7f11053a):
   * "model_h" sorts below "model_i". Its value is not a compile-time constant, so it cannot label
   * a switch case.
   */
  public static final int search_model_info_exception;

  public static final int search_more_history = 0x7f11053c;

  public static final int search_more_hot_search = 0x7f11053d;

  public static final int search_newbie_zone = 0x7f11053e;

  public static final int search_next_remind = 0x7f11053f;

  public static final int search_no_longer_remind = 0x7f110540;

  public static final int search_no_more_data = 0x7f110541;

  public static final int search_not_fit = 0x7f110542;

  public static final int search_not_input_model_id = 0x7f110543;

  public static final int search_official_slice = 0x7f110544;

  public static final int search_recommend = 0x7f110545;

  public static final int search_record = 0x7f110546;

  /**
   * A blank final assigned 0x7f110547, after search_record (0x7f110546) and before search_resource
   * (0x7f110548). "rec" < "rep" < "res".
   */
  public static final int search_report_detail;

  public static final int search_resource = 0x7f110548;

  public static final int search_save_fail = 0x7f110549;

  public static final int search_save_file_to_workbench = 0x7f11054a;

  public static final int search_save_file_to_workbench_for_slice_or_print = 0x7f11054b;

  public static final int search_save_to_workbench = 0x7f11054c;

  public static final int search_search = 0x7f11054d;

  public static final int search_secondary_creation_model = 0x7f11054e;

  public static final int search_section = 0x7f11054f;

  public static final int search_share_model = 0x7f110550;

  public static final int search_share_model_by = 0x7f110551;

  public static final int search_share_model_no_author = 0x7f110552;

  public static final int search_stl_only = 0x7f110553;

  public static final int search_store_space_has_use = 0x7f110554;

  /**
   * A blank final assigned 0x7f110555, between search_store_space_has_use (0x7f110554) and
   * search_view_all (0x7f110556).
   */
  public static final int search_thanks_report;

  public static final int search_view_all = 0x7f110556;

  public static final int search_view_the_original = 0x7f110557;

  public static final int see_more = 0x7f110558;

  public static final int select_carefully_models = 0x7f110559;

  public static final int select_image = 0x7f11055a;

  public static final int send_email = 0x7f11055b;

  public static final int send_i18n = 0x7f11055c;

  public static final int setting_success = 0x7f11055d;

  public static final int sex_non_binary = 0x7f11055e;

  public static final int sex_secret = 0x7f11055f;

  /**
   * Opens 272 consecutive shop_ values, 0x7f110560 to 0x7f11066f (0x66f - 0x560 + 1 = 0x110 =
   * 272). It is the second-largest block after main_.
   */
  public static final int shop_activity_payment_success_back_main = 0x7f110560;

  public static final int shop_activity_payment_success_look_order = 0x7f110561;

  public static final int shop_actual_fee = 0x7f110562;

  public static final int shop_add_printer = 0x7f110563;

  public static final int shop_add_receive_address = 0x7f110564;

  public static final int shop_added = 0x7f110565;

  public static final int shop_adder_dialog_title = 0x7f110566;

  public static final int shop_adder_dialog_toast = 0x7f110567;

  public static final int shop_adder_input_failed = 0x7f110568;

  public static final int shop_address_address = 0x7f110569;

  public static final int shop_address_change = 0x7f11056a;

  public static final int shop_address_city = 0x7f11056b;

  public static final int shop_address_delete_success = 0x7f11056c;

  public static final int shop_address_list_empty_title = 0x7f11056d;

  public static final int shop_address_modify_success = 0x7f11056e;

  public static final int shop_address_name = 0x7f11056f;

  public static final int shop_address_phone = 0x7f110570;

  public static final int shop_address_province = 0x7f110571;

  public static final int shop_address_select_country = 0x7f110572;

  public static final int shop_address_select_province_region = 0x7f110573;

  public static final int shop_address_set_default = 0x7f110574;

  public static final int shop_address_street = 0x7f110575;

  public static final int shop_address_street_detail = 0x7f110576;

  public static final int shop_address_zip_code = 0x7f110577;

  public static final int shop_all_order = 0x7f110578;

  public static final int shop_all_order_omit = 0x7f110579;

  public static final int shop_apply_service = 0x7f11057a;

  public static final int shop_back_money = 0x7f11057b;

  public static final int shop_back_reserve_funds = 0x7f11057c;

  public static final int shop_back_work_days = 0x7f11057d;

  public static final int shop_button_des_add_cart = 0x7f11057e;

  public static final int shop_button_des_buy = 0x7f11057f;

  public static final int shop_cancel_order = 0x7f110580;

  public static final int shop_carrier = 0x7f110581;

  public static final int shop_cart_address_empty_tip = 0x7f110582;

  public static final int shop_cart_all_coupons = 0x7f110583;

  public static final int shop_cart_bottom_sheet_back_fresh = 0x7f110584;

  public static final int shop_cart_bottom_sheet_settlement_tip = 0x7f110585;

  public static final int shop_cart_stock_out_of = 0x7f110586;

  public static final int shop_change = 0x7f110587;

  public static final int shop_classify = 0x7f110588;

  public static final int shop_confirm_address = 0x7f110589;

  public static final int shop_confirm_receipt = 0x7f11058a;

  public static final int shop_contact_customer = 0x7f11058b;

  public static final int shop_continue_pay = 0x7f11058c;

  public static final int shop_copy_success = 0x7f11058d;

  public static final int shop_country = 0x7f11058e;

  public static final int shop_coupon_applicable_products = 0x7f11058f;

  public static final int shop_coupon_best_coupon_combination = 0x7f110590;

  public static final int shop_coupon_bottom_sheet_title = 0x7f110591;

  public static final int shop_coupon_center = 0x7f110592;

  public static final int shop_coupon_describe = 0x7f110593;

  public static final int shop_coupon_detail = 0x7f110594;

  public static final int shop_coupon_empty = 0x7f110595;

  public static final int shop_coupon_finished = 0x7f110596;

  public static final int shop_coupon_introduce = 0x7f110597;

  public static final int shop_coupon_not_available = 0x7f110598;

  public static final int shop_coupon_received = 0x7f110599;

  public static final int shop_coupon_to_view = 0x7f11059a;

  public static final int shop_coupon_use_range = 0x7f11059b;

  public static final int shop_coupon_use_range_to_order = 0x7f11059c;

  public static final int shop_coupon_use_range_to_product = 0x7f11059d;

  public static final int shop_coupon_use_rule = 0x7f11059e;

  public static final int shop_coupon_use_ruler = 0x7f11059f;

  public static final int shop_coupon_use_ruler_currency = 0x7f1105a0;

  public static final int shop_coupon_use_ruler_order = 0x7f1105a1;

  public static final int shop_coupon_use_ruler_product = 0x7f1105a2;

  public static final int shop_coupon_use_time = 0x7f1105a3;

  public static final int shop_coupon_used = 0x7f1105a4;

  public static final int shop_create_time = 0x7f1105a5;

  public static final int shop_current = 0x7f1105a6;

  public static final int shop_default = 0x7f1105a7;

  public static final int shop_delete = 0x7f1105a8;

  public static final int shop_detail_add_to_cart_fail = 0x7f1105a9;

  public static final int shop_detail_add_to_cart_success = 0x7f1105aa;

  public static final int shop_detail_address = 0x7f1105ab;

  public static final int shop_detail_bottom_sheet_chip_favourable = 0x7f1105ac;

  public static final int shop_detail_info_can_saved = 0x7f1105ad;

  public static final int shop_detail_info_convert = 0x7f1105ae;

  public static final int shop_detail_info_coupon = 0x7f1105af;

  public static final int shop_detail_info_discount = 0x7f1105b0;

  public static final int shop_detail_sku_num = 0x7f1105b1;

  public static final int shop_detail_spec_add_address = 0x7f1105b2;

  public static final int shop_detail_spec_buy_num = 0x7f1105b3;

  public static final int shop_detail_spec_freight_des = 0x7f1105b4;

  public static final int shop_detail_spec_freight_title = 0x7f1105b5;

  public static final int shop_detail_spec_out_of_stock = 0x7f1105b6;

  public static final int shop_detail_spec_period_time_des = 0x7f1105b7;

  public static final int shop_detail_spec_period_time_title = 0x7f1105b8;

  public static final int shop_detail_spec_product_title = 0x7f1105b9;

  public static final int shop_detail_spec_select = 0x7f1105ba;

  public static final int shop_detail_spec_send_title = 0x7f1105bb;

  public static final int shop_detail_unable_to_purchase = 0x7f1105bc;

  public static final int shop_detail_warn_add_address = 0x7f1105bd;

  public static final int shop_edit_address_info = 0x7f1105be;

  public static final int shop_edit_receive_address = 0x7f1105bf;

  public static final int shop_expired = 0x7f1105c0;

  public static final int shop_fill_in_recipient_name = 0x7f1105c1;

  public static final int shop_fill_in_recipient_phone = 0x7f1105c2;

  public static final int shop_free = 0x7f1105c3;

  public static final int shop_have_print = 0x7f1105c4;

  public static final int shop_home_add_printer = 0x7f1105c5;

  public static final int shop_home_coupon_notice = 0x7f1105c6;

  public static final int shop_home_recomment_shop = 0x7f1105c7;

  public static final int shop_homepage = 0x7f1105c8;

  public static final int shop_inventory = 0x7f1105c9;

  public static final int shop_item_cart_stock = 0x7f1105ca;

  public static final int shop_link = 0x7f1105cb;

  /**
   * The seven shop_logistice_state_ entries (0x7f1105cc to 0x7f1105d2) sort before
   * shop_logistics_no (0x7f1105d3) on 'e' against 's'. The two spellings are distinct names and
   * must be used exactly as declared.
   */
  public static final int shop_logistice_state_collecting = 0x7f1105cc;

  public static final int shop_logistice_state_delivery_failed = 0x7f1105cd;

  public static final int shop_logistice_state_in_delivery = 0x7f1105ce;

  public static final int shop_logistice_state_in_transit = 0x7f1105cf;

  public static final int shop_logistice_state_package_abnormal = 0x7f1105d0;

  public static final int shop_logistice_state_signed_in = 0x7f1105d1;

  public static final int shop_logistice_state_wait_sign_in = 0x7f1105d2;

  public static final int shop_logistics_no = 0x7f1105d3;

  public static final int shop_logistics_state_query_failed = 0x7f1105d4;

  public static final int shop_look_detail = 0x7f1105d5;

  public static final int shop_main_parameter = 0x7f1105d6;

  public static final int shop_manage = 0x7f1105d7;

  public static final int shop_me_aihelp = 0x7f1105d8;

  public static final int shop_message_all_read = 0x7f1105d9;

  public static final int shop_mine_print = 0x7f1105da;

  public static final int shop_my_coupon = 0x7f1105db;

  public static final int shop_my_message = 0x7f1105dc;

  public static final int shop_my_order = 0x7f1105dd;

  public static final int shop_new_product_priority = 0x7f1105de;

  public static final int shop_no_more_product = 0x7f1105df;

  public static final int shop_no_product = 0x7f1105e0;

  public static final int shop_nod_product = 0x7f1105e1;

  public static final int shop_none_mallInformation = 0x7f1105e2;

  public static final int shop_not_received = 0x7f1105e3;

  public static final int shop_not_used = 0x7f1105e4;

  public static final int shop_office_mall = 0x7f1105e5;

  public static final int shop_order_actual_time_limit = 0x7f1105e6;

  public static final int shop_order_auto_cancel_time_des = 0x7f1105e7;

  public static final int shop_order_be_not_cancel_tip = 0x7f1105e8;

  public static final int shop_order_cancel_success_tip = 0x7f1105e9;

  public static final int shop_order_completion_time = 0x7f1105ea;

  public static final int shop_order_confirm_actual_payment = 0x7f1105eb;

  public static final int shop_order_confirm_cancel_order_title = 0x7f1105ec;

  public static final int shop_order_confirm_cancel_tip = 0x7f1105ed;

  public static final int shop_order_confirm_revise_address_tip = 0x7f1105ee;

  public static final int shop_order_confirm_submit_order = 0x7f1105ef;

  public static final int shop_order_confirm_title = 0x7f1105f0;

  public static final int shop_order_coupon_over_price = 0x7f1105f1;

  public static final int shop_order_coupon_use_amount_threshold = 0x7f1105f2;

  public static final int shop_order_detail = 0x7f1105f3;

  public static final int shop_order_free_shipping = 0x7f1105f4;

  public static final int shop_order_logistice_some_send_product = 0x7f1105f5;

  public static final int shop_order_money = 0x7f1105f6;

  public static final int shop_order_number = 0x7f1105f7;

  public static final int shop_order_pay_any_problems_feed_back = 0x7f1105f8;

  public static final int shop_order_pay_fail_des = 0x7f1105f9;

  public static final int shop_order_pay_no_problem_then_pay = 0x7f1105fa;

  public static final int shop_order_pay_run_into_any_problems = 0x7f1105fb;

  public static final int shop_order_pay_select_title = 0x7f1105fc;

  public static final int shop_order_pay_title = 0x7f1105fd;

  public static final int shop_order_payment_info_alipay = 0x7f1105fe;

  public static final int shop_order_payment_info_wechat_pay = 0x7f1105ff;

  public static final int shop_order_payment_price = 0x7f110600;

  public static final int shop_order_price_info_amount = 0x7f110601;

  public static final int shop_order_price_info_postage_title = 0x7f110602;

  public static final int shop_order_price_info_price = 0x7f110603;

  public static final int shop_order_price_info_title = 0x7f110604;

  public static final int shop_order_product_distribution_service_title = 0x7f110605;

  public static final int shop_order_product_expand = 0x7f110606;

  public static final int shop_order_product_more = 0x7f110607;

  public static final int shop_order_product_order_notes = 0x7f110608;

  public static final int shop_order_product_post = 0x7f110609;

  public static final int shop_order_transaction_closed_title = 0x7f11060a;

  public static final int shop_order_waiting_payment_title = 0x7f11060b;

  public static final int shop_packages_status = 0x7f11060c;

  public static final int shop_pay_no = 0x7f11060d;

  public static final int shop_pay_secure_tip = 0x7f11060e;

  public static final int shop_pay_time = 0x7f11060f;

  public static final int shop_pay_way = 0x7f110610;

  public static final int shop_payment = 0x7f110611;

  public static final int shop_payment_credit_card = 0x7f110612;

  public static final int shop_payment_failed = 0x7f110613;

  public static final int shop_payment_successful = 0x7f110614;

  public static final int shop_payment_successful_money = 0x7f110615;

  public static final int shop_phone_number = 0x7f110616;

  public static final int shop_please_select = 0x7f110617;

  public static final int shop_please_select_city = 0x7f110618;

  public static final int shop_please_select_district_county = 0x7f110619;

  public static final int shop_please_select_street = 0x7f11061a;

  public static final int shop_policy_after_sale_tip = 0x7f11061b;

  public static final int shop_policy_return_tip = 0x7f11061c;

  public static final int shop_policy_secure_tip = 0x7f11061d;

  public static final int shop_policy_warranty_tip = 0x7f11061e;

  public static final int shop_postage_bottom_sheet_coupon = 0x7f11061f;

  public static final int shop_postage_bottom_sheet_title = 0x7f110620;

  public static final int shop_price = 0x7f110621;

  public static final int shop_printer_common_buy = 0x7f110622;

  public static final int shop_printer_consumable = 0x7f110623;

  public static final int shop_printer_duration = 0x7f110624;

  public static final int shop_printer_machinetype = 0x7f110625;

  public static final int shop_printer_select_consumable = 0x7f110626;

  public static final int shop_printer_shopList = 0x7f110627;

  public static final int shop_pro_city_area_street = 0x7f110628;

  public static final int shop_product_delisted = 0x7f110629;

  public static final int shop_product_detail = 0x7f11062a;

  public static final int shop_receipt_success = 0x7f11062b;

  public static final int shop_receive_address = 0x7f11062c;

  public static final int shop_recipient = 0x7f11062d;

  public static final int shop_refunded = 0x7f11062e;

  public static final int shop_refunding = 0x7f11062f;

  public static final int shop_remaining = 0x7f110630;

  public static final int shop_reselection = 0x7f110631;

  public static final int shop_reserve_awarded = 0x7f110632;

  public static final int shop_reserve_can_use = 0x7f110633;

  public static final int shop_reserve_data_protected_tip = 0x7f110634;

  public static final int shop_reserve_no_awarded_record = 0x7f110635;

  public static final int shop_reserve_no_used_record = 0x7f110636;

  public static final int shop_reserve_received_pakage = 0x7f110637;

  public static final int shop_reserve_received_pay_fair = 0x7f110638;

  public static final int shop_reserve_received_refund = 0x7f110639;

  public static final int shop_reserve_received_shop = 0x7f11063a;

  public static final int shop_reserve_refund_record = 0x7f11063b;

  public static final int shop_reserve_to_be_effective = 0x7f11063c;

  public static final int shop_reserve_to_be_effective_money = 0x7f11063d;

  public static final int shop_reserve_use_tip = 0x7f11063e;

  public static final int shop_reserve_used = 0x7f11063f;

  public static final int shop_reserve_used_record = 0x7f110640;

  public static final int shop_return_situation = 0x7f110641;

  public static final int shop_scroller_bottom = 0x7f110642;

  public static final int shop_search_color_num = 0x7f110643;

  public static final int shop_search_delete_all = 0x7f110644;

  public static final int shop_search_empty_tips = 0x7f110645;

  public static final int shop_search_hot_product = 0x7f110646;

  public static final int shop_search_hot_products = 0x7f110647;

  public static final int shop_search_main_title_hint = 0x7f110648;

  public static final int shop_search_production = 0x7f110649;

  public static final int shop_select_all = 0x7f11064a;

  public static final int shop_select_city = 0x7f11064b;

  public static final int shop_select_country = 0x7f11064c;

  public static final int shop_select_district_county = 0x7f11064d;

  public static final int shop_select_product = 0x7f11064e;

  public static final int shop_select_street = 0x7f11064f;

  public static final int shop_settle_ments = 0x7f110650;

  public static final int shop_shipped_product = 0x7f110651;

  public static final int shop_shop_cart = 0x7f110652;

  public static final int shop_some_coupons_have_expired = 0x7f110653;

  public static final int shop_some_coupons_have_expired_confirm = 0x7f110654;

  public static final int shop_stock_low_cancel_reload = 0x7f110655;

  public static final int shop_stock_low_continue_create_order = 0x7f110656;

  public static final int shop_stock_low_continue_settlement = 0x7f110657;

  public static final int shop_store_information = 0x7f110658;

  public static final int shop_sure_delete = 0x7f110659;

  public static final int shop_sure_delete_address = 0x7f11065a;

  public static final int shop_total = 0x7f11065b;

  public static final int shop_view_all = 0x7f11065c;

  /**
   * The sixteen shop_virtual_gold_ entries hold 0x7f11065d to 0x7f11066c.
   */
  public static final int shop_virtual_gold_deduction_price = 0x7f11065d;

  public static final int shop_virtual_gold_exchange_rate_error = 0x7f11065e;

  public static final int shop_virtual_gold_fully_utilized = 0x7f11065f;

  public static final int shop_virtual_gold_input_right_num = 0x7f110660;

  public static final int shop_virtual_gold_num = 0x7f110661;

  public static final int shop_virtual_gold_reference_exchange_rate = 0x7f110662;

  public static final int shop_virtual_gold_return_tip = 0x7f110663;

  public static final int shop_virtual_gold_tip = 0x7f110664;

  public static final int shop_virtual_gold_tip_input_cannot_higher_order_fee = 0x7f110665;

  public static final int shop_virtual_gold_tip_input_higher_account = 0x7f110666;

  public static final int shop_virtual_gold_tip_input_too_small = 0x7f110667;

  public static final int shop_virtual_gold_title = 0x7f110668;

  public static final int shop_virtual_gold_use_custom = 0x7f110669;

  public static final int shop_virtual_gold_use_custom_tip = 0x7f11066a;

  public static final int shop_virtual_gold_use_none = 0x7f11066b;

  public static final int shop_virtual_gold_use_tip = 0x7f11066c;

  public static final int shop_wechatnotinstalled = 0x7f11066d;

  public static final int shop_where_city = 0x7f11066e;

  public static final int shop_you_have_not_order = 0x7f11066f;

  /**
   * A blank final assigned 0x7f110685, one below single_movement (0x7f110686), and far above
   * shop_you_have_not_order (0x7f11066f). "single_c" sorts below "single_m".
   */
  public static final int single_colon;

  public static final int single_movement = 0x7f110686;

  public static final int slice_failed = 0x7f110687;

  public static final int slice_success = 0x7f110688;

  public static final int slice_success_tips = 0x7f110689;

  public static final int smooth_mode = 0x7f11068a;

  public static final int special_topics_hottest = 0x7f11068b;

  public static final int special_topics_latest = 0x7f11068c;

  public static final int sports_mode = 0x7f11068d;

  /**
   * The nine srl_ entries are consecutive, 0x7f11068e to 0x7f110696. The seven srl_footer_ entries
   * are in spelling order: failed, finish, loading, nothing, pulling, refreshing, release.
   */
  public static final int srl_component_falsify = 0x7f11068e;

  public static final int srl_content_empty = 0x7f11068f;

  public static final int srl_footer_failed = 0x7f110690;

  public static final int srl_footer_finish = 0x7f110691;

  public static final int srl_footer_loading = 0x7f110692;

  public static final int srl_footer_nothing = 0x7f110693;

  public static final int srl_footer_pulling = 0x7f110694;

  public static final int srl_footer_refreshing = 0x7f110695;

  public static final int srl_footer_release = 0x7f110696;

  /**
   * standard_mode (0x7f110697) sorts before the nine start_ entries (0x7f110698 to 0x7f1106a0),
   * since "stan" < "star".
   */
  public static final int standard_mode = 0x7f110697;

  public static final int start_agree = 0x7f110698;

  public static final int start_content = 0x7f110699;

  public static final int start_content_policy_key = 0x7f11069a;

  public static final int start_content_user_agreement_key = 0x7f11069b;

  public static final int start_disagree = 0x7f11069c;

  public static final int start_exposure = 0x7f11069d;

  public static final int start_make_zero = 0x7f11069e;

  public static final int start_slice = 0x7f11069f;

  public static final int start_title = 0x7f1106a0;

  /**
   * statistics (0x7f1106a1) and statistics_calender (0x7f1106a2) come before
   * status_bar_notification_info_overflow (0x7f1106a3), since "stati" sorts below "statu".
   */
  public static final int statistics = 0x7f1106a1;

  public static final int statistics_calender = 0x7f1106a2;

  public static final int status_bar_notification_info_overflow = 0x7f1106a3;

  /**
   * suggested_between, suggested_between2 and suggested_between3 hold 0x7f1106a4 to 0x7f1106a6,
   * with the bare name first.
   */
  public static final int suggested_between = 0x7f1106a4;

  public static final int suggested_between2 = 0x7f1106a5;

  public static final int suggested_between3 = 0x7f1106a6;

  public static final int system_default_channel = 0x7f1106a7;

  /**
   * Opens 75 consecutive task_ values, 0x7f1106a8 to 0x7f1106f2 (0x6f2 - 0x6a8 + 1 = 75).
   */
  public static final int task_bottom_time_of_exposure = 0x7f1106a8;

  public static final int task_cancel = 0x7f1106a9;

  public static final int task_change_param = 0x7f1106aa;

  public static final int task_clear = 0x7f1106ab;

  public static final int task_continuous_monitoring = 0x7f1106ac;

  public static final int task_detail_monitoring = 0x7f1106ad;

  public static final int task_detail_title = 0x7f1106ae;

  public static final int task_end = 0x7f1106af;

  public static final int task_end_time = 0x7f1106b0;

  public static final int task_equipment_cn_num = 0x7f1106b1;

  public static final int task_estimated_consumable_consumption = 0x7f1106b2;

  public static final int task_estimated_consumable_consumption_m = 0x7f1106b3;

  public static final int task_expert_mode = 0x7f1106b4;

  public static final int task_extruding_temperature = 0x7f1106b5;

  public static final int task_fan_speed = 0x7f1106b6;

  public static final int task_fan_speeds = 0x7f1106b7;

  public static final int task_file_checking = 0x7f1106b8;

  public static final int task_file_transmission = 0x7f1106b9;

  public static final int task_file_transmission_failed = 0x7f1106ba;

  public static final int task_finish = 0x7f1106bb;

  public static final int task_finish_tips = 0x7f1106bc;

  public static final int task_finish_tips_fdm = 0x7f1106bd;

  public static final int task_firmware_version = 0x7f1106be;

  public static final int task_hot_bed_preheating = 0x7f1106bf;

  public static final int task_hot_bed_temperature_c = 0x7f1106c0;

  public static final int task_hotbed_temperature = 0x7f1106c1;

  public static final int task_intelligent_mode = 0x7f1106c2;

  public static final int task_intelligent_monitoring = 0x7f1106c3;

  public static final int task_layer = 0x7f1106c4;

  public static final int task_light_off_time = 0x7f1106c5;

  public static final int task_model_size_mm = 0x7f1106c6;

  public static final int task_not_start = 0x7f1106c7;

  public static final int task_nozzle_preheating = 0x7f1106c8;

  public static final int task_nozzle_temperature = 0x7f1106c9;

  public static final int task_pause = 0x7f1106ca;

  public static final int task_print_layer = 0x7f1106cb;

  public static final int task_print_param = 0x7f1106cc;

  public static final int task_print_progress = 0x7f1106cd;

  public static final int task_print_report = 0x7f1106ce;

  public static final int task_print_speeds = 0x7f1106cf;

  public static final int task_print_time = 0x7f1106d0;

  public static final int task_print_timing = 0x7f1106d1;

  public static final int task_print_type = 0x7f1106d2;

  public static final int task_printer_clean = 0x7f1106d3;

  public static final int task_printer_error_count = 0x7f1106d4;

  public static final int task_printer_setting = 0x7f1106d5;

  public static final int task_printer_status = 0x7f1106d6;

  public static final int task_printer_status_normal = 0x7f1106d7;

  public static final int task_printing = 0x7f1106d8;

  public static final int task_printing_speed = 0x7f1106d9;

  public static final int task_question_guide = 0x7f1106da;

  public static final int task_reason_failed = 0x7f1106db;

  public static final int task_remain_time = 0x7f1106dc;

  public static final int task_remaining_time = 0x7f1106dd;

  public static final int task_report = 0x7f1106de;

  public static final int task_resume = 0x7f1106df;

  public static final int task_save_edit = 0x7f1106e0;

  public static final int task_slice_in_queue = 0x7f1106e1;

  public static final int task_slicing = 0x7f1106e2;

  public static final int task_start_time = 0x7f1106e3;

  public static final int task_stop = 0x7f1106e4;

  public static final int task_stopping = 0x7f1106e5;

  public static final int task_stopping_tips = 0x7f1106e6;

  public static final int task_target_fan_speed = 0x7f1106e7;

  public static final int task_target_temperature = 0x7f1106e8;

  public static final int task_time_of_exposure = 0x7f1106e9;

  public static final int task_verify_file = 0x7f1106ea;

  public static final int task_waiting_ignore = 0x7f1106eb;

  public static final int task_waiting_re_detect = 0x7f1106ec;

  /**
   * The uppercase 'L' (0x4C) sorts below the lowercase 'f' (0x66). So the four
   * task_z_axis_Lifting_ entries (0x7f1106ed to 0x7f1106f0) come before task_z_axis_fallback_speed
   * (0x7f1106f1) even though 'f' comes before 'l' alphabetically.
   */
  public static final int task_z_axis_Lifting_distance = 0x7f1106ed;

  public static final int task_z_axis_Lifting_distance_mm = 0x7f1106ee;

  public static final int task_z_axis_Lifting_speed = 0x7f1106ef;

  public static final int task_z_axis_Lifting_speed_mms = 0x7f1106f0;

  public static final int task_z_axis_fallback_speed = 0x7f1106f1;

  public static final int task_z_axis_fallback_speed_mms = 0x7f1106f2;

  /**
   * thickness_range (0x7f1106f3) and the two tip_dialog_scan_download_app_url_ entries
   * (0x7f1106f4, 0x7f1106f5) are consecutive.
   */
  public static final int thickness_range = 0x7f1106f3;

  public static final int tip_dialog_scan_download_app_url_1 = 0x7f1106f4;

  public static final int tip_dialog_scan_download_app_url_2 = 0x7f1106f5;

  /**
   * A blank final assigned 0x7f110700 by the static initializer, one below
   * topic_model_list_is_empty (0x7f110701). Like the other ten blank finals, it is visible to
   * callers only after this class's static initializer has run.
   */
  public static final int topic_label_text;

  public static final int topic_model_list_is_empty = 0x7f110701;

  /**
   * topics_belong_to_collection holds 0x7f110702, after every topic_ name because '_' (0x5F) sorts
   * below 's' (0x73).
   */
  public static final int topics_belong_to_collection = 0x7f110702;

  /**
   * type_unknown, unknown_error, up_height_range and url_error hold 0x7f110703 to 0x7f110706, in
   * spelling order.
   */
  public static final int type_unknown = 0x7f110703;

  public static final int unknown_error = 0x7f110704;

  public static final int up_height_range = 0x7f110705;

  public static final int url_error = 0x7f110706;

  public static final int user_address_all_city = 0x7f110707;

  public static final int user_address_china_all_province = 0x7f110708;

  public static final int user_address_hot_country_title = 0x7f110709;

  public static final int user_birthday_picker_title = 0x7f11070a;

  /**
   * The 84 user_center_ entries run 0x7f11070b to 0x7f11075e without a break (0x75e - 0x70b + 1 =
   * 84).
   */
  public static final int user_center_about_us_address = 0x7f11070b;

  public static final int user_center_about_us_email_key = 0x7f11070c;

  public static final int user_center_about_us_email_value = 0x7f11070d;

  public static final int user_center_about_us_version = 0x7f11070e;

  public static final int user_center_address = 0x7f11070f;

  public static final int user_center_address_title = 0x7f110710;

  public static final int user_center_bind = 0x7f110711;

  public static final int user_center_bind_email_hint = 0x7f110712;

  public static final int user_center_bind_phone_hint = 0x7f110713;

  public static final int user_center_bind_pwd_tip = 0x7f110714;

  public static final int user_center_birthday = 0x7f110715;

  public static final int user_center_cancel_account = 0x7f110716;

  public static final int user_center_cancel_account_bind_email = 0x7f110717;

  public static final int user_center_cancel_account_bind_phone = 0x7f110718;

  public static final int user_center_cancel_account_email_check = 0x7f110719;

  public static final int user_center_cancel_account_email_error = 0x7f11071a;

  public static final int user_center_cancel_account_get_code = 0x7f11071b;

  public static final int user_center_cancel_account_get_code_for_email = 0x7f11071c;

  public static final int user_center_cancel_account_get_code_for_phone = 0x7f11071d;

  public static final int user_center_cancel_account_phone_check = 0x7f11071e;

  public static final int user_center_cancel_account_phone_error = 0x7f11071f;

  public static final int user_center_cancel_account_tips_1 = 0x7f110720;

  public static final int user_center_cancel_account_tips_2 = 0x7f110721;

  public static final int user_center_cancel_account_tips_3 = 0x7f110722;

  public static final int user_center_cancel_account_tips_4 = 0x7f110723;

  public static final int user_center_cancel_account_tips_5 = 0x7f110724;

  public static final int user_center_check_phone_error = 0x7f110725;

  public static final int user_center_feed_back_contact_add_img = 0x7f110726;

  public static final int user_center_feed_back_contact_details = 0x7f110727;

  public static final int user_center_feed_back_contact_success_title = 0x7f110728;

  public static final int user_center_feed_back_input_hint = 0x7f110729;

  public static final int user_center_feed_back_input_hint_contact = 0x7f11072a;

  public static final int user_center_feed_back_title_content = 0x7f11072b;

  public static final int user_center_feedback_result_commit_time = 0x7f11072c;

  public static final int user_center_feedback_result_info = 0x7f11072d;

  public static final int user_center_feedback_result_list = 0x7f11072e;

  public static final int user_center_feedback_result_reply_time = 0x7f11072f;

  public static final int user_center_feedback_result_status_finish = 0x7f110730;

  public static final int user_center_feedback_result_status_processing = 0x7f110731;

  public static final int user_center_head_camera = 0x7f110732;

  public static final int user_center_head_crop = 0x7f110733;

  public static final int user_center_head_photo = 0x7f110734;

  public static final int user_center_message_center_notification_no_title = 0x7f110735;

  public static final int user_center_message_center_notification_type_app = 0x7f110736;

  public static final int user_center_message_center_notification_type_like = 0x7f110737;

  public static final int user_center_message_center_notification_type_print = 0x7f110738;

  public static final int user_center_message_center_open_notification_button = 0x7f110739;

  public static final int user_center_message_center_open_notification_tips = 0x7f11073a;

  public static final int user_center_nice_name_activity_save = 0x7f11073b;

  public static final int user_center_nice_name_activity_tips = 0x7f11073c;

  public static final int user_center_nice_name_activity_title = 0x7f11073d;

  public static final int user_center_nick_name = 0x7f11073e;

  public static final int user_center_photo_load = 0x7f11073f;

  public static final int user_center_scan_code_error = 0x7f110740;

  public static final int user_center_scan_environment_error = 0x7f110741;

  public static final int user_center_scan_login_cancel_login = 0x7f110742;

  public static final int user_center_scan_login_confirm_login = 0x7f110743;

  public static final int user_center_scan_login_confirm_tips = 0x7f110744;

  public static final int user_center_scan_login_scan_the_code_again = 0x7f110745;

  public static final int user_center_scan_login_time_out = 0x7f110746;

  public static final int user_center_scan_login_tips = 0x7f110747;

  public static final int user_center_select_header_image_title = 0x7f110748;

  public static final int user_center_setting_cancel_account = 0x7f110749;

  public static final int user_center_setting_clean_cache = 0x7f11074a;

  public static final int user_center_setting_language = 0x7f11074b;

  public static final int user_center_setting_login_out_message = 0x7f11074c;

  public static final int user_center_setting_none_bind = 0x7f11074d;

  public static final int user_center_setting_sign_out = 0x7f11074e;

  public static final int user_center_setting_update_pwd = 0x7f11074f;

  public static final int user_center_setting_uploading_exit_app = 0x7f110750;

  public static final int user_center_setting_uploading_login_out = 0x7f110751;

  public static final int user_center_sex = 0x7f110752;

  public static final int user_center_sex_man = 0x7f110753;

  public static final int user_center_sex_women = 0x7f110754;

  public static final int user_center_title = 0x7f110755;

  public static final int user_center_update_email_dialog = 0x7f110756;

  public static final int user_center_update_phone_dialog = 0x7f110757;

  public static final int user_center_update_pwd_different = 0x7f110758;

  public static final int user_center_update_pwd_new = 0x7f110759;

  public static final int user_center_update_pwd_new_confirm = 0x7f11075a;

  public static final int user_center_update_pwd_new_confirm_tip = 0x7f11075b;

  public static final int user_center_update_pwd_origin = 0x7f11075c;

  public static final int user_center_update_pwd_origin_tip = 0x7f11075d;

  public static final int user_center_update_pwd_success = 0x7f11075e;

  /**
   * After user_default_name (0x7f11075f), user_mine_savings holds 0x7f110761, two higher.
   * user_reason (0x7f110762) and user_sex_picker_title (0x7f110763) follow.
   */
  public static final int user_default_name = 0x7f11075f;

  public static final int user_mine_savings = 0x7f110761;

  public static final int user_reason = 0x7f110762;

  public static final int user_sex_picker_title = 0x7f110763;

  /**
   * video_play_error (0x7f110766) and video_reload (0x7f110767) precede view_resolution_guide
   * (0x7f110768), since "vid" sorts below "vie".
   */
  public static final int video_play_error = 0x7f110766;

  public static final int video_reload = 0x7f110767;

  public static final int view_resolution_guide = 0x7f110768;

  public static final int wait_exposure_count_down = 0x7f110769;

  /**
   * Counted words sort by spelling again: guide_one (0x7f11076a), guide_three (0x7f11076b),
   * guide_two (0x7f11076c). Code must not walk these guides by adding one to an ID.
   */
  public static final int wifi_connect_guide_one = 0x7f11076a;

  public static final int wifi_connect_guide_three = 0x7f11076b;

  public static final int wifi_connect_guide_two = 0x7f11076c;

  public static final int wifi_connected = 0x7f11076d;

  public static final int wifi_connected_stop = 0x7f11076e;

  public static final int wifi_issue_guide = 0x7f11076f;

  public static final int wifi_password_tips = 0x7f110770;

  public static final int wifi_showmessage = 0x7f110771;

  public static final int workbench_exposure = 0x7f110772;

  public static final int workbench_layers = 0x7f110773;

  public static final int workbench_resin = 0x7f110774;

  public static final int write_permission_denied_message = 0x7f110775;

  public static final int write_permission_denied_title = 0x7f110776;

  /**
   * The five x_recycler_ entries (0x7f110777 to 0x7f11077b) precede the six xpopup_ entries
   * (0x7f11077c to 0x7f110781), because '_' sorts below 'p'. The _xpopup_ext_ entries sit at the
   * very start of the class instead, since their first character is '_'.
   */
  public static final int x_recycler_click_load_more = 0x7f110777;

  public static final int x_recycler_data_empty = 0x7f110778;

  public static final int x_recycler_load_error = 0x7f110779;

  public static final int x_recycler_load_more_message = 0x7f11077a;

  public static final int x_recycler_more_not = 0x7f11077b;

  public static final int xpopup_cancel = 0x7f11077c;

  public static final int xpopup_image_not_exist = 0x7f11077d;

  public static final int xpopup_ok = 0x7f11077e;

  public static final int xpopup_save = 0x7f11077f;

  public static final int xpopup_saved_fail = 0x7f110780;

  public static final int xpopup_saved_to_gallery = 0x7f110781;

  /**
   * yes (0x7f110782) and yes_cn (0x7f110783) mirror no and no_cn, with the bare name first.
   */
  public static final int yes = 0x7f110782;

  public static final int yes_cn = 0x7f110783;

  /**
   * The three z_ entries close the class. z_up_speed_range holds 0x7f110786, the highest value
   * here, and no field is declared after it.
   */
  public static final int z_down_speed_range = 0x7f110784;

  public static final int z_up_height_range = 0x7f110785;

  public static final int z_up_speed_range = 0x7f110786;

  static {
    // Runs once, when the class is first initialized. It gives each of the eleven blank finals its
    // only value. Java requires exactly one assignment to each of them before this block ends, so
    // dropping, repeating or moving an assignment elsewhere stops the class from compiling.
    // Because the fields with inline initializers are constant variables, reading one of those
    // does not by itself start this block.
    collection_label_text = 0x7f11008c;
    common_report = 0x7f1100c1;
    common_report_fail = 0x7f1100c2;
    file_upload_failed = 0x7f1101b4;
    main_search_model = 0x7f110333;
    search_hot_search = 0x7f110533;
    search_model_info_exception = 0x7f11053b;
    search_report_detail = 0x7f110547;
    search_thanks_report = 0x7f110555;
    // Assigns 0x7f110685, so single_colon sits one below single_movement and keeps the value order
    // running across the class.
    single_colon = 0x7f110685;
    topic_label_text = 0x7f110700;
  }

  /**
   * Private and empty, so no code outside the class can create an instance. Every use goes through
   * the static fields.
   */
  private R$string() {}
}

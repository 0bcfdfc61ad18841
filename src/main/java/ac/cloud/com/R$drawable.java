/*
 * Defines 1053 named int constants whose values run consecutively from 0x7f080006 to 0x7f080422,
 * with the names in ascending character order and each value one more than the one before. The
 * class keeps no state and nothing needs to be called in any order; other code just reads a
 * constant by its qualified name. Each field is public static final and set from a literal, so it
 * is a constant variable, and Java inlines its value into every class that reads it at compile
 * time. A changed value therefore reaches only code that is recompiled against this class. Because
 * the values are dense and follow name order, inserting a name in sorted position and keeping that
 * pattern moves every later value up by one.
 */
package ac.cloud.com;

/**
 * Being final, the class cannot be subclassed. With only static members and a private constructor,
 * it works purely as a namespace for the constants. Reading one of these constants does not
 * trigger initialization of the class, because constant variables are resolved at compile time.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, 0x7f080006, which is 2131230726 in decimal. It comes
   * first because '_' (0x5F) sorts before every lowercase letter. Every value shares the high byte
   * 0x7f, which is below 0x80, so each one is a positive Java int and needs no sign handling when
   * printed or compared.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * This starts the largest early run of names sharing one prefix: 79 constants from 0x7f080007
   * through 0x7f080055. The count comes from 0x55 − 0x07 = 78, plus one for the first entry. In
   * decimal the run spans 2131230727 to 2131230805.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The suffixes _000 and _015 here, like _00001 and _00012 further down, sort as characters and
   * not as numbers. They happen to agree because both sides are zero-padded to the same width.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * 0x7f080014 and 0x7f080015 sit side by side because "_00001" and "_00012" differ first at their
   * fifth character, where '0' < '1'.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  /**
   * Three related names follow at 0x7f080039 to 0x7f08003b. Their order comes purely from string
   * comparison: "indicator" < "material" < "small".
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This closes the 79-entry run at 0x7f080055 (2131230805). Subtracting the first entry's value
   * gives 0x7f080055 − 0x7f080007 = 78, which is this constant's distance from the start of the
   * run.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * This pair holds 0x7f080056 and 0x7f080057, which are 2131230806 and 2131230807. The name
   * "avd_hide..." precedes "avd_show..." because 'h' < 's'.
   */
  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  /**
   * Two single-word prefixed names take 0x7f080058 (2131230808) and 0x7f080059 (2131230809).
   * "back_icon" sorts before "back_image_white" because 'c' < 'm' at the sixth character.
   */
  public static final int back_icon = 0x7f080058;

  public static final int back_image_white = 0x7f080059;

  /**
   * These two names share a prefix and take 0x7f08005a and 0x7f08005b. The longer name comes
   * second because the shorter one is a prefix of it, and a string sorts before any longer string
   * that extends it.
   */
  public static final int brvah_sample_footer_loading = 0x7f08005a;

  public static final int brvah_sample_footer_loading_progress = 0x7f08005b;

  /**
   * Eight constants with this prefix fill 0x7f08005c through 0x7f080063 (2131230812 to
   * 2131230819). The count is 0x63 − 0x5c + 1 = 8, and each of the eight lines that follow adds
   * exactly one.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08005c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08005e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005f;

  public static final int btn_radio_off_mtrl = 0x7f080060;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080061;

  public static final int btn_radio_on_mtrl = 0x7f080062;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080063;

  /**
   * This begins the second-largest prefix run: 181 constants from 0x7f080064 (2131230820) through
   * 0x7f080118 (2131231000). The count is 0x118 − 0x64 = 0xB4 = 180, plus one. The run includes
   * the dotted-line entry further down, which carries its own comment.
   */
  public static final int common_add_icon = 0x7f080064;

  public static final int common_ai_float_icon = 0x7f080065;

  public static final int common_all_slice_bg_8 = 0x7f080066;

  public static final int common_arrow_down = 0x7f080067;

  public static final int common_arrow_right = 0x7f080068;

  public static final int common_arrow_right_white = 0x7f080069;

  public static final int common_arrow_solid_down = 0x7f08006a;

  public static final int common_arrow_top_right = 0x7f08006b;

  public static final int common_arrow_up = 0x7f08006c;

  /**
   * 0x7f08006d and 0x7f08006e follow the rule that a name sorts before any longer name it
   * prefixes. "common_badge_count" therefore comes just before "common_badge_count_red_round_8".
   */
  public static final int common_badge_count = 0x7f08006d;

  public static final int common_badge_count_red_round_8 = 0x7f08006e;

  public static final int common_beginner_guide_result = 0x7f08006f;

  public static final int common_bg_btn_blue = 0x7f080070;

  public static final int common_bg_gray_round_12_only_top = 0x7f080071;

  public static final int common_bg_multi_color_unknown = 0x7f080072;

  public static final int common_bg_popup_shadow = 0x7f080073;

  public static final int common_bg_printer_task_round_5 = 0x7f080074;

  public static final int common_bg_result_recommend = 0x7f080075;

  public static final int common_bg_result_recommend_two = 0x7f080076;

  /**
   * The three entries common_bg_round_12, _16 and _8 take 0x7f080077, 0x7f080078 and 0x7f080079.
   * "_8" lands last because '8' > '1' when the strings are compared character by character.
   */
  public static final int common_bg_round_12 = 0x7f080077;

  public static final int common_bg_round_16 = 0x7f080078;

  public static final int common_bg_round_8 = 0x7f080079;

  public static final int common_bg_round_blue_14 = 0x7f08007a;

  public static final int common_bg_round_blue_16 = 0x7f08007b;

  public static final int common_bg_round_blue_19 = 0x7f08007c;

  /**
   * The suffix _4 sorts after _19 because the comparison is by character, not by number: '4' >
   * '1'. So this takes 0x7f08007d (2131230845), right after _19 at 0x7f08007c. Anyone adding a _2
   * entry would find it placed between _19 and _4 under the same rule.
   */
  public static final int common_bg_round_blue_4 = 0x7f08007d;

  public static final int common_bg_round_blue_light_17 = 0x7f08007e;

  public static final int common_bg_round_bottom_popup = 0x7f08007f;

  public static final int common_bg_round_bottom_shadow = 0x7f080080;

  public static final int common_bg_round_gray_16 = 0x7f080081;

  public static final int common_bg_round_gray_17 = 0x7f080082;

  /**
   * The same character ordering puts gray_4 at 0x7f080083 (2131230851), after gray_17 at
   * 0x7f080082, although 4 < 17 numerically.
   */
  public static final int common_bg_round_gray_4 = 0x7f080083;

  public static final int common_bg_round_reason_8 = 0x7f080084;

  public static final int common_bg_round_shadow_12 = 0x7f080085;

  public static final int common_bg_round_template_shadow = 0x7f080086;

  public static final int common_bg_round_title_12 = 0x7f080087;

  public static final int common_bg_round_white_20 = 0x7f080088;

  public static final int common_bg_special_topics_13 = 0x7f080089;

  public static final int common_bg_special_topics_white_13 = 0x7f08008a;

  public static final int common_bg_splash = 0x7f08008b;

  public static final int common_bg_task_image_12 = 0x7f08008c;

  public static final int common_bg_white_round_12_only_top = 0x7f08008d;

  public static final int common_bg_white_round_2 = 0x7f08008e;

  /**
   * 0x7f08008f precedes common_bg_wifi_list_8 at 0x7f080090 in the same way: "white" < "wifi"
   * because 'h' < 'f' is false and 'h' vs 'f' is not the deciding pair; the decisive comparison is
   * "wh" against "wi", where 'h' < 'i'.
   */
  public static final int common_bg_white_round_8 = 0x7f08008f;

  public static final int common_bg_wifi_list_8 = 0x7f080090;

  public static final int common_bg_workbench_round_12 = 0x7f080091;

  public static final int common_big_image_close = 0x7f080092;

  public static final int common_bottom_popup_round = 0x7f080093;

  public static final int common_brush_bg_add_printer = 0x7f080094;

  public static final int common_btn_round_bg_8 = 0x7f080095;

  public static final int common_btn_round_line_blue_8 = 0x7f080096;

  public static final int common_button_red_round_4 = 0x7f080097;

  public static final int common_button_round_4 = 0x7f080098;

  /**
   * Here common_button_round_8 (0x7f080099) sorts before common_button_round_8_disable
   * (0x7f08009a) because it is a strict prefix of it. The "black" variants come next because '8' <
   * 'b'.
   */
  public static final int common_button_round_8 = 0x7f080099;

  public static final int common_button_round_8_disable = 0x7f08009a;

  public static final int common_button_round_black_4 = 0x7f08009b;

  /**
   * This takes 0x7f08009c (2131230876). The next value, 0x7f08009d, belongs to the entry just
   * below with its own comment. So a comment block between fields does not break the one-step
   * sequence.
   */
  public static final int common_button_round_black_8 = 0x7f08009c;

  /**
   *虚线
   */
  public static final int common_button_round_dotted_8 = 0x7f08009d;

  /**
   * The value is 0x7f08009e (2131230878), which is two more than the black_8 entry above. The step
   * of two is accounted for by the commented entry at 0x7f08009d, so the run still has no gaps.
   */
  public static final int common_button_round_red_8 = 0x7f08009e;

  public static final int common_button_round_slice_14 = 0x7f08009f;

  public static final int common_cancel_round = 0x7f0800a0;

  /**
   * common_circle_checked (0x7f0800a1) and common_circle_unchecked (0x7f0800a2) are adjacent
   * because "checked" < "unchecked" ('c' < 'u'). Pairs that differ only in such a word end up next
   * to each other under this ordering.
   */
  public static final int common_circle_checked = 0x7f0800a1;

  public static final int common_circle_unchecked = 0x7f0800a2;

  public static final int common_confirm_round = 0x7f0800a3;

  public static final int common_data_not_found = 0x7f0800a4;

  public static final int common_default_head = 0x7f0800a5;

  public static final int common_designer_icon = 0x7f0800a6;

  public static final int common_empty_state_icon = 0x7f0800a7;

  public static final int common_error_state_icon = 0x7f0800a8;

  public static final int common_exchange_cycle = 0x7f0800a9;

  public static final int common_fdm_slice_setting_bg = 0x7f0800aa;

  public static final int common_file_all_uncheck = 0x7f0800ab;

  public static final int common_file_check = 0x7f0800ac;

  public static final int common_file_model_like = 0x7f0800ad;

  public static final int common_file_preview_btn_14 = 0x7f0800ae;

  public static final int common_file_preview_btn_22 = 0x7f0800af;

  public static final int common_file_recommend_model_like_bg = 0x7f0800b0;

  public static final int common_file_type_bg_8 = 0x7f0800b1;

  public static final int common_file_uncheck = 0x7f0800b2;

  public static final int common_full_open_on_phone = 0x7f0800b3;

  /**
   * A block of 18 constants sharing one long prefix starts here and runs through 0x7f0800c5. The
   * count is 0xc5 − 0xb4 + 1 = 18. Within the block, each "_focused", "_normal" and
   * "_normal_background" variant sits right after its shorter base name.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800b4;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800b5;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800b6;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800b7;

  /**
   * 0x7f0800b8 splits the icon names between the dark and light variants: "disabled" sorts between
   * "dark" and "light" because 'a' < 'i' < 'l'. The text names below repeat the same pattern at
   * 0x7f0800c1.
   */
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800b8;

  public static final int common_google_signin_btn_icon_light = 0x7f0800b9;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800ba;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800bb;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800bc;

  public static final int common_google_signin_btn_text_dark = 0x7f0800bd;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800be;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800bf;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800c0;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800c1;

  public static final int common_google_signin_btn_text_light = 0x7f0800c2;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800c3;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800c4;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800c5;

  public static final int common_gradient_topic_bg = 0x7f0800c6;

  public static final int common_gradual_line = 0x7f0800c7;

  public static final int common_h5_progress = 0x7f0800c8;

  /**
   * The names ending in arrow_down and arrow_up take 0x7f0800c9 and 0x7f0800ca, in that order
   * because 'd' < 'u'.
   */
  public static final int common_hot_keyword_arrow_down = 0x7f0800c9;

  public static final int common_hot_keyword_arrow_up = 0x7f0800ca;

  public static final int common_icon_add_printer = 0x7f0800cb;

  public static final int common_icon_folder = 0x7f0800cc;

  /**
   * common_icon_like is 0x7f0800cd, while common_icon_unlike is 0x7f0800d2. Four other names fall
   * between them because "like" and "unlike" are compared from their first character, not as a
   * word and its negation.
   */
  public static final int common_icon_like = 0x7f0800cd;

  public static final int common_icon_pay = 0x7f0800ce;

  public static final int common_icon_search = 0x7f0800cf;

  public static final int common_icon_section = 0x7f0800d0;

  public static final int common_icon_share = 0x7f0800d1;

  public static final int common_icon_unlike = 0x7f0800d2;

  public static final int common_icon_warn = 0x7f0800d3;

  public static final int common_local_file_delete = 0x7f0800d4;

  public static final int common_make_zero = 0x7f0800d5;

  public static final int common_message_all_read = 0x7f0800d6;

  public static final int common_mine_default_head = 0x7f0800d7;

  public static final int common_model_info_question = 0x7f0800d8;

  public static final int common_model_place_holder = 0x7f0800d9;

  public static final int common_model_round_place_holder = 0x7f0800da;

  public static final int common_model_size_icon = 0x7f0800db;

  public static final int common_monitoring_task_left_8 = 0x7f0800dc;

  public static final int common_multi_color_selected = 0x7f0800dd;

  public static final int common_multi_color_unselect = 0x7f0800de;

  public static final int common_online_title_bg = 0x7f0800df;

  public static final int common_only_left_blue_round_4 = 0x7f0800e0;

  public static final int common_only_right_blue_round_4 = 0x7f0800e1;

  public static final int common_popup_close_icon = 0x7f0800e2;

  public static final int common_print_status_bg_10 = 0x7f0800e3;

  /**
   * A bare _10 sorts before _105 because "..._10" is a prefix of "..._105". So this is 0x7f0800e4
   * (2131230948), one after the _10 entry at 0x7f0800e3.
   */
  public static final int common_print_status_bg_105 = 0x7f0800e4;

  public static final int common_printer_add_icon_blue = 0x7f0800e5;

  public static final int common_printer_control_error = 0x7f0800e6;

  public static final int common_printer_control_success = 0x7f0800e7;

  public static final int common_printer_details_status_icon = 0x7f0800e8;

  public static final int common_printer_file_print = 0x7f0800e9;

  public static final int common_printer_file_slice = 0x7f0800ea;

  public static final int common_printer_file_slice_white = 0x7f0800eb;

  public static final int common_printer_more = 0x7f0800ec;

  /**
   * The three status names busy, free and offline take 0x7f0800ed to 0x7f0800ef in plain
   * alphabetical order. Nothing in the values reflects any meaning of the words.
   */
  public static final int common_printer_status_busy = 0x7f0800ed;

  public static final int common_printer_status_free = 0x7f0800ee;

  public static final int common_printer_status_offline = 0x7f0800ef;

  public static final int common_printer_type_icon = 0x7f0800f0;

  public static final int common_question = 0x7f0800f1;

  public static final int common_recommend_model_icon = 0x7f0800f2;

  public static final int common_refresh_icon = 0x7f0800f3;

  public static final int common_right_arrow = 0x7f0800f4;

  public static final int common_round_bottom_12 = 0x7f0800f5;

  public static final int common_round_bottom_72 = 0x7f0800f6;

  public static final int common_round_bottom_8 = 0x7f0800f7;

  public static final int common_round_top_8 = 0x7f0800f8;

  public static final int common_search_icon = 0x7f0800f9;

  public static final int common_search_model_cn_bg = 0x7f0800fa;

  public static final int common_search_model_search_bg = 0x7f0800fb;

  public static final int common_selector = 0x7f0800fc;

  public static final int common_selector_cancel = 0x7f0800fd;

  public static final int common_selector_ok = 0x7f0800fe;

  /**
   * Digits sort before letters, so common_shape_20dp_ffebeef2 at 0x7f0800ff precedes
   * common_shape_banner_indicator at 0x7f080100. That step from 0x...ff to 0x...100 is an ordinary
   * carry into the third hex digit, with no gap.
   */
  public static final int common_shape_20dp_ffebeef2 = 0x7f0800ff;

  public static final int common_shape_banner_indicator = 0x7f080100;

  public static final int common_shape_round_white = 0x7f080101;

  public static final int common_shape_simple_round_8 = 0x7f080102;

  public static final int common_shape_slice_usable_flag = 0x7f080103;

  public static final int common_show_toast_bg = 0x7f080104;

  public static final int common_slice_colorful_icon = 0x7f080105;

  public static final int common_slice_file_author = 0x7f080106;

  public static final int common_slice_file_time = 0x7f080107;

  public static final int common_slice_tips_info = 0x7f080108;

  public static final int common_solid_blue_round_2 = 0x7f080109;

  public static final int common_status_round_10 = 0x7f08010a;

  /**
   * 0x7f08010b and 0x7f08010c follow the rule that "off" < "open" because 'f' < 'p' at the second
   * character.
   */
  public static final int common_switch_off = 0x7f08010b;

  public static final int common_switch_open = 0x7f08010c;

  public static final int common_task_report_title_bg = 0x7f08010d;

  public static final int common_toolbar_selector = 0x7f08010e;

  public static final int common_toolbar_unselector = 0x7f08010f;

  public static final int common_topic_place_holder = 0x7f080110;

  public static final int common_topics_empty = 0x7f080111;

  public static final int common_touch_bg = 0x7f080112;

  public static final int common_un_selector = 0x7f080113;

  public static final int common_warn_info_icon = 0x7f080114;

  public static final int common_website_place_holder = 0x7f080115;

  public static final int common_webview_progress_drawable = 0x7f080116;

  public static final int common_white_bg_radius_8 = 0x7f080117;

  /**
   * The 181-entry run closes here at 0x7f080118, exactly 2131231000 in decimal. The next prefix
   * begins at 0x7f080119.
   */
  public static final int common_wifi_un_selector = 0x7f080118;

  /**
   * 24 constants with this prefix fill 0x7f080119 through 0x7f080130 (2131231001 to 2131231024).
   * The count is 0x130 − 0x119 = 23, plus one, which matches the 24 declarations that follow.
   */
  public static final int control_axle_move_angle_bt_bg = 0x7f080119;

  public static final int control_axle_move_bt_bg = 0x7f08011a;

  public static final int control_axle_move_chang_bg = 0x7f08011b;

  public static final int control_axle_move_only_bottom_bt_bg = 0x7f08011c;

  public static final int control_axle_move_only_top_bt_bg = 0x7f08011d;

  public static final int control_axle_move_z_bt_bg = 0x7f08011e;

  public static final int control_fdm_axle_move_bt_select_bg = 0x7f08011f;

  public static final int control_fdm_axle_move_bt_unselect_bg = 0x7f080120;

  public static final int control_fdm_axle_value_change_sub_bg = 0x7f080121;

  public static final int control_icon_arrow_down = 0x7f080122;

  public static final int control_icon_arrow_up = 0x7f080123;

  public static final int control_icon_auto_out_material_tip = 0x7f080124;

  /**
   * 0x7f080125 through 0x7f080128 are four names sharing "control_icon_axle_". They appear in the
   * order all_zero, direction_bg, home, off_machine, which is plain string order.
   */
  public static final int control_icon_axle_all_zero = 0x7f080125;

  public static final int control_icon_axle_direction_bg = 0x7f080126;

  public static final int control_icon_axle_home = 0x7f080127;

  public static final int control_icon_axle_off_machine = 0x7f080128;

  public static final int control_icon_button_bg = 0x7f080129;

  public static final int control_icon_center_bg = 0x7f08012a;

  public static final int control_icon_center_blue_point = 0x7f08012b;

  public static final int control_icon_down_bg = 0x7f08012c;

  public static final int control_icon_down_bg_gray = 0x7f08012d;

  public static final int control_icon_up_bg = 0x7f08012e;

  public static final int control_icon_up_bg_gray = 0x7f08012f;

  /**
   * This ends the 24-entry run at 0x7f080130 (2131231024).
   */
  public static final int control_loading = 0x7f080130;

  /**
   * This single entry, 0x7f080131 (2131231025), keeps its name exactly as written, including the
   * capital B. Uppercase letters sort before lowercase ones, but here the name is placed by its
   * leading "da", which falls between "control" and "design".
   */
  public static final int dafault_indexBar_background = 0x7f080131;

  /**
   * Five constants take 0x7f080132 to 0x7f080136 (2131231026 to 2131231030). They precede the
   * "designer_" names because '_' sorts before 'e' at the seventh character.
   */
  public static final int design_fab_background = 0x7f080132;

  public static final int design_ic_visibility = 0x7f080133;

  public static final int design_ic_visibility_off = 0x7f080134;

  public static final int design_password_eye = 0x7f080135;

  public static final int design_snackbar_background = 0x7f080136;

  /**
   * Three constants with this prefix take 0x7f080137 through 0x7f080139. The entry ending
   * "_round_selected" follows "_round" because a string sorts before any longer string it
   * prefixes.
   */
  public static final int designer_input_bg = 0x7f080137;

  public static final int designer_input_round = 0x7f080138;

  public static final int designer_input_round_selected = 0x7f080139;

  /**
   * This single value is 0x7f08013a (2131231034), which sits between the "designer_" names and the
   * next prefix run.
   */
  public static final int empty_drawable = 0x7f08013a;

  /**
   * 79 constants sharing the prefix on this line run from 0x7f08013b (2131231035) through
   * 0x7f080189 (2131231113). The count is 0x189 − 0x13b = 0x4E = 78, plus one. The run splits into
   * sub-runs such as _controls_, _ic_, _icon_, _notification_ and _styled_controls_, ordered by
   * their next word.
   */
  public static final int exo_controls_fastforward = 0x7f08013b;

  public static final int exo_controls_fullscreen_enter = 0x7f08013c;

  public static final int exo_controls_fullscreen_exit = 0x7f08013d;

  public static final int exo_controls_next = 0x7f08013e;

  public static final int exo_controls_pause = 0x7f08013f;

  public static final int exo_controls_play = 0x7f080140;

  public static final int exo_controls_previous = 0x7f080141;

  /**
   * The three repeat names take 0x7f080142 to 0x7f080144 in the order all, off, one. This is
   * string order, where "off" < "one" because 'f' < 'n'.
   */
  public static final int exo_controls_repeat_all = 0x7f080142;

  public static final int exo_controls_repeat_off = 0x7f080143;

  public static final int exo_controls_repeat_one = 0x7f080144;

  public static final int exo_controls_rewind = 0x7f080145;

  public static final int exo_controls_shuffle_off = 0x7f080146;

  public static final int exo_controls_shuffle_on = 0x7f080147;

  public static final int exo_controls_vr = 0x7f080148;

  public static final int exo_edit_mode_logo = 0x7f080149;

  public static final int exo_ic_audiotrack = 0x7f08014a;

  public static final int exo_ic_check = 0x7f08014b;

  public static final int exo_ic_chevron_left = 0x7f08014c;

  public static final int exo_ic_chevron_right = 0x7f08014d;

  public static final int exo_ic_default_album_image = 0x7f08014e;

  public static final int exo_ic_forward = 0x7f08014f;

  /**
   * 0x7f080150 and 0x7f080151 keep the enter/exit order seen in every fullscreen pair in this run,
   * because "enter" < "exit" ('n' < 'x').
   */
  public static final int exo_ic_fullscreen_enter = 0x7f080150;

  public static final int exo_ic_fullscreen_exit = 0x7f080151;

  public static final int exo_ic_pause_circle_filled = 0x7f080152;

  public static final int exo_ic_play_circle_filled = 0x7f080153;

  public static final int exo_ic_rewind = 0x7f080154;

  public static final int exo_ic_settings = 0x7f080155;

  public static final int exo_ic_skip_next = 0x7f080156;

  public static final int exo_ic_skip_previous = 0x7f080157;

  public static final int exo_ic_speed = 0x7f080158;

  public static final int exo_ic_subtitle_off = 0x7f080159;

  public static final int exo_ic_subtitle_on = 0x7f08015a;

  public static final int exo_icon_circular_play = 0x7f08015b;

  public static final int exo_icon_fastforward = 0x7f08015c;

  public static final int exo_icon_fullscreen_enter = 0x7f08015d;

  public static final int exo_icon_fullscreen_exit = 0x7f08015e;

  public static final int exo_icon_next = 0x7f08015f;

  public static final int exo_icon_pause = 0x7f080160;

  public static final int exo_icon_play = 0x7f080161;

  public static final int exo_icon_previous = 0x7f080162;

  public static final int exo_icon_repeat_all = 0x7f080163;

  public static final int exo_icon_repeat_off = 0x7f080164;

  public static final int exo_icon_repeat_one = 0x7f080165;

  public static final int exo_icon_rewind = 0x7f080166;

  public static final int exo_icon_shuffle_off = 0x7f080167;

  public static final int exo_icon_shuffle_on = 0x7f080168;

  public static final int exo_icon_stop = 0x7f080169;

  public static final int exo_icon_vr = 0x7f08016a;

  /**
   * Eight entries with the _notification_ infix fill 0x7f08016b through 0x7f080172 (2131231083 to
   * 2131231090). The count is 0x172 − 0x16b + 1.
   */
  public static final int exo_notification_fastforward = 0x7f08016b;

  public static final int exo_notification_next = 0x7f08016c;

  public static final int exo_notification_pause = 0x7f08016d;

  public static final int exo_notification_play = 0x7f08016e;

  public static final int exo_notification_previous = 0x7f08016f;

  public static final int exo_notification_rewind = 0x7f080170;

  public static final int exo_notification_small_icon = 0x7f080171;

  public static final int exo_notification_stop = 0x7f080172;

  public static final int exo_rounded_rectangle = 0x7f080173;

  /**
   * 23 styled entries run from 0x7f080174 to the end of the prefix at 0x7f080189. The count is
   * 0x189 − 0x174 = 21, plus one, which gives 22. Together with the one entry at 0x7f080173 that
   * precedes them, they close the run.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080174;

  public static final int exo_styled_controls_check = 0x7f080175;

  public static final int exo_styled_controls_fastforward = 0x7f080176;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080177;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080178;

  public static final int exo_styled_controls_next = 0x7f080179;

  public static final int exo_styled_controls_overflow_hide = 0x7f08017a;

  public static final int exo_styled_controls_overflow_show = 0x7f08017b;

  public static final int exo_styled_controls_pause = 0x7f08017c;

  public static final int exo_styled_controls_play = 0x7f08017d;

  public static final int exo_styled_controls_previous = 0x7f08017e;

  public static final int exo_styled_controls_repeat_all = 0x7f08017f;

  public static final int exo_styled_controls_repeat_off = 0x7f080180;

  public static final int exo_styled_controls_repeat_one = 0x7f080181;

  public static final int exo_styled_controls_rewind = 0x7f080182;

  public static final int exo_styled_controls_settings = 0x7f080183;

  public static final int exo_styled_controls_shuffle_off = 0x7f080184;

  public static final int exo_styled_controls_shuffle_on = 0x7f080185;

  public static final int exo_styled_controls_speed = 0x7f080186;

  public static final int exo_styled_controls_subtitle_off = 0x7f080187;

  public static final int exo_styled_controls_subtitle_on = 0x7f080188;

  /**
   * This is the last of the 79-entry run, at 0x7f080189. Its offset from the run's first entry is
   * 0x189 − 0x13b = 78.
   */
  public static final int exo_styled_controls_vr = 0x7f080189;

  /**
   * This pair takes 0x7f08018a and 0x7f08018b (2131231114 and 2131231115). "fdm_online..." sorts
   * before "fdm_printer..." because 'o' < 'p'.
   */
  public static final int fdm_online_param_setting_bg = 0x7f08018a;

  public static final int fdm_printer_type_icon = 0x7f08018b;

  /**
   * 71 constants with this prefix run from 0x7f08018c (2131231116) through 0x7f0801d2
   * (2131231186). The count is 0x1d2 − 0x18c = 0x46 = 70, plus one, matching the 71 declarations.
   */
  public static final int file_anti_aliasing_bg = 0x7f08018c;

  public static final int file_anti_aliasing_textcolor = 0x7f08018d;

  public static final int file_arrow_left_icon = 0x7f08018e;

  public static final int file_arrow_right_icon = 0x7f08018f;

  public static final int file_blue_right_arrow = 0x7f080190;

  public static final int file_box_bottom = 0x7f080191;

  public static final int file_consumable_type_image = 0x7f080192;

  public static final int file_info_icon = 0x7f080193;

  public static final int file_line_round_8 = 0x7f080194;

  public static final int file_loading_failed = 0x7f080195;

  public static final int file_loading_progress = 0x7f080196;

  public static final int file_model_preview_bottom_bg = 0x7f080197;

  /**
   * The multi-color names fill 0x7f080198 to 0x7f08019b. In order they end _change_model_color,
   * _question, _selected and _unselect, which is alphabetical by the word after "multi_color_".
   */
  public static final int file_multi_color_change_model_color = 0x7f080198;

  public static final int file_multi_color_question = 0x7f080199;

  public static final int file_multi_color_selected = 0x7f08019a;

  public static final int file_multi_color_unselect = 0x7f08019b;

  public static final int file_name_bg = 0x7f08019c;

  public static final int file_online_brace_tip_bg = 0x7f08019d;

  public static final int file_online_close_icon = 0x7f08019e;

  public static final int file_online_no_template_image = 0x7f08019f;

  public static final int file_online_print_btn = 0x7f0801a0;

  public static final int file_online_slice_bg = 0x7f0801a1;

  public static final int file_online_slice_btn = 0x7f0801a2;

  public static final int file_online_slice_info_bg = 0x7f0801a3;

  public static final int file_online_warn_icon = 0x7f0801a4;

  public static final int file_preview_create_time_icon = 0x7f0801a5;

  public static final int file_preview_info_bg = 0x7f0801a6;

  public static final int file_preview_line = 0x7f0801a7;

  public static final int file_preview_print_icon = 0x7f0801a8;

  public static final int file_preview_size_icon = 0x7f0801a9;

  /**
   * file_preview_slice_icon (0x7f0801aa) and file_preview_slice_icon_two (0x7f0801ab) are adjacent
   * because the first is a prefix of the second.
   */
  public static final int file_preview_slice_icon = 0x7f0801aa;

  public static final int file_preview_slice_icon_two = 0x7f0801ab;

  public static final int file_preview_top_bg = 0x7f0801ac;

  public static final int file_printer_image_bg = 0x7f0801ad;

  public static final int file_printer_round_8 = 0x7f0801ae;

  public static final int file_printer_type_image = 0x7f0801af;

  public static final int file_progress = 0x7f0801b0;

  public static final int file_reset_icon = 0x7f0801b1;

  public static final int file_rotate_icon = 0x7f0801b2;

  public static final int file_select_materials_tip = 0x7f0801b3;

  public static final int file_size_icon = 0x7f0801b4;

  public static final int file_size_preview_icon = 0x7f0801b5;

  /**
   * The slice names from here to 0x7f0801c3 sit together because they share "file_slice_". The
   * entries with a longer shared stem follow their shorter base name, as file_slice_template is
   * followed by its _default, _image and _select_icon variants.
   */
  public static final int file_slice_bottom_bg = 0x7f0801b6;

  public static final int file_slice_edit_next = 0x7f0801b7;

  public static final int file_slice_edit_reset = 0x7f0801b8;

  public static final int file_slice_icon = 0x7f0801b9;

  public static final int file_slice_online_left_bg = 0x7f0801ba;

  public static final int file_slice_online_left_bg2 = 0x7f0801bb;

  public static final int file_slice_param_image = 0x7f0801bc;

  public static final int file_slice_printer_type = 0x7f0801bd;

  public static final int file_slice_setting_icon = 0x7f0801be;

  public static final int file_slice_start_print = 0x7f0801bf;

  public static final int file_slice_template = 0x7f0801c0;

  public static final int file_slice_template_default = 0x7f0801c1;

  public static final int file_slice_template_image = 0x7f0801c2;

  public static final int file_slice_template_select_icon = 0x7f0801c3;

  public static final int file_start_print_icon = 0x7f0801c4;

  public static final int file_start_print_or_slice_btn = 0x7f0801c5;

  public static final int file_stow_down_icon = 0x7f0801c6;

  public static final int file_stow_icon = 0x7f0801c7;

  /**
   * The two multi-color switch names take 0x7f0801c8 and 0x7f0801c9, with "off" before "open". The
   * selector name follows at 0x7f0801ca because 's' > 'o'.
   */
  public static final int file_switch_multi_color_off = 0x7f0801c8;

  public static final int file_switch_multi_color_open = 0x7f0801c9;

  public static final int file_switch_multi_color_selector = 0x7f0801ca;

  public static final int file_switch_support_off = 0x7f0801cb;

  public static final int file_switch_support_on = 0x7f0801cc;

  public static final int file_switch_support_selector = 0x7f0801cd;

  public static final int file_template_item_bg = 0x7f0801ce;

  public static final int file_template_select_icon = 0x7f0801cf;

  public static final int file_template_unselect_icon = 0x7f0801d0;

  public static final int file_time_icon = 0x7f0801d1;

  /**
   * The 71-entry run ends here at 0x7f0801d2 (2131231186).
   */
  public static final int file_zoom_icon = 0x7f0801d2;

  /**
   * This pair takes 0x7f0801d3 and 0x7f0801d4 (2131231187 and 2131231188). "disabled" precedes
   * "standard" because 'd' < 's'.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801d3;

  public static final int googleg_standard_color_18 = 0x7f0801d4;

  /**
   * 36 constants with this short prefix run from 0x7f0801d5 (2131231189) through 0x7f0801f8
   * (2131231224). The count is 0x1f8 − 0x1d5 = 35, plus one. They come before the "icon_" names
   * because the '_' after "ic" sorts before 'o'.
   */
  public static final int ic_box_trough_select = 0x7f0801d5;

  public static final int ic_clock_black_24dp = 0x7f0801d6;

  public static final int ic_edit = 0x7f0801d7;

  public static final int ic_eyes = 0x7f0801d8;

  /**
   * 中空/镂空
   */
  public static final int ic_hollow_next = 0x7f0801d9;

  /**
   * The value 0x7f0801da (2131231194) follows the commented entry at 0x7f0801d9. The "_disable"
   * variant comes right after its base name, which is a prefix of it.
   */
  public static final int ic_hollow_next_disable = 0x7f0801da;

  public static final int ic_hollow_pre = 0x7f0801db;

  public static final int ic_hollow_pre_disable = 0x7f0801dc;

  public static final int ic_keyboard_black_24dp = 0x7f0801dd;

  public static final int ic_launcher_background = 0x7f0801de;

  public static final int ic_loading_mini = 0x7f0801df;

  public static final int ic_lock = 0x7f0801e0;

  /**
   * Three entries with "ic_m3_" take 0x7f0801e1 to 0x7f0801e3. They precede "ic_model_reset" at
   * 0x7f0801e4 because '3' sorts before 'o'.
   */
  public static final int ic_m3_chip_check = 0x7f0801e1;

  public static final int ic_m3_chip_checked_circle = 0x7f0801e2;

  public static final int ic_m3_chip_close = 0x7f0801e3;

  public static final int ic_model_reset = 0x7f0801e4;

  public static final int ic_mtrl_checked_circle = 0x7f0801e5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801e6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801e7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801e8;

  public static final int ic_nolezz_temp = 0x7f0801e9;

  public static final int ic_notification = 0x7f0801ea;

  public static final int ic_ota_update_tips = 0x7f0801eb;

  public static final int ic_ota_updating_tips = 0x7f0801ec;

  public static final int ic_platfrom_temp = 0x7f0801ed;

  public static final int ic_refresh = 0x7f0801ee;

  public static final int ic_right_arrow_yellow = 0x7f0801ef;

  public static final int ic_slice_hollow = 0x7f0801f0;

  public static final int ic_slot_unknown = 0x7f0801f1;

  /**
   * Four video switch names fill 0x7f0801f2 to 0x7f0801f5. close/open is the first split and
   * disenable/enable the second, both decided by string order.
   */
  public static final int ic_switch_video_close_disenable = 0x7f0801f2;

  public static final int ic_switch_video_close_enable = 0x7f0801f3;

  public static final int ic_switch_video_open_disenable = 0x7f0801f4;

  public static final int ic_switch_video_open_enable = 0x7f0801f5;

  public static final int ic_temp_warn = 0x7f0801f6;

  public static final int ic_video_close = 0x7f0801f7;

  /**
   * This is the last entry with the short prefix, at 0x7f0801f8 (2131231224).
   */
  public static final int ic_wifi_list_empty = 0x7f0801f8;

  /**
   * Four constants take 0x7f0801f9 through 0x7f0801fc (2131231225 to 2131231228). Each "_m"
   * variant follows its base name because the base name is a prefix of it.
   */
  public static final int icon_switch_close = 0x7f0801f9;

  public static final int icon_switch_close_m = 0x7f0801fa;

  public static final int icon_switch_open = 0x7f0801fb;

  public static final int icon_switch_open_m = 0x7f0801fc;

  /**
   * This pair sits at 0x7f0801fd and 0x7f0801fe (2131231229 and 2131231230). "center" precedes
   * "md" because 'c' < 'm'.
   */
  public static final int indexable_bg_center_overlay = 0x7f0801fd;

  public static final int indexable_bg_md_overlay = 0x7f0801fe;

  /**
   * Four constants with this prefix take 0x7f0801ff through 0x7f080202 (2131231231 to 2131231234).
   * The step from 0x7f0801ff to 0x7f080200 is a carry into the third hex digit, not a gap.
   */
  public static final int item_exposure_test_blue_bg = 0x7f0801ff;

  public static final int item_exposure_test_gray_bg = 0x7f080200;

  public static final int item_exposure_test_white_bg = 0x7f080201;

  public static final int item_special_topics_bg = 0x7f080202;

  /**
   * Nine entries sharing the prefix on this line fill 0x7f080203 through 0x7f08020b (2131231235 to
   * 2131231243). The count is 0x20b − 0x203 + 1 = 9.
   */
  public static final int jpush_btn_bg_green_playable = 0x7f080203;

  public static final int jpush_ic_action_cancle = 0x7f080204;

  public static final int jpush_ic_action_close = 0x7f080205;

  public static final int jpush_ic_action_close2 = 0x7f080206;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080207;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080208;

  public static final int jpush_notification_icon = 0x7f080209;

  public static final int jpush_richpush_btn_selector = 0x7f08020a;

  public static final int jpush_richpush_progressbar = 0x7f08020b;

  /**
   * Three constants take 0x7f08020c to 0x7f08020e (2131231244 to 2131231246). The "_mini" variant
   * comes right after its base name.
   */
  public static final int loading_rote_animation = 0x7f08020c;

  public static final int loading_rote_animation_mini = 0x7f08020d;

  public static final int loading_shade_icon = 0x7f08020e;

  /**
   * This single value is 0x7f08020f (2131231247). It falls between the "loading_" and "login_"
   * names because "lo" + 'a' < 'c' < 'g'.
   */
  public static final int lock = 0x7f08020f;

  /**
   * 21 constants with this prefix run from 0x7f080210 (2131231248) through 0x7f080224
   * (2131231268). The count is 0x224 − 0x210 = 20, plus one.
   */
  public static final int login_agreement_tips = 0x7f080210;

  public static final int login_back_icon = 0x7f080211;

  public static final int login_bg = 0x7f080212;

  public static final int login_checkbox_selector = 0x7f080213;

  public static final int login_email_icon = 0x7f080214;

  public static final int login_email_login_icon = 0x7f080215;

  /**
   * The eye names take 0x7f080216 to 0x7f080218 in the order close, open, selector. The "eyes_"
   * name comes last because "eye_" < "eyes" ('_' < 's').
   */
  public static final int login_eye_close = 0x7f080216;

  public static final int login_eye_open = 0x7f080217;

  public static final int login_eyes_selector = 0x7f080218;

  public static final int login_input_bg = 0x7f080219;

  public static final int login_input_round = 0x7f08021a;

  public static final int login_input_round_selected = 0x7f08021b;

  public static final int login_phone_icon = 0x7f08021c;

  public static final int login_phone_login_icon = 0x7f08021d;

  public static final int login_print_task_progress = 0x7f08021e;

  public static final int login_progress = 0x7f08021f;

  public static final int login_progress_web = 0x7f080220;

  public static final int login_pwd_icon = 0x7f080221;

  public static final int login_read_icon = 0x7f080222;

  public static final int login_unread_icon = 0x7f080223;

  public static final int login_verification_code_icon = 0x7f080224;

  /**
   * Eight constants take 0x7f080225 through 0x7f08022c (2131231269 to 2131231276). They sort
   * before the "main_" names because the digit '3' is below every lowercase letter.
   */
  public static final int m3_appbar_background = 0x7f080225;

  public static final int m3_popupmenu_background_overlay = 0x7f080226;

  public static final int m3_radiobutton_ripple = 0x7f080227;

  public static final int m3_selection_control_ripple = 0x7f080228;

  public static final int m3_tabs_background = 0x7f080229;

  public static final int m3_tabs_line_indicator = 0x7f08022a;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08022b;

  public static final int m3_tabs_transparent_background = 0x7f08022c;

  /**
   * This starts the largest prefix run in the class: 224 constants from 0x7f08022d (2131231277)
   * through 0x7f08030c (2131231500). The count is 0x30c − 0x22d = 0xDF = 223, plus one. Because
   * later values depend on position, a new name inside this run moves every value after it,
   * including everything from material_ to the end of the class.
   */
  public static final int main_accuracy_icon = 0x7f08022d;

  public static final int main_add_printer_gif = 0x7f08022e;

  public static final int main_add_printer_icon = 0x7f08022f;

  public static final int main_add_printer_result_bg = 0x7f080230;

  public static final int main_add_printer_result_edit = 0x7f080231;

  public static final int main_add_printer_result_fail = 0x7f080232;

  public static final int main_add_printer_result_printer = 0x7f080233;

  public static final int main_add_printer_result_step_fail = 0x7f080234;

  public static final int main_add_printer_result_step_success = 0x7f080235;

  public static final int main_add_printer_result_success = 0x7f080236;

  public static final int main_anti_aliasing_bg = 0x7f080237;

  public static final int main_anti_aliasing_textcolor = 0x7f080238;

  public static final int main_arrow_top_bottom = 0x7f080239;

  public static final int main_bind_printer_light_bulb = 0x7f08023a;

  public static final int main_bottom = 0x7f08023b;

  public static final int main_close_icon = 0x7f08023c;

  public static final int main_close_input_icon = 0x7f08023d;

  public static final int main_cloud_printing_count = 0x7f08023e;

  public static final int main_consumable_type_item_selector = 0x7f08023f;

  public static final int main_control_click_bg = 0x7f080240;

  public static final int main_control_exposure_test = 0x7f080241;

  public static final int main_control_exposure_test_bg = 0x7f080242;

  public static final int main_control_file_manager = 0x7f080243;

  public static final int main_control_hardware_parameters = 0x7f080244;

  public static final int main_control_move_icon = 0x7f080245;

  public static final int main_control_network_message = 0x7f080246;

  public static final int main_control_panel_bg = 0x7f080247;

  public static final int main_control_setting = 0x7f080248;

  public static final int main_control_setting_close = 0x7f080249;

  /**
   * The value is 0x7f08024a (2131231306). The commented entry below takes 0x7f08024b.
   */
  public static final int main_control_setting_open = 0x7f08024a;

  /**
   * 打印机控制页面
   */
  public static final int main_control_setting_parameter_bg = 0x7f08024b;

  /**
   * The value 0x7f08024c (2131231308) resumes the one-step sequence right after the commented
   * entry at 0x7f08024b.
   */
  public static final int main_custom_slice_icon = 0x7f08024c;

  public static final int main_details_more_icon = 0x7f08024d;

  public static final int main_details_more_white_icon = 0x7f08024e;

  public static final int main_device_cn_icon = 0x7f08024f;

  public static final int main_dialog_close_icon = 0x7f080250;

  public static final int main_dotted_line = 0x7f080251;

  public static final int main_dotted_line2 = 0x7f080252;

  public static final int main_down_icon = 0x7f080253;

  /**
   * Five exposure-test names fill 0x7f080254 through 0x7f080258 in alphabetical order: all, empty,
   * inside, outside, time.
   */
  public static final int main_exposure_test_all = 0x7f080254;

  public static final int main_exposure_test_empty = 0x7f080255;

  public static final int main_exposure_test_inside = 0x7f080256;

  public static final int main_exposure_test_outside = 0x7f080257;

  public static final int main_exposure_test_time = 0x7f080258;

  public static final int main_fdm_axle_move_bt_selector = 0x7f080259;

  public static final int main_fdm_printer_help_bg = 0x7f08025a;

  public static final int main_file_add_file = 0x7f08025b;

  public static final int main_file_list_bt_bg = 0x7f08025c;

  public static final int main_file_list_default_icon = 0x7f08025d;

  public static final int main_file_list_error_icon = 0x7f08025e;

  public static final int main_file_list_rar_icon = 0x7f08025f;

  public static final int main_file_list_slice_manager = 0x7f080260;

  public static final int main_file_list_unknown_icon = 0x7f080261;

  public static final int main_file_manager_recommend_model_bg = 0x7f080262;

  public static final int main_file_manager_recommend_model_top = 0x7f080263;

  public static final int main_file_no_upload_files = 0x7f080264;

  public static final int main_file_not_uploading = 0x7f080265;

  public static final int main_file_selector = 0x7f080266;

  public static final int main_file_support_3d = 0x7f080267;

  public static final int main_high_accuracy_icon = 0x7f080268;

  /**
   * The bottom-bar style names alternate base and "_selector" pairs from 0x7f080269 to 0x7f080272,
   * five pairs in all. Each base name sorts right before its selector because it is a prefix of
   * it.
   */
  public static final int main_ic_file = 0x7f080269;

  public static final int main_ic_file_selector = 0x7f08026a;

  public static final int main_ic_mine = 0x7f08026b;

  public static final int main_ic_mine_selector = 0x7f08026c;

  public static final int main_ic_search_model = 0x7f08026d;

  public static final int main_ic_search_model_selector = 0x7f08026e;

  public static final int main_ic_task = 0x7f08026f;

  public static final int main_ic_task_selector = 0x7f080270;

  public static final int main_ic_workbench = 0x7f080271;

  public static final int main_ic_workbench_selector = 0x7f080272;

  public static final int main_icon_choice_bottom = 0x7f080273;

  public static final int main_initiate_printing_add = 0x7f080274;

  public static final int main_item_select_add_printer_bg = 0x7f080275;

  public static final int main_item_selector_icon = 0x7f080276;

  public static final int main_item_upload_bg = 0x7f080277;

  public static final int main_line_arrow_icon = 0x7f080278;

  public static final int main_line_round_10 = 0x7f080279;

  public static final int main_line_round_12 = 0x7f08027a;

  public static final int main_login_success_icon = 0x7f08027b;

  /**
   * 0x7f08027c through 0x7f08028a are the 15 names sharing "main_mine_". The count is 0x28a −
   * 0x27c + 1 = 15.
   */
  public static final int main_mine_about_us = 0x7f08027c;

  public static final int main_mine_clean_cache = 0x7f08027d;

  public static final int main_mine_designer = 0x7f08027e;

  public static final int main_mine_feedback = 0x7f08027f;

  public static final int main_mine_help = 0x7f080280;

  public static final int main_mine_like = 0x7f080281;

  public static final int main_mine_like_bg = 0x7f080282;

  public static final int main_mine_message = 0x7f080283;

  public static final int main_mine_model = 0x7f080284;

  public static final int main_mine_model_bg = 0x7f080285;

  public static final int main_mine_selector = 0x7f080286;

  public static final int main_mine_setting = 0x7f080287;

  public static final int main_mine_top_bg = 0x7f080288;

  public static final int main_mine_topics_like = 0x7f080289;

  public static final int main_mine_update = 0x7f08028a;

  public static final int main_model_base_earth_map_bg = 0x7f08028b;

  public static final int main_model_base_icon_hot = 0x7f08028c;

  public static final int main_model_base_search_icon = 0x7f08028d;

  public static final int main_monitoring_task_bg = 0x7f08028e;

  public static final int main_more_icon = 0x7f08028f;

  /**
   * The spelling "dissmiss" is kept as written. Here 'd' < 'o' places it at 0x7f080290, before the
   * _down name at 0x7f080291.
   */
  public static final int main_move_arrow_dissmiss = 0x7f080290;

  public static final int main_move_arrow_down = 0x7f080291;

  public static final int main_move_arrow_up = 0x7f080292;

  public static final int main_move_center_circle_bg = 0x7f080293;

  public static final int main_move_gray_bg_down = 0x7f080294;

  public static final int main_move_gray_bg_up = 0x7f080295;

  public static final int main_move_loading = 0x7f080296;

  public static final int main_move_parameter_bg = 0x7f080297;

  public static final int main_move_wheel = 0x7f080298;

  public static final int main_new_file_count = 0x7f080299;

  public static final int main_no_file_add_icon = 0x7f08029a;

  public static final int main_no_file_image = 0x7f08029b;

  public static final int main_no_file_question = 0x7f08029c;

  public static final int main_no_task_image = 0x7f08029d;

  public static final int main_official_slice_bg = 0x7f08029e;

  public static final int main_pick_bg = 0x7f08029f;

  public static final int main_play_icon = 0x7f0802a0;

  public static final int main_point_red_bg = 0x7f0802a1;

  public static final int main_print_btn_icon = 0x7f0802a2;

  public static final int main_print_cancel_icon = 0x7f0802a3;

  public static final int main_print_finish_icon = 0x7f0802a4;

  public static final int main_print_task_progress = 0x7f0802a5;

  public static final int main_printable_right_arrow = 0x7f0802a6;

  public static final int main_printer_add_icon = 0x7f0802a7;

  public static final int main_printer_add_image = 0x7f0802a8;

  /**
   * main_printer_bg2 is 0x7f0802a9 (2131231401). It comes before main_printer_busy_bg because "bg"
   * < "bu" ('g' < 'u').
   */
  public static final int main_printer_bg2 = 0x7f0802a9;

  public static final int main_printer_busy_bg = 0x7f0802aa;

  public static final int main_printer_busy_icon = 0x7f0802ab;

  public static final int main_printer_default_image = 0x7f0802ac;

  public static final int main_printer_details_machine_bg = 0x7f0802ad;

  public static final int main_printer_details_machine_example = 0x7f0802ae;

  public static final int main_printer_details_top_bg = 0x7f0802af;

  public static final int main_printer_disconnect_bg = 0x7f0802b0;

  public static final int main_printer_disconnect_icon = 0x7f0802b1;

  public static final int main_printer_file_print_icon = 0x7f0802b2;

  public static final int main_printer_free_bg = 0x7f0802b3;

  public static final int main_printer_free_icon = 0x7f0802b4;

  public static final int main_printer_help_bg = 0x7f0802b5;

  public static final int main_printer_history_icon = 0x7f0802b6;

  public static final int main_printer_icon_default = 0x7f0802b7;

  public static final int main_printer_more_right = 0x7f0802b8;

  public static final int main_printer_name_icon = 0x7f0802b9;

  public static final int main_printer_network_light_bulb = 0x7f0802ba;

  /**
   * The three names ending image1, image2 and image3 take 0x7f0802bb to 0x7f0802bd. Single digits
   * keep numeric and string order in step here, which would no longer hold once an image10
   * existed.
   */
  public static final int main_printer_network_open_setting_image1 = 0x7f0802bb;

  public static final int main_printer_network_open_setting_image2 = 0x7f0802bc;

  public static final int main_printer_network_open_setting_image3 = 0x7f0802bd;

  public static final int main_printer_offline_icon = 0x7f0802be;

  public static final int main_printer_print_bg = 0x7f0802bf;

  public static final int main_printer_printing_bg = 0x7f0802c0;

  public static final int main_printer_setting_reset = 0x7f0802c1;

  public static final int main_printer_setting_right_back = 0x7f0802c2;

  public static final int main_printer_setting_switch_selector = 0x7f0802c3;

  public static final int main_printer_setting_tips_bg = 0x7f0802c4;

  public static final int main_printer_start_print_icon = 0x7f0802c5;

  public static final int main_printer_start_printing_icon = 0x7f0802c6;

  public static final int main_printer_task_layer_icon = 0x7f0802c7;

  public static final int main_printer_task_remain_time_icon = 0x7f0802c8;

  public static final int main_printer_template_round = 0x7f0802c9;

  public static final int main_printer_type_bg = 0x7f0802ca;

  public static final int main_printer_unused_icon = 0x7f0802cb;

  public static final int main_printer_used_help_icon = 0x7f0802cc;

  public static final int main_printer_used_icon = 0x7f0802cd;

  public static final int main_printer_wifi_default = 0x7f0802ce;

  public static final int main_printer_wifi_success_tips_bg = 0x7f0802cf;

  public static final int main_printing_completion_rate = 0x7f0802d0;

  public static final int main_printing_consume = 0x7f0802d1;

  public static final int main_printing_time = 0x7f0802d2;

  public static final int main_printing_time_to = 0x7f0802d3;

  public static final int main_progress = 0x7f0802d4;

  public static final int main_progress_anim = 0x7f0802d5;

  public static final int main_progress_scale_blue = 0x7f0802d6;

  public static final int main_progress_scale_red = 0x7f0802d7;

  public static final int main_project_icon = 0x7f0802d8;

  public static final int main_project_status_bg = 0x7f0802d9;

  public static final int main_qr_code_icon = 0x7f0802da;

  public static final int main_question = 0x7f0802db;

  public static final int main_question_mark = 0x7f0802dc;

  public static final int main_right_icon = 0x7f0802dd;

  public static final int main_scan_icon = 0x7f0802de;

  public static final int main_search_model_indicator_bg = 0x7f0802df;

  public static final int main_search_model_selector = 0x7f0802e0;

  public static final int main_select_add_printer_icon = 0x7f0802e1;

  public static final int main_select_image_scan = 0x7f0802e2;

  public static final int main_select_printer_add_icon = 0x7f0802e3;

  public static final int main_shape_dotted_line = 0x7f0802e4;

  public static final int main_shop_selector = 0x7f0802e5;

  public static final int main_slice_again_bg = 0x7f0802e6;

  public static final int main_slice_btn_icon = 0x7f0802e7;

  public static final int main_slice_colorful_title = 0x7f0802e8;

  public static final int main_slice_file_more_icon = 0x7f0802e9;

  public static final int main_slice_template_icon = 0x7f0802ea;

  public static final int main_standard_accuracy_icon = 0x7f0802eb;

  public static final int main_start_print_bg = 0x7f0802ec;

  public static final int main_switch_template_off = 0x7f0802ed;

  public static final int main_switch_template_on = 0x7f0802ee;

  public static final int main_switch_template_selector = 0x7f0802ef;

  public static final int main_switch_template_thumb = 0x7f0802f0;

  public static final int main_task_selector = 0x7f0802f1;

  public static final int main_template_create_left = 0x7f0802f2;

  public static final int main_template_create_right = 0x7f0802f3;

  public static final int main_template_item_bg = 0x7f0802f4;

  public static final int main_upload_cancel = 0x7f0802f5;

  public static final int main_upload_file_icon = 0x7f0802f6;

  public static final int main_upload_icon = 0x7f0802f7;

  public static final int main_upload_more = 0x7f0802f8;

  public static final int main_upload_num_bg = 0x7f0802f9;

  public static final int main_upload_retry = 0x7f0802fa;

  public static final int main_video_switch_close = 0x7f0802fb;

  public static final int main_video_switch_open = 0x7f0802fc;

  public static final int main_video_switch_selector = 0x7f0802fd;

  /**
   * The guide icon names follow string order four, one, three, two, two_new, at 0x7f0802fe to
   * 0x7f080302. That is not counting order, so the values say nothing about the sequence of steps.
   */
  public static final int main_wifi_connect_guide_icon_four = 0x7f0802fe;

  public static final int main_wifi_connect_guide_icon_one = 0x7f0802ff;

  public static final int main_wifi_connect_guide_icon_three = 0x7f080300;

  public static final int main_wifi_connect_guide_icon_two = 0x7f080301;

  public static final int main_wifi_connect_guide_icon_two_new = 0x7f080302;

  public static final int main_wifi_connect_tips_image = 0x7f080303;

  public static final int main_wifi_icon = 0x7f080304;

  public static final int main_workbench_add_printer_bg = 0x7f080305;

  public static final int main_workbench_arrow_right = 0x7f080306;

  public static final int main_workbench_data_show_bg = 0x7f080307;

  public static final int main_workbench_default_printer = 0x7f080308;

  public static final int main_workbench_radiate_bg = 0x7f080309;

  public static final int main_workbench_selector = 0x7f08030a;

  public static final int main_workbench_task_item_bg = 0x7f08030b;

  /**
   * The 224-entry run ends here at 0x7f08030c (2131231500). Its offset from the first entry of the
   * run is 0x30c − 0x22d = 223.
   */
  public static final int main_workbench_top_bg = 0x7f08030c;

  /**
   * Ten constants take 0x7f08030d through 0x7f080316 (2131231501 to 2131231510). The count is
   * 0x316 − 0x30d + 1.
   */
  public static final int material_cursor_drawable = 0x7f08030d;

  public static final int material_ic_calendar_black_24dp = 0x7f08030e;

  public static final int material_ic_clear_black_24dp = 0x7f08030f;

  public static final int material_ic_edit_black_24dp = 0x7f080310;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080311;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080312;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080313;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080314;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080315;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080316;

  /**
   * Twelve constants with this prefix fill 0x7f080317 through 0x7f080322 (2131231511 to
   * 2131231522). Each "_dark" name directly follows its base name.
   */
  public static final int md_btn_selected = 0x7f080317;

  public static final int md_btn_selected_dark = 0x7f080318;

  /**
   * md_btn_selector (0x7f080319) comes after md_btn_selected_dark (0x7f080318) because "selecte" <
   * "selecto", with 'e' < 'o'.
   */
  public static final int md_btn_selector = 0x7f080319;

  public static final int md_btn_selector_dark = 0x7f08031a;

  public static final int md_btn_shape = 0x7f08031b;

  public static final int md_item_selected = 0x7f08031c;

  public static final int md_item_selected_dark = 0x7f08031d;

  public static final int md_item_selector = 0x7f08031e;

  public static final int md_item_selector_dark = 0x7f08031f;

  public static final int md_item_shape = 0x7f080320;

  public static final int md_nav_back = 0x7f080321;

  public static final int md_transparent = 0x7f080322;

  /**
   * Three constants take 0x7f080323 to 0x7f080325 (2131231523 to 2131231525).
   * "model_search_flow..." precedes "model_search_result..." because 'f' < 'r'.
   */
  public static final int model_search_flow_button_background = 0x7f080323;

  public static final int model_search_result_choice_type_bg = 0x7f080324;

  public static final int model_search_result_pop_bg = 0x7f080325;

  /**
   * Ten constants fill 0x7f080326 through 0x7f08032f (2131231526 to 2131231535). They follow the
   * "model_" names because 'o' < 't' at the second character.
   */
  public static final int mtrl_dialog_background = 0x7f080326;

  public static final int mtrl_dropdown_arrow = 0x7f080327;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080328;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080329;

  public static final int mtrl_ic_cancel = 0x7f08032a;

  public static final int mtrl_ic_error = 0x7f08032b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08032c;

  public static final int mtrl_popupmenu_background = 0x7f08032d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08032e;

  public static final int mtrl_tabs_default_indicator = 0x7f08032f;

  /**
   * Four constants take 0x7f080330 through 0x7f080333 (2131231536 to 2131231539). The spelling
   * "nomal" in the last name is kept as written.
   */
  public static final int multi_color_item_checked_bg = 0x7f080330;

  public static final int multi_color_item_pantone_icon = 0x7f080331;

  public static final int multi_color_item_solid_bg = 0x7f080332;

  public static final int multi_color_select_nomal_color_icon = 0x7f080333;

  /**
   * This single value is 0x7f080334 (2131231540), placed before "not_touch_icon" because 'a' <
   * 'o'.
   */
  public static final int navigation_empty_icon = 0x7f080334;

  /**
   * This is 0x7f080335 (2131231541). It sorts before every "notification_" name because the '_'
   * after "not" is below 'i'.
   */
  public static final int not_touch_icon = 0x7f080335;

  /**
   * Eleven constants with this prefix take 0x7f080336 through 0x7f080340 (2131231542 to
   * 2131231552). The count is 0x340 − 0x336 + 1.
   */
  public static final int notification_action_background = 0x7f080336;

  public static final int notification_bg = 0x7f080337;

  public static final int notification_bg_low = 0x7f080338;

  public static final int notification_bg_low_normal = 0x7f080339;

  public static final int notification_bg_low_pressed = 0x7f08033a;

  public static final int notification_bg_normal = 0x7f08033b;

  public static final int notification_bg_normal_pressed = 0x7f08033c;

  public static final int notification_icon_background = 0x7f08033d;

  public static final int notification_template_icon_bg = 0x7f08033e;

  public static final int notification_template_icon_low_bg = 0x7f08033f;

  public static final int notification_tile_bg = 0x7f080340;

  /**
   * This is 0x7f080341 (2131231553). "notify" sorts after "notification" because 'y' > 'i' at the
   * sixth character.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080341;

  /**
   * 0x7f080342 (2131231554) is the single entry between the "notify_" and "peer_" names.
   */
  public static final int nozzle_temp_icon = 0x7f080342;

  /**
   * This pair takes 0x7f080343 and 0x7f080344 (2131231555 and 2131231556).
   */
  public static final int peer_video_error = 0x7f080343;

  public static final int peer_video_shape = 0x7f080344;

  /**
   * The three single entries from here take 0x7f080345, 0x7f080346 and 0x7f080347 in the order pi,
   * pl, pr.
   */
  public static final int picker_selector_list_item_bg = 0x7f080345;

  public static final int platform_temp_icon = 0x7f080346;

  public static final int preview_model_reset = 0x7f080347;

  /**
   * Fifteen constants take 0x7f080348 through 0x7f080356 (2131231560 to 2131231574). The count is
   * 0x356 − 0x348 = 14, plus one.
   */
  public static final int printer_add_failed_default_img = 0x7f080348;

  public static final int printer_close_icon = 0x7f080349;

  public static final int printer_create_time_icon = 0x7f08034a;

  public static final int printer_description_cn_icon = 0x7f08034b;

  public static final int printer_firmware_version_bg = 0x7f08034c;

  public static final int printer_firmware_version_icon = 0x7f08034d;

  public static final int printer_firmware_version_tips_icon = 0x7f08034e;

  public static final int printer_icon_test = 0x7f08034f;

  public static final int printer_machine_mac_icon = 0x7f080350;

  public static final int printer_machine_type_icon = 0x7f080351;

  public static final int printer_material_used_icon = 0x7f080352;

  public static final int printer_print_count_icon = 0x7f080353;

  public static final int printer_print_time_icon = 0x7f080354;

  public static final int printer_remain_time_icon = 0x7f080355;

  public static final int printer_total_time_icon = 0x7f080356;

  /**
   * Twenty constants sharing the prefix on this line fill 0x7f080357 through 0x7f08036a
   * (2131231575 to 2131231594). The count is 0x36a − 0x357 = 19, plus one, matching the
   * declarations that follow.
   */
  public static final int scankit_appbar_pressed_selected = 0x7f080357;

  public static final int scankit_appbar_pressed_shape = 0x7f080358;

  public static final int scankit_back = 0x7f080359;

  public static final int scankit_dialog_bg = 0x7f08035a;

  public static final int scankit_divider_h = 0x7f08035b;

  /**
   * 0x7f08035c precedes "..._flash_selector" at 0x7f08035d because "selecte" < "selecto". Both
   * precede the "flashlight" names because '_' sorts before 'l'.
   */
  public static final int scankit_flash_selected_selector2 = 0x7f08035c;

  public static final int scankit_flash_selector = 0x7f08035d;

  public static final int scankit_flashlight_layer_off = 0x7f08035e;

  public static final int scankit_flashlight_layer_on = 0x7f08035f;

  public static final int scankit_flashlight_off = 0x7f080360;

  public static final int scankit_flashlight_on = 0x7f080361;

  public static final int scankit_hivision_light = 0x7f080362;

  public static final int scankit_ic_back = 0x7f080363;

  public static final int scankit_ic_back_mirroring = 0x7f080364;

  public static final int scankit_ic_light_off = 0x7f080365;

  public static final int scankit_ic_light_on = 0x7f080366;

  public static final int scankit_ic_photo = 0x7f080367;

  public static final int scankit_photo = 0x7f080368;

  public static final int scankit_scan_light = 0x7f080369;

  public static final int scankit_scan_tail = 0x7f08036a;

  /**
   * Eleven constants take 0x7f08036b through 0x7f080375 (2131231595 to 2131231605).
   */
  public static final int search_check_down = 0x7f08036b;

  public static final int search_check_up = 0x7f08036c;

  public static final int search_clear_content = 0x7f08036d;

  public static final int search_delete_record = 0x7f08036e;

  public static final int search_designer_icon = 0x7f08036f;

  public static final int search_hot_search_icon = 0x7f080370;

  public static final int search_icon_record_more = 0x7f080371;

  public static final int search_model_search_bt_bg = 0x7f080372;

  public static final int search_model_search_framelayout_bg = 0x7f080373;

  public static final int search_model_search_gray_bg = 0x7f080374;

  public static final int search_search_record = 0x7f080375;

  /**
   * Six constants fill 0x7f080376 through 0x7f08037b (2131231606 to 2131231611).
   */
  public static final int selector_light_theme = 0x7f080376;

  public static final int selector_material_in = 0x7f080377;

  public static final int selector_material_out = 0x7f080378;

  public static final int selector_peer_switch_close = 0x7f080379;

  public static final int selector_peer_switch_open = 0x7f08037a;

  public static final int selector_peer_video_switch = 0x7f08037b;

  /**
   * Twenty constants take 0x7f08037c through 0x7f08038f (2131231612 to 2131231631). Digit-led
   * names like "shape_10dp_..." come first because digits sort below letters.
   */
  public static final int shape_10dp_f6f8fa_round = 0x7f08037c;

  public static final int shape_10dp_white = 0x7f08037d;

  public static final int shape_blue_radius_storke = 0x7f08037e;

  public static final int shape_circle_point = 0x7f08037f;

  public static final int shape_edf8ff_round_5 = 0x7f080380;

  public static final int shape_f0f3f5_round_5 = 0x7f080381;

  public static final int shape_f1f4f8_round_8 = 0x7f080382;

  public static final int shape_grey_radius_storke = 0x7f080383;

  public static final int shape_input = 0x7f080384;

  /**
   * Each "_ebeef2" variant comes right after its base name, at 0x7f080386 and 0x7f08038c. The base
   * names shape_left_round_20 and shape_right_round_20 are prefixes of them.
   */
  public static final int shape_left_round_20 = 0x7f080385;

  public static final int shape_left_round_20_ebeef2 = 0x7f080386;

  public static final int shape_model_base_banner_indicator = 0x7f080387;

  public static final int shape_model_processing_bg = 0x7f080388;

  public static final int shape_model_processing_edit_text_bg = 0x7f080389;

  public static final int shape_model_processing_round_corner_bg = 0x7f08038a;

  public static final int shape_right_round_20 = 0x7f08038b;

  public static final int shape_right_round_20_ebeef2 = 0x7f08038c;

  public static final int shape_round_5dp_f8fbff = 0x7f08038d;

  public static final int shape_trough_edit_bg = 0x7f08038e;

  public static final int shape_wifi_item = 0x7f08038f;

  /**
   * Seven constants take 0x7f080390 through 0x7f080396 (2131231632 to 2131231638).
   */
  public static final int shop_button_view_deleted_selector = 0x7f080390;

  public static final int shop_button_view_red_bg = 0x7f080391;

  public static final int shop_button_view_stroke_gray_bg = 0x7f080392;

  public static final int shop_detail_virtual_gold = 0x7f080393;

  public static final int shop_official_mall_icon = 0x7f080394;

  public static final int shop_order_list_icon = 0x7f080395;

  public static final int shop_product_normal_icon = 0x7f080396;

  /**
   * These three single entries take 0x7f080397, 0x7f080398 and 0x7f080399 (2131231639 to
   * 2131231641) in plain alphabetical order.
   */
  public static final int splash_launch = 0x7f080397;

  public static final int start_image = 0x7f080398;

  public static final int start_print_image = 0x7f080399;

  /**
   * This pair takes 0x7f08039a and 0x7f08039b. "switch_blue_m_selector" precedes
   * "switch_blue_selector" because 'm' < 's'.
   */
  public static final int switch_blue_m_selector = 0x7f08039a;

  public static final int switch_blue_selector = 0x7f08039b;

  /**
   * 51 constants with this prefix run from 0x7f08039c (2131231644) through 0x7f0803ce
   * (2131231694). The count is 0x3ce − 0x39c = 0x32 = 50, plus one.
   */
  public static final int task_end_time_icon = 0x7f08039c;

  public static final int task_exposure_time_icon = 0x7f08039d;

  public static final int task_failed_reason_icon = 0x7f08039e;

  public static final int task_fdm_cooling_fan_icon = 0x7f08039f;

  public static final int task_fdm_hotbed_temp_icon = 0x7f0803a0;

  /**
   * task_fdm_image1 through image4 take 0x7f0803a1 to 0x7f0803a4. Single digits keep numeric and
   * string order the same here.
   */
  public static final int task_fdm_image1 = 0x7f0803a1;

  public static final int task_fdm_image2 = 0x7f0803a2;

  public static final int task_fdm_image3 = 0x7f0803a3;

  public static final int task_fdm_image4 = 0x7f0803a4;

  public static final int task_fdm_nozzle_temp_icon = 0x7f0803a5;

  public static final int task_fdm_speed_status_icon = 0x7f0803a6;

  public static final int task_fdm_top_bg = 0x7f0803a7;

  public static final int task_file_name_bg = 0x7f0803a8;

  public static final int task_file_progress = 0x7f0803a9;

  public static final int task_file_progress_color = 0x7f0803aa;

  public static final int task_file_slice_progress = 0x7f0803ab;

  public static final int task_file_transmission_failed = 0x7f0803ac;

  public static final int task_finish_logo = 0x7f0803ad;

  public static final int task_hot_bed_temperature_progress = 0x7f0803ae;

  public static final int task_intelligent_monitoring_icon = 0x7f0803af;

  public static final int task_layer_icon = 0x7f0803b0;

  public static final int task_lcd_image1 = 0x7f0803b1;

  public static final int task_lcd_image2 = 0x7f0803b2;

  public static final int task_loading_progress = 0x7f0803b3;

  public static final int task_model_info_icon = 0x7f0803b4;

  public static final int task_nozzle_temperature_progress = 0x7f0803b5;

  public static final int task_off_time_icon = 0x7f0803b6;

  public static final int task_print_speed_icon = 0x7f0803b7;

  public static final int task_print_time_icon = 0x7f0803b8;

  public static final int task_print_type_icon = 0x7f0803b9;

  /**
   * The three progress names take 0x7f0803ba to 0x7f0803bc. The unnumbered base name comes first,
   * then "2" and "3", because the base name is a prefix of both.
   */
  public static final int task_progress_color = 0x7f0803ba;

  public static final int task_progress_color2 = 0x7f0803bb;

  public static final int task_progress_color3 = 0x7f0803bc;

  public static final int task_remain_time_icon = 0x7f0803bd;

  public static final int task_report_bg = 0x7f0803be;

  public static final int task_seekbar_circle = 0x7f0803bf;

  public static final int task_seekbar_slice_wait = 0x7f0803c0;

  public static final int task_seekbar_slicing = 0x7f0803c1;

  public static final int task_self_check_icon = 0x7f0803c2;

  public static final int task_self_checking_failed = 0x7f0803c3;

  public static final int task_self_checking_finish = 0x7f0803c4;

  public static final int task_self_checking_guide_icon = 0x7f0803c5;

  public static final int task_self_checking_loading = 0x7f0803c6;

  public static final int task_self_checking_not_start = 0x7f0803c7;

  public static final int task_setting = 0x7f0803c8;

  public static final int task_start_time_icon = 0x7f0803c9;

  public static final int task_status_icon = 0x7f0803ca;

  public static final int task_stop_logo = 0x7f0803cb;

  public static final int task_template_create_left = 0x7f0803cc;

  public static final int task_template_create_right = 0x7f0803cd;

  /**
   * The 51-entry run ends here at 0x7f0803ce (2131231694).
   */
  public static final int task_template_item_bg = 0x7f0803ce;

  /**
   * This pair takes 0x7f0803cf and 0x7f0803d0 (2131231695 and 2131231696).
   */
  public static final int test_custom_background = 0x7f0803cf;

  public static final int test_level_drawable = 0x7f0803d0;

  /**
   * This pair takes 0x7f0803d1 and 0x7f0803d2. "dark" precedes "light" because 'd' < 'l'.
   */
  public static final int tooltip_frame_dark = 0x7f0803d1;

  public static final int tooltip_frame_light = 0x7f0803d2;

  /**
   * 0x7f0803d3 (2131231699) sits between the "tooltip_" and "update_" names.
   */
  public static final int unlock = 0x7f0803d3;

  /**
   * 0x7f0803d4 and 0x7f0803d5 share "update_pwd_". "btn" precedes "eyes" because 'b' < 'e'.
   */
  public static final int update_pwd_btn = 0x7f0803d4;

  public static final int update_pwd_eyes_selector = 0x7f0803d5;

  /**
   * 0x7f0803d6 (2131231702) and the next entry at 0x7f0803d7 sort as "upg" < "upl".
   */
  public static final int upgrade_bg = 0x7f0803d6;

  public static final int upload_manager_file_default_icon = 0x7f0803d7;

  /**
   * 43 constants with this prefix run from 0x7f0803d8 (2131231704) through 0x7f080402
   * (2131231746). The count is 0x402 − 0x3d8 = 0x2A = 42, plus one. The run includes the commented
   * entry just below.
   */
  public static final int user_center_about_us_top_bg = 0x7f0803d8;

  /**
   * 地址页-保存按钮背景
   */
  public static final int user_center_address_save_available = 0x7f0803d9;

  /**
   * This value, 0x7f0803da (2131231706), follows the commented entry at 0x7f0803d9. "unavailable"
   * sorts after "available" because 'u' > 'a'.
   */
  public static final int user_center_address_save_unavailable = 0x7f0803da;

  public static final int user_center_bind_verification_code_icon = 0x7f0803db;

  public static final int user_center_camera_icon = 0x7f0803dc;

  public static final int user_center_cancel = 0x7f0803dd;

  public static final int user_center_cancel_account_logo = 0x7f0803de;

  /**
   * Three names take 0x7f0803df to 0x7f0803e1 in the order failed, success, wait. This is
   * alphabetical and says nothing about any sequence of states.
   */
  public static final int user_center_designer_certification_failed = 0x7f0803df;

  public static final int user_center_designer_certification_success = 0x7f0803e0;

  public static final int user_center_designer_certification_wait = 0x7f0803e1;

  public static final int user_center_feed_back_add = 0x7f0803e2;

  public static final int user_center_feed_back_del = 0x7f0803e3;

  public static final int user_center_feed_back_input_background = 0x7f0803e4;

  public static final int user_center_feed_back_more = 0x7f0803e5;

  public static final int user_center_message_like = 0x7f0803e6;

  public static final int user_center_message_notification = 0x7f0803e7;

  public static final int user_center_message_print = 0x7f0803e8;

  public static final int user_center_message_shop = 0x7f0803e9;

  public static final int user_center_message_system = 0x7f0803ea;

  public static final int user_center_more = 0x7f0803eb;

  public static final int user_center_pwd = 0x7f0803ec;

  public static final int user_center_pwd_new = 0x7f0803ed;

  public static final int user_center_right_icon = 0x7f0803ee;

  public static final int user_center_setting_sign_out_shape = 0x7f0803ef;

  public static final int user_center_update_pwd_bg = 0x7f0803f0;

  /**
   * "user_city..." at 0x7f0803f1 falls after every "user_center_" name because 'i' > 'e' at the
   * sixth character.
   */
  public static final int user_city_item_selector_icon = 0x7f0803f1;

  public static final int user_default_head = 0x7f0803f2;

  public static final int user_designer_certification_add_link_icon = 0x7f0803f3;

  public static final int user_designer_certification_del_link_icon = 0x7f0803f4;

  public static final int user_mine_about_us = 0x7f0803f5;

  public static final int user_mine_collection = 0x7f0803f6;

  public static final int user_mine_designer = 0x7f0803f7;

  public static final int user_mine_help = 0x7f0803f8;

  public static final int user_mine_message = 0x7f0803f9;

  public static final int user_mine_right_arrow = 0x7f0803fa;

  public static final int user_mine_savings = 0x7f0803fb;

  public static final int user_mine_setting = 0x7f0803fc;

  public static final int user_mine_top_bg = 0x7f0803fd;

  public static final int user_mine_topics_like = 0x7f0803fe;

  public static final int user_mine_update = 0x7f0803ff;

  public static final int user_scan_login_bg = 0x7f080400;

  public static final int user_scan_login_loading = 0x7f080401;

  /**
   * The 43-entry run closes here at 0x7f080402 (2131231746).
   */
  public static final int user_scan_login_time_out = 0x7f080402;

  /**
   * 0x7f080403 (2131231747) is the single entry between the "user_" and "video_" runs.
   */
  public static final int utils_toast_bg = 0x7f080403;

  /**
   * 29 constants with this prefix run from 0x7f080404 (2131231748) through 0x7f080420
   * (2131231776). The count is 0x420 − 0x404 = 28, plus one.
   */
  public static final int video_back = 0x7f080404;

  public static final int video_backward_icon = 0x7f080405;

  public static final int video_brightness_6_white_36dp = 0x7f080406;

  public static final int video_click_error_selector = 0x7f080407;

  public static final int video_click_pause_selector = 0x7f080408;

  public static final int video_click_play_selector = 0x7f080409;

  public static final int video_dialog_progress = 0x7f08040a;

  public static final int video_dialog_progress_bg = 0x7f08040b;

  public static final int video_enlarge = 0x7f08040c;

  public static final int video_error_normal = 0x7f08040d;

  public static final int video_error_pressed = 0x7f08040e;

  public static final int video_forward_icon = 0x7f08040f;

  public static final int video_jump_btn_bg = 0x7f080410;

  public static final int video_loading = 0x7f080411;

  public static final int video_loading_bg = 0x7f080412;

  /**
   * The pause and play names each come as _normal and _pressed pairs at 0x7f080413 to 0x7f080416.
   * 'n' < 'p' puts _normal first in each pair.
   */
  public static final int video_pause_normal = 0x7f080413;

  public static final int video_pause_pressed = 0x7f080414;

  public static final int video_play_normal = 0x7f080415;

  public static final int video_play_pressed = 0x7f080416;

  public static final int video_progress = 0x7f080417;

  public static final int video_seek_progress = 0x7f080418;

  /**
   * The seek thumb names take 0x7f080419 to 0x7f08041b. The bare name precedes its _normal and
   * _pressed variants because it is a prefix of both.
   */
  public static final int video_seek_thumb = 0x7f080419;

  public static final int video_seek_thumb_normal = 0x7f08041a;

  public static final int video_seek_thumb_pressed = 0x7f08041b;

  public static final int video_shrink = 0x7f08041c;

  public static final int video_small_close = 0x7f08041d;

  public static final int video_title_bg = 0x7f08041e;

  public static final int video_volume_icon = 0x7f08041f;

  public static final int video_volume_progress_bg = 0x7f080420;

  /**
   * 0x7f080421 (2131231777) comes after all "video_" names because 'w' > 'v'.
   */
  public static final int wifi_icon = 0x7f080421;

  /**
   * This is the highest value in the class, 0x7f080422 (2131231778). It sits 0x422 − 0x006 = 1052
   * steps above the first entry, which gives 1053 constants in all. A new name sorting after
   * "work_round_bg" would take 0x7f080423 without moving any existing value.
   */
  public static final int work_round_bg = 0x7f080422;

  /**
   * The private constructor stops any code outside the class from creating an instance. The class
   * only ever serves as a holder for static constants.
   */
  private R$drawable() {
  }
}

/*
 * Holds 557 drawable resource ids as static int constants, one per name, to be passed to Android
 * resource APIs such as Resources.getDrawable or ImageView.setImageResource. Nothing here runs and
 * no mutable state is shared. Each field is a compile-time constant, so callers read it with no
 * setup and in no particular order. Every value shares the upper 16 bits 0x7f08, and values rise
 * strictly with the alphabetical order of the names. The low 16 bits skip values in several
 * places, so an id can only be reached through its name, never worked out from another id.
 */
package ac.cloud.workbench.control;

/**
 * Because the class is final, it cannot be subclassed. All of its members are static, so callers
 * reach each id through the class name exactly as written, including the $, which is a legal
 * character in a Java identifier.
 */
public final class R$drawable {
  /**
   * This is the lowest id in the class. 0x7f080006 is 2131230726 in decimal: 0x7f080000 is 127 ×
   * 16777216 + 8 × 65536 = 2131230720, and adding 6 gives 2131230726. The decimal form is what
   * Integer.toString prints. A leading underscore is a legal start for a Java identifier, so the
   * field is referenced with it.
   */
  public static final int _xpopup_shadow=0x7f080006;

  /**
   * Each field carries its own explicit value, so where a declaration sits has no effect on the id
   * it holds. Reordering or regrouping these declarations changes nothing at run time. Editing a
   * number changes which resource every caller compiled afterwards asks for. From _xpopup_shadow
   * through abc_vector_test the values run without a gap, from 0x7f080006 to 0x7f080055, which is
   * 80 fields on 80 consecutive values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * These are static final ints set from constant expressions, so Java copies each value into
   * every class that reads it when that class is compiled. A changed number here reaches a caller
   * only after the caller is recompiled. A caller built earlier keeps the old value even when run
   * against this class.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  /**
   * As compile-time constants, these ids can serve as case labels in a switch over a resource id.
   * Two labels with the same value would not compile. None collide here, because every value is
   * strictly larger than the one declared before it.
   */
  public static final int abc_btn_borderless_material=0x7f080009;

  /**
   * The fields are plain ints with no type distinction between kinds of resource. The compiler
   * therefore accepts one of these where a string, layout or colour id is expected. Such a mix-up
   * only surfaces at run time, for example as a Resources.NotFoundException from the lookup.
   */
  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  /**
   * A run-time lookup by name, such as Resources.getIdentifier with a name string and the type
   * "drawable", does not read these fields. Renaming a field here therefore changes what Java
   * callers must write, but not what a string-based lookup finds.
   */
  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_voice_search_api_material=0x7f080028;

  public static final int abc_item_background_holo_dark=0x7f080029;

  public static final int abc_item_background_holo_light=0x7f08002a;

  public static final int abc_list_divider_material=0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha=0x7f08002c;

  public static final int abc_list_focused_holo=0x7f08002d;

  public static final int abc_list_longpressed_holo=0x7f08002e;

  public static final int abc_list_pressed_holo_dark=0x7f08002f;

  public static final int abc_list_pressed_holo_light=0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080033;

  public static final int abc_list_selector_disabled_holo_light=0x7f080034;

  public static final int abc_list_selector_holo_dark=0x7f080035;

  public static final int abc_list_selector_holo_light=0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;

  public static final int abc_popup_background_mtrl_mult=0x7f080038;

  public static final int abc_ratingbar_indicator_material=0x7f080039;

  public static final int abc_ratingbar_material=0x7f08003a;

  public static final int abc_ratingbar_small_material=0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;

  public static final int abc_seekbar_thumb_material=0x7f080041;

  public static final int abc_seekbar_tick_mark_material=0x7f080042;

  public static final int abc_seekbar_track_material=0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080044;

  public static final int abc_spinner_textfield_background_material=0x7f080045;

  public static final int abc_star_black_48dp=0x7f080046;

  public static final int abc_star_half_black_48dp=0x7f080047;

  public static final int abc_switch_thumb_material=0x7f080048;

  public static final int abc_switch_track_mtrl_alpha=0x7f080049;

  public static final int abc_tab_indicator_material=0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;

  public static final int abc_text_cursor_material=0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl=0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl=0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;

  public static final int abc_textfield_search_material=0x7f080054;

  /**
   * Sorting these ids by value gives the same order as sorting by name. For example,
   * abc_vector_test is 0x7f080055 and the alphabetically next avd_hide_password is 0x7f080056.
   */
  public static final int abc_vector_test=0x7f080055;

  public static final int avd_hide_password=0x7f080056;

  public static final int avd_show_password=0x7f080057;

  public static final int back_icon=0x7f080058;

  public static final int back_image_white=0x7f080059;

  public static final int brvah_sample_footer_loading=0x7f08005a;

  public static final int brvah_sample_footer_loading_progress=0x7f08005b;

  public static final int btn_checkbox_checked_mtrl=0x7f08005c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005d;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08005e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08005f;

  public static final int btn_radio_off_mtrl=0x7f080060;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080061;

  public static final int btn_radio_on_mtrl=0x7f080062;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080063;

  /**
   * The low part skips a value here. btn_radio_on_to_off_mtrl_animation is 0x7f080063 (2131230819)
   * and common_ai_float_icon is 0x7f080065 (2131230821), so no field holds 0x7f080064. Code that
   * stepped from one id to the next with +1 would land on a value that names nothing in this
   * class.
   */
  public static final int common_ai_float_icon=0x7f080065;

  public static final int common_all_slice_bg_8=0x7f080066;

  public static final int common_arrow_down=0x7f080067;

  public static final int common_arrow_right=0x7f080068;

  public static final int common_arrow_right_white=0x7f080069;

  public static final int common_arrow_solid_down=0x7f08006a;

  public static final int common_arrow_top_right=0x7f08006b;

  public static final int common_arrow_up=0x7f08006c;

  public static final int common_badge_count=0x7f08006d;

  public static final int common_badge_count_red_round_8=0x7f08006e;

  public static final int common_beginner_guide_result=0x7f08006f;

  public static final int common_bg_btn_blue=0x7f080070;

  public static final int common_bg_gray_round_12_only_top=0x7f080071;

  public static final int common_bg_multi_color_unknown=0x7f080072;

  public static final int common_bg_popup_shadow=0x7f080073;

  public static final int common_bg_printer_task_round_5=0x7f080074;

  public static final int common_bg_result_recommend=0x7f080075;

  public static final int common_bg_result_recommend_two=0x7f080076;

  public static final int common_bg_round_12=0x7f080077;

  public static final int common_bg_round_16=0x7f080078;

  public static final int common_bg_round_8=0x7f080079;

  public static final int common_bg_round_blue_14=0x7f08007a;

  public static final int common_bg_round_blue_16=0x7f08007b;

  /**
   * Another value is skipped within a run of similar names. common_bg_round_blue_16 is 0x7f08007b
   * and common_bg_round_blue_4 is 0x7f08007d, so 0x7f08007c has no field. A table indexed by "id
   * minus 0x7f080006" would need an empty slot at index 0x76.
   */
  public static final int common_bg_round_blue_4=0x7f08007d;

  public static final int common_bg_round_blue_light_17=0x7f08007e;

  public static final int common_bg_round_bottom_popup=0x7f08007f;

  public static final int common_bg_round_bottom_shadow=0x7f080080;

  public static final int common_bg_round_gray_16=0x7f080081;

  public static final int common_bg_round_gray_17=0x7f080082;

  public static final int common_bg_round_gray_4=0x7f080083;

  public static final int common_bg_round_reason_8=0x7f080084;

  public static final int common_bg_round_shadow_12=0x7f080085;

  public static final int common_bg_round_template_shadow=0x7f080086;

  public static final int common_bg_round_title_12=0x7f080087;

  public static final int common_bg_round_white_20=0x7f080088;

  public static final int common_bg_special_topics_13=0x7f080089;

  public static final int common_bg_special_topics_white_13=0x7f08008a;

  public static final int common_bg_splash=0x7f08008b;

  public static final int common_bg_task_image_12=0x7f08008c;

  public static final int common_bg_white_round_12_only_top=0x7f08008d;

  public static final int common_bg_white_round_2=0x7f08008e;

  public static final int common_bg_white_round_8=0x7f08008f;

  public static final int common_bg_wifi_list_8=0x7f080090;

  public static final int common_bg_workbench_round_12=0x7f080091;

  public static final int common_big_image_close=0x7f080092;

  public static final int common_bottom_popup_round=0x7f080093;

  public static final int common_brush_bg_add_printer=0x7f080094;

  public static final int common_btn_round_bg_8=0x7f080095;

  public static final int common_btn_round_line_blue_8=0x7f080096;

  public static final int common_button_red_round_4=0x7f080097;

  public static final int common_button_round_4=0x7f080098;

  public static final int common_button_round_8=0x7f080099;

  public static final int common_button_round_8_disable=0x7f08009a;

  public static final int common_button_round_black_4=0x7f08009b;

  public static final int common_button_round_black_8=0x7f08009c;

  public static final int common_button_round_dotted_8=0x7f08009d;

  public static final int common_button_round_red_8=0x7f08009e;

  public static final int common_button_round_slice_14=0x7f08009f;

  public static final int common_cancel_round=0x7f0800a0;

  /**
   * common_circle_checked (0x7f0800a1) and common_circle_unchecked (0x7f0800a2) happen to be
   * adjacent. Code that switches between the two states has to name both constants rather than add
   * or subtract 1, because the skipped values elsewhere show that adjacency is not kept across the
   * class.
   */
  public static final int common_circle_checked=0x7f0800a1;

  public static final int common_circle_unchecked=0x7f0800a2;

  public static final int common_confirm_round=0x7f0800a3;

  public static final int common_data_not_found=0x7f0800a4;

  public static final int common_default_head=0x7f0800a5;

  public static final int common_designer_icon=0x7f0800a6;

  public static final int common_empty_state_icon=0x7f0800a7;

  public static final int common_error_state_icon=0x7f0800a8;

  public static final int common_exchange_cycle=0x7f0800a9;

  public static final int common_fdm_slice_setting_bg=0x7f0800aa;

  public static final int common_file_all_uncheck=0x7f0800ab;

  public static final int common_file_check=0x7f0800ac;

  public static final int common_file_model_like=0x7f0800ad;

  public static final int common_file_preview_btn_14=0x7f0800ae;

  public static final int common_file_preview_btn_22=0x7f0800af;

  public static final int common_file_recommend_model_like_bg=0x7f0800b0;

  public static final int common_file_type_bg_8=0x7f0800b1;

  public static final int common_file_uncheck=0x7f0800b2;

  public static final int common_full_open_on_phone=0x7f0800b3;

  /**
   * The 18 fields from common_google_signin_btn_icon_dark through
   * common_google_signin_btn_text_light_normal_background occupy the consecutive values 0x7f0800b4
   * to 0x7f0800c5; 0xc5 − 0xb4 = 17, so 18 values with no gap. Nothing in the class requires this
   * run to stay contiguous.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f0800b4;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f0800b5;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f0800b6;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800b7;

  public static final int common_google_signin_btn_icon_disabled=0x7f0800b8;

  public static final int common_google_signin_btn_icon_light=0x7f0800b9;

  public static final int common_google_signin_btn_icon_light_focused=0x7f0800ba;

  public static final int common_google_signin_btn_icon_light_normal=0x7f0800bb;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800bc;

  public static final int common_google_signin_btn_text_dark=0x7f0800bd;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0800be;

  public static final int common_google_signin_btn_text_dark_normal=0x7f0800bf;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800c0;

  public static final int common_google_signin_btn_text_disabled=0x7f0800c1;

  public static final int common_google_signin_btn_text_light=0x7f0800c2;

  public static final int common_google_signin_btn_text_light_focused=0x7f0800c3;

  public static final int common_google_signin_btn_text_light_normal=0x7f0800c4;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f0800c5;

  public static final int common_gradient_topic_bg=0x7f0800c6;

  public static final int common_gradual_line=0x7f0800c7;

  public static final int common_h5_progress=0x7f0800c8;

  public static final int common_hot_keyword_arrow_down=0x7f0800c9;

  public static final int common_hot_keyword_arrow_up=0x7f0800ca;

  public static final int common_icon_add_printer=0x7f0800cb;

  public static final int common_icon_folder=0x7f0800cc;

  public static final int common_icon_like=0x7f0800cd;

  public static final int common_icon_pay=0x7f0800ce;

  public static final int common_icon_search=0x7f0800cf;

  public static final int common_icon_section=0x7f0800d0;

  public static final int common_icon_share=0x7f0800d1;

  public static final int common_icon_unlike=0x7f0800d2;

  public static final int common_icon_warn=0x7f0800d3;

  public static final int common_local_file_delete=0x7f0800d4;

  public static final int common_make_zero=0x7f0800d5;

  public static final int common_message_all_read=0x7f0800d6;

  public static final int common_mine_default_head=0x7f0800d7;

  public static final int common_model_info_question=0x7f0800d8;

  public static final int common_model_place_holder=0x7f0800d9;

  public static final int common_model_round_place_holder=0x7f0800da;

  public static final int common_model_size_icon=0x7f0800db;

  public static final int common_monitoring_task_left_8=0x7f0800dc;

  public static final int common_multi_color_selected=0x7f0800dd;

  public static final int common_multi_color_unselect=0x7f0800de;

  public static final int common_online_title_bg=0x7f0800df;

  public static final int common_only_left_blue_round_4=0x7f0800e0;

  public static final int common_only_right_blue_round_4=0x7f0800e1;

  public static final int common_popup_close_icon=0x7f0800e2;

  public static final int common_print_status_bg_10=0x7f0800e3;

  public static final int common_print_status_bg_105=0x7f0800e4;

  public static final int common_printer_add_icon_blue=0x7f0800e5;

  public static final int common_printer_control_error=0x7f0800e6;

  public static final int common_printer_control_success=0x7f0800e7;

  public static final int common_printer_details_status_icon=0x7f0800e8;

  public static final int common_printer_file_print=0x7f0800e9;

  public static final int common_printer_file_slice=0x7f0800ea;

  public static final int common_printer_file_slice_white=0x7f0800eb;

  public static final int common_printer_more=0x7f0800ec;

  public static final int common_printer_status_busy=0x7f0800ed;

  public static final int common_printer_status_free=0x7f0800ee;

  public static final int common_printer_status_offline=0x7f0800ef;

  public static final int common_printer_type_icon=0x7f0800f0;

  public static final int common_question=0x7f0800f1;

  /**
   * A skip again: common_question is 0x7f0800f1 and common_refresh_icon is 0x7f0800f3, so
   * 0x7f0800f2 has no field.
   */
  public static final int common_refresh_icon=0x7f0800f3;

  public static final int common_right_arrow=0x7f0800f4;

  public static final int common_round_bottom_12=0x7f0800f5;

  public static final int common_round_bottom_72=0x7f0800f6;

  public static final int common_round_bottom_8=0x7f0800f7;

  public static final int common_round_top_8=0x7f0800f8;

  public static final int common_search_icon=0x7f0800f9;

  public static final int common_search_model_cn_bg=0x7f0800fa;

  public static final int common_search_model_search_bg=0x7f0800fb;

  public static final int common_selector=0x7f0800fc;

  public static final int common_selector_cancel=0x7f0800fd;

  public static final int common_selector_ok=0x7f0800fe;

  /**
   * The low part moves from 0x00fe to 0x0100 here, skipping 0x00ff. The carry stays inside the low
   * 16 bits, so the upper part 0x7f08 is unchanged and this id still falls in the same range as
   * every other field.
   */
  public static final int common_shape_banner_indicator=0x7f080100;

  public static final int common_shape_round_white=0x7f080101;

  public static final int common_shape_simple_round_8=0x7f080102;

  public static final int common_shape_slice_usable_flag=0x7f080103;

  public static final int common_show_toast_bg=0x7f080104;

  public static final int common_slice_colorful_icon=0x7f080105;

  public static final int common_slice_file_author=0x7f080106;

  public static final int common_slice_file_time=0x7f080107;

  public static final int common_slice_tips_info=0x7f080108;

  public static final int common_solid_blue_round_2=0x7f080109;

  public static final int common_status_round_10=0x7f08010a;

  /**
   * Two values in a row are skipped. common_status_round_10 is 0x7f08010a and
   * common_task_report_title_bg is 0x7f08010d, so neither 0x7f08010b nor 0x7f08010c has a field.
   */
  public static final int common_task_report_title_bg=0x7f08010d;

  public static final int common_toolbar_selector=0x7f08010e;

  public static final int common_toolbar_unselector=0x7f08010f;

  public static final int common_topic_place_holder=0x7f080110;

  public static final int common_topics_empty=0x7f080111;

  public static final int common_touch_bg=0x7f080112;

  public static final int common_un_selector=0x7f080113;

  public static final int common_warn_info_icon=0x7f080114;

  public static final int common_website_place_holder=0x7f080115;

  public static final int common_webview_progress_drawable=0x7f080116;

  public static final int common_white_bg_radius_8=0x7f080117;

  public static final int common_wifi_un_selector=0x7f080118;

  /**
   * The 24 control_ fields from here through control_loading run from 0x7f080119 to 0x7f080130
   * with no gap, since 0x130 − 0x119 = 23. control_loading at 0x7f080130 is followed by
   * design_fab_background at 0x7f080132, so 0x7f080131 is skipped.
   */
  public static final int control_axle_move_angle_bt_bg=0x7f080119;

  public static final int control_axle_move_bt_bg=0x7f08011a;

  public static final int control_axle_move_chang_bg=0x7f08011b;

  public static final int control_axle_move_only_bottom_bt_bg=0x7f08011c;

  public static final int control_axle_move_only_top_bt_bg=0x7f08011d;

  public static final int control_axle_move_z_bt_bg=0x7f08011e;

  public static final int control_fdm_axle_move_bt_select_bg=0x7f08011f;

  public static final int control_fdm_axle_move_bt_unselect_bg=0x7f080120;

  public static final int control_fdm_axle_value_change_sub_bg=0x7f080121;

  public static final int control_icon_arrow_down=0x7f080122;

  public static final int control_icon_arrow_up=0x7f080123;

  public static final int control_icon_auto_out_material_tip=0x7f080124;

  public static final int control_icon_axle_all_zero=0x7f080125;

  public static final int control_icon_axle_direction_bg=0x7f080126;

  public static final int control_icon_axle_home=0x7f080127;

  public static final int control_icon_axle_off_machine=0x7f080128;

  public static final int control_icon_button_bg=0x7f080129;

  public static final int control_icon_center_bg=0x7f08012a;

  public static final int control_icon_center_blue_point=0x7f08012b;

  public static final int control_icon_down_bg=0x7f08012c;

  public static final int control_icon_down_bg_gray=0x7f08012d;

  public static final int control_icon_up_bg=0x7f08012e;

  public static final int control_icon_up_bg_gray=0x7f08012f;

  public static final int control_loading=0x7f080130;

  public static final int design_fab_background=0x7f080132;

  public static final int design_ic_visibility=0x7f080133;

  public static final int design_ic_visibility_off=0x7f080134;

  public static final int design_password_eye=0x7f080135;

  public static final int design_snackbar_background=0x7f080136;

  public static final int designer_input_bg=0x7f080137;

  public static final int designer_input_round=0x7f080138;

  public static final int designer_input_round_selected=0x7f080139;

  public static final int empty_drawable=0x7f08013a;

  /**
   * The 79 fields from exo_controls_fastforward through exo_styled_controls_vr run from 0x7f08013b
   * to 0x7f080189 on consecutive values (0x189 − 0x13b = 78). This is the longest unbroken run in
   * the class after the opening one.
   */
  public static final int exo_controls_fastforward=0x7f08013b;

  public static final int exo_controls_fullscreen_enter=0x7f08013c;

  public static final int exo_controls_fullscreen_exit=0x7f08013d;

  public static final int exo_controls_next=0x7f08013e;

  public static final int exo_controls_pause=0x7f08013f;

  public static final int exo_controls_play=0x7f080140;

  public static final int exo_controls_previous=0x7f080141;

  public static final int exo_controls_repeat_all=0x7f080142;

  public static final int exo_controls_repeat_off=0x7f080143;

  public static final int exo_controls_repeat_one=0x7f080144;

  public static final int exo_controls_rewind=0x7f080145;

  public static final int exo_controls_shuffle_off=0x7f080146;

  public static final int exo_controls_shuffle_on=0x7f080147;

  public static final int exo_controls_vr=0x7f080148;

  public static final int exo_edit_mode_logo=0x7f080149;

  public static final int exo_ic_audiotrack=0x7f08014a;

  public static final int exo_ic_check=0x7f08014b;

  public static final int exo_ic_chevron_left=0x7f08014c;

  public static final int exo_ic_chevron_right=0x7f08014d;

  public static final int exo_ic_default_album_image=0x7f08014e;

  public static final int exo_ic_forward=0x7f08014f;

  public static final int exo_ic_fullscreen_enter=0x7f080150;

  public static final int exo_ic_fullscreen_exit=0x7f080151;

  public static final int exo_ic_pause_circle_filled=0x7f080152;

  public static final int exo_ic_play_circle_filled=0x7f080153;

  public static final int exo_ic_rewind=0x7f080154;

  public static final int exo_ic_settings=0x7f080155;

  public static final int exo_ic_skip_next=0x7f080156;

  public static final int exo_ic_skip_previous=0x7f080157;

  public static final int exo_ic_speed=0x7f080158;

  public static final int exo_ic_subtitle_off=0x7f080159;

  public static final int exo_ic_subtitle_on=0x7f08015a;

  public static final int exo_icon_circular_play=0x7f08015b;

  public static final int exo_icon_fastforward=0x7f08015c;

  public static final int exo_icon_fullscreen_enter=0x7f08015d;

  public static final int exo_icon_fullscreen_exit=0x7f08015e;

  public static final int exo_icon_next=0x7f08015f;

  public static final int exo_icon_pause=0x7f080160;

  public static final int exo_icon_play=0x7f080161;

  public static final int exo_icon_previous=0x7f080162;

  public static final int exo_icon_repeat_all=0x7f080163;

  public static final int exo_icon_repeat_off=0x7f080164;

  public static final int exo_icon_repeat_one=0x7f080165;

  public static final int exo_icon_rewind=0x7f080166;

  public static final int exo_icon_shuffle_off=0x7f080167;

  public static final int exo_icon_shuffle_on=0x7f080168;

  public static final int exo_icon_stop=0x7f080169;

  public static final int exo_icon_vr=0x7f08016a;

  public static final int exo_notification_fastforward=0x7f08016b;

  public static final int exo_notification_next=0x7f08016c;

  public static final int exo_notification_pause=0x7f08016d;

  public static final int exo_notification_play=0x7f08016e;

  public static final int exo_notification_previous=0x7f08016f;

  public static final int exo_notification_rewind=0x7f080170;

  public static final int exo_notification_small_icon=0x7f080171;

  public static final int exo_notification_stop=0x7f080172;

  public static final int exo_rounded_rectangle=0x7f080173;

  public static final int exo_styled_controls_audiotrack=0x7f080174;

  public static final int exo_styled_controls_check=0x7f080175;

  public static final int exo_styled_controls_fastforward=0x7f080176;

  public static final int exo_styled_controls_fullscreen_enter=0x7f080177;

  public static final int exo_styled_controls_fullscreen_exit=0x7f080178;

  public static final int exo_styled_controls_next=0x7f080179;

  public static final int exo_styled_controls_overflow_hide=0x7f08017a;

  public static final int exo_styled_controls_overflow_show=0x7f08017b;

  public static final int exo_styled_controls_pause=0x7f08017c;

  public static final int exo_styled_controls_play=0x7f08017d;

  public static final int exo_styled_controls_previous=0x7f08017e;

  public static final int exo_styled_controls_repeat_all=0x7f08017f;

  public static final int exo_styled_controls_repeat_off=0x7f080180;

  public static final int exo_styled_controls_repeat_one=0x7f080181;

  public static final int exo_styled_controls_rewind=0x7f080182;

  public static final int exo_styled_controls_settings=0x7f080183;

  public static final int exo_styled_controls_shuffle_off=0x7f080184;

  public static final int exo_styled_controls_shuffle_on=0x7f080185;

  public static final int exo_styled_controls_speed=0x7f080186;

  public static final int exo_styled_controls_subtitle_off=0x7f080187;

  public static final int exo_styled_controls_subtitle_on=0x7f080188;

  public static final int exo_styled_controls_vr=0x7f080189;

  /**
   * The gaps widen from here. exo_styled_controls_vr is 0x7f080189 and file_info_icon is
   * 0x7f080193, so the nine values 0x7f08018a through 0x7f080192 have no field. The following
   * file_ ids are spaced 3, 14, 12 and 14 apart, ending at 0x7f0801be.
   */
  public static final int file_info_icon=0x7f080193;

  public static final int file_loading_progress=0x7f080196;

  public static final int file_online_warn_icon=0x7f0801a4;

  public static final int file_progress=0x7f0801b0;

  public static final int file_slice_setting_icon=0x7f0801be;

  /**
   * file_slice_setting_icon is 0x7f0801be and googleg_disabled_color_18 is 0x7f0801d3, which are
   * 0x15 = 21 apart. The twenty values in between have no field in this class.
   */
  public static final int googleg_disabled_color_18=0x7f0801d3;

  public static final int googleg_standard_color_18=0x7f0801d4;

  public static final int ic_clock_black_24dp=0x7f0801d6;

  public static final int ic_keyboard_black_24dp=0x7f0801dd;

  public static final int ic_m3_chip_check=0x7f0801e1;

  public static final int ic_m3_chip_checked_circle=0x7f0801e2;

  public static final int ic_m3_chip_close=0x7f0801e3;

  public static final int ic_mtrl_checked_circle=0x7f0801e5;

  public static final int ic_mtrl_chip_checked_black=0x7f0801e6;

  public static final int ic_mtrl_chip_checked_circle=0x7f0801e7;

  public static final int ic_mtrl_chip_close_circle=0x7f0801e8;

  public static final int ic_notification=0x7f0801ea;

  public static final int icon_switch_close=0x7f0801f9;

  public static final int icon_switch_close_m=0x7f0801fa;

  public static final int icon_switch_open=0x7f0801fb;

  public static final int icon_switch_open_m=0x7f0801fc;

  public static final int item_exposure_test_blue_bg=0x7f0801ff;

  public static final int item_exposure_test_gray_bg=0x7f080200;

  public static final int item_exposure_test_white_bg=0x7f080201;

  public static final int item_special_topics_bg=0x7f080202;

  /**
   * The nine jpush_ fields use the consecutive values 0x7f080203 to 0x7f08020b.
   * loading_rote_animation then takes 0x7f08020c, and loading_shade_icon skips to 0x7f08020e.
   */
  public static final int jpush_btn_bg_green_playable=0x7f080203;

  public static final int jpush_ic_action_cancle=0x7f080204;

  public static final int jpush_ic_action_close=0x7f080205;

  public static final int jpush_ic_action_close2=0x7f080206;

  public static final int jpush_ic_richpush_actionbar_back=0x7f080207;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f080208;

  public static final int jpush_notification_icon=0x7f080209;

  public static final int jpush_richpush_btn_selector=0x7f08020a;

  public static final int jpush_richpush_progressbar=0x7f08020b;

  public static final int loading_rote_animation=0x7f08020c;

  public static final int loading_shade_icon=0x7f08020e;

  /**
   * lock is 0x7f08020f and unlock is 0x7f0803d3, which are 0x1c4 = 452 apart. Code that swaps
   * between them must hold both ids; neither can be derived from the other.
   */
  public static final int lock=0x7f08020f;

  public static final int login_checkbox_selector=0x7f080213;

  public static final int login_email_icon=0x7f080214;

  public static final int login_eye_close=0x7f080216;

  public static final int login_eye_open=0x7f080217;

  public static final int login_input_bg=0x7f080219;

  public static final int login_input_round=0x7f08021a;

  public static final int login_input_round_selected=0x7f08021b;

  public static final int login_phone_icon=0x7f08021c;

  public static final int login_read_icon=0x7f080222;

  public static final int login_unread_icon=0x7f080223;

  public static final int m3_appbar_background=0x7f080225;

  public static final int m3_popupmenu_background_overlay=0x7f080226;

  public static final int m3_radiobutton_ripple=0x7f080227;

  public static final int m3_selection_control_ripple=0x7f080228;

  public static final int m3_tabs_background=0x7f080229;

  public static final int m3_tabs_line_indicator=0x7f08022a;

  public static final int m3_tabs_rounded_line_indicator=0x7f08022b;

  public static final int m3_tabs_transparent_background=0x7f08022c;

  /**
   * The main_ fields are widely spread, from 0x7f08023c to 0x7f0802fd. For example,
   * main_item_selector_icon is 0x7f080276 and main_official_slice_bg is 0x7f08029e, which are 40
   * apart with 39 values between them that have no field here.
   */
  public static final int main_close_icon=0x7f08023c;

  public static final int main_control_setting_close=0x7f080249;

  public static final int main_control_setting_open=0x7f08024a;

  public static final int main_details_more_icon=0x7f08024d;

  public static final int main_details_more_white_icon=0x7f08024e;

  public static final int main_dialog_close_icon=0x7f080250;

  public static final int main_fdm_axle_move_bt_selector=0x7f080259;

  public static final int main_file_list_bt_bg=0x7f08025c;

  public static final int main_file_list_default_icon=0x7f08025d;

  public static final int main_file_list_error_icon=0x7f08025e;

  public static final int main_file_support_3d=0x7f080267;

  public static final int main_item_selector_icon=0x7f080276;

  public static final int main_official_slice_bg=0x7f08029e;

  public static final int main_print_finish_icon=0x7f0802a4;

  public static final int main_print_task_progress=0x7f0802a5;

  public static final int main_printer_add_icon=0x7f0802a7;

  public static final int main_printer_file_print_icon=0x7f0802b2;

  public static final int main_printer_setting_reset=0x7f0802c1;

  public static final int main_printer_setting_switch_selector=0x7f0802c3;

  public static final int main_progress=0x7f0802d4;

  public static final int main_progress_anim=0x7f0802d5;

  public static final int main_question=0x7f0802db;

  public static final int main_scan_icon=0x7f0802de;

  public static final int main_select_image_scan=0x7f0802e2;

  public static final int main_shop_selector=0x7f0802e5;

  public static final int main_video_switch_close=0x7f0802fb;

  public static final int main_video_switch_open=0x7f0802fc;

  public static final int main_video_switch_selector=0x7f0802fd;

  public static final int material_cursor_drawable=0x7f08030d;

  public static final int material_ic_calendar_black_24dp=0x7f08030e;

  public static final int material_ic_clear_black_24dp=0x7f08030f;

  public static final int material_ic_edit_black_24dp=0x7f080310;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080311;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080312;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080313;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080314;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080315;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080316;

  public static final int md_btn_selected=0x7f080317;

  public static final int md_btn_selected_dark=0x7f080318;

  public static final int md_btn_selector=0x7f080319;

  public static final int md_btn_selector_dark=0x7f08031a;

  public static final int md_btn_shape=0x7f08031b;

  public static final int md_item_selected=0x7f08031c;

  public static final int md_item_selected_dark=0x7f08031d;

  public static final int md_item_selector=0x7f08031e;

  public static final int md_item_selector_dark=0x7f08031f;

  public static final int md_item_shape=0x7f080320;

  public static final int md_nav_back=0x7f080321;

  public static final int md_transparent=0x7f080322;

  public static final int mtrl_dialog_background=0x7f080326;

  public static final int mtrl_dropdown_arrow=0x7f080327;

  public static final int mtrl_ic_arrow_drop_down=0x7f080328;

  public static final int mtrl_ic_arrow_drop_up=0x7f080329;

  public static final int mtrl_ic_cancel=0x7f08032a;

  public static final int mtrl_ic_error=0x7f08032b;

  public static final int mtrl_navigation_bar_item_background=0x7f08032c;

  public static final int mtrl_popupmenu_background=0x7f08032d;

  public static final int mtrl_popupmenu_background_overlay=0x7f08032e;

  public static final int mtrl_tabs_default_indicator=0x7f08032f;

  public static final int navigation_empty_icon=0x7f080334;

  public static final int notification_action_background=0x7f080336;

  public static final int notification_bg=0x7f080337;

  public static final int notification_bg_low=0x7f080338;

  public static final int notification_bg_low_normal=0x7f080339;

  public static final int notification_bg_low_pressed=0x7f08033a;

  public static final int notification_bg_normal=0x7f08033b;

  public static final int notification_bg_normal_pressed=0x7f08033c;

  public static final int notification_icon_background=0x7f08033d;

  public static final int notification_template_icon_bg=0x7f08033e;

  public static final int notification_template_icon_low_bg=0x7f08033f;

  public static final int notification_tile_bg=0x7f080340;

  public static final int notify_panel_notification_icon_bg=0x7f080341;

  /**
   * picker_selector_list_item_bg is 0x7f080345 and search_designer_icon is 0x7f08036f, a step of
   * 0x2a = 42 between neighbours in name order.
   */
  public static final int picker_selector_list_item_bg=0x7f080345;

  public static final int search_designer_icon=0x7f08036f;

  public static final int selector_light_theme=0x7f080376;

  public static final int shop_button_view_deleted_selector=0x7f080390;

  public static final int shop_button_view_red_bg=0x7f080391;

  public static final int shop_button_view_stroke_gray_bg=0x7f080392;

  public static final int splash_launch=0x7f080397;

  public static final int start_image=0x7f080398;

  public static final int start_print_image=0x7f080399;

  public static final int switch_blue_m_selector=0x7f08039a;

  public static final int switch_blue_selector=0x7f08039b;

  /**
   * Fields whose names begin with test_ are ordinary public constants like the rest; nothing in
   * this class limits where they are used. test_custom_background at 0x7f0803cf sits 0x34 = 52
   * above switch_blue_selector at 0x7f08039b.
   */
  public static final int test_custom_background=0x7f0803cf;

  public static final int test_level_drawable=0x7f0803d0;

  public static final int tooltip_frame_dark=0x7f0803d1;

  public static final int tooltip_frame_light=0x7f0803d2;

  public static final int unlock=0x7f0803d3;

  public static final int upgrade_bg=0x7f0803d6;

  public static final int utils_toast_bg=0x7f080403;

  /**
   * The 29 video_ fields from here through video_volume_progress_bg take the consecutive values
   * 0x7f080404 to 0x7f080420 (0x420 − 0x404 = 28). work_round_bg then skips 0x7f080421.
   */
  public static final int video_back=0x7f080404;

  public static final int video_backward_icon=0x7f080405;

  public static final int video_brightness_6_white_36dp=0x7f080406;

  public static final int video_click_error_selector=0x7f080407;

  public static final int video_click_pause_selector=0x7f080408;

  public static final int video_click_play_selector=0x7f080409;

  public static final int video_dialog_progress=0x7f08040a;

  public static final int video_dialog_progress_bg=0x7f08040b;

  public static final int video_enlarge=0x7f08040c;

  public static final int video_error_normal=0x7f08040d;

  public static final int video_error_pressed=0x7f08040e;

  public static final int video_forward_icon=0x7f08040f;

  public static final int video_jump_btn_bg=0x7f080410;

  public static final int video_loading=0x7f080411;

  public static final int video_loading_bg=0x7f080412;

  public static final int video_pause_normal=0x7f080413;

  public static final int video_pause_pressed=0x7f080414;

  public static final int video_play_normal=0x7f080415;

  public static final int video_play_pressed=0x7f080416;

  public static final int video_progress=0x7f080417;

  public static final int video_seek_progress=0x7f080418;

  public static final int video_seek_thumb=0x7f080419;

  public static final int video_seek_thumb_normal=0x7f08041a;

  public static final int video_seek_thumb_pressed=0x7f08041b;

  public static final int video_shrink=0x7f08041c;

  public static final int video_small_close=0x7f08041d;

  public static final int video_title_bg=0x7f08041e;

  public static final int video_volume_icon=0x7f08041f;

  public static final int video_volume_progress_bg=0x7f080420;

  /**
   * This is the highest id. 0x7f080422 is 2131230720 + 1058 = 2131231778. Every value in the class
   * lies between 2131230726 and 2131231778, well under Integer.MAX_VALUE (2147483647). All are
   * therefore positive and none is 0, so a 0 held where one of these ids is expected cannot match
   * any field.
   */
  public static final int work_round_bg=0x7f080422;

  /**
   * The empty private constructor replaces the default public one, so code outside the class
   * cannot create an instance. An instance would hold nothing anyway, since every field is static.
   */
  private R$drawable() {
  }
}

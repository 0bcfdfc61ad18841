/*
 * Maps drawable resource names to int identifiers, and holds no logic or state. Each field is a
 * compile-time constant whose value must agree with the app's compiled resource table. Calling
 * code passes one of these ints to the platform's resource APIs to get the matching drawable. The
 * class is final and cannot be instantiated, so it acts only as a namespace for the constants. In
 * this listing the names are in sorted order and the values rise strictly with them, so no two
 * fields share a value.
 */
package ac.cloud.workbench.main;

/**
 * Every field below is public static final and starts with a literal initializer. That makes each
 * one a constant expression, and javac copies the number into any class that reads it. If a value
 * here changes, classes compiled against the old value keep the old number until they are
 * recompiled. Renaming a field breaks references by name at compile time. Changing a number makes
 * a lookup return a different drawable, or none, because the number no longer matches the packaged
 * resource table.
 */
public final class R$drawable {
    /**
     * The value follows the Android resource ID layout: 0xPPTTEEEE. For 0x7f080006, the top byte
     * is 0x7f, the package byte; the next byte is 0x08, the type byte shared by every field in
     * this class; and the low sixteen bits, 0x0006, are the entry index. This name begins with an
     * underscore. '_' is 0x5F in ASCII and comes before lowercase 'a' at 0x61, so this entry sorts
     * first and carries the smallest value in the listing.
     */
    public static final int _xpopup_shadow=0x7f080006;
    /**
     * The abc_ entries run from here to abc_vector_test. Their values are contiguous, from
     * 0x7f080007 through 0x7f080055. That is 0x55 - 0x07 + 1 = 79 values for 79 fields, with no
     * value skipped inside the run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
    public static final int abc_action_bar_item_background_material=0x7f080008;
    public static final int abc_btn_borderless_material=0x7f080009;
    public static final int abc_btn_check_material=0x7f08000a;
    public static final int abc_btn_check_material_anim=0x7f08000b;
    /**
     * The trailing digits, such as _000 and _015, are part of the identifier, and Java allows them
     * after the first character. They have no arithmetic relation to the value. Here _000 maps to
     * 0x7f08000c and _015 to the next index, 0x7f08000d, only because the names sort next to each
     * other.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
    public static final int abc_btn_colored_material=0x7f08000e;
    public static final int abc_btn_default_mtrl_shape=0x7f08000f;
    public static final int abc_btn_radio_material=0x7f080010;
    public static final int abc_btn_radio_material_anim=0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
    /**
     * The suffixes 00001 and 00012 are just as they stand in the name. The two values still differ
     * by one, 0x7f080014 and 0x7f080015, because adjacent sorted names get adjacent indices in
     * this run, whatever their digits say.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
    public static final int abc_cab_background_internal_bg=0x7f080016;
    public static final int abc_cab_background_top_material=0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
    public static final int abc_control_background_material=0x7f080019;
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
    public static final int abc_vector_test=0x7f080055;
    /**
     * From here the abc_ run gives way to other prefixes, and numbering carries on from 0x7f080056
     * with no break. The value order keeps following the name order across prefix boundaries. It
     * does not restart per prefix.
     */
    public static final int avd_hide_password=0x7f080056;
    public static final int avd_show_password=0x7f080057;
    public static final int back_icon=0x7f080058;
    public static final int back_image_white=0x7f080059;
    /**
     * The two brvah_ entries take consecutive indices, 0x5a and 0x5b. The shorter name sorts first
     * because it is a prefix of the longer one.
     */
    public static final int brvah_sample_footer_loading=0x7f08005a;
    public static final int brvah_sample_footer_loading_progress=0x7f08005b;
    /**
     * The btn_checkbox_ and btn_radio_ entries fill indices 0x5c through 0x63 without a gap. That
     * is eight values for the eight fields down to btn_radio_on_to_off_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f08005c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005d;
    public static final int btn_checkbox_unchecked_mtrl=0x7f08005e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08005f;
    public static final int btn_radio_off_mtrl=0x7f080060;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f080061;
    public static final int btn_radio_on_mtrl=0x7f080062;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f080063;
    /**
     * The common_ block starts at 0x7f080064 and is one of the longest in the class. Its values
     * are not fully contiguous, so a member's ID must always be read from its field and never
     * computed from a neighbour.
     */
    public static final int common_add_icon=0x7f080064;
    public static final int common_ai_float_icon=0x7f080065;
    public static final int common_all_slice_bg_8=0x7f080066;
    public static final int common_arrow_down=0x7f080067;
    public static final int common_arrow_right=0x7f080068;
    public static final int common_arrow_right_white=0x7f080069;
    /**
     * The value jumps from 0x7f080069 on the previous line to 0x7f08006b here. Index 0x6a belongs
     * to no field in this class. Code that assumed ID = previous + 1 would land on an index with
     * no field here.
     */
    public static final int common_arrow_top_right=0x7f08006b;
    public static final int common_arrow_up=0x7f08006c;
    /**
     * The two badge entries are adjacent in both name and value, 0x6d and 0x6e. The longer name
     * sorts after the shorter one it extends.
     */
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
    public static final int common_bg_round_blue_19=0x7f08007c;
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
    /**
     * The common_bg_ entries from common_bg_btn_blue up to this line are contiguous, from 0x70 to
     * 0x8b. The names sort by character, not by the size the digits suggest. That is why
     * common_bg_round_blue_14, _16, _19 and _4 appear in that order: '1' sorts before '4'.
     */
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
    /**
     * The common_button_ entries again sort by character: common_button_round_4 comes before
     * common_button_round_8, and _8 before _8_disable. Each step adds exactly one to the index,
     * from 0x97 through 0x9f.
     */
    public static final int common_button_round_4=0x7f080098;
    public static final int common_button_round_8=0x7f080099;
    public static final int common_button_round_8_disable=0x7f08009a;
    public static final int common_button_round_black_4=0x7f08009b;
    public static final int common_button_round_black_8=0x7f08009c;
    public static final int common_button_round_dotted_8=0x7f08009d;
    public static final int common_button_round_red_8=0x7f08009e;
    public static final int common_button_round_slice_14=0x7f08009f;
    public static final int common_cancel_round=0x7f0800a0;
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
     * This series covers indices 0xb4 through 0xc5: 0xc5 - 0xb4 + 1 = 18 values for the 18
     * consecutive fields down to common_google_signin_btn_text_light_normal_background. The dark,
     * disabled and light variants sort alphabetically within the icon group and within the text
     * group.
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
    /**
     * Names with no visible link to their neighbours still sit in strict sorted position. For
     * example, common_make_zero falls between common_local_file_delete at 0xd4 and
     * common_message_all_read at 0xd6, and takes 0xd5.
     */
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
    /**
     * common_print_status_bg_10 sorts before common_print_status_bg_105 because it is a prefix of
     * it. They get 0xe3 and 0xe4; the 10 and 105 in the names do not relate to these values.
     */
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
    public static final int common_recommend_model_icon=0x7f0800f2;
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
     * Hex-looking text inside a name is only part of the identifier. The value here is 0x7f0800ff,
     * the next index after the previous field, and has no relation to the characters in the name.
     */
    public static final int common_shape_20dp_ffebeef2=0x7f0800ff;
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
    public static final int common_switch_off=0x7f08010b;
    public static final int common_switch_open=0x7f08010c;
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
    /**
     * This is the last common_ field, at 0x7f080118. The next field, on the following line, is
     * 0x7f080132, so the index rises by 0x1A across the boundary.
     */
    public static final int common_wifi_un_selector=0x7f080118;
    /**
     * The design_ and designer_ entries run from 0x132 through 0x139 without a gap.
     * design_snackbar_background sorts before designer_input_bg because the underscore after
     * "design" (0x5F) comes before 'e' (0x65).
     */
    public static final int design_fab_background=0x7f080132;
    public static final int design_ic_visibility=0x7f080133;
    public static final int design_ic_visibility_off=0x7f080134;
    public static final int design_password_eye=0x7f080135;
    public static final int design_snackbar_background=0x7f080136;
    public static final int designer_input_bg=0x7f080137;
    public static final int designer_input_round=0x7f080138;
    public static final int designer_input_round_selected=0x7f080139;
    /**
     * The step from 0x7f080139 to 0x7f080193 is a large jump. The file_ entries that follow are
     * also far apart from each other, at 0x193, 0x196, 0x1a4, 0x1b0 and 0x1be. Any loop or range
     * check over "all drawables" cannot assume dense indices.
     */
    public static final int file_info_icon=0x7f080193;
    public static final int file_loading_progress=0x7f080196;
    public static final int file_online_warn_icon=0x7f0801a4;
    public static final int file_progress=0x7f0801b0;
    public static final int file_slice_setting_icon=0x7f0801be;
    /**
     * The two googleg_ entries are consecutive, 0x1d3 and 0x1d4. The ic_ run that follows begins
     * directly at 0x1d5.
     */
    public static final int googleg_disabled_color_18=0x7f0801d3;
    public static final int googleg_standard_color_18=0x7f0801d4;
    public static final int ic_box_trough_select=0x7f0801d5;
    public static final int ic_clock_black_24dp=0x7f0801d6;
    public static final int ic_edit=0x7f0801d7;
    public static final int ic_eyes=0x7f0801d8;
    /**
     * The index jumps from 0x1d8 to 0x1dd here, and from 0x1dd to 0x1e0 on the next line. Fields
     * in the ic_ block keep the sort order but not a step of one.
     */
    public static final int ic_keyboard_black_24dp=0x7f0801dd;
    public static final int ic_lock=0x7f0801e0;
    public static final int ic_m3_chip_check=0x7f0801e1;
    public static final int ic_m3_chip_checked_circle=0x7f0801e2;
    public static final int ic_m3_chip_close=0x7f0801e3;
    /**
     * The ic_m3_ names sort before ic_mtrl_ because '3' (0x33) precedes 't' (0x74). The indices
     * follow that order: 0x1e1 to 0x1e3, then 0x1e5 onward.
     */
    public static final int ic_mtrl_checked_circle=0x7f0801e5;
    public static final int ic_mtrl_chip_checked_black=0x7f0801e6;
    public static final int ic_mtrl_chip_checked_circle=0x7f0801e7;
    public static final int ic_mtrl_chip_close_circle=0x7f0801e8;
    public static final int ic_nolezz_temp=0x7f0801e9;
    public static final int ic_notification=0x7f0801ea;
    public static final int ic_ota_update_tips=0x7f0801eb;
    public static final int ic_ota_updating_tips=0x7f0801ec;
    public static final int ic_platfrom_temp=0x7f0801ed;
    public static final int ic_refresh=0x7f0801ee;
    public static final int ic_right_arrow_yellow=0x7f0801ef;
    public static final int ic_slot_unknown=0x7f0801f1;
    public static final int ic_switch_video_close_disenable=0x7f0801f2;
    public static final int ic_switch_video_close_enable=0x7f0801f3;
    public static final int ic_switch_video_open_disenable=0x7f0801f4;
    public static final int ic_switch_video_open_enable=0x7f0801f5;
    public static final int ic_temp_warn=0x7f0801f6;
    public static final int ic_video_close=0x7f0801f7;
    public static final int ic_wifi_list_empty=0x7f0801f8;
    /**
     * The icon_switch_ pair sits at 0x1fa and 0x1fc. The values are two apart even though the
     * names are adjacent in this listing.
     */
    public static final int icon_switch_close_m=0x7f0801fa;
    public static final int icon_switch_open_m=0x7f0801fc;
    public static final int item_special_topics_bg=0x7f080202;
    /**
     * The jpush_ entries are contiguous from 0x203 to 0x20b, which is nine fields. The run ends at
     * jpush_richpush_progressbar, just before the loading_ entries.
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
     * The login_ entries span 0x213 to 0x223 with gaps, for example 0x21c to 0x222 between
     * login_phone_icon and login_read_icon.
     */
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
    /**
     * The m3_ entries are contiguous from 0x225 to 0x22c. The main_ block then starts at the very
     * next index, 0x22d.
     */
    public static final int m3_appbar_background=0x7f080225;
    public static final int m3_popupmenu_background_overlay=0x7f080226;
    public static final int m3_radiobutton_ripple=0x7f080227;
    public static final int m3_selection_control_ripple=0x7f080228;
    public static final int m3_tabs_background=0x7f080229;
    public static final int m3_tabs_line_indicator=0x7f08022a;
    public static final int m3_tabs_rounded_line_indicator=0x7f08022b;
    public static final int m3_tabs_transparent_background=0x7f08022c;
    /**
     * The main_ block runs from 0x7f08022d to 0x7f08030c, the largest group in the class. It is
     * mostly contiguous, but there are jumps, such as 0x27b to 0x286 on the
     * main_login_success_icon to main_mine_selector boundary, and 0x286 to 0x28e just after it.
     */
    public static final int main_accuracy_icon=0x7f08022d;
    public static final int main_add_printer_gif=0x7f08022e;
    public static final int main_add_printer_icon=0x7f08022f;
    public static final int main_add_printer_result_bg=0x7f080230;
    public static final int main_add_printer_result_edit=0x7f080231;
    public static final int main_add_printer_result_fail=0x7f080232;
    public static final int main_add_printer_result_printer=0x7f080233;
    public static final int main_add_printer_result_step_fail=0x7f080234;
    public static final int main_add_printer_result_step_success=0x7f080235;
    public static final int main_add_printer_result_success=0x7f080236;
    public static final int main_anti_aliasing_bg=0x7f080237;
    public static final int main_anti_aliasing_textcolor=0x7f080238;
    public static final int main_arrow_top_bottom=0x7f080239;
    public static final int main_bind_printer_light_bulb=0x7f08023a;
    public static final int main_bottom=0x7f08023b;
    public static final int main_close_icon=0x7f08023c;
    public static final int main_close_input_icon=0x7f08023d;
    public static final int main_cloud_printing_count=0x7f08023e;
    public static final int main_consumable_type_item_selector=0x7f08023f;
    public static final int main_control_click_bg=0x7f080240;
    public static final int main_control_exposure_test=0x7f080241;
    public static final int main_control_exposure_test_bg=0x7f080242;
    public static final int main_control_file_manager=0x7f080243;
    public static final int main_control_hardware_parameters=0x7f080244;
    public static final int main_control_move_icon=0x7f080245;
    public static final int main_control_network_message=0x7f080246;
    public static final int main_control_panel_bg=0x7f080247;
    public static final int main_control_setting=0x7f080248;
    public static final int main_control_setting_close=0x7f080249;
    public static final int main_control_setting_open=0x7f08024a;
    public static final int main_control_setting_parameter_bg=0x7f08024b;
    public static final int main_custom_slice_icon=0x7f08024c;
    public static final int main_details_more_icon=0x7f08024d;
    public static final int main_details_more_white_icon=0x7f08024e;
    public static final int main_device_cn_icon=0x7f08024f;
    public static final int main_dialog_close_icon=0x7f080250;
    public static final int main_dotted_line=0x7f080251;
    public static final int main_dotted_line2=0x7f080252;
    public static final int main_down_icon=0x7f080253;
    public static final int main_exposure_test_all=0x7f080254;
    public static final int main_exposure_test_empty=0x7f080255;
    public static final int main_exposure_test_inside=0x7f080256;
    public static final int main_exposure_test_outside=0x7f080257;
    public static final int main_exposure_test_time=0x7f080258;
    /**
     * The index skips from 0x258 to 0x25a between main_exposure_test_time and this field.
     */
    public static final int main_fdm_printer_help_bg=0x7f08025a;
    public static final int main_file_add_file=0x7f08025b;
    public static final int main_file_list_bt_bg=0x7f08025c;
    public static final int main_file_list_default_icon=0x7f08025d;
    public static final int main_file_list_error_icon=0x7f08025e;
    public static final int main_file_list_rar_icon=0x7f08025f;
    public static final int main_file_list_slice_manager=0x7f080260;
    public static final int main_file_list_unknown_icon=0x7f080261;
    public static final int main_file_manager_recommend_model_bg=0x7f080262;
    public static final int main_file_manager_recommend_model_top=0x7f080263;
    public static final int main_file_no_upload_files=0x7f080264;
    public static final int main_file_not_uploading=0x7f080265;
    public static final int main_file_selector=0x7f080266;
    public static final int main_file_support_3d=0x7f080267;
    public static final int main_high_accuracy_icon=0x7f080268;
    public static final int main_ic_file=0x7f080269;
    public static final int main_ic_file_selector=0x7f08026a;
    public static final int main_ic_mine=0x7f08026b;
    public static final int main_ic_mine_selector=0x7f08026c;
    public static final int main_ic_search_model=0x7f08026d;
    public static final int main_ic_search_model_selector=0x7f08026e;
    public static final int main_ic_task=0x7f08026f;
    public static final int main_ic_task_selector=0x7f080270;
    public static final int main_ic_workbench=0x7f080271;
    public static final int main_ic_workbench_selector=0x7f080272;
    public static final int main_icon_choice_bottom=0x7f080273;
    public static final int main_initiate_printing_add=0x7f080274;
    public static final int main_item_select_add_printer_bg=0x7f080275;
    public static final int main_item_selector_icon=0x7f080276;
    public static final int main_item_upload_bg=0x7f080277;
    public static final int main_line_arrow_icon=0x7f080278;
    public static final int main_line_round_10=0x7f080279;
    public static final int main_line_round_12=0x7f08027a;
    public static final int main_login_success_icon=0x7f08027b;
    /**
     * The jump from 0x27b to 0x286 appears here, and the next line jumps again from 0x286 to
     * 0x28e. Neighbouring fields in this region cannot be used to infer each other's values.
     */
    public static final int main_mine_selector=0x7f080286;
    public static final int main_monitoring_task_bg=0x7f08028e;
    public static final int main_more_icon=0x7f08028f;
    public static final int main_move_arrow_dissmiss=0x7f080290;
    public static final int main_move_arrow_down=0x7f080291;
    public static final int main_move_arrow_up=0x7f080292;
    public static final int main_move_center_circle_bg=0x7f080293;
    public static final int main_move_gray_bg_down=0x7f080294;
    public static final int main_move_gray_bg_up=0x7f080295;
    public static final int main_move_loading=0x7f080296;
    public static final int main_move_parameter_bg=0x7f080297;
    public static final int main_move_wheel=0x7f080298;
    public static final int main_new_file_count=0x7f080299;
    public static final int main_no_file_add_icon=0x7f08029a;
    public static final int main_no_file_image=0x7f08029b;
    public static final int main_no_file_question=0x7f08029c;
    public static final int main_no_task_image=0x7f08029d;
    public static final int main_official_slice_bg=0x7f08029e;
    public static final int main_pick_bg=0x7f08029f;
    public static final int main_play_icon=0x7f0802a0;
    public static final int main_point_red_bg=0x7f0802a1;
    public static final int main_print_btn_icon=0x7f0802a2;
    public static final int main_print_cancel_icon=0x7f0802a3;
    public static final int main_print_finish_icon=0x7f0802a4;
    public static final int main_print_task_progress=0x7f0802a5;
    public static final int main_printable_right_arrow=0x7f0802a6;
    public static final int main_printer_add_icon=0x7f0802a7;
    public static final int main_printer_add_image=0x7f0802a8;
    public static final int main_printer_bg2=0x7f0802a9;
    public static final int main_printer_busy_bg=0x7f0802aa;
    public static final int main_printer_busy_icon=0x7f0802ab;
    public static final int main_printer_default_image=0x7f0802ac;
    public static final int main_printer_details_machine_bg=0x7f0802ad;
    public static final int main_printer_details_machine_example=0x7f0802ae;
    public static final int main_printer_details_top_bg=0x7f0802af;
    public static final int main_printer_disconnect_bg=0x7f0802b0;
    public static final int main_printer_disconnect_icon=0x7f0802b1;
    public static final int main_printer_file_print_icon=0x7f0802b2;
    public static final int main_printer_free_bg=0x7f0802b3;
    public static final int main_printer_free_icon=0x7f0802b4;
    public static final int main_printer_help_bg=0x7f0802b5;
    public static final int main_printer_history_icon=0x7f0802b6;
    public static final int main_printer_icon_default=0x7f0802b7;
    public static final int main_printer_more_right=0x7f0802b8;
    public static final int main_printer_name_icon=0x7f0802b9;
    public static final int main_printer_network_light_bulb=0x7f0802ba;
    public static final int main_printer_network_open_setting_image1=0x7f0802bb;
    public static final int main_printer_network_open_setting_image2=0x7f0802bc;
    public static final int main_printer_network_open_setting_image3=0x7f0802bd;
    public static final int main_printer_offline_icon=0x7f0802be;
    public static final int main_printer_print_bg=0x7f0802bf;
    public static final int main_printer_printing_bg=0x7f0802c0;
    /**
     * The index skips from 0x2c0 to 0x2c2 between main_printer_printing_bg and this field. The
     * entries that follow are contiguous again until the end of the main_ block.
     */
    public static final int main_printer_setting_right_back=0x7f0802c2;
    public static final int main_printer_setting_switch_selector=0x7f0802c3;
    public static final int main_printer_setting_tips_bg=0x7f0802c4;
    public static final int main_printer_start_print_icon=0x7f0802c5;
    public static final int main_printer_start_printing_icon=0x7f0802c6;
    public static final int main_printer_task_layer_icon=0x7f0802c7;
    public static final int main_printer_task_remain_time_icon=0x7f0802c8;
    public static final int main_printer_template_round=0x7f0802c9;
    public static final int main_printer_type_bg=0x7f0802ca;
    public static final int main_printer_unused_icon=0x7f0802cb;
    public static final int main_printer_used_help_icon=0x7f0802cc;
    public static final int main_printer_used_icon=0x7f0802cd;
    public static final int main_printer_wifi_default=0x7f0802ce;
    public static final int main_printer_wifi_success_tips_bg=0x7f0802cf;
    public static final int main_printing_completion_rate=0x7f0802d0;
    public static final int main_printing_consume=0x7f0802d1;
    public static final int main_printing_time=0x7f0802d2;
    public static final int main_printing_time_to=0x7f0802d3;
    public static final int main_progress=0x7f0802d4;
    public static final int main_progress_anim=0x7f0802d5;
    public static final int main_progress_scale_blue=0x7f0802d6;
    public static final int main_progress_scale_red=0x7f0802d7;
    public static final int main_project_icon=0x7f0802d8;
    public static final int main_project_status_bg=0x7f0802d9;
    public static final int main_qr_code_icon=0x7f0802da;
    public static final int main_question=0x7f0802db;
    public static final int main_question_mark=0x7f0802dc;
    public static final int main_right_icon=0x7f0802dd;
    public static final int main_scan_icon=0x7f0802de;
    public static final int main_search_model_indicator_bg=0x7f0802df;
    public static final int main_search_model_selector=0x7f0802e0;
    public static final int main_select_add_printer_icon=0x7f0802e1;
    public static final int main_select_image_scan=0x7f0802e2;
    public static final int main_select_printer_add_icon=0x7f0802e3;
    public static final int main_shape_dotted_line=0x7f0802e4;
    public static final int main_shop_selector=0x7f0802e5;
    public static final int main_slice_again_bg=0x7f0802e6;
    public static final int main_slice_btn_icon=0x7f0802e7;
    public static final int main_slice_colorful_title=0x7f0802e8;
    public static final int main_slice_file_more_icon=0x7f0802e9;
    public static final int main_slice_template_icon=0x7f0802ea;
    public static final int main_standard_accuracy_icon=0x7f0802eb;
    public static final int main_start_print_bg=0x7f0802ec;
    public static final int main_switch_template_off=0x7f0802ed;
    public static final int main_switch_template_on=0x7f0802ee;
    public static final int main_switch_template_selector=0x7f0802ef;
    public static final int main_switch_template_thumb=0x7f0802f0;
    public static final int main_task_selector=0x7f0802f1;
    public static final int main_template_create_left=0x7f0802f2;
    public static final int main_template_create_right=0x7f0802f3;
    public static final int main_template_item_bg=0x7f0802f4;
    public static final int main_upload_cancel=0x7f0802f5;
    public static final int main_upload_file_icon=0x7f0802f6;
    public static final int main_upload_icon=0x7f0802f7;
    public static final int main_upload_more=0x7f0802f8;
    public static final int main_upload_num_bg=0x7f0802f9;
    public static final int main_upload_retry=0x7f0802fa;
    public static final int main_video_switch_close=0x7f0802fb;
    public static final int main_video_switch_open=0x7f0802fc;
    public static final int main_video_switch_selector=0x7f0802fd;
    /**
     * Words like four, one, three and two sort alphabetically, not by number. So
     * main_wifi_connect_guide_icon_four gets the lowest index of the group, 0x2fe, and _two_new
     * follows _two at 0x302.
     */
    public static final int main_wifi_connect_guide_icon_four=0x7f0802fe;
    public static final int main_wifi_connect_guide_icon_one=0x7f0802ff;
    public static final int main_wifi_connect_guide_icon_three=0x7f080300;
    public static final int main_wifi_connect_guide_icon_two=0x7f080301;
    public static final int main_wifi_connect_guide_icon_two_new=0x7f080302;
    public static final int main_wifi_connect_tips_image=0x7f080303;
    public static final int main_wifi_icon=0x7f080304;
    public static final int main_workbench_add_printer_bg=0x7f080305;
    public static final int main_workbench_arrow_right=0x7f080306;
    public static final int main_workbench_data_show_bg=0x7f080307;
    public static final int main_workbench_default_printer=0x7f080308;
    public static final int main_workbench_radiate_bg=0x7f080309;
    public static final int main_workbench_selector=0x7f08030a;
    public static final int main_workbench_task_item_bg=0x7f08030b;
    /**
     * This is the last main_ field, at 0x30c. The material_ run continues without a gap from
     * 0x30d.
     */
    public static final int main_workbench_top_bg=0x7f08030c;
    /**
     * The material_ entries are contiguous from 0x30d to 0x316, and the md_ entries continue from
     * 0x317 to 0x322 with no break.
     */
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
    /**
     * The index jumps from 0x322 to 0x326 here. The mtrl_ entries are then contiguous through
     * 0x32f.
     */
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
    /**
     * The multi_color_ through notify_panel_ entries are contiguous from 0x330 to 0x341, across
     * several different prefixes.
     */
    public static final int multi_color_item_checked_bg=0x7f080330;
    public static final int multi_color_item_pantone_icon=0x7f080331;
    public static final int multi_color_item_solid_bg=0x7f080332;
    public static final int multi_color_select_nomal_color_icon=0x7f080333;
    public static final int navigation_empty_icon=0x7f080334;
    public static final int not_touch_icon=0x7f080335;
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
    public static final int nozzle_temp_icon=0x7f080342;
    public static final int peer_video_error=0x7f080343;
    public static final int peer_video_shape=0x7f080344;
    public static final int picker_selector_list_item_bg=0x7f080345;
    public static final int platform_temp_icon=0x7f080346;
    /**
     * The index skips from 0x346 to 0x348 between platform_temp_icon and this field. The printer_
     * entries are then contiguous through 0x356.
     */
    public static final int printer_add_failed_default_img=0x7f080348;
    public static final int printer_close_icon=0x7f080349;
    public static final int printer_create_time_icon=0x7f08034a;
    public static final int printer_description_cn_icon=0x7f08034b;
    public static final int printer_firmware_version_bg=0x7f08034c;
    public static final int printer_firmware_version_icon=0x7f08034d;
    public static final int printer_firmware_version_tips_icon=0x7f08034e;
    public static final int printer_icon_test=0x7f08034f;
    public static final int printer_machine_mac_icon=0x7f080350;
    public static final int printer_machine_type_icon=0x7f080351;
    public static final int printer_material_used_icon=0x7f080352;
    public static final int printer_print_count_icon=0x7f080353;
    public static final int printer_print_time_icon=0x7f080354;
    public static final int printer_remain_time_icon=0x7f080355;
    public static final int printer_total_time_icon=0x7f080356;
    /**
     * The scankit_ entries occupy 0x357 to 0x36a: 0x36a - 0x357 + 1 = 20 values for the 20
     * consecutive fields.
     */
    public static final int scankit_appbar_pressed_selected=0x7f080357;
    public static final int scankit_appbar_pressed_shape=0x7f080358;
    public static final int scankit_back=0x7f080359;
    public static final int scankit_dialog_bg=0x7f08035a;
    public static final int scankit_divider_h=0x7f08035b;
    public static final int scankit_flash_selected_selector2=0x7f08035c;
    public static final int scankit_flash_selector=0x7f08035d;
    public static final int scankit_flashlight_layer_off=0x7f08035e;
    public static final int scankit_flashlight_layer_on=0x7f08035f;
    public static final int scankit_flashlight_off=0x7f080360;
    public static final int scankit_flashlight_on=0x7f080361;
    public static final int scankit_hivision_light=0x7f080362;
    public static final int scankit_ic_back=0x7f080363;
    public static final int scankit_ic_back_mirroring=0x7f080364;
    public static final int scankit_ic_light_off=0x7f080365;
    public static final int scankit_ic_light_on=0x7f080366;
    public static final int scankit_ic_photo=0x7f080367;
    public static final int scankit_photo=0x7f080368;
    public static final int scankit_scan_light=0x7f080369;
    public static final int scankit_scan_tail=0x7f08036a;
    /**
     * The step from 0x36a to 0x36f sits before search_designer_icon, and another from 0x36f to
     * 0x376 comes on the next line.
     */
    public static final int search_designer_icon=0x7f08036f;
    public static final int selector_light_theme=0x7f080376;
    public static final int selector_material_in=0x7f080377;
    public static final int selector_material_out=0x7f080378;
    public static final int selector_peer_switch_close=0x7f080379;
    public static final int selector_peer_switch_open=0x7f08037a;
    public static final int selector_peer_video_switch=0x7f08037b;
    public static final int shape_10dp_f6f8fa_round=0x7f08037c;
    public static final int shape_10dp_white=0x7f08037d;
    public static final int shape_blue_radius_storke=0x7f08037e;
    public static final int shape_circle_point=0x7f08037f;
    public static final int shape_edf8ff_round_5=0x7f080380;
    public static final int shape_f0f3f5_round_5=0x7f080381;
    public static final int shape_f1f4f8_round_8=0x7f080382;
    public static final int shape_grey_radius_storke=0x7f080383;
    public static final int shape_input=0x7f080384;
    /**
     * shape_left_round_20 at 0x385 and shape_right_round_20 at 0x38b are six indices apart even
     * though they are two lines apart. The listing has no fields for indices 0x387 to 0x38a.
     */
    public static final int shape_left_round_20=0x7f080385;
    public static final int shape_left_round_20_ebeef2=0x7f080386;
    public static final int shape_right_round_20=0x7f08038b;
    public static final int shape_right_round_20_ebeef2=0x7f08038c;
    public static final int shape_round_5dp_f8fbff=0x7f08038d;
    public static final int shape_trough_edit_bg=0x7f08038e;
    public static final int shape_wifi_item=0x7f08038f;
    public static final int shop_button_view_deleted_selector=0x7f080390;
    public static final int shop_button_view_red_bg=0x7f080391;
    public static final int shop_button_view_stroke_gray_bg=0x7f080392;
    /**
     * The index jumps from 0x392 to 0x397 at splash_launch. The entries through
     * switch_blue_m_selector are then contiguous to 0x39a.
     */
    public static final int splash_launch=0x7f080397;
    public static final int start_image=0x7f080398;
    public static final int start_print_image=0x7f080399;
    public static final int switch_blue_m_selector=0x7f08039a;
    /**
     * The next large jump, from 0x39a to 0x3cf, lands here. The test_ and tooltip_ entries are
     * then contiguous to 0x3d2.
     */
    public static final int test_custom_background=0x7f0803cf;
    public static final int test_level_drawable=0x7f0803d0;
    public static final int tooltip_frame_dark=0x7f0803d1;
    public static final int tooltip_frame_light=0x7f0803d2;
    /**
     * The index jumps from 0x3d2 to 0x3d6 at upgrade_bg, which is followed directly by 0x3d7.
     */
    public static final int upgrade_bg=0x7f0803d6;
    public static final int upload_manager_file_default_icon=0x7f0803d7;
    /**
     * The value jumps from 0x3d7 to 0x403 here, and then from 0x403 to 0x421 on the next line.
     */
    public static final int utils_toast_bg=0x7f080403;
    public static final int wifi_icon=0x7f080421;
    /**
     * This is the highest value in the class, 0x7f080422, and the last name in sort order. Any new
     * entry that sorts after it would extend the list from this end.
     */
    public static final int work_round_bg=0x7f080422;

    /**
     * The private constructor stops anyone creating instances of the class. Together with final,
     * it limits the class to static access of its constants, written as R$drawable.name.
     */
    private R$drawable() {}
}

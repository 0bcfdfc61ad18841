/*
 * Maps a fixed set of names to int constants and holds no other state or behaviour, so code that
 * needs one of these numbers reads a field here instead of writing the literal itself. Each field
 * is public, static and final with a literal initializer, which makes it a compile-time constant
 * that javac copies into the class files of the code that reads it; after a value here changes,
 * that code keeps the old number until it is recompiled too. The values rise strictly from the
 * first field to the last but leave gaps, so no caller can derive one constant from another by
 * arithmetic.
 */
package ac.cloud.workbench.usercenter.i18n;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from other classes and serves purely as a namespace of static constants. Because
 * every field is a constant variable, each can be used as a case label in a switch statement. Two
 * fields with the same value would make such a switch fail to compile on duplicate labels; the
 * strictly rising values here rule that out for every pair.
 */
public final class R$drawable {
    /**
     * _xpopup_shadow holds 2131230726, the smallest value in the class, and every later field
     * holds a larger one. All values lie between 2131230726 and 2131231778, so each fits in a Java
     * int. The headroom to Integer.MAX_VALUE is 2147483647 minus 2131231778, or 16251869, which
     * limits any offset added to these numbers before the sum overflows to a negative int. A name
     * may begin with an underscore as long as it is not the lone underscore, which later Java
     * versions reserve.
     */
    public static final int _xpopup_shadow = 2131230726;
    /**
     * The abc_ fields that follow take 79 consecutive values, 2131230727 through 2131230805, each
     * one more than the field above it; for example abc_btn_check_material is 2131230730 and
     * abc_btn_check_material_anim, the next field, is 2131230731. This contiguity holds only
     * inside runs like this one, so code must still look each value up by its field name rather
     * than stepping from a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The run that starts at the top does not break here: avd_hide_password is 2131230806, exactly
     * one past abc_vector_test, and the values keep climbing by one through
     * btn_radio_on_to_off_mtrl_animation at 2131230819. Counting _xpopup_shadow, that gives 94
     * fields on 94 consecutive values, 2131230726 through 2131230819, before the first unassigned
     * number appears.
     */
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    public static final int back_icon = 2131230808;
    public static final int back_image_white = 2131230809;
    public static final int brvah_sample_footer_loading = 2131230810;
    public static final int brvah_sample_footer_loading_progress = 2131230811;
    public static final int btn_checkbox_checked_mtrl = 2131230812;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230813;
    public static final int btn_checkbox_unchecked_mtrl = 2131230814;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230815;
    public static final int btn_radio_off_mtrl = 2131230816;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230817;
    public static final int btn_radio_on_mtrl = 2131230818;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230819;
    /**
     * The first hole in the sequence sits here: btn_radio_on_to_off_mtrl_animation ends at
     * 2131230819 and common_ai_float_icon starts at 2131230821, so 2131230820 belongs to no field
     * in this class. A lookup keyed by value, such as a reverse map built by reading these fields,
     * finds no entry for that number, and a loop that walks from the lowest value to the highest
     * must tolerate misses like it.
     */
    public static final int common_ai_float_icon = 2131230821;
    public static final int common_all_slice_bg_8 = 2131230822;
    public static final int common_arrow_down = 2131230823;
    public static final int common_arrow_right = 2131230824;
    public static final int common_arrow_right_white = 2131230825;
    /**
     * Another single number is skipped: common_arrow_right_white is 2131230825 and
     * common_arrow_top_right is 2131230827, so 2131230826 is unassigned. Nothing in this class
     * computes these literals, so each field keeps exactly the number written beside it regardless
     * of which neighbouring fields are added or removed.
     */
    public static final int common_arrow_top_right = 2131230827;
    public static final int common_arrow_up = 2131230828;
    public static final int common_badge_count = 2131230829;
    public static final int common_badge_count_red_round_8 = 2131230830;
    public static final int common_beginner_guide_result = 2131230831;
    public static final int common_bg_btn_blue = 2131230832;
    public static final int common_bg_gray_round_12_only_top = 2131230833;
    public static final int common_bg_multi_color_unknown = 2131230834;
    public static final int common_bg_popup_shadow = 2131230835;
    public static final int common_bg_printer_task_round_5 = 2131230836;
    public static final int common_bg_result_recommend = 2131230837;
    public static final int common_bg_result_recommend_two = 2131230838;
    public static final int common_bg_round_12 = 2131230839;
    public static final int common_bg_round_16 = 2131230840;
    public static final int common_bg_round_8 = 2131230841;
    public static final int common_bg_round_blue_14 = 2131230842;
    public static final int common_bg_round_blue_16 = 2131230843;
    /**
     * common_bg_round_blue_16 is 2131230843 and common_bg_round_blue_4 is 2131230845, so
     * 2131230844 is skipped. The suffixes 14, 16 and 4 on the common_bg_round_blue_ names are
     * ordered here as text, not as numbers, which is why blue_4 follows blue_16 and holds the
     * larger value; the number inside a name does not predict where its value falls.
     */
    public static final int common_bg_round_blue_4 = 2131230845;
    public static final int common_bg_round_blue_light_17 = 2131230846;
    public static final int common_bg_round_bottom_popup = 2131230847;
    public static final int common_bg_round_bottom_shadow = 2131230848;
    public static final int common_bg_round_gray_16 = 2131230849;
    public static final int common_bg_round_gray_17 = 2131230850;
    public static final int common_bg_round_gray_4 = 2131230851;
    public static final int common_bg_round_reason_8 = 2131230852;
    public static final int common_bg_round_shadow_12 = 2131230853;
    public static final int common_bg_round_template_shadow = 2131230854;
    public static final int common_bg_round_title_12 = 2131230855;
    public static final int common_bg_round_white_20 = 2131230856;
    public static final int common_bg_special_topics_13 = 2131230857;
    public static final int common_bg_special_topics_white_13 = 2131230858;
    public static final int common_bg_splash = 2131230859;
    public static final int common_bg_task_image_12 = 2131230860;
    public static final int common_bg_white_round_12_only_top = 2131230861;
    public static final int common_bg_white_round_2 = 2131230862;
    public static final int common_bg_white_round_8 = 2131230863;
    public static final int common_bg_wifi_list_8 = 2131230864;
    public static final int common_bg_workbench_round_12 = 2131230865;
    public static final int common_big_image_close = 2131230866;
    public static final int common_bottom_popup_round = 2131230867;
    public static final int common_brush_bg_add_printer = 2131230868;
    public static final int common_btn_round_bg_8 = 2131230869;
    public static final int common_btn_round_line_blue_8 = 2131230870;
    public static final int common_button_red_round_4 = 2131230871;
    public static final int common_button_round_4 = 2131230872;
    public static final int common_button_round_8 = 2131230873;
    public static final int common_button_round_8_disable = 2131230874;
    public static final int common_button_round_black_4 = 2131230875;
    public static final int common_button_round_black_8 = 2131230876;
    public static final int common_button_round_dotted_8 = 2131230877;
    public static final int common_button_round_red_8 = 2131230878;
    public static final int common_button_round_slice_14 = 2131230879;
    public static final int common_cancel_round = 2131230880;
    public static final int common_circle_checked = 2131230881;
    public static final int common_circle_unchecked = 2131230882;
    public static final int common_confirm_round = 2131230883;
    public static final int common_data_not_found = 2131230884;
    public static final int common_default_head = 2131230885;
    public static final int common_designer_icon = 2131230886;
    public static final int common_empty_state_icon = 2131230887;
    public static final int common_error_state_icon = 2131230888;
    public static final int common_exchange_cycle = 2131230889;
    public static final int common_fdm_slice_setting_bg = 2131230890;
    public static final int common_file_all_uncheck = 2131230891;
    public static final int common_file_check = 2131230892;
    public static final int common_file_model_like = 2131230893;
    public static final int common_file_preview_btn_14 = 2131230894;
    public static final int common_file_preview_btn_22 = 2131230895;
    public static final int common_file_recommend_model_like_bg = 2131230896;
    public static final int common_file_type_bg_8 = 2131230897;
    public static final int common_file_uncheck = 2131230898;
    public static final int common_full_open_on_phone = 2131230899;
    /**
     * The 18 common_google_signin_btn_ fields run without a break from 2131230900
     * (common_google_signin_btn_icon_dark) to 2131230917
     * (common_google_signin_btn_text_light_normal_background). Each _focused, _normal and
     * _normal_background variant sits directly after its base name: for the dark icon the base is
     * 2131230900 and its three variants are 2131230901, 2131230902 and 2131230903. The two
     * _disabled fields have no variants and take one value each, 2131230904 and 2131230913.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230900;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230901;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230902;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230903;
    public static final int common_google_signin_btn_icon_disabled = 2131230904;
    public static final int common_google_signin_btn_icon_light = 2131230905;
    public static final int common_google_signin_btn_icon_light_focused = 2131230906;
    public static final int common_google_signin_btn_icon_light_normal = 2131230907;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230908;
    public static final int common_google_signin_btn_text_dark = 2131230909;
    public static final int common_google_signin_btn_text_dark_focused = 2131230910;
    public static final int common_google_signin_btn_text_dark_normal = 2131230911;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230912;
    public static final int common_google_signin_btn_text_disabled = 2131230913;
    public static final int common_google_signin_btn_text_light = 2131230914;
    public static final int common_google_signin_btn_text_light_focused = 2131230915;
    public static final int common_google_signin_btn_text_light_normal = 2131230916;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230917;
    public static final int common_gradient_topic_bg = 2131230918;
    public static final int common_gradual_line = 2131230919;
    public static final int common_h5_progress = 2131230920;
    public static final int common_hot_keyword_arrow_down = 2131230921;
    public static final int common_hot_keyword_arrow_up = 2131230922;
    public static final int common_icon_add_printer = 2131230923;
    public static final int common_icon_folder = 2131230924;
    public static final int common_icon_like = 2131230925;
    public static final int common_icon_pay = 2131230926;
    public static final int common_icon_search = 2131230927;
    public static final int common_icon_section = 2131230928;
    public static final int common_icon_share = 2131230929;
    public static final int common_icon_unlike = 2131230930;
    public static final int common_icon_warn = 2131230931;
    public static final int common_local_file_delete = 2131230932;
    public static final int common_make_zero = 2131230933;
    public static final int common_message_all_read = 2131230934;
    public static final int common_mine_default_head = 2131230935;
    public static final int common_model_info_question = 2131230936;
    public static final int common_model_place_holder = 2131230937;
    public static final int common_model_round_place_holder = 2131230938;
    public static final int common_model_size_icon = 2131230939;
    public static final int common_monitoring_task_left_8 = 2131230940;
    public static final int common_multi_color_selected = 2131230941;
    public static final int common_multi_color_unselect = 2131230942;
    public static final int common_online_title_bg = 2131230943;
    public static final int common_only_left_blue_round_4 = 2131230944;
    public static final int common_only_right_blue_round_4 = 2131230945;
    public static final int common_popup_close_icon = 2131230946;
    public static final int common_print_status_bg_10 = 2131230947;
    public static final int common_print_status_bg_105 = 2131230948;
    public static final int common_printer_add_icon_blue = 2131230949;
    public static final int common_printer_control_error = 2131230950;
    public static final int common_printer_control_success = 2131230951;
    public static final int common_printer_details_status_icon = 2131230952;
    public static final int common_printer_file_print = 2131230953;
    public static final int common_printer_file_slice = 2131230954;
    public static final int common_printer_file_slice_white = 2131230955;
    public static final int common_printer_more = 2131230956;
    public static final int common_printer_status_busy = 2131230957;
    public static final int common_printer_status_free = 2131230958;
    public static final int common_printer_status_offline = 2131230959;
    public static final int common_printer_type_icon = 2131230960;
    public static final int common_question = 2131230961;
    /**
     * common_question holds 2131230961 and common_refresh_icon holds 2131230963, so 2131230962 has
     * no field. It is the third single-number hole among the common_ fields, after 2131230826 and
     * 2131230844.
     */
    public static final int common_refresh_icon = 2131230963;
    public static final int common_right_arrow = 2131230964;
    public static final int common_round_bottom_12 = 2131230965;
    public static final int common_round_bottom_72 = 2131230966;
    public static final int common_round_bottom_8 = 2131230967;
    public static final int common_round_top_8 = 2131230968;
    public static final int common_search_icon = 2131230969;
    public static final int common_search_model_cn_bg = 2131230970;
    public static final int common_search_model_search_bg = 2131230971;
    public static final int common_selector = 2131230972;
    public static final int common_selector_cancel = 2131230973;
    public static final int common_selector_ok = 2131230974;
    /**
     * common_selector_ok is 2131230974 and common_shape_banner_indicator is 2131230976, so
     * 2131230975 is skipped as well.
     */
    public static final int common_shape_banner_indicator = 2131230976;
    public static final int common_shape_round_white = 2131230977;
    public static final int common_shape_simple_round_8 = 2131230978;
    public static final int common_shape_slice_usable_flag = 2131230979;
    public static final int common_show_toast_bg = 2131230980;
    public static final int common_slice_colorful_icon = 2131230981;
    public static final int common_slice_file_author = 2131230982;
    public static final int common_slice_file_time = 2131230983;
    public static final int common_slice_tips_info = 2131230984;
    public static final int common_solid_blue_round_2 = 2131230985;
    public static final int common_status_round_10 = 2131230986;
    /**
     * This is the widest gap inside the common_ fields: common_status_round_10 is 2131230986 and
     * common_task_report_title_bg is 2131230989, so the two numbers 2131230987 and 2131230988
     * belong to no field here.
     */
    public static final int common_task_report_title_bg = 2131230989;
    public static final int common_toolbar_selector = 2131230990;
    public static final int common_toolbar_unselector = 2131230991;
    public static final int common_topic_place_holder = 2131230992;
    public static final int common_topics_empty = 2131230993;
    public static final int common_touch_bg = 2131230994;
    public static final int common_un_selector = 2131230995;
    public static final int common_warn_info_icon = 2131230996;
    public static final int common_website_place_holder = 2131230997;
    public static final int common_webview_progress_drawable = 2131230998;
    public static final int common_white_bg_radius_8 = 2131230999;
    public static final int common_wifi_un_selector = 2131231000;
    /**
     * A run of 24 unused values follows the common_ fields: common_wifi_un_selector ends at
     * 2131231000 and dafault_indexBar_background starts at 2131231025, leaving 2131231001 through
     * 2131231024 free in this class. Java identifiers are case-sensitive, so every reference must
     * use the capital B exactly as this name declares it.
     */
    public static final int dafault_indexBar_background = 2131231025;
    /**
     * The design_ fields hold 2131231026 through 2131231030 and the designer_input_ fields
     * continue with 2131231031 through 2131231033. Together with dafault_indexBar_background they
     * form nine fields on the nine consecutive values 2131231025 through 2131231033.
     */
    public static final int design_fab_background = 2131231026;
    public static final int design_ic_visibility = 2131231027;
    public static final int design_ic_visibility_off = 2131231028;
    public static final int design_password_eye = 2131231029;
    public static final int design_snackbar_background = 2131231030;
    public static final int designer_input_bg = 2131231031;
    public static final int designer_input_round = 2131231032;
    public static final int designer_input_round_selected = 2131231033;
    /**
     * The largest hole in the class comes next: designer_input_round_selected is 2131231033 and
     * file_info_icon is 2131231123, so the 89 values from 2131231034 through 2131231122 have no
     * field. The five file_ fields are spread out too, holding 2131231123, 2131231126, 2131231140,
     * 2131231152 and 2131231166, with 2, 13, 11 and 13 unused numbers between neighbours.
     */
    public static final int file_info_icon = 2131231123;
    public static final int file_loading_progress = 2131231126;
    public static final int file_online_warn_icon = 2131231140;
    public static final int file_progress = 2131231152;
    public static final int file_slice_setting_icon = 2131231166;
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 sit on the adjacent values
     * 2131231187 and 2131231188, after the 20 unused numbers that follow file_slice_setting_icon.
     * The ic_ fields after them begin at 2131231190, so 2131231189 is skipped as well.
     */
    public static final int googleg_disabled_color_18 = 2131231187;
    public static final int googleg_standard_color_18 = 2131231188;
    public static final int ic_clock_black_24dp = 2131231190;
    public static final int ic_keyboard_black_24dp = 2131231197;
    public static final int ic_launcher_background = 2131231198;
    public static final int ic_m3_chip_check = 2131231201;
    public static final int ic_m3_chip_checked_circle = 2131231202;
    public static final int ic_m3_chip_close = 2131231203;
    public static final int ic_mtrl_checked_circle = 2131231205;
    public static final int ic_mtrl_chip_checked_black = 2131231206;
    public static final int ic_mtrl_chip_checked_circle = 2131231207;
    public static final int ic_mtrl_chip_close_circle = 2131231208;
    public static final int ic_notification = 2131231210;
    public static final int icon_switch_close_m = 2131231226;
    public static final int icon_switch_open_m = 2131231228;
    public static final int indexable_bg_center_overlay = 2131231229;
    public static final int indexable_bg_md_overlay = 2131231230;
    public static final int item_special_topics_bg = 2131231234;
    /**
     * The nine jpush_ fields hold 2131231235 through 2131231243 without a break. Together with
     * item_special_topics_bg just before them and loading_rote_animation just after, they make
     * eleven consecutive values, 2131231234 through 2131231244.
     */
    public static final int jpush_btn_bg_green_playable = 2131231235;
    public static final int jpush_ic_action_cancle = 2131231236;
    public static final int jpush_ic_action_close = 2131231237;
    public static final int jpush_ic_action_close2 = 2131231238;
    public static final int jpush_ic_richpush_actionbar_back = 2131231239;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231240;
    public static final int jpush_notification_icon = 2131231241;
    public static final int jpush_richpush_btn_selector = 2131231242;
    public static final int jpush_richpush_progressbar = 2131231243;
    public static final int loading_rote_animation = 2131231244;
    public static final int loading_shade_icon = 2131231246;
    /**
     * The ten login_ fields are not contiguous: 2131231253, 2131231256 and 2131231261 through
     * 2131231265 fall between them unassigned. For instance, login_email_icon (2131231252) and
     * login_eye_close (2131231254) differ by two, and login_phone_icon (2131231260) and
     * login_read_icon (2131231266) differ by six.
     */
    public static final int login_checkbox_selector = 2131231251;
    public static final int login_email_icon = 2131231252;
    public static final int login_eye_close = 2131231254;
    public static final int login_eye_open = 2131231255;
    public static final int login_input_bg = 2131231257;
    public static final int login_input_round = 2131231258;
    public static final int login_input_round_selected = 2131231259;
    public static final int login_phone_icon = 2131231260;
    public static final int login_read_icon = 2131231266;
    public static final int login_unread_icon = 2131231267;
    /**
     * The eight m3_ fields take the consecutive values 2131231269 through 2131231276; the single
     * number 2131231268 between login_unread_icon and m3_appbar_background has no field.
     */
    public static final int m3_appbar_background = 2131231269;
    public static final int m3_popupmenu_background_overlay = 2131231270;
    public static final int m3_radiobutton_ripple = 2131231271;
    public static final int m3_selection_control_ripple = 2131231272;
    public static final int m3_tabs_background = 2131231273;
    public static final int m3_tabs_line_indicator = 2131231274;
    public static final int m3_tabs_rounded_line_indicator = 2131231275;
    public static final int m3_tabs_transparent_background = 2131231276;
    /**
     * The main_ fields are the most scattered group: their 39 names span 2131231292 to 2131231485,
     * a range of 194 numbers, so most numbers in that range belong to no field here. Only short
     * runs are adjacent, such as main_control_setting_close and main_control_setting_open at
     * 2131231305 and 2131231306, and the main_mine_ names from main_mine_about_us at 2131231356
     * through main_mine_model_bg at 2131231365.
     */
    public static final int main_close_icon = 2131231292;
    public static final int main_control_setting_close = 2131231305;
    public static final int main_control_setting_open = 2131231306;
    public static final int main_details_more_icon = 2131231309;
    public static final int main_details_more_white_icon = 2131231310;
    public static final int main_dialog_close_icon = 2131231312;
    public static final int main_file_list_bt_bg = 2131231324;
    public static final int main_file_list_default_icon = 2131231325;
    public static final int main_file_list_error_icon = 2131231326;
    public static final int main_file_support_3d = 2131231335;
    public static final int main_item_selector_icon = 2131231350;
    public static final int main_mine_about_us = 2131231356;
    public static final int main_mine_clean_cache = 2131231357;
    public static final int main_mine_designer = 2131231358;
    public static final int main_mine_feedback = 2131231359;
    public static final int main_mine_help = 2131231360;
    public static final int main_mine_like = 2131231361;
    public static final int main_mine_like_bg = 2131231362;
    public static final int main_mine_message = 2131231363;
    public static final int main_mine_model = 2131231364;
    public static final int main_mine_model_bg = 2131231365;
    /**
     * main_mine_setting is 2131231367, so the main_mine_ run breaks at 2131231366 and then resumes
     * with three more adjacent values, ending at main_mine_update with 2131231370.
     */
    public static final int main_mine_setting = 2131231367;
    public static final int main_mine_top_bg = 2131231368;
    public static final int main_mine_topics_like = 2131231369;
    public static final int main_mine_update = 2131231370;
    public static final int main_official_slice_bg = 2131231390;
    public static final int main_print_finish_icon = 2131231396;
    public static final int main_print_task_progress = 2131231397;
    public static final int main_printer_add_icon = 2131231399;
    public static final int main_printer_file_print_icon = 2131231410;
    public static final int main_printer_setting_switch_selector = 2131231427;
    public static final int main_progress = 2131231444;
    public static final int main_question = 2131231451;
    public static final int main_scan_icon = 2131231454;
    public static final int main_select_image_scan = 2131231458;
    public static final int main_shop_selector = 2131231461;
    /**
     * The three main_video_switch_ fields hold 2131231483, 2131231484 and 2131231485 in that
     * order, closing the main_ group with its highest value.
     */
    public static final int main_video_switch_close = 2131231483;
    public static final int main_video_switch_open = 2131231484;
    public static final int main_video_switch_selector = 2131231485;
    /**
     * After 15 unused numbers, 2131231486 through 2131231500, the ten material_ fields take
     * 2131231501 through 2131231510. The twelve md_ fields continue at once with 2131231511
     * through 2131231522, so 22 consecutive values span the two prefixes without a break.
     */
    public static final int material_cursor_drawable = 2131231501;
    public static final int material_ic_calendar_black_24dp = 2131231502;
    public static final int material_ic_clear_black_24dp = 2131231503;
    public static final int material_ic_edit_black_24dp = 2131231504;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231505;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231506;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231507;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231508;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231509;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231510;
    public static final int md_btn_selected = 2131231511;
    public static final int md_btn_selected_dark = 2131231512;
    public static final int md_btn_selector = 2131231513;
    public static final int md_btn_selector_dark = 2131231514;
    public static final int md_btn_shape = 2131231515;
    public static final int md_item_selected = 2131231516;
    public static final int md_item_selected_dark = 2131231517;
    public static final int md_item_selector = 2131231518;
    public static final int md_item_selector_dark = 2131231519;
    public static final int md_item_shape = 2131231520;
    public static final int md_nav_back = 2131231521;
    public static final int md_transparent = 2131231522;
    /**
     * The ten mtrl_ fields hold 2131231526 through 2131231535 consecutively; the three numbers
     * 2131231523 to 2131231525 after md_transparent are unassigned.
     */
    public static final int mtrl_dialog_background = 2131231526;
    public static final int mtrl_dropdown_arrow = 2131231527;
    public static final int mtrl_ic_arrow_drop_down = 2131231528;
    public static final int mtrl_ic_arrow_drop_up = 2131231529;
    public static final int mtrl_ic_cancel = 2131231530;
    public static final int mtrl_ic_error = 2131231531;
    public static final int mtrl_navigation_bar_item_background = 2131231532;
    public static final int mtrl_popupmenu_background = 2131231533;
    public static final int mtrl_popupmenu_background_overlay = 2131231534;
    public static final int mtrl_tabs_default_indicator = 2131231535;
    public static final int navigation_empty_icon = 2131231540;
    /**
     * navigation_empty_icon is 2131231540 and the notification_ fields start at 2131231542,
     * skipping 2131231541. The eleven notification_ fields and notify_panel_notification_icon_bg
     * then form twelve consecutive values, 2131231542 through 2131231553.
     */
    public static final int notification_action_background = 2131231542;
    public static final int notification_bg = 2131231543;
    public static final int notification_bg_low = 2131231544;
    public static final int notification_bg_low_normal = 2131231545;
    public static final int notification_bg_low_pressed = 2131231546;
    public static final int notification_bg_normal = 2131231547;
    public static final int notification_bg_normal_pressed = 2131231548;
    public static final int notification_icon_background = 2131231549;
    public static final int notification_template_icon_bg = 2131231550;
    public static final int notification_template_icon_low_bg = 2131231551;
    public static final int notification_tile_bg = 2131231552;
    public static final int notify_panel_notification_icon_bg = 2131231553;
    public static final int picker_selector_list_item_bg = 2131231557;
    /**
     * The twenty scankit_ fields take 2131231575 through 2131231594 without a gap, after
     * picker_selector_list_item_bg at 2131231557 and the 17 unused numbers following it.
     */
    public static final int scankit_appbar_pressed_selected = 2131231575;
    public static final int scankit_appbar_pressed_shape = 2131231576;
    public static final int scankit_back = 2131231577;
    public static final int scankit_dialog_bg = 2131231578;
    public static final int scankit_divider_h = 2131231579;
    public static final int scankit_flash_selected_selector2 = 2131231580;
    public static final int scankit_flash_selector = 2131231581;
    public static final int scankit_flashlight_layer_off = 2131231582;
    public static final int scankit_flashlight_layer_on = 2131231583;
    public static final int scankit_flashlight_off = 2131231584;
    public static final int scankit_flashlight_on = 2131231585;
    public static final int scankit_hivision_light = 2131231586;
    public static final int scankit_ic_back = 2131231587;
    public static final int scankit_ic_back_mirroring = 2131231588;
    public static final int scankit_ic_light_off = 2131231589;
    public static final int scankit_ic_light_on = 2131231590;
    public static final int scankit_ic_photo = 2131231591;
    public static final int scankit_photo = 2131231592;
    public static final int scankit_scan_light = 2131231593;
    public static final int scankit_scan_tail = 2131231594;
    public static final int search_designer_icon = 2131231599;
    public static final int selector_light_theme = 2131231606;
    /**
     * The shop_ fields are 2131231632, 2131231633, 2131231634, 2131231636 and 2131231637, so
     * 2131231635 is skipped inside the group. The 25 numbers 2131231607 through 2131231631 between
     * selector_light_theme and the first shop_ field also have no field.
     */
    public static final int shop_button_view_deleted_selector = 2131231632;
    public static final int shop_button_view_red_bg = 2131231633;
    public static final int shop_button_view_stroke_gray_bg = 2131231634;
    public static final int shop_official_mall_icon = 2131231636;
    public static final int shop_order_list_icon = 2131231637;
    /**
     * splash_launch, start_image, start_print_image and switch_blue_m_selector hold four
     * consecutive values, 2131231639 through 2131231642, after the single unused number
     * 2131231638.
     */
    public static final int splash_launch = 2131231639;
    public static final int start_image = 2131231640;
    public static final int start_print_image = 2131231641;
    public static final int switch_blue_m_selector = 2131231642;
    /**
     * A 52-number hole, 2131231643 through 2131231694, separates switch_blue_m_selector from the
     * test_ fields, which sit at 2131231695 and 2131231696; it is the second-largest gap in the
     * class after the 89 numbers before file_info_icon.
     */
    public static final int test_custom_background = 2131231695;
    public static final int test_level_drawable = 2131231696;
    /**
     * The tooltip_frame_ fields hold 2131231697 and 2131231698, continuing directly after the
     * test_ fields; update_pwd_btn then starts at 2131231700, leaving 2131231699 unassigned.
     */
    public static final int tooltip_frame_dark = 2131231697;
    public static final int tooltip_frame_light = 2131231698;
    public static final int update_pwd_btn = 2131231700;
    public static final int update_pwd_eyes_selector = 2131231701;
    public static final int upgrade_bg = 2131231702;
    /**
     * The user_ fields and utils_toast_bg form the longest run outside the opening block: 44
     * fields on the consecutive values 2131231704 through 2131231747. Only the single number
     * 2131231703, after upgrade_bg at 2131231702, separates this run from the fields above.
     */
    public static final int user_center_about_us_top_bg = 2131231704;
    public static final int user_center_address_save_available = 2131231705;
    public static final int user_center_address_save_unavailable = 2131231706;
    public static final int user_center_bind_verification_code_icon = 2131231707;
    public static final int user_center_camera_icon = 2131231708;
    public static final int user_center_cancel = 2131231709;
    public static final int user_center_cancel_account_logo = 2131231710;
    public static final int user_center_designer_certification_failed = 2131231711;
    public static final int user_center_designer_certification_success = 2131231712;
    public static final int user_center_designer_certification_wait = 2131231713;
    public static final int user_center_feed_back_add = 2131231714;
    public static final int user_center_feed_back_del = 2131231715;
    public static final int user_center_feed_back_input_background = 2131231716;
    public static final int user_center_feed_back_more = 2131231717;
    public static final int user_center_message_like = 2131231718;
    public static final int user_center_message_notification = 2131231719;
    public static final int user_center_message_print = 2131231720;
    public static final int user_center_message_shop = 2131231721;
    public static final int user_center_message_system = 2131231722;
    public static final int user_center_more = 2131231723;
    public static final int user_center_pwd = 2131231724;
    public static final int user_center_pwd_new = 2131231725;
    public static final int user_center_right_icon = 2131231726;
    public static final int user_center_setting_sign_out_shape = 2131231727;
    public static final int user_center_update_pwd_bg = 2131231728;
    public static final int user_city_item_selector_icon = 2131231729;
    public static final int user_default_head = 2131231730;
    public static final int user_designer_certification_add_link_icon = 2131231731;
    public static final int user_designer_certification_del_link_icon = 2131231732;
    public static final int user_mine_about_us = 2131231733;
    public static final int user_mine_collection = 2131231734;
    public static final int user_mine_designer = 2131231735;
    public static final int user_mine_help = 2131231736;
    public static final int user_mine_message = 2131231737;
    public static final int user_mine_right_arrow = 2131231738;
    public static final int user_mine_savings = 2131231739;
    public static final int user_mine_setting = 2131231740;
    public static final int user_mine_top_bg = 2131231741;
    public static final int user_mine_topics_like = 2131231742;
    public static final int user_mine_update = 2131231743;
    public static final int user_scan_login_bg = 2131231744;
    public static final int user_scan_login_loading = 2131231745;
    public static final int user_scan_login_time_out = 2131231746;
    public static final int utils_toast_bg = 2131231747;
    /**
     * work_round_bg holds 2131231778, the largest value in the class, after 30 unused numbers from
     * 2131231748 through 2131231777. From 2131230726 up to here the class declares 497 fields
     * across a range of 1053 numbers, so 556 numbers in that range belong to no field, and code
     * that iterates by value must expect more misses than hits.
     */
    public static final int work_round_bg = 2131231778;

    /**
     * Declaring this empty private constructor stops the compiler from adding a public default
     * one, so new R$drawable() compiles only inside this class. Since every field is static, an
     * instance would carry no data of its own.
     */
    private R$drawable() {}
}

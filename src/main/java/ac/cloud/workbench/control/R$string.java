/*
 * Declares a final holder of public static final int constants, one for each named string entry.
 * The values rise down the listing and none repeats. The class has no methods, no mutable state
 * and no required call order, and its private constructor keeps it from being instantiated.
 * Callers only read a field and pass its int value on.
 */
package ac.cloud.workbench.control;

/**
 * 存储字符串资源。
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a number here has no effect on callers that are already compiled until they are
     * rebuilt as well.
     */
    public static final int _xpopup_ext_day = 2131820544;

    /**
     * This value is exactly one above the field before it (2131820544 to 2131820545), but that
     * spacing does not hold for the whole table. Never work out an identifier by adding an offset
     * to a neighbour's value.
     */
    public static final int _xpopup_ext_hours = 2131820545;

    public static final int _xpopup_ext_minutes = 2131820546;

    public static final int _xpopup_ext_month = 2131820547;

    public static final int _xpopup_ext_seconds = 2131820548;

    public static final int _xpopup_ext_year = 2131820549;

    public static final int abc_action_bar_home_description = 2131820550;

    public static final int abc_action_bar_up_description = 2131820551;

    public static final int abc_action_menu_overflow_description = 2131820552;

    public static final int abc_action_mode_done = 2131820553;

    public static final int abc_activity_chooser_view_see_all = 2131820554;

    public static final int abc_activitychooserview_choose_application = 2131820555;

    public static final int abc_capital_off = 2131820556;

    public static final int abc_capital_on = 2131820557;

    public static final int abc_menu_alt_shortcut_label = 2131820558;

    public static final int abc_menu_ctrl_shortcut_label = 2131820559;

    public static final int abc_menu_delete_shortcut_label = 2131820560;

    public static final int abc_menu_enter_shortcut_label = 2131820561;

    public static final int abc_menu_function_shortcut_label = 2131820562;

    public static final int abc_menu_meta_shortcut_label = 2131820563;

    public static final int abc_menu_shift_shortcut_label = 2131820564;

    public static final int abc_menu_space_shortcut_label = 2131820565;

    public static final int abc_menu_sym_shortcut_label = 2131820566;

    public static final int abc_prepend_shortcut_label = 2131820567;

    public static final int abc_search_hint = 2131820568;

    public static final int abc_searchview_description_clear = 2131820569;

    public static final int abc_searchview_description_query = 2131820570;

    public static final int abc_searchview_description_search = 2131820571;

    public static final int abc_searchview_description_submit = 2131820572;

    public static final int abc_searchview_description_voice = 2131820573;

    public static final int abc_shareactionprovider_share_with = 2131820574;

    public static final int abc_shareactionprovider_share_with_application = 2131820575;

    public static final int abc_toolbar_collapse_description = 2131820576;

    public static final int add_APP_network = 2131820577;

    public static final int add_printer_by_ble_tip = 2131820578;

    public static final int add_printer_connect_fail_spannable_text = 2131820579;

    public static final int add_printer_connect_tip = 2131820580;

    public static final int add_printer_hand_connect_dialog_input_content = 2131820581;

    public static final int add_printer_hand_connect_dialog_input_hint = 2131820582;

    public static final int add_printer_hand_connect_dialog_title = 2131820583;

    public static final int add_printer_hand_connect_spannable_text = 2131820584;

    public static final int add_printer_wifi = 2131820585;

    public static final int add_printer_wifi_connect_fail = 2131820586;

    public static final int add_printer_wifi_connect_guide_two = 2131820587;

    public static final int add_printer_wifi_connect_time_out = 2131820588;

    public static final int add_printer_wifi_list_empty = 2131820589;

    public static final int add_printer_wifi_tip = 2131820590;

    public static final int add_printer_wifi_tips = 2131820591;

    /**
     * The spacing here is not contiguous. add_printer_wifi_tips holds 2131820591 and this field
     * holds 2131820649, a jump of 58. Adding 1 to the previous constant would give a value that no
     * field in this class declares.
     */
    public static final int agree_open_notification = 2131820649;

    public static final int all_special_topics = 2131820650;

    public static final int androidx_startup = 2131820651;

    public static final int angle_range = 2131820652;

    public static final int app_model_base_contest = 2131820653;

    public static final int app_name = 2131820654;

    public static final int appbar_scrolling_view_behavior = 2131820655;

    public static final int auto = 2131820656;

    /**
     * automatic_support (2131820657) and automatic_support2 (2131820658) are two separate
     * constants. The trailing digit only belongs to the name, and passing one instead of the other
     * selects a different entry.
     */
    public static final int automatic_support = 2131820657;

    public static final int automatic_support2 = 2131820658;

    public static final int backtracking_terminates = 2131820659;

    public static final int beginner_guide_exit_des = 2131820660;

    public static final int being_cleaned_up = 2131820661;

    public static final int being_exposure_view = 2131820662;

    public static final int bluetooth_network = 2131820663;

    public static final int bluetooth_retypepassword = 2131820664;

    public static final int bluetooth_showmessage = 2131820665;

    public static final int bluetooth_wifipassword_error_add = 2131820666;

    public static final int bluetooth_wifipassword_error_tips = 2131820667;

    public static final int bottom_exposure_time_range = 2131820668;

    public static final int bottom_layers_range = 2131820669;

    public static final int bottom_sheet_behavior = 2131820670;

    public static final int bottomsheet_action_expand_halfway = 2131820671;

    /**
     * The brvah_load_* constants are separate from the common_load_* ones further down, for
     * example brvah_load_complete 2131820672 against common_load_complete 2131820719. Code that
     * uses one family does not pick up changes to the other.
     */
    public static final int brvah_load_complete = 2131820672;

    public static final int brvah_load_end = 2131820673;

    public static final int brvah_load_failed = 2131820674;

    public static final int brvah_loading = 2131820675;

    public static final int character_counter_content_description = 2131820676;

    public static final int character_counter_overflowed_content_description = 2131820677;

    public static final int character_counter_pattern = 2131820678;

    public static final int check_printer_normal = 2131820679;

    public static final int chip_text = 2131820680;

    public static final int clear_text_end_icon_content_description = 2131820681;

    public static final int click_to_view_resolution_guide = 2131820682;

    public static final int cloud = 2131820683;

    public static final int collection_label_text = 2131820684;

    public static final int collection_topic_list_is_empty = 2131820685;

    public static final int collects = 2131820686;

    public static final int common_back = 2131820687;

    public static final int common_can_print = 2131820688;

    public static final int common_cancel = 2131820689;

    public static final int common_check_all = 2131820690;

    public static final int common_commit = 2131820691;

    public static final int common_delete = 2131820692;

    public static final int common_edit = 2131820693;

    public static final int common_empty_state_no_data = 2131820694;

    public static final int common_error_model_data = 2131820695;

    public static final int common_error_state_msg = 2131820696;

    public static final int common_error_state_retry = 2131820697;

    public static final int common_finish = 2131820698;

    /**
     * common_finish_two (2131820699) is its own constant, one above common_finish (2131820698).
     * Code that means the plain entry must use common_finish.
     */
    public static final int common_finish_two = 2131820699;

    public static final int common_fold = 2131820700;

    public static final int common_get_data_fail = 2131820701;

    public static final int common_google_play_services_enable_button = 2131820702;

    public static final int common_google_play_services_enable_text = 2131820703;

    public static final int common_google_play_services_enable_title = 2131820704;

    public static final int common_google_play_services_install_button = 2131820705;

    public static final int common_google_play_services_install_text = 2131820706;

    public static final int common_google_play_services_install_title = 2131820707;

    public static final int common_google_play_services_notification_channel_name = 2131820708;

    public static final int common_google_play_services_notification_ticker = 2131820709;

    public static final int common_google_play_services_unknown_issue = 2131820710;

    public static final int common_google_play_services_unsupported_text = 2131820711;

    public static final int common_google_play_services_update_button = 2131820712;

    public static final int common_google_play_services_update_text = 2131820713;

    public static final int common_google_play_services_update_title = 2131820714;

    public static final int common_google_play_services_updating_text = 2131820715;

    public static final int common_google_play_services_wear_update_text = 2131820716;

    public static final int common_have_select_machine_type = 2131820717;

    public static final int common_hours = 2131820718;

    public static final int common_load_complete = 2131820719;

    public static final int common_load_end = 2131820720;

    public static final int common_load_failed = 2131820721;

    public static final int common_load_state_exception = 2131820722;

    public static final int common_load_url_failed = 2131820723;

    public static final int common_loading = 2131820724;

    public static final int common_loading_state_loading = 2131820725;

    public static final int common_minutes = 2131820726;

    public static final int common_no_data_to_show = 2131820727;

    /**
     * common_no_more_data, main_no_more_data and search_no_more_data hold three different values
     * (2131820728, 2131821255, 2131821889). Swapping one name for another changes which entry a
     * caller selects, even though the names read alike.
     */
    public static final int common_no_more_data = 2131820728;

    public static final int common_no_url_load = 2131820729;

    public static final int common_now_loading = 2131820730;

    public static final int common_ok = 2131820731;

    public static final int common_open_on_phone = 2131820732;

    public static final int common_other = 2131820733;

    public static final int common_press_exit_again = 2131820734;

    public static final int common_print_model_recommend = 2131820735;

    public static final int common_refuse = 2131820736;

    public static final int common_report = 2131820737;

    public static final int common_report_fail = 2131820738;

    public static final int common_request_network = 2131820739;

    public static final int common_save_pic = 2131820740;

    public static final int common_save_pic_failed = 2131820741;

    public static final int common_save_pic_success = 2131820742;

    public static final int common_seconds = 2131820743;

    public static final int common_setting = 2131820744;

    public static final int common_signin_button_text = 2131820745;

    public static final int common_signin_button_text_long = 2131820746;

    public static final int common_skip = 2131820747;

    public static final int common_unfold = 2131820748;

    public static final int common_zwai_title = 2131820749;

    public static final int connect_printer_ble = 2131820750;

    public static final int connect_to_printer_hotspots = 2131820751;

    public static final int connect_wifi = 2131820752;

    public static final int connect_wifi_name = 2131820753;

    public static final int consumption_of_consumables = 2131820754;

    public static final int contour_extrusion_width = 2131820755;

    public static final int contours_num = 2131820756;

    public static final int contours_velocity = 2131820757;

    public static final int control_function_switch_support = 2131820758;

    public static final int control_z_move_help = 2131820759;

    public static final int cooling_fan = 2131820760;

    public static final int copy_email = 2131820761;

    public static final int copy_link = 2131820762;

    public static final int copy_link_text = 2131820763;

    public static final int cycle_cleaning = 2131820764;

    /**
     * The value skips by two here, from cycle_cleaning's 2131820764 to 2131820766. This is another
     * spot where a neighbour-plus-one calculation would not hit a declared field.
     */
    public static final int delete_file_failed = 2131820766;

    public static final int density_range = 2131820767;

    public static final int designer_center_model_delete_confirm = 2131820768;

    public static final int designer_center_model_review_failed = 2131820769;

    public static final int designer_center_model_top_text = 2131820770;

    public static final int designer_center_model_under_review = 2131820771;

    public static final int designer_center_models = 2131820772;

    public static final int designer_certification_again = 2131820773;

    public static final int designer_certification_agreement = 2131820774;

    public static final int designer_certification_agreement_h5_title = 2131820775;

    public static final int designer_certification_agreement_key = 2131820776;

    public static final int designer_certification_agreement_no_check = 2131820777;

    public static final int designer_certification_commit = 2131820778;

    public static final int designer_certification_contact = 2131820779;

    public static final int designer_certification_contact_empty = 2131820780;

    public static final int designer_certification_contact_error = 2131820781;

    public static final int designer_certification_desc = 2131820782;

    public static final int designer_certification_failed = 2131820783;

    public static final int designer_certification_model_link = 2131820784;

    public static final int designer_certification_model_link_empty = 2131820785;

    public static final int designer_certification_model_link_tips = 2131820786;

    public static final int designer_certification_nick_name = 2131820787;

    public static final int designer_certification_nick_name_empty = 2131820788;

    public static final int designer_certification_nick_name_repeat = 2131820789;

    public static final int designer_certification_pop = 2131820790;

    public static final int designer_certification_social_add_link = 2131820791;

    public static final int designer_certification_social_media_link = 2131820792;

    public static final int designer_certification_success = 2131820793;

    public static final int designer_certification_success_desc = 2131820794;

    public static final int designer_certification_tell_me_more = 2131820795;

    public static final int designer_certification_title = 2131820796;

    public static final int designer_certification_wait = 2131820797;

    public static final int designer_certification_wait_desc = 2131820798;

    public static final int designer_certification_website = 2131820799;

    public static final int dialog_dismiss = 2131820801;

    public static final int dialog_settings = 2131820803;

    public static final int dialog_tip_ble_disconnect = 2131820804;

    public static final int dialog_tip_ble_enable = 2131820805;

    public static final int dialog_tip_ble_permission = 2131820806;

    public static final int dialog_tip_gps_enable = 2131820807;

    public static final int digits_num = 2131820808;

    public static final int digits_num_decimal = 2131820809;

    public static final int direct_print = 2131820810;

    public static final int disagree_open_notification = 2131820811;

    public static final int downloaded_message = 2131820812;

    public static final int email = 2131820813;

    public static final int empty_velocity = 2131820815;

    public static final int end_not_begin = 2131820816;

    public static final int enter_password_name_wifi = 2131820817;

    /**
     * The digits in the error_* names are not the field values and do not follow their spacing.
     * error_1002 is 2131820820 and error_1004 is 2131820821, only one apart. Always refer to these
     * by field name.
     */
    public static final int error_1000 = 2131820818;

    public static final int error_1001 = 2131820819;

    public static final int error_1002 = 2131820820;

    public static final int error_1004 = 2131820821;

    public static final int error_icon_content_description = 2131820822;

    public static final int error_peer_video_camera_connect = 2131820823;

    public static final int error_peer_video_load = 2131820824;

    public static final int exo_controls_cc_disabled_description = 2131820825;

    public static final int exo_controls_cc_enabled_description = 2131820826;

    public static final int exo_controls_custom_playback_speed = 2131820827;

    public static final int exo_controls_fastforward_description = 2131820828;

    public static final int exo_controls_fullscreen_enter_description = 2131820829;

    public static final int exo_controls_fullscreen_exit_description = 2131820830;

    public static final int exo_controls_hide = 2131820831;

    public static final int exo_controls_next_description = 2131820832;

    public static final int exo_controls_overflow_hide_description = 2131820833;

    public static final int exo_controls_overflow_show_description = 2131820834;

    public static final int exo_controls_pause_description = 2131820835;

    public static final int exo_controls_play_description = 2131820836;

    public static final int exo_controls_playback_speed = 2131820837;

    public static final int exo_controls_previous_description = 2131820838;

    public static final int exo_controls_repeat_all_description = 2131820839;

    public static final int exo_controls_repeat_off_description = 2131820840;

    public static final int exo_controls_repeat_one_description = 2131820841;

    public static final int exo_controls_rewind_description = 2131820842;

    public static final int exo_controls_seek_bar_description = 2131820843;

    public static final int exo_controls_settings_description = 2131820844;

    public static final int exo_controls_show = 2131820845;

    public static final int exo_controls_shuffle_off_description = 2131820846;

    public static final int exo_controls_shuffle_on_description = 2131820847;

    public static final int exo_controls_stop_description = 2131820848;

    public static final int exo_controls_time_placeholder = 2131820849;

    public static final int exo_controls_vr_description = 2131820850;

    public static final int exo_download_completed = 2131820851;

    public static final int exo_download_description = 2131820852;

    public static final int exo_download_downloading = 2131820853;

    public static final int exo_download_failed = 2131820854;

    public static final int exo_download_notification_channel_name = 2131820855;

    public static final int exo_download_paused = 2131820856;

    public static final int exo_download_paused_for_network = 2131820857;

    public static final int exo_download_paused_for_wifi = 2131820858;

    public static final int exo_download_removing = 2131820859;

    public static final int exo_item_list = 2131820860;

    public static final int exo_track_bitrate = 2131820861;

    public static final int exo_track_mono = 2131820862;

    public static final int exo_track_resolution = 2131820863;

    public static final int exo_track_role_alternate = 2131820864;

    public static final int exo_track_role_closed_captions = 2131820865;

    public static final int exo_track_role_commentary = 2131820866;

    public static final int exo_track_role_supplementary = 2131820867;

    public static final int exo_track_selection_auto = 2131820868;

    public static final int exo_track_selection_none = 2131820869;

    public static final int exo_track_selection_title_audio = 2131820870;

    public static final int exo_track_selection_title_text = 2131820871;

    public static final int exo_track_selection_title_video = 2131820872;

    public static final int exo_track_stereo = 2131820873;

    public static final int exo_track_surround = 2131820874;

    public static final int exo_track_surround_5_point_1 = 2131820875;

    public static final int exo_track_surround_7_point_1 = 2131820876;

    public static final int exo_track_unknown = 2131820877;

    public static final int exposed_dropdown_menu_content_description = 2131820878;

    public static final int exposure_time = 2131820879;

    public static final int exposure_time_range = 2131820880;

    public static final int fab_transformation_scrim_behavior = 2131820881;

    public static final int fab_transformation_sheet_behavior = 2131820882;

    public static final int fan_speed_range = 2131820883;

    public static final int fan_speed_tips = 2131820884;

    public static final int fcm_fallback_notification_channel_label = 2131820885;

    public static final int fdm_automatic_support_explain = 2131820886;

    public static final int fdm_close = 2131820887;

    public static final int fdm_open = 2131820888;

    public static final int fdm_preheating = 2131820889;

    public static final int feed_failure = 2131820890;

    public static final int feed_manual_termination = 2131820891;

    public static final int file_add_automatic_support = 2131820892;

    public static final int file_add_automatic_support_2 = 2131820893;

    public static final int file_add_time = 2131820894;

    public static final int file_all_slice_param = 2131820895;

    public static final int file_anti_aliasing = 2131820896;

    public static final int file_auto_support_angle = 2131820897;

    public static final int file_auto_support_density = 2131820898;

    public static final int file_bottom_valve = 2131820899;

    public static final int file_brace_add_tip = 2131820900;

    public static final int file_brace_go_add = 2131820901;

    public static final int file_check_param_title = 2131820902;

    public static final int file_choice_stl = 2131820903;

    public static final int file_consumable = 2131820904;

    public static final int file_delete_success = 2131820905;

    public static final int file_download_fail = 2131820906;

    public static final int file_edge = 2131820907;

    public static final int file_enable_fallback = 2131820908;

    public static final int file_expose_time = 2131820909;

    public static final int file_failed = 2131820910;

    public static final int file_filling_density = 2131820911;

    public static final int file_first_floor_speed_mm = 2131820912;

    public static final int file_fixed_scale = 2131820913;

    public static final int file_format_not_supported = 2131820914;

    public static final int file_format_stl = 2131820915;

    public static final int file_go_change = 2131820916;

    public static final int file_has_download_in_dir = 2131820917;

    public static final int file_has_save_to_workbench = 2131820918;

    public static final int file_has_upload_success = 2131820919;

    public static final int file_hollow = 2131820920;

    public static final int file_idling_speed_mm = 2131820921;

    public static final int file_input_template_name = 2131820922;

    public static final int file_less_two_hundred_mega = 2131820923;

    public static final int file_mb = 2131820924;

    public static final int file_model = 2131820925;

    public static final int file_model_library = 2131820926;

    public static final int file_model_load_failed = 2131820927;

    public static final int file_model_loading = 2131820928;

    public static final int file_model_preview = 2131820929;

    public static final int file_model_save = 2131820930;

    public static final int file_model_size = 2131820931;

    public static final int file_model_size_large = 2131820932;

    public static final int file_model_size_show = 2131820933;

    public static final int file_model_size_too_large = 2131820934;

    public static final int file_model_size_zero = 2131820935;

    public static final int file_model_wall_thickness_mm = 2131820936;

    public static final int file_more_model_to_base = 2131820937;

    public static final int file_my_printer = 2131820938;

    public static final int file_no_saving_model = 2131820939;

    public static final int file_no_template = 2131820940;

    public static final int file_no_uploading_file = 2131820941;

    public static final int file_not_exists = 2131820942;

    public static final int file_not_support_current_printer = 2131820943;

    public static final int file_nothing = 2131820944;

    public static final int file_nozzle_temperature = 2131820945;

    public static final int file_number = 2131820946;

    public static final int file_official_slice = 2131820947;

    public static final int file_online_slice = 2131820948;

    public static final int file_operation_by_step = 2131820949;

    public static final int file_over_80 = 2131820950;

    public static final int file_platform_attachment = 2131820951;

    public static final int file_printer_type = 2131820952;

    public static final int file_pullback_distance_mm = 2131820953;

    public static final int file_reset = 2131820954;

    public static final int file_retry = 2131820955;

    public static final int file_retry_failed = 2131820956;

    public static final int file_rotate = 2131820957;

    public static final int file_save_to_workbench_fail = 2131820958;

    public static final int file_size = 2131820959;

    /**
     * file_size_ differs from file_size only by its trailing underscore, and the values differ by
     * one (2131820959 against 2131820960). A typo between the two still compiles and silently
     * selects the other entry.
     */
    public static final int file_size_ = 2131820960;

    public static final int file_skirt = 2131820961;

    public static final int file_slice = 2131820962;

    public static final int file_slice_file_can_print = 2131820963;

    public static final int file_slice_online = 2131820964;

    public static final int file_slice_param = 2131820965;

    public static final int file_space_use = 2131820966;

    public static final int file_store_full = 2131820967;

    public static final int file_stow = 2131820968;

    public static final int file_support_min_length = 2131820969;

    public static final int file_template_name_null = 2131820970;

    public static final int file_template_save = 2131820971;

    public static final int file_template_smartmodel = 2131820972;

    public static final int file_token_failed = 2131820973;

    public static final int file_transmission_management = 2131820974;

    public static final int file_type = 2131820975;

    public static final int file_up_height = 2131820976;

    public static final int file_upload = 2131820977;

    public static final int file_upload_cancel = 2131820978;

    public static final int file_upload_fail = 2131820979;

    public static final int file_upload_failed = 2131820980;

    public static final int file_upload_file_damage = 2131820981;

    public static final int file_upload_file_fail = 2131820982;

    public static final int file_upload_file_successful = 2131820983;

    public static final int file_upload_manager = 2131820984;

    public static final int file_upload_running = 2131820985;

    public static final int file_upload_success = 2131820986;

    public static final int file_upload_url = 2131820987;

    public static final int file_upload_url_failed = 2131820988;

    public static final int file_upload_waiting = 2131820989;

    public static final int file_withdrawal_speed_mm = 2131820990;

    public static final int file_zip = 2131820991;

    public static final int file_zoom = 2131820992;

    public static final int files_back = 2131820993;

    public static final int filling = 2131820994;

    public static final int find_interest_model = 2131820995;

    public static final int finish_make_zero = 2131820996;

    public static final int force_cancel_task = 2131820997;

    public static final int force_cancel_task_tips = 2131820998;

    /**
     * The listing jumps again from force_cancel_task_tips at 2131820998 to 2131821006, a step of
     * 8. Values near here also step by 2 and by 5, so the table has no fixed stride.
     */
    public static final int function_open = 2131821006;

    public static final int get_download_url_fail = 2131821008;

    public static final int go_connect_printer_hotspots = 2131821010;

    public static final int have_finished = 2131821015;

    public static final int have_start_stop_moving = 2131821016;

    public static final int hide_bottom_view_on_scroll_behavior = 2131821017;

    public static final int high_speed_print_content = 2131821018;

    public static final int high_speed_print_tip = 2131821019;

    public static final int hms_apk_not_installed_hints = 2131821020;

    public static final int hms_bindfaildlg_message = 2131821021;

    public static final int hms_bindfaildlg_title = 2131821022;

    public static final int hms_confirm = 2131821023;

    public static final int hms_is_spoof = 2131821024;

    public static final int hms_push_channel = 2131821025;

    public static final int hms_push_google = 2131821026;

    public static final int hms_push_vmall = 2131821027;

    public static final int hms_spoof_hints = 2131821028;

    public static final int hotbed_temp_range = 2131821029;

    public static final int icon_content_description = 2131821030;

    public static final int ijkplayer_dummy = 2131821031;

    public static final int in_pictures_dir_name = 2131821032;

    public static final int is_stop_task = 2131821034;

    public static final int item_view_role_description = 2131821035;

    public static final int jg_channel_name_p_default = 2131821036;

    public static final int jg_channel_name_p_high = 2131821037;

    public static final int jg_channel_name_p_low = 2131821038;

    public static final int jg_channel_name_p_min = 2131821039;

    public static final int jump_ad = 2131821040;

    public static final int language_deutsch = 2131821041;

    public static final int language_english = 2131821042;

    /**
     * This identifier contains non-ASCII letters, which Java allows in names. Any source file that
     * refers to it must be read by the compiler with an encoding that keeps those characters
     * intact, or the reference will not resolve.
     */
    public static final int language_pусский = 2131821043;

    public static final int language_simple_chinese = 2131821044;

    public static final int language_system = 2131821045;

    public static final int lcd_heating = 2131821046;

    public static final int lcd_heating_time = 2131821047;

    public static final int loading = 2131821048;

    public static final int local = 2131821049;

    public static final int login_and_register = 2131821050;

    public static final int login_and_register_email = 2131821051;

    public static final int login_and_register_phone = 2131821052;

    public static final int login_code_not_ok = 2131821053;

    public static final int login_country_code_is_null = 2131821054;

    public static final int login_email = 2131821055;

    public static final int login_email_error = 2131821056;

    public static final int login_email_hint = 2131821057;

    public static final int login_email_login = 2131821058;

    public static final int login_email_not_null = 2131821059;

    public static final int login_email_register = 2131821060;

    public static final int login_expired = 2131821061;

    /**
     * login_find_pwd is 2131821063, two above login_expired at 2131821061. The ordering by value
     * still holds across the skip.
     */
    public static final int login_find_pwd = 2131821063;

    public static final int login_find_pwd_email = 2131821064;

    public static final int login_find_pwd_phone = 2131821065;

    public static final int login_forget_new_pwd = 2131821066;

    public static final int login_forget_pwd = 2131821067;

    public static final int login_forget_save = 2131821068;

    public static final int login_get_code = 2131821069;

    public static final int login_input_verification_code = 2131821070;

    public static final int login_next = 2131821071;

    public static final int login_not_get_code = 2131821072;

    public static final int login_not_get_code_tips = 2131821073;

    public static final int login_not_get_code_title_tips = 2131821074;

    public static final int login_password_not_ok = 2131821075;

    public static final int login_phone = 2131821076;

    public static final int login_phone_error = 2131821077;

    public static final int login_phone_hint = 2131821078;

    public static final int login_phone_login = 2131821079;

    public static final int login_phone_register = 2131821080;

    public static final int login_privacy_policy = 2131821081;

    public static final int login_privacy_policy_key = 2131821082;

    public static final int login_pwd = 2131821083;

    public static final int login_pwd_hint = 2131821084;

    public static final int login_register_agreement = 2131821085;

    public static final int login_send_code_email = 2131821086;

    public static final int login_send_code_phone = 2131821087;

    public static final int login_set_nick_name_bt_text = 2131821088;

    public static final int login_set_nick_name_tile = 2131821089;

    public static final int login_set_nick_name_tips = 2131821090;

    public static final int login_sub_title_email = 2131821091;

    public static final int login_sub_title_new = 2131821092;

    public static final int login_sub_title_phone = 2131821093;

    public static final int login_success = 2131821094;

    public static final int login_title = 2131821095;

    public static final int login_user_agreement = 2131821096;

    public static final int login_user_agreement_key = 2131821097;

    public static final int login_verification_code = 2131821098;

    public static final int login_welcome_login = 2131821099;

    public static final int login_welcome_register = 2131821100;

    public static final int m3_ref_typeface_brand_display_regular = 2131821101;

    public static final int m3_ref_typeface_brand_medium = 2131821102;

    public static final int m3_ref_typeface_brand_regular = 2131821103;

    public static final int m3_ref_typeface_plain_medium = 2131821104;

    public static final int m3_ref_typeface_plain_regular = 2131821105;

    public static final int m3_sys_motion_easing_accelerated = 2131821106;

    public static final int m3_sys_motion_easing_decelerated = 2131821107;

    public static final int m3_sys_motion_easing_emphasized = 2131821108;

    public static final int m3_sys_motion_easing_linear = 2131821109;

    public static final int m3_sys_motion_easing_standard = 2131821110;

    public static final int m3_sys_typescale_body_large_font = 2131821111;

    public static final int m3_sys_typescale_body_medium_font = 2131821112;

    public static final int m3_sys_typescale_body_small_font = 2131821113;

    public static final int m3_sys_typescale_display_large_font = 2131821114;

    public static final int m3_sys_typescale_display_medium_font = 2131821115;

    public static final int m3_sys_typescale_display_small_font = 2131821116;

    public static final int m3_sys_typescale_headline_large_font = 2131821117;

    public static final int m3_sys_typescale_headline_medium_font = 2131821118;

    public static final int m3_sys_typescale_headline_small_font = 2131821119;

    public static final int m3_sys_typescale_label_large_font = 2131821120;

    public static final int m3_sys_typescale_label_medium_font = 2131821121;

    public static final int m3_sys_typescale_label_small_font = 2131821122;

    public static final int m3_sys_typescale_title_large_font = 2131821123;

    public static final int m3_sys_typescale_title_medium_font = 2131821124;

    public static final int m3_sys_typescale_title_small_font = 2131821125;

    public static final int main_add_auto_support = 2131821126;

    public static final int main_add_automatic_support = 2131821127;

    public static final int main_add_automatic_support_2 = 2131821128;

    public static final int main_add_new_printer = 2131821129;

    public static final int main_add_printer = 2131821130;

    public static final int main_add_printer_fail = 2131821131;

    public static final int main_add_printer_success = 2131821132;

    public static final int main_anti_aliasing_level = 2131821133;

    public static final int main_applicable_consumables = 2131821134;

    public static final int main_automatic_support_density = 2131821135;

    public static final int main_automatic_support_density_2 = 2131821136;

    public static final int main_bind_printer_title = 2131821137;

    public static final int main_binding_time = 2131821138;

    public static final int main_bottom_expose_time = 2131821139;

    public static final int main_bottom_num = 2131821140;

    public static final int main_bottom_time_of_exposure_s = 2131821141;

    public static final int main_change_word_try_again = 2131821142;

    public static final int main_check_bind_by_other_user = 2131821143;

    public static final int main_check_printer_network = 2131821144;

    public static final int main_checking = 2131821145;

    public static final int main_clear_record_fail = 2131821146;

    public static final int main_cloud_printing_count = 2131821147;

    public static final int main_cloud_printing_duration = 2131821148;

    public static final int main_cloud_printing_history = 2131821149;

    public static final int main_cloud_printing_time = 2131821150;

    public static final int main_cloud_printing_times = 2131821151;

    public static final int main_confirm = 2131821152;

    public static final int main_confirm_add = 2131821153;

    public static final int main_connect_printer_wifi = 2131821154;

    public static final int main_connect_printer_wifi_success = 2131821155;

    public static final int main_connect_printer_wifi_tips = 2131821156;

    public static final int main_connection_mode = 2131821157;

    public static final int main_control_auto_feedback = 2131821158;

    public static final int main_control_close_engine = 2131821159;

    public static final int main_control_exposure_test = 2131821160;

    public static final int main_control_exposure_test_time = 2131821161;

    public static final int main_control_exposure_working = 2131821162;

    public static final int main_control_fan_power = 2131821163;

    public static final int main_control_feedback_speed = 2131821164;

    public static final int main_control_file_manager = 2131821165;

    public static final int main_control_hardware_parameters = 2131821166;

    public static final int main_control_make_zero = 2131821167;

    public static final int main_control_move = 2131821168;

    public static final int main_control_move_once = 2131821169;

    public static final int main_control_network_message = 2131821170;

    public static final int main_control_open_door_check_switch = 2131821171;

    public static final int main_control_panel = 2131821172;

    public static final int main_control_reset_zero = 2131821173;

    public static final int main_control_resin_state = 2131821174;

    public static final int main_control_save_setting = 2131821175;

    public static final int main_control_setting = 2131821176;

    public static final int main_control_start_exposure_test = 2131821177;

    public static final int main_control_uv_power = 2131821178;

    public static final int main_control_wait_last_move = 2131821179;

    public static final int main_create_new_template = 2131821180;

    public static final int main_create_slice_template = 2131821181;

    public static final int main_create_template = 2131821182;

    public static final int main_create_template_wait = 2131821183;

    public static final int main_data_more = 2131821184;

    public static final int main_data_panel = 2131821185;

    public static final int main_data_panel_details = 2131821186;

    public static final int main_date_pick_title = 2131821187;

    public static final int main_delete_file = 2131821188;

    public static final int main_delete_task = 2131821189;

    public static final int main_device_cn = 2131821190;

    public static final int main_device_cn_hint = 2131821191;

    public static final int main_downloading = 2131821192;

    public static final int main_edit_slice_template = 2131821193;

    public static final int main_enable_fallback = 2131821194;

    public static final int main_exchange = 2131821195;

    public static final int main_extruder_temperature = 2131821196;

    public static final int main_fdm = 2131821197;

    public static final int main_fdm_content1 = 2131821198;

    public static final int main_fdm_content2 = 2131821199;

    public static final int main_fdm_content3 = 2131821200;

    public static final int main_fdm_content4 = 2131821201;

    public static final int main_fdm_content4_change = 2131821202;

    public static final int main_fdm_content_end = 2131821203;

    public static final int main_fdm_content_start = 2131821204;

    public static final int main_fdm_title = 2131821205;

    public static final int main_file = 2131821206;

    public static final int main_file_not_support = 2131821207;

    public static final int main_file_not_support2 = 2131821208;

    public static final int main_file_type_all = 2131821209;

    public static final int main_file_type_recommend = 2131821210;

    public static final int main_file_type_section = 2131821211;

    public static final int main_filling_density = 2131821212;

    public static final int main_filter_cn = 2131821213;

    public static final int main_first_select_file = 2131821214;

    public static final int main_gray_level = 2131821215;

    public static final int main_hardware_parameters = 2131821216;

    public static final int main_hot_bed_temperature = 2131821217;

    public static final int main_hot_bed_temperature_c = 2131821218;

    public static final int main_how_to_find_cn = 2131821219;

    public static final int main_idling_speed_mm = 2131821220;

    public static final int main_image_penumbra = 2131821221;

    public static final int main_initiate_printing = 2131821222;

    public static final int main_input_printer_name = 2131821223;

    public static final int main_is_delete_file = 2131821224;

    public static final int main_is_delete_printer = 2131821225;

    public static final int main_is_delete_task = 2131821226;

    public static final int main_is_stop_task = 2131821227;

    public static final int main_layer_thickness = 2131821228;

    public static final int main_layer_thickness_mm = 2131821229;

    public static final int main_lcd = 2131821230;

    public static final int main_lcd_content1 = 2131821231;

    public static final int main_lcd_content2 = 2131821232;

    public static final int main_lcd_content3 = 2131821233;

    public static final int main_lcd_scan = 2131821234;

    public static final int main_light_off_time = 2131821235;

    public static final int main_light_off_time_s = 2131821236;

    public static final int main_light_source_configuration = 2131821237;

    public static final int main_machine_model = 2131821238;

    public static final int main_machine_size = 2131821239;

    public static final int main_machine_type = 2131821240;

    public static final int main_machine_weight = 2131821241;

    public static final int main_mine = 2131821242;

    public static final int main_model_anti_aliasing_level = 2131821243;

    public static final int main_model_consumable_type = 2131821244;

    public static final int main_model_recommend = 2131821245;

    public static final int main_model_wall_thickness_mm = 2131821246;

    public static final int main_monitoring_task = 2131821247;

    public static final int main_network_reset = 2131821248;

    public static final int main_new = 2131821249;

    public static final int main_new_file_count = 2131821250;

    public static final int main_no_file_btn_upload = 2131821251;

    public static final int main_no_file_info = 2131821252;

    public static final int main_no_file_tv1 = 2131821253;

    public static final int main_no_file_tv2 = 2131821254;

    public static final int main_no_more_data = 2131821255;

    public static final int main_no_printers_available = 2131821256;

    public static final int main_no_task_tv = 2131821257;

    public static final int main_no_usable_file = 2131821258;

    public static final int main_not_device_code = 2131821259;

    public static final int main_not_empty = 2131821260;

    public static final int main_not_found_model = 2131821261;

    public static final int main_not_printing = 2131821262;

    public static final int main_not_set_publish_time = 2131821263;

    public static final int main_not_set_user_name = 2131821264;

    public static final int main_nozzle_temperature = 2131821265;

    public static final int main_number_of_bottom_layers = 2131821266;

    public static final int main_operation_failure = 2131821267;

    public static final int main_operation_mode = 2131821268;

    public static final int main_other_add = 2131821269;

    public static final int main_paused = 2131821270;

    public static final int main_pausing = 2131821271;

    public static final int main_pausing_wait = 2131821272;

    public static final int main_permissions = 2131821273;

    public static final int main_platform_attachment = 2131821274;

    public static final int main_popular_help = 2131821275;

    public static final int main_preparing = 2131821276;

    public static final int main_print_again = 2131821277;

    public static final int main_print_size = 2131821278;

    public static final int main_print_tips = 2131821279;

    public static final int main_printable_file = 2131821280;

    public static final int main_printer = 2131821281;

    /**
     * main_printer_axis_801 to _806 hold six consecutive values, 2131821282 to 2131821287. The
     * numeric suffixes only belong to the names. Code that maps a code such as 803 to a constant
     * has to choose the field explicitly, because no arithmetic on the suffix yields the value.
     */
    public static final int main_printer_axis_801 = 2131821282;

    public static final int main_printer_axis_802 = 2131821283;

    public static final int main_printer_axis_803 = 2131821284;

    public static final int main_printer_axis_804 = 2131821285;

    public static final int main_printer_axis_805 = 2131821286;

    public static final int main_printer_axis_806 = 2131821287;

    public static final int main_printer_busy = 2131821288;

    public static final int main_printer_busy_task = 2131821289;

    public static final int main_printer_check_update = 2131821290;

    public static final int main_printer_details_title = 2131821291;

    public static final int main_printer_disconnect = 2131821292;

    /**
     * main_printer_exposure_901 to _904 follow the same pattern, with consecutive values
     * 2131821293 to 2131821296. A lookup keyed on the number in the name must list each field
     * rather than compute it.
     */
    public static final int main_printer_exposure_901 = 2131821293;

    public static final int main_printer_exposure_902 = 2131821294;

    public static final int main_printer_exposure_903 = 2131821295;

    public static final int main_printer_exposure_904 = 2131821296;

    public static final int main_printer_file_cloud = 2131821297;

    public static final int main_printer_file_local = 2131821298;

    public static final int main_printer_file_u = 2131821299;

    public static final int main_printer_firmware_download_failed = 2131821300;

    public static final int main_printer_firmware_download_success = 2131821301;

    public static final int main_printer_firmware_downloading = 2131821302;

    public static final int main_printer_firmware_downloading2 = 2131821303;

    public static final int main_printer_firmware_downloading3 = 2131821304;

    public static final int main_printer_firmware_install_time = 2131821305;

    /**
     * main_printer_firmware_updating (2131821306) and printer_firmware_updating (2131821753) are
     * distinct constants with similar names. The prefix decides which value a caller gets.
     */
    public static final int main_printer_firmware_updating = 2131821306;

    public static final int main_printer_firmware_updating_completed = 2131821307;

    public static final int main_printer_firmware_updating_text = 2131821308;

    public static final int main_printer_free = 2131821309;

    public static final int main_printer_hotspots_name = 2131821310;

    public static final int main_printer_name = 2131821311;

    public static final int main_printer_network_camera = 2131821312;

    public static final int main_printer_network_ip = 2131821313;

    public static final int main_printer_network_mac = 2131821314;

    public static final int main_printer_network_ssid = 2131821315;

    public static final int main_printer_network_status = 2131821316;

    public static final int main_printer_network_type = 2131821317;

    public static final int main_printer_no_file = 2131821318;

    public static final int main_printer_offline = 2131821319;

    public static final int main_printer_open_wifi = 2131821320;

    public static final int main_printer_ota_cancel = 2131821321;

    public static final int main_printer_piece = 2131821322;

    public static final int main_printer_reset_title = 2131821323;

    public static final int main_printer_reset_zero_success = 2131821324;

    public static final int main_printer_return_zero_success = 2131821325;

    public static final int main_printer_status = 2131821326;

    public static final int main_printer_stop_success = 2131821327;

    public static final int main_printer_total_consumption = 2131821328;

    public static final int main_printer_total_times = 2131821329;

    public static final int main_printer_type = 2131821330;

    public static final int main_printer_type_select = 2131821331;

    public static final int main_printer_unused = 2131821332;

    public static final int main_printer_update = 2131821333;

    public static final int main_printer_update_content = 2131821334;

    public static final int main_printer_update_firmware = 2131821335;

    public static final int main_printer_update_version = 2131821336;

    public static final int main_printer_updating_busy = 2131821337;

    public static final int main_printer_used = 2131821338;

    public static final int main_printer_wifi_connect_after = 2131821339;

    public static final int main_printer_wifi_hot_name = 2131821340;

    public static final int main_printer_wifi_hot_pwd = 2131821341;

    public static final int main_printer_wifi_list_search = 2131821342;

    public static final int main_printer_wifi_list_tips = 2131821343;

    public static final int main_printer_wifi_list_title = 2131821344;

    public static final int main_printing = 2131821345;

    public static final int main_printing_btn = 2131821346;

    public static final int main_printing_completion_rate = 2131821347;

    public static final int main_printing_consume = 2131821348;

    public static final int main_printing_speed = 2131821349;

    public static final int main_printing_speed_mm = 2131821350;

    public static final int main_pullback_distance_mm = 2131821351;

    public static final int main_rated_power = 2131821352;

    public static final int main_recognition_failed = 2131821353;

    public static final int main_rename = 2131821354;

    public static final int main_reset_network_success = 2131821355;

    public static final int main_reset_printer_network_tips = 2131821356;

    public static final int main_resuming = 2131821357;

    public static final int main_save_to_file = 2131821358;

    public static final int main_scan = 2131821359;

    public static final int main_scan_cn_hint = 2131821360;

    public static final int main_scan_cn_result_hint = 2131821361;

    public static final int main_scan_failed = 2131821362;

    public static final int main_search_model = 2131821363;

    public static final int main_select_printer = 2131821364;

    public static final int main_select_printer_content = 2131821365;

    public static final int main_select_printer_tips = 2131821366;

    public static final int main_select_printer_tips_fdm = 2131821367;

    public static final int main_skip_to_main = 2131821368;

    public static final int main_slice_again = 2131821369;

    public static final int main_slice_consumables = 2131821370;

    public static final int main_slice_consumption_of_consumables = 2131821371;

    public static final int main_slice_details = 2131821372;

    public static final int main_slice_file_info = 2131821373;

    public static final int main_slice_goto_print = 2131821374;

    public static final int main_slice_layers = 2131821375;

    public static final int main_slice_print_duration = 2131821376;

    public static final int main_slice_setting = 2131821377;

    public static final int main_slice_template = 2131821378;

    public static final int main_slice_template_no = 2131821379;

    public static final int main_slicing = 2131821380;

    public static final int main_slicing_software = 2131821381;

    public static final int main_start_printing = 2131821382;

    public static final int main_suggest_you_like = 2131821383;

    public static final int main_task = 2131821384;

    public static final int main_task_cancel = 2131821385;

    public static final int main_task_canceled = 2131821386;

    public static final int main_task_complete = 2131821387;

    public static final int main_task_finished = 2131821388;

    public static final int main_task_pause = 2131821389;

    public static final int main_task_printing = 2131821390;

    public static final int main_task_resume = 2131821391;

    public static final int main_task_slice_file = 2131821392;

    public static final int main_technical_principle = 2131821393;

    public static final int main_template_custom = 2131821394;

    public static final int main_template_name = 2131821395;

    public static final int main_thickness_type = 2131821396;

    public static final int main_time_of_exposure_s = 2131821397;

    public static final int main_tips = 2131821398;

    public static final int main_upload_file_btn = 2131821399;

    public static final int main_usage_overview = 2131821400;

    public static final int main_withdrawal_speed_mm = 2131821401;

    public static final int main_workbench = 2131821402;

    public static final int main_workbench_add_printer_tips = 2131821403;

    public static final int main_workbench_change = 2131821404;

    public static final int main_workbench_elapsed_time = 2131821405;

    public static final int main_workbench_recommended_for_you = 2131821406;

    public static final int main_workbench_recommended_model = 2131821407;

    public static final int main_workbench_remain_time = 2131821408;

    public static final int main_workbench_slice_remain_time = 2131821409;

    public static final int main_workbench_task_printer_type = 2131821410;

    public static final int main_workbench_task_slicing = 2131821411;

    public static final int main_xy_resolution = 2131821412;

    public static final int main_z_axis_accuracy = 2131821413;

    public static final int make_zero_before_up_or_down_tips = 2131821414;

    public static final int make_zero_tips = 2131821415;

    public static final int material_clock_display_divider = 2131821416;

    public static final int material_clock_toggle_content_description = 2131821417;

    public static final int material_hour_selection = 2131821418;

    public static final int material_hour_suffix = 2131821419;

    public static final int material_minute_selection = 2131821420;

    public static final int material_minute_suffix = 2131821421;

    public static final int material_motion_easing_accelerated = 2131821422;

    public static final int material_motion_easing_decelerated = 2131821423;

    public static final int material_motion_easing_emphasized = 2131821424;

    public static final int material_motion_easing_linear = 2131821425;

    public static final int material_motion_easing_standard = 2131821426;

    public static final int material_slider_range_end = 2131821427;

    public static final int material_slider_range_start = 2131821428;

    public static final int material_timepicker_am = 2131821429;

    public static final int material_timepicker_clock_mode_description = 2131821430;

    public static final int material_timepicker_hour = 2131821431;

    public static final int material_timepicker_minute = 2131821432;

    public static final int material_timepicker_pm = 2131821433;

    public static final int material_timepicker_select_time = 2131821434;

    public static final int material_timepicker_text_input_mode_description = 2131821435;

    public static final int material_type = 2131821436;

    public static final int me_give_comment = 2131821437;

    public static final int menu_copy_link = 2131821438;

    public static final int menu_open_with_other_browser = 2131821439;

    public static final int menu_refresh = 2131821440;

    public static final int menu_share = 2131821441;

    public static final int message_activity_not_found = 2131821442;

    public static final int message_copy_to_clipboard = 2131821443;

    public static final int message_download_started = 2131821444;

    public static final int message_invalid_url = 2131821445;

    /**
     * The step from message_invalid_url at 2131821445 to min_length_range at 2131821450 is 5.
     * Range checks written against the first and last value of a name group would take in values
     * between them that belong to no field here.
     */
    public static final int min_length_range = 2131821450;

    public static final int mine_designer = 2131821451;

    public static final int mine_holder_about_us = 2131821452;

    public static final int mine_holder_check_update = 2131821453;

    public static final int mine_holder_check_update_dialog_cancel_button = 2131821454;

    public static final int mine_holder_check_update_dialog_des = 2131821455;

    public static final int mine_holder_check_update_dialog_title = 2131821456;

    public static final int mine_holder_check_update_dialog_update_button = 2131821457;

    public static final int mine_holder_check_update_do_not_remind_again = 2131821458;

    public static final int mine_holder_check_update_downloading = 2131821459;

    public static final int mine_holder_check_update_error = 2131821460;

    public static final int mine_holder_check_update_find_new_version = 2131821461;

    public static final int mine_holder_check_update_progress_dialog_cancel_button = 2131821462;

    public static final int mine_holder_check_update_progress_dialog_des = 2131821463;

    public static final int mine_holder_check_update_progress_dialog_hint_button = 2131821464;

    public static final int mine_holder_check_update_tips = 2131821465;

    public static final int mine_holder_collections = 2131821466;

    public static final int mine_holder_designer = 2131821467;

    public static final int mine_holder_feedback = 2131821468;

    public static final int mine_holder_help = 2131821469;

    public static final int mine_holder_likes = 2131821470;

    public static final int mine_holder_not_update_tips = 2131821471;

    public static final int mine_holder_setting = 2131821472;

    public static final int mine_holder_upvote_sepcial = 2131821473;

    public static final int mine_like = 2131821474;

    public static final int mine_message = 2131821475;

    public static final int mine_model = 2131821476;

    public static final int mine_my_model = 2131821477;

    public static final int mine_no_user_name = 2131821478;

    public static final int model_abnormal = 2131821479;

    public static final int model_detail_slice_file_add_printer_bt = 2131821480;

    public static final int model_detail_slice_file_consumables = 2131821481;

    public static final int model_detail_slice_file_look_slice_bt = 2131821482;

    public static final int model_detail_slice_file_size = 2131821483;

    public static final int model_detail_slice_file_use_tips = 2131821484;

    public static final int model_number = 2131821485;

    public static final int model_rendering = 2131821486;

    public static final int model_slice_adapter_notice = 2131821487;

    public static final int model_slice_add_printer_tip = 2131821488;

    public static final int model_slice_available_slice = 2131821489;

    public static final int model_slice_custom_slice = 2131821490;

    public static final int model_slice_detail_from = 2131821491;

    public static final int model_slice_filter_tip = 2131821492;

    public static final int model_slice_list_info_title = 2131821493;

    public static final int model_slice_list_models_title = 2131821494;

    public static final int model_slice_list_title = 2131821495;

    public static final int model_slice_my_slice = 2131821496;

    public static final int model_slice_select_item_add_printer_model = 2131821497;

    public static final int model_slice_select_item_date = 2131821498;

    public static final int model_slice_select_item_noadd_printer_model = 2131821499;

    public static final int model_slice_select_item_time = 2131821500;

    public static final int model_slice_select_title = 2131821501;

    public static final int model_slice_select_title_tips = 2131821502;

    public static final int model_slice_tips_first_step_one = 2131821503;

    public static final int model_slice_tips_first_step_three = 2131821504;

    public static final int model_slice_tips_first_step_two = 2131821505;

    public static final int model_slice_tips_first_sub_title = 2131821506;

    public static final int model_slice_tips_first_title = 2131821507;

    public static final int model_slice_tips_second_step_one = 2131821508;

    public static final int model_slice_tips_second_title = 2131821509;

    public static final int more_language = 2131821510;

    public static final int more_than_one_million_models = 2131821511;

    public static final int move_axis_zero = 2131821512;

    public static final int move_complete_operation = 2131821513;

    public static final int move_down_distance_finish = 2131821514;

    public static final int move_down_distance_start = 2131821515;

    public static final int move_up_distance_finish = 2131821516;

    public static final int move_up_distance_start = 2131821517;

    public static final int mqtt_message_fail_or_time_out = 2131821518;

    public static final int msg_nodata_history = 2131821519;

    public static final int mtrl_badge_numberless_content_description = 2131821520;

    public static final int mtrl_chip_close_icon_content_description = 2131821521;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821522;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821523;

    public static final int mtrl_picker_a11y_next_month = 2131821524;

    public static final int mtrl_picker_a11y_prev_month = 2131821525;

    public static final int mtrl_picker_announce_current_selection = 2131821526;

    public static final int mtrl_picker_cancel = 2131821527;

    public static final int mtrl_picker_confirm = 2131821528;

    public static final int mtrl_picker_date_header_selected = 2131821529;

    public static final int mtrl_picker_date_header_title = 2131821530;

    public static final int mtrl_picker_date_header_unselected = 2131821531;

    public static final int mtrl_picker_day_of_week_column_header = 2131821532;

    public static final int mtrl_picker_invalid_format = 2131821533;

    public static final int mtrl_picker_invalid_format_example = 2131821534;

    public static final int mtrl_picker_invalid_format_use = 2131821535;

    public static final int mtrl_picker_invalid_range = 2131821536;

    public static final int mtrl_picker_navigate_to_year_description = 2131821537;

    public static final int mtrl_picker_out_of_range = 2131821538;

    public static final int mtrl_picker_range_header_only_end_selected = 2131821539;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821540;

    public static final int mtrl_picker_range_header_selected = 2131821541;

    public static final int mtrl_picker_range_header_title = 2131821542;

    public static final int mtrl_picker_range_header_unselected = 2131821543;

    public static final int mtrl_picker_save = 2131821544;

    public static final int mtrl_picker_text_input_date_hint = 2131821545;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821546;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821547;

    public static final int mtrl_picker_text_input_day_abbr = 2131821548;

    public static final int mtrl_picker_text_input_month_abbr = 2131821549;

    public static final int mtrl_picker_text_input_year_abbr = 2131821550;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821551;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821552;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821553;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821554;

    public static final int mtrl_timepicker_confirm = 2131821555;

    public static final int multi_color_available_colors = 2131821556;

    public static final int multi_color_box_checked_exception_tip = 2131821557;

    public static final int multi_color_box_connected = 2131821558;

    public static final int multi_color_box_disconnected = 2131821559;

    public static final int multi_color_box_material_feed_completed = 2131821560;

    public static final int multi_color_box_material_return_completed = 2131821561;

    public static final int multi_color_box_not_match_and_sync = 2131821562;

    public static final int multi_color_box_not_match_tip = 2131821563;

    public static final int multi_color_box_type_name = 2131821564;

    public static final int multi_color_box_version_mismatch_tip = 2131821565;

    public static final int multi_color_check_materials_title = 2131821566;

    public static final int multi_color_edit = 2131821567;

    public static final int multi_color_edit_manually = 2131821568;

    public static final int multi_color_edit_materials_color = 2131821569;

    public static final int multi_color_edit_materials_pantone_title = 2131821570;

    public static final int multi_color_edit_materials_pop_hint = 2131821571;

    public static final int multi_color_edit_materials_pop_title = 2131821572;

    public static final int multi_color_edit_materials_select_color_tip = 2131821573;

    public static final int multi_color_edit_materials_title = 2131821574;

    public static final int multi_color_edit_no_settings_enter_directly = 2131821575;

    public static final int multi_color_edit_unknown_consumables_exist = 2131821576;

    public static final int multi_color_layer_thickness = 2131821577;

    public static final int multi_color_model_color = 2131821578;

    public static final int multi_color_model_detail_slice_file_size = 2131821579;

    public static final int multi_color_model_material = 2131821580;

    public static final int multi_color_model_size_tips = 2131821581;

    public static final int multi_color_not_entering_yet = 2131821582;

    public static final int multi_color_not_sync_box_tip = 2131821583;

    public static final int multi_color_one_click_sync = 2131821584;

    public static final int multi_color_print_start_directly = 2131821585;

    public static final int multi_color_printing_options = 2131821586;

    public static final int multi_color_reset_view = 2131821587;

    public static final int multi_color_select_materials_tips = 2131821588;

    public static final int multi_color_show_more_parameters = 2131821589;

    public static final int multi_color_single_color_print = 2131821590;

    public static final int multi_color_slice_select_item_time = 2131821591;

    public static final int multi_color_synced_box_tip = 2131821592;

    public static final int multi_color_with_box_relation = 2131821593;

    /**
     * network_connect_scan at 2131821596 follows multi_color_with_box_relation at 2131821593, a
     * step of 3. The ascending order continues across the skip.
     */
    public static final int network_connect_scan = 2131821596;

    public static final int network_reset = 2131821597;

    public static final int network_reset_next = 2131821598;

    public static final int new_binding_time = 2131821599;

    public static final int new_firmware_version = 2131821600;

    public static final int new_print_total_time = 2131821601;

    public static final int new_printer_offline = 2131821602;

    public static final int new_printer_printing = 2131821603;

    public static final int new_printer_total_time = 2131821604;

    public static final int new_printing_times = 2131821605;

    public static final int new_total_resin = 2131821606;

    public static final int new_total_wire_rod = 2131821607;

    public static final int no = 2131821608;

    public static final int no_cn = 2131821609;

    public static final int no_net = 2131821610;

    public static final int no_url = 2131821611;

    public static final int not_enough_storage_space = 2131821612;

    public static final int not_get_file_name = 2131821613;

    public static final int not_run_on_emulator = 2131821614;

    public static final int not_support_this_format_download = 2131821615;

    public static final int notice_open_notification_tips = 2131821616;

    public static final int nozzle_temp_range = 2131821617;

    public static final int off_time_range = 2131821618;

    public static final int online_slice_finish_load_model_tip = 2131821619;

    public static final int online_slice_hollow_config_count = 2131821620;

    public static final int online_slice_hollow_config_dialog_close = 2131821621;

    public static final int online_slice_hollow_config_dialog_open = 2131821622;

    public static final int online_slice_hollow_config_hollow_title = 2131821623;

    public static final int online_slice_hollow_config_hollowing = 2131821624;

    public static final int online_slice_hollow_config_hollowing_tip = 2131821625;

    public static final int online_slice_hollow_config_key_hollow_depth = 2131821626;

    public static final int online_slice_hollow_config_key_hollow_inner_radius = 2131821627;

    public static final int online_slice_hollow_config_key_hollow_out_radius = 2131821628;

    public static final int online_slice_hollow_config_key_thickness = 2131821629;

    public static final int online_slice_hollow_config_shell_title = 2131821630;

    public static final int online_slice_hollow_done_tip_popup_cancel_text = 2131821631;

    public static final int online_slice_hollow_done_tip_popup_config_text = 2131821632;

    public static final int online_slice_hollow_done_tip_popup_content = 2131821633;

    public static final int online_slice_hollow_loading_text = 2131821634;

    public static final int online_slice_hollow_repeat_tip_popup_content = 2131821635;

    public static final int online_slice_hollow_tip_1 = 2131821636;

    public static final int online_slice_hollow_tip_2 = 2131821637;

    public static final int online_slice_hollow_tip_3 = 2131821638;

    public static final int online_slice_hollow_tip_5 = 2131821639;

    public static final int online_slice_hollow_tip_6 = 2131821640;

    public static final int online_slice_hollow_tip_7 = 2131821641;

    public static final int online_slice_hollow_tip_8 = 2131821642;

    public static final int online_slice_quick_print_dialog_content_1 = 2131821643;

    public static final int online_slice_quick_print_dialog_content_2 = 2131821644;

    public static final int online_slice_reset = 2131821645;

    public static final int open = 2131821646;

    public static final int open_image = 2131821647;

    public static final int original_author = 2131821648;

    public static final int other_way_add = 2131821649;

    /**
     * This is a step of 6 from other_way_add at 2131821649. The path_password_* fields after it
     * then run consecutively up to 2131821659.
     */
    public static final int password_toggle_content_description = 2131821655;

    public static final int path_password_eye = 2131821656;

    public static final int path_password_eye_mask_strike_through = 2131821657;

    public static final int path_password_eye_mask_visible = 2131821658;

    public static final int path_password_strike_through = 2131821659;

    public static final int permission_request_camera_permission = 2131821662;

    public static final int permission_request_dialog_cancel_text = 2131821663;

    public static final int permission_request_dialog_ok_text = 2131821664;

    public static final int permission_request_location_permission = 2131821665;

    public static final int permission_request_location_service = 2131821666;

    public static final int permission_request_package_install_permission = 2131821667;

    public static final int permission_request_storage_permission = 2131821668;

    public static final int permission_request_storage_permission_two = 2131821669;

    public static final int permission_request_wifi_enable = 2131821670;

    public static final int picker_str_bottom_choose = 2131821672;

    public static final int picker_str_bottom_original = 2131821673;

    public static final int picker_str_bottom_preview = 2131821674;

    public static final int picker_str_camera_permission = 2131821675;

    public static final int picker_str_day = 2131821676;

    public static final int picker_str_folder_image_unit = 2131821677;

    public static final int picker_str_folder_item_all = 2131821678;

    public static final int picker_str_folder_item_image = 2131821679;

    public static final int picker_str_folder_item_video = 2131821680;

    public static final int picker_str_hour = 2131821681;

    public static final int picker_str_item_take_photo = 2131821682;

    public static final int picker_str_item_take_video = 2131821683;

    public static final int picker_str_milli = 2131821684;

    public static final int picker_str_minute = 2131821685;

    public static final int picker_str_permission_go_setting = 2131821686;

    public static final int picker_str_permission_refuse_setting = 2131821687;

    public static final int picker_str_preview_empty = 2131821688;

    /**
     * Java field names are case-sensitive, so picker_str_redBook_full must be written with the
     * capital B. A spelling with a lowercase b would name a different identifier and fail to
     * compile.
     */
    public static final int picker_str_redBook_full = 2131821689;

    public static final int picker_str_redBook_gap = 2131821690;

    public static final int picker_str_second = 2131821691;

    public static final int picker_str_storage_permission = 2131821692;

    public static final int picker_str_str_video_over_max_duration = 2131821693;

    public static final int picker_str_this_months = 2131821694;

    public static final int picker_str_this_week = 2131821695;

    public static final int picker_str_time_format = 2131821696;

    public static final int picker_str_tip_action_frequently = 2131821697;

    public static final int picker_str_tip_cant_preview_video = 2131821698;

    public static final int picker_str_tip_media_empty = 2131821699;

    public static final int picker_str_tip_mimeTypes_empty = 2131821700;

    public static final int picker_str_tip_only_select_image = 2131821701;

    public static final int picker_str_tip_only_select_one_video = 2131821702;

    public static final int picker_str_tip_only_select_video = 2131821703;

    public static final int picker_str_tip_shield = 2131821704;

    public static final int picker_str_tip_singleCrop_error = 2131821705;

    public static final int picker_str_tip_video_less_min_duration = 2131821706;

    public static final int picker_str_title_all = 2131821707;

    public static final int picker_str_title_crop = 2131821708;

    public static final int picker_str_title_crop_right = 2131821709;

    public static final int picker_str_title_image = 2131821710;

    public static final int picker_str_title_right = 2131821711;

    public static final int picker_str_title_video = 2131821712;

    public static final int picker_str_today = 2131821713;

    public static final int please_checked_first = 2131821714;

    public static final int please_connect_to_printer_hotspots = 2131821715;

    public static final int please_connect_toac_back = 2131821716;

    public static final int please_enter_name_wifi = 2131821717;

    public static final int please_enter_password_wifi = 2131821718;

    public static final int please_input_wifi_pwd = 2131821719;

    public static final int popup_start_printing = 2131821721;

    public static final int preview_tips = 2131821722;

    public static final int price_free = 2131821723;

    public static final int price_pay = 2131821724;

    public static final int price_pay_info = 2131821725;

    public static final int print_platform_attachment_type = 2131821726;

    public static final int print_platform_attachment_type2 = 2131821727;

    public static final int print_stopping = 2131821728;

    public static final int printer_add_failed = 2131821729;

    public static final int printer_add_manually_wifi = 2131821730;

    public static final int printer_add_wifi = 2131821731;

    public static final int printer_ble = 2131821732;

    public static final int printer_ble_connect_success = 2131821733;

    public static final int printer_busy_or_offline = 2131821734;

    public static final int printer_cn = 2131821735;

    public static final int printer_cn_scan = 2131821736;

    public static final int printer_cn_tips = 2131821737;

    public static final int printer_connect_network = 2131821738;

    public static final int printer_connect_success = 2131821739;

    public static final int printer_control_axis_move_stop = 2131821740;

    public static final int printer_control_exposure_img = 2131821741;

    public static final int printer_control_start_clean = 2131821742;

    public static final int printer_control_start_cleaning = 2131821743;

    public static final int printer_details_advanced = 2131821744;

    public static final int printer_details_tool = 2131821745;

    public static final int printer_details_using_help = 2131821746;

    public static final int printer_downloading_file = 2131821747;

    public static final int printer_firmware_downloading = 2131821748;

    public static final int printer_firmware_latest_firmware = 2131821749;

    public static final int printer_firmware_latest_version = 2131821750;

    public static final int printer_firmware_update_now = 2131821751;

    public static final int printer_firmware_update_predict = 2131821752;

    public static final int printer_firmware_updating = 2131821753;

    public static final int printer_goto_update_firmware = 2131821754;

    public static final int printer_have_firmware_update = 2131821755;

    public static final int printer_have_new_firmware = 2131821756;

    public static final int printer_have_select_machine_type = 2131821757;

    public static final int printer_is_offline = 2131821758;

    public static final int printer_machine_type = 2131821759;

    public static final int printer_material_manager_automatic = 2131821760;

    public static final int printer_material_manager_box_first = 2131821761;

    public static final int printer_material_manager_box_other = 2131821762;

    public static final int printer_material_manager_box_second = 2131821763;

    public static final int printer_material_manager_colorBox_unavailabel = 2131821764;

    public static final int printer_material_manager_desc = 2131821765;

    public static final int printer_material_manager_drying_remain_time = 2131821766;

    public static final int printer_material_manager_drying_start = 2131821767;

    public static final int printer_material_manager_drying_stop = 2131821768;

    public static final int printer_material_manager_drying_temprature = 2131821769;

    public static final int printer_material_manager_exit = 2131821770;

    public static final int printer_material_manager_external_unavailabel = 2131821771;

    public static final int printer_material_manager_feed = 2131821772;

    public static final int printer_material_manager_feed_exiting = 2131821773;

    public static final int printer_material_manager_feed_feeding = 2131821774;

    public static final int printer_material_manager_nozzle_heating = 2131821775;

    public static final int printer_material_manager_on_exit = 2131821776;

    public static final int printer_material_manager_on_feed = 2131821777;

    public static final int printer_material_manager_set_drying_duration = 2131821778;

    public static final int printer_material_manager_set_drying_not_start = 2131821779;

    public static final int printer_material_manager_set_drying_setting = 2131821780;

    public static final int printer_material_manager_set_drying_start = 2131821781;

    public static final int printer_material_manager_set_drying_temprature = 2131821782;

    public static final int printer_material_manager_tab_title = 2131821783;

    public static final int printer_material_manager_title = 2131821784;

    public static final int printer_name = 2131821785;

    public static final int printer_net_problem_guide = 2131821786;

    public static final int printer_network_connecting = 2131821787;

    public static final int printer_network_help = 2131821788;

    public static final int printer_not_exit = 2131821789;

    public static final int printer_noviceguide_alter_btn_start = 2131821790;

    public static final int printer_noviceguide_alter_desc = 2131821791;

    public static final int printer_noviceguide_alter_title = 2131821792;

    public static final int printer_open_location = 2131821793;

    public static final int printer_open_location_tips1 = 2131821794;

    public static final int printer_open_location_tips2 = 2131821795;

    public static final int printer_other_add = 2131821796;

    public static final int printer_send_wifi = 2131821797;

    public static final int printer_set_releasefilm_delete_printer = 2131821798;

    public static final int printer_set_releasefilm_print_count = 2131821799;

    public static final int printer_set_releasefilm_print_layer = 2131821800;

    public static final int printer_set_releasefilm_replace_helper = 2131821801;

    public static final int printer_set_releasefilm_suggest = 2131821802;

    public static final int printer_set_releasefilm_tip = 2131821803;

    public static final int printer_setting_network_click_to_use = 2131821804;

    public static final int printer_tips_next = 2131821805;

    public static final int printer_use_tips = 2131821806;

    public static final int printer_wifi_connect_after = 2131821807;

    public static final int printer_wifi_hotspots_connect_success = 2131821808;

    public static final int printer_wifi_list_tips = 2131821809;

    public static final int printer_wifi_problem_guide = 2131821810;

    public static final int printer_wifiname_onscreen_capture = 2131821811;

    public static final int printer_x_axis = 2131821812;

    public static final int printer_y_axis = 2131821813;

    public static final int printer_z_axis = 2131821814;

    public static final int pull_back_length = 2131821816;

    public static final int push_cat_body = 2131821817;

    public static final int push_cat_head = 2131821818;

    public static final int reason_print_finish = 2131821819;

    public static final int reason_slice_failed = 2131821820;

    public static final int reason_slice_finish = 2131821821;

    public static final int reason_task_cancel = 2131821822;

    public static final int reason_task_pause = 2131821823;

    public static final int reason_task_pause_title = 2131821824;

    public static final int reason_task_report = 2131821825;

    public static final int receive_mqtt_msg_time_out_retry = 2131821826;

    public static final int recommend_print_type = 2131821827;

    public static final int refresh_often_tip = 2131821828;

    public static final int refresh_text = 2131821829;

    public static final int request_data = 2131821830;

    public static final int return_failure = 2131821831;

    public static final int return_manual_termination = 2131821832;

    public static final int save_image = 2131821833;

    public static final int save_image_success = 2131821834;

    public static final int save_link = 2131821835;

    public static final int scan_binding = 2131821836;

    public static final int scan_binding_printer = 2131821837;

    /**
     * The value rises by 13 here, from scan_binding_printer at 2131821837 to 2131821850. The
     * search_* group then runs consecutively from this value.
     */
    public static final int search_about_key = 2131821850;

    public static final int search_added_to_transfer_list = 2131821851;

    public static final int search_batch_operation_cancel_first = 2131821852;

    public static final int search_batch_operation_please_click_save_button = 2131821853;

    public static final int search_batch_saving = 2131821854;

    public static final int search_cancel_batch = 2131821855;

    public static final int search_change_word_retry = 2131821856;

    public static final int search_choice_model_format = 2131821857;

    public static final int search_clear_search_history = 2131821858;

    public static final int search_clear_search_history_confirm = 2131821859;

    public static final int search_close = 2131821860;

    public static final int search_copyright_notice = 2131821861;

    public static final int search_copyright_notice_info = 2131821862;

    public static final int search_copyright_notice_info_two = 2131821863;

    public static final int search_download_pay_warn = 2131821864;

    public static final int search_engine_3d = 2131821865;

    public static final int search_file_have_saved = 2131821866;

    public static final int search_file_type_price = 2131821867;

    public static final int search_file_type_stl = 2131821868;

    public static final int search_format_all = 2131821869;

    public static final int search_guess_you_like = 2131821870;

    public static final int search_has_report_this_model = 2131821871;

    public static final int search_has_usable_slice_file = 2131821872;

    public static final int search_have_saved = 2131821873;

    public static final int search_hot_model = 2131821874;

    public static final int search_hot_search = 2131821875;

    public static final int search_input_search_content = 2131821876;

    public static final int search_is_remind_next = 2131821877;

    public static final int search_just_save_file = 2131821878;

    public static final int search_key_input = 2131821879;

    public static final int search_label = 2131821880;

    public static final int search_menu_title = 2131821881;

    public static final int search_model_hot_topic_title = 2131821882;

    public static final int search_model_info_exception = 2131821883;

    public static final int search_more_history = 2131821884;

    public static final int search_more_hot_search = 2131821885;

    public static final int search_newbie_zone = 2131821886;

    public static final int search_next_remind = 2131821887;

    public static final int search_no_longer_remind = 2131821888;

    public static final int search_no_more_data = 2131821889;

    public static final int search_not_fit = 2131821890;

    public static final int search_not_input_model_id = 2131821891;

    public static final int search_official_slice = 2131821892;

    public static final int search_recommend = 2131821893;

    public static final int search_record = 2131821894;

    public static final int search_report_detail = 2131821895;

    public static final int search_resource = 2131821896;

    public static final int search_save_fail = 2131821897;

    public static final int search_save_file_to_workbench = 2131821898;

    public static final int search_save_file_to_workbench_for_slice_or_print = 2131821899;

    public static final int search_save_to_workbench = 2131821900;

    public static final int search_search = 2131821901;

    public static final int search_secondary_creation_model = 2131821902;

    public static final int search_section = 2131821903;

    public static final int search_share_model = 2131821904;

    public static final int search_share_model_by = 2131821905;

    public static final int search_share_model_no_author = 2131821906;

    public static final int search_stl_only = 2131821907;

    public static final int search_store_space_has_use = 2131821908;

    public static final int search_thanks_report = 2131821909;

    public static final int search_view_all = 2131821910;

    public static final int search_view_the_original = 2131821911;

    public static final int see_more = 2131821912;

    public static final int select_carefully_models = 2131821913;

    public static final int select_image = 2131821914;

    public static final int send_email = 2131821915;

    public static final int send_i18n = 2131821916;

    public static final int setting_success = 2131821917;

    public static final int sex_non_binary = 2131821918;

    public static final int sex_secret = 2131821919;

    public static final int shop_activity_payment_success_back_main = 2131821920;

    public static final int shop_activity_payment_success_look_order = 2131821921;

    public static final int shop_actual_fee = 2131821922;

    public static final int shop_add_printer = 2131821923;

    public static final int shop_add_receive_address = 2131821924;

    public static final int shop_added = 2131821925;

    public static final int shop_adder_dialog_title = 2131821926;

    public static final int shop_adder_dialog_toast = 2131821927;

    public static final int shop_adder_input_failed = 2131821928;

    public static final int shop_address_address = 2131821929;

    public static final int shop_address_change = 2131821930;

    public static final int shop_address_city = 2131821931;

    public static final int shop_address_delete_success = 2131821932;

    public static final int shop_address_list_empty_title = 2131821933;

    public static final int shop_address_modify_success = 2131821934;

    public static final int shop_address_name = 2131821935;

    public static final int shop_address_phone = 2131821936;

    public static final int shop_address_province = 2131821937;

    public static final int shop_address_select_country = 2131821938;

    public static final int shop_address_select_province_region = 2131821939;

    public static final int shop_address_set_default = 2131821940;

    public static final int shop_address_street = 2131821941;

    public static final int shop_address_street_detail = 2131821942;

    public static final int shop_address_zip_code = 2131821943;

    public static final int shop_all_order = 2131821944;

    public static final int shop_all_order_omit = 2131821945;

    public static final int shop_apply_service = 2131821946;

    public static final int shop_back_money = 2131821947;

    public static final int shop_back_reserve_funds = 2131821948;

    public static final int shop_back_work_days = 2131821949;

    public static final int shop_button_des_add_cart = 2131821950;

    public static final int shop_button_des_buy = 2131821951;

    public static final int shop_cancel_order = 2131821952;

    public static final int shop_carrier = 2131821953;

    public static final int shop_cart_address_empty_tip = 2131821954;

    public static final int shop_cart_all_coupons = 2131821955;

    public static final int shop_cart_bottom_sheet_back_fresh = 2131821956;

    public static final int shop_cart_bottom_sheet_settlement_tip = 2131821957;

    public static final int shop_cart_stock_out_of = 2131821958;

    public static final int shop_change = 2131821959;

    public static final int shop_classify = 2131821960;

    public static final int shop_confirm_address = 2131821961;

    public static final int shop_confirm_receipt = 2131821962;

    public static final int shop_contact_customer = 2131821963;

    public static final int shop_continue_pay = 2131821964;

    public static final int shop_copy_success = 2131821965;

    public static final int shop_country = 2131821966;

    public static final int shop_coupon_applicable_products = 2131821967;

    public static final int shop_coupon_best_coupon_combination = 2131821968;

    public static final int shop_coupon_bottom_sheet_title = 2131821969;

    public static final int shop_coupon_center = 2131821970;

    public static final int shop_coupon_describe = 2131821971;

    public static final int shop_coupon_detail = 2131821972;

    public static final int shop_coupon_empty = 2131821973;

    public static final int shop_coupon_finished = 2131821974;

    public static final int shop_coupon_introduce = 2131821975;

    public static final int shop_coupon_not_available = 2131821976;

    public static final int shop_coupon_received = 2131821977;

    public static final int shop_coupon_to_view = 2131821978;

    public static final int shop_coupon_use_range = 2131821979;

    public static final int shop_coupon_use_range_to_order = 2131821980;

    public static final int shop_coupon_use_range_to_product = 2131821981;

    public static final int shop_coupon_use_rule = 2131821982;

    public static final int shop_coupon_use_ruler = 2131821983;

    public static final int shop_coupon_use_ruler_currency = 2131821984;

    public static final int shop_coupon_use_ruler_order = 2131821985;

    public static final int shop_coupon_use_ruler_product = 2131821986;

    public static final int shop_coupon_use_time = 2131821987;

    public static final int shop_coupon_used = 2131821988;

    public static final int shop_create_time = 2131821989;

    public static final int shop_current = 2131821990;

    public static final int shop_default = 2131821991;

    public static final int shop_delete = 2131821992;

    public static final int shop_detail_add_to_cart_fail = 2131821993;

    public static final int shop_detail_add_to_cart_success = 2131821994;

    public static final int shop_detail_address = 2131821995;

    public static final int shop_detail_bottom_sheet_chip_favourable = 2131821996;

    public static final int shop_detail_info_can_saved = 2131821997;

    public static final int shop_detail_info_convert = 2131821998;

    public static final int shop_detail_info_coupon = 2131821999;

    public static final int shop_detail_info_discount = 2131822000;

    public static final int shop_detail_sku_num = 2131822001;

    public static final int shop_detail_spec_add_address = 2131822002;

    public static final int shop_detail_spec_buy_num = 2131822003;

    public static final int shop_detail_spec_freight_des = 2131822004;

    public static final int shop_detail_spec_freight_title = 2131822005;

    public static final int shop_detail_spec_out_of_stock = 2131822006;

    public static final int shop_detail_spec_period_time_des = 2131822007;

    public static final int shop_detail_spec_period_time_title = 2131822008;

    public static final int shop_detail_spec_product_title = 2131822009;

    public static final int shop_detail_spec_select = 2131822010;

    public static final int shop_detail_spec_send_title = 2131822011;

    public static final int shop_detail_unable_to_purchase = 2131822012;

    public static final int shop_detail_warn_add_address = 2131822013;

    public static final int shop_edit_address_info = 2131822014;

    public static final int shop_edit_receive_address = 2131822015;

    public static final int shop_expired = 2131822016;

    public static final int shop_fill_in_recipient_name = 2131822017;

    public static final int shop_fill_in_recipient_phone = 2131822018;

    public static final int shop_free = 2131822019;

    public static final int shop_have_print = 2131822020;

    public static final int shop_home_add_printer = 2131822021;

    public static final int shop_home_coupon_notice = 2131822022;

    public static final int shop_home_recomment_shop = 2131822023;

    public static final int shop_homepage = 2131822024;

    public static final int shop_inventory = 2131822025;

    public static final int shop_item_cart_stock = 2131822026;

    public static final int shop_link = 2131822027;

    public static final int shop_logistice_state_collecting = 2131822028;

    public static final int shop_logistice_state_delivery_failed = 2131822029;

    public static final int shop_logistice_state_in_delivery = 2131822030;

    public static final int shop_logistice_state_in_transit = 2131822031;

    public static final int shop_logistice_state_package_abnormal = 2131822032;

    public static final int shop_logistice_state_signed_in = 2131822033;

    public static final int shop_logistice_state_wait_sign_in = 2131822034;

    public static final int shop_logistics_no = 2131822035;

    public static final int shop_logistics_state_query_failed = 2131822036;

    public static final int shop_look_detail = 2131822037;

    public static final int shop_main_parameter = 2131822038;

    public static final int shop_manage = 2131822039;

    public static final int shop_me_aihelp = 2131822040;

    public static final int shop_message_all_read = 2131822041;

    public static final int shop_mine_print = 2131822042;

    public static final int shop_my_coupon = 2131822043;

    public static final int shop_my_message = 2131822044;

    public static final int shop_my_order = 2131822045;

    public static final int shop_new_product_priority = 2131822046;

    public static final int shop_no_more_product = 2131822047;

    public static final int shop_no_product = 2131822048;

    public static final int shop_nod_product = 2131822049;

    public static final int shop_none_mallInformation = 2131822050;

    public static final int shop_not_received = 2131822051;

    public static final int shop_not_used = 2131822052;

    public static final int shop_office_mall = 2131822053;

    public static final int shop_order_actual_time_limit = 2131822054;

    public static final int shop_order_auto_cancel_time_des = 2131822055;

    public static final int shop_order_be_not_cancel_tip = 2131822056;

    public static final int shop_order_cancel_success_tip = 2131822057;

    public static final int shop_order_completion_time = 2131822058;

    public static final int shop_order_confirm_actual_payment = 2131822059;

    public static final int shop_order_confirm_cancel_order_title = 2131822060;

    public static final int shop_order_confirm_cancel_tip = 2131822061;

    public static final int shop_order_confirm_revise_address_tip = 2131822062;

    public static final int shop_order_confirm_submit_order = 2131822063;

    public static final int shop_order_confirm_title = 2131822064;

    public static final int shop_order_coupon_over_price = 2131822065;

    public static final int shop_order_coupon_use_amount_threshold = 2131822066;

    public static final int shop_order_detail = 2131822067;

    public static final int shop_order_free_shipping = 2131822068;

    public static final int shop_order_logistice_some_send_product = 2131822069;

    public static final int shop_order_money = 2131822070;

    public static final int shop_order_number = 2131822071;

    public static final int shop_order_pay_any_problems_feed_back = 2131822072;

    public static final int shop_order_pay_fail_des = 2131822073;

    public static final int shop_order_pay_no_problem_then_pay = 2131822074;

    public static final int shop_order_pay_run_into_any_problems = 2131822075;

    public static final int shop_order_pay_select_title = 2131822076;

    public static final int shop_order_pay_title = 2131822077;

    public static final int shop_order_payment_info_alipay = 2131822078;

    public static final int shop_order_payment_info_wechat_pay = 2131822079;

    public static final int shop_order_payment_price = 2131822080;

    public static final int shop_order_price_info_amount = 2131822081;

    public static final int shop_order_price_info_postage_title = 2131822082;

    public static final int shop_order_price_info_price = 2131822083;

    public static final int shop_order_price_info_title = 2131822084;

    public static final int shop_order_product_distribution_service_title = 2131822085;

    public static final int shop_order_product_expand = 2131822086;

    public static final int shop_order_product_more = 2131822087;

    public static final int shop_order_product_order_notes = 2131822088;

    public static final int shop_order_product_post = 2131822089;

    public static final int shop_order_transaction_closed_title = 2131822090;

    public static final int shop_order_waiting_payment_title = 2131822091;

    public static final int shop_packages_status = 2131822092;

    public static final int shop_pay_no = 2131822093;

    public static final int shop_pay_secure_tip = 2131822094;

    public static final int shop_pay_time = 2131822095;

    public static final int shop_pay_way = 2131822096;

    public static final int shop_payment = 2131822097;

    public static final int shop_payment_credit_card = 2131822098;

    public static final int shop_payment_failed = 2131822099;

    public static final int shop_payment_successful = 2131822100;

    public static final int shop_payment_successful_money = 2131822101;

    public static final int shop_phone_number = 2131822102;

    public static final int shop_please_select = 2131822103;

    public static final int shop_please_select_city = 2131822104;

    public static final int shop_please_select_district_county = 2131822105;

    public static final int shop_please_select_street = 2131822106;

    public static final int shop_policy_after_sale_tip = 2131822107;

    public static final int shop_policy_return_tip = 2131822108;

    public static final int shop_policy_secure_tip = 2131822109;

    public static final int shop_policy_warranty_tip = 2131822110;

    public static final int shop_postage_bottom_sheet_coupon = 2131822111;

    public static final int shop_postage_bottom_sheet_title = 2131822112;

    public static final int shop_price = 2131822113;

    public static final int shop_printer_common_buy = 2131822114;

    public static final int shop_printer_consumable = 2131822115;

    public static final int shop_printer_duration = 2131822116;

    public static final int shop_printer_machinetype = 2131822117;

    public static final int shop_printer_select_consumable = 2131822118;

    public static final int shop_printer_shopList = 2131822119;

    public static final int shop_pro_city_area_street = 2131822120;

    public static final int shop_product_delisted = 2131822121;

    public static final int shop_product_detail = 2131822122;

    public static final int shop_receipt_success = 2131822123;

    public static final int shop_receive_address = 2131822124;

    public static final int shop_recipient = 2131822125;

    public static final int shop_refunded = 2131822126;

    public static final int shop_refunding = 2131822127;

    public static final int shop_remaining = 2131822128;

    public static final int shop_reselection = 2131822129;

    public static final int shop_reserve_awarded = 2131822130;

    public static final int shop_reserve_can_use = 2131822131;

    public static final int shop_reserve_data_protected_tip = 2131822132;

    public static final int shop_reserve_no_awarded_record = 2131822133;

    public static final int shop_reserve_no_used_record = 2131822134;

    public static final int shop_reserve_received_pakage = 2131822135;

    public static final int shop_reserve_received_pay_fair = 2131822136;

    public static final int shop_reserve_received_refund = 2131822137;

    public static final int shop_reserve_received_shop = 2131822138;

    public static final int shop_reserve_refund_record = 2131822139;

    public static final int shop_reserve_to_be_effective = 2131822140;

    public static final int shop_reserve_to_be_effective_money = 2131822141;

    public static final int shop_reserve_use_tip = 2131822142;

    public static final int shop_reserve_used = 2131822143;

    public static final int shop_reserve_used_record = 2131822144;

    public static final int shop_return_situation = 2131822145;

    public static final int shop_scroller_bottom = 2131822146;

    public static final int shop_search_color_num = 2131822147;

    public static final int shop_search_delete_all = 2131822148;

    public static final int shop_search_empty_tips = 2131822149;

    public static final int shop_search_hot_product = 2131822150;

    public static final int shop_search_hot_products = 2131822151;

    public static final int shop_search_main_title_hint = 2131822152;

    public static final int shop_search_production = 2131822153;

    public static final int shop_select_all = 2131822154;

    public static final int shop_select_city = 2131822155;

    public static final int shop_select_country = 2131822156;

    public static final int shop_select_district_county = 2131822157;

    public static final int shop_select_product = 2131822158;

    public static final int shop_select_street = 2131822159;

    public static final int shop_settle_ments = 2131822160;

    public static final int shop_shipped_product = 2131822161;

    public static final int shop_shop_cart = 2131822162;

    public static final int shop_some_coupons_have_expired = 2131822163;

    public static final int shop_some_coupons_have_expired_confirm = 2131822164;

    public static final int shop_stock_low_cancel_reload = 2131822165;

    public static final int shop_stock_low_continue_create_order = 2131822166;

    public static final int shop_stock_low_continue_settlement = 2131822167;

    public static final int shop_store_information = 2131822168;

    public static final int shop_sure_delete = 2131822169;

    public static final int shop_sure_delete_address = 2131822170;

    public static final int shop_total = 2131822171;

    public static final int shop_view_all = 2131822172;

    public static final int shop_virtual_gold_deduction_price = 2131822173;

    public static final int shop_virtual_gold_exchange_rate_error = 2131822174;

    public static final int shop_virtual_gold_fully_utilized = 2131822175;

    public static final int shop_virtual_gold_input_right_num = 2131822176;

    public static final int shop_virtual_gold_num = 2131822177;

    public static final int shop_virtual_gold_reference_exchange_rate = 2131822178;

    public static final int shop_virtual_gold_return_tip = 2131822179;

    public static final int shop_virtual_gold_tip = 2131822180;

    public static final int shop_virtual_gold_tip_input_cannot_higher_order_fee = 2131822181;

    public static final int shop_virtual_gold_tip_input_higher_account = 2131822182;

    public static final int shop_virtual_gold_tip_input_too_small = 2131822183;

    public static final int shop_virtual_gold_title = 2131822184;

    public static final int shop_virtual_gold_use_custom = 2131822185;

    public static final int shop_virtual_gold_use_custom_tip = 2131822186;

    public static final int shop_virtual_gold_use_none = 2131822187;

    public static final int shop_virtual_gold_use_tip = 2131822188;

    public static final int shop_wechatnotinstalled = 2131822189;

    public static final int shop_where_city = 2131822190;

    public static final int shop_you_have_not_order = 2131822191;

    /**
     * single_colon at 2131822213 sits 22 above shop_you_have_not_order at 2131822191, the largest
     * step in the listing.
     */
    public static final int single_colon = 2131822213;

    public static final int single_movement = 2131822214;

    public static final int slice_failed = 2131822215;

    public static final int slice_success = 2131822216;

    public static final int slice_success_tips = 2131822217;

    public static final int smooth_mode = 2131822218;

    public static final int special_topics_hottest = 2131822219;

    public static final int special_topics_latest = 2131822220;

    public static final int sports_mode = 2131822221;

    public static final int srl_component_falsify = 2131822222;

    public static final int srl_content_empty = 2131822223;

    public static final int srl_footer_failed = 2131822224;

    public static final int srl_footer_finish = 2131822225;

    public static final int srl_footer_loading = 2131822226;

    public static final int srl_footer_nothing = 2131822227;

    public static final int srl_footer_pulling = 2131822228;

    public static final int srl_footer_refreshing = 2131822229;

    public static final int srl_footer_release = 2131822230;

    public static final int standard_mode = 2131822231;

    public static final int start_agree = 2131822232;

    public static final int start_content = 2131822233;

    public static final int start_content_policy_key = 2131822234;

    public static final int start_content_user_agreement_key = 2131822235;

    public static final int start_disagree = 2131822236;

    public static final int start_exposure = 2131822237;

    public static final int start_make_zero = 2131822238;

    public static final int start_slice = 2131822239;

    public static final int start_title = 2131822240;

    public static final int statistics = 2131822241;

    public static final int statistics_calender = 2131822242;

    public static final int status_bar_notification_info_overflow = 2131822243;

    public static final int suggested_between = 2131822244;

    public static final int suggested_between2 = 2131822245;

    public static final int suggested_between3 = 2131822246;

    public static final int system_default_channel = 2131822247;

    public static final int task_bottom_time_of_exposure = 2131822248;

    public static final int task_cancel = 2131822249;

    public static final int task_change_param = 2131822250;

    public static final int task_clear = 2131822251;

    public static final int task_continuous_monitoring = 2131822252;

    public static final int task_detail_monitoring = 2131822253;

    public static final int task_detail_title = 2131822254;

    public static final int task_end = 2131822255;

    public static final int task_end_time = 2131822256;

    public static final int task_equipment_cn_num = 2131822257;

    public static final int task_estimated_consumable_consumption = 2131822258;

    public static final int task_estimated_consumable_consumption_m = 2131822259;

    public static final int task_expert_mode = 2131822260;

    public static final int task_extruding_temperature = 2131822261;

    public static final int task_fan_speed = 2131822262;

    public static final int task_fan_speeds = 2131822263;

    public static final int task_file_checking = 2131822264;

    public static final int task_file_transmission = 2131822265;

    public static final int task_file_transmission_failed = 2131822266;

    public static final int task_finish = 2131822267;

    public static final int task_finish_tips = 2131822268;

    public static final int task_finish_tips_fdm = 2131822269;

    public static final int task_firmware_version = 2131822270;

    public static final int task_hot_bed_preheating = 2131822271;

    public static final int task_hot_bed_temperature_c = 2131822272;

    public static final int task_hotbed_temperature = 2131822273;

    public static final int task_intelligent_mode = 2131822274;

    public static final int task_intelligent_monitoring = 2131822275;

    public static final int task_layer = 2131822276;

    public static final int task_light_off_time = 2131822277;

    public static final int task_model_size_mm = 2131822278;

    public static final int task_not_start = 2131822279;

    public static final int task_nozzle_preheating = 2131822280;

    public static final int task_nozzle_temperature = 2131822281;

    public static final int task_pause = 2131822282;

    public static final int task_print_layer = 2131822283;

    public static final int task_print_param = 2131822284;

    public static final int task_print_progress = 2131822285;

    public static final int task_print_report = 2131822286;

    public static final int task_print_speeds = 2131822287;

    public static final int task_print_time = 2131822288;

    public static final int task_print_timing = 2131822289;

    public static final int task_print_type = 2131822290;

    public static final int task_printer_clean = 2131822291;

    public static final int task_printer_error_count = 2131822292;

    public static final int task_printer_setting = 2131822293;

    public static final int task_printer_status = 2131822294;

    public static final int task_printer_status_normal = 2131822295;

    public static final int task_printing = 2131822296;

    public static final int task_printing_speed = 2131822297;

    public static final int task_question_guide = 2131822298;

    public static final int task_reason_failed = 2131822299;

    public static final int task_remain_time = 2131822300;

    public static final int task_remaining_time = 2131822301;

    public static final int task_report = 2131822302;

    public static final int task_resume = 2131822303;

    public static final int task_save_edit = 2131822304;

    public static final int task_slice_in_queue = 2131822305;

    public static final int task_slicing = 2131822306;

    public static final int task_start_time = 2131822307;

    public static final int task_stop = 2131822308;

    public static final int task_stopping = 2131822309;

    public static final int task_stopping_tips = 2131822310;

    public static final int task_target_fan_speed = 2131822311;

    public static final int task_target_temperature = 2131822312;

    public static final int task_time_of_exposure = 2131822313;

    public static final int task_verify_file = 2131822314;

    public static final int task_waiting_ignore = 2131822315;

    public static final int task_waiting_re_detect = 2131822316;

    /**
     * The capital L in task_z_axis_Lifting_distance is part of the identifier. Every reference
     * must match that case, and the _mm variant below is a separate constant, one higher.
     */
    public static final int task_z_axis_Lifting_distance = 2131822317;

    public static final int task_z_axis_Lifting_distance_mm = 2131822318;

    public static final int task_z_axis_Lifting_speed = 2131822319;

    public static final int task_z_axis_Lifting_speed_mms = 2131822320;

    public static final int task_z_axis_fallback_speed = 2131822321;

    public static final int task_z_axis_fallback_speed_mms = 2131822322;

    public static final int thickness_range = 2131822323;

    public static final int tip_dialog_scan_download_app_url_1 = 2131822324;

    public static final int tip_dialog_scan_download_app_url_2 = 2131822325;

    public static final int tips_not_wifi = 2131822326;

    public static final int tips_not_wifi_cancel = 2131822327;

    public static final int tips_not_wifi_confirm = 2131822328;

    /**
     * topic_label_text at 2131822336 follows tips_not_wifi_confirm at 2131822328, a step of 8.
     */
    public static final int topic_label_text = 2131822336;

    public static final int topic_model_list_is_empty = 2131822337;

    public static final int topics_belong_to_collection = 2131822338;

    public static final int type_unknown = 2131822339;

    public static final int unknown_error = 2131822340;

    public static final int up_height_range = 2131822341;

    public static final int url_error = 2131822342;

    public static final int user_address_all_city = 2131822343;

    public static final int user_address_china_all_province = 2131822344;

    public static final int user_address_hot_country_title = 2131822345;

    public static final int user_birthday_picker_title = 2131822346;

    public static final int user_center_about_us_address = 2131822347;

    public static final int user_center_about_us_email_key = 2131822348;

    public static final int user_center_about_us_email_value = 2131822349;

    public static final int user_center_about_us_version = 2131822350;

    public static final int user_center_address = 2131822351;

    public static final int user_center_address_title = 2131822352;

    public static final int user_center_bind = 2131822353;

    public static final int user_center_bind_email_hint = 2131822354;

    public static final int user_center_bind_phone_hint = 2131822355;

    public static final int user_center_bind_pwd_tip = 2131822356;

    public static final int user_center_birthday = 2131822357;

    public static final int user_center_cancel_account = 2131822358;

    public static final int user_center_cancel_account_bind_email = 2131822359;

    public static final int user_center_cancel_account_bind_phone = 2131822360;

    public static final int user_center_cancel_account_email_check = 2131822361;

    public static final int user_center_cancel_account_email_error = 2131822362;

    public static final int user_center_cancel_account_get_code = 2131822363;

    public static final int user_center_cancel_account_get_code_for_email = 2131822364;

    public static final int user_center_cancel_account_get_code_for_phone = 2131822365;

    public static final int user_center_cancel_account_phone_check = 2131822366;

    public static final int user_center_cancel_account_phone_error = 2131822367;

    public static final int user_center_cancel_account_tips_1 = 2131822368;

    public static final int user_center_cancel_account_tips_2 = 2131822369;

    public static final int user_center_cancel_account_tips_3 = 2131822370;

    public static final int user_center_cancel_account_tips_4 = 2131822371;

    public static final int user_center_cancel_account_tips_5 = 2131822372;

    public static final int user_center_check_phone_error = 2131822373;

    public static final int user_center_feed_back_contact_add_img = 2131822374;

    public static final int user_center_feed_back_contact_details = 2131822375;

    public static final int user_center_feed_back_contact_success_title = 2131822376;

    public static final int user_center_feed_back_input_hint = 2131822377;

    public static final int user_center_feed_back_input_hint_contact = 2131822378;

    public static final int user_center_feed_back_title_content = 2131822379;

    public static final int user_center_feedback_result_commit_time = 2131822380;

    public static final int user_center_feedback_result_info = 2131822381;

    public static final int user_center_feedback_result_list = 2131822382;

    public static final int user_center_feedback_result_reply_time = 2131822383;

    public static final int user_center_feedback_result_status_finish = 2131822384;

    public static final int user_center_feedback_result_status_processing = 2131822385;

    public static final int user_center_head_camera = 2131822386;

    public static final int user_center_head_crop = 2131822387;

    public static final int user_center_head_photo = 2131822388;

    public static final int user_center_message_center_notification_no_title = 2131822389;

    public static final int user_center_message_center_notification_type_app = 2131822390;

    public static final int user_center_message_center_notification_type_like = 2131822391;

    public static final int user_center_message_center_notification_type_print = 2131822392;

    public static final int user_center_message_center_open_notification_button = 2131822393;

    public static final int user_center_message_center_open_notification_tips = 2131822394;

    public static final int user_center_nice_name_activity_save = 2131822395;

    public static final int user_center_nice_name_activity_tips = 2131822396;

    public static final int user_center_nice_name_activity_title = 2131822397;

    public static final int user_center_nick_name = 2131822398;

    public static final int user_center_photo_load = 2131822399;

    public static final int user_center_scan_code_error = 2131822400;

    public static final int user_center_scan_environment_error = 2131822401;

    public static final int user_center_scan_login_cancel_login = 2131822402;

    public static final int user_center_scan_login_confirm_login = 2131822403;

    public static final int user_center_scan_login_confirm_tips = 2131822404;

    public static final int user_center_scan_login_scan_the_code_again = 2131822405;

    public static final int user_center_scan_login_time_out = 2131822406;

    public static final int user_center_scan_login_tips = 2131822407;

    public static final int user_center_select_header_image_title = 2131822408;

    public static final int user_center_setting_cancel_account = 2131822409;

    public static final int user_center_setting_clean_cache = 2131822410;

    public static final int user_center_setting_language = 2131822411;

    public static final int user_center_setting_login_out_message = 2131822412;

    public static final int user_center_setting_none_bind = 2131822413;

    public static final int user_center_setting_sign_out = 2131822414;

    public static final int user_center_setting_update_pwd = 2131822415;

    public static final int user_center_setting_uploading_exit_app = 2131822416;

    public static final int user_center_setting_uploading_login_out = 2131822417;

    public static final int user_center_sex = 2131822418;

    public static final int user_center_sex_man = 2131822419;

    public static final int user_center_sex_women = 2131822420;

    public static final int user_center_title = 2131822421;

    public static final int user_center_update_email_dialog = 2131822422;

    public static final int user_center_update_phone_dialog = 2131822423;

    public static final int user_center_update_pwd_different = 2131822424;

    public static final int user_center_update_pwd_new = 2131822425;

    public static final int user_center_update_pwd_new_confirm = 2131822426;

    public static final int user_center_update_pwd_new_confirm_tip = 2131822427;

    public static final int user_center_update_pwd_origin = 2131822428;

    public static final int user_center_update_pwd_origin_tip = 2131822429;

    public static final int user_center_update_pwd_success = 2131822430;

    public static final int user_default_name = 2131822431;

    /**
     * user_mine_savings at 2131822433 is two above user_default_name at 2131822431.
     */
    public static final int user_mine_savings = 2131822433;

    public static final int user_reason = 2131822434;

    public static final int user_sex_picker_title = 2131822435;

    /**
     * video_play_error at 2131822438 is three above user_sex_picker_title at 2131822435.
     */
    public static final int video_play_error = 2131822438;

    public static final int video_reload = 2131822439;

    public static final int view_resolution_guide = 2131822440;

    public static final int wait_exposure_count_down = 2131822441;

    public static final int wifi_connect_guide_one = 2131822442;

    public static final int wifi_connect_guide_three = 2131822443;

    public static final int wifi_connect_guide_two = 2131822444;

    public static final int wifi_connected = 2131822445;

    public static final int wifi_connected_stop = 2131822446;

    public static final int wifi_issue_guide = 2131822447;

    public static final int wifi_password_tips = 2131822448;

    public static final int wifi_showmessage = 2131822449;

    public static final int workbench_exposure = 2131822450;

    public static final int workbench_layers = 2131822451;

    public static final int workbench_resin = 2131822452;

    public static final int write_permission_denied_message = 2131822453;

    public static final int write_permission_denied_title = 2131822454;

    public static final int x_recycler_click_load_more = 2131822455;

    public static final int x_recycler_data_empty = 2131822456;

    public static final int x_recycler_load_error = 2131822457;

    public static final int x_recycler_load_more_message = 2131822458;

    public static final int x_recycler_more_not = 2131822459;

    public static final int xpopup_cancel = 2131822460;

    public static final int xpopup_image_not_exist = 2131822461;

    public static final int xpopup_ok = 2131822462;

    public static final int xpopup_save = 2131822463;

    public static final int xpopup_saved_fail = 2131822464;

    public static final int xpopup_saved_to_gallery = 2131822465;

    public static final int yes = 2131822466;

    public static final int yes_cn = 2131822467;

    public static final int z_down_speed_range = 2131822468;

    public static final int z_up_height_range = 2131822469;

    /**
     * This is the largest value in the table, 2131822470. It is still below Integer.MAX_VALUE
     * (2147483647), so every constant is a positive int and comparisons between them behave as
     * plain ascending numbers.
     */
    public static final int z_up_speed_range = 2131822470;

    /**
     * Nothing inside the class calls this constructor, and because the class is final it cannot be
     * subclassed either. The class only serves as a namespace for the constants above. The
     * explicit super() call does nothing beyond what Java inserts implicitly.
     */
    private R$string() {
        super();
    }
}

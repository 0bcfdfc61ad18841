/*
 * Maps each layout name to a fixed int resource ID. Every value shares the 0x7F0D prefix in its
 * top two bytes, and the low 16 bits rise in step with the alphabetical order of the names. Most
 * fields get their value in the declaration, which makes them compile-time constants. Fifteen are
 * declared without a value and assigned once in the static initializer; those values fit into the
 * same ascending order. The class has no mutable state and cannot be instantiated, so it is used
 * only by reading its static fields, the kind of int that Android layout lookups take.
 */
package ac.cloud.modelbase.model;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and acts only
 * as a namespace of static int IDs. Every field is final, so any attempt to reassign one is
 * rejected at compile time.
 */
public final class R$layout {
    /**
     * Names that start with an underscore sort ahead of every lowercase name. That is why these
     * twenty take the lowest values, 0x7F0D0000 through 0x7F0D0013, with no value skipped.
     */
    public static final int _xpopup_adapter_text = 0x7F0D0000;
    public static final int _xpopup_adapter_text_match = 0x7F0D0001;
    public static final int _xpopup_attach_impl_list = 0x7F0D0002;
    public static final int _xpopup_attach_popup_view = 0x7F0D0003;
    public static final int _xpopup_bottom_impl_list = 0x7F0D0004;
    public static final int _xpopup_bottom_popup_view = 0x7F0D0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7F0D0006;
    public static final int _xpopup_center_impl_confirm = 0x7F0D0007;
    public static final int _xpopup_center_impl_list = 0x7F0D0008;
    public static final int _xpopup_center_impl_loading = 0x7F0D0009;
    public static final int _xpopup_center_popup_view = 0x7F0D000A;
    public static final int _xpopup_divider = 0x7F0D000B;
    public static final int _xpopup_drawer_popup_view = 0x7F0D000C;
    public static final int _xpopup_ext_city_picker = 0x7F0D000D;
    public static final int _xpopup_ext_common_picker = 0x7F0D000E;
    public static final int _xpopup_ext_time_picker = 0x7F0D000F;
    public static final int _xpopup_fullscreen_popup_view = 0x7F0D0010;
    public static final int _xpopup_image_viewer_popup_view = 0x7F0D0011;
    public static final int _xpopup_partshadow_popup_view = 0x7F0D0012;
    public static final int _xpopup_position_popup_view = 0x7F0D0013;
    /**
     * These twenty-eight entries are consecutive, from 0x7F0D0014 through 0x7F0D002F. Each value
     * is exactly one more than the one before, matching the alphabetical order of the names.
     */
    public static final int abc_action_bar_title_item = 0x7F0D0014;
    public static final int abc_action_bar_up_container = 0x7F0D0015;
    public static final int abc_action_menu_item_layout = 0x7F0D0016;
    public static final int abc_action_menu_layout = 0x7F0D0017;
    public static final int abc_action_mode_bar = 0x7F0D0018;
    public static final int abc_action_mode_close_item_material = 0x7F0D0019;
    public static final int abc_activity_chooser_view = 0x7F0D001A;
    public static final int abc_activity_chooser_view_list_item = 0x7F0D001B;
    public static final int abc_alert_dialog_button_bar_material = 0x7F0D001C;
    public static final int abc_alert_dialog_material = 0x7F0D001D;
    public static final int abc_alert_dialog_title_material = 0x7F0D001E;
    public static final int abc_cascading_menu_item_layout = 0x7F0D001F;
    public static final int abc_dialog_title_material = 0x7F0D0020;
    public static final int abc_expanded_menu_layout = 0x7F0D0021;
    public static final int abc_list_menu_item_checkbox = 0x7F0D0022;
    public static final int abc_list_menu_item_icon = 0x7F0D0023;
    public static final int abc_list_menu_item_layout = 0x7F0D0024;
    public static final int abc_list_menu_item_radio = 0x7F0D0025;
    public static final int abc_popup_menu_header_item_layout = 0x7F0D0026;
    public static final int abc_popup_menu_item_layout = 0x7F0D0027;
    public static final int abc_screen_content_include = 0x7F0D0028;
    public static final int abc_screen_simple = 0x7F0D0029;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F0D002A;
    public static final int abc_screen_toolbar = 0x7F0D002B;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F0D002C;
    public static final int abc_search_view = 0x7F0D002D;
    public static final int abc_select_dialog_material = 0x7F0D002E;
    public static final int abc_tooltip = 0x7F0D002F;
    /**
     * The numbering jumps here from 0x7F0D002F to 0x7F0D0038, so the IDs are not dense. An ID
     * cannot be worked out from a neighbour by adding one; code has to refer to each field by
     * name.
     */
    public static final int activity_endisable_service = 0x7F0D0038;
    public static final int brvah_quick_view_load_more = 0x7F0D004A;
    public static final int bvp_layout = 0x7F0D004B;
    /**
     * The common_ entries start at 0x7F0D004D. The two of them declared without a value get
     * 0x7F0D0057 and 0x7F0D0063 in the static initializer. Those are exactly the slots between
     * their neighbours, 0x56 and 0x58, and 0x62 and 0x64.
     */
    public static final int common_ac_loading_dialog_view = 0x7F0D004D;
    public static final int common_activity_big_image_viewpager = 0x7F0D004E;
    public static final int common_activity_captcha_h5 = 0x7F0D004F;
    public static final int common_activity_transparent = 0x7F0D0050;
    public static final int common_ai_float_window_view = 0x7F0D0051;
    public static final int common_base_title_container = 0x7F0D0052;
    public static final int common_bottom_environment_config = 0x7F0D0053;
    public static final int common_bottom_impl_list = 0x7F0D0054;
    public static final int common_bottom_list_item = 0x7F0D0055;
    public static final int common_bottom_single_content = 0x7F0D0056;
    /**
     * Blank final: it has no value in its declaration, so Java requires the static initializer to
     * assign it exactly once before class initialization ends. Unlike its inline neighbours it is
     * not a compile-time constant. It cannot be a switch case label or an annotation value, and
     * other classes read it at run time instead of having the number copied in.
     */
    public static final int common_chip_end;
    public static final int common_default_popup = 0x7F0D0058;
    public static final int common_default_popup_content_left = 0x7F0D0059;
    public static final int common_default_tips_popup = 0x7F0D005A;
    public static final int common_details_list_info = 0x7F0D005B;
    public static final int common_download_model_pop = 0x7F0D005C;
    public static final int common_download_toast = 0x7F0D005D;
    public static final int common_h5_base_activity = 0x7F0D005E;
    public static final int common_h5_router_activity = 0x7F0D005F;
    public static final int common_input_popup = 0x7F0D0060;
    public static final int common_item_big_image_viewpager = 0x7F0D0061;
    public static final int common_item_search_model = 0x7F0D0062;
    /**
     * Another blank final, given 0x7F0D0063 in the static initializer. The first read of it from
     * another class triggers initialization of this class, so the assignment has always run before
     * the value is seen.
     */
    public static final int common_item_search_model_i18n;
    public static final int common_item_search_model_recommend = 0x7F0D0064;
    public static final int common_item_search_result_i18n = 0x7F0D0065;
    public static final int common_item_slice_color_details = 0x7F0D0066;
    public static final int common_item_slice_details = 0x7F0D0067;
    public static final int common_item_special_topics = 0x7F0D0068;
    public static final int common_layout_custom_progress_dialog_view = 0x7F0D0069;
    public static final int common_layout_delete_popup = 0x7F0D006A;
    public static final int common_layout_empty = 0x7F0D006B;
    public static final int common_layout_empty_state = 0x7F0D006C;
    public static final int common_layout_error = 0x7F0D006D;
    public static final int common_layout_error_state = 0x7F0D006E;
    public static final int common_layout_footer_loadmore = 0x7F0D006F;
    public static final int common_layout_loading = 0x7F0D0070;
    public static final int common_layout_loading_state = 0x7F0D0071;
    public static final int common_layout_notifacation = 0x7F0D0072;
    public static final int common_multi_color_select_recycler_item = 0x7F0D0073;
    public static final int common_no_more_data_footview = 0x7F0D0074;
    public static final int common_notice_user_open_notification = 0x7F0D0075;
    public static final int common_permission_dialog_layout = 0x7F0D0076;
    public static final int common_permissions_item = 0x7F0D0077;
    public static final int common_popup_slice_file_details = 0x7F0D0078;
    public static final int common_printer_details_list_info = 0x7F0D0079;
    public static final int common_printer_offline_warn = 0x7F0D007A;
    public static final int common_search_model_empty = 0x7F0D007B;
    public static final int common_search_model_four = 0x7F0D007C;
    public static final int common_search_model_one = 0x7F0D007D;
    public static final int common_search_model_three = 0x7F0D007E;
    public static final int common_search_model_two = 0x7F0D007F;
    public static final int common_simple_count_badge_layout = 0x7F0D0080;
    public static final int common_toolbar = 0x7F0D0081;
    public static final int common_two_input_popup = 0x7F0D0082;
    public static final int common_view_load_more = 0x7F0D0083;
    public static final int common_workbench_recommend_model = 0x7F0D0084;
    /**
     * custom_dialog at 0x7F0D0085 is followed directly by the design_ block. That block runs from
     * 0x86 through 0x94, fifteen consecutive values.
     */
    public static final int custom_dialog = 0x7F0D0085;
    public static final int design_bottom_navigation_item = 0x7F0D0086;
    public static final int design_bottom_sheet_dialog = 0x7F0D0087;
    public static final int design_layout_snackbar = 0x7F0D0088;
    public static final int design_layout_snackbar_include = 0x7F0D0089;
    public static final int design_layout_tab_icon = 0x7F0D008A;
    public static final int design_layout_tab_text = 0x7F0D008B;
    public static final int design_menu_item_action_area = 0x7F0D008C;
    public static final int design_navigation_item = 0x7F0D008D;
    public static final int design_navigation_item_header = 0x7F0D008E;
    public static final int design_navigation_item_separator = 0x7F0D008F;
    public static final int design_navigation_item_subheader = 0x7F0D0090;
    public static final int design_navigation_menu = 0x7F0D0091;
    public static final int design_navigation_menu_item = 0x7F0D0092;
    public static final int design_text_input_end_icon = 0x7F0D0093;
    public static final int design_text_input_start_icon = 0x7F0D0094;
    /**
     * After the design_ block the values leap from 0x7F0D0094 to 0x7F0D00C4. This is another
     * stretch of numbers that no field in this class uses.
     */
    public static final int hwpush_trans_activity = 0x7F0D00C4;
    /**
     * Blank final set to 0x7F0D00C6 in the static initializer. That keeps it between
     * hwpush_trans_activity (0xC4) and item_function_switch_view_layout (0xCE), in numeric as well
     * as alphabetical order.
     */
    public static final int include_model_base_hot_topic_layout;
    public static final int item_function_switch_view_layout = 0x7F0D00CE;
    /**
     * This and the next three blank finals receive 0xD0, 0xD1, 0xD2 and 0xD3 in the static
     * initializer, in the order they are declared here. The compiler only checks that each one is
     * assigned once. Swapping two of those assignments would therefore silently exchange which
     * layout each name points to.
     */
    public static final int item_model_base_chip_arrorw_down;
    public static final int item_model_base_chip_arrorw_up;
    public static final int item_model_base_chip_start;
    public static final int item_model_base_subject_banner;
    public static final int jpush_inapp_banner = 0x7F0D00DB;
    public static final int jpush_popwin_layout = 0x7F0D00DC;
    public static final int jpush_webview_layout = 0x7F0D00DD;
    public static final int layout_title = 0x7F0D00E4;
    public static final int list_footer_view = 0x7F0D00E8;
    public static final int m3_alert_dialog = 0x7F0D00EE;
    public static final int m3_alert_dialog_actions = 0x7F0D00EF;
    public static final int m3_alert_dialog_title = 0x7F0D00F0;
    /**
     * main_fragment_empty, main_fragment_model_base and main_fragment_model_base_tab are blank
     * finals set to 0x116, 0x11C and 0x11D. Like the other fields assigned in the static block,
     * they cannot be case labels, so code that branches on them has to compare with if and else.
     */
    public static final int main_fragment_empty;
    public static final int main_fragment_model_base;
    public static final int main_fragment_model_base_tab;
    /**
     * The only field in this main_ run with its value written inline, 0x7F0D013E. It sits between
     * main_fragment_model_base_tab at 0x11D and main_model_base_navigator at 0x141.
     */
    public static final int main_layout_select_printer_popup = 0x7F0D013E;
    public static final int main_model_base_navigator;
    public static final int main_model_base_tab_fragment_empty_layout;
    /**
     * The material_ entries occupy 0x15D through 0x16A, fourteen consecutive values.
     */
    public static final int material_chip_input_combo = 0x7F0D015D;
    public static final int material_clock_display = 0x7F0D015E;
    public static final int material_clock_display_divider = 0x7F0D015F;
    public static final int material_clock_period_toggle = 0x7F0D0160;
    public static final int material_clock_period_toggle_land = 0x7F0D0161;
    public static final int material_clockface_textview = 0x7F0D0162;
    public static final int material_clockface_view = 0x7F0D0163;
    public static final int material_radial_view_group = 0x7F0D0164;
    public static final int material_textinput_timepicker = 0x7F0D0165;
    public static final int material_time_chip = 0x7F0D0166;
    public static final int material_time_input = 0x7F0D0167;
    public static final int material_timepicker = 0x7F0D0168;
    public static final int material_timepicker_dialog = 0x7F0D0169;
    public static final int material_timepicker_textinput_display = 0x7F0D016A;
    /**
     * The md_ entries follow straight on, at 0x16B through 0x173, nine consecutive values.
     */
    public static final int md_dialog_base = 0x7F0D016B;
    public static final int md_dialog_stub_buttons = 0x7F0D016C;
    public static final int md_dialog_stub_message = 0x7F0D016D;
    public static final int md_dialog_stub_recyclerview = 0x7F0D016E;
    public static final int md_dialog_stub_scrollview = 0x7F0D016F;
    public static final int md_dialog_stub_title = 0x7F0D0170;
    public static final int md_listitem = 0x7F0D0171;
    public static final int md_listitem_multichoice = 0x7F0D0172;
    public static final int md_listitem_singlechoice = 0x7F0D0173;
    /**
     * Blank final set to 0x7F0D0178 in the static initializer. That places it between
     * md_listitem_singlechoice (0x173) and model_slice_list_item_container (0x17B).
     */
    public static final int model_report_activity;
    public static final int model_slice_list_item_container = 0x7F0D017B;
    public static final int model_slice_list_item_layout = 0x7F0D017C;
    /**
     * The mtrl_ entries run without a break from 0x17D through 0x199, twenty-nine values in all.
     */
    public static final int mtrl_alert_dialog = 0x7F0D017D;
    public static final int mtrl_alert_dialog_actions = 0x7F0D017E;
    public static final int mtrl_alert_dialog_title = 0x7F0D017F;
    public static final int mtrl_alert_select_dialog_item = 0x7F0D0180;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7F0D0181;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7F0D0182;
    public static final int mtrl_calendar_day = 0x7F0D0183;
    public static final int mtrl_calendar_day_of_week = 0x7F0D0184;
    public static final int mtrl_calendar_days_of_week = 0x7F0D0185;
    public static final int mtrl_calendar_horizontal = 0x7F0D0186;
    public static final int mtrl_calendar_month = 0x7F0D0187;
    public static final int mtrl_calendar_month_labeled = 0x7F0D0188;
    public static final int mtrl_calendar_month_navigation = 0x7F0D0189;
    public static final int mtrl_calendar_months = 0x7F0D018A;
    public static final int mtrl_calendar_vertical = 0x7F0D018B;
    public static final int mtrl_calendar_year = 0x7F0D018C;
    public static final int mtrl_layout_snackbar = 0x7F0D018D;
    public static final int mtrl_layout_snackbar_include = 0x7F0D018E;
    public static final int mtrl_navigation_rail_item = 0x7F0D018F;
    public static final int mtrl_picker_actions = 0x7F0D0190;
    public static final int mtrl_picker_dialog = 0x7F0D0191;
    public static final int mtrl_picker_fullscreen = 0x7F0D0192;
    public static final int mtrl_picker_header_dialog = 0x7F0D0193;
    public static final int mtrl_picker_header_fullscreen = 0x7F0D0194;
    public static final int mtrl_picker_header_selection_text = 0x7F0D0195;
    public static final int mtrl_picker_header_title_text = 0x7F0D0196;
    public static final int mtrl_picker_header_toggle = 0x7F0D0197;
    public static final int mtrl_picker_text_input_date = 0x7F0D0198;
    public static final int mtrl_picker_text_input_date_range = 0x7F0D0199;
    public static final int mult_state_empty = 0x7F0D019A;
    public static final int mult_state_error = 0x7F0D019B;
    public static final int mult_state_loading = 0x7F0D019C;
    /**
     * The notification_ entries cover 0x1A1 through 0x1AF, fifteen consecutive values, after a
     * skip past 0x19D to 0x1A0.
     */
    public static final int notification_action = 0x7F0D01A1;
    public static final int notification_action_tombstone = 0x7F0D01A2;
    public static final int notification_media_action = 0x7F0D01A3;
    public static final int notification_media_cancel_action = 0x7F0D01A4;
    public static final int notification_template_big_media = 0x7F0D01A5;
    public static final int notification_template_big_media_custom = 0x7F0D01A6;
    public static final int notification_template_big_media_narrow = 0x7F0D01A7;
    public static final int notification_template_big_media_narrow_custom = 0x7F0D01A8;
    public static final int notification_template_custom_big = 0x7F0D01A9;
    public static final int notification_template_icon_group = 0x7F0D01AA;
    public static final int notification_template_lines_media = 0x7F0D01AB;
    public static final int notification_template_media = 0x7F0D01AC;
    public static final int notification_template_media_custom = 0x7F0D01AD;
    public static final int notification_template_part_chronometer = 0x7F0D01AE;
    public static final int notification_template_part_time = 0x7F0D01AF;
    public static final int pager_navigator_layout = 0x7F0D01B1;
    public static final int pager_navigator_layout_no_scroll = 0x7F0D01B2;
    /**
     * The picker_ entries take 0x1B3 through 0x1C3, seventeen consecutive values.
     */
    public static final int picker_activity_crop = 0x7F0D01B3;
    public static final int picker_activity_crop_cover = 0x7F0D01B4;
    public static final int picker_activity_fragment_wrapper = 0x7F0D01B5;
    public static final int picker_activity_multi_crop = 0x7F0D01B6;
    public static final int picker_activity_multipick = 0x7F0D01B7;
    public static final int picker_activity_preview = 0x7F0D01B8;
    public static final int picker_default_bottombar = 0x7F0D01B9;
    public static final int picker_default_titlebar = 0x7F0D01BA;
    public static final int picker_folder_item = 0x7F0D01BB;
    public static final int picker_image_grid_item = 0x7F0D01BC;
    public static final int picker_item = 0x7F0D01BD;
    public static final int picker_item_camera = 0x7F0D01BE;
    public static final int picker_item_image_set = 0x7F0D01BF;
    public static final int picker_item_root = 0x7F0D01C0;
    public static final int picker_redbook_titlebar = 0x7F0D01C1;
    public static final int picker_wx_crop_titlebar = 0x7F0D01C2;
    public static final int picker_wx_preview_bottombar = 0x7F0D01C3;
    public static final int popup_menu = 0x7F0D01C7;
    public static final int push_download_notification_layout = 0x7F0D01C8;
    public static final int push_notification = 0x7F0D01C9;
    public static final int push_notification_large = 0x7F0D01CA;
    public static final int push_notification_middle = 0x7F0D01CB;
    public static final int search_activity_web_viewer = 0x7F0D01D3;
    /**
     * The two search_center_feed_back_pic_ blank finals get 0x1D4 and 0x1D5 in the static
     * initializer. These fill exactly the space between search_activity_web_viewer (0x1D3) and
     * search_price_warn_popup (0x1D6).
     */
    public static final int search_center_feed_back_pic_add;
    public static final int search_center_feed_back_pic_select;
    public static final int search_price_warn_popup = 0x7F0D01D6;
    public static final int search_toolbar = 0x7F0D01D7;
    public static final int select_dialog_item_material = 0x7F0D01D8;
    public static final int select_dialog_multichoice_material = 0x7F0D01D9;
    public static final int select_dialog_singlechoice_material = 0x7F0D01DA;
    public static final int select_photo_bottom_sheet_layout = 0x7F0D01DB;
    public static final int slice_edit_color_popup = 0x7F0D01E3;
    public static final int slice_original_tips_popup = 0x7F0D01E5;
    public static final int srl_classics_footer = 0x7F0D01E8;
    public static final int support_simple_spinner_dropdown_item = 0x7F0D01E9;
    /**
     * The ten test_ entries span 0x1F9 through 0x202. The text_view_ entries continue directly at
     * 0x203 through 0x207, with no value skipped.
     */
    public static final int test_action_chip = 0x7F0D01F9;
    public static final int test_chip_zero_corner_radius = 0x7F0D01FA;
    public static final int test_design_checkbox = 0x7F0D01FB;
    public static final int test_design_radiobutton = 0x7F0D01FC;
    public static final int test_navigation_bar_item_layout = 0x7F0D01FD;
    public static final int test_reflow_chipgroup = 0x7F0D01FE;
    public static final int test_toolbar = 0x7F0D01FF;
    public static final int test_toolbar_custom_background = 0x7F0D0200;
    public static final int test_toolbar_elevation = 0x7F0D0201;
    public static final int test_toolbar_surface = 0x7F0D0202;
    public static final int text_view_with_line_height_from_appearance = 0x7F0D0203;
    public static final int text_view_with_line_height_from_layout = 0x7F0D0204;
    public static final int text_view_with_line_height_from_style = 0x7F0D0205;
    public static final int text_view_with_theme_line_height = 0x7F0D0206;
    public static final int text_view_without_line_height = 0x7F0D0207;
    /**
     * The table ends at 0x7F0D023B. Every value stays below 0x7F0E0000, where the mipmap IDs
     * begin, so no layout ID can equal a mipmap ID.
     */
    public static final int user_header_crop_controller_view_i18n = 0x7F0D021C;
    public static final int user_upgrade_info_activity_i18n = 0x7F0D022F;
    public static final int utils_toast_view = 0x7F0D0231;
    public static final int x_recycler_view_item = 0x7F0D023A;
    public static final int x_recycler_view_load_more = 0x7F0D023B;

    static {
        // Assigns the fifteen blank finals declared above; each must be assigned exactly once.
        // These values are assigned here rather than inline, so the compiler does not fold them
        // into other classes. A change here reaches callers without recompiling them, which does
        // not hold for the inline constants.
        common_chip_end = 0x7F0D0057;
        common_item_search_model_i18n = 0x7F0D0063;
        include_model_base_hot_topic_layout = 0x7F0D00C6;
        item_model_base_chip_arrorw_down = 0x7F0D00D0;
        item_model_base_chip_arrorw_up = 0x7F0D00D1;
        item_model_base_chip_start = 0x7F0D00D2;
        item_model_base_subject_banner = 0x7F0D00D3;
        main_fragment_empty = 0x7F0D0116;
        main_fragment_model_base = 0x7F0D011C;
        main_fragment_model_base_tab = 0x7F0D011D;
        main_model_base_navigator = 0x7F0D0141;
        main_model_base_tab_fragment_empty_layout = 0x7F0D0142;
        model_report_activity = 0x7F0D0178;
        search_center_feed_back_pic_add = 0x7F0D01D4;
        search_center_feed_back_pic_select = 0x7F0D01D5;
    }

    /**
     * Private and empty, so no code outside the class can create an instance; all access goes
     * through the static fields.
     */
    private R$layout() {
    }
}

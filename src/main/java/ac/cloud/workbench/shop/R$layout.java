/*
 * Holds one public static final int per layout resource, pairing each layout name with a fixed
 * integer id. Nothing here runs: the class only holds these constants, and it is only read
 * statically. Each initializer is a compile-time constant, so Java copies the number into every
 * class that reads it when that class is compiled. A changed value therefore reaches callers only
 * after they are recompiled as well. Fields are listed in ascending name order, and their values
 * rise strictly in that same order, so no two names in the class share an id.
 */
package ac.cloud.workbench.shop;

/**
 * R.layout类用于管理应用的所有布局资源文件的标识符
 * 这个类只包含布局文件的资源ID(如R.layout.activity_main)
 */
public final class R$layout {
    /**
     * _xpopup_adapter_text holds the lowest value in the class, 2131558400. The twenty _xpopup_
     * entries then rise by exactly one per field up to 2131558419. They sort ahead of the abc_
     * entries because '_' (character code 95) orders before 'a' (97). This keeps name order and
     * value order aligned from the first field onward.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_ext_city_picker = 2131558413;
    public static final int _xpopup_ext_common_picker = 2131558414;
    public static final int _xpopup_ext_time_picker = 2131558415;
    public static final int _xpopup_fullscreen_popup_view = 2131558416;
    public static final int _xpopup_image_viewer_popup_view = 2131558417;
    public static final int _xpopup_partshadow_popup_view = 2131558418;
    public static final int _xpopup_position_popup_view = 2131558419;
    /**
     * The abc_ group continues straight on from the _xpopup_ group, with no gap. It runs from
     * 2131558420 here to 2131558447 at abc_tooltip, which is 28 consecutive ids for 28 fields.
     */
    public static final int abc_action_bar_title_item = 2131558420;
    public static final int abc_action_bar_up_container = 2131558421;
    public static final int abc_action_menu_item_layout = 2131558422;
    public static final int abc_action_menu_layout = 2131558423;
    public static final int abc_action_mode_bar = 2131558424;
    public static final int abc_action_mode_close_item_material = 2131558425;
    public static final int abc_activity_chooser_view = 2131558426;
    public static final int abc_activity_chooser_view_list_item = 2131558427;
    public static final int abc_alert_dialog_button_bar_material = 2131558428;
    public static final int abc_alert_dialog_material = 2131558429;
    public static final int abc_alert_dialog_title_material = 2131558430;
    public static final int abc_cascading_menu_item_layout = 2131558431;
    public static final int abc_dialog_title_material = 2131558432;
    public static final int abc_expanded_menu_layout = 2131558433;
    public static final int abc_list_menu_item_checkbox = 2131558434;
    public static final int abc_list_menu_item_icon = 2131558435;
    public static final int abc_list_menu_item_layout = 2131558436;
    public static final int abc_list_menu_item_radio = 2131558437;
    public static final int abc_popup_menu_header_item_layout = 2131558438;
    public static final int abc_popup_menu_item_layout = 2131558439;
    public static final int abc_screen_content_include = 2131558440;
    public static final int abc_screen_simple = 2131558441;
    public static final int abc_screen_simple_overlay_action_mode = 2131558442;
    public static final int abc_screen_toolbar = 2131558443;
    public static final int abc_search_dropdown_item_icons_2line = 2131558444;
    public static final int abc_search_view = 2131558445;
    public static final int abc_select_dialog_material = 2131558446;
    public static final int abc_tooltip = 2131558447;
    /**
     * The numbering jumps here from 2131558447 to 2131558456, and it jumps again to 2131558474 on
     * the next line. A value therefore cannot be worked out by adding an offset to a neighbouring
     * field. Code that needs an id must read the named constant itself.
     */
    public static final int activity_endisable_service = 2131558456;
    public static final int brvah_quick_view_load_more = 2131558474;
    public static final int bvp_layout = 2131558475;
    /**
     * From here the common_ group runs without a gap from 2131558477 to 2131558532, which is 56
     * ids for 56 fields. custom_dialog and the design_ group then continue the same run up to
     * 2131558548.
     */
    public static final int common_ac_loading_dialog_view = 2131558477;
    public static final int common_activity_big_image_viewpager = 2131558478;
    public static final int common_activity_captcha_h5 = 2131558479;
    public static final int common_activity_transparent = 2131558480;
    public static final int common_ai_float_window_view = 2131558481;
    public static final int common_base_title_container = 2131558482;
    public static final int common_bottom_environment_config = 2131558483;
    public static final int common_bottom_impl_list = 2131558484;
    public static final int common_bottom_list_item = 2131558485;
    public static final int common_bottom_single_content = 2131558486;
    public static final int common_chip_end = 2131558487;
    public static final int common_default_popup = 2131558488;
    public static final int common_default_popup_content_left = 2131558489;
    public static final int common_default_tips_popup = 2131558490;
    public static final int common_details_list_info = 2131558491;
    public static final int common_download_model_pop = 2131558492;
    public static final int common_download_toast = 2131558493;
    public static final int common_h5_base_activity = 2131558494;
    public static final int common_h5_router_activity = 2131558495;
    public static final int common_input_popup = 2131558496;
    public static final int common_item_big_image_viewpager = 2131558497;
    public static final int common_item_search_model = 2131558498;
    public static final int common_item_search_model_i18n = 2131558499;
    public static final int common_item_search_model_recommend = 2131558500;
    public static final int common_item_search_result_i18n = 2131558501;
    public static final int common_item_slice_color_details = 2131558502;
    public static final int common_item_slice_details = 2131558503;
    public static final int common_item_special_topics = 2131558504;
    public static final int common_layout_custom_progress_dialog_view = 2131558505;
    public static final int common_layout_delete_popup = 2131558506;
    public static final int common_layout_empty = 2131558507;
    public static final int common_layout_empty_state = 2131558508;
    public static final int common_layout_error = 2131558509;
    public static final int common_layout_error_state = 2131558510;
    public static final int common_layout_footer_loadmore = 2131558511;
    public static final int common_layout_loading = 2131558512;
    public static final int common_layout_loading_state = 2131558513;
    public static final int common_layout_notifacation = 2131558514;
    public static final int common_multi_color_select_recycler_item = 2131558515;
    public static final int common_no_more_data_footview = 2131558516;
    public static final int common_notice_user_open_notification = 2131558517;
    public static final int common_permission_dialog_layout = 2131558518;
    public static final int common_permissions_item = 2131558519;
    public static final int common_popup_slice_file_details = 2131558520;
    public static final int common_printer_details_list_info = 2131558521;
    public static final int common_printer_offline_warn = 2131558522;
    /**
     * The ids follow the spelling of the names, not the number words inside them. So
     * common_search_model_four (2131558524) comes before _one (2131558525), which comes before
     * _three (2131558526) and _two (2131558527). Code that walks these layouts in a chosen order
     * must name each field rather than rely on their relative values.
     */
    public static final int common_search_model_empty = 2131558523;
    public static final int common_search_model_four = 2131558524;
    public static final int common_search_model_one = 2131558525;
    public static final int common_search_model_three = 2131558526;
    public static final int common_search_model_two = 2131558527;
    public static final int common_simple_count_badge_layout = 2131558528;
    public static final int common_toolbar = 2131558529;
    public static final int common_two_input_popup = 2131558530;
    public static final int common_view_load_more = 2131558531;
    public static final int common_workbench_recommend_model = 2131558532;
    /**
     * Because every field is a constant expression, any of them can appear as a case label in a
     * switch over an int layout id. Two fields with equal values would make such a switch fail to
     * compile, so any value added here has to stay unique.
     */
    public static final int custom_dialog = 2131558533;
    public static final int design_bottom_navigation_item = 2131558534;
    public static final int design_bottom_sheet_dialog = 2131558535;
    public static final int design_layout_snackbar = 2131558536;
    public static final int design_layout_snackbar_include = 2131558537;
    public static final int design_layout_tab_icon = 2131558538;
    public static final int design_layout_tab_text = 2131558539;
    public static final int design_menu_item_action_area = 2131558540;
    public static final int design_navigation_item = 2131558541;
    public static final int design_navigation_item_header = 2131558542;
    public static final int design_navigation_item_separator = 2131558543;
    public static final int design_navigation_item_subheader = 2131558544;
    public static final int design_navigation_menu = 2131558545;
    public static final int design_navigation_menu_item = 2131558546;
    public static final int design_text_input_end_icon = 2131558547;
    public static final int design_text_input_start_icon = 2131558548;
    /**
     * After design_text_input_start_icon (2131558548), the sequence resumes only at 2131558596
     * with this field. It then jumps again to 2131558606 and 2131558619, so the entries between
     * here and m3_alert_dialog_title are spaced unevenly.
     */
    public static final int hwpush_trans_activity = 2131558596;
    public static final int item_function_switch_view_layout = 2131558606;
    public static final int jpush_inapp_banner = 2131558619;
    public static final int jpush_popwin_layout = 2131558620;
    public static final int jpush_webview_layout = 2131558621;
    public static final int layout_title = 2131558628;
    public static final int list_footer_view = 2131558632;
    public static final int m3_alert_dialog = 2131558638;
    public static final int m3_alert_dialog_actions = 2131558639;
    public static final int m3_alert_dialog_title = 2131558640;
    /**
     * main_layout_select_printer_popup stands alone at 2131558718. The next value, 2131558749,
     * starts a long unbroken run through the material_, md_, model_, mtrl_ and mult_ groups that
     * ends at 2131558812.
     */
    public static final int main_layout_select_printer_popup = 2131558718;
    public static final int material_chip_input_combo = 2131558749;
    public static final int material_clock_display = 2131558750;
    public static final int material_clock_display_divider = 2131558751;
    public static final int material_clock_period_toggle = 2131558752;
    public static final int material_clock_period_toggle_land = 2131558753;
    public static final int material_clockface_textview = 2131558754;
    public static final int material_clockface_view = 2131558755;
    public static final int material_radial_view_group = 2131558756;
    public static final int material_textinput_timepicker = 2131558757;
    public static final int material_time_chip = 2131558758;
    public static final int material_time_input = 2131558759;
    public static final int material_timepicker = 2131558760;
    public static final int material_timepicker_dialog = 2131558761;
    public static final int material_timepicker_textinput_display = 2131558762;
    public static final int md_dialog_base = 2131558763;
    public static final int md_dialog_stub_buttons = 2131558764;
    public static final int md_dialog_stub_message = 2131558765;
    public static final int md_dialog_stub_recyclerview = 2131558766;
    public static final int md_dialog_stub_scrollview = 2131558767;
    public static final int md_dialog_stub_title = 2131558768;
    public static final int md_listitem = 2131558769;
    public static final int md_listitem_multichoice = 2131558770;
    public static final int md_listitem_singlechoice = 2131558771;
    public static final int model_slice_list_item_container = 2131558779;
    public static final int model_slice_list_item_layout = 2131558780;
    public static final int mtrl_alert_dialog = 2131558781;
    public static final int mtrl_alert_dialog_actions = 2131558782;
    public static final int mtrl_alert_dialog_title = 2131558783;
    public static final int mtrl_alert_select_dialog_item = 2131558784;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558785;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558786;
    /**
     * mtrl_calendar_day (2131558787) sorts before mtrl_calendar_day_of_week (2131558788) because a
     * name that is a prefix of another orders first. mtrl_calendar_days_of_week follows at
     * 2131558789, since 's' orders after '_'.
     */
    public static final int mtrl_calendar_day = 2131558787;
    public static final int mtrl_calendar_day_of_week = 2131558788;
    public static final int mtrl_calendar_days_of_week = 2131558789;
    public static final int mtrl_calendar_horizontal = 2131558790;
    public static final int mtrl_calendar_month = 2131558791;
    public static final int mtrl_calendar_month_labeled = 2131558792;
    public static final int mtrl_calendar_month_navigation = 2131558793;
    public static final int mtrl_calendar_months = 2131558794;
    public static final int mtrl_calendar_vertical = 2131558795;
    public static final int mtrl_calendar_year = 2131558796;
    public static final int mtrl_layout_snackbar = 2131558797;
    public static final int mtrl_layout_snackbar_include = 2131558798;
    public static final int mtrl_navigation_rail_item = 2131558799;
    public static final int mtrl_picker_actions = 2131558800;
    public static final int mtrl_picker_dialog = 2131558801;
    public static final int mtrl_picker_fullscreen = 2131558802;
    public static final int mtrl_picker_header_dialog = 2131558803;
    public static final int mtrl_picker_header_fullscreen = 2131558804;
    public static final int mtrl_picker_header_selection_text = 2131558805;
    public static final int mtrl_picker_header_title_text = 2131558806;
    public static final int mtrl_picker_header_toggle = 2131558807;
    public static final int mtrl_picker_text_input_date = 2131558808;
    public static final int mtrl_picker_text_input_date_range = 2131558809;
    public static final int mult_state_empty = 2131558810;
    public static final int mult_state_error = 2131558811;
    public static final int mult_state_loading = 2131558812;
    /**
     * The notification_ group occupies 2131558817 through 2131558831, which is fifteen consecutive
     * ids for fifteen fields. There is a single skipped value before pager_navigator_layout at
     * 2131558833.
     */
    public static final int notification_action = 2131558817;
    public static final int notification_action_tombstone = 2131558818;
    public static final int notification_media_action = 2131558819;
    public static final int notification_media_cancel_action = 2131558820;
    public static final int notification_template_big_media = 2131558821;
    public static final int notification_template_big_media_custom = 2131558822;
    public static final int notification_template_big_media_narrow = 2131558823;
    public static final int notification_template_big_media_narrow_custom = 2131558824;
    public static final int notification_template_custom_big = 2131558825;
    public static final int notification_template_icon_group = 2131558826;
    public static final int notification_template_lines_media = 2131558827;
    public static final int notification_template_media = 2131558828;
    public static final int notification_template_media_custom = 2131558829;
    public static final int notification_template_part_chronometer = 2131558830;
    public static final int notification_template_part_time = 2131558831;
    public static final int pager_navigator_layout = 2131558833;
    public static final int pager_navigator_layout_no_scroll = 2131558834;
    /**
     * The picker_ group runs consecutively from 2131558835 to 2131558851. It continues the run
     * begun at pager_navigator_layout, so the nineteen fields from there down to
     * picker_wx_preview_bottombar hold nineteen consecutive ids.
     */
    public static final int picker_activity_crop = 2131558835;
    public static final int picker_activity_crop_cover = 2131558836;
    public static final int picker_activity_fragment_wrapper = 2131558837;
    public static final int picker_activity_multi_crop = 2131558838;
    public static final int picker_activity_multipick = 2131558839;
    public static final int picker_activity_preview = 2131558840;
    public static final int picker_default_bottombar = 2131558841;
    public static final int picker_default_titlebar = 2131558842;
    public static final int picker_folder_item = 2131558843;
    public static final int picker_image_grid_item = 2131558844;
    public static final int picker_item = 2131558845;
    public static final int picker_item_camera = 2131558846;
    public static final int picker_item_image_set = 2131558847;
    public static final int picker_item_root = 2131558848;
    public static final int picker_redbook_titlebar = 2131558849;
    public static final int picker_wx_crop_titlebar = 2131558850;
    public static final int picker_wx_preview_bottombar = 2131558851;
    /**
     * popup_menu restarts the sequence at 2131558855. The four fields from here to
     * push_notification_middle then hold 2131558855 to 2131558859 in order.
     */
    public static final int popup_menu = 2131558855;
    public static final int push_download_notification_layout = 2131558856;
    public static final int push_notification = 2131558857;
    public static final int push_notification_large = 2131558858;
    public static final int push_notification_middle = 2131558859;
    /**
     * Between search_activity_web_viewer (2131558867) and search_price_warn_popup (2131558870),
     * two values are skipped even though the names are neighbours. This shows again that adjacent
     * fields need not hold adjacent ids.
     */
    public static final int search_activity_web_viewer = 2131558867;
    public static final int search_price_warn_popup = 2131558870;
    public static final int search_toolbar = 2131558871;
    public static final int select_dialog_item_material = 2131558872;
    public static final int select_dialog_multichoice_material = 2131558873;
    public static final int select_dialog_singlechoice_material = 2131558874;
    public static final int select_photo_bottom_sheet_layout = 2131558875;
    /**
     * The shop_ group holds 2131558876 to 2131558882 without gaps. It continues the run from
     * select_dialog_item_material at 2131558872, and that run ends with
     * shop_virtual_gold_price_view.
     */
    public static final int shop_fragment_order_list = 2131558876;
    public static final int shop_item_order_list = 2131558877;
    public static final int shop_item_order_view = 2131558878;
    public static final int shop_item_refunding = 2131558879;
    public static final int shop_order_expandable_view = 2131558880;
    public static final int shop_popup_refunding = 2131558881;
    public static final int shop_virtual_gold_price_view = 2131558882;

    /**
     * The blank line above does not break the ordering. slice_edit_color_popup takes 2131558883,
     * directly after shop_virtual_gold_price_view at 2131558882, and slice_original_tips_popup
     * then skips one value to 2131558885.
     */
    public static final int slice_edit_color_popup = 2131558883;
    public static final int slice_original_tips_popup = 2131558885;
    public static final int srl_classics_footer = 2131558888;
    public static final int support_simple_spinner_dropdown_item = 2131558889;
    /**
     * The test_ group and the text_view_ group together cover 2131558905 to 2131558919, which is
     * fifteen consecutive ids for fifteen fields. Within the text_view_ entries,
     * text_view_with_line_height_from_appearance, _from_layout and _from_style are ordered by the
     * letters after "from_".
     */
    public static final int test_action_chip = 2131558905;
    public static final int test_chip_zero_corner_radius = 2131558906;
    public static final int test_design_checkbox = 2131558907;
    public static final int test_design_radiobutton = 2131558908;
    public static final int test_navigation_bar_item_layout = 2131558909;
    public static final int test_reflow_chipgroup = 2131558910;
    public static final int test_toolbar = 2131558911;
    public static final int test_toolbar_custom_background = 2131558912;
    public static final int test_toolbar_elevation = 2131558913;
    public static final int test_toolbar_surface = 2131558914;
    public static final int text_view_with_line_height_from_appearance = 2131558915;
    public static final int text_view_with_line_height_from_layout = 2131558916;
    public static final int text_view_with_line_height_from_style = 2131558917;
    public static final int text_view_with_theme_line_height = 2131558918;
    public static final int text_view_without_line_height = 2131558919;
    /**
     * The last entries are spaced widely: 2131558940, 2131558959, 2131558961, and then 2131558970
     * and 2131558971. Consecutive fields therefore differ by anything from 1 to 19 here.
     */
    public static final int user_header_crop_controller_view_i18n = 2131558940;
    public static final int user_upgrade_info_activity_i18n = 2131558959;
    public static final int utils_toast_view = 2131558961;
    /**
     * x_recycler_view_item and x_recycler_view_load_more hold the two highest values in the class,
     * 2131558970 and 2131558971. Every id here lies within 571 of the lowest one, 2131558400,
     * which keeps them all below the lowest value in R$mipmap, 2131623936.
     */
    public static final int x_recycler_view_item = 2131558970;
    public static final int x_recycler_view_load_more = 2131558971;

    /**
     * The private empty constructor means code outside this class cannot write new R$layout().
     * Together with the final modifier, which forbids subclasses, this leaves the class usable
     * only as a holder of its static constants.
     */
    private R$layout() {
    }
}

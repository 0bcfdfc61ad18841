/*
 * Gives fixed int constants, one per named layout entry, that other code can pass to Android calls
 * expecting a layout resource ID instead of writing the raw number. Every value shares the upper
 * sixteen bits 0x7f0d, which differs from the upper halves used by R$mipmap, R$plurals, R$raw and
 * R$xml (0x7f0e, 0x7f0f, 0x7f10, 0x7f14), so no constant here equals one of theirs. The class
 * holds no state and callers only read its static fields. Because these are constant variables,
 * Java copies each value into the reading class at compile time, so a changed value reaches only
 * callers that are recompiled.
 */
package ac.cloud.workbench.usercenter.i18n;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every access goes through a static field such as R$layout.abc_tooltip.
 */
public final class R$layout {
  /**
   * The lowest value here, 0x7f0d0000, is 2131558400 in decimal; the top byte 0x7f keeps the sign
   * bit clear, so every constant in this class is a positive int.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  /**
   * Values rise by one through this leading run (0x7f0d0000 to 0x7f0d002f), so here the low
   * sixteen bits match the entry's position: _xpopup_attach_popup_view is 0x0003, fourth in the
   * list.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * Worked value: the low half 0x000a is 10, so this field equals the base 2131558400 plus 10,
   * which is 2131558410.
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
   * The abc_ names continue straight on from 0x7f0d0013 to 0x7f0d0014, so the change of prefix
   * does not start a new numbering block.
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

  /**
   * abc_tooltip, at 0x7f0d002f, ends the first contiguous run; the next constant jumps to
   * 0x7f0d0038, leaving the eight values 0x0030 through 0x0037 unassigned in this class.
   */
  public static final int abc_tooltip = 0x7f0d002f;

  /**
   * Because of jumps like the one above, no ID here may be computed by adding an offset to another
   * field; each layout has to be referenced through its own constant.
   */
  public static final int activity_endisable_service = 0x7f0d0038;

  /**
   * A further jump: from 0x7f0d0038 to 0x7f0d004a leaves the 17 values 0x0039 through 0x0049
   * unused here.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d004a;

  public static final int bvp_layout = 0x7f0d004b;

  /**
   * Skips exactly one value, 0x7f0d004c, after bvp_layout; from here the entries run with no gaps
   * up to design_text_input_start_icon.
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

  /**
   * Similar names still hold unrelated values: common_input_popup is 0x7f0d0060 while
   * common_two_input_popup is 0x7f0d0082, so picking the wrong field silently selects another
   * entry.
   */
  public static final int common_input_popup = 0x7f0d0060;

  public static final int common_item_big_image_viewpager = 0x7f0d0061;

  public static final int common_item_search_model = 0x7f0d0062;

  public static final int common_item_search_model_i18n = 0x7f0d0063;

  public static final int common_item_search_model_recommend = 0x7f0d0064;

  public static final int common_item_search_result_i18n = 0x7f0d0065;

  public static final int common_item_slice_color_details = 0x7f0d0066;

  public static final int common_item_slice_details = 0x7f0d0067;

  public static final int common_item_special_topics = 0x7f0d0068;

  public static final int common_layout_custom_progress_dialog_view = 0x7f0d0069;

  public static final int common_layout_delete_popup = 0x7f0d006a;

  /**
   * common_layout_empty (0x7f0d006b) and common_layout_empty_state (0x7f0d006c) are separate
   * constants even though the names differ only by a suffix.
   */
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
   * custom_dialog, 0x7f0d0085, sits inside the unbroken run from 0x7f0d004d to 0x7f0d0094, which
   * covers 72 consecutive values.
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

  /**
   * Closes that 72-value run; the next constant, 0x7f0d00c4, is 48 higher.
   */
  public static final int design_text_input_start_icon = 0x7f0d0094;

  /**
   * Worked value: the low half 0x00c4 is 196, so this field equals 2131558400 plus 196, which is
   * 2131558596.
   */
  public static final int hwpush_trans_activity = 0x7f0d00c4;

  /**
   * From here on the values are sparser: this entry sits 10 above the previous one at 0x7f0d00ce,
   * and the next sits 13 higher at 0x7f0d00db.
   */
  public static final int item_function_switch_view_layout = 0x7f0d00ce;

  /**
   * The three jpush_ entries are consecutive (0x00db to 0x00dd), and a gap of seven follows before
   * layout_title at 0x00e4.
   */
  public static final int jpush_inapp_banner = 0x7f0d00db;

  public static final int jpush_popwin_layout = 0x7f0d00dc;

  public static final int jpush_webview_layout = 0x7f0d00dd;

  public static final int layout_title = 0x7f0d00e4;

  public static final int list_footer_view = 0x7f0d00e8;

  /**
   * The m3_ entries run 0x7f0d00ee to 0x7f0d00f0, six above list_footer_view at 0x7f0d00e8.
   */
  public static final int m3_alert_dialog = 0x7f0d00ee;

  public static final int m3_alert_dialog_actions = 0x7f0d00ef;

  public static final int m3_alert_dialog_title = 0x7f0d00f0;

  /**
   * Sits 42 above m3_alert_dialog_title (0x011a minus 0x00f0 is 0x2a), another gap that rules out
   * offset arithmetic between fields.
   */
  public static final int main_fragment_mine_head_i18n = 0x7f0d011a;

  public static final int main_fragment_mine_i18n = 0x7f0d011b;

  /**
   * Jumps 35 from 0x7f0d011b to 0x7f0d013e; the following main_mine_holder is two higher again.
   */
  public static final int main_layout_select_printer_popup = 0x7f0d013e;

  /**
   * main_mine_holder (0x7f0d0140) and user_mine_holder (0x7f0d0227) are distinct constants despite
   * the shared suffix.
   */
  public static final int main_mine_holder = 0x7f0d0140;

  /**
   * The material_ entries run consecutively from 0x7f0d015d to 0x7f0d016a, and the md_ entries
   * carry on without a break to 0x7f0d0173.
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

  public static final int md_dialog_base = 0x7f0d016b;

  public static final int md_dialog_stub_buttons = 0x7f0d016c;

  public static final int md_dialog_stub_message = 0x7f0d016d;

  public static final int md_dialog_stub_recyclerview = 0x7f0d016e;

  public static final int md_dialog_stub_scrollview = 0x7f0d016f;

  public static final int md_dialog_stub_title = 0x7f0d0170;

  public static final int md_listitem = 0x7f0d0171;

  public static final int md_listitem_multichoice = 0x7f0d0172;

  public static final int md_listitem_singlechoice = 0x7f0d0173;

  /**
   * Follows a gap of eight after 0x7f0d0173; from here the model_slice_, mtrl_ and mult_state_
   * entries form one unbroken run up to 0x7f0d019c.
   */
  public static final int model_slice_list_item_container = 0x7f0d017b;

  public static final int model_slice_list_item_layout = 0x7f0d017c;

  /**
   * The 29 mtrl_ entries occupy 0x7f0d017d through 0x7f0d0199 exactly, one value each.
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

  public static final int mult_state_empty = 0x7f0d019a;

  public static final int mult_state_error = 0x7f0d019b;

  public static final int mult_state_loading = 0x7f0d019c;

  /**
   * Starts five above mult_state_loading; the notification_ entries then run without gaps for 15
   * values to 0x7f0d01af.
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

  /**
   * Skips one value, 0x7f0d01b0, and starts a run that the picker_ entries extend to 0x7f0d01c3.
   */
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

  public static final int picker_item = 0x7f0d01bd;

  public static final int picker_item_camera = 0x7f0d01be;

  public static final int picker_item_image_set = 0x7f0d01bf;

  public static final int picker_item_root = 0x7f0d01c0;

  public static final int picker_redbook_titlebar = 0x7f0d01c1;

  public static final int picker_wx_crop_titlebar = 0x7f0d01c2;

  public static final int picker_wx_preview_bottombar = 0x7f0d01c3;

  /**
   * Comes after a gap of four; the push_ and scankit_ entries then follow one by one up to
   * search_activity_web_viewer at 0x7f0d01d3.
   */
  public static final int popup_menu = 0x7f0d01c7;

  public static final int push_download_notification_layout = 0x7f0d01c8;

  public static final int push_notification = 0x7f0d01c9;

  public static final int push_notification_large = 0x7f0d01ca;

  public static final int push_notification_middle = 0x7f0d01cb;

  public static final int scankit_dialog_custom = 0x7f0d01cc;

  public static final int scankit_dialog_layout = 0x7f0d01cd;

  public static final int scankit_layout = 0x7f0d01ce;

  public static final int scankit_title_landscape = 0x7f0d01cf;

  public static final int scankit_zxl_capture = 0x7f0d01d0;

  public static final int scankit_zxl_capture_customed = 0x7f0d01d1;

  public static final int scankit_zxl_capture_new = 0x7f0d01d2;

  public static final int search_activity_web_viewer = 0x7f0d01d3;

  /**
   * Sits three above 0x7f0d01d3; search_toolbar and the select_ entries then continue one by one
   * to 0x7f0d01db.
   */
  public static final int search_price_warn_popup = 0x7f0d01d6;

  public static final int search_toolbar = 0x7f0d01d7;

  public static final int select_dialog_item_material = 0x7f0d01d8;

  public static final int select_dialog_multichoice_material = 0x7f0d01d9;

  public static final int select_dialog_singlechoice_material = 0x7f0d01da;

  public static final int select_photo_bottom_sheet_layout = 0x7f0d01db;

  /**
   * slice_edit_color_popup (0x7f0d01e3) and slice_original_tips_popup (0x7f0d01e5) are two apart,
   * so stepping by one from the first does not reach the second.
   */
  public static final int slice_edit_color_popup = 0x7f0d01e3;

  public static final int slice_original_tips_popup = 0x7f0d01e5;

  /**
   * srl_classics_footer and support_simple_spinner_dropdown_item are adjacent at 0x7f0d01e8 and
   * 0x7f0d01e9; the next entry jumps 16 to 0x7f0d01f9.
   */
  public static final int srl_classics_footer = 0x7f0d01e8;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01e9;

  /**
   * The test_ and text_view_ entries run without gaps from 0x7f0d01f9 to 0x7f0d0207, and the user_
   * entries continue directly from 0x7f0d0208.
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

  public static final int text_view_with_theme_line_height = 0x7f0d0206;

  public static final int text_view_without_line_height = 0x7f0d0207;

  /**
   * The user_ block is a single unbroken run of 41 values, 0x7f0d0208 through 0x7f0d0230, and
   * utils_toast_view continues it at 0x7f0d0231.
   */
  public static final int user_activity_personal_info_item_i18n = 0x7f0d0208;

  public static final int user_adapter_middle_item = 0x7f0d0209;

  public static final int user_address_item_i18n = 0x7f0d020a;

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

  /**
   * user_fragment_mine (0x7f0d0219) and user_fragment_mine_head_i18n (0x7f0d021a) are adjacent but
   * independent; main_fragment_mine_head_i18n at 0x7f0d011a is a different constant again.
   */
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

  /**
   * Worked value: the low half 0x0224 is 548, so this field equals 2131558400 plus 548, which is
   * 2131558948.
   */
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
   * Ends the last dense run; the following constant is nine higher at 0x7f0d023a.
   */
  public static final int utils_toast_view = 0x7f0d0231;

  public static final int x_recycler_view_item = 0x7f0d023a;

  /**
   * Holds the largest value in this class, 0x7f0d023b, which is 571 above the base and 2131558971
   * in decimal.
   */
  public static final int x_recycler_view_load_more = 0x7f0d023b;

  /**
   * As the only constructor, this private one stops code outside the class from creating
   * instances; none is needed since every member is static.
   */
  private R$layout() {}
}

/*
 * Declares a set of named int constants in the 0x7f13xxxx range, each one a label such as a login,
 * shop, printer or slicing message. Most fields get their value from an inline literal and so are
 * compile-time constants. Nine fields are blank finals that the static initializer at the end
 * assigns, which changes when and how their values reach code that reads them. Values rise with
 * the names but are not consecutive, so one ID cannot be computed from another by arithmetic. The
 * class holds no state apart from these values and cannot be instantiated.
 */
package ac.cloud.modelbase.search;

/**
 * Being final with a private constructor, the class is only ever used through its static fields.
 * Reading an inline-initialized field does not trigger class initialization, because such a read
 * is a constant-variable access. Reading any of the nine statically assigned fields does trigger
 * it, and that first read runs the static block once.
 */
public final class R$string {
  /**
   * The leading underscore sorts before letters, so this group comes ahead of abc_.
   */
  public static final int _xpopup_ext_day=0x7f130000;

  public static final int _xpopup_ext_hours=0x7f130001;

  public static final int _xpopup_ext_minutes=0x7f130002;

  public static final int _xpopup_ext_month=0x7f130003;

  public static final int _xpopup_ext_seconds=0x7f130004;

  public static final int _xpopup_ext_year=0x7f130005;

  public static final int abc_action_bar_home_description=0x7f130006;

  public static final int abc_action_bar_up_description=0x7f130007;

  public static final int abc_action_menu_overflow_description=0x7f130008;

  public static final int abc_action_mode_done=0x7f130009;

  public static final int abc_activity_chooser_view_see_all=0x7f13000a;

  public static final int abc_activitychooserview_choose_application=0x7f13000b;

  public static final int abc_capital_off=0x7f13000c;

  public static final int abc_capital_on=0x7f13000d;

  public static final int abc_menu_alt_shortcut_label=0x7f13000e;

  public static final int abc_menu_ctrl_shortcut_label=0x7f13000f;

  public static final int abc_menu_delete_shortcut_label=0x7f130010;

  public static final int abc_menu_enter_shortcut_label=0x7f130011;

  public static final int abc_menu_function_shortcut_label=0x7f130012;

  public static final int abc_menu_meta_shortcut_label=0x7f130013;

  public static final int abc_menu_shift_shortcut_label=0x7f130014;

  public static final int abc_menu_space_shortcut_label=0x7f130015;

  public static final int abc_menu_sym_shortcut_label=0x7f130016;

  public static final int abc_prepend_shortcut_label=0x7f130017;

  public static final int abc_search_hint=0x7f130018;

  public static final int abc_searchview_description_clear=0x7f130019;

  public static final int abc_searchview_description_query=0x7f13001a;

  public static final int abc_searchview_description_search=0x7f13001b;

  public static final int abc_searchview_description_submit=0x7f13001c;

  public static final int abc_searchview_description_voice=0x7f13001d;

  public static final int abc_shareactionprovider_share_with=0x7f13001e;

  public static final int abc_shareactionprovider_share_with_application=0x7f13001f;

  public static final int abc_toolbar_collapse_description=0x7f130020;

  public static final int add_APP_network=0x7f130021;

  public static final int add_printer_by_ble_tip=0x7f130022;

  public static final int add_printer_connect_fail_spannable_text=0x7f130023;

  public static final int add_printer_connect_tip=0x7f130024;

  public static final int add_printer_hand_connect_dialog_input_content=0x7f130025;

  public static final int add_printer_hand_connect_dialog_input_hint=0x7f130026;

  public static final int add_printer_hand_connect_dialog_title=0x7f130027;

  public static final int add_printer_hand_connect_spannable_text=0x7f130028;

  public static final int add_printer_wifi=0x7f130029;

  public static final int add_printer_wifi_connect_fail=0x7f13002a;

  public static final int add_printer_wifi_connect_guide_two=0x7f13002b;

  public static final int add_printer_wifi_connect_time_out=0x7f13002c;

  public static final int add_printer_wifi_list_empty=0x7f13002d;

  public static final int add_printer_wifi_tip=0x7f13002e;

  public static final int add_printer_wifi_tips=0x7f13002f;

  /**
   * The value jumps here from 0x7f13002f to 0x7f130069, so neighbouring names do not imply
   * neighbouring values.
   */
  public static final int agree_open_notification=0x7f130069;

  public static final int all_special_topics=0x7f13006a;

  public static final int androidx_startup=0x7f13006b;

  public static final int angle_range=0x7f13006c;

  public static final int app_model_base_contest=0x7f13006d;

  public static final int app_name=0x7f13006e;

  public static final int appbar_scrolling_view_behavior=0x7f13006f;

  public static final int auto=0x7f130070;

  public static final int automatic_support=0x7f130071;

  public static final int automatic_support2=0x7f130072;

  public static final int backtracking_terminates=0x7f130073;

  public static final int beginner_guide_exit_des=0x7f130074;

  public static final int being_cleaned_up=0x7f130075;

  public static final int being_exposure_view=0x7f130076;

  public static final int bluetooth_network=0x7f130077;

  public static final int bluetooth_retypepassword=0x7f130078;

  public static final int bluetooth_showmessage=0x7f130079;

  public static final int bluetooth_wifipassword_error_add=0x7f13007a;

  public static final int bluetooth_wifipassword_error_tips=0x7f13007b;

  public static final int bottom_exposure_time_range=0x7f13007c;

  public static final int bottom_layers_range=0x7f13007d;

  public static final int bottom_sheet_behavior=0x7f13007e;

  public static final int bottomsheet_action_expand_halfway=0x7f13007f;

  public static final int brvah_load_complete=0x7f130080;

  public static final int brvah_load_end=0x7f130081;

  public static final int brvah_load_failed=0x7f130082;

  public static final int brvah_loading=0x7f130083;

  public static final int character_counter_content_description=0x7f130084;

  public static final int character_counter_overflowed_content_description=0x7f130085;

  public static final int character_counter_pattern=0x7f130086;

  public static final int check_printer_normal=0x7f130087;

  public static final int chip_text=0x7f130088;

  public static final int clear_text_end_icon_content_description=0x7f130089;

  public static final int click_to_view_resolution_guide=0x7f13008a;

  public static final int cloud=0x7f13008b;

  public static final int collection_label_text=0x7f13008c;

  public static final int collection_topic_list_is_empty=0x7f13008d;

  public static final int collects=0x7f13008e;

  public static final int common_back=0x7f13008f;

  public static final int common_can_print=0x7f130090;

  public static final int common_cancel=0x7f130091;

  public static final int common_check_all=0x7f130092;

  public static final int common_commit=0x7f130093;

  public static final int common_delete=0x7f130094;

  public static final int common_edit=0x7f130095;

  public static final int common_empty_state_no_data=0x7f130096;

  public static final int common_error_model_data=0x7f130097;

  public static final int common_error_state_msg=0x7f130098;

  public static final int common_error_state_retry=0x7f130099;

  public static final int common_finish=0x7f13009a;

  public static final int common_finish_two=0x7f13009b;

  public static final int common_fold=0x7f13009c;

  public static final int common_get_data_fail=0x7f13009d;

  public static final int common_google_play_services_enable_button=0x7f13009e;

  public static final int common_google_play_services_enable_text=0x7f13009f;

  public static final int common_google_play_services_enable_title=0x7f1300a0;

  public static final int common_google_play_services_install_button=0x7f1300a1;

  public static final int common_google_play_services_install_text=0x7f1300a2;

  public static final int common_google_play_services_install_title=0x7f1300a3;

  public static final int common_google_play_services_notification_channel_name=0x7f1300a4;

  public static final int common_google_play_services_notification_ticker=0x7f1300a5;

  public static final int common_google_play_services_unknown_issue=0x7f1300a6;

  public static final int common_google_play_services_unsupported_text=0x7f1300a7;

  public static final int common_google_play_services_update_button=0x7f1300a8;

  public static final int common_google_play_services_update_text=0x7f1300a9;

  public static final int common_google_play_services_update_title=0x7f1300aa;

  public static final int common_google_play_services_updating_text=0x7f1300ab;

  public static final int common_google_play_services_wear_update_text=0x7f1300ac;

  public static final int common_have_select_machine_type=0x7f1300ad;

  public static final int common_hours=0x7f1300ae;

  public static final int common_load_complete=0x7f1300af;

  public static final int common_load_end=0x7f1300b0;

  public static final int common_load_failed=0x7f1300b1;

  public static final int common_load_state_exception=0x7f1300b2;

  public static final int common_load_url_failed=0x7f1300b3;

  public static final int common_loading=0x7f1300b4;

  public static final int common_loading_state_loading=0x7f1300b5;

  public static final int common_minutes=0x7f1300b6;

  public static final int common_no_data_to_show=0x7f1300b7;

  public static final int common_no_more_data=0x7f1300b8;

  public static final int common_no_url_load=0x7f1300b9;

  public static final int common_now_loading=0x7f1300ba;

  public static final int common_ok=0x7f1300bb;

  public static final int common_open_on_phone=0x7f1300bc;

  public static final int common_other=0x7f1300bd;

  public static final int common_press_exit_again=0x7f1300be;

  public static final int common_print_model_recommend=0x7f1300bf;

  public static final int common_refuse=0x7f1300c0;

  public static final int common_report=0x7f1300c1;

  public static final int common_report_fail=0x7f1300c2;

  public static final int common_request_network=0x7f1300c3;

  public static final int common_save_pic=0x7f1300c4;

  public static final int common_save_pic_failed=0x7f1300c5;

  public static final int common_save_pic_success=0x7f1300c6;

  public static final int common_seconds=0x7f1300c7;

  public static final int common_setting=0x7f1300c8;

  public static final int common_signin_button_text=0x7f1300c9;

  public static final int common_signin_button_text_long=0x7f1300ca;

  public static final int common_skip=0x7f1300cb;

  public static final int common_unfold=0x7f1300cc;

  public static final int common_zwai_title=0x7f1300cd;

  public static final int connect_printer_ble=0x7f1300ce;

  public static final int connect_to_printer_hotspots=0x7f1300cf;

  public static final int connect_wifi=0x7f1300d0;

  public static final int connect_wifi_name=0x7f1300d1;

  public static final int consumption_of_consumables=0x7f1300d2;

  public static final int contour_extrusion_width=0x7f1300d3;

  public static final int contours_num=0x7f1300d4;

  public static final int contours_velocity=0x7f1300d5;

  public static final int control_function_switch_support=0x7f1300d6;

  public static final int control_z_move_help=0x7f1300d7;

  public static final int cooling_fan=0x7f1300d8;

  public static final int copy_email=0x7f1300d9;

  public static final int copy_link=0x7f1300da;

  public static final int copy_link_text=0x7f1300db;

  public static final int cycle_cleaning=0x7f1300dc;

  public static final int delete_file_failed=0x7f1300de;

  public static final int density_range=0x7f1300df;

  public static final int designer_center_model_delete_confirm=0x7f1300e0;

  public static final int designer_center_model_review_failed=0x7f1300e1;

  public static final int designer_center_model_top_text=0x7f1300e2;

  public static final int designer_center_model_under_review=0x7f1300e3;

  public static final int designer_center_models=0x7f1300e4;

  public static final int designer_certification_again=0x7f1300e5;

  public static final int designer_certification_agreement=0x7f1300e6;

  public static final int designer_certification_agreement_h5_title=0x7f1300e7;

  public static final int designer_certification_agreement_key=0x7f1300e8;

  public static final int designer_certification_agreement_no_check=0x7f1300e9;

  public static final int designer_certification_commit=0x7f1300ea;

  public static final int designer_certification_contact=0x7f1300eb;

  public static final int designer_certification_contact_empty=0x7f1300ec;

  public static final int designer_certification_contact_error=0x7f1300ed;

  public static final int designer_certification_desc=0x7f1300ee;

  public static final int designer_certification_failed=0x7f1300ef;

  public static final int designer_certification_model_link=0x7f1300f0;

  public static final int designer_certification_model_link_empty=0x7f1300f1;

  public static final int designer_certification_model_link_tips=0x7f1300f2;

  public static final int designer_certification_nick_name=0x7f1300f3;

  public static final int designer_certification_nick_name_empty=0x7f1300f4;

  public static final int designer_certification_nick_name_repeat=0x7f1300f5;

  public static final int designer_certification_pop=0x7f1300f6;

  public static final int designer_certification_social_add_link=0x7f1300f7;

  public static final int designer_certification_social_media_link=0x7f1300f8;

  public static final int designer_certification_success=0x7f1300f9;

  public static final int designer_certification_success_desc=0x7f1300fa;

  public static final int designer_certification_tell_me_more=0x7f1300fb;

  public static final int designer_certification_title=0x7f1300fc;

  public static final int designer_certification_wait=0x7f1300fd;

  public static final int designer_certification_wait_desc=0x7f1300fe;

  public static final int designer_certification_website=0x7f1300ff;

  public static final int dialog_dismiss=0x7f130101;

  public static final int dialog_settings=0x7f130103;

  public static final int dialog_tip_ble_disconnect=0x7f130104;

  public static final int dialog_tip_ble_enable=0x7f130105;

  public static final int dialog_tip_ble_permission=0x7f130106;

  public static final int dialog_tip_gps_enable=0x7f130107;

  public static final int digits_num=0x7f130108;

  public static final int digits_num_decimal=0x7f130109;

  public static final int direct_print=0x7f13010a;

  public static final int disagree_open_notification=0x7f13010b;

  public static final int downloaded_message=0x7f13010c;

  public static final int email=0x7f13010d;

  public static final int empty_velocity=0x7f13010f;

  public static final int end_not_begin=0x7f130110;

  public static final int enter_password_name_wifi=0x7f130111;

  public static final int error_1000=0x7f130112;

  public static final int error_1001=0x7f130113;

  public static final int error_1002=0x7f130114;

  public static final int error_1004=0x7f130115;

  public static final int error_icon_content_description=0x7f130116;

  public static final int error_peer_video_camera_connect=0x7f130117;

  public static final int error_peer_video_load=0x7f130118;

  public static final int exposed_dropdown_menu_content_description=0x7f13014e;

  public static final int exposure_time=0x7f13014f;

  public static final int exposure_time_range=0x7f130150;

  public static final int fab_transformation_scrim_behavior=0x7f130151;

  public static final int fab_transformation_sheet_behavior=0x7f130152;

  public static final int fan_speed_range=0x7f130153;

  public static final int fan_speed_tips=0x7f130154;

  public static final int fcm_fallback_notification_channel_label=0x7f130155;

  public static final int fdm_automatic_support_explain=0x7f130156;

  public static final int fdm_close=0x7f130157;

  public static final int fdm_open=0x7f130158;

  public static final int fdm_preheating=0x7f130159;

  public static final int feed_failure=0x7f13015a;

  public static final int feed_manual_termination=0x7f13015b;

  public static final int file_add_automatic_support=0x7f13015c;

  public static final int file_add_automatic_support_2=0x7f13015d;

  public static final int file_add_time=0x7f13015e;

  public static final int file_all_slice_param=0x7f13015f;

  public static final int file_anti_aliasing=0x7f130160;

  public static final int file_auto_support_angle=0x7f130161;

  public static final int file_auto_support_density=0x7f130162;

  public static final int file_bottom_valve=0x7f130163;

  public static final int file_brace_add_tip=0x7f130164;

  public static final int file_brace_go_add=0x7f130165;

  public static final int file_check_param_title=0x7f130166;

  public static final int file_choice_stl=0x7f130167;

  public static final int file_consumable=0x7f130168;

  public static final int file_delete_success=0x7f130169;

  public static final int file_download_fail=0x7f13016a;

  public static final int file_edge=0x7f13016b;

  public static final int file_enable_fallback=0x7f13016c;

  public static final int file_expose_time=0x7f13016d;

  public static final int file_failed=0x7f13016e;

  public static final int file_filling_density=0x7f13016f;

  public static final int file_first_floor_speed_mm=0x7f130170;

  public static final int file_fixed_scale=0x7f130171;

  public static final int file_format_not_supported=0x7f130172;

  public static final int file_format_stl=0x7f130173;

  public static final int file_go_change=0x7f130174;

  public static final int file_has_download_in_dir=0x7f130175;

  public static final int file_has_save_to_workbench=0x7f130176;

  public static final int file_has_upload_success=0x7f130177;

  public static final int file_hollow=0x7f130178;

  public static final int file_idling_speed_mm=0x7f130179;

  public static final int file_input_template_name=0x7f13017a;

  public static final int file_less_two_hundred_mega=0x7f13017b;

  public static final int file_mb=0x7f13017c;

  public static final int file_model=0x7f13017d;

  public static final int file_model_library=0x7f13017e;

  public static final int file_model_load_failed=0x7f13017f;

  public static final int file_model_loading=0x7f130180;

  public static final int file_model_preview=0x7f130181;

  public static final int file_model_save=0x7f130182;

  public static final int file_model_size=0x7f130183;

  public static final int file_model_size_large=0x7f130184;

  public static final int file_model_size_show=0x7f130185;

  public static final int file_model_size_too_large=0x7f130186;

  public static final int file_model_size_zero=0x7f130187;

  public static final int file_model_wall_thickness_mm=0x7f130188;

  public static final int file_more_model_to_base=0x7f130189;

  public static final int file_my_printer=0x7f13018a;

  public static final int file_no_saving_model=0x7f13018b;

  public static final int file_no_template=0x7f13018c;

  public static final int file_no_uploading_file=0x7f13018d;

  public static final int file_not_exists=0x7f13018e;

  public static final int file_not_support_current_printer=0x7f13018f;

  public static final int file_nothing=0x7f130190;

  public static final int file_nozzle_temperature=0x7f130191;

  public static final int file_number=0x7f130192;

  public static final int file_official_slice=0x7f130193;

  public static final int file_online_slice=0x7f130194;

  public static final int file_operation_by_step=0x7f130195;

  public static final int file_over_80=0x7f130196;

  public static final int file_platform_attachment=0x7f130197;

  public static final int file_printer_type=0x7f130198;

  public static final int file_pullback_distance_mm=0x7f130199;

  public static final int file_reset=0x7f13019a;

  public static final int file_retry=0x7f13019b;

  public static final int file_retry_failed=0x7f13019c;

  public static final int file_rotate=0x7f13019d;

  public static final int file_save_to_workbench_fail=0x7f13019e;

  public static final int file_size=0x7f13019f;

  /**
   * This name differs from file_size only by the trailing underscore and carries a different value
   * (0x7f1301a0 against 0x7f13019f), so the two are not interchangeable.
   */
  public static final int file_size_=0x7f1301a0;

  public static final int file_skirt=0x7f1301a1;

  public static final int file_slice=0x7f1301a2;

  public static final int file_slice_file_can_print=0x7f1301a3;

  public static final int file_slice_online=0x7f1301a4;

  public static final int file_slice_param=0x7f1301a5;

  public static final int file_space_use=0x7f1301a6;

  public static final int file_store_full=0x7f1301a7;

  public static final int file_stow=0x7f1301a8;

  public static final int file_support_min_length=0x7f1301a9;

  public static final int file_template_name_null=0x7f1301aa;

  public static final int file_template_save=0x7f1301ab;

  public static final int file_template_smartmodel=0x7f1301ac;

  public static final int file_token_failed=0x7f1301ad;

  public static final int file_transmission_management=0x7f1301ae;

  public static final int file_type=0x7f1301af;

  public static final int file_up_height=0x7f1301b0;

  public static final int file_upload=0x7f1301b1;

  public static final int file_upload_cancel=0x7f1301b2;

  public static final int file_upload_fail=0x7f1301b3;

  public static final int file_upload_failed=0x7f1301b4;

  public static final int file_upload_file_damage=0x7f1301b5;

  public static final int file_upload_file_fail=0x7f1301b6;

  public static final int file_upload_file_successful=0x7f1301b7;

  public static final int file_upload_manager=0x7f1301b8;

  public static final int file_upload_running=0x7f1301b9;

  public static final int file_upload_success=0x7f1301ba;

  public static final int file_upload_url=0x7f1301bb;

  public static final int file_upload_url_failed=0x7f1301bc;

  public static final int file_upload_waiting=0x7f1301bd;

  public static final int file_withdrawal_speed_mm=0x7f1301be;

  public static final int file_zip=0x7f1301bf;

  public static final int file_zoom=0x7f1301c0;

  public static final int files_back=0x7f1301c1;

  public static final int filling=0x7f1301c2;

  public static final int find_interest_model=0x7f1301c3;

  public static final int finish_make_zero=0x7f1301c4;

  public static final int force_cancel_task=0x7f1301c5;

  public static final int force_cancel_task_tips=0x7f1301c6;

  public static final int function_open=0x7f1301ce;

  public static final int get_download_url_fail=0x7f1301d0;

  public static final int go_connect_printer_hotspots=0x7f1301d2;

  public static final int have_finished=0x7f1301d7;

  public static final int have_start_stop_moving=0x7f1301d8;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1301d9;

  public static final int high_speed_print_content=0x7f1301da;

  public static final int high_speed_print_tip=0x7f1301db;

  public static final int hms_apk_not_installed_hints=0x7f1301dc;

  public static final int hms_bindfaildlg_message=0x7f1301dd;

  public static final int hms_bindfaildlg_title=0x7f1301de;

  public static final int hms_confirm=0x7f1301df;

  public static final int hms_is_spoof=0x7f1301e0;

  public static final int hms_push_channel=0x7f1301e1;

  public static final int hms_push_google=0x7f1301e2;

  public static final int hms_push_vmall=0x7f1301e3;

  public static final int hms_spoof_hints=0x7f1301e4;

  public static final int hotbed_temp_range=0x7f1301e5;

  public static final int icon_content_description=0x7f1301e6;

  public static final int in_pictures_dir_name=0x7f1301e8;

  public static final int is_stop_task=0x7f1301ea;

  public static final int item_view_role_description=0x7f1301eb;

  public static final int jg_channel_name_p_default=0x7f1301ec;

  public static final int jg_channel_name_p_high=0x7f1301ed;

  public static final int jg_channel_name_p_low=0x7f1301ee;

  public static final int jg_channel_name_p_min=0x7f1301ef;

  public static final int language_deutsch=0x7f1301f1;

  public static final int language_english=0x7f1301f2;

  /**
   * This identifier contains non-ASCII letters, so the source must be compiled with an encoding
   * that matches the file, such as UTF-8. Otherwise the name may not resolve and callers spelling
   * it correctly would fail to compile.
   */
  public static final int language_pусский=0x7f1301f3;

  public static final int language_simple_chinese=0x7f1301f4;

  public static final int language_system=0x7f1301f5;

  public static final int lcd_heating=0x7f1301f6;

  public static final int lcd_heating_time=0x7f1301f7;

  public static final int loading=0x7f1301f8;

  public static final int local=0x7f1301f9;

  public static final int login_and_register=0x7f1301fa;

  public static final int login_and_register_email=0x7f1301fb;

  public static final int login_and_register_phone=0x7f1301fc;

  public static final int login_code_not_ok=0x7f1301fd;

  public static final int login_country_code_is_null=0x7f1301fe;

  public static final int login_email=0x7f1301ff;

  public static final int login_email_error=0x7f130200;

  public static final int login_email_hint=0x7f130201;

  public static final int login_email_login=0x7f130202;

  public static final int login_email_not_null=0x7f130203;

  public static final int login_email_register=0x7f130204;

  public static final int login_expired=0x7f130205;

  public static final int login_find_pwd=0x7f130207;

  public static final int login_find_pwd_email=0x7f130208;

  public static final int login_find_pwd_phone=0x7f130209;

  public static final int login_forget_new_pwd=0x7f13020a;

  public static final int login_forget_pwd=0x7f13020b;

  public static final int login_forget_save=0x7f13020c;

  public static final int login_get_code=0x7f13020d;

  public static final int login_input_verification_code=0x7f13020e;

  public static final int login_next=0x7f13020f;

  public static final int login_not_get_code=0x7f130210;

  public static final int login_not_get_code_tips=0x7f130211;

  public static final int login_not_get_code_title_tips=0x7f130212;

  public static final int login_password_not_ok=0x7f130213;

  public static final int login_phone=0x7f130214;

  public static final int login_phone_error=0x7f130215;

  public static final int login_phone_hint=0x7f130216;

  public static final int login_phone_login=0x7f130217;

  public static final int login_phone_register=0x7f130218;

  public static final int login_privacy_policy=0x7f130219;

  public static final int login_privacy_policy_key=0x7f13021a;

  public static final int login_pwd=0x7f13021b;

  public static final int login_pwd_hint=0x7f13021c;

  public static final int login_register_agreement=0x7f13021d;

  public static final int login_send_code_email=0x7f13021e;

  public static final int login_send_code_phone=0x7f13021f;

  public static final int login_set_nick_name_bt_text=0x7f130220;

  public static final int login_set_nick_name_tile=0x7f130221;

  public static final int login_set_nick_name_tips=0x7f130222;

  public static final int login_sub_title_email=0x7f130223;

  public static final int login_sub_title_new=0x7f130224;

  public static final int login_sub_title_phone=0x7f130225;

  public static final int login_success=0x7f130226;

  public static final int login_title=0x7f130227;

  public static final int login_user_agreement=0x7f130228;

  public static final int login_user_agreement_key=0x7f130229;

  public static final int login_verification_code=0x7f13022a;

  public static final int login_welcome_login=0x7f13022b;

  public static final int login_welcome_register=0x7f13022c;

  public static final int m3_ref_typeface_brand_display_regular=0x7f13022d;

  public static final int m3_ref_typeface_brand_medium=0x7f13022e;

  public static final int m3_ref_typeface_brand_regular=0x7f13022f;

  public static final int m3_ref_typeface_plain_medium=0x7f130230;

  public static final int m3_ref_typeface_plain_regular=0x7f130231;

  public static final int m3_sys_motion_easing_accelerated=0x7f130232;

  public static final int m3_sys_motion_easing_decelerated=0x7f130233;

  public static final int m3_sys_motion_easing_emphasized=0x7f130234;

  public static final int m3_sys_motion_easing_linear=0x7f130235;

  public static final int m3_sys_motion_easing_standard=0x7f130236;

  public static final int m3_sys_typescale_body_large_font=0x7f130237;

  public static final int m3_sys_typescale_body_medium_font=0x7f130238;

  public static final int m3_sys_typescale_body_small_font=0x7f130239;

  public static final int m3_sys_typescale_display_large_font=0x7f13023a;

  public static final int m3_sys_typescale_display_medium_font=0x7f13023b;

  public static final int m3_sys_typescale_display_small_font=0x7f13023c;

  public static final int m3_sys_typescale_headline_large_font=0x7f13023d;

  public static final int m3_sys_typescale_headline_medium_font=0x7f13023e;

  public static final int m3_sys_typescale_headline_small_font=0x7f13023f;

  public static final int m3_sys_typescale_label_large_font=0x7f130240;

  public static final int m3_sys_typescale_label_medium_font=0x7f130241;

  public static final int m3_sys_typescale_label_small_font=0x7f130242;

  public static final int m3_sys_typescale_title_large_font=0x7f130243;

  public static final int m3_sys_typescale_title_medium_font=0x7f130244;

  public static final int m3_sys_typescale_title_small_font=0x7f130245;

  public static final int main_add_auto_support=0x7f130246;

  public static final int main_add_automatic_support=0x7f130247;

  public static final int main_add_automatic_support_2=0x7f130248;

  public static final int main_add_new_printer=0x7f130249;

  public static final int main_add_printer=0x7f13024a;

  public static final int main_add_printer_fail=0x7f13024b;

  public static final int main_add_printer_success=0x7f13024c;

  public static final int main_anti_aliasing_level=0x7f13024d;

  public static final int main_applicable_consumables=0x7f13024e;

  public static final int main_automatic_support_density=0x7f13024f;

  public static final int main_automatic_support_density_2=0x7f130250;

  public static final int main_bind_printer_title=0x7f130251;

  public static final int main_binding_time=0x7f130252;

  public static final int main_bottom_expose_time=0x7f130253;

  public static final int main_bottom_num=0x7f130254;

  public static final int main_bottom_time_of_exposure_s=0x7f130255;

  public static final int main_change_word_try_again=0x7f130256;

  public static final int main_check_bind_by_other_user=0x7f130257;

  public static final int main_check_printer_network=0x7f130258;

  public static final int main_checking=0x7f130259;

  /**
   * This is a blank final, not a constant variable: its value 0x7f13025a comes from the static
   * block. Callers read it at run time instead of having the literal inlined, so it cannot appear
   * in a switch case label or an annotation value. The value fits the rising order between
   * main_checking (0x7f130259) and main_cloud_printing_count (0x7f13025b).
   */
  public static final int main_clear_record_fail;

  public static final int main_cloud_printing_count=0x7f13025b;

  public static final int main_cloud_printing_duration=0x7f13025c;

  public static final int main_cloud_printing_history=0x7f13025d;

  public static final int main_cloud_printing_time=0x7f13025e;

  public static final int main_cloud_printing_times=0x7f13025f;

  public static final int main_confirm=0x7f130260;

  public static final int main_confirm_add=0x7f130261;

  public static final int main_connect_printer_wifi=0x7f130262;

  public static final int main_connect_printer_wifi_success=0x7f130263;

  public static final int main_connect_printer_wifi_tips=0x7f130264;

  public static final int main_connection_mode=0x7f130265;

  public static final int main_control_auto_feedback=0x7f130266;

  public static final int main_control_close_engine=0x7f130267;

  public static final int main_control_exposure_test=0x7f130268;

  public static final int main_control_exposure_test_time=0x7f130269;

  public static final int main_control_exposure_working=0x7f13026a;

  public static final int main_control_fan_power=0x7f13026b;

  public static final int main_control_feedback_speed=0x7f13026c;

  public static final int main_control_file_manager=0x7f13026d;

  public static final int main_control_hardware_parameters=0x7f13026e;

  public static final int main_control_make_zero=0x7f13026f;

  public static final int main_control_move=0x7f130270;

  public static final int main_control_move_once=0x7f130271;

  public static final int main_control_network_message=0x7f130272;

  public static final int main_control_open_door_check_switch=0x7f130273;

  public static final int main_control_panel=0x7f130274;

  public static final int main_control_reset_zero=0x7f130275;

  public static final int main_control_resin_state=0x7f130276;

  public static final int main_control_save_setting=0x7f130277;

  public static final int main_control_setting=0x7f130278;

  public static final int main_control_start_exposure_test=0x7f130279;

  public static final int main_control_uv_power=0x7f13027a;

  public static final int main_control_wait_last_move=0x7f13027b;

  public static final int main_create_new_template=0x7f13027c;

  public static final int main_create_slice_template=0x7f13027d;

  public static final int main_create_template=0x7f13027e;

  public static final int main_create_template_wait=0x7f13027f;

  public static final int main_data_more=0x7f130280;

  public static final int main_data_panel=0x7f130281;

  public static final int main_data_panel_details=0x7f130282;

  public static final int main_date_pick_title=0x7f130283;

  public static final int main_delete_file=0x7f130284;

  public static final int main_delete_task=0x7f130285;

  public static final int main_device_cn=0x7f130286;

  public static final int main_device_cn_hint=0x7f130287;

  public static final int main_downloading=0x7f130288;

  public static final int main_edit_slice_template=0x7f130289;

  public static final int main_enable_fallback=0x7f13028a;

  public static final int main_exchange=0x7f13028b;

  public static final int main_extruder_temperature=0x7f13028c;

  public static final int main_fdm=0x7f13028d;

  public static final int main_fdm_content1=0x7f13028e;

  public static final int main_fdm_content2=0x7f13028f;

  public static final int main_fdm_content3=0x7f130290;

  public static final int main_fdm_content4=0x7f130291;

  public static final int main_fdm_content4_change=0x7f130292;

  public static final int main_fdm_content_end=0x7f130293;

  public static final int main_fdm_content_start=0x7f130294;

  public static final int main_fdm_title=0x7f130295;

  public static final int main_file=0x7f130296;

  public static final int main_file_not_support=0x7f130297;

  public static final int main_file_not_support2=0x7f130298;

  public static final int main_file_type_all=0x7f130299;

  public static final int main_file_type_recommend=0x7f13029a;

  public static final int main_file_type_section=0x7f13029b;

  public static final int main_filling_density=0x7f13029c;

  public static final int main_filter_cn=0x7f13029d;

  public static final int main_first_select_file=0x7f13029e;

  public static final int main_gray_level=0x7f13029f;

  public static final int main_hardware_parameters=0x7f1302a0;

  public static final int main_hot_bed_temperature=0x7f1302a1;

  public static final int main_hot_bed_temperature_c=0x7f1302a2;

  public static final int main_how_to_find_cn=0x7f1302a3;

  public static final int main_idling_speed_mm=0x7f1302a4;

  public static final int main_image_penumbra=0x7f1302a5;

  public static final int main_initiate_printing=0x7f1302a6;

  public static final int main_input_printer_name=0x7f1302a7;

  public static final int main_is_delete_file=0x7f1302a8;

  public static final int main_is_delete_printer=0x7f1302a9;

  public static final int main_is_delete_task=0x7f1302aa;

  public static final int main_is_stop_task=0x7f1302ab;

  public static final int main_layer_thickness=0x7f1302ac;

  public static final int main_layer_thickness_mm=0x7f1302ad;

  public static final int main_lcd=0x7f1302ae;

  public static final int main_lcd_content1=0x7f1302af;

  public static final int main_lcd_content2=0x7f1302b0;

  public static final int main_lcd_content3=0x7f1302b1;

  public static final int main_lcd_scan=0x7f1302b2;

  public static final int main_light_off_time=0x7f1302b3;

  public static final int main_light_off_time_s=0x7f1302b4;

  public static final int main_light_source_configuration=0x7f1302b5;

  public static final int main_machine_model=0x7f1302b6;

  public static final int main_machine_size=0x7f1302b7;

  public static final int main_machine_type=0x7f1302b8;

  public static final int main_machine_weight=0x7f1302b9;

  public static final int main_mine=0x7f1302ba;

  public static final int main_model_anti_aliasing_level=0x7f1302bb;

  public static final int main_model_consumable_type=0x7f1302bc;

  public static final int main_model_recommend=0x7f1302bd;

  public static final int main_model_wall_thickness_mm=0x7f1302be;

  public static final int main_monitoring_task=0x7f1302bf;

  public static final int main_network_reset=0x7f1302c0;

  public static final int main_new=0x7f1302c1;

  public static final int main_new_file_count=0x7f1302c2;

  public static final int main_no_file_btn_upload=0x7f1302c3;

  public static final int main_no_file_info=0x7f1302c4;

  public static final int main_no_file_tv1=0x7f1302c5;

  public static final int main_no_file_tv2=0x7f1302c6;

  public static final int main_no_more_data=0x7f1302c7;

  public static final int main_no_printers_available=0x7f1302c8;

  public static final int main_no_task_tv=0x7f1302c9;

  public static final int main_no_usable_file=0x7f1302ca;

  public static final int main_not_device_code=0x7f1302cb;

  public static final int main_not_empty=0x7f1302cc;

  public static final int main_not_found_model=0x7f1302cd;

  public static final int main_not_printing=0x7f1302ce;

  public static final int main_not_set_publish_time=0x7f1302cf;

  public static final int main_not_set_user_name=0x7f1302d0;

  public static final int main_nozzle_temperature=0x7f1302d1;

  public static final int main_number_of_bottom_layers=0x7f1302d2;

  public static final int main_operation_failure=0x7f1302d3;

  public static final int main_operation_mode=0x7f1302d4;

  public static final int main_other_add=0x7f1302d5;

  public static final int main_paused=0x7f1302d6;

  public static final int main_pausing=0x7f1302d7;

  public static final int main_pausing_wait=0x7f1302d8;

  public static final int main_permissions=0x7f1302d9;

  public static final int main_platform_attachment=0x7f1302da;

  public static final int main_popular_help=0x7f1302db;

  public static final int main_preparing=0x7f1302dc;

  public static final int main_print_again=0x7f1302dd;

  public static final int main_print_size=0x7f1302de;

  public static final int main_print_tips=0x7f1302df;

  public static final int main_printable_file=0x7f1302e0;

  public static final int main_printer=0x7f1302e1;

  public static final int main_printer_axis_801=0x7f1302e2;

  public static final int main_printer_axis_802=0x7f1302e3;

  public static final int main_printer_axis_803=0x7f1302e4;

  public static final int main_printer_axis_804=0x7f1302e5;

  public static final int main_printer_axis_805=0x7f1302e6;

  public static final int main_printer_axis_806=0x7f1302e7;

  public static final int main_printer_busy=0x7f1302e8;

  public static final int main_printer_busy_task=0x7f1302e9;

  public static final int main_printer_check_update=0x7f1302ea;

  public static final int main_printer_details_title=0x7f1302eb;

  public static final int main_printer_disconnect=0x7f1302ec;

  public static final int main_printer_exposure_901=0x7f1302ed;

  public static final int main_printer_exposure_902=0x7f1302ee;

  public static final int main_printer_exposure_903=0x7f1302ef;

  public static final int main_printer_exposure_904=0x7f1302f0;

  public static final int main_printer_file_cloud=0x7f1302f1;

  public static final int main_printer_file_local=0x7f1302f2;

  public static final int main_printer_file_u=0x7f1302f3;

  public static final int main_printer_firmware_download_failed=0x7f1302f4;

  public static final int main_printer_firmware_download_success=0x7f1302f5;

  public static final int main_printer_firmware_downloading=0x7f1302f6;

  public static final int main_printer_firmware_downloading2=0x7f1302f7;

  public static final int main_printer_firmware_downloading3=0x7f1302f8;

  public static final int main_printer_firmware_install_time=0x7f1302f9;

  public static final int main_printer_firmware_updating=0x7f1302fa;

  public static final int main_printer_firmware_updating_completed=0x7f1302fb;

  public static final int main_printer_firmware_updating_text=0x7f1302fc;

  public static final int main_printer_free=0x7f1302fd;

  public static final int main_printer_hotspots_name=0x7f1302fe;

  public static final int main_printer_name=0x7f1302ff;

  public static final int main_printer_network_camera=0x7f130300;

  public static final int main_printer_network_ip=0x7f130301;

  public static final int main_printer_network_mac=0x7f130302;

  public static final int main_printer_network_ssid=0x7f130303;

  public static final int main_printer_network_status=0x7f130304;

  public static final int main_printer_network_type=0x7f130305;

  public static final int main_printer_no_file=0x7f130306;

  public static final int main_printer_offline=0x7f130307;

  public static final int main_printer_open_wifi=0x7f130308;

  public static final int main_printer_ota_cancel=0x7f130309;

  public static final int main_printer_piece=0x7f13030a;

  public static final int main_printer_reset_title=0x7f13030b;

  public static final int main_printer_reset_zero_success=0x7f13030c;

  public static final int main_printer_return_zero_success=0x7f13030d;

  public static final int main_printer_status=0x7f13030e;

  public static final int main_printer_stop_success=0x7f13030f;

  public static final int main_printer_total_consumption=0x7f130310;

  public static final int main_printer_total_times=0x7f130311;

  public static final int main_printer_type=0x7f130312;

  public static final int main_printer_type_select=0x7f130313;

  public static final int main_printer_unused=0x7f130314;

  public static final int main_printer_update=0x7f130315;

  public static final int main_printer_update_content=0x7f130316;

  public static final int main_printer_update_firmware=0x7f130317;

  public static final int main_printer_update_version=0x7f130318;

  public static final int main_printer_updating_busy=0x7f130319;

  public static final int main_printer_used=0x7f13031a;

  public static final int main_printer_wifi_connect_after=0x7f13031b;

  public static final int main_printer_wifi_hot_name=0x7f13031c;

  public static final int main_printer_wifi_hot_pwd=0x7f13031d;

  public static final int main_printer_wifi_list_search=0x7f13031e;

  public static final int main_printer_wifi_list_tips=0x7f13031f;

  public static final int main_printer_wifi_list_title=0x7f130320;

  public static final int main_printing=0x7f130321;

  public static final int main_printing_btn=0x7f130322;

  public static final int main_printing_completion_rate=0x7f130323;

  public static final int main_printing_consume=0x7f130324;

  public static final int main_printing_speed=0x7f130325;

  public static final int main_printing_speed_mm=0x7f130326;

  public static final int main_pullback_distance_mm=0x7f130327;

  public static final int main_rated_power=0x7f130328;

  public static final int main_recognition_failed=0x7f130329;

  public static final int main_rename=0x7f13032a;

  public static final int main_reset_network_success=0x7f13032b;

  public static final int main_reset_printer_network_tips=0x7f13032c;

  public static final int main_resuming=0x7f13032d;

  public static final int main_save_to_file=0x7f13032e;

  public static final int main_scan=0x7f13032f;

  public static final int main_scan_cn_hint=0x7f130330;

  public static final int main_scan_cn_result_hint=0x7f130331;

  public static final int main_scan_failed=0x7f130332;

  public static final int main_search_model=0x7f130333;

  public static final int main_select_printer=0x7f130334;

  public static final int main_select_printer_content=0x7f130335;

  public static final int main_select_printer_tips=0x7f130336;

  public static final int main_select_printer_tips_fdm=0x7f130337;

  public static final int main_skip_to_main=0x7f130338;

  public static final int main_slice_again=0x7f130339;

  public static final int main_slice_consumables=0x7f13033a;

  public static final int main_slice_consumption_of_consumables=0x7f13033b;

  public static final int main_slice_details=0x7f13033c;

  public static final int main_slice_file_info=0x7f13033d;

  public static final int main_slice_goto_print=0x7f13033e;

  public static final int main_slice_layers=0x7f13033f;

  public static final int main_slice_print_duration=0x7f130340;

  public static final int main_slice_setting=0x7f130341;

  public static final int main_slice_template=0x7f130342;

  public static final int main_slice_template_no=0x7f130343;

  public static final int main_slicing=0x7f130344;

  public static final int main_slicing_software=0x7f130345;

  public static final int main_start_printing=0x7f130346;

  public static final int main_suggest_you_like=0x7f130347;

  public static final int main_task=0x7f130348;

  public static final int main_task_cancel=0x7f130349;

  public static final int main_task_canceled=0x7f13034a;

  public static final int main_task_complete=0x7f13034b;

  public static final int main_task_finished=0x7f13034c;

  public static final int main_task_pause=0x7f13034d;

  public static final int main_task_printing=0x7f13034e;

  public static final int main_task_resume=0x7f13034f;

  public static final int main_task_slice_file=0x7f130350;

  public static final int main_technical_principle=0x7f130351;

  public static final int main_template_custom=0x7f130352;

  public static final int main_template_name=0x7f130353;

  public static final int main_thickness_type=0x7f130354;

  public static final int main_time_of_exposure_s=0x7f130355;

  public static final int main_tips=0x7f130356;

  public static final int main_upload_file_btn=0x7f130357;

  public static final int main_usage_overview=0x7f130358;

  public static final int main_withdrawal_speed_mm=0x7f130359;

  public static final int main_workbench=0x7f13035a;

  public static final int main_workbench_add_printer_tips=0x7f13035b;

  public static final int main_workbench_change=0x7f13035c;

  public static final int main_workbench_elapsed_time=0x7f13035d;

  public static final int main_workbench_recommended_for_you=0x7f13035e;

  public static final int main_workbench_recommended_model=0x7f13035f;

  public static final int main_workbench_remain_time=0x7f130360;

  public static final int main_workbench_slice_remain_time=0x7f130361;

  public static final int main_workbench_task_printer_type=0x7f130362;

  public static final int main_workbench_task_slicing=0x7f130363;

  public static final int main_xy_resolution=0x7f130364;

  public static final int main_z_axis_accuracy=0x7f130365;

  public static final int make_zero_before_up_or_down_tips=0x7f130366;

  public static final int make_zero_tips=0x7f130367;

  public static final int material_clock_display_divider=0x7f130368;

  public static final int material_clock_toggle_content_description=0x7f130369;

  public static final int material_hour_selection=0x7f13036a;

  public static final int material_hour_suffix=0x7f13036b;

  public static final int material_minute_selection=0x7f13036c;

  public static final int material_minute_suffix=0x7f13036d;

  public static final int material_motion_easing_accelerated=0x7f13036e;

  public static final int material_motion_easing_decelerated=0x7f13036f;

  public static final int material_motion_easing_emphasized=0x7f130370;

  public static final int material_motion_easing_linear=0x7f130371;

  public static final int material_motion_easing_standard=0x7f130372;

  public static final int material_slider_range_end=0x7f130373;

  public static final int material_slider_range_start=0x7f130374;

  public static final int material_timepicker_am=0x7f130375;

  public static final int material_timepicker_clock_mode_description=0x7f130376;

  public static final int material_timepicker_hour=0x7f130377;

  public static final int material_timepicker_minute=0x7f130378;

  public static final int material_timepicker_pm=0x7f130379;

  public static final int material_timepicker_select_time=0x7f13037a;

  public static final int material_timepicker_text_input_mode_description=0x7f13037b;

  public static final int material_type=0x7f13037c;

  public static final int me_give_comment=0x7f13037d;

  public static final int menu_copy_link=0x7f13037e;

  public static final int menu_open_with_other_browser=0x7f13037f;

  public static final int menu_refresh=0x7f130380;

  public static final int menu_share=0x7f130381;

  public static final int message_activity_not_found=0x7f130382;

  public static final int message_copy_to_clipboard=0x7f130383;

  public static final int message_download_started=0x7f130384;

  public static final int message_invalid_url=0x7f130385;

  public static final int min_length_range=0x7f13038a;

  public static final int mine_designer=0x7f13038b;

  public static final int mine_holder_about_us=0x7f13038c;

  public static final int mine_holder_check_update=0x7f13038d;

  public static final int mine_holder_check_update_dialog_cancel_button=0x7f13038e;

  public static final int mine_holder_check_update_dialog_des=0x7f13038f;

  public static final int mine_holder_check_update_dialog_title=0x7f130390;

  public static final int mine_holder_check_update_dialog_update_button=0x7f130391;

  public static final int mine_holder_check_update_do_not_remind_again=0x7f130392;

  public static final int mine_holder_check_update_downloading=0x7f130393;

  public static final int mine_holder_check_update_error=0x7f130394;

  public static final int mine_holder_check_update_find_new_version=0x7f130395;

  public static final int mine_holder_check_update_progress_dialog_cancel_button=0x7f130396;

  public static final int mine_holder_check_update_progress_dialog_des=0x7f130397;

  public static final int mine_holder_check_update_progress_dialog_hint_button=0x7f130398;

  public static final int mine_holder_check_update_tips=0x7f130399;

  public static final int mine_holder_collections=0x7f13039a;

  public static final int mine_holder_designer=0x7f13039b;

  public static final int mine_holder_feedback=0x7f13039c;

  public static final int mine_holder_help=0x7f13039d;

  public static final int mine_holder_likes=0x7f13039e;

  public static final int mine_holder_not_update_tips=0x7f13039f;

  public static final int mine_holder_setting=0x7f1303a0;

  public static final int mine_holder_upvote_sepcial=0x7f1303a1;

  public static final int mine_like=0x7f1303a2;

  public static final int mine_message=0x7f1303a3;

  public static final int mine_model=0x7f1303a4;

  public static final int mine_my_model=0x7f1303a5;

  public static final int mine_no_user_name=0x7f1303a6;

  public static final int model_abnormal=0x7f1303a7;

  public static final int model_detail_slice_file_add_printer_bt=0x7f1303a8;

  public static final int model_detail_slice_file_consumables=0x7f1303a9;

  public static final int model_detail_slice_file_look_slice_bt=0x7f1303aa;

  public static final int model_detail_slice_file_size=0x7f1303ab;

  public static final int model_detail_slice_file_use_tips=0x7f1303ac;

  public static final int model_number=0x7f1303ad;

  public static final int model_rendering=0x7f1303ae;

  public static final int model_slice_adapter_notice=0x7f1303af;

  public static final int model_slice_add_printer_tip=0x7f1303b0;

  public static final int model_slice_available_slice=0x7f1303b1;

  public static final int model_slice_custom_slice=0x7f1303b2;

  public static final int model_slice_detail_from=0x7f1303b3;

  public static final int model_slice_filter_tip=0x7f1303b4;

  public static final int model_slice_list_info_title=0x7f1303b5;

  public static final int model_slice_list_models_title=0x7f1303b6;

  public static final int model_slice_list_title=0x7f1303b7;

  public static final int model_slice_my_slice=0x7f1303b8;

  public static final int model_slice_select_item_add_printer_model=0x7f1303b9;

  public static final int model_slice_select_item_date=0x7f1303ba;

  public static final int model_slice_select_item_noadd_printer_model=0x7f1303bb;

  public static final int model_slice_select_item_time=0x7f1303bc;

  public static final int model_slice_select_title=0x7f1303bd;

  public static final int model_slice_select_title_tips=0x7f1303be;

  public static final int model_slice_tips_first_step_one=0x7f1303bf;

  public static final int model_slice_tips_first_step_three=0x7f1303c0;

  public static final int model_slice_tips_first_step_two=0x7f1303c1;

  public static final int model_slice_tips_first_sub_title=0x7f1303c2;

  public static final int model_slice_tips_first_title=0x7f1303c3;

  public static final int model_slice_tips_second_step_one=0x7f1303c4;

  public static final int model_slice_tips_second_title=0x7f1303c5;

  public static final int more_language=0x7f1303c6;

  public static final int more_than_one_million_models=0x7f1303c7;

  public static final int move_axis_zero=0x7f1303c8;

  public static final int move_complete_operation=0x7f1303c9;

  public static final int move_down_distance_finish=0x7f1303ca;

  public static final int move_down_distance_start=0x7f1303cb;

  public static final int move_up_distance_finish=0x7f1303cc;

  public static final int move_up_distance_start=0x7f1303cd;

  public static final int mqtt_message_fail_or_time_out=0x7f1303ce;

  public static final int msg_nodata_history=0x7f1303cf;

  public static final int mtrl_badge_numberless_content_description=0x7f1303d0;

  public static final int mtrl_chip_close_icon_content_description=0x7f1303d1;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1303d2;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1303d3;

  public static final int mtrl_picker_a11y_next_month=0x7f1303d4;

  public static final int mtrl_picker_a11y_prev_month=0x7f1303d5;

  public static final int mtrl_picker_announce_current_selection=0x7f1303d6;

  public static final int mtrl_picker_cancel=0x7f1303d7;

  public static final int mtrl_picker_confirm=0x7f1303d8;

  public static final int mtrl_picker_date_header_selected=0x7f1303d9;

  public static final int mtrl_picker_date_header_title=0x7f1303da;

  public static final int mtrl_picker_date_header_unselected=0x7f1303db;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1303dc;

  public static final int mtrl_picker_invalid_format=0x7f1303dd;

  public static final int mtrl_picker_invalid_format_example=0x7f1303de;

  public static final int mtrl_picker_invalid_format_use=0x7f1303df;

  public static final int mtrl_picker_invalid_range=0x7f1303e0;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1303e1;

  public static final int mtrl_picker_out_of_range=0x7f1303e2;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1303e3;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1303e4;

  public static final int mtrl_picker_range_header_selected=0x7f1303e5;

  public static final int mtrl_picker_range_header_title=0x7f1303e6;

  public static final int mtrl_picker_range_header_unselected=0x7f1303e7;

  public static final int mtrl_picker_save=0x7f1303e8;

  public static final int mtrl_picker_text_input_date_hint=0x7f1303e9;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1303ea;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1303eb;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1303ec;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1303ed;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1303ee;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1303ef;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1303f0;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1303f1;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1303f2;

  public static final int mtrl_timepicker_confirm=0x7f1303f3;

  public static final int multi_color_available_colors=0x7f1303f4;

  public static final int multi_color_box_checked_exception_tip=0x7f1303f5;

  public static final int multi_color_box_connected=0x7f1303f6;

  public static final int multi_color_box_disconnected=0x7f1303f7;

  public static final int multi_color_box_material_feed_completed=0x7f1303f8;

  public static final int multi_color_box_material_return_completed=0x7f1303f9;

  public static final int multi_color_box_not_match_and_sync=0x7f1303fa;

  public static final int multi_color_box_not_match_tip=0x7f1303fb;

  public static final int multi_color_box_type_name=0x7f1303fc;

  public static final int multi_color_box_version_mismatch_tip=0x7f1303fd;

  public static final int multi_color_check_materials_title=0x7f1303fe;

  public static final int multi_color_edit=0x7f1303ff;

  public static final int multi_color_edit_manually=0x7f130400;

  public static final int multi_color_edit_materials_color=0x7f130401;

  public static final int multi_color_edit_materials_pantone_title=0x7f130402;

  public static final int multi_color_edit_materials_pop_hint=0x7f130403;

  public static final int multi_color_edit_materials_pop_title=0x7f130404;

  public static final int multi_color_edit_materials_select_color_tip=0x7f130405;

  public static final int multi_color_edit_materials_title=0x7f130406;

  public static final int multi_color_edit_no_settings_enter_directly=0x7f130407;

  public static final int multi_color_edit_unknown_consumables_exist=0x7f130408;

  public static final int multi_color_layer_thickness=0x7f130409;

  public static final int multi_color_model_color=0x7f13040a;

  public static final int multi_color_model_detail_slice_file_size=0x7f13040b;

  public static final int multi_color_model_material=0x7f13040c;

  public static final int multi_color_model_size_tips=0x7f13040d;

  public static final int multi_color_not_entering_yet=0x7f13040e;

  public static final int multi_color_not_sync_box_tip=0x7f13040f;

  public static final int multi_color_one_click_sync=0x7f130410;

  public static final int multi_color_print_start_directly=0x7f130411;

  public static final int multi_color_printing_options=0x7f130412;

  public static final int multi_color_reset_view=0x7f130413;

  public static final int multi_color_select_materials_tips=0x7f130414;

  public static final int multi_color_show_more_parameters=0x7f130415;

  public static final int multi_color_single_color_print=0x7f130416;

  public static final int multi_color_slice_select_item_time=0x7f130417;

  public static final int multi_color_synced_box_tip=0x7f130418;

  public static final int multi_color_with_box_relation=0x7f130419;

  public static final int network_connect_scan=0x7f13041c;

  public static final int network_reset=0x7f13041d;

  public static final int network_reset_next=0x7f13041e;

  public static final int new_binding_time=0x7f13041f;

  public static final int new_firmware_version=0x7f130420;

  public static final int new_print_total_time=0x7f130421;

  public static final int new_printer_offline=0x7f130422;

  public static final int new_printer_printing=0x7f130423;

  public static final int new_printer_total_time=0x7f130424;

  public static final int new_printing_times=0x7f130425;

  public static final int new_total_resin=0x7f130426;

  public static final int new_total_wire_rod=0x7f130427;

  public static final int no=0x7f130428;

  public static final int no_cn=0x7f130429;

  public static final int not_enough_storage_space=0x7f13042c;

  public static final int not_get_file_name=0x7f13042d;

  public static final int not_run_on_emulator=0x7f13042e;

  public static final int not_support_this_format_download=0x7f13042f;

  public static final int notice_open_notification_tips=0x7f130430;

  public static final int nozzle_temp_range=0x7f130431;

  public static final int off_time_range=0x7f130432;

  public static final int online_slice_finish_load_model_tip=0x7f130433;

  public static final int online_slice_hollow_config_count=0x7f130434;

  public static final int online_slice_hollow_config_dialog_close=0x7f130435;

  public static final int online_slice_hollow_config_dialog_open=0x7f130436;

  public static final int online_slice_hollow_config_hollow_title=0x7f130437;

  public static final int online_slice_hollow_config_hollowing=0x7f130438;

  public static final int online_slice_hollow_config_hollowing_tip=0x7f130439;

  public static final int online_slice_hollow_config_key_hollow_depth=0x7f13043a;

  public static final int online_slice_hollow_config_key_hollow_inner_radius=0x7f13043b;

  public static final int online_slice_hollow_config_key_hollow_out_radius=0x7f13043c;

  public static final int online_slice_hollow_config_key_thickness=0x7f13043d;

  public static final int online_slice_hollow_config_shell_title=0x7f13043e;

  public static final int online_slice_hollow_done_tip_popup_cancel_text=0x7f13043f;

  public static final int online_slice_hollow_done_tip_popup_config_text=0x7f130440;

  public static final int online_slice_hollow_done_tip_popup_content=0x7f130441;

  public static final int online_slice_hollow_loading_text=0x7f130442;

  public static final int online_slice_hollow_repeat_tip_popup_content=0x7f130443;

  public static final int online_slice_hollow_tip_1=0x7f130444;

  public static final int online_slice_hollow_tip_2=0x7f130445;

  public static final int online_slice_hollow_tip_3=0x7f130446;

  public static final int online_slice_hollow_tip_5=0x7f130447;

  public static final int online_slice_hollow_tip_6=0x7f130448;

  public static final int online_slice_hollow_tip_7=0x7f130449;

  public static final int online_slice_hollow_tip_8=0x7f13044a;

  public static final int online_slice_quick_print_dialog_content_1=0x7f13044b;

  public static final int online_slice_quick_print_dialog_content_2=0x7f13044c;

  public static final int online_slice_reset=0x7f13044d;

  public static final int open=0x7f13044e;

  public static final int open_image=0x7f13044f;

  public static final int original_author=0x7f130450;

  public static final int other_way_add=0x7f130451;

  public static final int password_toggle_content_description=0x7f130457;

  public static final int path_password_eye=0x7f130458;

  public static final int path_password_eye_mask_strike_through=0x7f130459;

  public static final int path_password_eye_mask_visible=0x7f13045a;

  public static final int path_password_strike_through=0x7f13045b;

  public static final int permission_request_camera_permission=0x7f13045e;

  public static final int permission_request_dialog_cancel_text=0x7f13045f;

  public static final int permission_request_dialog_ok_text=0x7f130460;

  public static final int permission_request_location_permission=0x7f130461;

  public static final int permission_request_location_service=0x7f130462;

  public static final int permission_request_package_install_permission=0x7f130463;

  public static final int permission_request_storage_permission=0x7f130464;

  public static final int permission_request_storage_permission_two=0x7f130465;

  public static final int permission_request_wifi_enable=0x7f130466;

  public static final int picker_str_bottom_choose=0x7f130468;

  public static final int picker_str_bottom_original=0x7f130469;

  public static final int picker_str_bottom_preview=0x7f13046a;

  public static final int picker_str_camera_permission=0x7f13046b;

  public static final int picker_str_day=0x7f13046c;

  public static final int picker_str_folder_image_unit=0x7f13046d;

  public static final int picker_str_folder_item_all=0x7f13046e;

  public static final int picker_str_folder_item_image=0x7f13046f;

  public static final int picker_str_folder_item_video=0x7f130470;

  public static final int picker_str_hour=0x7f130471;

  public static final int picker_str_item_take_photo=0x7f130472;

  public static final int picker_str_item_take_video=0x7f130473;

  public static final int picker_str_milli=0x7f130474;

  public static final int picker_str_minute=0x7f130475;

  public static final int picker_str_permission_go_setting=0x7f130476;

  public static final int picker_str_permission_refuse_setting=0x7f130477;

  public static final int picker_str_preview_empty=0x7f130478;

  public static final int picker_str_redBook_full=0x7f130479;

  public static final int picker_str_redBook_gap=0x7f13047a;

  public static final int picker_str_second=0x7f13047b;

  public static final int picker_str_storage_permission=0x7f13047c;

  public static final int picker_str_str_video_over_max_duration=0x7f13047d;

  public static final int picker_str_this_months=0x7f13047e;

  public static final int picker_str_this_week=0x7f13047f;

  public static final int picker_str_time_format=0x7f130480;

  public static final int picker_str_tip_action_frequently=0x7f130481;

  public static final int picker_str_tip_cant_preview_video=0x7f130482;

  public static final int picker_str_tip_media_empty=0x7f130483;

  public static final int picker_str_tip_mimeTypes_empty=0x7f130484;

  public static final int picker_str_tip_only_select_image=0x7f130485;

  public static final int picker_str_tip_only_select_one_video=0x7f130486;

  public static final int picker_str_tip_only_select_video=0x7f130487;

  public static final int picker_str_tip_shield=0x7f130488;

  public static final int picker_str_tip_singleCrop_error=0x7f130489;

  public static final int picker_str_tip_video_less_min_duration=0x7f13048a;

  public static final int picker_str_title_all=0x7f13048b;

  public static final int picker_str_title_crop=0x7f13048c;

  public static final int picker_str_title_crop_right=0x7f13048d;

  public static final int picker_str_title_image=0x7f13048e;

  public static final int picker_str_title_right=0x7f13048f;

  public static final int picker_str_title_video=0x7f130490;

  public static final int picker_str_today=0x7f130491;

  public static final int please_checked_first=0x7f130492;

  public static final int please_connect_to_printer_hotspots=0x7f130493;

  public static final int please_connect_toac_back=0x7f130494;

  public static final int please_enter_name_wifi=0x7f130495;

  public static final int please_enter_password_wifi=0x7f130496;

  public static final int please_input_wifi_pwd=0x7f130497;

  public static final int popup_start_printing=0x7f130499;

  public static final int preview_tips=0x7f13049a;

  public static final int price_free=0x7f13049b;

  public static final int price_pay=0x7f13049c;

  public static final int price_pay_info=0x7f13049d;

  public static final int print_platform_attachment_type=0x7f13049e;

  public static final int print_platform_attachment_type2=0x7f13049f;

  public static final int print_stopping=0x7f1304a0;

  public static final int printer_add_failed=0x7f1304a1;

  public static final int printer_add_manually_wifi=0x7f1304a2;

  public static final int printer_add_wifi=0x7f1304a3;

  public static final int printer_ble=0x7f1304a4;

  public static final int printer_ble_connect_success=0x7f1304a5;

  public static final int printer_busy_or_offline=0x7f1304a6;

  public static final int printer_cn=0x7f1304a7;

  public static final int printer_cn_scan=0x7f1304a8;

  public static final int printer_cn_tips=0x7f1304a9;

  public static final int printer_connect_network=0x7f1304aa;

  public static final int printer_connect_success=0x7f1304ab;

  public static final int printer_control_axis_move_stop=0x7f1304ac;

  public static final int printer_control_exposure_img=0x7f1304ad;

  public static final int printer_control_start_clean=0x7f1304ae;

  public static final int printer_control_start_cleaning=0x7f1304af;

  public static final int printer_details_advanced=0x7f1304b0;

  public static final int printer_details_tool=0x7f1304b1;

  public static final int printer_details_using_help=0x7f1304b2;

  public static final int printer_downloading_file=0x7f1304b3;

  public static final int printer_firmware_downloading=0x7f1304b4;

  public static final int printer_firmware_latest_firmware=0x7f1304b5;

  public static final int printer_firmware_latest_version=0x7f1304b6;

  public static final int printer_firmware_update_now=0x7f1304b7;

  public static final int printer_firmware_update_predict=0x7f1304b8;

  public static final int printer_firmware_updating=0x7f1304b9;

  public static final int printer_goto_update_firmware=0x7f1304ba;

  public static final int printer_have_firmware_update=0x7f1304bb;

  public static final int printer_have_new_firmware=0x7f1304bc;

  public static final int printer_have_select_machine_type=0x7f1304bd;

  public static final int printer_is_offline=0x7f1304be;

  public static final int printer_machine_type=0x7f1304bf;

  public static final int printer_material_manager_automatic=0x7f1304c0;

  public static final int printer_material_manager_box_first=0x7f1304c1;

  public static final int printer_material_manager_box_other=0x7f1304c2;

  public static final int printer_material_manager_box_second=0x7f1304c3;

  public static final int printer_material_manager_colorBox_unavailabel=0x7f1304c4;

  public static final int printer_material_manager_desc=0x7f1304c5;

  public static final int printer_material_manager_drying_remain_time=0x7f1304c6;

  public static final int printer_material_manager_drying_start=0x7f1304c7;

  public static final int printer_material_manager_drying_stop=0x7f1304c8;

  public static final int printer_material_manager_drying_temprature=0x7f1304c9;

  public static final int printer_material_manager_exit=0x7f1304ca;

  public static final int printer_material_manager_external_unavailabel=0x7f1304cb;

  public static final int printer_material_manager_feed=0x7f1304cc;

  public static final int printer_material_manager_feed_exiting=0x7f1304cd;

  public static final int printer_material_manager_feed_feeding=0x7f1304ce;

  public static final int printer_material_manager_nozzle_heating=0x7f1304cf;

  public static final int printer_material_manager_on_exit=0x7f1304d0;

  public static final int printer_material_manager_on_feed=0x7f1304d1;

  public static final int printer_material_manager_set_drying_duration=0x7f1304d2;

  public static final int printer_material_manager_set_drying_not_start=0x7f1304d3;

  public static final int printer_material_manager_set_drying_setting=0x7f1304d4;

  public static final int printer_material_manager_set_drying_start=0x7f1304d5;

  public static final int printer_material_manager_set_drying_temprature=0x7f1304d6;

  public static final int printer_material_manager_tab_title=0x7f1304d7;

  public static final int printer_material_manager_title=0x7f1304d8;

  public static final int printer_name=0x7f1304d9;

  public static final int printer_net_problem_guide=0x7f1304da;

  public static final int printer_network_connecting=0x7f1304db;

  public static final int printer_network_help=0x7f1304dc;

  public static final int printer_not_exit=0x7f1304dd;

  public static final int printer_noviceguide_alter_btn_start=0x7f1304de;

  public static final int printer_noviceguide_alter_desc=0x7f1304df;

  public static final int printer_noviceguide_alter_title=0x7f1304e0;

  public static final int printer_open_location=0x7f1304e1;

  public static final int printer_open_location_tips1=0x7f1304e2;

  public static final int printer_open_location_tips2=0x7f1304e3;

  public static final int printer_other_add=0x7f1304e4;

  public static final int printer_send_wifi=0x7f1304e5;

  public static final int printer_set_releasefilm_delete_printer=0x7f1304e6;

  public static final int printer_set_releasefilm_print_count=0x7f1304e7;

  public static final int printer_set_releasefilm_print_layer=0x7f1304e8;

  public static final int printer_set_releasefilm_replace_helper=0x7f1304e9;

  public static final int printer_set_releasefilm_suggest=0x7f1304ea;

  public static final int printer_set_releasefilm_tip=0x7f1304eb;

  public static final int printer_setting_network_click_to_use=0x7f1304ec;

  public static final int printer_tips_next=0x7f1304ed;

  public static final int printer_use_tips=0x7f1304ee;

  public static final int printer_wifi_connect_after=0x7f1304ef;

  public static final int printer_wifi_hotspots_connect_success=0x7f1304f0;

  public static final int printer_wifi_list_tips=0x7f1304f1;

  public static final int printer_wifi_problem_guide=0x7f1304f2;

  public static final int printer_wifiname_onscreen_capture=0x7f1304f3;

  public static final int printer_x_axis=0x7f1304f4;

  public static final int printer_y_axis=0x7f1304f5;

  public static final int printer_z_axis=0x7f1304f6;

  public static final int pull_back_length=0x7f1304f8;

  public static final int push_cat_body=0x7f1304f9;

  public static final int push_cat_head=0x7f1304fa;

  public static final int reason_print_finish=0x7f1304fb;

  public static final int reason_slice_failed=0x7f1304fc;

  public static final int reason_slice_finish=0x7f1304fd;

  public static final int reason_task_cancel=0x7f1304fe;

  public static final int reason_task_pause=0x7f1304ff;

  public static final int reason_task_pause_title=0x7f130500;

  public static final int reason_task_report=0x7f130501;

  public static final int receive_mqtt_msg_time_out_retry=0x7f130502;

  public static final int recommend_print_type=0x7f130503;

  public static final int refresh_often_tip=0x7f130504;

  public static final int refresh_text=0x7f130505;

  public static final int request_data=0x7f130506;

  public static final int return_failure=0x7f130507;

  public static final int return_manual_termination=0x7f130508;

  public static final int save_image=0x7f130509;

  public static final int save_image_success=0x7f13050a;

  public static final int save_link=0x7f13050b;

  public static final int scan_binding=0x7f13050c;

  public static final int scan_binding_printer=0x7f13050d;

  public static final int search_about_key=0x7f13051a;

  public static final int search_added_to_transfer_list=0x7f13051b;

  public static final int search_batch_operation_cancel_first=0x7f13051c;

  public static final int search_batch_operation_please_click_save_button=0x7f13051d;

  public static final int search_batch_saving=0x7f13051e;

  public static final int search_cancel_batch=0x7f13051f;

  public static final int search_change_word_retry=0x7f130520;

  public static final int search_choice_model_format=0x7f130521;

  /**
   * This is a blank final assigned 0x7f130522 in the static block, between
   * search_choice_model_format (0x7f130521) and the confirm variant below. Like the other
   * statically assigned fields, it is not usable as a case label, and reading it forces class
   * initialization.
   */
  public static final int search_clear_search_history;

  /**
   * This is a blank final assigned 0x7f130523 in the static block. Its value is one above
   * search_clear_search_history, and search_close at 0x7f130524 follows it.
   */
  public static final int search_clear_search_history_confirm;

  public static final int search_close=0x7f130524;

  public static final int search_copyright_notice=0x7f130525;

  public static final int search_copyright_notice_info=0x7f130526;

  public static final int search_copyright_notice_info_two=0x7f130527;

  public static final int search_download_pay_warn=0x7f130528;

  public static final int search_engine_3d=0x7f130529;

  public static final int search_file_have_saved=0x7f13052a;

  public static final int search_file_type_price=0x7f13052b;

  public static final int search_file_type_stl=0x7f13052c;

  public static final int search_format_all=0x7f13052d;

  public static final int search_guess_you_like=0x7f13052e;

  public static final int search_has_report_this_model=0x7f13052f;

  public static final int search_has_usable_slice_file=0x7f130530;

  public static final int search_have_saved=0x7f130531;

  public static final int search_hot_model=0x7f130532;

  /**
   * This is a blank final assigned 0x7f130533 in the static block, following search_hot_model
   * (0x7f130532). Code that compares it against a literal must read the field at run time, because
   * the compiler will not fold it.
   */
  public static final int search_hot_search;

  /**
   * This is a blank final assigned 0x7f130534 in the static block, which places it just before
   * search_is_remind_next (0x7f130535).
   */
  public static final int search_input_search_content;

  public static final int search_is_remind_next=0x7f130535;

  public static final int search_just_save_file=0x7f130536;

  /**
   * This is a blank final assigned 0x7f130537 in the static block, between search_just_save_file
   * (0x7f130536) and search_label (0x7f130538).
   */
  public static final int search_key_input;

  public static final int search_label=0x7f130538;

  public static final int search_menu_title=0x7f130539;

  public static final int search_model_hot_topic_title=0x7f13053a;

  public static final int search_model_info_exception=0x7f13053b;

  /**
   * This is a blank final assigned 0x7f13053c in the static block, after
   * search_model_info_exception (0x7f13053b).
   */
  public static final int search_more_history;

  /**
   * This is a blank final assigned 0x7f13053d in the static block. It sits between
   * search_more_history and search_newbie_zone (0x7f13053e).
   */
  public static final int search_more_hot_search;

  public static final int search_newbie_zone=0x7f13053e;

  public static final int search_next_remind=0x7f13053f;

  public static final int search_no_longer_remind=0x7f130540;

  public static final int search_no_more_data=0x7f130541;

  public static final int search_not_fit=0x7f130542;

  public static final int search_not_input_model_id=0x7f130543;

  public static final int search_official_slice=0x7f130544;

  public static final int search_recommend=0x7f130545;

  /**
   * This is a blank final assigned 0x7f130546 in the static block, between search_recommend
   * (0x7f130545) and search_report_detail (0x7f130547).
   */
  public static final int search_record;

  public static final int search_report_detail=0x7f130547;

  public static final int search_resource=0x7f130548;

  public static final int search_save_fail=0x7f130549;

  public static final int search_save_file_to_workbench=0x7f13054a;

  public static final int search_save_file_to_workbench_for_slice_or_print=0x7f13054b;

  public static final int search_save_to_workbench=0x7f13054c;

  public static final int search_search=0x7f13054d;

  public static final int search_secondary_creation_model=0x7f13054e;

  public static final int search_section=0x7f13054f;

  public static final int search_share_model=0x7f130550;

  public static final int search_share_model_by=0x7f130551;

  public static final int search_share_model_no_author=0x7f130552;

  public static final int search_stl_only=0x7f130553;

  public static final int search_store_space_has_use=0x7f130554;

  public static final int search_thanks_report=0x7f130555;

  public static final int search_view_all=0x7f130556;

  public static final int search_view_the_original=0x7f130557;

  public static final int see_more=0x7f130558;

  public static final int select_carefully_models=0x7f130559;

  public static final int select_image=0x7f13055a;

  public static final int send_email=0x7f13055b;

  public static final int send_i18n=0x7f13055c;

  public static final int setting_success=0x7f13055d;

  public static final int sex_non_binary=0x7f13055e;

  public static final int sex_secret=0x7f13055f;

  public static final int shop_activity_payment_success_back_main=0x7f130560;

  public static final int shop_activity_payment_success_look_order=0x7f130561;

  public static final int shop_actual_fee=0x7f130562;

  public static final int shop_add_printer=0x7f130563;

  public static final int shop_add_receive_address=0x7f130564;

  public static final int shop_added=0x7f130565;

  public static final int shop_adder_dialog_title=0x7f130566;

  public static final int shop_adder_dialog_toast=0x7f130567;

  public static final int shop_adder_input_failed=0x7f130568;

  public static final int shop_address_address=0x7f130569;

  public static final int shop_address_change=0x7f13056a;

  public static final int shop_address_city=0x7f13056b;

  public static final int shop_address_delete_success=0x7f13056c;

  public static final int shop_address_list_empty_title=0x7f13056d;

  public static final int shop_address_modify_success=0x7f13056e;

  public static final int shop_address_name=0x7f13056f;

  public static final int shop_address_phone=0x7f130570;

  public static final int shop_address_province=0x7f130571;

  public static final int shop_address_select_country=0x7f130572;

  public static final int shop_address_select_province_region=0x7f130573;

  public static final int shop_address_set_default=0x7f130574;

  public static final int shop_address_street=0x7f130575;

  public static final int shop_address_street_detail=0x7f130576;

  public static final int shop_address_zip_code=0x7f130577;

  public static final int shop_all_order=0x7f130578;

  public static final int shop_all_order_omit=0x7f130579;

  public static final int shop_apply_service=0x7f13057a;

  public static final int shop_back_money=0x7f13057b;

  public static final int shop_back_reserve_funds=0x7f13057c;

  public static final int shop_back_work_days=0x7f13057d;

  public static final int shop_button_des_add_cart=0x7f13057e;

  public static final int shop_button_des_buy=0x7f13057f;

  public static final int shop_cancel_order=0x7f130580;

  public static final int shop_carrier=0x7f130581;

  public static final int shop_cart_address_empty_tip=0x7f130582;

  public static final int shop_cart_all_coupons=0x7f130583;

  public static final int shop_cart_bottom_sheet_back_fresh=0x7f130584;

  public static final int shop_cart_bottom_sheet_settlement_tip=0x7f130585;

  public static final int shop_cart_stock_out_of=0x7f130586;

  public static final int shop_change=0x7f130587;

  public static final int shop_classify=0x7f130588;

  public static final int shop_confirm_address=0x7f130589;

  public static final int shop_confirm_receipt=0x7f13058a;

  public static final int shop_contact_customer=0x7f13058b;

  public static final int shop_continue_pay=0x7f13058c;

  public static final int shop_copy_success=0x7f13058d;

  public static final int shop_country=0x7f13058e;

  public static final int shop_coupon_applicable_products=0x7f13058f;

  public static final int shop_coupon_best_coupon_combination=0x7f130590;

  public static final int shop_coupon_bottom_sheet_title=0x7f130591;

  public static final int shop_coupon_center=0x7f130592;

  public static final int shop_coupon_describe=0x7f130593;

  public static final int shop_coupon_detail=0x7f130594;

  public static final int shop_coupon_empty=0x7f130595;

  public static final int shop_coupon_finished=0x7f130596;

  public static final int shop_coupon_introduce=0x7f130597;

  public static final int shop_coupon_not_available=0x7f130598;

  public static final int shop_coupon_received=0x7f130599;

  public static final int shop_coupon_to_view=0x7f13059a;

  public static final int shop_coupon_use_range=0x7f13059b;

  public static final int shop_coupon_use_range_to_order=0x7f13059c;

  public static final int shop_coupon_use_range_to_product=0x7f13059d;

  public static final int shop_coupon_use_rule=0x7f13059e;

  public static final int shop_coupon_use_ruler=0x7f13059f;

  public static final int shop_coupon_use_ruler_currency=0x7f1305a0;

  public static final int shop_coupon_use_ruler_order=0x7f1305a1;

  public static final int shop_coupon_use_ruler_product=0x7f1305a2;

  public static final int shop_coupon_use_time=0x7f1305a3;

  public static final int shop_coupon_used=0x7f1305a4;

  public static final int shop_create_time=0x7f1305a5;

  public static final int shop_current=0x7f1305a6;

  public static final int shop_default=0x7f1305a7;

  public static final int shop_delete=0x7f1305a8;

  public static final int shop_detail_add_to_cart_fail=0x7f1305a9;

  public static final int shop_detail_add_to_cart_success=0x7f1305aa;

  public static final int shop_detail_address=0x7f1305ab;

  public static final int shop_detail_bottom_sheet_chip_favourable=0x7f1305ac;

  public static final int shop_detail_info_can_saved=0x7f1305ad;

  public static final int shop_detail_info_convert=0x7f1305ae;

  public static final int shop_detail_info_coupon=0x7f1305af;

  public static final int shop_detail_info_discount=0x7f1305b0;

  public static final int shop_detail_sku_num=0x7f1305b1;

  public static final int shop_detail_spec_add_address=0x7f1305b2;

  public static final int shop_detail_spec_buy_num=0x7f1305b3;

  public static final int shop_detail_spec_freight_des=0x7f1305b4;

  public static final int shop_detail_spec_freight_title=0x7f1305b5;

  public static final int shop_detail_spec_out_of_stock=0x7f1305b6;

  public static final int shop_detail_spec_period_time_des=0x7f1305b7;

  public static final int shop_detail_spec_period_time_title=0x7f1305b8;

  public static final int shop_detail_spec_product_title=0x7f1305b9;

  public static final int shop_detail_spec_select=0x7f1305ba;

  public static final int shop_detail_spec_send_title=0x7f1305bb;

  public static final int shop_detail_unable_to_purchase=0x7f1305bc;

  public static final int shop_detail_warn_add_address=0x7f1305bd;

  public static final int shop_edit_address_info=0x7f1305be;

  public static final int shop_edit_receive_address=0x7f1305bf;

  public static final int shop_expired=0x7f1305c0;

  public static final int shop_fill_in_recipient_name=0x7f1305c1;

  public static final int shop_fill_in_recipient_phone=0x7f1305c2;

  public static final int shop_free=0x7f1305c3;

  public static final int shop_have_print=0x7f1305c4;

  public static final int shop_home_add_printer=0x7f1305c5;

  public static final int shop_home_coupon_notice=0x7f1305c6;

  public static final int shop_home_recomment_shop=0x7f1305c7;

  public static final int shop_homepage=0x7f1305c8;

  public static final int shop_inventory=0x7f1305c9;

  public static final int shop_item_cart_stock=0x7f1305ca;

  public static final int shop_link=0x7f1305cb;

  public static final int shop_logistice_state_collecting=0x7f1305cc;

  public static final int shop_logistice_state_delivery_failed=0x7f1305cd;

  public static final int shop_logistice_state_in_delivery=0x7f1305ce;

  public static final int shop_logistice_state_in_transit=0x7f1305cf;

  public static final int shop_logistice_state_package_abnormal=0x7f1305d0;

  public static final int shop_logistice_state_signed_in=0x7f1305d1;

  public static final int shop_logistice_state_wait_sign_in=0x7f1305d2;

  public static final int shop_logistics_no=0x7f1305d3;

  public static final int shop_logistics_state_query_failed=0x7f1305d4;

  public static final int shop_look_detail=0x7f1305d5;

  public static final int shop_main_parameter=0x7f1305d6;

  public static final int shop_manage=0x7f1305d7;

  public static final int shop_me_aihelp=0x7f1305d8;

  public static final int shop_message_all_read=0x7f1305d9;

  public static final int shop_mine_print=0x7f1305da;

  public static final int shop_my_coupon=0x7f1305db;

  public static final int shop_my_message=0x7f1305dc;

  public static final int shop_my_order=0x7f1305dd;

  public static final int shop_new_product_priority=0x7f1305de;

  public static final int shop_no_more_product=0x7f1305df;

  public static final int shop_no_product=0x7f1305e0;

  public static final int shop_nod_product=0x7f1305e1;

  public static final int shop_none_mallInformation=0x7f1305e2;

  public static final int shop_not_received=0x7f1305e3;

  public static final int shop_not_used=0x7f1305e4;

  public static final int shop_office_mall=0x7f1305e5;

  public static final int shop_order_actual_time_limit=0x7f1305e6;

  public static final int shop_order_auto_cancel_time_des=0x7f1305e7;

  public static final int shop_order_be_not_cancel_tip=0x7f1305e8;

  public static final int shop_order_cancel_success_tip=0x7f1305e9;

  public static final int shop_order_completion_time=0x7f1305ea;

  public static final int shop_order_confirm_actual_payment=0x7f1305eb;

  public static final int shop_order_confirm_cancel_order_title=0x7f1305ec;

  public static final int shop_order_confirm_cancel_tip=0x7f1305ed;

  public static final int shop_order_confirm_revise_address_tip=0x7f1305ee;

  public static final int shop_order_confirm_submit_order=0x7f1305ef;

  public static final int shop_order_confirm_title=0x7f1305f0;

  public static final int shop_order_coupon_over_price=0x7f1305f1;

  public static final int shop_order_coupon_use_amount_threshold=0x7f1305f2;

  public static final int shop_order_detail=0x7f1305f3;

  public static final int shop_order_free_shipping=0x7f1305f4;

  public static final int shop_order_logistice_some_send_product=0x7f1305f5;

  public static final int shop_order_money=0x7f1305f6;

  public static final int shop_order_number=0x7f1305f7;

  public static final int shop_order_pay_any_problems_feed_back=0x7f1305f8;

  public static final int shop_order_pay_fail_des=0x7f1305f9;

  public static final int shop_order_pay_no_problem_then_pay=0x7f1305fa;

  public static final int shop_order_pay_run_into_any_problems=0x7f1305fb;

  public static final int shop_order_pay_select_title=0x7f1305fc;

  public static final int shop_order_pay_title=0x7f1305fd;

  public static final int shop_order_payment_info_alipay=0x7f1305fe;

  public static final int shop_order_payment_info_wechat_pay=0x7f1305ff;

  public static final int shop_order_payment_price=0x7f130600;

  public static final int shop_order_price_info_amount=0x7f130601;

  public static final int shop_order_price_info_postage_title=0x7f130602;

  public static final int shop_order_price_info_price=0x7f130603;

  public static final int shop_order_price_info_title=0x7f130604;

  public static final int shop_order_product_distribution_service_title=0x7f130605;

  public static final int shop_order_product_expand=0x7f130606;

  public static final int shop_order_product_more=0x7f130607;

  public static final int shop_order_product_order_notes=0x7f130608;

  public static final int shop_order_product_post=0x7f130609;

  public static final int shop_order_transaction_closed_title=0x7f13060a;

  public static final int shop_order_waiting_payment_title=0x7f13060b;

  public static final int shop_packages_status=0x7f13060c;

  public static final int shop_pay_no=0x7f13060d;

  public static final int shop_pay_secure_tip=0x7f13060e;

  public static final int shop_pay_time=0x7f13060f;

  public static final int shop_pay_way=0x7f130610;

  public static final int shop_payment=0x7f130611;

  public static final int shop_payment_credit_card=0x7f130612;

  public static final int shop_payment_failed=0x7f130613;

  public static final int shop_payment_successful=0x7f130614;

  public static final int shop_payment_successful_money=0x7f130615;

  public static final int shop_phone_number=0x7f130616;

  public static final int shop_please_select=0x7f130617;

  public static final int shop_please_select_city=0x7f130618;

  public static final int shop_please_select_district_county=0x7f130619;

  public static final int shop_please_select_street=0x7f13061a;

  public static final int shop_policy_after_sale_tip=0x7f13061b;

  public static final int shop_policy_return_tip=0x7f13061c;

  public static final int shop_policy_secure_tip=0x7f13061d;

  public static final int shop_policy_warranty_tip=0x7f13061e;

  public static final int shop_postage_bottom_sheet_coupon=0x7f13061f;

  public static final int shop_postage_bottom_sheet_title=0x7f130620;

  public static final int shop_price=0x7f130621;

  public static final int shop_printer_common_buy=0x7f130622;

  public static final int shop_printer_consumable=0x7f130623;

  public static final int shop_printer_duration=0x7f130624;

  public static final int shop_printer_machinetype=0x7f130625;

  public static final int shop_printer_select_consumable=0x7f130626;

  public static final int shop_printer_shopList=0x7f130627;

  public static final int shop_pro_city_area_street=0x7f130628;

  public static final int shop_product_delisted=0x7f130629;

  public static final int shop_product_detail=0x7f13062a;

  public static final int shop_receipt_success=0x7f13062b;

  public static final int shop_receive_address=0x7f13062c;

  public static final int shop_recipient=0x7f13062d;

  public static final int shop_refunded=0x7f13062e;

  public static final int shop_refunding=0x7f13062f;

  public static final int shop_remaining=0x7f130630;

  public static final int shop_reselection=0x7f130631;

  public static final int shop_reserve_awarded=0x7f130632;

  public static final int shop_reserve_can_use=0x7f130633;

  public static final int shop_reserve_data_protected_tip=0x7f130634;

  public static final int shop_reserve_no_awarded_record=0x7f130635;

  public static final int shop_reserve_no_used_record=0x7f130636;

  public static final int shop_reserve_received_pakage=0x7f130637;

  public static final int shop_reserve_received_pay_fair=0x7f130638;

  public static final int shop_reserve_received_refund=0x7f130639;

  public static final int shop_reserve_received_shop=0x7f13063a;

  public static final int shop_reserve_refund_record=0x7f13063b;

  public static final int shop_reserve_to_be_effective=0x7f13063c;

  public static final int shop_reserve_to_be_effective_money=0x7f13063d;

  public static final int shop_reserve_use_tip=0x7f13063e;

  public static final int shop_reserve_used=0x7f13063f;

  public static final int shop_reserve_used_record=0x7f130640;

  public static final int shop_return_situation=0x7f130641;

  public static final int shop_scroller_bottom=0x7f130642;

  public static final int shop_search_color_num=0x7f130643;

  public static final int shop_search_delete_all=0x7f130644;

  public static final int shop_search_empty_tips=0x7f130645;

  public static final int shop_search_hot_product=0x7f130646;

  public static final int shop_search_hot_products=0x7f130647;

  public static final int shop_search_main_title_hint=0x7f130648;

  public static final int shop_search_production=0x7f130649;

  public static final int shop_select_all=0x7f13064a;

  public static final int shop_select_city=0x7f13064b;

  public static final int shop_select_country=0x7f13064c;

  public static final int shop_select_district_county=0x7f13064d;

  public static final int shop_select_product=0x7f13064e;

  public static final int shop_select_street=0x7f13064f;

  public static final int shop_settle_ments=0x7f130650;

  public static final int shop_shipped_product=0x7f130651;

  public static final int shop_shop_cart=0x7f130652;

  public static final int shop_some_coupons_have_expired=0x7f130653;

  public static final int shop_some_coupons_have_expired_confirm=0x7f130654;

  public static final int shop_stock_low_cancel_reload=0x7f130655;

  public static final int shop_stock_low_continue_create_order=0x7f130656;

  public static final int shop_stock_low_continue_settlement=0x7f130657;

  public static final int shop_store_information=0x7f130658;

  public static final int shop_sure_delete=0x7f130659;

  public static final int shop_sure_delete_address=0x7f13065a;

  public static final int shop_total=0x7f13065b;

  public static final int shop_view_all=0x7f13065c;

  public static final int shop_virtual_gold_deduction_price=0x7f13065d;

  public static final int shop_virtual_gold_exchange_rate_error=0x7f13065e;

  public static final int shop_virtual_gold_fully_utilized=0x7f13065f;

  public static final int shop_virtual_gold_input_right_num=0x7f130660;

  public static final int shop_virtual_gold_num=0x7f130661;

  public static final int shop_virtual_gold_reference_exchange_rate=0x7f130662;

  public static final int shop_virtual_gold_return_tip=0x7f130663;

  public static final int shop_virtual_gold_tip=0x7f130664;

  public static final int shop_virtual_gold_tip_input_cannot_higher_order_fee=0x7f130665;

  public static final int shop_virtual_gold_tip_input_higher_account=0x7f130666;

  public static final int shop_virtual_gold_tip_input_too_small=0x7f130667;

  public static final int shop_virtual_gold_title=0x7f130668;

  public static final int shop_virtual_gold_use_custom=0x7f130669;

  public static final int shop_virtual_gold_use_custom_tip=0x7f13066a;

  public static final int shop_virtual_gold_use_none=0x7f13066b;

  public static final int shop_virtual_gold_use_tip=0x7f13066c;

  public static final int shop_wechatnotinstalled=0x7f13066d;

  public static final int shop_where_city=0x7f13066e;

  public static final int shop_you_have_not_order=0x7f13066f;

  public static final int single_colon=0x7f130685;

  public static final int single_movement=0x7f130686;

  public static final int slice_failed=0x7f130687;

  public static final int slice_success=0x7f130688;

  public static final int slice_success_tips=0x7f130689;

  public static final int smooth_mode=0x7f13068a;

  public static final int special_topics_hottest=0x7f13068b;

  public static final int special_topics_latest=0x7f13068c;

  public static final int sports_mode=0x7f13068d;

  public static final int srl_component_falsify=0x7f13068e;

  public static final int srl_content_empty=0x7f13068f;

  public static final int srl_footer_failed=0x7f130690;

  public static final int srl_footer_finish=0x7f130691;

  public static final int srl_footer_loading=0x7f130692;

  public static final int srl_footer_nothing=0x7f130693;

  public static final int srl_footer_pulling=0x7f130694;

  public static final int srl_footer_refreshing=0x7f130695;

  public static final int srl_footer_release=0x7f130696;

  public static final int standard_mode=0x7f130697;

  public static final int start_agree=0x7f130698;

  public static final int start_content=0x7f130699;

  public static final int start_content_policy_key=0x7f13069a;

  public static final int start_content_user_agreement_key=0x7f13069b;

  public static final int start_disagree=0x7f13069c;

  public static final int start_exposure=0x7f13069d;

  public static final int start_make_zero=0x7f13069e;

  public static final int start_slice=0x7f13069f;

  public static final int start_title=0x7f1306a0;

  public static final int statistics=0x7f1306a1;

  public static final int statistics_calender=0x7f1306a2;

  public static final int status_bar_notification_info_overflow=0x7f1306a3;

  public static final int suggested_between=0x7f1306a4;

  public static final int suggested_between2=0x7f1306a5;

  public static final int suggested_between3=0x7f1306a6;

  public static final int system_default_channel=0x7f1306a7;

  public static final int task_bottom_time_of_exposure=0x7f1306a8;

  public static final int task_cancel=0x7f1306a9;

  public static final int task_change_param=0x7f1306aa;

  public static final int task_clear=0x7f1306ab;

  public static final int task_continuous_monitoring=0x7f1306ac;

  public static final int task_detail_monitoring=0x7f1306ad;

  public static final int task_detail_title=0x7f1306ae;

  public static final int task_end=0x7f1306af;

  public static final int task_end_time=0x7f1306b0;

  public static final int task_equipment_cn_num=0x7f1306b1;

  public static final int task_estimated_consumable_consumption=0x7f1306b2;

  public static final int task_estimated_consumable_consumption_m=0x7f1306b3;

  public static final int task_expert_mode=0x7f1306b4;

  public static final int task_extruding_temperature=0x7f1306b5;

  public static final int task_fan_speed=0x7f1306b6;

  public static final int task_fan_speeds=0x7f1306b7;

  public static final int task_file_checking=0x7f1306b8;

  public static final int task_file_transmission=0x7f1306b9;

  public static final int task_file_transmission_failed=0x7f1306ba;

  public static final int task_finish=0x7f1306bb;

  public static final int task_finish_tips=0x7f1306bc;

  public static final int task_finish_tips_fdm=0x7f1306bd;

  public static final int task_firmware_version=0x7f1306be;

  public static final int task_hot_bed_preheating=0x7f1306bf;

  public static final int task_hot_bed_temperature_c=0x7f1306c0;

  public static final int task_hotbed_temperature=0x7f1306c1;

  public static final int task_intelligent_mode=0x7f1306c2;

  public static final int task_intelligent_monitoring=0x7f1306c3;

  public static final int task_layer=0x7f1306c4;

  public static final int task_light_off_time=0x7f1306c5;

  public static final int task_model_size_mm=0x7f1306c6;

  public static final int task_not_start=0x7f1306c7;

  public static final int task_nozzle_preheating=0x7f1306c8;

  public static final int task_nozzle_temperature=0x7f1306c9;

  public static final int task_pause=0x7f1306ca;

  public static final int task_print_layer=0x7f1306cb;

  public static final int task_print_param=0x7f1306cc;

  public static final int task_print_progress=0x7f1306cd;

  public static final int task_print_report=0x7f1306ce;

  public static final int task_print_speeds=0x7f1306cf;

  public static final int task_print_time=0x7f1306d0;

  public static final int task_print_timing=0x7f1306d1;

  public static final int task_print_type=0x7f1306d2;

  public static final int task_printer_clean=0x7f1306d3;

  public static final int task_printer_error_count=0x7f1306d4;

  public static final int task_printer_setting=0x7f1306d5;

  public static final int task_printer_status=0x7f1306d6;

  public static final int task_printer_status_normal=0x7f1306d7;

  public static final int task_printing=0x7f1306d8;

  public static final int task_printing_speed=0x7f1306d9;

  public static final int task_question_guide=0x7f1306da;

  public static final int task_reason_failed=0x7f1306db;

  public static final int task_remain_time=0x7f1306dc;

  public static final int task_remaining_time=0x7f1306dd;

  public static final int task_report=0x7f1306de;

  public static final int task_resume=0x7f1306df;

  public static final int task_save_edit=0x7f1306e0;

  public static final int task_slice_in_queue=0x7f1306e1;

  public static final int task_slicing=0x7f1306e2;

  public static final int task_start_time=0x7f1306e3;

  public static final int task_stop=0x7f1306e4;

  public static final int task_stopping=0x7f1306e5;

  public static final int task_stopping_tips=0x7f1306e6;

  public static final int task_target_fan_speed=0x7f1306e7;

  public static final int task_target_temperature=0x7f1306e8;

  public static final int task_time_of_exposure=0x7f1306e9;

  public static final int task_verify_file=0x7f1306ea;

  public static final int task_waiting_ignore=0x7f1306eb;

  public static final int task_waiting_re_detect=0x7f1306ec;

  public static final int task_z_axis_Lifting_distance=0x7f1306ed;

  public static final int task_z_axis_Lifting_distance_mm=0x7f1306ee;

  public static final int task_z_axis_Lifting_speed=0x7f1306ef;

  public static final int task_z_axis_Lifting_speed_mms=0x7f1306f0;

  public static final int task_z_axis_fallback_speed=0x7f1306f1;

  public static final int task_z_axis_fallback_speed_mms=0x7f1306f2;

  public static final int thickness_range=0x7f1306f3;

  public static final int tip_dialog_scan_download_app_url_1=0x7f1306f4;

  public static final int tip_dialog_scan_download_app_url_2=0x7f1306f5;

  public static final int topic_label_text=0x7f130700;

  public static final int topic_model_list_is_empty=0x7f130701;

  public static final int topics_belong_to_collection=0x7f130702;

  public static final int type_unknown=0x7f130703;

  public static final int unknown_error=0x7f130704;

  public static final int up_height_range=0x7f130705;

  public static final int url_error=0x7f130706;

  public static final int user_address_all_city=0x7f130707;

  public static final int user_address_china_all_province=0x7f130708;

  public static final int user_address_hot_country_title=0x7f130709;

  public static final int user_birthday_picker_title=0x7f13070a;

  public static final int user_center_about_us_address=0x7f13070b;

  public static final int user_center_about_us_email_key=0x7f13070c;

  public static final int user_center_about_us_email_value=0x7f13070d;

  public static final int user_center_about_us_version=0x7f13070e;

  public static final int user_center_address=0x7f13070f;

  public static final int user_center_address_title=0x7f130710;

  public static final int user_center_bind=0x7f130711;

  public static final int user_center_bind_email_hint=0x7f130712;

  public static final int user_center_bind_phone_hint=0x7f130713;

  public static final int user_center_bind_pwd_tip=0x7f130714;

  public static final int user_center_birthday=0x7f130715;

  public static final int user_center_cancel_account=0x7f130716;

  public static final int user_center_cancel_account_bind_email=0x7f130717;

  public static final int user_center_cancel_account_bind_phone=0x7f130718;

  public static final int user_center_cancel_account_email_check=0x7f130719;

  public static final int user_center_cancel_account_email_error=0x7f13071a;

  public static final int user_center_cancel_account_get_code=0x7f13071b;

  public static final int user_center_cancel_account_get_code_for_email=0x7f13071c;

  public static final int user_center_cancel_account_get_code_for_phone=0x7f13071d;

  public static final int user_center_cancel_account_phone_check=0x7f13071e;

  public static final int user_center_cancel_account_phone_error=0x7f13071f;

  public static final int user_center_cancel_account_tips_1=0x7f130720;

  public static final int user_center_cancel_account_tips_2=0x7f130721;

  public static final int user_center_cancel_account_tips_3=0x7f130722;

  public static final int user_center_cancel_account_tips_4=0x7f130723;

  public static final int user_center_cancel_account_tips_5=0x7f130724;

  public static final int user_center_check_phone_error=0x7f130725;

  public static final int user_center_feed_back_contact_add_img=0x7f130726;

  public static final int user_center_feed_back_contact_details=0x7f130727;

  public static final int user_center_feed_back_contact_success_title=0x7f130728;

  public static final int user_center_feed_back_input_hint=0x7f130729;

  public static final int user_center_feed_back_input_hint_contact=0x7f13072a;

  public static final int user_center_feed_back_title_content=0x7f13072b;

  public static final int user_center_feedback_result_commit_time=0x7f13072c;

  public static final int user_center_feedback_result_info=0x7f13072d;

  public static final int user_center_feedback_result_list=0x7f13072e;

  public static final int user_center_feedback_result_reply_time=0x7f13072f;

  public static final int user_center_feedback_result_status_finish=0x7f130730;

  public static final int user_center_feedback_result_status_processing=0x7f130731;

  public static final int user_center_head_camera=0x7f130732;

  public static final int user_center_head_crop=0x7f130733;

  public static final int user_center_head_photo=0x7f130734;

  public static final int user_center_message_center_notification_no_title=0x7f130735;

  public static final int user_center_message_center_notification_type_app=0x7f130736;

  public static final int user_center_message_center_notification_type_like=0x7f130737;

  public static final int user_center_message_center_notification_type_print=0x7f130738;

  public static final int user_center_message_center_open_notification_button=0x7f130739;

  public static final int user_center_message_center_open_notification_tips=0x7f13073a;

  public static final int user_center_nice_name_activity_save=0x7f13073b;

  public static final int user_center_nice_name_activity_tips=0x7f13073c;

  public static final int user_center_nice_name_activity_title=0x7f13073d;

  public static final int user_center_nick_name=0x7f13073e;

  public static final int user_center_photo_load=0x7f13073f;

  public static final int user_center_scan_code_error=0x7f130740;

  public static final int user_center_scan_environment_error=0x7f130741;

  public static final int user_center_scan_login_cancel_login=0x7f130742;

  public static final int user_center_scan_login_confirm_login=0x7f130743;

  public static final int user_center_scan_login_confirm_tips=0x7f130744;

  public static final int user_center_scan_login_scan_the_code_again=0x7f130745;

  public static final int user_center_scan_login_time_out=0x7f130746;

  public static final int user_center_scan_login_tips=0x7f130747;

  public static final int user_center_select_header_image_title=0x7f130748;

  public static final int user_center_setting_cancel_account=0x7f130749;

  public static final int user_center_setting_clean_cache=0x7f13074a;

  public static final int user_center_setting_language=0x7f13074b;

  public static final int user_center_setting_login_out_message=0x7f13074c;

  public static final int user_center_setting_none_bind=0x7f13074d;

  public static final int user_center_setting_sign_out=0x7f13074e;

  public static final int user_center_setting_update_pwd=0x7f13074f;

  public static final int user_center_setting_uploading_exit_app=0x7f130750;

  public static final int user_center_setting_uploading_login_out=0x7f130751;

  public static final int user_center_sex=0x7f130752;

  public static final int user_center_sex_man=0x7f130753;

  public static final int user_center_sex_women=0x7f130754;

  public static final int user_center_title=0x7f130755;

  public static final int user_center_update_email_dialog=0x7f130756;

  public static final int user_center_update_phone_dialog=0x7f130757;

  public static final int user_center_update_pwd_different=0x7f130758;

  public static final int user_center_update_pwd_new=0x7f130759;

  public static final int user_center_update_pwd_new_confirm=0x7f13075a;

  public static final int user_center_update_pwd_new_confirm_tip=0x7f13075b;

  public static final int user_center_update_pwd_origin=0x7f13075c;

  public static final int user_center_update_pwd_origin_tip=0x7f13075d;

  public static final int user_center_update_pwd_success=0x7f13075e;

  public static final int user_default_name=0x7f13075f;

  public static final int user_mine_savings=0x7f130761;

  public static final int user_reason=0x7f130762;

  public static final int user_sex_picker_title=0x7f130763;

  public static final int video_play_error=0x7f130766;

  public static final int video_reload=0x7f130767;

  public static final int view_resolution_guide=0x7f130768;

  public static final int wait_exposure_count_down=0x7f130769;

  public static final int wifi_connect_guide_one=0x7f13076a;

  public static final int wifi_connect_guide_three=0x7f13076b;

  public static final int wifi_connect_guide_two=0x7f13076c;

  public static final int wifi_connected=0x7f13076d;

  public static final int wifi_connected_stop=0x7f13076e;

  public static final int wifi_issue_guide=0x7f13076f;

  public static final int wifi_password_tips=0x7f130770;

  public static final int wifi_showmessage=0x7f130771;

  public static final int workbench_exposure=0x7f130772;

  public static final int workbench_layers=0x7f130773;

  public static final int workbench_resin=0x7f130774;

  public static final int write_permission_denied_message=0x7f130775;

  public static final int write_permission_denied_title=0x7f130776;

  public static final int x_recycler_click_load_more=0x7f130777;

  public static final int x_recycler_data_empty=0x7f130778;

  public static final int x_recycler_load_error=0x7f130779;

  public static final int x_recycler_load_more_message=0x7f13077a;

  public static final int x_recycler_more_not=0x7f13077b;

  public static final int xpopup_cancel=0x7f13077c;

  public static final int xpopup_image_not_exist=0x7f13077d;

  public static final int xpopup_ok=0x7f13077e;

  public static final int xpopup_save=0x7f13077f;

  public static final int xpopup_saved_fail=0x7f130780;

  public static final int xpopup_saved_to_gallery=0x7f130781;

  public static final int yes=0x7f130782;

  public static final int yes_cn=0x7f130783;

  public static final int z_down_speed_range=0x7f130784;

  public static final int z_up_height_range=0x7f130785;

  public static final int z_up_speed_range=0x7f130786;

  static {
    // The static block assigns each of the nine blank finals exactly once, as Java requires.
    // Removing any line here is a compile error, because a static final must be definitely
    // assigned when class initialization ends. Since these fields are not inlined, a changed value
    // reaches callers without recompiling them, which does not hold for the literal-initialized
    // fields above. Each value keeps the rising order of its neighbours.
    main_clear_record_fail=0x7f13025a;
    search_clear_search_history=0x7f130522;
    search_clear_search_history_confirm=0x7f130523;
    search_hot_search=0x7f130533;
    search_input_search_content=0x7f130534;
    search_key_input=0x7f130537;
    search_more_history=0x7f13053c;
    search_more_hot_search=0x7f13053d;
    search_record=0x7f130546;
  }

  /**
   * The private constructor stops code outside the class from creating an instance.
   */
  private R$string() {
  }
}

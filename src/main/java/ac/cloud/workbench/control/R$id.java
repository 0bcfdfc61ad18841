/*
 * Holds a fixed table of named int constants inside a final class that cannot be instantiated, so
 * other code reads them only as static fields, for example R$id.bt_cancel, which yields
 * 2131362000. The names run in raw character-code order, capitals first, then the underscore, then
 * lowercase, and the values rise down the list from 2131361793 to 2131363943. The range is not
 * dense: 1068 names cover only part of the 2151 values between those two ends, so no value can be
 * found by counting from another. The class keeps no state and has no methods, so there is no call
 * order to respect.
 */
package ac.cloud.workbench.control;

/**
 * Being final and holding only static constant fields, the class has nothing to extend and no
 * instance state. Each field is a constant variable under Java's rules, so code that reads one
 * keeps its own copy of the number rather than a link back here. A changed value therefore reaches
 * only readers rebuilt together with this class, and a stale reader keeps matching the old number.
 */
public final class R$id {
    /**
     * The lowest value in the table. Every constant is positive and above two billion, so code
     * that uses 0 or -1 to mean "no match" cannot confuse that marker with any name here.
     * Uppercase names such as this one come first because the list is sorted by raw character
     * code, where capitals precede both the underscore and lowercase letters.
     */
    public static final int BOTTOM_END = 2131361793;
    /**
     * Follows BOTTOM_END by exactly one only because END sorts before START. Adjacent values
     * reflect name order and nothing else, so no meaning should be read into the difference
     * between two neighbours.
     */
    public static final int BOTTOM_START = 2131361794;
    public static final int BUTT = 2131361795;
    /**
     * These four BaseQuickAdapter names sit on 2131361796 to 2131361799 with no gaps. They follow
     * BUTT at 2131361795 because a capital B followed by lowercase a sorts after the all-capital
     * BUTT. Shared prefixes keep names together, but that grouping comes from the sort, not from
     * any link in the code.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * The jump from 2131361799 to 2131361803 leaves 2131361800, 2131361801 and 2131361802 without
     * a field in this table. Holes like this recur throughout, so a loop stepping through the
     * range one by one will hit values that match no name here. A reverse lookup from number to
     * name must handle a miss.
     */
    public static final int FixedBehind = 2131361803;
    public static final int FixedFront = 2131361804;
    /**
     * MatchLayout at 2131361807 skips two values after FixedFront at 2131361804, and SHOW_ALL
     * below skips one after ROUND. Mapping numbers back to names needs a table built from the
     * fields themselves, not arithmetic on a starting value.
     */
    public static final int MatchLayout = 2131361807;
    public static final int NO_DEBUG = 2131361808;
    public static final int ROUND = 2131361809;
    public static final int SHOW_ALL = 2131361811;
    public static final int SHOW_PATH = 2131361812;
    public static final int SHOW_PROGRESS = 2131361813;
    /**
     * SQUARE here and square further down are separate fields because Java names are
     * case-sensitive. They hold 2131361814 and 2131363357, so a check against one never matches
     * the other. Scale and scale behave the same way, at 2131361816 and 2131363237.
     */
    public static final int SQUARE = 2131361814;
    public static final int Scale = 2131361816;
    public static final int TOP_END = 2131361817;
    public static final int TOP_START = 2131361818;
    public static final int Translate = 2131361819;
    /**
     * The leading underscore places this name between the capitals and the lowercase names:
     * Translate is 2131361819, _ll_temp is 2131361820 and accelerate is 2131361822. The
     * underscore's character code lies between those of Z and a. The value has no relation to the
     * ll_ names near 2131362755.
     */
    public static final int _ll_temp = 2131361820;
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The 32 accessibility_custom_action names fill 2131361824 to 2131361855 without gaps, but in
     * text order rather than number order. Suffix 0 is 2131361824 and 1 is 2131361825, then come
     * 10 through 19, so 10 is 2131361826. Code that wants action n cannot add n to the value for
     * 0.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    /**
     * Worked case: accessibility_custom_action_2 is 2131361836, which is the value for action 0
     * plus 12, not plus 2, because the name 1 and the ten two-digit names 10 through 19 sort ahead
     * of 2. Selecting one of these by index needs an explicit array of the fields in the wanted
     * order.
     */
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    /**
     * Suffix 9 closes the block at 2131361855 and is the highest of the 32 values, even though 31
     * is the largest suffix. action0 below resumes at 2131361858, leaving 2131361856 and
     * 2131361857 without a field.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    public static final int action0 = 2131361858;
    /**
     * Camel-case names with a capital after "action" sort before action_bar because capitals have
     * lower codes than the underscore. So actionDown, actionDownUp and actionUp take 2131361859 to
     * 2131361861, ahead of the action_ block that starts at 2131361862.
     */
    public static final int actionDown = 2131361859;
    public static final int actionDownUp = 2131361860;
    public static final int actionUp = 2131361861;
    public static final int action_bar = 2131361862;
    public static final int action_bar_activity_content = 2131361863;
    public static final int action_bar_container = 2131361864;
    public static final int action_bar_root = 2131361865;
    public static final int action_bar_spinner = 2131361866;
    public static final int action_bar_subtitle = 2131361867;
    public static final int action_bar_title = 2131361868;
    public static final int action_container = 2131361869;
    public static final int action_context_bar = 2131361870;
    public static final int action_divider = 2131361871;
    public static final int action_image = 2131361872;
    public static final int action_menu_divider = 2131361873;
    public static final int action_menu_presenter = 2131361874;
    public static final int action_mode_bar = 2131361875;
    public static final int action_mode_bar_stub = 2131361876;
    public static final int action_mode_close_button = 2131361877;
    public static final int action_text = 2131361878;
    /**
     * actionbarLayoutId lands after every action_ name, at 2131361879, because lowercase b has a
     * higher code than the underscore. The plain word actions then follows at 2131361880.
     */
    public static final int actionbarLayoutId = 2131361879;
    public static final int actions = 2131361880;
    public static final int activity_chooser_view_content = 2131361881;
    /**
     * The three ad_ names take consecutive values 2131361882 to 2131361884, and add follows
     * directly at 2131361885. Being neighbours ties them together in no way beyond their position
     * in the sort.
     */
    public static final int ad_full_id = 2131361882;
    public static final int ad_small_id = 2131361883;
    public static final int ad_time = 2131361884;
    public static final int add = 2131361885;
    public static final int adjust_height = 2131361887;
    public static final int adjust_width = 2131361888;
    public static final int agreement_toolbar = 2131361892;
    public static final int alertTitle = 2131361894;
    public static final int aligned = 2131361895;
    public static final int allStates = 2131361897;
    public static final int always = 2131361898;
    public static final int animateToEnd = 2131361900;
    public static final int animateToStart = 2131361901;
    public static final int antiClockwise = 2131361902;
    public static final int anticipate = 2131361903;
    /**
     * These three names share 2131361906 to 2131361908, while arc at 2131361910 skips one. A
     * number one past the end of a named run is not guaranteed to belong to anything in this
     * table.
     */
    public static final int app_video_brightness = 2131361906;
    public static final int app_video_brightness_box = 2131361907;
    public static final int app_video_brightness_icon = 2131361908;
    public static final int arc = 2131361910;
    public static final int asConfigured = 2131361911;
    public static final int async = 2131361912;
    public static final int attachPopupContainer = 2131361913;
    public static final int auto = 2131361914;
    public static final int autoComplete = 2131361915;
    public static final int autoCompleteToEnd = 2131361916;
    public static final int autoCompleteToStart = 2131361917;
    /**
     * back at 2131361922 skips four values after autoCompleteToStart at 2131361917, namely
     * 2131361918 to 2131361921. back_image, back_last_folder and back_tiny are each three apart,
     * so even names that share a prefix are not evenly spaced.
     */
    public static final int back = 2131361922;
    public static final int back_image = 2131361923;
    public static final int back_last_folder = 2131361926;
    public static final int back_tiny = 2131361929;
    /**
     * The banner_ names do not form one block: banner_image_only is 2131361935 and banner_root is
     * 2131361938, and another value is skipped before banner_text_container. Collecting this group
     * means matching on names, not on a value range.
     */
    public static final int banner_body = 2131361932;
    public static final int banner_content_root = 2131361933;
    public static final int banner_image = 2131361934;
    public static final int banner_image_only = 2131361935;
    public static final int banner_root = 2131361938;
    public static final int banner_text_container = 2131361940;
    public static final int banner_title = 2131361941;
    public static final int barrier = 2131361942;
    public static final int baseline = 2131361943;
    public static final int bestChoice = 2131361946;
    public static final int bg_bottom = 2131361948;
    public static final int blocking = 2131361959;
    public static final int bodyItem = 2131361960;
    public static final int bottom = 2131361961;
    public static final int bottomBarContainer = 2131361962;
    public static final int bottomPopupContainer = 2131361963;
    public static final int bottom_bar = 2131361964;
    public static final int bottom_progressbar = 2131361972;
    public static final int bounce = 2131361973;
    /**
     * From bt_auto_in_materials at 2131361978 to bt_cancel at 2131362000 there are 23 names on 23
     * consecutive values. bt_confirm then resumes at 2131362003.
     */
    public static final int bt_auto_in_materials = 2131361978;
    public static final int bt_auto_out_materials = 2131361979;
    /**
     * The 20 bt_axle_move names fill 2131361980 to 2131361999 with no gaps. Because they are
     * ordered by text, all_zero comes first and the value_change names precede the x_, xy and y_
     * names.
     */
    public static final int bt_axle_move_all_zero = 2131361980;
    public static final int bt_axle_move_off_machine = 2131361981;
    public static final int bt_axle_move_value_change_fifteen = 2131361982;
    public static final int bt_axle_move_value_change_fifty = 2131361983;
    public static final int bt_axle_move_value_change_one = 2131361984;
    public static final int bt_axle_move_x_add = 2131361985;
    public static final int bt_axle_move_x_add_bg = 2131361986;
    public static final int bt_axle_move_x_add_solid_down = 2131361987;
    public static final int bt_axle_move_x_minus = 2131361988;
    public static final int bt_axle_move_x_minus_bg = 2131361989;
    public static final int bt_axle_move_x_minus_solid_down = 2131361990;
    /**
     * xy_zero sits at 2131361991, between the x_ and y_ names. After x, the letter y has a higher
     * code than the underscore, so every x_ name sorts before it and every y_ name after it.
     */
    public static final int bt_axle_move_xy_zero = 2131361991;
    public static final int bt_axle_move_y_add = 2131361992;
    public static final int bt_axle_move_y_add_bg = 2131361993;
    public static final int bt_axle_move_y_add_solid_down = 2131361994;
    public static final int bt_axle_move_y_minus = 2131361995;
    public static final int bt_axle_move_y_minus_bg = 2131361996;
    public static final int bt_axle_move_y_minus_solid_down = 2131361997;
    public static final int bt_axle_move_z_add = 2131361998;
    public static final int bt_axle_move_z_minus = 2131361999;
    /**
     * bt_cancel at 2131362000 and bt_confirm at 2131362003 leave 2131362001 and 2131362002 without
     * a field here. Treat the two constants as separate values rather than as the ends of a range.
     */
    public static final int bt_cancel = 2131362000;
    public static final int bt_confirm = 2131362003;
    public static final int bt_cyclic_clean_material_next_step = 2131362004;
    public static final int bt_left = 2131362009;
    public static final int bt_next = 2131362010;
    public static final int bt_open_notification = 2131362012;
    public static final int bt_page_error = 2131362014;
    /**
     * The page names sort one, three, two, so bt_page_one is 2131362015, bt_page_three is
     * 2131362016 and bt_page_two is 2131362017, with bt_page_error before them at 2131362014.
     * Adding one to page one lands on page three, and the cl_page and tv_page groups follow the
     * same order.
     */
    public static final int bt_page_one = 2131362015;
    public static final int bt_page_three = 2131362016;
    public static final int bt_page_two = 2131362017;
    public static final int bt_retry = 2131362018;
    public static final int bt_returning_materials_next_step = 2131362019;
    public static final int bt_right = 2131362020;
    public static final int bt_save_to_workbench = 2131362022;
    /**
     * btnCancel at 2131362026 and bt_cancel at 2131362000 are unrelated values despite their
     * similar names, and so are btnConfirm and bt_confirm. A check written against one spelling
     * will not match the other.
     */
    public static final int btnCancel = 2131362026;
    public static final int btnConfirm = 2131362027;
    public static final int btn_layout = 2131362029;
    public static final int bubbleContainer = 2131362032;
    public static final int button = 2131362033;
    public static final int buttonPanel = 2131362035;
    public static final int bvp_layout_indicator = 2131362036;
    public static final int callMeasure = 2131362038;
    public static final int cancel_action = 2131362039;
    public static final int cancel_button = 2131362040;
    public static final int cardView = 2131362042;
    public static final int carryVelocity = 2131362043;
    public static final int cart_view_id = 2131362044;
    public static final int cate_view_id = 2131362045;
    public static final int cd = 2131362047;
    public static final int center = 2131362048;
    public static final int centerPopupContainer = 2131362049;
    public static final int chain = 2131362053;
    public static final int chain2 = 2131362054;
    public static final int check_view = 2131362059;
    public static final int checkbox = 2131362060;
    public static final int checked = 2131362061;
    /**
     * From chip at 2131362062 through chip_view_id at 2131362077, the 16 chip names have no gaps.
     * chip1, chip2 and chip3 come straight after chip because digits sort before the underscore.
     */
    public static final int chip = 2131362062;
    public static final int chip1 = 2131362063;
    public static final int chip2 = 2131362064;
    public static final int chip3 = 2131362065;
    public static final int chip_group = 2131362066;
    /**
     * The ten chip_id names are ordered by the spelling of their numbers, eight, five, four, nine,
     * one, seven, six, ten, three, two, on values 2131362067 to 2131362076. chip_id_one is
     * therefore 2131362071, the fifth of them, and chip_id_two is the largest.
     */
    public static final int chip_id_eight = 2131362067;
    public static final int chip_id_five = 2131362068;
    public static final int chip_id_four = 2131362069;
    public static final int chip_id_nine = 2131362070;
    /**
     * Worked case: chip_id_one plus one gives 2131362072, which is chip_id_seven, not chip_id_two.
     * A loop over the ten must list the fields by name.
     */
    public static final int chip_id_one = 2131362071;
    public static final int chip_id_seven = 2131362072;
    public static final int chip_id_six = 2131362073;
    public static final int chip_id_ten = 2131362074;
    public static final int chip_id_three = 2131362075;
    public static final int chip_id_two = 2131362076;
    public static final int chip_view_id = 2131362077;
    public static final int chronometer = 2131362078;
    public static final int circle = 2131362079;
    public static final int circle_center = 2131362080;
    public static final int citypicker = 2131362081;
    public static final int cl_bg = 2131362082;
    public static final int cl_container = 2131362083;
    public static final int cl_make_zero = 2131362090;
    /**
     * The cl_page names take 2131362091 to 2131362094 in the order error, one, three, two.
     * cl_make_zero just above sits on 2131362090, so these five values form one run even though
     * the names differ.
     */
    public static final int cl_page_error = 2131362091;
    public static final int cl_page_one = 2131362092;
    public static final int cl_page_three = 2131362093;
    public static final int cl_page_two = 2131362094;
    public static final int clear_text = 2131362099;
    public static final int clockwise = 2131362103;
    public static final int close_image = 2131362107;
    public static final int closest = 2131362108;
    public static final int color = 2131362117;
    public static final int commit_btn = 2131362123;
    public static final int commonWheel = 2131362124;
    public static final int common_ai_float_icon = 2131362125;
    public static final int common_ai_float_view = 2131362126;
    public static final int common_head = 2131362127;
    public static final int compress = 2131362128;
    public static final int confirm_button = 2131362136;
    public static final int constraint = 2131362141;
    public static final int container = 2131362143;
    public static final int content = 2131362145;
    public static final int contentPanel = 2131362146;
    public static final int contiguous = 2131362149;
    public static final int continuousVelocity = 2131362150;
    public static final int coordinator = 2131362151;
    public static final int cos = 2131362153;
    public static final int counterclockwise = 2131362156;
    public static final int cover = 2131362157;
    public static final int cropView = 2131362161;
    public static final int ctl_msg = 2131362166;
    public static final int ctl_save_info = 2131362167;
    public static final int ctl_white_bg = 2131362169;
    /**
     * current at 2131362171 and currentState at 2131362172 are adjacent only because one name
     * extends the other. A check against them must name each one, since neither value covers the
     * other.
     */
    public static final int current = 2131362171;
    public static final int currentState = 2131362172;
    public static final int custom = 2131362173;
    public static final int customPanel = 2131362175;
    public static final int cut = 2131362177;
    public static final int cv_parent = 2131362180;
    public static final int dark = 2131362182;
    public static final int dash = 2131362183;
    public static final int dataBinding = 2131362184;
    public static final int date_picker_actions = 2131362185;
    public static final int day = 2131362186;
    public static final int decelerate = 2131362187;
    public static final int decelerateAndComplete = 2131362188;
    public static final int decor_content_parent = 2131362189;
    public static final int default_activity_button = 2131362190;
    public static final int deltaRelative = 2131362192;
    public static final int design_bottom_sheet = 2131362195;
    public static final int design_menu_item_action_area = 2131362196;
    public static final int design_menu_item_action_area_stub = 2131362197;
    public static final int design_menu_item_text = 2131362198;
    public static final int design_navigation_view = 2131362199;
    public static final int dialog_button = 2131362202;
    public static final int disjoint = 2131362215;
    public static final int download_success_size = 2131362216;
    /**
     * The eight drag names take 2131362217 to 2131362224 in text order: Anticlockwise, Clockwise,
     * Down, and so on. The two drawer names and dropdown_menu continue the run through 2131362227.
     */
    public static final int dragAnticlockwise = 2131362217;
    public static final int dragClockwise = 2131362218;
    public static final int dragDown = 2131362219;
    public static final int dragEnd = 2131362220;
    public static final int dragLeft = 2131362221;
    public static final int dragRight = 2131362222;
    public static final int dragStart = 2131362223;
    public static final int dragUp = 2131362224;
    public static final int drawerContentContainer = 2131362225;
    public static final int drawerLayout = 2131362226;
    public static final int dropdown_menu = 2131362227;
    public static final int duration_image_tip = 2131362231;
    public static final int duration_progressbar = 2131362232;
    /**
     * easeIn, easeInOut and easeOut share 2131362233 to 2131362235. The shorter easeIn comes first
     * because a name that is a prefix of another always sorts ahead of it.
     */
    public static final int easeIn = 2131362233;
    public static final int easeInOut = 2131362234;
    public static final int easeOut = 2131362235;
    public static final int east = 2131362236;
    public static final int edit_query = 2131362237;
    public static final int elastic = 2131362238;
    public static final int enable_service_text = 2131362242;
    public static final int end = 2131362243;
    public static final int endToStart = 2131362245;
    public static final int end_padder = 2131362246;
    public static final int error_text = 2131362253;
    public static final int et_input = 2131362274;
    public static final int et_name = 2131362279;
    public static final int et_pwd = 2131362286;
    /**
     * The 49 exo_ names from exo_ad_overlay at 2131362302 to exo_vr at 2131362350 form one
     * gap-free run, so the first number plus 48 gives the last. Code should still refer to each
     * field by name, since the run is only a result of sorting.
     */
    public static final int exo_ad_overlay = 2131362302;
    public static final int exo_artwork = 2131362303;
    public static final int exo_audio_track = 2131362304;
    public static final int exo_basic_controls = 2131362305;
    public static final int exo_bottom_bar = 2131362306;
    public static final int exo_buffering = 2131362307;
    public static final int exo_center_controls = 2131362308;
    public static final int exo_check = 2131362309;
    public static final int exo_content_frame = 2131362310;
    public static final int exo_controller = 2131362311;
    public static final int exo_controller_placeholder = 2131362312;
    public static final int exo_controls_background = 2131362313;
    public static final int exo_duration = 2131362314;
    public static final int exo_error_message = 2131362315;
    public static final int exo_extra_controls = 2131362316;
    public static final int exo_extra_controls_scroll_view = 2131362317;
    public static final int exo_ffwd = 2131362318;
    public static final int exo_ffwd_with_amount = 2131362319;
    public static final int exo_fullscreen = 2131362320;
    public static final int exo_icon = 2131362321;
    public static final int exo_main_text = 2131362322;
    public static final int exo_minimal_controls = 2131362323;
    public static final int exo_minimal_fullscreen = 2131362324;
    public static final int exo_next = 2131362325;
    public static final int exo_overflow_hide = 2131362326;
    public static final int exo_overflow_show = 2131362327;
    public static final int exo_overlay = 2131362328;
    public static final int exo_pause = 2131362329;
    public static final int exo_play = 2131362330;
    public static final int exo_play_pause = 2131362331;
    public static final int exo_playback_speed = 2131362332;
    public static final int exo_position = 2131362333;
    public static final int exo_prev = 2131362334;
    public static final int exo_progress = 2131362335;
    public static final int exo_progress_placeholder = 2131362336;
    public static final int exo_repeat_toggle = 2131362337;
    public static final int exo_rew = 2131362338;
    public static final int exo_rew_with_amount = 2131362339;
    public static final int exo_settings = 2131362340;
    public static final int exo_settings_listview = 2131362341;
    public static final int exo_shuffle = 2131362342;
    public static final int exo_shutter = 2131362343;
    public static final int exo_sub_text = 2131362344;
    /**
     * exo_subtitle at 2131362345 and exo_subtitles at 2131362346 differ only by a trailing s and
     * by one in value. Both are plain ints, so using one in place of the other raises no error and
     * simply fails to match.
     */
    public static final int exo_subtitle = 2131362345;
    public static final int exo_subtitles = 2131362346;
    public static final int exo_text = 2131362347;
    public static final int exo_time = 2131362348;
    public static final int exo_track_selection_view = 2131362349;
    public static final int exo_vr = 2131362350;
    public static final int expand_activities_button = 2131362351;
    public static final int expanded_menu = 2131362352;
    /**
     * exposureProgressView at 2131362355 and exposureTimeView at 2131362359 leave three values
     * between them without a field here.
     */
    public static final int exposureProgressView = 2131362355;
    public static final int exposureTimeView = 2131362359;
    public static final int fade = 2131362361;
    public static final int fileRecycler = 2131362369;
    public static final int fill = 2131362381;
    public static final int filled = 2131362384;
    /**
     * The fit family runs from 2131362393 to 2131362402 but leaves 2131362397 without a field
     * between fitImageMinViewMax and fitViewMax. These nine names are therefore not one contiguous
     * block.
     */
    public static final int fit = 2131362393;
    public static final int fitImage = 2131362394;
    public static final int fitImageMinImageMax = 2131362395;
    public static final int fitImageMinViewMax = 2131362396;
    public static final int fitViewMax = 2131362398;
    public static final int fitViewMin = 2131362399;
    public static final int fitViewMinImageMax = 2131362400;
    public static final int fitViewMinImageMin = 2131362401;
    public static final int fitViewMinViewMax = 2131362402;
    public static final int fixed = 2131362403;
    public static final int fixed_height = 2131362404;
    public static final int fixed_width = 2131362405;
    /**
     * fl_container and fl_content are adjacent at 2131362407 and 2131362408, while fl_state skips
     * one to reach 2131362410.
     */
    public static final int fl_container = 2131362407;
    public static final int fl_content = 2131362408;
    public static final int fl_state = 2131362410;
    public static final int flip = 2131362416;
    public static final int floating = 2131362417;
    public static final int foot_text = 2131362418;
    public static final int forever = 2131362424;
    public static final int fragment_container = 2131362430;
    public static final int fragment_container_view_tag = 2131362431;
    public static final int frost = 2131362432;
    public static final int fullPopupContainer = 2131362433;
    public static final int full_id = 2131362434;
    public static final int fullscreen = 2131362435;
    public static final int ghost_view = 2131362440;
    public static final int ghost_view_holder = 2131362441;
    public static final int glide_custom_view_target_tag = 2131362443;
    public static final int gone = 2131362445;
    /**
     * The group_ names spread from 2131362460 to 2131362472, with holes at 2131362464 to
     * 2131362467 and at 2131362470. In each step_one and step_two pair the two values are
     * adjacent, because one and two sort next to each other when no other name shares their
     * prefix.
     */
    public static final int group_axle_move = 2131362460;
    public static final int group_cyclic_clean_step_one = 2131362461;
    public static final int group_cyclic_clean_step_two = 2131362462;
    public static final int group_divider = 2131362463;
    public static final int group_operate_bt = 2131362468;
    public static final int group_page_error = 2131362469;
    public static final int group_returning_materials_step_one = 2131362471;
    public static final int group_returning_materials_step_two = 2131362472;
    public static final int guideline = 2131362480;
    public static final int header_title = 2131362481;
    public static final int home = 2131362487;
    public static final int honorRequest = 2131362489;
    /**
     * horizontal is 2131362490 and horizontal_only is 2131362491, the longer name following
     * directly because it extends the shorter. vertical and vertical_only show the same pattern at
     * 2131363852 and 2131363853.
     */
    public static final int horizontal = 2131362490;
    public static final int horizontal_only = 2131362491;
    public static final int hour = 2131362494;
    public static final int icon = 2131362495;
    public static final int icon_group = 2131362496;
    public static final int icon_only = 2131362497;
    public static final int ignore = 2131362500;
    public static final int ignoreRequest = 2131362501;
    public static final int image = 2131362503;
    /**
     * image, imageview and imgView hold 2131362503, 2131362506 and 2131362508. Three spellings of
     * similar words give three unrelated constants, and each must be matched on its own.
     */
    public static final int imageview = 2131362506;
    public static final int imgRichpushBtnBack = 2131362507;
    public static final int imgView = 2131362508;
    public static final int img_empty = 2131362514;
    public static final int img_error = 2131362515;
    public static final int img_model = 2131362517;
    public static final int img_multi_color = 2131362518;
    public static final int img_select_icon = 2131362519;
    public static final int img_unknown_box_bg = 2131362520;
    public static final int immediateStop = 2131362521;
    public static final int immersion_fits_layout_overlap = 2131362522;
    public static final int immersion_navigation_bar_view = 2131362523;
    public static final int immersion_status_bar_view = 2131362524;
    public static final int included = 2131362527;
    public static final int indicator = 2131362528;
    public static final int indicator_container = 2131362529;
    public static final int info = 2131362530;
    public static final int invisible = 2131362539;
    public static final int inward = 2131362540;
    public static final int italic = 2131362542;
    public static final int item_touch_helper_previous_elevation = 2131362545;
    public static final int iv = 2131362546;
    /**
     * The jump from 2131362546 on the line above to 2131362558 leaves eleven values, 2131362547 to
     * 2131362557, with no field here.
     */
    public static final int iv_axle_move_z_add_solid_down = 2131362558;
    public static final int iv_axle_move_z_minus_solid_down = 2131362559;
    public static final int iv_axle_move_z_zero = 2131362560;
    public static final int iv_back = 2131362561;
    public static final int iv_bg = 2131362562;
    public static final int iv_blue_bg = 2131362563;
    public static final int iv_center_blue = 2131362565;
    public static final int iv_close = 2131362568;
    public static final int iv_cyclic_clean_material_icon = 2131362572;
    public static final int iv_delete = 2131362574;
    public static final int iv_down_bg = 2131362578;
    public static final int iv_down_blue = 2131362579;
    public static final int iv_down_gray = 2131362580;
    public static final int iv_empty = 2131362582;
    public static final int iv_error = 2131362583;
    public static final int iv_error_icon = 2131362584;
    public static final int iv_four = 2131362591;
    public static final int iv_icon = 2131362597;
    public static final int iv_image = 2131362598;
    public static final int iv_like = 2131362599;
    public static final int iv_line = 2131362600;
    public static final int iv_model = 2131362606;
    public static final int iv_more = 2131362609;
    public static final int iv_net_logo = 2131362610;
    public static final int iv_pay = 2131362616;
    public static final int iv_question = 2131362618;
    public static final int iv_reset = 2131362621;
    public static final int iv_returning_materials_icon = 2131362624;
    public static final int iv_search = 2131362625;
    public static final int iv_search_icon = 2131362626;
    public static final int iv_section = 2131362628;
    public static final int iv_share = 2131362629;
    public static final int iv_slice_info = 2131362633;
    public static final int iv_state_error = 2131362634;
    public static final int iv_state_success = 2131362635;
    public static final int iv_top = 2131362640;
    public static final int iv_topic = 2131362643;
    public static final int iv_up_bg = 2131362644;
    public static final int iv_up_blue = 2131362645;
    public static final int iv_up_gray = 2131362646;
    public static final int iv_view = 2131362648;
    /**
     * The nine jad_ names fill 2131362650 to 2131362658. jumpToEnd, jumpToStart and jump_ad
     * continue straight on to 2131362661, with the camel-case names first because capitals sort
     * before the underscore.
     */
    public static final int jad_action = 2131362650;
    public static final int jad_desc = 2131362651;
    public static final int jad_download_size = 2131362652;
    public static final int jad_download_status = 2131362653;
    public static final int jad_download_success = 2131362654;
    public static final int jad_download_success_status = 2131362655;
    public static final int jad_download_text = 2131362656;
    public static final int jad_icon = 2131362657;
    public static final int jad_root_view = 2131362658;
    public static final int jumpToEnd = 2131362659;
    public static final int jumpToStart = 2131362660;
    public static final int jump_ad = 2131362661;
    public static final int labeled = 2131362662;
    public static final int layout = 2131362665;
    /**
     * layout_bottom at 2131362675, layout_foot at 2131362687 and layout_top at 2131362720 are far
     * apart. Of the 44 values strictly between bottom and top, only layout_foot has a field here,
     * so this prefix gives no usable range.
     */
    public static final int layout_bottom = 2131362675;
    public static final int layout_foot = 2131362687;
    public static final int layout_top = 2131362720;
    public static final int layout_version_2 = 2131362722;
    public static final int left = 2131362728;
    public static final int leftToRight = 2131362729;
    public static final int length = 2131362731;
    public static final int light = 2131362732;
    public static final int line = 2131362735;
    /**
     * line1 is 2131362736 and line3 is 2131362738, and 2131362737 between them has no field.
     * Deriving line names from a counter fails on the middle step.
     */
    public static final int line1 = 2131362736;
    public static final int line3 = 2131362738;
    public static final int line_split = 2131362740;
    public static final int linear = 2131362742;
    public static final int listMode = 2131362743;
    public static final int list_item = 2131362744;
    public static final int literal = 2131362745;
    /**
     * The ll_ names starting here have no relation in value to _ll_temp at 2131361820, which sorts
     * near the top because of its leading underscore.
     */
    public static final int ll_empty = 2131362755;
    public static final int ll_error = 2131362756;
    public static final int ll_function_container = 2131362757;
    public static final int ll_like = 2131362759;
    public static final int ll_loading = 2131362760;
    public static final int ll_menu = 2131362763;
    public static final int ll_next = 2131362765;
    public static final int ll_page_one = 2131362766;
    public static final int ll_printer_state = 2131362767;
    public static final int loadProgress = 2131362772;
    /**
     * The four load_more names take 2131362773 to 2131362776, and loading follows directly at
     * 2131362777 because the underscore after "load" sorts before the i of "loading". loadProgress
     * precedes them all at 2131362772 because of its capital P.
     */
    public static final int load_more_load_complete_view = 2131362773;
    public static final int load_more_load_end_view = 2131362774;
    public static final int load_more_load_fail_view = 2131362775;
    public static final int load_more_loading_view = 2131362776;
    public static final int loading = 2131362777;
    public static final int loading_progress = 2131362779;
    public static final int loading_text = 2131362780;
    public static final int loading_view = 2131362783;
    public static final int loadview = 2131362784;
    public static final int lock_screen = 2131362786;
    /**
     * The 35 names made of m plus a capital letter fill 2131362793 to 2131362827 with no gaps.
     * magic_indicator at 2131362828 extends the run, since every capital after m sorts ahead of
     * lowercase a.
     */
    public static final int mArrowImg = 2131362793;
    public static final int mBackImg = 2131362794;
    public static final int mCheckBox = 2131362795;
    public static final int mCheckBoxPanel = 2131362796;
    public static final int mCropLayout = 2131362797;
    public static final int mCropPanel = 2131362798;
    public static final int mCroupContainer = 2131362799;
    public static final int mDirButton = 2131362800;
    public static final int mDivider = 2131362801;
    public static final int mImageSetMasker = 2131362802;
    public static final int mImageSetRecyclerView = 2131362803;
    public static final int mImageView = 2131362804;
    public static final int mInvisibleContainer = 2131362805;
    public static final int mOriginalCheckBox = 2131362806;
    public static final int mPreview = 2131362807;
    public static final int mPreviewPanel = 2131362808;
    public static final int mPreviewRecyclerView = 2131362809;
    public static final int mRecyclerView = 2131362810;
    public static final int mRoot = 2131362811;
    public static final int mSelectCheckBox = 2131362812;
    public static final int mSetArrowImg = 2131362813;
    public static final int mSetRecyclerView = 2131362814;
    public static final int mStatusBar = 2131362815;
    public static final int mTitleBar = 2131362816;
    public static final int mTitleContainer = 2131362817;
    public static final int mTitleRoot = 2131362818;
    public static final int mTvCount = 2131362819;
    public static final int mTvDuration = 2131362820;
    public static final int mTvFullOrGap = 2131362821;
    public static final int mTvIndex = 2131362822;
    public static final int mTvNext = 2131362823;
    public static final int mTvSelectNum = 2131362824;
    public static final int mTvSetName = 2131362825;
    public static final int mVideoLayout = 2131362826;
    public static final int mVideoTime = 2131362827;
    public static final int magic_indicator = 2131362828;
    public static final int masked = 2131362830;
    public static final int match_constraint = 2131362831;
    /**
     * match_constraint at 2131362831 and match_parent at 2131362832 are unrelated to MatchLayout
     * at 2131361807 near the top. The capital M places that name 1025 values lower.
     */
    public static final int match_parent = 2131362832;
    /**
     * The 19 material_ names run without gaps from 2131362834 to 2131362852, sorted so the clock
     * names come before the hour, label, minute and timepicker names.
     */
    public static final int material_clock_display = 2131362834;
    public static final int material_clock_face = 2131362835;
    public static final int material_clock_hand = 2131362836;
    public static final int material_clock_period_am_button = 2131362837;
    public static final int material_clock_period_pm_button = 2131362838;
    public static final int material_clock_period_toggle = 2131362839;
    public static final int material_hour_text_input = 2131362840;
    public static final int material_hour_tv = 2131362841;
    public static final int material_label = 2131362842;
    public static final int material_minute_text_input = 2131362843;
    public static final int material_minute_tv = 2131362844;
    public static final int material_textinput_timepicker = 2131362845;
    public static final int material_timepicker_cancel_button = 2131362846;
    public static final int material_timepicker_container = 2131362847;
    public static final int material_timepicker_edit_text = 2131362848;
    public static final int material_timepicker_mode_button = 2131362849;
    public static final int material_timepicker_ok_button = 2131362850;
    public static final int material_timepicker_view = 2131362851;
    public static final int material_value_index = 2131362852;
    /**
     * The 16 md_ names fill 2131362855 to 2131362870 contiguously. md_title sorts after
     * md_text_title because the letter i follows e.
     */
    public static final int md_button_layout = 2131362855;
    public static final int md_button_negative = 2131362856;
    public static final int md_button_neutral = 2131362857;
    public static final int md_button_positive = 2131362858;
    public static final int md_checkbox_prompt = 2131362859;
    public static final int md_content_layout = 2131362860;
    public static final int md_control = 2131362861;
    public static final int md_icon_title = 2131362862;
    public static final int md_recyclerview_content = 2131362863;
    public static final int md_root = 2131362864;
    public static final int md_scrollview_content = 2131362865;
    public static final int md_scrollview_frame_content = 2131362866;
    public static final int md_text_message = 2131362867;
    public static final int md_text_title = 2131362868;
    public static final int md_title = 2131362869;
    public static final int md_title_layout = 2131362870;
    public static final int media_actions = 2131362871;
    public static final int media_controller_compat_view_tag = 2131362872;
    public static final int message = 2131362873;
    public static final int messageText = 2131362874;
    public static final int middle = 2131362880;
    public static final int min = 2131362882;
    public static final int mini = 2131362888;
    public static final int model_more = 2131362894;
    /**
     * model_slice_item_view at 2131362914 precedes the four model_slice_list_item names at
     * 2131362915 to 2131362918, since "item" sorts before "list". model_more sits 20 values lower,
     * at 2131362894.
     */
    public static final int model_slice_item_view = 2131362914;
    public static final int model_slice_list_item_file_image = 2131362915;
    public static final int model_slice_list_item_file_name = 2131362916;
    public static final int model_slice_list_item_file_time = 2131362917;
    public static final int model_slice_list_item_size = 2131362918;
    /**
     * The seven month names take 2131362921 to 2131362927. motion_base at 2131362929 skips one
     * value, and the mtrl_ block starts right after it.
     */
    public static final int month = 2131362921;
    public static final int month_grid = 2131362922;
    public static final int month_navigation_bar = 2131362923;
    public static final int month_navigation_fragment_toggle = 2131362924;
    public static final int month_navigation_next = 2131362925;
    public static final int month_navigation_previous = 2131362926;
    public static final int month_title = 2131362927;
    public static final int motion_base = 2131362929;
    /**
     * The 23 mtrl_ names span 2131362930 to 2131362952 with no holes. mtrl_anchor_parent comes
     * first because "anchor" sorts ahead of "calendar".
     */
    public static final int mtrl_anchor_parent = 2131362930;
    public static final int mtrl_calendar_day_selector_frame = 2131362931;
    public static final int mtrl_calendar_days_of_week = 2131362932;
    public static final int mtrl_calendar_frame = 2131362933;
    public static final int mtrl_calendar_main_pane = 2131362934;
    public static final int mtrl_calendar_months = 2131362935;
    public static final int mtrl_calendar_selection_frame = 2131362936;
    public static final int mtrl_calendar_text_input_frame = 2131362937;
    public static final int mtrl_calendar_year_selector_frame = 2131362938;
    public static final int mtrl_card_checked_layer_id = 2131362939;
    public static final int mtrl_child_content_container = 2131362940;
    public static final int mtrl_internal_children_alpha_tag = 2131362941;
    public static final int mtrl_motion_snapshot_view = 2131362942;
    public static final int mtrl_picker_fullscreen = 2131362943;
    public static final int mtrl_picker_header = 2131362944;
    public static final int mtrl_picker_header_selection_text = 2131362945;
    public static final int mtrl_picker_header_title_and_selection = 2131362946;
    public static final int mtrl_picker_header_toggle = 2131362947;
    public static final int mtrl_picker_text_input_date = 2131362948;
    public static final int mtrl_picker_text_input_range_end = 2131362949;
    public static final int mtrl_picker_text_input_range_start = 2131362950;
    public static final int mtrl_picker_title_text = 2131362951;
    public static final int mtrl_view_tag_bottom_padding = 2131362952;
    public static final int multi_page = 2131362956;
    public static final int multi_page_overlap = 2131362957;
    public static final int multi_page_scale = 2131362958;
    public static final int multiply = 2131362959;
    public static final int name = 2131362961;
    /**
     * The six navigation_bar_item names take 2131362968 to 2131362973, and
     * navigation_header_container follows at 2131362974. The bar names come first because b
     * precedes h.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131362968;
    public static final int navigation_bar_item_icon_container = 2131362969;
    public static final int navigation_bar_item_icon_view = 2131362970;
    public static final int navigation_bar_item_labels_group = 2131362971;
    public static final int navigation_bar_item_large_label_view = 2131362972;
    public static final int navigation_bar_item_small_label_view = 2131362973;
    public static final int navigation_header_container = 2131362974;
    public static final int negativeBtn = 2131362975;
    public static final int never = 2131362976;
    public static final int neverCompleteToEnd = 2131362977;
    public static final int neverCompleteToStart = 2131362978;
    public static final int noState = 2131362982;
    public static final int none = 2131362986;
    public static final int normal = 2131362987;
    public static final int north = 2131362988;
    public static final int notification_background = 2131362990;
    public static final int notification_main_column = 2131362991;
    public static final int notification_main_column_container = 2131362992;
    public static final int nsv = 2131362995;
    public static final int off = 2131362996;
    public static final int on = 2131363002;
    public static final int onAttachStateChangeListener = 2131363003;
    public static final int onDateChanged = 2131363004;
    /**
     * options1, options2 and options3 hold 2131363008 to 2131363010. With single-digit suffixes,
     * text order and number order agree, so here, unlike the 0-to-31 accessibility set, each value
     * minus options1 equals its suffix minus one.
     */
    public static final int options1 = 2131363008;
    public static final int options2 = 2131363009;
    public static final int options3 = 2131363010;
    public static final int outline = 2131363014;
    public static final int outward = 2131363015;
    public static final int overshoot = 2131363016;
    public static final int packed = 2131363017;
    public static final int pager = 2131363018;
    public static final int parallax = 2131363019;
    /**
     * parent, parentPanel and parentRelative take 2131363026 to 2131363028. parent_matrix comes
     * after them at 2131363030 because the underscore sorts after capital letters, and 2131363029
     * has no field.
     */
    public static final int parent = 2131363026;
    public static final int parentPanel = 2131363027;
    public static final int parentRelative = 2131363028;
    public static final int parent_matrix = 2131363030;
    public static final int password_toggle = 2131363031;
    public static final int path = 2131363032;
    public static final int pathRelative = 2131363033;
    public static final int pb = 2131363035;
    public static final int pb_center = 2131363036;
    public static final int pb_down = 2131363037;
    public static final int pb_up = 2131363038;
    public static final int pcmv = 2131363039;
    public static final int percent = 2131363044;
    public static final int photoViewContainer = 2131363046;
    public static final int pin = 2131363047;
    public static final int placeholderView = 2131363051;
    public static final int popLayoutId = 2131363060;
    public static final int popup_close = 2131363062;
    /**
     * The five popup_menu names take 2131363063 to 2131363067, right after popup_close at
     * 2131363062, because "close" sorts before "menu".
     */
    public static final int popup_menu_btn_copy_link = 2131363063;
    public static final int popup_menu_btn_open_with_other_browser = 2131363064;
    public static final int popup_menu_btn_refresh = 2131363065;
    public static final int popup_menu_btn_share = 2131363066;
    public static final int popup_menu_report = 2131363067;
    public static final int position = 2131363068;
    public static final int positionPopupContainer = 2131363069;
    public static final int positiveBtn = 2131363070;
    public static final int postLayout = 2131363071;
    public static final int preview_layout = 2131363073;
    /**
     * printer_state at 2131363112 is 39 above preview_layout at 2131363073. The 38 values from
     * 2131363074 to 2131363111 have no field here.
     */
    public static final int printer_state = 2131363112;
    /**
     * progress, progressBar and progress_bar are three separate constants, 2131363123, 2131363124
     * and 2131363127. Picking the wrong spelling gives a number that matches nothing the caller
     * expects, and no error is raised.
     */
    public static final int progress = 2131363123;
    public static final int progressBar = 2131363124;
    public static final int progress_bar = 2131363127;
    public static final int progress_circular = 2131363129;
    public static final int progress_horizontal = 2131363130;
    public static final int pushPrograssBar = 2131363132;
    /**
     * The 31 push_notification names fill 2131363133 to 2131363163, and push_root_view extends the
     * run to 2131363164. Within them the style_1 names sort before style_default and the remaining
     * names.
     */
    public static final int push_notification_banner_icon = 2131363133;
    public static final int push_notification_banner_img = 2131363134;
    public static final int push_notification_banner_layout = 2131363135;
    public static final int push_notification_big_icon = 2131363136;
    public static final int push_notification_content = 2131363137;
    public static final int push_notification_content_one_line = 2131363138;
    public static final int push_notification_date = 2131363139;
    public static final int push_notification_dot = 2131363140;
    public static final int push_notification_fb_content = 2131363141;
    /**
     * The suffixes 1 to 4 are single digits, so their order matches their numbers: no_like1 is
     * 2131363142 and no_like4 is 2131363145, and subtracting 2131363141 from a value gives its
     * suffix.
     */
    public static final int push_notification_fb_content_no_like1 = 2131363142;
    public static final int push_notification_fb_content_no_like2 = 2131363143;
    public static final int push_notification_fb_content_no_like3 = 2131363144;
    public static final int push_notification_fb_content_no_like4 = 2131363145;
    public static final int push_notification_for_bottom_margin = 2131363146;
    public static final int push_notification_header_expand = 2131363147;
    public static final int push_notification_header_neg_fb = 2131363148;
    public static final int push_notification_layout_lefttop = 2131363149;
    public static final int push_notification_layout_time = 2131363150;
    public static final int push_notification_main_layout = 2131363151;
    public static final int push_notification_null = 2131363152;
    public static final int push_notification_small_icon = 2131363153;
    public static final int push_notification_style_1 = 2131363154;
    public static final int push_notification_style_1_banner_icon = 2131363155;
    public static final int push_notification_style_1_big_icon = 2131363156;
    public static final int push_notification_style_1_content = 2131363157;
    public static final int push_notification_style_1_date = 2131363158;
    public static final int push_notification_style_1_main_layout = 2131363159;
    public static final int push_notification_style_1_title = 2131363160;
    public static final int push_notification_style_default = 2131363161;
    public static final int push_notification_sub_title = 2131363162;
    public static final int push_notification_title = 2131363163;
    public static final int push_root_view = 2131363164;
    public static final int pwd_bounds_tip = 2131363165;
    public static final int radio = 2131363169;
    public static final int rcy = 2131363175;
    /**
     * rcy_page_one at 2131363177 and rcy_three at 2131363180 leave two values between them without
     * a field here.
     */
    public static final int rcy_page_one = 2131363177;
    public static final int rcy_three = 2131363180;
    public static final int rectangles = 2131363183;
    /**
     * recyclerView at 2131363185 and recycler_view at 2131363187 are different numbers two apart,
     * so a comparison written with one never equals the other.
     */
    public static final int recyclerView = 2131363185;
    public static final int recycler_view = 2131363187;
    public static final int reverseSawtooth = 2131363199;
    public static final int right = 2131363201;
    public static final int rightToLeft = 2131363202;
    public static final int right_icon = 2131363204;
    public static final int right_side = 2131363206;
    public static final int rlRichpushTitleBar = 2131363209;
    public static final int rl_bg = 2131363210;
    public static final int rl_offline = 2131363211;
    public static final int rootView = 2131363216;
    public static final int round_rect = 2131363218;
    public static final int rounded = 2131363219;
    public static final int row_index_key = 2131363220;
    public static final int rtl = 2131363221;
    public static final int rv_color = 2131363222;
    public static final int rv_details = 2131363225;
    public static final int save_non_transition_alpha = 2131363233;
    public static final int save_overlay_view = 2131363234;
    public static final int sawtooth = 2131363235;
    public static final int sc = 2131363236;
    public static final int scale = 2131363237;
    public static final int screen = 2131363259;
    public static final int scrollIndicatorDown = 2131363261;
    public static final int scrollIndicatorUp = 2131363262;
    /**
     * scrollView and scroll_view are adjacent, at 2131363263 and 2131363264, but they are still
     * distinct constants. scrollable follows at 2131363265 because the underscore sorts before
     * lowercase a.
     */
    public static final int scrollView = 2131363263;
    public static final int scroll_view = 2131363264;
    public static final int scrollable = 2131363265;
    /**
     * The ten search_ names take 2131363266 to 2131363275 without gaps. second comes right after
     * at 2131363276 because "search" sorts before "second".
     */
    public static final int search_badge = 2131363266;
    public static final int search_bar = 2131363267;
    public static final int search_button = 2131363268;
    public static final int search_close_btn = 2131363269;
    public static final int search_edit_frame = 2131363270;
    public static final int search_go_btn = 2131363271;
    public static final int search_mag_icon = 2131363272;
    public static final int search_plate = 2131363273;
    public static final int search_src_text = 2131363274;
    public static final int search_voice_btn = 2131363275;
    public static final int second = 2131363276;
    public static final int select_dialog_listview = 2131363278;
    public static final int selected = 2131363281;
    public static final int selection_type = 2131363282;
    public static final int settings_recycler = 2131363292;
    /**
     * sharedValueSet and sharedValueUnset hold 2131363293 and 2131363294. They are two independent
     * constants, and neither value is derived from the other.
     */
    public static final int sharedValueSet = 2131363293;
    public static final int sharedValueUnset = 2131363294;
    public static final int shortcut = 2131363307;
    public static final int sin = 2131363320;
    public static final int size = 2131363321;
    public static final int skipped = 2131363325;
    public static final int slide = 2131363336;
    public static final int small_close = 2131363341;
    public static final int small_id = 2131363342;
    public static final int smooth = 2131363343;
    public static final int snackbar_action = 2131363344;
    public static final int snackbar_text = 2131363345;
    public static final int south = 2131363348;
    public static final int spacer = 2131363349;
    public static final int special_effects_controller_view_tag = 2131363350;
    public static final int spherical_gl_surface_view = 2131363351;
    public static final int spline = 2131363352;
    public static final int split_action_bar = 2131363353;
    public static final int spread = 2131363354;
    public static final int spread_inside = 2131363355;
    public static final int spring = 2131363356;
    public static final int square = 2131363357;
    public static final int src_atop = 2131363358;
    public static final int src_in = 2131363359;
    public static final int src_over = 2131363360;
    /**
     * The four srl_ names take 2131363361 to 2131363364, and standard and start continue the run
     * at 2131363365 and 2131363366.
     */
    public static final int srl_classics_arrow = 2131363361;
    public static final int srl_classics_progress = 2131363362;
    public static final int srl_classics_title = 2131363363;
    public static final int srl_tag = 2131363364;
    public static final int standard = 2131363365;
    /**
     * start is 2131363366, startHorizontal 2131363367, startToEnd 2131363371 and startVertical
     * 2131363373. The holes at 2131363368 to 2131363370 and at 2131363372 mean the start names
     * cannot be found by counting up from start.
     */
    public static final int start = 2131363366;
    public static final int startHorizontal = 2131363367;
    public static final int startToEnd = 2131363371;
    public static final int startVertical = 2131363373;
    public static final int stateBtn = 2131363378;
    public static final int state_switch = 2131363379;
    public static final int staticLayout = 2131363380;
    public static final int staticPostLayout = 2131363381;
    public static final int status_bar_latest_event_content = 2131363387;
    public static final int stop = 2131363388;
    public static final int stretch = 2131363390;
    public static final int submenuarrow = 2131363391;
    public static final int submit_area = 2131363392;
    public static final int surface_container = 2131363396;
    public static final int surface_view = 2131363397;
    public static final int swipeRefresh = 2131363400;
    public static final int swipe_content = 2131363401;
    public static final int swipe_left = 2131363402;
    public static final int swipe_right = 2131363403;
    public static final int tabMode = 2131363408;
    /**
     * The 13 tag_ names run without gaps from 2131363409 to 2131363421, with
     * tag_accessibility_actions first and tag_window_insets_animation_callback last.
     */
    public static final int tag_accessibility_actions = 2131363409;
    public static final int tag_accessibility_clickable_spans = 2131363410;
    public static final int tag_accessibility_heading = 2131363411;
    public static final int tag_accessibility_pane_title = 2131363412;
    public static final int tag_on_apply_window_listener = 2131363413;
    public static final int tag_on_receive_content_listener = 2131363414;
    public static final int tag_on_receive_content_mime_types = 2131363415;
    public static final int tag_screen_reader_focusable = 2131363416;
    public static final int tag_state_description = 2131363417;
    public static final int tag_transition_group = 2131363418;
    public static final int tag_unhandled_key_event_manager = 2131363419;
    public static final int tag_unhandled_key_listeners = 2131363420;
    public static final int tag_window_insets_animation_callback = 2131363421;
    /**
     * tb_auto_in_out_material_title at 2131363434 opens four back-to-back tb_ values that end with
     * tb_title at 2131363437.
     */
    public static final int tb_auto_in_out_material_title = 2131363434;
    public static final int tb_axle_move_back = 2131363435;
    public static final int tb_axle_move_title = 2131363436;
    public static final int tb_title = 2131363437;
    /**
     * The four test_ names hold 2131363440 to 2131363443. The two checkbox names come before the
     * two radiobutton names because c precedes r.
     */
    public static final int test_checkbox_android_button_tint = 2131363440;
    public static final int test_checkbox_app_button_tint = 2131363441;
    public static final int test_radiobutton_android_button_tint = 2131363442;
    public static final int test_radiobutton_app_button_tint = 2131363443;
    public static final int text = 2131363444;
    public static final int text2 = 2131363445;
    public static final int textSpacerNoButtons = 2131363447;
    public static final int textSpacerNoTitle = 2131363448;
    public static final int textWatcher = 2131363452;
    /**
     * The text_input_ names at 2131363453 to 2131363455 and the textinput_ names at 2131363456 to
     * 2131363461 differ by one underscore and form two runs. textWatcher at 2131363452 precedes
     * them all because its capital W sorts before the underscore.
     */
    public static final int text_input_end_icon = 2131363453;
    public static final int text_input_error_icon = 2131363454;
    public static final int text_input_start_icon = 2131363455;
    public static final int textinput_counter = 2131363456;
    public static final int textinput_error = 2131363457;
    public static final int textinput_helper_text = 2131363458;
    public static final int textinput_placeholder = 2131363459;
    public static final int textinput_prefix_text = 2131363460;
    public static final int textinput_suffix_text = 2131363461;
    public static final int texture_view = 2131363462;
    public static final int thumb = 2131363464;
    public static final int time = 2131363465;
    public static final int timepicker = 2131363468;
    public static final int title = 2131363472;
    /**
     * titleBar, titleBarContainer and titleBarContainer2 take 2131363473 to 2131363475. Each
     * longer name directly follows the one it extends, and the trailing digit sorts last.
     */
    public static final int titleBar = 2131363473;
    public static final int titleBarContainer = 2131363474;
    public static final int titleBarContainer2 = 2131363475;
    public static final int titleDividerNoCustom = 2131363476;
    public static final int title_container = 2131363478;
    public static final int title_template = 2131363481;
    public static final int toolbar = 2131363485;
    /**
     * toolbar at 2131363485 is followed by the six toolbar_ names at 2131363486 to 2131363491, and
     * top at 2131363492 continues the run.
     */
    public static final int toolbar_btn_back = 2131363486;
    public static final int toolbar_btn_close = 2131363487;
    public static final int toolbar_btn_more = 2131363488;
    public static final int toolbar_container = 2131363489;
    public static final int toolbar_tv_title = 2131363490;
    public static final int toolbar_tv_url = 2131363491;
    public static final int top = 2131363492;
    public static final int topPanel = 2131363493;
    public static final int topView = 2131363494;
    public static final int top_bar = 2131363495;
    public static final int total = 2131363500;
    public static final int touch_outside = 2131363501;
    public static final int transition_current_scene = 2131363505;
    public static final int transition_layout_save = 2131363506;
    public static final int transition_position = 2131363507;
    public static final int transition_scene_layoutid_cache = 2131363508;
    public static final int transition_transform = 2131363509;
    public static final int triangle = 2131363510;
    public static final int tvRichpushTitle = 2131363515;
    public static final int tv_Index = 2131363521;
    public static final int tv_after_opening_material_circulation_title = 2131363524;
    public static final int tv_author = 2131363526;
    public static final int tv_auto_heat_bg = 2131363527;
    public static final int tv_auto_in_materials_title = 2131363528;
    public static final int tv_axle_move_all_zero = 2131363532;
    public static final int tv_axle_move_bottom_bg = 2131363533;
    public static final int tv_axle_move_des = 2131363534;
    public static final int tv_axle_move_off_machine = 2131363535;
    public static final int tv_axle_move_value_change_bg = 2131363536;
    public static final int tv_axle_move_value_change_title = 2131363537;
    public static final int tv_axle_value_change_sub_bg = 2131363538;
    public static final int tv_camera = 2131363548;
    public static final int tv_cancel = 2131363550;
    public static final int tv_circle_cleaning_material_des = 2131363551;
    public static final int tv_complete = 2131363554;
    public static final int tv_confirm = 2131363557;
    public static final int tv_content = 2131363560;
    public static final int tv_course = 2131363561;
    public static final int tv_current = 2131363562;
    public static final int tv_cyclic_after_opening_material_circulation_title = 2131363563;
    public static final int tv_cyclic_clean_material_waiting_tip = 2131363564;
    public static final int tv_cyclic_cleaning_bg = 2131363565;
    public static final int tv_cyclic_cleaning_start = 2131363566;
    public static final int tv_cyclic_cleaning_title = 2131363567;
    public static final int tv_des = 2131363570;
    public static final int tv_dev = 2131363572;
    public static final int tv_duration = 2131363574;
    public static final int tv_empty_msg = 2131363585;
    public static final int tv_end = 2131363587;
    public static final int tv_error_msg = 2131363589;
    public static final int tv_file_name = 2131363594;
    /**
     * The number-word names sort five, four, one, three, two, giving tv_five 2131363602, tv_four
     * 2131363604, tv_one 2131363666, tv_three 2131363753 and tv_two 2131363761. Their values
     * neither step evenly nor follow the numbers they spell.
     */
    public static final int tv_five = 2131363602;
    public static final int tv_folder_name = 2131363603;
    public static final int tv_four = 2131363604;
    public static final int tv_function_des = 2131363605;
    public static final int tv_function_switch = 2131363606;
    public static final int tv_function_title = 2131363607;
    public static final int tv_function_title_value = 2131363608;
    public static final int tv_guide_content = 2131363610;
    public static final int tv_guide_title = 2131363612;
    public static final int tv_help = 2131363615;
    public static final int tv_just_download = 2131363623;
    public static final int tv_key = 2131363624;
    public static final int tv_label = 2131363625;
    public static final int tv_like_num = 2131363632;
    public static final int tv_load_more_message = 2131363633;
    public static final int tv_loading_msg = 2131363634;
    public static final int tv_message = 2131363640;
    public static final int tv_model_name = 2131363644;
    public static final int tv_msg = 2131363652;
    public static final int tv_net_name = 2131363654;
    public static final int tv_next_reminder = 2131363656;
    public static final int tv_no_reminder = 2131363660;
    public static final int tv_number = 2131363663;
    public static final int tv_official_slice = 2131363665;
    public static final int tv_one = 2131363666;
    /**
     * Within each page, the tv_page_ names follow the one, three, two pattern.
     * tv_page_error_content_one to _two take 2131363678 to 2131363680, then des and title take
     * 2131363681 and 2131363682, and the tv_page_one_content names start at 2131363683.
     */
    public static final int tv_page_error_content_one = 2131363678;
    public static final int tv_page_error_content_three = 2131363679;
    public static final int tv_page_error_content_two = 2131363680;
    public static final int tv_page_error_des = 2131363681;
    public static final int tv_page_error_title = 2131363682;
    /**
     * Page three has a single content name, at 2131363686, while pages one and two have three
     * each. The whole tv_page_ set from 2131363678 to 2131363689 has no gaps: twelve names on
     * twelve values, with tv_pager_indicator next at 2131363690.
     */
    public static final int tv_page_one_content_one = 2131363683;
    public static final int tv_page_one_content_three = 2131363684;
    public static final int tv_page_one_content_two = 2131363685;
    public static final int tv_page_three_content_one = 2131363686;
    public static final int tv_page_two_content_one = 2131363687;
    public static final int tv_page_two_content_three = 2131363688;
    public static final int tv_page_two_content_two = 2131363689;
    public static final int tv_pager_indicator = 2131363690;
    public static final int tv_photo = 2131363694;
    public static final int tv_pre = 2131363697;
    public static final int tv_prompt = 2131363704;
    public static final int tv_question = 2131363706;
    public static final int tv_release = 2131363712;
    public static final int tv_retry = 2131363720;
    public static final int tv_returning_materials = 2131363721;
    public static final int tv_returning_materials_des = 2131363722;
    public static final int tv_returning_materials_tip = 2131363723;
    public static final int tv_right = 2131363724;
    public static final int tv_rightBtn = 2131363725;
    public static final int tv_save = 2131363726;
    public static final int tv_search = 2131363727;
    public static final int tv_size = 2131363730;
    public static final int tv_slice_usable_flag = 2131363734;
    public static final int tv_state = 2131363737;
    public static final int tv_suggest = 2131363744;
    public static final int tv_test = 2131363750;
    public static final int tv_text = 2131363751;
    public static final int tv_three = 2131363753;
    public static final int tv_time = 2131363754;
    public static final int tv_title = 2131363757;
    public static final int tv_top = 2131363759;
    public static final int tv_total_num = 2131363760;
    public static final int tv_two = 2131363761;
    public static final int tv_value = 2131363767;
    /**
     * The txt_ names spread from 2131363776 to 2131363800 with holes of varying size, such as the
     * six values between txt_file_tips and txt_print. Only the first three are consecutive.
     */
    public static final int txt_box_bottom = 2131363776;
    public static final int txt_box_name = 2131363777;
    public static final int txt_color_tips = 2131363778;
    public static final int txt_content = 2131363780;
    public static final int txt_file_name = 2131363782;
    public static final int txt_file_tips = 2131363783;
    public static final int txt_print = 2131363790;
    public static final int txt_show_more = 2131363795;
    public static final int txt_title = 2131363800;
    public static final int unchecked = 2131363804;
    public static final int uniform = 2131363805;
    public static final int unlabeled = 2131363806;
    public static final int up = 2131363810;
    public static final int update_tips = 2131363812;
    public static final int upper = 2131363814;
    /**
     * utvBottomIconView through utvTopIconView take 2131363822 to 2131363825 in the order Bottom,
     * Left, Right, Top, which is alphabetical and not a spatial order.
     */
    public static final int utvBottomIconView = 2131363822;
    public static final int utvLeftIconView = 2131363823;
    public static final int utvRightIconView = 2131363824;
    public static final int utvTopIconView = 2131363825;
    public static final int v = 2131363826;
    public static final int v21 = 2131363827;
    /**
     * v_axle_move_z_bt_bg at 2131363828 has no value link to the bt_axle_move names near
     * 2131361990. A word shared in the middle of a name does not group constants; only a shared
     * leading prefix brings them together in this order.
     */
    public static final int v_axle_move_z_bt_bg = 2131363828;
    public static final int v_axle_move_z_zero_bg = 2131363829;
    public static final int v_circle_cleaning_progress_bar = 2131363830;
    public static final int v_line = 2131363837;
    public static final int v_line2 = 2131363838;
    public static final int v_mask = 2131363839;
    public static final int v_masker = 2131363840;
    public static final int v_returning_materials_loading = 2131363842;
    public static final int v_select = 2131363843;
    public static final int version_name = 2131363850;
    public static final int version_size = 2131363851;
    public static final int vertical = 2131363852;
    public static final int vertical_only = 2131363853;
    public static final int video_decoder_gl_surface_view = 2131363856;
    public static final int video_fullView = 2131363857;
    public static final int video_player = 2131363858;
    public static final int view_line = 2131363867;
    public static final int view_offset_helper = 2131363868;
    /**
     * view_pager at 2131363869, viewpager at 2131363878 and viewpager2 at 2131363879 are three
     * separate constants. The underscored name sorts earlier because the underscore ranks before
     * lowercase p.
     */
    public static final int view_pager = 2131363869;
    public static final int view_transition = 2131363872;
    public static final int view_tree_lifecycle_owner = 2131363873;
    public static final int view_tree_saved_state_registry_owner = 2131363875;
    public static final int view_tree_view_model_store_owner = 2131363876;
    public static final int viewpager = 2131363878;
    public static final int viewpager2 = 2131363879;
    /**
     * visible at 2131363880 and invisible at 2131362539 are separate constants 1341 apart, and
     * gone is separate again at 2131362445. None is derived from another, so they cannot be told
     * apart or combined by arithmetic.
     */
    public static final int visible = 2131363880;
    public static final int visible_removing_fragment_view_tag = 2131363881;
    public static final int volume_progressbar = 2131363882;
    public static final int vp_main = 2131363883;
    public static final int vv_divider = 2131363884;
    public static final int vv_divider2 = 2131363885;
    public static final int webView = 2131363889;
    public static final int web_viewer_coordinatorlayout = 2131363890;
    public static final int web_viewer_pb = 2131363891;
    public static final int web_viewer_srl = 2131363892;
    public static final int webpImage = 2131363893;
    public static final int west = 2131363895;
    public static final int when_playing = 2131363898;
    public static final int wide = 2131363900;
    public static final int widget_container = 2131363901;
    public static final int withinBounds = 2131363912;
    public static final int worm = 2131363913;
    public static final int wrap = 2131363914;
    /**
     * wrap, wrap_content and wrap_content_constrained take 2131363914 to 2131363916, and wvPopwin
     * follows at 2131363917 because lowercase v sorts after r.
     */
    public static final int wrap_content = 2131363915;
    public static final int wrap_content_constrained = 2131363916;
    public static final int wvPopwin = 2131363917;
    /**
     * x_left and x_right are adjacent at 2131363922 and 2131363923. The three xpopup_divider names
     * then skip one value and run from 2131363925 to 2131363927.
     */
    public static final int x_left = 2131363922;
    public static final int x_right = 2131363923;
    public static final int xpopup_divider = 2131363925;
    public static final int xpopup_divider1 = 2131363926;
    public static final int xpopup_divider2 = 2131363927;
    public static final int year = 2131363932;
    /**
     * zero_corner_chip at 2131363941 and zoom at 2131363943 close the table, with 2131363942
     * between them having no field.
     */
    public static final int zero_corner_chip = 2131363941;
    /**
     * zoom holds the highest value, 2131363943, which leaves 16119704 below the int maximum of
     * 2147483647. Adding any two of these values as int overflows: for example, 2131361793 plus
     * itself wraps to -32243710.
     */
    public static final int zoom = 2131363943;

    /**
     * The private constructor blocks creating instances, so the class serves only as a holder
     * reached through its static fields. Because the class is also final, no subclass can supply a
     * constructor of its own.
     */
    private R$id() {
    }
}

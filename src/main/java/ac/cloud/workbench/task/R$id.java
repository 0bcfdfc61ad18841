/*
 * Defines a fixed table of named int constants in a final class whose only constructor is private,
 * so the values are reached only through static field references. Each field is a public static
 * final int set from a hexadecimal literal. All of them share the upper 16 bits 0x7f0a, and the
 * lower 16 bits rise as the names advance in character-code order, with some values skipped
 * between neighbours. Because each field is a compile-time constant, javac copies its value into
 * every class that reads it, so a changed number here reaches a caller only after that caller is
 * recompiled.
 */
package ac.cloud.workbench.task;

/**
 * Each field is a constant variable, so it can serve as a case label in a switch over an int and
 * can appear in other constant expressions. No field can be reassigned at run time.
 */
public final class R$id {
  /**
   * 0x7f0a0001 is the smallest value in the table, 2131361793 in decimal. The top byte 0x7f is
   * below 0x80, so as a signed int this value and every other one here is positive, and a test
   * such as id > 0 holds for each field.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Names are ordered by raw character code, not by case-insensitive alphabet. BOTTOM_END comes
   * before BOTTOM_START because 'E' (0x45) is below 'S' (0x53), and the values follow the same
   * order: 0x0001, then 0x0002.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int BUTT = 0x7f0a0003;

  /**
   * Uppercase letters have lower codes than lowercase ones. BUTT (0x0003) therefore lands before
   * BaseQuickAdapter_databinding_support (0x0004), because at the second character 'U' (0x55) is
   * below 'a' (0x61).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;

  /**
   * BaseQuickAdapter_viewholder_support holds 0x0007 and this field holds 0x000b, so no field here
   * takes low halves 0x0008 through 0x000a. A neighbouring id cannot be derived by adding one to a
   * known field.
   */
  public static final int FixedBehind = 0x7f0a000b;

  public static final int FixedFront = 0x7f0a000c;

  /**
   * The low halves 0x000d and 0x000e are skipped between FixedFront (0x000c) and this field
   * (0x000f). Code that walks the table must read the declared fields rather than count upward.
   */
  public static final int MatchLayout = 0x7f0a000f;

  public static final int NO_DEBUG = 0x7f0a0010;

  public static final int ROUND = 0x7f0a0011;

  /**
   * ROUND holds 0x0011 and this field 0x0013, so 0x0012 is unassigned here. The ordering still
   * holds: 'R' (0x52) precedes 'S' (0x53).
   */
  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  public static final int SQUARE = 0x7f0a0016;

  /**
   * Scale (0x0018) follows SQUARE (0x0016) because at the second character 'Q' (0x51) is below 'c'
   * (0x63). It is also a separate field from lowercase scale at 0x7f0a05a5, because Java
   * identifiers are case-sensitive.
   */
  public static final int Scale = 0x7f0a0018;

  public static final int TOP_END = 0x7f0a0019;

  public static final int TOP_START = 0x7f0a001a;

  public static final int Translate = 0x7f0a001b;

  /**
   * The underscore's code (0x5f) lies between the uppercase and lowercase letters. That places
   * _ll_temp at 0x001c, after Translate (0x001b) and before accelerate (0x001e).
   */
  public static final int _ll_temp = 0x7f0a001c;

  /**
   * Low half 0x001d is skipped between _ll_temp and this field, the first one whose name begins
   * with a lowercase letter.
   */
  public static final int accelerate = 0x7f0a001e;

  /**
   * This field (0x001f) precedes the accessibility_custom_action run because after the shared
   * prefix 'a' sorts before 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The custom-action names with suffixes 0 to 31 take the 32 consecutive values 0x0020 to 0x003f.
   * They are ordered by the suffix as text, not as a number, so the id for suffix n is not 0x0020
   * + n.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  /**
   * Suffix 10 sorts as text right after suffix 1: "1" is a prefix of "10", and "10" precedes "11".
   * It therefore holds 0x0022, between _1 (0x0021) and _11 (0x0023).
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  /**
   * Suffix 2 comes only after every suffix that starts with "1", because the first characters
   * compare '2' above '1'. It holds 0x002c, directly after _19 at 0x002b.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  /**
   * _3 (0x0037) comes before _30 (0x0038) and _31 (0x0039) because a name that is a prefix of
   * another sorts first.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  /**
   * Suffix 9 ends the run at 0x003f. The arithmetic guess 0x0020 + 9 = 0x0029 would instead yield
   * the value held by _17.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * 0x0040 and 0x0041 are unassigned here. action0 sorts before actionDown because the digit '0'
   * (0x30) is below 'D' (0x44).
   */
  public static final int action0 = 0x7f0a0042;

  public static final int actionDown = 0x7f0a0043;

  public static final int actionDownUp = 0x7f0a0044;

  public static final int actionUp = 0x7f0a0045;

  /**
   * action_bar (0x0046) follows actionUp (0x0045) because 'U' (0x55) is below '_' (0x5f). Every
   * action name with a capital letter after "action" precedes the ones with an underscore.
   */
  public static final int action_bar = 0x7f0a0046;

  public static final int action_bar_activity_content = 0x7f0a0047;

  public static final int action_bar_container = 0x7f0a0048;

  public static final int action_bar_root = 0x7f0a0049;

  public static final int action_bar_spinner = 0x7f0a004a;

  public static final int action_bar_subtitle = 0x7f0a004b;

  public static final int action_bar_title = 0x7f0a004c;

  public static final int action_container = 0x7f0a004d;

  public static final int action_context_bar = 0x7f0a004e;

  public static final int action_divider = 0x7f0a004f;

  public static final int action_image = 0x7f0a0050;

  public static final int action_menu_divider = 0x7f0a0051;

  public static final int action_menu_presenter = 0x7f0a0052;

  public static final int action_mode_bar = 0x7f0a0053;

  public static final int action_mode_bar_stub = 0x7f0a0054;

  public static final int action_mode_close_button = 0x7f0a0055;

  public static final int action_text = 0x7f0a0056;

  /**
   * actionbarLayoutId (0x0057) comes after the whole action_ block, ending with action_text at
   * 0x0056, because '_' (0x5f) is below 'b' (0x62).
   */
  public static final int actionbarLayoutId = 0x7f0a0057;

  /**
   * actions (0x0058) follows actionbarLayoutId because 'b' precedes 's' at the seventh character.
   */
  public static final int actions = 0x7f0a0058;

  public static final int activity_chooser_view_content = 0x7f0a0059;

  /**
   * Three low halves, 0x005a to 0x005c, are skipped between activity_chooser_view_content (0x0059)
   * and this field (0x005d).
   */
  public static final int add = 0x7f0a005d;

  public static final int adjust_height = 0x7f0a005f;

  public static final int adjust_width = 0x7f0a0060;

  /**
   * adjust_width holds 0x0060 and this field 0x0064, so 0x0061 to 0x0063 are not assigned here.
   */
  public static final int agreement_toolbar = 0x7f0a0064;

  public static final int alertTitle = 0x7f0a0066;

  public static final int aligned = 0x7f0a0067;

  public static final int all = 0x7f0a0068;

  public static final int allStates = 0x7f0a0069;

  public static final int animateToEnd = 0x7f0a006c;

  public static final int animateToStart = 0x7f0a006d;

  public static final int antiClockwise = 0x7f0a006e;

  public static final int anticipate = 0x7f0a006f;

  /**
   * Six values, 0x0070 to 0x0075, lie unused between anticipate (0x006f) and this field (0x0076).
   */
  public static final int arc = 0x7f0a0076;

  public static final int asConfigured = 0x7f0a0077;

  public static final int async = 0x7f0a0078;

  public static final int attachPopupContainer = 0x7f0a0079;

  public static final int auto = 0x7f0a007a;

  public static final int autoComplete = 0x7f0a007b;

  /**
   * autoComplete (0x007b) precedes autoCompleteToEnd (0x007c) and autoCompleteToStart (0x007d)
   * because the shorter name is a prefix of the longer ones.
   */
  public static final int autoCompleteToEnd = 0x7f0a007c;

  public static final int autoCompleteToStart = 0x7f0a007d;

  public static final int autoOperationLayout = 0x7f0a007e;

  /**
   * 0x007f to 0x0082 are skipped after autoOperationLayout (0x007e).
   */
  public static final int back_image = 0x7f0a0083;

  /**
   * Eight low halves, 0x0084 through 0x008b, separate back_image (0x0083) from this field
   * (0x008c).
   */
  public static final int banner_body = 0x7f0a008c;

  public static final int banner_content_root = 0x7f0a008d;

  public static final int banner_image = 0x7f0a008e;

  public static final int banner_image_only = 0x7f0a008f;

  /**
   * 0x0090 and 0x0091 are unassigned between banner_image_only (0x008f) and this field (0x0092).
   */
  public static final int banner_root = 0x7f0a0092;

  public static final int banner_text_container = 0x7f0a0094;

  public static final int banner_title = 0x7f0a0095;

  public static final int barrier = 0x7f0a0096;

  public static final int baseline = 0x7f0a0097;

  public static final int bestChoice = 0x7f0a009a;

  public static final int bg_bottom = 0x7f0a009c;

  /**
   * bg_bottom holds 0x009c and this field 0x00a1, leaving 0x009d to 0x00a0 without a field here.
   */
  public static final int bigStatus = 0x7f0a00a1;

  public static final int blocking = 0x7f0a00a7;

  public static final int bodyItem = 0x7f0a00a8;

  public static final int bottom = 0x7f0a00a9;

  public static final int bottomBarContainer = 0x7f0a00aa;

  public static final int bottomPopupContainer = 0x7f0a00ab;

  /**
   * bottomBarContainer (0x00aa) and bottomPopupContainer (0x00ab) both precede bottom_bar
   * (0x00ac), because capital 'B' (0x42) and 'P' (0x50) are below '_' (0x5f).
   */
  public static final int bottom_bar = 0x7f0a00ac;

  public static final int bottom_expose_time_refresh = 0x7f0a00ad;

  public static final int bottom_expose_time_warn = 0x7f0a00ae;

  public static final int bottom_layer_refresh = 0x7f0a00af;

  public static final int bottom_layer_warn = 0x7f0a00b0;

  public static final int bounce = 0x7f0a00b5;

  /**
   * After bounce (0x00b5) the next field is this one at 0x00d3, so 29 values, 0x00b6 to 0x00d2,
   * are unassigned here.
   */
  public static final int bt_confirm = 0x7f0a00d3;

  public static final int bt_open_notification = 0x7f0a00dc;

  public static final int bt_retry = 0x7f0a00e2;

  public static final int bt_save = 0x7f0a00e5;

  public static final int bt_save_to_workbench = 0x7f0a00e6;

  /**
   * Every "bt_" name sorts before "btn" because '_' (0x5f) is below 'n' (0x6e). This field follows
   * bt_save_to_workbench (0x00e6), and 0x00e7 to 0x00e9 are skipped.
   */
  public static final int btnCancel = 0x7f0a00ea;

  public static final int btnConfirm = 0x7f0a00eb;

  public static final int btn_layout = 0x7f0a00ed;

  public static final int bubbleContainer = 0x7f0a00f0;

  public static final int button = 0x7f0a00f1;

  public static final int buttonLayout = 0x7f0a00f2;

  public static final int buttonPanel = 0x7f0a00f3;

  public static final int bvp_layout_indicator = 0x7f0a00f4;

  public static final int callMeasure = 0x7f0a00f6;

  public static final int cancel_action = 0x7f0a00f7;

  public static final int cancel_button = 0x7f0a00f8;

  /**
   * cardView (0x00fa), carryVelocity (0x00fb), cart_view_id (0x00fc) and cate_view_id (0x00fd) are
   * ordered by their fourth character: 'd', 'r', 't', then 'e' in cate after the third.
   */
  public static final int cardView = 0x7f0a00fa;

  public static final int carryVelocity = 0x7f0a00fb;

  public static final int cart_view_id = 0x7f0a00fc;

  public static final int cate_view_id = 0x7f0a00fd;

  public static final int cd = 0x7f0a00ff;

  /**
   * The low half passes 0x00ff and reaches 0x0100 here. It has 16 bits, so the upper half stays
   * 0x7f0a; the highest low half in the table is 0x0865.
   */
  public static final int center = 0x7f0a0100;

  public static final int centerPopupContainer = 0x7f0a0101;

  public static final int center_horizontal = 0x7f0a0102;

  public static final int center_vertical = 0x7f0a0103;

  public static final int chain = 0x7f0a0105;

  public static final int chain2 = 0x7f0a0106;

  public static final int changeParam = 0x7f0a0108;

  public static final int checkName = 0x7f0a0109;

  public static final int check_view = 0x7f0a010b;

  /**
   * checkName (0x0109), check_view (0x010b) and checkbox (0x010c) show the full order after a
   * shared prefix: uppercase 'N' (0x4e), then '_' (0x5f), then lowercase 'b' (0x62).
   */
  public static final int checkbox = 0x7f0a010c;

  public static final int checked = 0x7f0a010d;

  public static final int chip = 0x7f0a010e;

  public static final int chip1 = 0x7f0a010f;

  public static final int chip2 = 0x7f0a0110;

  public static final int chip3 = 0x7f0a0111;

  /**
   * chip1 to chip3 (0x010f to 0x0111) come before chip_group (0x0112) because digits (0x30 to
   * 0x39) sort below '_'.
   */
  public static final int chip_group = 0x7f0a0112;

  /**
   * The chip_id_ fields are ordered by the spelling of the word, not its numeric sense: eight is
   * 0x0113, one is 0x0117, ten is 0x011a and two is 0x011c. chip_id_one is therefore not the
   * smallest of them.
   */
  public static final int chip_id_eight = 0x7f0a0113;

  public static final int chip_id_five = 0x7f0a0114;

  public static final int chip_id_four = 0x7f0a0115;

  public static final int chip_id_nine = 0x7f0a0116;

  public static final int chip_id_one = 0x7f0a0117;

  public static final int chip_id_seven = 0x7f0a0118;

  public static final int chip_id_six = 0x7f0a0119;

  public static final int chip_id_ten = 0x7f0a011a;

  public static final int chip_id_three = 0x7f0a011b;

  public static final int chip_id_two = 0x7f0a011c;

  public static final int chip_view_id = 0x7f0a011d;

  public static final int chronometer = 0x7f0a011e;

  public static final int circle = 0x7f0a011f;

  public static final int circle_center = 0x7f0a0120;

  public static final int citypicker = 0x7f0a0121;

  /**
   * Sixteen values, 0x0122 through 0x0131, are unassigned between citypicker (0x0121) and this
   * field (0x0132).
   */
  public static final int clear = 0x7f0a0132;

  public static final int clear_text = 0x7f0a0133;

  public static final int clip_horizontal = 0x7f0a0135;

  public static final int clip_vertical = 0x7f0a0136;

  public static final int clockwise = 0x7f0a0137;

  public static final int close_image = 0x7f0a013b;

  public static final int closest = 0x7f0a013c;

  /**
   * closest holds 0x013c and this field 0x0145, so the eight values 0x013d to 0x0144 have no field
   * here.
   */
  public static final int color = 0x7f0a0145;

  public static final int commit_btn = 0x7f0a014b;

  public static final int commonWheel = 0x7f0a014c;

  /**
   * common_ai_float_icon (0x014d) follows commonWheel (0x014c) because 'W' (0x57) is below '_'
   * (0x5f).
   */
  public static final int common_ai_float_icon = 0x7f0a014d;

  public static final int common_ai_float_view = 0x7f0a014e;

  public static final int common_head = 0x7f0a014f;

  public static final int compress = 0x7f0a0150;

  public static final int confirm_account_button = 0x7f0a0154;

  public static final int confirm_account_message1 = 0x7f0a0155;

  public static final int confirm_account_message2 = 0x7f0a0156;

  public static final int confirm_account_title = 0x7f0a0157;

  public static final int confirm_button = 0x7f0a0158;

  public static final int constraint = 0x7f0a015d;

  public static final int container = 0x7f0a015f;

  public static final int content = 0x7f0a0161;

  public static final int contentPanel = 0x7f0a0162;

  /**
   * contiguous (0x0165) precedes continuousVelocity (0x0166) because the names first differ at 'g'
   * versus 'n'.
   */
  public static final int contiguous = 0x7f0a0165;

  public static final int continuousVelocity = 0x7f0a0166;

  public static final int coordinator = 0x7f0a0167;

  public static final int cos = 0x7f0a0169;

  public static final int counterclockwise = 0x7f0a016c;

  public static final int cover = 0x7f0a016d;

  public static final int cropView = 0x7f0a0171;

  public static final int ctl_msg = 0x7f0a0176;

  public static final int ctl_save_info = 0x7f0a0177;

  public static final int currentState = 0x7f0a017c;

  public static final int custom = 0x7f0a017d;

  public static final int customPanel = 0x7f0a017f;

  public static final int cut = 0x7f0a0181;

  public static final int cv_parent = 0x7f0a0184;

  public static final int dark = 0x7f0a0186;

  public static final int dash = 0x7f0a0187;

  public static final int dataBinding = 0x7f0a0188;

  /**
   * dataBinding (0x0188) precedes date_picker_actions (0x0189) because 'a' is below 'e' at the
   * fourth character.
   */
  public static final int date_picker_actions = 0x7f0a0189;

  public static final int day = 0x7f0a018a;

  public static final int decelerate = 0x7f0a018b;

  public static final int decelerateAndComplete = 0x7f0a018c;

  public static final int decor_content_parent = 0x7f0a018d;

  public static final int default_activity_button = 0x7f0a018e;

  public static final int deltaRelative = 0x7f0a0190;

  public static final int desc = 0x7f0a0192;

  public static final int design_bottom_sheet = 0x7f0a0193;

  public static final int design_menu_item_action_area = 0x7f0a0194;

  public static final int design_menu_item_action_area_stub = 0x7f0a0195;

  public static final int design_menu_item_text = 0x7f0a0196;

  public static final int design_navigation_view = 0x7f0a0197;

  public static final int dialog_button = 0x7f0a019a;

  /**
   * Twelve values, 0x019b to 0x01a6, lie between dialog_button (0x019a) and this field (0x01a7).
   */
  public static final int disjoint = 0x7f0a01a7;

  public static final int download_success_size = 0x7f0a01a8;

  public static final int dragAnticlockwise = 0x7f0a01a9;

  public static final int dragClockwise = 0x7f0a01aa;

  public static final int dragDown = 0x7f0a01ab;

  public static final int dragEnd = 0x7f0a01ac;

  public static final int dragLeft = 0x7f0a01ad;

  public static final int dragRight = 0x7f0a01ae;

  public static final int dragStart = 0x7f0a01af;

  public static final int dragUp = 0x7f0a01b0;

  public static final int drawerContentContainer = 0x7f0a01b1;

  public static final int drawerLayout = 0x7f0a01b2;

  public static final int dropdown_menu = 0x7f0a01b3;

  public static final int easeIn = 0x7f0a01b9;

  public static final int easeInOut = 0x7f0a01ba;

  public static final int easeOut = 0x7f0a01bb;

  public static final int east = 0x7f0a01bc;

  public static final int edit_query = 0x7f0a01bd;

  public static final int elastic = 0x7f0a01be;

  public static final int enable_service_text = 0x7f0a01c2;

  public static final int end = 0x7f0a01c3;

  public static final int endToStart = 0x7f0a01c5;

  public static final int end_padder = 0x7f0a01c6;

  public static final int end_time = 0x7f0a01c7;

  public static final int end_time_icon = 0x7f0a01c8;

  public static final int end_time_tv = 0x7f0a01c9;

  public static final int end_time_year = 0x7f0a01ca;

  public static final int error_text = 0x7f0a01cd;

  public static final int et_bottom_expose_time = 0x7f0a01d1;

  public static final int et_bottom_layer = 0x7f0a01d2;

  public static final int et_expose_time = 0x7f0a01d6;

  public static final int et_extruding_temperature = 0x7f0a01d8;

  public static final int et_fan_speeds = 0x7f0a01da;

  public static final int et_hotbed_temperature = 0x7f0a01de;

  public static final int et_input = 0x7f0a01e2;

  public static final int et_light_off_time = 0x7f0a01e4;

  public static final int et_name = 0x7f0a01e7;

  public static final int et_print_speeds = 0x7f0a01ec;

  public static final int et_pwd = 0x7f0a01ee;

  /**
   * The jump from et_pwd (0x01ee) to this field (0x022f) skips 64 values, 0x01ef through 0x022e.
   * This is the widest stretch in the table without a field.
   */
  public static final int expand_activities_button = 0x7f0a022f;

  public static final int expanded_menu = 0x7f0a0230;

  public static final int expose_time_refresh = 0x7f0a0231;

  public static final int expose_time_warn = 0x7f0a0232;

  /**
   * expose_time_warn (0x0232) comes before exposureTime (0x0234) because '_' (0x5f) is below 'u'
   * (0x75) at the seventh character; 0x0233 is unassigned here.
   */
  public static final int exposureTime = 0x7f0a0234;

  public static final int exposureTimeImage = 0x7f0a0235;

  public static final int exposureTimeTv = 0x7f0a0236;

  public static final int fade = 0x7f0a0239;

  public static final int failed_layout = 0x7f0a023a;

  public static final int failed_reason = 0x7f0a023b;

  public static final int failed_reason_icon = 0x7f0a023c;

  public static final int failed_reason_tv = 0x7f0a023d;

  public static final int fileInfo = 0x7f0a023f;

  public static final int fileName = 0x7f0a0240;

  /**
   * fileName holds 0x0240 and this field 0x024d, so the twelve values 0x0241 to 0x024c are
   * skipped.
   */
  public static final int fill = 0x7f0a024d;

  public static final int fill_horizontal = 0x7f0a024e;

  public static final int fill_vertical = 0x7f0a024f;

  public static final int filled = 0x7f0a0250;

  public static final int finish_progress = 0x7f0a0253;

  public static final int finish_progress_icon = 0x7f0a0254;

  public static final int finish_progress_tv = 0x7f0a0255;

  public static final int fitImage = 0x7f0a025a;

  public static final int fitImageMinImageMax = 0x7f0a025b;

  public static final int fitImageMinViewMax = 0x7f0a025c;

  /**
   * fitImageMinViewMax holds 0x025c and this field 0x025e, so 0x025d has no field here.
   */
  public static final int fitViewMax = 0x7f0a025e;

  public static final int fitViewMin = 0x7f0a025f;

  public static final int fitViewMinImageMax = 0x7f0a0260;

  public static final int fitViewMinImageMin = 0x7f0a0261;

  public static final int fitViewMinViewMax = 0x7f0a0262;

  public static final int fixed = 0x7f0a0263;

  public static final int fl_container = 0x7f0a0267;

  public static final int flip = 0x7f0a0270;

  public static final int floating = 0x7f0a0271;

  public static final int foot_text = 0x7f0a0272;

  public static final int force_change_password_button = 0x7f0a0273;

  public static final int force_change_password_form = 0x7f0a0274;

  public static final int force_change_password_message = 0x7f0a0275;

  public static final int force_change_password_title = 0x7f0a0276;

  public static final int force_change_password_view = 0x7f0a0277;

  /**
   * forever (0x0278) sits between the force_change_password_ fields (0x0273 to 0x0277) and the
   * forgot_password_ fields (0x0279 to 0x027d), because the fourth characters compare 'c' < 'e' <
   * 'g'.
   */
  public static final int forever = 0x7f0a0278;

  public static final int forgot_password_button = 0x7f0a0279;

  public static final int forgot_password_form = 0x7f0a027a;

  public static final int forgot_password_message = 0x7f0a027b;

  public static final int forgot_password_title = 0x7f0a027c;

  public static final int forgot_password_view = 0x7f0a027d;

  public static final int fragment_container = 0x7f0a027e;

  public static final int fragment_container_view_tag = 0x7f0a027f;

  public static final int frost = 0x7f0a0280;

  public static final int fullPopupContainer = 0x7f0a0281;

  public static final int ghost_view = 0x7f0a0288;

  public static final int ghost_view_holder = 0x7f0a0289;

  public static final int glide_custom_view_target_tag = 0x7f0a028b;

  /**
   * glide_custom_view_target_tag holds 0x028b and this field 0x028d, so 0x028c is unassigned.
   */
  public static final int gone = 0x7f0a028d;

  public static final int gp_fdm = 0x7f0a0291;

  public static final int gp_lcd = 0x7f0a0292;

  /**
   * After gp_lcd (0x0292) the next field is this one at 0x029f, skipping twelve values, 0x0293 to
   * 0x029e.
   */
  public static final int group_divider = 0x7f0a029f;

  public static final int guide = 0x7f0a02ae;

  public static final int guideline = 0x7f0a02b0;

  public static final int header_title = 0x7f0a02b1;

  public static final int home = 0x7f0a02b7;

  public static final int honorRequest = 0x7f0a02b9;

  public static final int horizontal = 0x7f0a02ba;

  public static final int horizontal_only = 0x7f0a02bb;

  public static final int hour = 0x7f0a02be;

  public static final int icon = 0x7f0a02bf;

  public static final int icon_group = 0x7f0a02c0;

  public static final int icon_only = 0x7f0a02c1;

  public static final int ignore = 0x7f0a02c4;

  public static final int ignoreRequest = 0x7f0a02c5;

  public static final int image = 0x7f0a02c7;

  public static final int imageView = 0x7f0a02c8;

  /**
   * imageView (0x02c8) and imageview (0x02ca) differ only in the case of one letter. They are
   * distinct fields with distinct values, so any lookup by name that ignores case would merge
   * them.
   */
  public static final int imageview = 0x7f0a02ca;

  public static final int imgRichpushBtnBack = 0x7f0a02cb;

  public static final int imgView = 0x7f0a02cc;

  public static final int img_empty = 0x7f0a02d2;

  public static final int img_error = 0x7f0a02d3;

  public static final int img_model = 0x7f0a02d5;

  public static final int img_multi_color = 0x7f0a02d6;

  public static final int img_select_icon = 0x7f0a02d7;

  public static final int img_unknown_box_bg = 0x7f0a02d8;

  public static final int immediateStop = 0x7f0a02d9;

  public static final int immersion_fits_layout_overlap = 0x7f0a02da;

  public static final int immersion_navigation_bar_view = 0x7f0a02db;

  public static final int immersion_status_bar_view = 0x7f0a02dc;

  public static final int included = 0x7f0a02df;

  public static final int indicator = 0x7f0a02e0;

  public static final int indicator_container = 0x7f0a02e1;

  public static final int info = 0x7f0a02e2;

  public static final int intelligentMonitoring = 0x7f0a02e7;

  public static final int intelligentMonitoringImage = 0x7f0a02e8;

  public static final int intelligentMonitoringStatus = 0x7f0a02e9;

  public static final int intelligentMonitoringStatusArrow = 0x7f0a02ea;

  public static final int invisible = 0x7f0a02eb;

  public static final int inward = 0x7f0a02ec;

  public static final int italic = 0x7f0a02ee;

  public static final int item_touch_helper_previous_elevation = 0x7f0a02f1;

  public static final int iv = 0x7f0a02f2;

  /**
   * Fourteen values, 0x02f3 through 0x0300, are skipped between the previous field (0x02f2) and
   * this one (0x0301).
   */
  public static final int iv_back = 0x7f0a0301;

  public static final int iv_close = 0x7f0a0308;

  public static final int iv_empty = 0x7f0a0316;

  public static final int iv_error_icon = 0x7f0a0318;

  public static final int iv_image = 0x7f0a0326;

  public static final int iv_like = 0x7f0a0327;

  public static final int iv_line = 0x7f0a0328;

  public static final int iv_model = 0x7f0a032e;

  public static final int iv_more = 0x7f0a0331;

  public static final int iv_net_logo = 0x7f0a0332;

  public static final int iv_pay = 0x7f0a0338;

  public static final int iv_search = 0x7f0a0341;

  public static final int iv_search_icon = 0x7f0a0342;

  public static final int iv_section = 0x7f0a0344;

  public static final int iv_share = 0x7f0a0345;

  public static final int iv_slice_info = 0x7f0a0349;

  public static final int iv_top = 0x7f0a0350;

  public static final int iv_topic = 0x7f0a0353;

  /**
   * iv_topic holds 0x0353 and this field 0x035a, leaving 0x0354 to 0x0359 without a field here.
   */
  public static final int jad_action = 0x7f0a035a;

  public static final int jad_desc = 0x7f0a035b;

  public static final int jad_download_size = 0x7f0a035c;

  public static final int jad_download_status = 0x7f0a035d;

  public static final int jad_download_success = 0x7f0a035e;

  public static final int jad_download_success_status = 0x7f0a035f;

  public static final int jad_download_text = 0x7f0a0360;

  public static final int jad_icon = 0x7f0a0361;

  public static final int jad_root_view = 0x7f0a0362;

  public static final int jumpToEnd = 0x7f0a0363;

  public static final int jumpToStart = 0x7f0a0364;

  public static final int labeled = 0x7f0a0366;

  public static final int large = 0x7f0a0367;

  public static final int layout = 0x7f0a0369;

  public static final int layoutFileName = 0x7f0a036c;

  public static final int layoutTask = 0x7f0a036e;

  public static final int layoutTemp = 0x7f0a036f;

  public static final int layoutToolbar = 0x7f0a0370;

  public static final int layout_content = 0x7f0a0378;

  public static final int layout_end_time = 0x7f0a0379;

  public static final int layout_failed_reason = 0x7f0a037b;

  public static final int layout_finish_progress = 0x7f0a037e;

  public static final int layout_foot = 0x7f0a037f;

  public static final int layout_start_time = 0x7f0a0398;

  public static final int layout_task_type = 0x7f0a039c;

  public static final int layout_version_2 = 0x7f0a03a2;

  /**
   * layout_version_2 holds 0x03a2 and this field 0x03a8, so 0x03a3 to 0x03a7 are unassigned.
   */
  public static final int left = 0x7f0a03a8;

  public static final int leftToRight = 0x7f0a03a9;

  public static final int length = 0x7f0a03ab;

  public static final int light = 0x7f0a03ac;

  public static final int light_off_time_refresh = 0x7f0a03ad;

  public static final int light_off_time_warn = 0x7f0a03ae;

  public static final int line = 0x7f0a03af;

  public static final int line1 = 0x7f0a03b0;

  /**
   * line1 is 0x03b0 and line3 is 0x03b2, so the value between them, 0x03b1, has no field.
   * line_split follows at 0x03b4.
   */
  public static final int line3 = 0x7f0a03b2;

  public static final int line_split = 0x7f0a03b4;

  public static final int linear = 0x7f0a03b6;

  public static final int listMode = 0x7f0a03b7;

  public static final int list_item = 0x7f0a03b8;

  public static final int literal = 0x7f0a03b9;

  /**
   * Nine values, 0x03ba through 0x03c2, separate literal (0x03b9) from this field (0x03c3).
   */
  public static final int ll_empty = 0x7f0a03c3;

  public static final int ll_error = 0x7f0a03c4;

  public static final int ll_like = 0x7f0a03c7;

  public static final int ll_loading = 0x7f0a03c8;

  public static final int ll_menu = 0x7f0a03cb;

  public static final int ll_printer_state = 0x7f0a03cf;

  public static final int loadProgress = 0x7f0a03d4;

  public static final int load_more_load_complete_view = 0x7f0a03d5;

  public static final int load_more_load_end_view = 0x7f0a03d6;

  public static final int load_more_load_fail_view = 0x7f0a03d7;

  public static final int load_more_loading_view = 0x7f0a03d8;

  public static final int loading_layout = 0x7f0a03da;

  public static final int loading_progress = 0x7f0a03db;

  public static final int loading_text = 0x7f0a03dc;

  public static final int loading_video = 0x7f0a03de;

  public static final int loading_view = 0x7f0a03df;

  public static final int loadview = 0x7f0a03e0;

  /**
   * loadview holds 0x03e0 and this field 0x03e9, so eight values, 0x03e1 to 0x03e8, are skipped.
   */
  public static final int mArrowImg = 0x7f0a03e9;

  public static final int mBackImg = 0x7f0a03ea;

  public static final int mCheckBox = 0x7f0a03eb;

  public static final int mCheckBoxPanel = 0x7f0a03ec;

  public static final int mCropLayout = 0x7f0a03ed;

  public static final int mCropPanel = 0x7f0a03ee;

  public static final int mCroupContainer = 0x7f0a03ef;

  public static final int mDirButton = 0x7f0a03f0;

  public static final int mDivider = 0x7f0a03f1;

  public static final int mImageSetMasker = 0x7f0a03f2;

  public static final int mImageSetRecyclerView = 0x7f0a03f3;

  public static final int mImageView = 0x7f0a03f4;

  public static final int mInvisibleContainer = 0x7f0a03f5;

  public static final int mOriginalCheckBox = 0x7f0a03f6;

  public static final int mPreview = 0x7f0a03f7;

  public static final int mPreviewPanel = 0x7f0a03f8;

  public static final int mPreviewRecyclerView = 0x7f0a03f9;

  public static final int mRecyclerView = 0x7f0a03fa;

  public static final int mRoot = 0x7f0a03fb;

  public static final int mSelectCheckBox = 0x7f0a03fc;

  public static final int mSetArrowImg = 0x7f0a03fd;

  public static final int mSetRecyclerView = 0x7f0a03fe;

  public static final int mStatusBar = 0x7f0a03ff;

  public static final int mTitleBar = 0x7f0a0400;

  public static final int mTitleContainer = 0x7f0a0401;

  public static final int mTitleRoot = 0x7f0a0402;

  public static final int mTvCount = 0x7f0a0403;

  public static final int mTvDuration = 0x7f0a0404;

  public static final int mTvFullOrGap = 0x7f0a0405;

  public static final int mTvIndex = 0x7f0a0406;

  public static final int mTvNext = 0x7f0a0407;

  public static final int mTvSelectNum = 0x7f0a0408;

  public static final int mTvSetName = 0x7f0a0409;

  public static final int mVideoLayout = 0x7f0a040a;

  public static final int mVideoTime = 0x7f0a040b;

  /**
   * Every name made of 'm' plus an uppercase letter sorts before "ma". This field (0x040e)
   * therefore follows mVideoTime (0x040b), and 0x040c and 0x040d are unassigned here.
   */
  public static final int masked = 0x7f0a040e;

  public static final int match_constraint = 0x7f0a040f;

  public static final int match_parent = 0x7f0a0410;

  /**
   * match_parent (0x0410) precedes material_clock_display (0x0412) because 'c' is below 'e' at the
   * fourth character; 0x0411 has no field.
   */
  public static final int material_clock_display = 0x7f0a0412;

  public static final int material_clock_face = 0x7f0a0413;

  public static final int material_clock_hand = 0x7f0a0414;

  public static final int material_clock_period_am_button = 0x7f0a0415;

  public static final int material_clock_period_pm_button = 0x7f0a0416;

  public static final int material_clock_period_toggle = 0x7f0a0417;

  public static final int material_hour_text_input = 0x7f0a0418;

  public static final int material_hour_tv = 0x7f0a0419;

  public static final int material_label = 0x7f0a041a;

  public static final int material_minute_text_input = 0x7f0a041b;

  public static final int material_minute_tv = 0x7f0a041c;

  public static final int material_textinput_timepicker = 0x7f0a041d;

  public static final int material_timepicker_cancel_button = 0x7f0a041e;

  public static final int material_timepicker_container = 0x7f0a041f;

  public static final int material_timepicker_edit_text = 0x7f0a0420;

  public static final int material_timepicker_mode_button = 0x7f0a0421;

  public static final int material_timepicker_ok_button = 0x7f0a0422;

  public static final int material_timepicker_view = 0x7f0a0423;

  public static final int material_value_index = 0x7f0a0424;

  public static final int maxCancel = 0x7f0a0426;

  /**
   * maxCancel holds 0x0426 and this field 0x0427, because the second characters compare 'a' below
   * 'd'.
   */
  public static final int md_button_layout = 0x7f0a0427;

  public static final int md_button_negative = 0x7f0a0428;

  public static final int md_button_neutral = 0x7f0a0429;

  public static final int md_button_positive = 0x7f0a042a;

  public static final int md_checkbox_prompt = 0x7f0a042b;

  public static final int md_content_layout = 0x7f0a042c;

  public static final int md_control = 0x7f0a042d;

  public static final int md_icon_title = 0x7f0a042e;

  public static final int md_recyclerview_content = 0x7f0a042f;

  public static final int md_root = 0x7f0a0430;

  public static final int md_scrollview_content = 0x7f0a0431;

  public static final int md_scrollview_frame_content = 0x7f0a0432;

  public static final int md_text_message = 0x7f0a0433;

  public static final int md_text_title = 0x7f0a0434;

  public static final int md_title = 0x7f0a0435;

  public static final int md_title_layout = 0x7f0a0436;

  public static final int media_actions = 0x7f0a0437;

  public static final int media_controller_compat_view_tag = 0x7f0a0438;

  public static final int message = 0x7f0a0439;

  public static final int messageText = 0x7f0a043a;

  public static final int mfa_button = 0x7f0a043b;

  public static final int mfa_form = 0x7f0a043c;

  public static final int mfa_message = 0x7f0a043d;

  public static final int mfa_title = 0x7f0a043e;

  public static final int mfa_view = 0x7f0a043f;

  public static final int middle = 0x7f0a0440;

  public static final int min = 0x7f0a0442;

  public static final int minCancel = 0x7f0a0443;

  public static final int mini = 0x7f0a0448;

  public static final int modelInfoIcon = 0x7f0a044a;

  public static final int modelInfoRecycler = 0x7f0a044b;

  public static final int model_more = 0x7f0a044e;

  /**
   * Nineteen values, 0x044f through 0x0461, lie between model_more (0x044e) and this field
   * (0x0462).
   */
  public static final int model_slice_item_view = 0x7f0a0462;

  public static final int model_slice_list_item_file_image = 0x7f0a0463;

  public static final int model_slice_list_item_file_name = 0x7f0a0464;

  public static final int model_slice_list_item_file_time = 0x7f0a0465;

  public static final int model_slice_list_item_size = 0x7f0a0466;

  /**
   * month holds 0x0469, two past model_slice_list_item_size (0x0466), so 0x0467 and 0x0468 are
   * unassigned.
   */
  public static final int month = 0x7f0a0469;

  public static final int month_grid = 0x7f0a046a;

  public static final int month_navigation_bar = 0x7f0a046b;

  public static final int month_navigation_fragment_toggle = 0x7f0a046c;

  public static final int month_navigation_next = 0x7f0a046d;

  public static final int month_navigation_previous = 0x7f0a046e;

  public static final int month_title = 0x7f0a046f;

  public static final int motion_base = 0x7f0a0471;

  public static final int mtrl_anchor_parent = 0x7f0a0472;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0473;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0474;

  public static final int mtrl_calendar_frame = 0x7f0a0475;

  public static final int mtrl_calendar_main_pane = 0x7f0a0476;

  public static final int mtrl_calendar_months = 0x7f0a0477;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0478;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0479;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a047a;

  public static final int mtrl_card_checked_layer_id = 0x7f0a047b;

  public static final int mtrl_child_content_container = 0x7f0a047c;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a047d;

  public static final int mtrl_motion_snapshot_view = 0x7f0a047e;

  public static final int mtrl_picker_fullscreen = 0x7f0a047f;

  public static final int mtrl_picker_header = 0x7f0a0480;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0481;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0482;

  public static final int mtrl_picker_header_toggle = 0x7f0a0483;

  public static final int mtrl_picker_text_input_date = 0x7f0a0484;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0485;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0486;

  public static final int mtrl_picker_title_text = 0x7f0a0487;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0488;

  public static final int multi_page = 0x7f0a048c;

  public static final int multi_page_overlap = 0x7f0a048d;

  public static final int multi_page_scale = 0x7f0a048e;

  public static final int multiply = 0x7f0a048f;

  public static final int name = 0x7f0a0491;

  public static final int name_layout = 0x7f0a0493;

  /**
   * name_layout holds 0x0493 and this field 0x0498, so 0x0494 to 0x0497 have no field here.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0498;

  public static final int navigation_bar_item_icon_container = 0x7f0a0499;

  public static final int navigation_bar_item_icon_view = 0x7f0a049a;

  public static final int navigation_bar_item_labels_group = 0x7f0a049b;

  public static final int navigation_bar_item_large_label_view = 0x7f0a049c;

  public static final int navigation_bar_item_small_label_view = 0x7f0a049d;

  public static final int navigation_header_container = 0x7f0a049e;

  public static final int negativeBtn = 0x7f0a049f;

  public static final int neverCompleteToEnd = 0x7f0a04a1;

  public static final int neverCompleteToStart = 0x7f0a04a2;

  public static final int noState = 0x7f0a04a6;

  public static final int none = 0x7f0a04aa;

  public static final int normal = 0x7f0a04ab;

  public static final int north = 0x7f0a04ac;

  public static final int notification_background = 0x7f0a04ae;

  public static final int notification_main_column = 0x7f0a04af;

  public static final int notification_main_column_container = 0x7f0a04b0;

  public static final int off = 0x7f0a04b4;

  public static final int offTime = 0x7f0a04b5;

  public static final int offTimeImage = 0x7f0a04b6;

  public static final int offTimeTv = 0x7f0a04b7;

  public static final int on = 0x7f0a04ba;

  public static final int onAttachStateChangeListener = 0x7f0a04bb;

  public static final int onDateChanged = 0x7f0a04bc;

  /**
   * options1 to options3 take the consecutive values 0x04c0 to 0x04c2. The three values after
   * onDateChanged (0x04bc), 0x04bd to 0x04bf, are skipped.
   */
  public static final int options1 = 0x7f0a04c0;

  public static final int options2 = 0x7f0a04c1;

  public static final int options3 = 0x7f0a04c2;

  public static final int outline = 0x7f0a04c6;

  public static final int outward = 0x7f0a04c7;

  public static final int overshoot = 0x7f0a04c8;

  public static final int packed = 0x7f0a04c9;

  public static final int pager = 0x7f0a04ca;

  public static final int parallax = 0x7f0a04cb;

  public static final int param = 0x7f0a04cc;

  public static final int paramInfoIcon = 0x7f0a04cd;

  public static final int paramInfoRecycler = 0x7f0a04ce;

  public static final int paramLine1 = 0x7f0a04cf;

  public static final int paramLine2 = 0x7f0a04d0;

  public static final int parent = 0x7f0a04d2;

  public static final int parentPanel = 0x7f0a04d3;

  public static final int parentRelative = 0x7f0a04d4;

  public static final int parent_matrix = 0x7f0a04d6;

  public static final int password_toggle = 0x7f0a04d7;

  public static final int path = 0x7f0a04d8;

  public static final int pathRelative = 0x7f0a04d9;

  public static final int pauseResume = 0x7f0a04da;

  public static final int peer_parent = 0x7f0a04e3;

  public static final int percent = 0x7f0a04e4;

  public static final int photoViewContainer = 0x7f0a04e6;

  public static final int pin = 0x7f0a04e7;

  public static final int placeholderView = 0x7f0a04eb;

  public static final int plus = 0x7f0a04ef;

  /**
   * plus holds 0x04ef and this field 0x04f4, so 0x04f0 to 0x04f3 are unassigned.
   */
  public static final int popLayoutId = 0x7f0a04f4;

  public static final int popup_close = 0x7f0a04f6;

  public static final int popup_menu_btn_copy_link = 0x7f0a04f7;

  public static final int popup_menu_btn_open_with_other_browser = 0x7f0a04f8;

  public static final int popup_menu_btn_refresh = 0x7f0a04f9;

  public static final int popup_menu_btn_share = 0x7f0a04fa;

  public static final int popup_menu_report = 0x7f0a04fb;

  public static final int position = 0x7f0a04fc;

  public static final int positionPopupContainer = 0x7f0a04fd;

  public static final int positiveBtn = 0x7f0a04fe;

  public static final int postLayout = 0x7f0a04ff;

  /**
   * postLayout holds 0x04ff and this field 0x0505, so 0x0500 to 0x0504 have no field here.
   */
  public static final int printGroup = 0x7f0a0505;

  public static final int printImage = 0x7f0a0507;

  public static final int printImageBg = 0x7f0a0508;

  public static final int printParamLayout = 0x7f0a050a;

  /**
   * printParamLayout (0x050a) precedes printerLine1 (0x0515) because 'P' (0x50) is below 'e'
   * (0x65). The ten values between them are unassigned.
   */
  public static final int printerLine1 = 0x7f0a0515;

  public static final int printerLine2 = 0x7f0a0516;

  public static final int printerLine3 = 0x7f0a0517;

  public static final int printerName = 0x7f0a0518;

  public static final int printerStatus = 0x7f0a0519;

  public static final int printerStatusArrow = 0x7f0a051a;

  public static final int printerStatusImage = 0x7f0a051c;

  public static final int printerStatusLayout = 0x7f0a051d;

  public static final int printerStatusTv = 0x7f0a051e;

  /**
   * Twenty-one values, 0x051f to 0x0533, follow printerStatusTv. Then comes progressBar at 0x0534,
   * separate from progress_bar at 0x0537, with progressNumber (0x0536) between them because 'N' is
   * below '_'.
   */
  public static final int progressBar = 0x7f0a0534;

  public static final int progressNumber = 0x7f0a0536;

  public static final int progress_bar = 0x7f0a0537;

  public static final int progress_circular = 0x7f0a0539;

  public static final int progress_horizontal = 0x7f0a053a;

  public static final int pushPrograssBar = 0x7f0a053c;

  /**
   * The push_notification_ fields fill the 32 consecutive values 0x053d to 0x055c. Within the run
   * a name that is a prefix of another comes first: push_notification_style_1 (0x0552) precedes
   * push_notification_style_1_banner_icon (0x0553).
   */
  public static final int push_notification_banner_icon = 0x7f0a053d;

  public static final int push_notification_banner_img = 0x7f0a053e;

  public static final int push_notification_banner_layout = 0x7f0a053f;

  public static final int push_notification_big_icon = 0x7f0a0540;

  public static final int push_notification_content = 0x7f0a0541;

  public static final int push_notification_content_one_line = 0x7f0a0542;

  public static final int push_notification_date = 0x7f0a0543;

  public static final int push_notification_dot = 0x7f0a0544;

  public static final int push_notification_fb_content = 0x7f0a0545;

  /**
   * The four fb_content_no_like fields with suffixes 1 to 4 hold 0x0546 to 0x0549, one apart. Here
   * a single-digit suffix matches the value order.
   */
  public static final int push_notification_fb_content_no_like1 = 0x7f0a0546;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a0547;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a0548;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a0549;

  public static final int push_notification_for_bottom_margin = 0x7f0a054a;

  public static final int push_notification_header_expand = 0x7f0a054b;

  public static final int push_notification_header_neg_fb = 0x7f0a054c;

  public static final int push_notification_layout_lefttop = 0x7f0a054d;

  public static final int push_notification_layout_time = 0x7f0a054e;

  public static final int push_notification_main_layout = 0x7f0a054f;

  public static final int push_notification_null = 0x7f0a0550;

  public static final int push_notification_small_icon = 0x7f0a0551;

  public static final int push_notification_style_1 = 0x7f0a0552;

  public static final int push_notification_style_1_banner_icon = 0x7f0a0553;

  public static final int push_notification_style_1_big_icon = 0x7f0a0554;

  public static final int push_notification_style_1_content = 0x7f0a0555;

  public static final int push_notification_style_1_date = 0x7f0a0556;

  public static final int push_notification_style_1_main_layout = 0x7f0a0557;

  public static final int push_notification_style_1_title = 0x7f0a0558;

  public static final int push_notification_style_default = 0x7f0a0559;

  public static final int push_notification_sub_title = 0x7f0a055a;

  public static final int push_notification_title = 0x7f0a055b;

  public static final int push_root_view = 0x7f0a055c;

  public static final int pwd_bounds_tip = 0x7f0a055d;

  public static final int radio = 0x7f0a0561;

  public static final int rectangles = 0x7f0a056f;

  public static final int recycler = 0x7f0a0570;

  /**
   * recycler (0x0570) and recyclerView (0x0571) are separate fields; the shorter name sorts first
   * as a prefix.
   */
  public static final int recyclerView = 0x7f0a0571;

  public static final int reduce = 0x7f0a0575;

  public static final int remainTime = 0x7f0a0578;

  public static final int remote_view = 0x7f0a057a;

  public static final int report = 0x7f0a057b;

  public static final int reportImage = 0x7f0a057c;

  public static final int reverseSawtooth = 0x7f0a057f;

  public static final int right = 0x7f0a0581;

  public static final int rightToLeft = 0x7f0a0582;

  public static final int right_icon = 0x7f0a0584;

  public static final int right_side = 0x7f0a0586;

  public static final int rlRichpushTitleBar = 0x7f0a0589;

  public static final int rl_bg = 0x7f0a058a;

  public static final int rootView = 0x7f0a0590;

  public static final int round_rect = 0x7f0a0592;

  public static final int rounded = 0x7f0a0593;

  public static final int row_index_key = 0x7f0a0594;

  public static final int rtl = 0x7f0a0595;

  public static final int rv_color = 0x7f0a0596;

  public static final int rv_details = 0x7f0a0599;

  public static final int rv_material = 0x7f0a059b;

  public static final int save_non_transition_alpha = 0x7f0a05a1;

  public static final int save_overlay_view = 0x7f0a05a2;

  public static final int sawtooth = 0x7f0a05a3;

  public static final int sc = 0x7f0a05a4;

  public static final int scale = 0x7f0a05a5;

  /**
   * Twenty-one values, 0x05a6 through 0x05ba, are skipped between scale (0x05a5) and this field
   * (0x05bb).
   */
  public static final int screen = 0x7f0a05bb;

  public static final int scrollIndicatorDown = 0x7f0a05bd;

  public static final int scrollIndicatorUp = 0x7f0a05be;

  public static final int scrollView = 0x7f0a05bf;

  /**
   * scrollView (0x05bf) and scroll_view (0x05c0) differ only in spelling, not meaning to the
   * compiler. They are two separate fields with adjacent values.
   */
  public static final int scroll_view = 0x7f0a05c0;

  public static final int scrollable = 0x7f0a05c1;

  public static final int search_badge = 0x7f0a05c2;

  public static final int search_bar = 0x7f0a05c3;

  public static final int search_button = 0x7f0a05c4;

  public static final int search_close_btn = 0x7f0a05c5;

  public static final int search_edit_frame = 0x7f0a05c6;

  public static final int search_go_btn = 0x7f0a05c7;

  public static final int search_mag_icon = 0x7f0a05c8;

  public static final int search_plate = 0x7f0a05c9;

  public static final int search_src_text = 0x7f0a05ca;

  public static final int search_voice_btn = 0x7f0a05cb;

  public static final int second = 0x7f0a05cc;

  public static final int select_dialog_listview = 0x7f0a05ce;

  public static final int selected = 0x7f0a05d1;

  public static final int selection_type = 0x7f0a05d2;

  public static final int sharedValueSet = 0x7f0a05dd;

  public static final int sharedValueUnset = 0x7f0a05de;

  /**
   * sharedValueUnset holds 0x05de and this field 0x05eb, so the twelve values 0x05df to 0x05ea are
   * unassigned.
   */
  public static final int shortcut = 0x7f0a05eb;

  /**
   * shortcut holds 0x05eb and this field 0x05f1, so 0x05ec to 0x05f0 have no field here.
   */
  public static final int signup_button = 0x7f0a05f1;

  public static final int signup_confirm_form = 0x7f0a05f2;

  public static final int signup_confirm_view = 0x7f0a05f3;

  public static final int signup_form = 0x7f0a05f4;

  public static final int signup_layout = 0x7f0a05f5;

  public static final int signup_message = 0x7f0a05f6;

  public static final int signup_view = 0x7f0a05f7;

  public static final int sin = 0x7f0a05f8;

  public static final int size = 0x7f0a05f9;

  public static final int skipHeating = 0x7f0a05fb;

  public static final int skipped = 0x7f0a05fd;

  public static final int sliceImage = 0x7f0a05ff;

  public static final int sliceInfo = 0x7f0a0600;

  public static final int sliceReport = 0x7f0a0603;

  public static final int slide = 0x7f0a0608;

  public static final int small = 0x7f0a060b;

  public static final int smallStatus = 0x7f0a060c;

  public static final int smooth = 0x7f0a060f;

  public static final int snackbar_action = 0x7f0a0610;

  public static final int snackbar_text = 0x7f0a0611;

  public static final int south = 0x7f0a0614;

  public static final int spacer = 0x7f0a0615;

  public static final int special_effects_controller_view_tag = 0x7f0a0616;

  public static final int spline = 0x7f0a0618;

  public static final int split_action_bar = 0x7f0a0619;

  public static final int spread = 0x7f0a061a;

  public static final int spread_inside = 0x7f0a061b;

  public static final int spring = 0x7f0a061c;

  /**
   * This lowercase field holds 0x061d, far from the uppercase SQUARE at 0x0016, because all
   * uppercase-initial names come before all lowercase ones.
   */
  public static final int square = 0x7f0a061d;

  public static final int src_atop = 0x7f0a061e;

  public static final int src_in = 0x7f0a061f;

  public static final int src_over = 0x7f0a0620;

  public static final int srl_classics_arrow = 0x7f0a0621;

  public static final int srl_classics_progress = 0x7f0a0622;

  public static final int srl_classics_title = 0x7f0a0623;

  public static final int srl_tag = 0x7f0a0624;

  public static final int standard = 0x7f0a0625;

  public static final int start = 0x7f0a0626;

  public static final int startHorizontal = 0x7f0a0627;

  public static final int startToEnd = 0x7f0a062b;

  public static final int startVertical = 0x7f0a062d;

  public static final int start_time = 0x7f0a062e;

  public static final int start_time_icon = 0x7f0a062f;

  public static final int start_time_tv = 0x7f0a0630;

  public static final int start_time_year = 0x7f0a0631;

  public static final int stateBtn = 0x7f0a0632;

  public static final int staticLayout = 0x7f0a0634;

  public static final int staticPostLayout = 0x7f0a0635;

  public static final int statusIcon = 0x7f0a0636;

  public static final int statusImage = 0x7f0a0637;

  public static final int statusLayout = 0x7f0a0638;

  public static final int statusProgress = 0x7f0a0639;

  public static final int statusTv = 0x7f0a063a;

  public static final int status_bar_latest_event_content = 0x7f0a063b;

  public static final int stop = 0x7f0a063c;

  public static final int stopReason = 0x7f0a063d;

  public static final int stretch = 0x7f0a063e;

  public static final int submenuarrow = 0x7f0a063f;

  public static final int submit_area = 0x7f0a0640;

  /**
   * submit_area holds 0x0640 and this field 0x0649, so eight values, 0x0641 to 0x0648, are
   * unassigned.
   */
  public static final int swipe_content = 0x7f0a0649;

  public static final int swipe_left = 0x7f0a064a;

  public static final int swipe_right = 0x7f0a064b;

  public static final int switch_video = 0x7f0a064f;

  public static final int tabMode = 0x7f0a0650;

  public static final int tag_accessibility_actions = 0x7f0a0651;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0652;

  public static final int tag_accessibility_heading = 0x7f0a0653;

  public static final int tag_accessibility_pane_title = 0x7f0a0654;

  public static final int tag_on_apply_window_listener = 0x7f0a0655;

  public static final int tag_on_receive_content_listener = 0x7f0a0656;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0657;

  public static final int tag_screen_reader_focusable = 0x7f0a0658;

  public static final int tag_state_description = 0x7f0a0659;

  public static final int tag_transition_group = 0x7f0a065a;

  public static final int tag_unhandled_key_event_manager = 0x7f0a065b;

  public static final int tag_unhandled_key_listeners = 0x7f0a065c;

  public static final int tag_window_insets_animation_callback = 0x7f0a065d;

  public static final int target_temp = 0x7f0a065e;

  public static final int taskLayer = 0x7f0a0661;

  public static final int taskMode = 0x7f0a0662;

  public static final int taskPrintTime = 0x7f0a0663;

  public static final int task_type = 0x7f0a0667;

  public static final int task_type_icon = 0x7f0a0668;

  public static final int task_type_tv = 0x7f0a0669;

  /**
   * task_type_tv holds 0x0669 and this field 0x066d, so 0x066a to 0x066c have no field here.
   */
  public static final int tb_title = 0x7f0a066d;

  public static final int tempEdit = 0x7f0a066e;

  public static final int test_checkbox_android_button_tint = 0x7f0a0670;

  public static final int test_checkbox_app_button_tint = 0x7f0a0671;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0672;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0673;

  public static final int text = 0x7f0a0674;

  public static final int text2 = 0x7f0a0675;

  public static final int textSpacerNoButtons = 0x7f0a0677;

  public static final int textSpacerNoTitle = 0x7f0a0678;

  public static final int textWatcher = 0x7f0a067c;

  public static final int text_input_end_icon = 0x7f0a067d;

  public static final int text_input_error_icon = 0x7f0a067e;

  public static final int text_input_start_icon = 0x7f0a067f;

  public static final int textinput_counter = 0x7f0a0680;

  public static final int textinput_error = 0x7f0a0681;

  public static final int textinput_helper_text = 0x7f0a0682;

  public static final int textinput_placeholder = 0x7f0a0683;

  public static final int textinput_prefix_text = 0x7f0a0684;

  public static final int textinput_suffix_text = 0x7f0a0685;

  public static final int time = 0x7f0a0689;

  public static final int timeLayout = 0x7f0a068a;

  public static final int timeLine = 0x7f0a068b;

  public static final int timepicker = 0x7f0a068c;

  public static final int tips = 0x7f0a068d;

  public static final int title = 0x7f0a0690;

  public static final int titleBar = 0x7f0a0691;

  public static final int titleBarContainer = 0x7f0a0692;

  public static final int titleBarContainer2 = 0x7f0a0693;

  public static final int titleDividerNoCustom = 0x7f0a0694;

  public static final int titleLayout = 0x7f0a0695;

  public static final int title_container = 0x7f0a0696;

  public static final int title_template = 0x7f0a0699;

  /**
   * title_template holds 0x0699 and this field 0x069d, so 0x069a to 0x069c are skipped.
   */
  public static final int toolbar = 0x7f0a069d;

  public static final int toolbar_btn_back = 0x7f0a069e;

  public static final int toolbar_btn_close = 0x7f0a069f;

  public static final int toolbar_btn_more = 0x7f0a06a0;

  public static final int toolbar_container = 0x7f0a06a1;

  public static final int toolbar_tv_title = 0x7f0a06a2;

  public static final int toolbar_tv_url = 0x7f0a06a3;

  public static final int top = 0x7f0a06a4;

  public static final int topPanel = 0x7f0a06a5;

  public static final int topView = 0x7f0a06a6;

  public static final int top_bar = 0x7f0a06a7;

  public static final int top_view = 0x7f0a06aa;

  public static final int touch_outside = 0x7f0a06ad;

  public static final int transition_current_scene = 0x7f0a06b1;

  public static final int transition_layout_save = 0x7f0a06b2;

  public static final int transition_position = 0x7f0a06b3;

  public static final int transition_scene_layoutid_cache = 0x7f0a06b4;

  public static final int transition_transform = 0x7f0a06b5;

  public static final int triangle = 0x7f0a06b6;

  /**
   * tvRichpushTitle (0x06bb) precedes every tv_ name because 'R' (0x52) is below '_' (0x5f).
   * triangle (0x06b6) comes before it, with 0x06b7 to 0x06ba unassigned.
   */
  public static final int tvRichpushTitle = 0x7f0a06bb;

  /**
   * The capital 'I' sorts below every lowercase letter, so tv_Index (0x06c1) comes first among the
   * tv_ fields, ahead of tv_bottom_expose_time.
   */
  public static final int tv_Index = 0x7f0a06c1;

  /**
   * Twenty-three values, 0x06c2 through 0x06d8, lie between tv_Index (0x06c1) and this field
   * (0x06d9).
   */
  public static final int tv_bottom_expose_time = 0x7f0a06d9;

  public static final int tv_bottom_layer = 0x7f0a06da;

  public static final int tv_camera = 0x7f0a06dc;

  public static final int tv_cancel = 0x7f0a06de;

  public static final int tv_complete = 0x7f0a06e2;

  public static final int tv_confirm = 0x7f0a06e5;

  public static final int tv_content = 0x7f0a06e8;

  /**
   * tv_content holds 0x06e8 and this field 0x06f4, so eleven values, 0x06e9 to 0x06f3, are
   * unassigned.
   */
  public static final int tv_dev = 0x7f0a06f4;

  public static final int tv_empty_msg = 0x7f0a0701;

  public static final int tv_error_msg = 0x7f0a0705;

  public static final int tv_expose_time = 0x7f0a0707;

  public static final int tv_extruding_temperature = 0x7f0a0708;

  public static final int tv_fan_speeds = 0x7f0a0709;

  public static final int tv_file_name = 0x7f0a070a;

  public static final int tv_five = 0x7f0a0712;

  public static final int tv_four = 0x7f0a0714;

  public static final int tv_function_des = 0x7f0a0715;

  public static final int tv_function_switch = 0x7f0a0716;

  public static final int tv_function_title = 0x7f0a0717;

  public static final int tv_function_title_value = 0x7f0a0718;

  public static final int tv_hotbed_temperature = 0x7f0a0723;

  public static final int tv_just_download = 0x7f0a0727;

  public static final int tv_key = 0x7f0a0728;

  public static final int tv_label = 0x7f0a0729;

  public static final int tv_light_off_time = 0x7f0a072f;

  public static final int tv_like_num = 0x7f0a0730;

  public static final int tv_load_more_message = 0x7f0a0731;

  public static final int tv_loading_msg = 0x7f0a0732;

  public static final int tv_message = 0x7f0a0738;

  public static final int tv_model_name = 0x7f0a073c;

  public static final int tv_msg = 0x7f0a0744;

  public static final int tv_net_name = 0x7f0a0746;

  public static final int tv_next_reminder = 0x7f0a0748;

  public static final int tv_no_reminder = 0x7f0a074c;

  public static final int tv_official_slice = 0x7f0a0751;

  public static final int tv_one = 0x7f0a0752;

  /**
   * Another stretch of twenty-three values, 0x0753 to 0x0769, separates tv_one (0x0752) from this
   * field (0x076a).
   */
  public static final int tv_pager_indicator = 0x7f0a076a;

  public static final int tv_photo = 0x7f0a076e;

  public static final int tv_pre = 0x7f0a0771;

  public static final int tv_print_speeds = 0x7f0a0775;

  public static final int tv_prompt = 0x7f0a0778;

  public static final int tv_release = 0x7f0a0780;

  public static final int tv_reload = 0x7f0a0781;

  public static final int tv_retry = 0x7f0a0788;

  public static final int tv_right = 0x7f0a078c;

  public static final int tv_rightBtn = 0x7f0a078d;

  public static final int tv_save = 0x7f0a078e;

  public static final int tv_search = 0x7f0a078f;

  public static final int tv_size = 0x7f0a0792;

  public static final int tv_slice_usable_flag = 0x7f0a0796;

  public static final int tv_suggest = 0x7f0a07a0;

  public static final int tv_test = 0x7f0a07a6;

  public static final int tv_text = 0x7f0a07a7;

  public static final int tv_three = 0x7f0a07a9;

  public static final int tv_time = 0x7f0a07aa;

  public static final int tv_tip = 0x7f0a07ab;

  public static final int tv_title = 0x7f0a07ad;

  public static final int tv_top = 0x7f0a07af;

  public static final int tv_total_num = 0x7f0a07b0;

  public static final int tv_two = 0x7f0a07b1;

  public static final int tv_value = 0x7f0a07b7;

  /**
   * Every "tv" name precedes every "tx" name because 'v' (0x76) is below 'x' (0x78). This field
   * (0x07c0) follows tv_value (0x07b7), skipping 0x07b8 to 0x07bf.
   */
  public static final int txt_box_bottom = 0x7f0a07c0;

  public static final int txt_box_name = 0x7f0a07c1;

  public static final int txt_color_tips = 0x7f0a07c2;

  public static final int txt_content = 0x7f0a07c4;

  public static final int txt_file_name = 0x7f0a07c6;

  public static final int txt_file_tips = 0x7f0a07c7;

  public static final int txt_print = 0x7f0a07ce;

  public static final int txt_show_more = 0x7f0a07d3;

  public static final int txt_title = 0x7f0a07d8;

  public static final int unchecked = 0x7f0a07dc;

  public static final int uniform = 0x7f0a07dd;

  public static final int unlabeled = 0x7f0a07de;

  public static final int up = 0x7f0a07e2;

  public static final int update_tips = 0x7f0a07e4;

  public static final int upper = 0x7f0a07e6;

  /**
   * upper holds 0x07e6 and this field 0x07ed, so 0x07e7 to 0x07ec have no field here.
   */
  public static final int user_pool_sign_in_view_id = 0x7f0a07ed;

  public static final int utvBottomIconView = 0x7f0a07ee;

  public static final int utvLeftIconView = 0x7f0a07ef;

  public static final int utvRightIconView = 0x7f0a07f0;

  public static final int utvTopIconView = 0x7f0a07f1;

  public static final int v = 0x7f0a07f2;

  public static final int v21 = 0x7f0a07f3;

  public static final int v_line = 0x7f0a07fd;

  public static final int v_line2 = 0x7f0a07fe;

  public static final int v_mask = 0x7f0a07ff;

  public static final int v_masker = 0x7f0a0800;

  public static final int v_select = 0x7f0a0803;

  public static final int value = 0x7f0a0805;

  public static final int version_name = 0x7f0a080a;

  public static final int version_size = 0x7f0a080b;

  public static final int vertical = 0x7f0a080c;

  public static final int vertical_only = 0x7f0a080d;

  public static final int video_container = 0x7f0a080f;

  public static final int video_fullView = 0x7f0a0811;

  public static final int view_line = 0x7f0a081b;

  public static final int view_offset_helper = 0x7f0a081c;

  public static final int view_transition = 0x7f0a0820;

  public static final int view_tree_lifecycle_owner = 0x7f0a0821;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0823;

  public static final int view_tree_view_model_store_owner = 0x7f0a0824;

  public static final int viewpager = 0x7f0a0826;

  public static final int viewpager2 = 0x7f0a0827;

  public static final int visible = 0x7f0a0828;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0829;

  /**
   * vp_main (0x082b) and vv_divider (0x082c) are adjacent values, ordered by 'p' below 'v' at the
   * second character.
   */
  public static final int vp_main = 0x7f0a082b;

  public static final int vv_divider = 0x7f0a082c;

  public static final int vv_divider2 = 0x7f0a082d;

  public static final int waiting_btn = 0x7f0a082e;

  public static final int waiting_cancel = 0x7f0a082f;

  public static final int waiting_ignore = 0x7f0a0830;

  public static final int webView = 0x7f0a0831;

  public static final int web_viewer_coordinatorlayout = 0x7f0a0832;

  public static final int web_viewer_pb = 0x7f0a0833;

  public static final int web_viewer_srl = 0x7f0a0834;

  public static final int webpImage = 0x7f0a0835;

  public static final int west = 0x7f0a0837;

  public static final int wide = 0x7f0a083c;

  /**
   * Eleven values, 0x083d through 0x0847, lie between wide (0x083c) and this field (0x0848).
   */
  public static final int withinBounds = 0x7f0a0848;

  public static final int worm = 0x7f0a0849;

  public static final int wrap = 0x7f0a084a;

  public static final int wrap_content = 0x7f0a084b;

  public static final int wrap_content_constrained = 0x7f0a084c;

  public static final int wvPopwin = 0x7f0a084d;

  /**
   * wvPopwin holds 0x084d and this field 0x0852, so 0x084e to 0x0851 are unassigned.
   */
  public static final int x_left = 0x7f0a0852;

  public static final int x_right = 0x7f0a0853;

  /**
   * xpopup_divider (0x0855) follows x_right (0x0853) because '_' (0x5f) is below 'p' (0x70);
   * 0x0854 has no field here.
   */
  public static final int xpopup_divider = 0x7f0a0855;

  public static final int xpopup_divider1 = 0x7f0a0856;

  public static final int xpopup_divider2 = 0x7f0a0857;

  /**
   * xpopup_divider2 holds 0x0857 and this field 0x085c, so 0x0858 to 0x085b are skipped.
   */
  public static final int year = 0x7f0a085c;

  /**
   * 0x7f0a0865 is the largest value in the table, 2131363941 in decimal. The eight values 0x085d
   * to 0x0864 before it are unassigned.
   */
  public static final int zero_corner_chip = 0x7f0a0865;

  /**
   * The class is public, so without this private constructor Java would supply a public
   * no-argument one. Declaring it private stops other classes from writing new R$id(), and the
   * final modifier stops subclassing.
   */
  private R$id() {}
}

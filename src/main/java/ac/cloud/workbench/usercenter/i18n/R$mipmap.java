/*
 * Holds int constants for named mipmap entries, all sharing the upper half 0x7f0e, which differs
 * from the layout, plurals, raw and xml classes here, so no value collides with theirs. Like them,
 * it has only static constant fields and a private constructor.
 */
package ac.cloud.workbench.usercenter.i18n;

public final class R$mipmap {
  /**
   * The first value, 0x7f0e0000, is 2131623936 in decimal, exactly 65536 above the first layout
   * value 0x7f0d0000.
   */
  public static final int app_ai_float_icon = 0x7f0e0000;

  public static final int app_icon = 0x7f0e0001;

  public static final int app_icon_foreground = 0x7f0e0002;

  public static final int app_icon_round = 0x7f0e0003;

  public static final int picker_arrow_down = 0x7f0e0004;

  public static final int picker_ic_camera = 0x7f0e0005;

  public static final int picker_icon_back_black = 0x7f0e0006;

  public static final int picker_icon_close_black = 0x7f0e0007;

  public static final int picker_icon_fill = 0x7f0e0008;

  public static final int picker_icon_fit = 0x7f0e0009;

  public static final int picker_icon_full = 0x7f0e000a;

  public static final int picker_icon_haswhite = 0x7f0e000b;

  public static final int picker_icon_item_photo = 0x7f0e000c;

  public static final int picker_icon_unselect = 0x7f0e000d;

  public static final int picker_icon_video = 0x7f0e000e;

  public static final int picker_item_video = 0x7f0e000f;

  public static final int picker_item_video_mask = 0x7f0e0010;

  public static final int picker_text_indicator = 0x7f0e0011;

  public static final int picker_wechat_select = 0x7f0e0012;

  public static final int picker_wechat_unselect = 0x7f0e0013;

  public static final int pricker_drop_down_checked = 0x7f0e0014;

  public static final int scankit_back_mirroring = 0x7f0e0015;

  public static final int scankit_ic_photo = 0x7f0e0016;

  public static final int search_model_details_top_placeholder = 0x7f0e0017;

  public static final int shop_add_coupon = 0x7f0e0018;

  public static final int shop_address = 0x7f0e0019;

  public static final int shop_arrow_right = 0x7f0e001a;

  public static final int shop_arrow_right_address = 0x7f0e001b;

  public static final int shop_cart = 0x7f0e001c;

  /**
   * shop_circle (0x7f0e001d) is followed by shop_delete at 0x7f0e001f, so 0x7f0e001e is not
   * assigned in this class.
   */
  public static final int shop_circle = 0x7f0e001d;

  public static final int shop_delete = 0x7f0e001f;

  public static final int shop_icon_ai = 0x7f0e0020;

  public static final int shop_icon_down = 0x7f0e0021;

  public static final int shop_icon_new = 0x7f0e0022;

  public static final int shop_mall = 0x7f0e0023;

  public static final int shop_mall_selector = 0x7f0e0024;

  /**
   * Likewise skips 0x7f0e0025, so values here are not consecutive and each must be referenced by
   * name.
   */
  public static final int shop_no_location = 0x7f0e0026;

  public static final int shop_order = 0x7f0e0027;

  public static final int shop_tick = 0x7f0e0028;

  public static final int state_empty = 0x7f0e0029;

  public static final int state_error = 0x7f0e002a;

  /**
   * The highest value here, 0x7f0e002b, is 43 above the base.
   */
  public static final int video_play_small = 0x7f0e002b;

  private R$mipmap() {}
}

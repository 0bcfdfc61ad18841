/*
 * Maps each mipmap name to an int resource ID with the 0x7F0E prefix, the values rising with the
 * alphabetical order of the names. Every field is set inline, so each one is a compile-time
 * constant that the compiler copies into the code that refers to it. The private constructor
 * prevents instantiation.
 */
package ac.cloud.modelbase.model;

public final class R$mipmap {
    /**
     * Values start at 0x7F0E0000 and run consecutively through 0x7F0E0014 for the first twenty-one
     * names.
     */
    public static final int app_ai_float_icon = 0x7F0E0000;
    public static final int app_icon = 0x7F0E0001;
    public static final int app_icon_foreground = 0x7F0E0002;
    public static final int app_icon_round = 0x7F0E0003;
    public static final int picker_arrow_down = 0x7F0E0004;
    public static final int picker_ic_camera = 0x7F0E0005;
    public static final int picker_icon_back_black = 0x7F0E0006;
    public static final int picker_icon_close_black = 0x7F0E0007;
    public static final int picker_icon_fill = 0x7F0E0008;
    public static final int picker_icon_fit = 0x7F0E0009;
    public static final int picker_icon_full = 0x7F0E000A;
    public static final int picker_icon_haswhite = 0x7F0E000B;
    public static final int picker_icon_item_photo = 0x7F0E000C;
    public static final int picker_icon_unselect = 0x7F0E000D;
    public static final int picker_icon_video = 0x7F0E000E;
    public static final int picker_item_video = 0x7F0E000F;
    public static final int picker_item_video_mask = 0x7F0E0010;
    public static final int picker_text_indicator = 0x7F0E0011;
    public static final int picker_wechat_select = 0x7F0E0012;
    public static final int picker_wechat_unselect = 0x7F0E0013;
    public static final int pricker_drop_down_checked = 0x7F0E0014;
    /**
     * The numbering skips from 0x7F0E0014 to 0x7F0E0017 here, and again after shop_circle and
     * shop_mall_selector. IDs therefore have to be used by name rather than worked out from their
     * neighbours.
     */
    public static final int search_model_details_top_placeholder = 0x7F0E0017;
    public static final int shop_add_coupon = 0x7F0E0018;
    public static final int shop_address = 0x7F0E0019;
    public static final int shop_arrow_right = 0x7F0E001A;
    public static final int shop_arrow_right_address = 0x7F0E001B;
    public static final int shop_cart = 0x7F0E001C;
    public static final int shop_circle = 0x7F0E001D;
    public static final int shop_delete = 0x7F0E001F;
    public static final int shop_icon_ai = 0x7F0E0020;
    public static final int shop_icon_down = 0x7F0E0021;
    public static final int shop_icon_new = 0x7F0E0022;
    public static final int shop_mall = 0x7F0E0023;
    public static final int shop_mall_selector = 0x7F0E0024;
    public static final int shop_no_location = 0x7F0E0026;
    public static final int shop_order = 0x7F0E0027;
    public static final int shop_tick = 0x7F0E0028;
    public static final int state_empty = 0x7F0E0029;
    public static final int state_error = 0x7F0E002A;
    public static final int video_play_small = 0x7F0E002B;

    private R$mipmap() {
    }
}

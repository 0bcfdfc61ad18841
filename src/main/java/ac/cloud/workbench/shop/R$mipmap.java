/*
 * Pairs each mipmap resource name with an integer id through public static final int constants.
 * Java inlines these into callers at compile time. Values rise with name order from 2131623936 to
 * 2131623979, which is exactly 65536 above the lowest layout id, so they do not collide with
 * R$layout values.
 */
package ac.cloud.workbench.shop;

public final class R$mipmap {
    public static final int app_ai_float_icon = 2131623936;
    public static final int app_icon = 2131623937;
    public static final int app_icon_foreground = 2131623938;
    public static final int app_icon_round = 2131623939;
    public static final int picker_arrow_down = 2131623940;
    public static final int picker_ic_camera = 2131623941;
    public static final int picker_icon_back_black = 2131623942;
    public static final int picker_icon_close_black = 2131623943;
    public static final int picker_icon_fill = 2131623944;
    public static final int picker_icon_fit = 2131623945;
    public static final int picker_icon_full = 2131623946;
    public static final int picker_icon_haswhite = 2131623947;
    public static final int picker_icon_item_photo = 2131623948;
    public static final int picker_icon_unselect = 2131623949;
    public static final int picker_icon_video = 2131623950;
    public static final int picker_item_video = 2131623951;
    public static final int picker_item_video_mask = 2131623952;
    public static final int picker_text_indicator = 2131623953;
    public static final int picker_wechat_select = 2131623954;
    public static final int picker_wechat_unselect = 2131623955;
    /**
     * pricker_drop_down_checked sorts after every picker_ name because 'r' orders after 'i'. Its
     * value, 2131623956, closes a run of 21 consecutive ids.
     */
    public static final int pricker_drop_down_checked = 2131623956;
    /**
     * The sequence skips 2131623957 and 2131623958 and resumes here at 2131623959. From here it
     * runs without gaps through video_play_small at 2131623979.
     */
    public static final int search_model_details_top_placeholder = 2131623959;
    public static final int shop_add_coupon = 2131623960;
    public static final int shop_address = 2131623961;
    public static final int shop_arrow_right = 2131623962;
    public static final int shop_arrow_right_address = 2131623963;
    public static final int shop_cart = 2131623964;
    public static final int shop_circle = 2131623965;
    public static final int shop_copy = 2131623966;
    public static final int shop_delete = 2131623967;
    public static final int shop_icon_ai = 2131623968;
    public static final int shop_icon_down = 2131623969;
    public static final int shop_icon_new = 2131623970;
    public static final int shop_mall = 2131623971;
    public static final int shop_mall_selector = 2131623972;
    public static final int shop_no_data_order = 2131623973;
    public static final int shop_no_location = 2131623974;
    public static final int shop_order = 2131623975;
    public static final int shop_tick = 2131623976;
    public static final int state_empty = 2131623977;
    public static final int state_error = 2131623978;
    public static final int video_play_small = 2131623979;

    private R$mipmap() {
    }
}

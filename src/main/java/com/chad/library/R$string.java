/*
 * Maps each string name to a fixed int identifier. Every field is a compile-time constant, so any
 * class that reads one gets the number itself rather than a lookup into this class. There is no
 * state and no method besides the private constructor.
 */
package com.chad.library;

/**
 * Final and never instantiated, like the layout class, so only its static fields are used.
 */
public final class R$string {
    /**
     * The first block runs consecutively from 2131820550 to 2131820576, each value one above the
     * field before it.
     */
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
    /**
     * These four brvah_ entries sit together at the consecutive values 2131820672 to 2131820675,
     * apart from the earlier block.
     */
    public static final int brvah_load_complete = 2131820672;
    public static final int brvah_load_end = 2131820673;
    public static final int brvah_load_failed = 2131820674;
    public static final int brvah_loading = 2131820675;
    /**
     * The last two values jump far ahead but keep the ascending order, so they do not follow on
     * from anything above.
     */
    public static final int search_menu_title = 2131821881;
    public static final int status_bar_notification_info_overflow = 2131822243;

    /**
     * Private, so no instance can ever be created from outside this class.
     */
    private R$string() {}
}

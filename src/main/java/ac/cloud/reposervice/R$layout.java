/*
 * Holds a fixed table of int constants, one per layout name, that other code refers to by field
 * rather than by literal number; the class has no state or behaviour beyond these values.
 */
package ac.cloud.reposervice;

/**
 * Being final and holding only static final int fields initialised with literals, every field here
 * is a compile-time constant, so referencing classes copy the number into their own code; changing
 * a value here reaches callers only once they are recompiled.
 */
public final class R$layout {
    /**
     * Private and empty, so no instance can be created from outside; the class serves only as a
     * namespace for its fields.
     */
    private R$layout() {
    }

    /**
     * Names run in alphabetical order and, within each run, values rise by exactly one, e.g.
     * abc_action_bar_title_item 2131558420 then abc_action_bar_up_container 2131558421.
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
     * The sequence jumps here from 2131558447 to 2131558533, so values are unique but not
     * contiguous across the table; code must not assume a fixed offset between any two names.
     */
    public static final int custom_dialog = 2131558533;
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
    /**
     * Another gap, 2131558831 to 2131558872, separates this run from the notification names above.
     */
    public static final int select_dialog_item_material = 2131558872;
    public static final int select_dialog_multichoice_material = 2131558873;
    public static final int select_dialog_singlechoice_material = 2131558874;
    public static final int support_simple_spinner_dropdown_item = 2131558889;
}

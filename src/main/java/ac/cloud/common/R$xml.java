/*
 * Holds nine int constants from 2132017152 to 2132017161, the highest values among these classes.
 * They rise down the list, and only 2132017153 is skipped, so IDs still must not be derived by
 * offset.
 */
package ac.cloud.common;

public final class R$xml {
    public static final int jpush_file_paths = 2132017152;
    public static final int network_security_config = 2132017154;
    public static final int picker_file_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
    public static final int util_code_provider_paths = 2132017161;

    private R$xml() {
    }
}

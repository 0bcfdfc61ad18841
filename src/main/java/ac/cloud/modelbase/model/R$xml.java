/*
 * Maps XML resource names to 0x7F14 IDs in alphabetical order. Every value is an inline
 * compile-time constant, and the private constructor prevents instantiation.
 */
package ac.cloud.modelbase.model;

public final class R$xml {
    public static final int jpush_file_paths = 0x7F140000;
    /**
     * The numbering skips 0x7F140001 between jpush_file_paths and this entry, so an ID cannot be
     * computed from its position.
     */
    public static final int network_security_config = 0x7F140002;
    public static final int picker_file_paths = 0x7F140003;
    public static final int standalone_badge = 0x7F140004;
    public static final int standalone_badge_gravity_bottom_end = 0x7F140005;
    public static final int standalone_badge_gravity_bottom_start = 0x7F140006;
    public static final int standalone_badge_gravity_top_start = 0x7F140007;
    public static final int standalone_badge_offset = 0x7F140008;
    public static final int util_code_provider_paths = 0x7F140009;

    private R$xml() {
    }
}

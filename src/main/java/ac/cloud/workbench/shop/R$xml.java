/*
 * Lists integer ids for nine XML resources as static final int constants, which Java inlines into
 * callers at compile time. Values rise with name order from 2132017152 to 2132017161. They skip
 * only 2132017153, between jpush_file_paths and network_security_config.
 */
package ac.cloud.workbench.shop;

/**
 * R.xml类用于管理应用的所有XML资源文件的标识符(如XML配置文件),存放在res/xml目录下
 * 这个类只包含XML资源文件的资源ID(如R.xml.your_xml_file)
 */
public final class R$xml {
    public static final int jpush_file_paths = 2132017152;
    public static final int network_security_config = 2132017154;
    public static final int picker_file_paths = 2132017155;
    /**
     * The four standalone_badge_gravity_ fields sort before standalone_badge_offset because 'g'
     * orders before 'o'. They therefore take the consecutive ids 2132017157 to 2132017159, and
     * standalone_badge_offset follows at 2132017160.
     */
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
    public static final int util_code_provider_paths = 2132017161;

    private R$xml() {
    }
}

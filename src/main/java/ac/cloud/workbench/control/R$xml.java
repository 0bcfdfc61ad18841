/*
 * Holds the int IDs of XML resources, which Resources.getXml can parse; the fields are
 * compile-time constants with no shared state.
 */
package ac.cloud.workbench.control;

public final class R$xml {
  /**
   * 2132017152 is followed by 2132017154, so one value in this range has no field here.
   */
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

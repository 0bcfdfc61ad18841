/*
 * Holds int constants for named xml entries under the upper half 0x7f14, starting at 2132017152 in
 * decimal for jpush_file_paths.
 */
package ac.cloud.workbench.usercenter.i18n;

/**
 * Wrapper class for accessing resources.
 */
public final class R$xml {
  public static final int jpush_file_paths = 0x7f140000;

  /**
   * Follows 0x7f140000 directly, leaving 0x7f140001 unassigned; after this entry the values rise
   * by one each.
   */
  public static final int network_security_config = 0x7f140002;

  public static final int picker_file_paths = 0x7f140003;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  public static final int util_code_provider_paths = 0x7f140009;

  private R$xml() {}
}

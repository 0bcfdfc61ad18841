/*
 * Holds a single plurals constant, 0x7f0f0002, and cannot be instantiated.
 */
package ac.cloud.workbench.usercenter.i18n;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0002;

  private R$plurals() {}
}

/*
 * Holds the int IDs of quantity strings, from which Resources.getQuantityString picks a form by
 * count.
 */
package ac.cloud.workbench.control;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131689472;

  public static final int exo_controls_rewind_by_amount_description = 2131689473;

  public static final int mtrl_badge_content_description = 2131689474;

  private R$plurals() {
  }
}

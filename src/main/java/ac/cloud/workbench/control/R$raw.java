/*
 * Holds the int IDs of raw resources, which Resources.openRawResource opens as byte streams.
 */
package ac.cloud.workbench.control;

public final class R$raw {
  public static final int amplifyconfiguration = 2131755008;

  public static final int awsconfiguration = 2131755009;

  public static final int ca = 2131755011;

  private R$raw() {
  }
}

/*
 * Holds three raw constants under 0x7f10; the value 0x7f100002 is not assigned among them.
 */
package ac.cloud.workbench.usercenter.i18n;

public final class R$raw {
  public static final int amplifyconfiguration = 0x7f100000;

  public static final int awsconfiguration = 0x7f100001;

  public static final int ca = 0x7f100003;

  private R$raw() {}
}

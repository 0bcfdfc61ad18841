/*
 * Holds three int constants; 2131755010 is skipped between the second and third.
 */
package ac.cloud.common;

public final class R$raw {
    public static final int amplifyconfiguration = 2131755008;
    public static final int awsconfiguration = 2131755009;
    public static final int ca = 2131755011;

    private R$raw() {
    }
}

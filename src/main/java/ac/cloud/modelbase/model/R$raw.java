/*
 * Maps three raw resource names to 0x7F10 IDs, skipping 0x7F100002 between awsconfiguration and
 * ca.
 */
package ac.cloud.modelbase.model;

public final class R$raw {
    public static final int amplifyconfiguration = 0x7F100000;
    public static final int awsconfiguration = 0x7F100001;
    public static final int ca = 0x7F100003;

    private R$raw() {
    }
}

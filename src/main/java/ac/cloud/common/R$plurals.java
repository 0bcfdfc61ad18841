/*
 * Holds a single int constant, 2131689474, readable only through the static field.
 */
package ac.cloud.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689474;

    private R$plurals() {
    }
}

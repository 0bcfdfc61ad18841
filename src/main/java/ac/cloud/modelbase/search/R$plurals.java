/*
 * Holds a single int constant, 2131689474, with instantiation blocked by a private constructor.
 */
package ac.cloud.modelbase.search;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689474;

    private R$plurals() {
    }
}

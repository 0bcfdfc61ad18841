/*
 * Holds a single plural resource ID, 0x7F0F0002, as an inline constant.
 */
package ac.cloud.modelbase.model;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7F0F0002;

    private R$plurals() {
    }
}

/*
 * Maps the single plural-quantity resource name to its integer id, as a compile-time constant that
 * Java inlines into callers.
 */
package ac.cloud.workbench.shop;

/**
 * R.plurals类用于管理应用的所有数量资源的标识符,多语言复数形式时使用(如1 item, 2 items)
 * 这个类只包含数量资源的资源ID(如R.plurals.your_plurals)
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689474;

    private R$plurals() {
    }
}

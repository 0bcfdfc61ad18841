/*
 * These top-level entry points create a fresh builder, run the caller's configuration block on it,
 * and return the built state-list or gradient drawable.
 */
package drawable

inline fun createStateListDrawable(builder: StateListBuilder.() -> Unit) = StateListBuilder().apply(builder).build()

inline fun createGradientDrawable(
    shape: ShapeType = ShapeType.RECTANGLE,
    builder: GradientDrawableBuilder.() -> Unit
) = GradientDrawableBuilder(shape).apply(builder).construct()

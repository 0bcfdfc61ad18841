/*
 * The position of each shape is used as the GradientDrawable shape constant, so the declaration
 * order must stay as it is.
 */
package drawable

enum class ShapeType {
    RECTANGLE,
    OVAL,
    LINE,
    RING
}

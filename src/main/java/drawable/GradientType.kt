/*
 * The position of each gradient type is passed directly to GradientDrawable by construct, so the
 * declaration order matters.
 */
package drawable

enum class GradientType {
    LINEAR,
    RADIAL,
    SWEEP
}

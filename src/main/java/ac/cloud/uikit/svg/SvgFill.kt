package ac.cloud.uikit.svg

/**
 * Values of an SVG fill attribute that SvgView checks for.
 */
object SvgFill {
    const val NONE = "none"
}

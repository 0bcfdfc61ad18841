package ac.cloud.uikit.svg

/**
 * A parsed SVG: the root's viewBox split on spaces (min-x, min-y, width, height) and every `<g>`
 * element in document order.
 */
class SvgDocument {
    var viewBox: List<String>? = null
    var groups: List<SvgGroup>? = null
}

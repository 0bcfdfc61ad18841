package ac.cloud.uikit.svg

/**
 * One `<g>` element of an SvgDocument with its fill and stroke attributes and all its paths.
 */
class SvgGroup(
    val id: String,
    val fill: String,
    val stroke: String,
    val paths: List<SvgPath>?
)

package material

/**
 * Where a material sits: in a slot of a multi-colour box, or on the external rack.
 */
enum class MaterialSelection {
    MULTI_COLOR_BOX,
    EXTERNAL_RACK
}

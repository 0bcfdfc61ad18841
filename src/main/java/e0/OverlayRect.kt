package e0

/**
 * A placeholder block in SkeletonOverlayView's coordinates, with its corner radius.
 */
data class OverlayRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val radius: Float
)

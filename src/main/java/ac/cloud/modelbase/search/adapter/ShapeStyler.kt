package ac.cloud.modelbase.search.adapter

import ac.cloud.uikit.R
import ac.cloud.uikit.ext.color
import dimen.dp
import dimen.dpInt
import c0.ShapeBuilder
import c0.ShapeBuilder.CornersBuilder
import c0.ShapeBuilder.PaddingBuilder

// Rounded, light-tinted background used for the selected filter item.
object ShapeStyler: (ShapeBuilder) -> Unit {
    /**
     * All four corners use the same 5dp radius.
     */
    object CornersSetter : (CornersBuilder) -> Unit {

        override fun invoke(corners: CornersBuilder) {
            corners.topLeft(5f.dp)
            corners.topRight(5f.dp)
            corners.bottomRight(5f.dp)
            corners.bottomLeft(5f.dp)
        }
    }

    /**
     * Equal 15dp padding on every side, applied through the background drawable.
     */
    object PaddingSetter : (PaddingBuilder) -> Unit {

        override fun invoke(padding: PaddingBuilder) {
            padding.left(15f.dpInt)
            padding.top(15f.dpInt)
            padding.right(15f.dpInt)
            padding.bottom(15f.dpInt)
        }

    }

    /**
     * Fill colour first, then corners and padding, all on the same builder.
     */
    override fun invoke(shape: ShapeBuilder) {
        shape.solidColor(color(R.color.color_80EBF3FF))
        shape.corners(CornersSetter)
        shape.padding(PaddingSetter)
    }
}

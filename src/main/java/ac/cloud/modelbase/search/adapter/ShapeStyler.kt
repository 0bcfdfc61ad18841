/*
 * Configures a gradient drawable builder through objects that act as function values. invoke sets
 * a solid tinted color, then passes CornersSetter and PaddingSetter to the builder's corners and
 * padding calls.
 */
package ac.cloud.modelbase.search.adapter

import ac.cloud.uikit.R
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import dimen.dpInt
import drawable.GradientDrawableBuilder as ShapeBuilder
import drawable.GradientDrawableBuilder.CornerBuilder as CornersBuilder
import drawable.GradientDrawableBuilder.PaddingBuilder
import dimen.dpToPx

// Rounded, light-tinted background used for the selected filter item.
object ShapeStyler: (ShapeBuilder) -> Unit {
    object CornersSetter : (CornersBuilder) -> Unit {

        /**
         * All four radii are 5dp, converted to float pixels with dpToPx.
         */
        override fun invoke(corners: CornersBuilder) {
            corners.topLeft = 5f.dpToPx()
            corners.topRight = 5f.dpToPx()
            corners.bottomRight = 5f.dpToPx()
            corners.bottomLeft = 5f.dpToPx()
        }
    }

    object PaddingSetter : (PaddingBuilder) -> Unit {

        /**
         * Padding uses dpInt values on all four sides, while the corners use float dpToPx values.
         */
        override fun invoke(padding: PaddingBuilder) {
            padding.left = 15f.dpInt
            padding.top = 15f.dpInt
            padding.right = 15f.dpInt
            padding.bottom = 15f.dpInt
        }

    }

    override fun invoke(shape: ShapeBuilder) {
        shape.setSolidColor(color(R.color.color_80EBF3FF))
        shape.corners(CornersSetter)
        shape.padding(PaddingSetter)
    }
}

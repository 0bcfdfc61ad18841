/*
 * Binds each tip string into item_model_detail_tip_view, setting the text of tv_tip and giving
 * that view a rounded, padded background from tipBackground.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import dimen.dpValue
import android.graphics.drawable.GradientDrawable
import android.view.View
import drawable.createGradientDrawable as shape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDetailTipAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_model_detail_tip_view) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.apply {
            setText(R.id.tv_tip, item)
            // A new drawable is built on every bind, so rows never share one drawable instance.
            getView<View>(R.id.tv_tip).background = tipBackground()
        }
    }

    /**
     * Fills with color_EFEFF0, gives all four corners a radius of 4f through dp, and pads 5 on
     * left and top but 15 on right and bottom through dpValue.
     */
    fun tipBackground(): GradientDrawable =
        shape {
            setSolidColor(color(ac.cloud.uikit.R.color.color_EFEFF0))
            corners {
                topLeft = 4f.dp.toFloat()
                topRight = 4f.dp.toFloat()
                bottomLeft = 4f.dp.toFloat()
                bottomRight = 4f.dp.toFloat()
            }
            padding {
                left = 5f.dpValue
                top = 5f.dpValue
                right = 15f.dpValue
                bottom = 15f.dpValue
            }
        }
}

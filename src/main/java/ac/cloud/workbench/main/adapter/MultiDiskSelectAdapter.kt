/*
 * Binds each MultiDiskItemEntity into a selectable card. The check icon, the card's border and the
 * printed badge follow the item's flags. The title is numbered from the row position, and material
 * views that the entity already holds are moved into the row's container. The three
 * create*Background helpers build a new GradientDrawable on every bind, so rows never share a
 * drawable instance. The thumbnail is loaded with 8-pixel rounded corners through ImageLoadUtil.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.publicbean.main.data.MultiDiskItemEntity
import ac.cloud.common.ext.formatString as string
import ac.cloud.common.ext.resolveColor as color
import dimen.dpToPxFloat as dp
import dimen.dp2px as dpSize
import ac.cloud.workbench.main.R
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import drawable.ShapeType
import drawable.createGradientDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiDiskSelectAdapter(dataList: MutableList<MultiDiskItemEntity>) :
    BaseQuickAdapter<MultiDiskItemEntity, BaseViewHolder>(
        R.layout.item_multi_disk_select_layout,
        dataList
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: MultiDiskItemEntity
    ) {
        if (item.isChecked) {
            helper.getView<ImageView>(R.id.iv_select).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.login_read_icon))
        } else {
            helper.getView<ImageView>(R.id.iv_select).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.login_unread_icon))
        }
        helper.getView<ConstraintLayout>(R.id.cl_item).background =
            createItemBackground(item.isChecked)
        val multiDiskTv = helper.getView<TextView>(R.id.tv_multi_disk)
        val materialMoreTv = helper.getView<TextView>(R.id.material_more)
        val timeTv = helper.getView<TextView>(R.id.tv_time)
        // bindingAdapterPosition is zero-based, so the first row shows 1. A null or empty title
        // leaves only the numbered label; row 2 with title "A" shows the label for 2 followed by "
        // - A".
        val index = helper.bindingAdapterPosition + 1
        multiDiskTv.text = if (item.title.isNullOrEmpty()) {
            string(R.string.multi_disk_title, index)
        } else {
            string(R.string.multi_disk_title, index) + " - " + item.title
        }
        timeTv.text = item.time
        val materialLinearLayout = helper.getView<LinearLayout>(R.id.ll_material)
        // Clearing first keeps material views from an item this recycled row showed before from
        // staying in it.
        materialLinearLayout.removeAllViews()
        item.materialViewList?.forEach {
            (it.parent as ViewGroup?)?.removeView(it)
            materialLinearLayout.addView(it)
        }
        // The "more" label counts materialList, not materialViewList. Seven materials show it;
        // six, or a null list, hide it. INVISIBLE keeps the label's space, so the row does not
        // shift.
        if ((item.materialList?.size ?: 0) > 6) {
            materialMoreTv.visibility = View.VISIBLE
        } else {
            materialMoreTv.visibility = View.INVISIBLE
        }
        val printedTv = helper.getView<TextView>(R.id.tv_printed)
        printedTv.background = createPrintedBackground()

        // GONE takes the badge out of the layout entirely for items that are not printed.
        printedTv.visibility = if (item.isPrinted) View.VISIBLE else View.GONE

        helper.getView<View>(R.id.v_multi_disk).background = createViewBackground()
        ImageLoadUtil.loadRoundedCorners(
            context,
            item.multiDiskUrl,
            helper.getView(R.id.iv_multi_disk),
            roundRadius = 8,
            placeholderResId = ac.cloud.common.R.drawable.common_model_place_holder
        )
    }

    fun createItemBackground(
        isSelected: Boolean
    ): GradientDrawable = createGradientDrawable(ShapeType.entries[3]) {
        setSolidColor(color(R.color.white))
        corners {
            topLeft = dp(8f)
            topRight = dp(8f)
            bottomLeft = dp(8f)
            bottomRight = dp(8f)
        }
        // A selected card gets a 2dp stroke. An unselected card sets the width to 0, so no border
        // is drawn.
        if (isSelected) {
            stroke {
                width = 2f.dpSize()
                this.color = ac.cloud.common.ext.resolveColor(R.color.color_0059FF)
            }
        } else {
            stroke { width = 0 }
        }
    }

    fun createViewBackground(): GradientDrawable = createGradientDrawable(ShapeType.entries[3]) {
        setSolidColor(color(R.color.color_EAEBEB))
        corners {
            topLeft = dp(5f)
            topRight = dp(5f)
            bottomLeft = dp(5f)
            bottomRight = dp(5f)
        }
    }

    /**
     * Unlike the other two helpers, this one passes no ShapeType. Only the top-left and
     * bottom-right corners are rounded (8dp), the other two stay square, and there is 4dp padding
     * on every side.
     */
    fun createPrintedBackground(): GradientDrawable = createGradientDrawable {
        setSolidColor(color(R.color.color_DDDEDF))
        corners {
            topLeft = dp(8f)
            topRight = dp(0f)
            bottomLeft = dp(0f)
            bottomRight = dp(8f)
        }
        padding {
            left = 4f.dpSize(); right = 4f.dpSize()
            top = 4f.dpSize(); bottom = 4f.dpSize()
        }
    }
}

/*
 * Shows a list of rating images from strings. A non-empty item loads that image into img_up and
 * shows group_up, and an empty item shows group_add instead. Taps on the add, image and delete
 * views go to the adapter's child click listener. getNonEmptyItems returns the items without the
 * empty entries.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 普通适配器
 */
class TaskRatingImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_rating_image) {
    init {
        // Only these four ids are delivered to the child click listener; other views in the row
        // are not.
        addChildClickViewIds(R.id.img_add, R.id.txt_add, R.id.img_up, R.id.img_delete)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val groupAdd = holder.getView<Group>(R.id.group_add)
        val groupUp = holder.getView<Group>(R.id.group_up)
        if (item.isNotEmpty()) {
            ImageLoadUtil.loadRoundedCorners(
                context,
                item,
                holder.getView<ImageView>(R.id.img_up),
                roundRadius = 8,
                placeholderResId = R.drawable.common_model_place_holder
            )
            groupAdd.visibility = View.GONE
            groupUp.visibility = View.VISIBLE
        }else{
            groupAdd.visibility = View.VISIBLE
            groupUp.visibility = View.GONE
        }
    }

    fun getNonEmptyItems(): MutableList<String> {
        // Returns a new list and leaves the adapter's data unchanged; for example, ["a", ""] gives
        // ["a"].
        return data.filter { it.isNotEmpty() }.toMutableList()
    }
}

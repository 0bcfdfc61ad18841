/*
 * Binds a list of device settings to three row layouts and reports taps on editable entries
 * through the constructor callback. addItemType in init ties view types 1, 2 and 3 to layouts, and
 * convert sends each holder to the binder for its type: a left/right pair of item views, a single
 * row with a NEW badge and an arrow, or a category title. The single-row corner shape and the
 * top-spacing check both read the first bean's tabIndex. createItemDecoration passes two position
 * checks as function references, so a GroupSpacingDecoration reads this adapter's current data
 * list whenever it asks about a position.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import ac.cloud.publicbean.main.data.response.DeviceSettingMultiBean
import dimen.dp
import dimen.dpToPx
import ac.cloud.common.ext.resolveColor as getColorCompat
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.widget.LcdDeviceSettingItemView
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import drawable.ShapeType
import drawable.createGradientDrawable as shape
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LCDDeviceSettingAdapter(private val clickButtonFunction:(DeviceSettingItemBean)->Unit) : BaseMultiItemQuickAdapter<DeviceSettingMultiBean, BaseViewHolder>(
    mutableListOf()
){
    init {
        // 1: 左右两列容器，2: 单行，3: 分类标题
        addItemType(1, R.layout.lcd_device_setting_item_container)
        addItemType(2, R.layout.lcd_device_setting_single_row)
        addItemType(3, R.layout.lcd_device_setting_classification)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        // Each branch must use the same number given to addItemType in init; any other view type
        // binds nothing.
        when(holder.itemViewType){
            3->{
                bindClassificationTitle(holder, item)
            }
            2->{
                bindSingleRow(holder,item)
            }
            1->{
                bindItemContainer(holder, item)
            }
        }
    }

    /**
     * Returns false when the position is out of range or has no first bean. Otherwise it is true
     * only for tabIndex 3 and 4, the same values that createRowBackground draws with square top
     * corners.
     */
    private fun shouldRemoveTopSpacing(position: Int): Boolean {
        val item = data.getOrNull(position)?.data?.first
        val tabIndex = item?.tabIndex
        return tabIndex == 3 || tabIndex == 4
    }

    /**
     * 判断当前 position 是否为分类标题下的第一个 item
     */
    fun isAfterClassification(position: Int): Boolean {
        // At position 0, getOrNull(-1) gives null, so the first item is never treated as following
        // a title.
        val prev = data.getOrNull(position - 1)
        return prev != null && prev.itemType == 3
    }

    @SuppressLint("SetTextI18n")
    private fun bindSingleRow(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        // When the entry has no first bean, the method returns before any view is touched.
        val singleRowItem = item.data?.first ?: return
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val tvNew = holder.getView<AppCompatTextView>(R.id.tv_new)
        val tvNext = holder.getView<AppCompatTextView>(R.id.tv_next)

        tvTitle.text = singleRowItem.title
        tvNew.text = "NEW"
        tvNew.setTextColor(getColorCompat(R.color.white))
        // Visibility is set in both branches because holders are reused, and a badge left from an
        // earlier item would otherwise remain.
        tvNew.visibility = if (singleRowItem.isUpdate) View.VISIBLE else View.GONE
        tvNew.background = createNewBadgeBackground()

        tvNext.visibility = if (singleRowItem.editable) View.VISIBLE else View.GONE

        // The listener is cleared for non-editable rows so that a reused view does not keep
        // invoking the callback with an earlier item.
        if (singleRowItem.editable) {
            holder.itemView.setOnClickListener {
                clickButtonFunction(singleRowItem)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }

        // The non-null assertion throws a NullPointerException for a single row whose tabIndex is
        // null.
        holder.itemView.background = createRowBackground(singleRowItem.tabIndex!!)
    }

    /**
     * 创建 row 背景：
     * position 2: 上圆角 + 下直角
     * position 3: 全直角
     * position 4: 上直角 + 下圆角
     * 其他: 全圆角
     */
    fun createRowBackground(rowGroupPosition: Int): GradientDrawable {
        //圆角半径：16dp
        val radius = dpToPx(16f).toFloat()

        return shape(ShapeType.RECTANGLE) {
            setSolidColor(getColorCompat(R.color.white))
            padding {
                top = dp(10f)
                bottom = dp(10f)
                left = dp(16f)
                right = dp(16f)
            }
            corners {
                when (rowGroupPosition) {
                    2 -> {
                        topLeft = radius
                        topRight = radius
                        bottomLeft = 0f
                        bottomRight = 0f
                    }
                    3 -> {
                        topLeft = 0f
                        topRight = 0f
                        bottomLeft = 0f
                        bottomRight = 0f
                    }
                    4 -> {
                        topLeft = 0f
                        topRight = 0f
                        bottomLeft = radius
                        bottomRight = radius
                    }
                    else -> {
                        topLeft = radius
                        topRight = radius
                        bottomLeft = radius
                        bottomRight = radius
                    }
                }
            }
        }
    }

    private fun bindItemContainer(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        val itemLeft = holder.getView<LcdDeviceSettingItemView>(R.id.item_left)
        val itemRight = holder.getView<LcdDeviceSettingItemView>(R.id.item_right)

        // The left side is bound first because the choice between INVISIBLE and GONE for a missing
        // right item depends on the left view's visibility.
        bindLeftItem(itemLeft, item.data?.first)

        val rightData = item.data?.second
        if (rightData != null) {
            itemRight.visibility = View.VISIBLE
            itemRight.bind(rightData)

            if (rightData.editable) {
                itemRight.setOnClickListener {
                    clickButtonFunction(rightData)
                }
            } else {
                itemRight.setOnClickListener(null)
            }
        } else {
            // INVISIBLE keeps the right view's space in the layout, while GONE removes it. GONE is
            // chosen only when the left side is also empty.
            if (itemLeft.visibility == View.VISIBLE) {
                itemRight.visibility = View.INVISIBLE
                itemRight.setOnClickListener(null)
            } else {
                itemRight.visibility = View.GONE
            }
        }

        // This runs after both sides are bound so the height comparison sees their current
        // content.
        alignItemHeights(itemLeft, itemRight)
    }

    /**
     * 绑定左侧 item 数据
     */
    fun bindLeftItem(itemLeft: LcdDeviceSettingItemView, leftItemData: DeviceSettingItemBean?) {
        if (leftItemData != null) {
            itemLeft.visibility = View.VISIBLE
            itemLeft.bind(leftItemData)

            if (leftItemData.editable) {
                itemLeft.setOnClickListener {
                    clickButtonFunction(leftItemData)
                }
            } else {
                itemLeft.setOnClickListener(null)
            }
        } else {
            itemLeft.visibility = View.GONE
            itemLeft.setOnClickListener(null)
        }
    }

    /**
     * layout 完成后对齐两侧高度
     */
    fun alignItemHeights(itemLeft: LcdDeviceSettingItemView, itemRight: LcdDeviceSettingItemView) {
        // Both heights are reset to WRAP_CONTENT first so that a fixed height from an earlier bind
        // does not carry over to a reused view. post delays the reads until after a layout pass.
        // For example, left 120px and right 90px result in the right view's height being set to
        // 120 while the left stays as measured.
        itemLeft.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemRight.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemLeft.post {
            val leftHeight = itemLeft.measuredHeight
            val rightHeight = itemRight.measuredHeight
            val maxHeight = maxOf(leftHeight, rightHeight)
            if (leftHeight != maxHeight) {
                itemLeft.layoutParams.height = maxHeight
                itemLeft.requestLayout()
            }
            if (rightHeight != maxHeight) {
                itemRight.layoutParams.height = maxHeight
                itemRight.requestLayout()
            }
        }
    }

    /**
     * 绑定分类标题
     */
    fun bindClassificationTitle(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        // A missing bean or a null title shows an empty string rather than the previous item's
        // text.
        tvTitle.text = item.data?.first?.title ?: ""
    }

    /**
     * 创建 NEW badge 背景：红色圆角矩形
     */
    private fun createNewBadgeBackground(): GradientDrawable {
        return shape(ShapeType.RECTANGLE) {
            setSolidColor(getColorCompat(R.color.color_FF3A34))
            // The badge uses a 10dp corner radius with 3dp vertical and 8dp horizontal padding
            // around the "NEW" text.
            setCornerRadius(dpToPx(10f).toFloat())
            padding {
                top = dp(3f)
                bottom = dp(3f)
                left = dp(8f)
                right = dp(8f)
            }
        }
    }

    /**
     * 创建列表的 ItemDecoration
     */
    fun createItemDecoration(
        itemSpacing: Int,
        groupSpacing: Int
    ): RecyclerView.ItemDecoration {
        // Function references are passed instead of computed values, so each query reads the
        // adapter's data at the moment the decoration asks. Changes to the list are therefore seen
        // without creating a new decoration.
        return GroupSpacingDecoration(
            itemSpacing = itemSpacing,
            groupSpacing = groupSpacing,
            shouldRemoveTopSpacing = ::shouldRemoveTopSpacing,
            isAfterClassification = ::isAfterClassification
        )
    }

    companion object
}

/*
 * Builds a wrapping container of color chips from two optional lists, stock colors first and then
 * other colors, with a thin divider between the groups. showColorLists clears the old chips,
 * parses each bean's hex value into its color field and keeps only beans that parse. It passes the
 * kept beans to addColorChips, which inflates one chip per bean and stores the bean on the chip as
 * a tag. A chip tap goes through handleChipClick, which calls hideOtherStockMarks before showing
 * the tapped chip's mark and reporting its bean to the caller's callback. The container is set to
 * GONE when neither list yields a chip.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.uikit.AutoWrapBaseView
import ac.cloud.uikit.ext.ColorResourceUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MultiColorItemChipBinding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils

class MultiColorContainerView(context: Context, attrs: AttributeSet) : AutoWrapBaseView(context, attrs) {

    companion object {}

    /**
     * Acts only when the tapped chip's mark is INVISIBLE, so tapping the already-marked chip
     * neither changes marks nor calls the callback again; it expects the chip root to be a
     * ConstraintLayout whose first child is the mark.
     */
    private fun handleChipClick(
        multiColorContainerView: MultiColorContainerView,
        selectColorItemFunction: (MultiColorItemColorBean) -> Unit,
        view: View
    ) {
        val tag = view.getTag(R.id.chip_view_id)
        if (tag == null) {
            ACLogUtil.getLogd("MultiColorContainerView color is null")
        } else {
            val chipVg = view as ConstraintLayout
            val chipIconView = chipVg.getChildAt(0)
            if (chipIconView.visibility == View.INVISIBLE) {
                ACLogUtil.getLogd("MultiColorContainerView set item stock color is VISIBLE")
                // Clears the marks on the other chips first, so the tapped chip ends up with the
                // only visible mark.
                multiColorContainerView.hideOtherStockMarks(chipIconView)
                chipIconView.visibility = View.VISIBLE
                selectColorItemFunction.invoke(tag as MultiColorItemColorBean)
            }
        }
    }

    fun addDivider() {
        val lineLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(0.5f)
        )
        val line = View(context)
        line.setBackgroundColor(ColorResourceUtils.getColor(R.color.color_E2E4E6))
        line.layoutParams = lineLp
        addView(line)
    }

    @SuppressLint("InflateParams")
    fun addColorChips(
        colors: ArrayList<MultiColorItemColorBean>?,
        selectColorItemFunction: (MultiColorItemColorBean) -> Unit
    ) {
        // A null list adds nothing; each bean becomes one chip, and the click handler gets the
        // bean back from the chip_view_id tag.
        colors?.forEach { colorBean ->
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val viewBinding = MultiColorItemChipBinding.bind(inflater.inflate(R.layout.multi_color_item_chip, null, false))
            viewBinding.multiColorItemColorValue.background = ColorDrawableUtils.createColorDrawable(colorBean.color)
            val stockMark = viewBinding.multiColorItemStock
            // The mark's starting state comes from the bean's isSelect flag.
            stockMark.visibility = if (colorBean.isSelect) View.VISIBLE else View.INVISIBLE
            viewBinding.root.setTag(R.id.chip_view_id, colorBean)
            viewBinding.root.setOnClickListener {
                handleChipClick(this, selectColorItemFunction, it)
            }
            addView(viewBinding.root)
        }
    }

    fun showColorLists(
        stockColors: ArrayList<MultiColorItemColorBean>?,
        otherColors: ArrayList<MultiColorItemColorBean>?,
        selectColorItemFunction: (MultiColorItemColorBean) -> Unit
    ) {
        // Drops the chips and divider of any earlier call, so calling this again rebuilds the list
        // instead of adding to it.
        removeAllViews()
        stockColors?.let { colors ->
            val stockColorsValue: ArrayList<MultiColorItemColorBean> = arrayListOf()
            colors.forEach {
                try {
                    // A null value falls back to white, and a string parseColor rejects, such as
                    // "#12", throws, so that bean is logged and left out.
                    it.color = Color.parseColor(it.value ?: "#FFFFFF")
                    stockColorsValue.add(it)
                } catch (ignore: Exception) {
                    ACLogUtil.getLogd("color format fail")
                }
            }
            // GONE here can still be undone by the other-colors branch below.
            if (stockColorsValue.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                addColorChips(stockColorsValue, selectColorItemFunction)
            }

        }
        otherColors?.let { colors ->
            val otherColorsValue: ArrayList<MultiColorItemColorBean> = arrayListOf()
            colors.forEach {
                try {
                    it.color = Color.parseColor(it.value ?: "#FFFFFF")
                    otherColorsValue.add(it)
                } catch (ignore: Exception) {
                    ACLogUtil.getLogd("color format fail")
                }
            }
            if (otherColorsValue.isEmpty()) {
                // The container is hidden only when no stock chips were added before.
                if (childCount == 0) {
                    visibility = View.GONE
                }
            } else {
                visibility = View.VISIBLE
                // The divider is added even when no stock chips came before it.
                addDivider()
                addColorChips(otherColorsValue, selectColorItemFunction)
            }
        }
    }

    fun hideOtherStockMarks(chipIconView: View?) {
        // 隐藏库存标记
        val childCount = childCount
        (0 until childCount).forEach { index ->
            getChildAt(index).let {
                if (chipIconView != it) {
                    // The safe call skips any child without a stock mark view, such as the
                    // divider.
                    it.findViewById<View>(R.id.multi_color_item_stock)?.visibility = View.INVISIBLE
                }
            }
        }
    }

}

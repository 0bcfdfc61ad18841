/*
 * A bordered white filter chip that shows the current filter value and opens a dropdown of
 * choices. setFilterData stores the list and shows the first selected item's value. A tap builds
 * an XPopup anchored below the label, fed with a copy of the data. Picking an entry rewrites the
 * label and then forwards the choice to mOnItemFilterClickListener. The view's context must be a
 * BaseVmActivity.
 */
package ac.cloud.modelbase.model.view

import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.databinding.MainModelFilterViewBinding
import ac.cloud.modelbase.model.popup.ModelFilterAttachPopup
import ac.cloud.common.ext.resolveColor as colorOf
import dimen.dp
import dimen.dpFloat
import dimen.dpToInt
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import drawable.createGradientDrawable as shape

class ModelFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The first access, made from init, inflates the layout into this view.
     */
    private val binding: MainModelFilterViewBinding by lazy {
        MainModelFilterViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.main_model_filter_view, this)
        )
    }

    /**
     * The cast runs lazily on the first popup, so a context that is not a BaseVmActivity throws
     * ClassCastException only then.
     */
    private val activity : BaseVmActivity<*> by lazy { context as BaseVmActivity<*> }

    var mOnItemFilterClickListener: ModelFilterAttachPopup.OnItemFilterClickListener? = null
    /**
     * Until setFilterData is called this stays empty, and taps do nothing.
     */
    private var filterData: List<ModelFilterAttachPopupData> = ArrayList()

    init {
        setupViews()
    }

    fun setupViews() {
        binding.apply {
            txtFilter.setOnClickListener { showFilterPopup() }
        }

        this.background = createBackground()
    }

    fun showFilterPopup() {
        if (filterData.isEmpty()) return
        // toMutableList hands the popup a new list rather than the stored one.
        val customPopup = ModelFilterAttachPopup(activity)
            .setData(filterData.toMutableList())

        customPopup.mOnItemFilterClickListener = object : ModelFilterAttachPopup.OnItemFilterClickListener {
            override fun onFilterItemClick(position: Int, data: ModelFilterAttachPopupData) {
                binding.txtFilter.setText(data.filterValue)
                mOnItemFilterClickListener?.onFilterItemClick(position, data)
            }

        }

        // The popup opens under txtFilter with a 3dp gap, no shadow and a width of at most 160dp.
        // It is destroyed on dismiss, so every tap builds a fresh one.
        XPopup.Builder(activity)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .offsetY(3f.dpToInt())
            .isDestroyOnDismiss(true)
            .maxWidth(160f.dpToInt())
            .atView(binding.txtFilter)
            .dismissOnTouchOutside(true)
            .asCustom(customPopup)
            .show()
    }


    fun createBackground(): GradientDrawable = shape {
        setSolidColor(colorOf(ac.cloud.uikit.R.color.white))
        corners {
            topLeft = (dp(4f)).toFloat()
            topRight = (dp(4f)).toFloat()
            bottomRight = (dp(4f)).toFloat()
            bottomLeft = (dp(4f)).toFloat()
        }

        // The stroke of 0.5dp is truncated to whole pixels; at density 3 it is 1.5 px and becomes
        // 1 px.
        stroke {
            width = (0.5f.dpFloat()).toInt()
            color = colorOf(ac.cloud.uikit.R.color.color_E5E5E5)
        }
    }

    /**
     * Only the first selected entry sets the label, and if none is selected the previous label
     * stays.
     */
    fun setFilterData(data: List<ModelFilterAttachPopupData>) {
        filterData = data
        for (d in data) {
            if (d.isSelected) {
                binding.txtFilter.setText(d.filterValue)
                break
            }
        }
    }
}

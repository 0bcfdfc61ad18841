package ac.cloud.modelbase.model.view

import a7.c_2
import ac.cloud.common.base.BaseVmActivity
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.databinding.MainModelFilterViewBinding
import ac.cloud.modelbase.model.popup.ModelFilterAttachPopup
import ac.cloud.uikit.ext.colorOf
import dimen.dp
import dimen.dpFloat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import shapedsl.shape
import y6.a_2

class ModelFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The binding is first touched from init, so the layout is inflated during construction.
     */
    private val binding: MainModelFilterViewBinding by lazy {
        MainModelFilterViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.main_model_filter_view, this)
        )
    }

    /**
     * The context must be a BaseVmActivity; any other context throws ClassCastException the first
     * time the popup is opened.
     */
    private val activity : BaseVmActivity<*> by lazy { context as BaseVmActivity<*> }

    var mOnItemFilterClickListener: ModelFilterAttachPopup.OnItemFilterClickListener? = null
    /**
     * Stays empty until setFilterData is called, so taps do nothing before then.
     */
    private var filterData: List<ModelFilterAttachPopupData> = ArrayList()

    init {
        setupViews()
    }

    fun setupViews() {
        binding.apply {
            filterText.setOnClickListener { showFilterPopup() }
        }

        this.background = createBackground()
    }

    fun showFilterPopup() {
        if (filterData.isEmpty()) return
        val customPopup = ModelFilterAttachPopup(activity)
            .setData(filterData)

        // A pick updates this view's label first, then passes the same position and data to the
        // outer listener.
        customPopup.mOnItemFilterClickListener = object : ModelFilterAttachPopup.OnItemFilterClickListener {
            override fun onFilterItemClick(position: Int, data: ModelFilterAttachPopupData) {
                binding.filterText.setText(data.filterValue)
                mOnItemFilterClickListener?.onFilterItemClick(position, data)
            }

        }

        a_2.a_3(activity)
            .j(false)
            .u(c_2.Bottom)
            .k(false)
            .s(3f.dpFloat())
            .l(true)
            .o(160f.dpFloat())
            .d(binding.filterText)
            .i(true)
            .b(customPopup)
            .show()
    }


    /**
     * White rectangle with 4 dp corners and a 0.5 dp light border.
     */
    fun createBackground(): GradientDrawable = shape {
        solidColor(colorOf(ac.cloud.uikit.R.color.white))
        corners {
            topStart = dp(4f)
            topEnd = dp(4f)
            bottomEnd = dp(4f)
            bottomStart = dp(4f)
        }

        stroke {
            width = 0.5f.dpFloat()
            color = colorOf(ac.cloud.uikit.R.color.color_E5E5E5)
        }
    }

    /**
     * The list is kept as given. The label takes the first selected item; if none is selected, the
     * previous label stays.
     */
    fun setFilterData(data: List<ModelFilterAttachPopupData>) {
        filterData = data
        for (d in data) {
            if (d.isSelected) {
                binding.filterText.setText(d.filterValue)
                break
            }
        }
    }
}

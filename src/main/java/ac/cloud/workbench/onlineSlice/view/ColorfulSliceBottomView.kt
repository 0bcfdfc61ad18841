/*
 * A bottom panel for colour printing that shows a horizontal list of model colours, the printer
 * name, the material setting, a sync status tip and a start button. Its layout is inflated into
 * this ConstraintLayout on first use of the binding. Outside the layout editor, construction sets
 * the backgrounds, wires the list and binds the text buttons in that order. The host pushes data
 * in through the setters and receives taps through clickListener. The start button does nothing
 * until setTaskType has been called.
 */
package ac.cloud.workbench.onlineSlice.view

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.ext.throttle
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.adapter.MultiColorSliceBottomAdapter
import ac.cloud.workbench.onlineSlice.databinding.ColorfulSliceBottomViewBinding
import ac.cloud.workbench.onlineSlice.roundCorner5Background
import ac.cloud.workbench.onlineSlice.roundCorner8Background
import ac.cloud.workbench.onlineSlice.roundCorner8DarkBackground
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

class ColorfulSliceBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with this view as parent, so it is attached as a child here and the
     * binding wraps that inflated tree.
     */
    private val bindingLazy = lazy {
        ColorfulSliceBottomViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.colorful_slice_bottom_view, this)
        )
    }
    private val binding get() = bindingLazy.value

    private val adapterLazy = lazy { MultiColorSliceBottomAdapter() }
    private val adapter get() = adapterLazy.value

    /**
     * The host context must be a BaseVmActivity, or the cast fails the first time activity is
     * read, which happens in initView during construction.
     */
    private val activityLazy = lazy { context as BaseVmActivity<*> }
    private val activity get() = activityLazy.value

    /**
     * The listener is read at click time, so it may be set after construction; while it is null,
     * taps do nothing.
     */
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onPreviewClick()
        fun onPrintClick()
        fun onSettingClick()
        fun onPauseClick()
        fun onSliceClick()
    }

    init {
        // In the layout editor, touching the binding only inflates the layout so the preview has
        // content, without touching the activity cast or the adapter.
        if (isInEditMode) {
            binding
        } else {
            applyBackgrounds()
            initView()
            bindClickListeners()
        }
    }

    fun applyBackgrounds() {
        binding.root.background = roundCorner8Background()
        binding.bgColor.background = roundCorner8DarkBackground()
        binding.bgMaterials.background = roundCorner8DarkBackground()
        binding.bgColorTips.background = roundCorner5Background()
    }

    fun bindClickListeners() {
        // Each tap is passed through throttle with 500 ms, so repeated taps inside that window are
        // meant to reach the listener only once.
        binding.editColorText.setOnClickListener(throttle<View>(500L) { clickListener?.onPauseClick() })
        binding.syncColorText.setOnClickListener(throttle<View>(500L) { clickListener?.onPreviewClick() })
        binding.materialsSettingText.setOnClickListener(throttle<View>(500L) { clickListener?.onSettingClick() })
    }


    fun initView() {
        // The indicator is bound to the same RecyclerView that gets its layout manager and adapter
        // on the next lines.
        binding.indicator.bindRecyclerView(binding.colorList)
        binding.colorList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.colorList.adapter = adapter

    }

    /**设置模型颜色*/
    fun setModelColor(list: List<MultiColorStatusData>?) {
        adapter.setList(list)
    }


    /**设置打印机设置*/
    fun setPrintSetting(txtSetting: String) {
        binding.materialsTypeText.text = txtSetting
    }

    /**设置打印机名称*/
    fun setPrinterName(txtName: String) {
        binding.printerNameText.text = txtName
    }

    /**设置彩色盒子与模型是否匹配*/
    @SuppressLint("SetTextI18n")
    fun setSyncColorStatus(synced: Boolean) {
        // When synced, the sync button is hidden and the tip says the box matches; otherwise the
        // button shows again with the not-synced tip.
        if (synced) {
            binding.syncColorText.visibility = View.GONE
            binding.colorTipsText.text = formatString(R.string.multi_color_synced_box_tip)
        } else {
            binding.syncColorText.visibility = View.VISIBLE
            binding.colorTipsText.text = formatString(R.string.multi_color_not_sync_box_tip)
        }
    }


    /**设置任务类型，切片还是打印*/
    fun setTaskType(taskType: Int) {
        // Only the value 2 selects slicing; any other value, 0 or 1 for example, shows the print
        // label and routes taps to onPrintClick.
        if (taskType == 2) {
            binding.startPrintText.text = formatString(R.string.start_slice)
            binding.startPrintText.setCompoundDrawablesWithIntrinsicBounds(
                loadDrawable(R.drawable.file_preview_slice_icon), null, null, null
            )
            // Each call replaces the previous listener on the layout, so the latest task type
            // decides the callback. Unlike the text buttons, this tap is not throttled.
            binding.startPrinterLayout.setOnClickListener {
                clickListener?.onSliceClick()
            }
        } else {
            binding.startPrintText.text = formatString(R.string.main_start_printing)
            binding.startPrintText.setCompoundDrawablesWithIntrinsicBounds(
                loadDrawable(R.drawable.file_slice_start_print), null, null, null
            )
            binding.startPrinterLayout.setOnClickListener {
                clickListener?.onPrintClick()
            }
        }
    }
}

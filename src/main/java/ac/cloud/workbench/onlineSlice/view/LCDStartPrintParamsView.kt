/*
 * Shows a printer's start-print options as a grid of toggleable items plus a tips title. setData
 * loads the option beans into the adapter and marks the first stir-print item as item type 2.
 * Clicking a type 1 item changes its default_value in place or passes the item to the host
 * listener. Clicking the type 2 item passes it to the listener with a callback that opens the
 * mix-time popup.
 */
package ac.cloud.workbench.onlineSlice.view

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.uikit.GridItemDecoration
import dimen.dpToPx
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.adapter.LCDStartPrintParamsAdapter
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.data.response.StirPropertiesRes
import ac.cloud.workbench.onlineSlice.databinding.FileLcdStartPrintParamsViewBinding
import ac.cloud.workbench.onlineSlice.popup.PrintMixTimeSettingPopup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup

/**
 * LCD打印参数选择视图
 */
class LCDStartPrintParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily into this view; in edit mode it is touched only so the layout preview
     * renders, otherwise setupAdapter reaches it first.
     */
    private val binding: FileLcdStartPrintParamsViewBinding by lazy {
        FileLcdStartPrintParamsViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.file_lcd_start_print_params_view, this)
        )
    }

    /**
     * The host context must be a BaseVmActivity; the cast runs on the first popup show, not at
     * construction.
     */
    private val mContext by lazy { context as BaseVmActivity<*> }

    /**
     * One popup instance is reused for every mix-time dialog and reconfigured on each show.
     */
    private val mMixTimeSettingPopup by lazy { PrintMixTimeSettingPopup(mContext) }

    private var listener: OnParamsClickListener? = null

    private var paramsAdapter: LCDStartPrintParamsAdapter? = null

    /**
     * Last bean given to setData; its printerId, or 0 when absent, feeds the peripheral-query
     * check on clicks.
     */
    private var startPrintParams: StartPrintParamsBean? = null

    init {
        if (isInEditMode) {
            binding
        } else {
            setup()
        }
    }

    private fun setup() {
        setupAdapter()
    }

    fun setupAdapter() {
        paramsAdapter = LCDStartPrintParamsAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                when (getItem(position).itemType) {
                    1 -> {
                        // 判断是否需要走回调
                        val printOptions = getItemOrNull(position)
                        val opt = printOptions ?: OptionsListBean()
                        // True only when the printer's cached functions include peripheral query
                        // and the item is AI detection or time-lapse.
                        val needCheckAI = PrinterFuncUtils.existFuncByCache(( startPrintParams?.printerId ?: 0 ), PrinterFunctionType.PERIPHERAL_QUERY)
                                && (printOptions?.type_function_id == PrinterFunctionType.AI_DETECTION.value ||
                                printOptions?.type_function_id == PrinterFunctionType.TIME_LAPSE.value)
                        // Turning an option off always stays local; turning it on either defers to
                        // the listener, leaving the value at 0, or sets 1 directly.
                        if (printOptions?.default_value == 1) {
                            printOptions?.default_value = 0
                            paramsAdapter?.notifyItemChanged(position)
                        } else {
                            if (needCheckAI) {
                                listener?.onParamsClick(opt, position)
                            } else {
                                printOptions?.default_value = 1
                                paramsAdapter?.notifyItemChanged(position)
                            }
                        }
                    }

                    2 -> {
                        val printOptions = getItemOrNull(position)
                        val opt = printOptions ?: OptionsListBean()
                        // The callback reads the item from the adapter again when the host
                        // answers, so it sees the adapter's data at that moment.
                        listener?.onParamsClick(opt, position) {
                            val itemData = paramsAdapter?.data?.getOrNull(position)
                            showMixTimeSettingPopup(itemData, it)
                        }
                    }
                }
            }
        }
        binding.rvPrintingOptions.addItemDecoration(GridItemDecoration(dpToPx(12F), 2))
        binding.rvPrintingOptions.adapter = paramsAdapter
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法
    ///////////////////////////////////////////////////////////////////////////

    fun setData(data: StartPrintParamsBean): LCDStartPrintParamsView {
        startPrintParams = data

        // The new list holds the same bean objects, so the itemType change below also shows on the
        // caller's beans.
        val paramsList = arrayListOf<OptionsListBean>()
        data.paramsList?.let { paramsList.addAll(it) }

        // With no options, only the group is hidden; the adapter's list is not changed in this
        // branch.
        if (paramsList.isNotEmpty()) {
            // 将‘STIR - 搅拌 PRINT ’的UI样式替换为STIR
            for (item in paramsList){
                if(item.type_function_id ==  PrinterFunctionType.STIR_PRINT.value){
                    item.itemType = 2
                    break
                }
            }
            paramsAdapter?.setList(paramsList)

            binding.groupPrintParams.visibility = VISIBLE
        } else {
            binding.groupPrintParams.visibility = GONE
        }

        // Missing tips or title sets the text to empty.
        val tipsTitle = startPrintParams?.tips?.title ?: ""
        binding.txtTipsTitle.text = tipsTitle

        return this
    }

    fun setListener(listener: OnParamsClickListener): LCDStartPrintParamsView {
        this.listener = listener
        return this
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法
    ///////////////////////////////////////////////////////////////////////////
    //显示搅拌-混料时间选择弹窗
    fun showMixTimeSettingPopup(options: OptionsListBean?, resBean: StirPropertiesRes) {
        mMixTimeSettingPopup.configure(options, resBean)
            .apply {
                // Setting the listener on each show replaces the previous one; any time change
                // redraws the whole list.
                setOnTimeChangeListener(object : PrintMixTimeSettingPopup.TimeChangeListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onTimeChanged() {
                        paramsAdapter?.notifyDataSetChanged()
                    }
                })
            }
        // Back press and outside taps don't dismiss the popup, so closing is left to the popup
        // itself.
        XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mMixTimeSettingPopup)
            .show()
    }

    interface OnParamsClickListener {
        /**
         * Type 1 clicks call this without a callback; the type 2 click passes one that takes the
         * stir properties and opens the mix-time popup.
         */
        fun onParamsClick(bean: OptionsListBean, position: Int, callback: ((StirPropertiesRes) -> Unit)? = null)
    }

    companion object
}

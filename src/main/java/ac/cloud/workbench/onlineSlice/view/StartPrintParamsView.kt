/*
 * Shows a printer's start-print options as a grid of toggleable items. setData loads the option
 * beans into the adapter and marks the first print-drying item as item type 2. Clicking a type 1
 * item changes its default_value in place or passes the item to the host listener. Clicking the
 * type 2 item opens the drying popup directly, without the listener.
 */
package ac.cloud.workbench.onlineSlice.view

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.uikit.GridItemDecoration
import dimen.dpToPx
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.adapter.StartPrintParamsAdapter
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintParamsViewBinding
import ac.cloud.workbench.onlineSlice.popup.PrintDryingPopup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup

/**
 * 打印参数选择
 */
class StartPrintParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily into this view; in edit mode it is touched only so the layout preview
     * renders, otherwise setupAdapter reaches it first.
     */
    private val binding: FileStartPrintParamsViewBinding by lazy {
        FileStartPrintParamsViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.file_start_print_params_view, this)
        )
    }

    /**
     * The host context must be a BaseVmActivity; the cast runs on the first drying popup show.
     */
    private val mContext by lazy { context as BaseVmActivity<*> }

    /**
     * One drying popup instance is reused and given the clicked bean on each show.
     */
    private val mDryingPopup by lazy { PrintDryingPopup(mContext) }

    private var listener: OnFunctionClickListener? = null

    private var paramsAdapter: StartPrintParamsAdapter? = null

    /**
     * Kept so clicks can read printerId, with 0 used when it is absent.
     */
    private var startPrintParams: StartPrintParamsBean? = null

    init {
        // The layout editor gets only the inflated layout, without adapter or click handling.
        if (isInEditMode) {
            binding
        } else {
            setup()
        }
    }

    private fun setup() {
        setupAdapter()
    }

    private fun setupAdapter() {
        paramsAdapter = StartPrintParamsAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                when (getItem(position).itemType) {
                    1 -> {
                        // 判断是否需要走回调
                        val printOptions = getItemOrNull(position)
                        val opt = printOptions ?: OptionsListBean()
                        // True only when the printer's cached functions include peripheral query
                        // and the item is AI detection or time-lapse; for example, an AI detection
                        // item on such a printer.
                        val needCheckAI = PrinterFuncUtils.existFuncByCache(( startPrintParams?.printerId ?: 0 ), PrinterFunctionType.PERIPHERAL_QUERY)
                                && (printOptions?.type_function_id == PrinterFunctionType.AI_DETECTION.value ||
                                printOptions?.type_function_id == PrinterFunctionType.TIME_LAPSE.value)
                        // Turning an option off is always local; turning on a checked item goes to
                        // the listener, and its value stays 0 until the host changes it.
                        if (printOptions?.default_value == 1) {
                            printOptions?.default_value = 0
                            paramsAdapter?.notifyItemChanged(position)
                        } else {
                            if (needCheckAI) {
                                listener?.onFunctionClick(opt, position)
                            } else {
                                printOptions?.default_value = 1
                                paramsAdapter?.notifyItemChanged(position)
                            }
                        }
                    }
                    2 -> {
                        // The item is read from the adapter's data, so a position with no item
                        // passes null to the popup.
                        val itemData = paramsAdapter?.data?.getOrNull(position)
                        showDryingPopup(itemData)
                    }
                }
            }
        }
        binding.rvPrintingOptions.apply {
            addItemDecoration(GridItemDecoration(dpToPx(12F), 2))
            adapter = paramsAdapter
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法
    ///////////////////////////////////////////////////////////////////////////

    fun setData(data: StartPrintParamsBean): StartPrintParamsView {
        startPrintParams = data
        // The new list holds the same bean objects, so the itemType change below also shows on the
        // caller's beans.
        val paramsList = arrayListOf<OptionsListBean>()
        data.paramsList?.let { paramsList.addAll(it) }
        // With no options, only the group is hidden; the adapter's list is not changed in this
        // branch.
        if (paramsList.isNotEmpty()) {
            // 将‘DRYING - 干燥 PRINT_DRYING’的UI样式替换为DRYING
            for (item in paramsList){
                // Only the first drying item becomes type 2; the loop stops there.
                if(item.type_function_id ==  PrinterFunctionType.PRINT_DRYING.value){
                    item.itemType = 2
                    break
                }
            }
            paramsAdapter?.setList(paramsList)
            binding.groupPrintParams.visibility = VISIBLE
        } else {
            binding.groupPrintParams.visibility = GONE
        }
        return this
    }

    fun setListener(listener: OnFunctionClickListener): StartPrintParamsView {
        this.listener = listener
        return this
    }

    fun showDryingPopup(bean:OptionsListBean?) {
        mDryingPopup.setOptionsBean(bean)
            .setOnDryStatusChangeListener(object : PrintDryingPopup.OnDryStatusChangeListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDryStatusChanged(status: Int) {
                    paramsAdapter?.notifyDataSetChanged()
                }
            })
        // Back press and outside taps don't dismiss the popup, so closing is left to the popup
        // itself.
        XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mDryingPopup)
            .show()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 接口方法
    ///////////////////////////////////////////////////////////////////////////

    interface OnFunctionClickListener {
        /**
         * Called only for type 1 items that need the peripheral check; there is no callback, so
         * the host updates the item itself.
         */
        fun onFunctionClick(bean: OptionsListBean, position: Int)
    }

}

/*
 * Lets the user pick one or more file formats in a two-column grid popup that drops below an
 * anchor. A click flips isChecked on the AttachmentType objects. The row marked isAll toggles
 * every row at once, and the all row is kept in step with the others. After each change the
 * checked count decides whether confirm acts and whether the button is drawn faded. Confirm passes
 * no data, so the choice exists only in the isChecked flags.
 */
package ac.cloud.workbench.searchModelI18N.view

import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchModelI18NFormatPopupAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

import com.blankj.utilcode.util.ConvertUtils

@SuppressLint("ViewConstructor")
class SearchPopupFormatTypeView(context: Context, var list: List<AttachmentType>) :
    PartShadowPopupView(context) {
    var onShowListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var onConfirmListener: (() -> Unit)? = null

    /**
     * Only valid right after getCheckedNum runs. Nothing updates it between calls.
     */
    private var checkedNum = 0
    private var adapter: SearchModelI18NFormatPopupAdapter? = null
    /**
     * Starts true, so confirm works before any click. updateConfirmButton then sets it from the
     * count.
     */
    private var canConfirm: Boolean = true

    override fun getImplLayoutId(): Int {
        return R.layout.search_file_type_pop
    }

    /**
     * Both `list`, which clicks and checkAll use, and the adapter's data are replaced. This calls
     * updateConfirmButton, which reads btConfirm, so it must run
     * after onCreate.
     */
    fun updateList(list: List<AttachmentType>) {
        this.list = list
        adapter?.setList(list)
        updateConfirmButton()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        adapter =
            SearchModelI18NFormatPopupAdapter(R.layout.search_item_choice_file_type, list.toMutableList())
        findViewById<RecyclerView>(R.id.rcy_file_type).apply {
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10.0f), ConvertUtils.dp2px(10.0f), true))
            layoutManager = GridLayoutManager(this@SearchPopupFormatTypeView.context, 2)
            adapter = this@SearchPopupFormatTypeView.adapter
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        findViewById<AppCompatButton>(R.id.bt_reset).setOnClickListener { view ->
            onResetClick(view)
        }
        btConfirm = findViewById<AppCompatButton>(R.id.bt_confirm)
        btConfirm.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.invoke()
    }

    override fun onShow() {
        super.onShow()
        onShowListener?.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileType = list[position]
        val isChecked = !fileType.isChecked
        if (fileType.isAll) {
            checkAll(isChecked, false)
        } else {
            fileType.isChecked = isChecked
            syncAllCheckedState()
            adapter.notifyDataSetChanged()
        }
        updateConfirmButton()
    }

    private fun onConfirmClick(view: View) {
        // When no row is checked, a toast is shown instead of calling the listener.
        if (canConfirm)
            onConfirmListener?.invoke()
        else {
            ToastUtils.showShort(context.getString(R.string.search_choice_model_format))
        }
    }

    private fun onResetClick(view: View) {
        // Reset does not clear everything: rows whose fileFormat equals the file_format_stl string
        // stay checked.
        checkAll(false, true)
        updateConfirmButton()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkAll(isChecked: Boolean, isShowDefaultChecked: Boolean) {
        list.forEach {
            if (!isChecked) {
                if (isShowDefaultChecked) {
                    it.isChecked = it.fileFormat == context.getString(R.string.file_format_stl)
                } else {
                    it.isChecked = false
                }
            } else {
                it.isChecked = true
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun getCheckedNum() {
        checkedNum = 0
        list.forEach {
            if (it.isChecked) {
                checkedNum++
            }
        }
    }

    private fun updateConfirmButton() {
        getCheckedNum()
        if (checkedNum > 0) {
            canConfirm = true
            // Alpha only changes the look. The button stays clickable, and canConfirm gates the
            // action.
            btConfirm.alpha = 1f
        } else {
            canConfirm = false
            btConfirm.alpha = 0.3F
        }
    }

    fun syncAllCheckedState() {
        // Reads adapter.data rather than list and expects the all row at index 0, so the data must
        // not be empty. Without an adapter the all row is left untouched.
        val isAllChecked = adapter?.data?.all { it.isAll || it.isChecked } ?: true
        adapter?.data?.get(0)?.isChecked = isAllChecked
    }

    private lateinit var btConfirm: AppCompatButton
}

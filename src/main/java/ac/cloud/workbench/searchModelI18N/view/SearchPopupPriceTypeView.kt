/*
 * Lets the user pick a single price type from a vertical list in a popup that drops below an
 * anchor. The chosen row is tracked by index in selectedPosition, and the isChecked flags move
 * with it. setCheckedPosition moves the choice to a row by its type key, and confirm hands the
 * index to the host. The row flags live on bean objects shared with the adapter, so a notify is
 * enough to redraw.
 */
package ac.cloud.workbench.searchModelI18N.view

import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchModelI18NPricePopupAdapter
import ac.cloud.workbench.searchModelI18N.bean.SearchPopupPriceTypeBean

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

import com.blankj.utilcode.util.ConvertUtils

@SuppressLint("ViewConstructor")
class SearchPopupPriceTypeView(context: Context, var list: List<SearchPopupPriceTypeBean>) :
    PartShadowPopupView(context) {

    var onShowListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var onConfirmListener: ((position: Int) -> Unit)? = null

    private var adapter: SearchModelI18NPricePopupAdapter? = null
    /**
     * Index into list. It starts at 0 without checking any flag, and the first move clears list[0]
     * whatever it held.
     */
    private var selectedPosition = 0

    override fun getImplLayoutId(): Int {
        return R.layout.search_price_type_pop
    }

    /**
     * selectedPosition is left as is. The new list needs a row at that index for later clicks and
     * setCheckedPosition to read it.
     */
    fun updateList(mPriceTypeList: List<SearchPopupPriceTypeBean>) {
        list = mPriceTypeList
        adapter?.setList(mPriceTypeList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        adapter = SearchModelI18NPricePopupAdapter(R.layout.search_item_choice_price_type, list.toMutableList())
        findViewById<RecyclerView>(R.id.rcy_file_type).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10.0f), ConvertUtils.dp2px(20.0f), true))
            adapter = this@SearchPopupPriceTypeView.adapter
            // A zero change duration makes rows redraw at once after notifyDataSetChanged, without
            // the change animation.
            itemAnimator?.changeDuration = 0
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        findViewById<AppCompatButton>(R.id.bt_confirm).setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.invoke()
    }

    /**
     * 刷新免费还是付费
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedPosition(freeType: String) {
        // If several rows match, the last one wins. If none match, the previous index is kept.
        // The isChecked flags move together with the index.
        list.forEachIndexed { index, searchPopupPriceTypeBean ->
            if (searchPopupPriceTypeBean.type == freeType) {
                // Example: with types A, B, C and selectedPosition 0, a call with C clears row 0,
                // checks row 2 and sets the index to 2.
                list[selectedPosition].isChecked = false
                searchPopupPriceTypeBean.isChecked = true
                selectedPosition = index
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onShow() {
        super.onShow()
        onShowListener?.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row already chosen does nothing, so a tap cannot clear the choice.
        if (position != selectedPosition) {
            list[selectedPosition].isChecked = false
            list[position].isChecked = true
            selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }

    private fun onConfirmClick(view: View) {
        // Passes the index into list, not the bean itself.
        onConfirmListener?.invoke(selectedPosition)
    }
}

/*
 * Fills five fixed text views from a ModelItemBean's related words and reports a tapped one to the
 * only listener set, as the row position and the word's slot.
 */
package core.common.search.model.key.provider

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row of up to five related search words (relationSearchList) in SearchKeyCNAdapter; a tapped word
 * is reported with its index in the row.
 */
class KeywordProvider : BaseItemProvider<ModelItemBean>() {
    private val wordIds = intArrayOf(R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five)
    private var itemChildClickListener: ItemChildClickListener? = null

    override val itemViewType: Int
        get() = KeyItemType.RECOMMEND.type

    override val layoutId: Int
        get() = R.layout.common_item_search_model_recommend

    override fun convert(helper: BaseViewHolder, item: ModelItemBean) {
        val words = item.relationSearchList.orEmpty()
        for (i in wordIds.indices) {
            // Words beyond the fifth are not shown; with three words, tv_four and tv_five are
            // hidden and the first three are filled.
            helper.setGone(wordIds[i], i >= words.size)
            if (i < words.size) helper.setText(wordIds[i], words[i])
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ModelItemBean, position: Int) {
        // indexOf maps the clicked view back to its slot, so tv_one gives 0 and tv_five gives 4;
        // an id outside the array gives -1.
        itemChildClickListener?.onSubItemChildClick(position, wordIds.indexOf(view.id))
    }

    fun setItemChildClickListener(listener: ItemChildClickListener) {
        itemChildClickListener = listener
    }

    interface ItemChildClickListener {
        fun onSubItemChildClick(position: Int, subPositiion: Int)
    }
}

/*
 * Binds a ModelSearchDataVO's word list into five fixed text views. A tap on one of them becomes a
 * row position plus a word index, passed to the single registered listener; setting a new listener
 * replaces the old one.
 */
package core.app.search.result.list.provider

import ac.cloud.common.R
import ac.cloud.common.data.response.ModelSearchDataVO
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row of up to five recommended search words (relevantSearchTerm) in SearchKeyI18NAdapter; a
 * tapped word is reported with its index in the row.
 */
class SearchKeywordProvider : BaseItemProvider<ModelSearchDataVO>() {
    private val wordIds = intArrayOf(R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five)
    private var keywordClickListener: OnKeywordClickListener? = null

    override val itemViewType: Int
        get() = SearchItemType.RECOMMEND.value

    override val layoutId: Int
        get() = R.layout.common_item_search_model_recommend

    override fun convert(helper: BaseViewHolder, item: ModelSearchDataVO) {
        val words = item.relevantSearchTerm.orEmpty()
        for (i in wordIds.indices) {
            // Slots past the end of the list are hidden, so a recycled row shows no leftover
            // words; a null or empty list hides all five.
            helper.setGone(wordIds[i], i >= words.size)
            if (i < words.size) helper.setText(wordIds[i], words[i])
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ModelSearchDataVO, position: Int) {
        // The word index is the tapped view's slot in wordIds, so tv_three gives 2; a view that is
        // not in the array gives -1.
        keywordClickListener?.onKeywordClick(position, wordIds.indexOf(view.id))
    }

    fun setItemChildClickListener(listener: OnKeywordClickListener) {
        keywordClickListener = listener
    }

    interface OnKeywordClickListener {
        fun onKeywordClick(position: Int, childPosition: Int)
    }
}

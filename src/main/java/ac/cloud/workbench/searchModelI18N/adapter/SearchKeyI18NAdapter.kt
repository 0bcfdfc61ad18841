/*
 * Shows a mixed search list in which each ModelSearchDataVO row is drawn either as a model result
 * or as a keyword-recommendation row, chosen per row from relevantSearchTerm. The init block
 * registers two item providers and routes their click callbacks into one outward
 * ViewClickListener, so the host only has to call setViewClickListener. Until that call, clicks
 * are dropped, because every forward uses a null-safe call.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.workbench.searchModelI18N.R
import android.view.View
import core.app.search.result.list.provider.SearchItemType
import core.app.search.result.list.provider.SearchKeywordProvider
import app.model.search.ModelSearchItemProvider as SearchResultProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

internal class SearchKeyI18NAdapter constructor(list: MutableList<ModelSearchDataVO>): BaseProviderMultiAdapter<ModelSearchDataVO>(list),
    LoadMoreModule {

    /**
     * Callback interface for the host; onItemChildPositionClick carries the row position plus the
     * index of the tapped keyword inside that row.
     */
    interface ViewClickListener {
        fun onItemClick(position: Int)
        fun onItemChildClick(view: View, position: Int)
        fun onItemChildPositionClick(position: Int, childPosition: Int)
    }

    private var resultProvider:SearchResultProvider
    private var keywordProvider:SearchKeywordProvider
    private var viewClickListener: ViewClickListener? = null
    init {
        resultProvider= SearchResultProvider();
        keywordProvider= SearchKeywordProvider();
        // getItemType returns SearchItemType values that select between these two registered
        // providers.
        addItemProvider(resultProvider)
        addItemProvider(keywordProvider)
        // Only these five view ids in a keyword row are reported to the keyword provider as child
        // clicks.
        keywordProvider.addChildClickViewIds(R.id.tv_one,R.id.tv_two,R.id.tv_three,R.id.tv_four,R.id.tv_five)
        resultProvider.setItemClickListener(object : SearchResultProvider.OnItemClickListener2 {
            override fun onItemClick(position: Int) {
                viewClickListener?.onItemClick(position)
            }

        })
        resultProvider.setItemChildClickListener(object :  SearchResultProvider.OnItemChildClickListener{
            override fun onChildClick2(view: View, position: Int) {
                viewClickListener?.onItemChildClick(view,position)
            }
        })
        keywordProvider.setItemChildClickListener(object : SearchKeywordProvider.OnKeywordClickListener{
            override fun onKeywordClick(position: Int, childPosition: Int) {
                viewClickListener?.onItemChildPositionClick(position,childPosition)
            }

        })
    }

    override fun getItemType(data: List<ModelSearchDataVO>, position: Int): Int {
        val search:ModelSearchDataVO = data[position]
        // A null or empty relevantSearchTerm gives a RESULT row; any non-empty term, even one
        // character, gives a RECOMMEND row.
        return if(search.relevantSearchTerm.isNullOrEmpty()){
            SearchItemType.RESULT.value
        }else {
            SearchItemType.RECOMMEND.value
        }
    }

    fun setViewClickListener(viewClickListener: ViewClickListener) {
        this.viewClickListener = viewClickListener
    }
}

package ac.cloud.modelbase.search.adapter

import ac.cloud.common.data.response.ModelSearchDataVO
import android.view.View
import app.model.search.ModelSearchItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Shows ModelSearchDataVO results through one ModelSearchItemProvider and adds load-more support
 * through LoadMoreModule. The constructor registers the provider and forwards its whole-row and
 * child-view clicks, by position, to the ViewClickListener given to setViewClickListener. Clicks
 * before a listener is set are dropped by the safe calls.
 */
class ModelSearchResultKeyAdapter(list: MutableList<ModelSearchDataVO>) :
    BaseProviderMultiAdapter<ModelSearchDataVO>(list), LoadMoreModule {
    /**
     * All rows share type 0, so every row goes to the single provider added in init.
     */
    override fun getItemType(data: List<ModelSearchDataVO>, position: Int): Int {
        return 0
    }
    private lateinit var itemProvider: ModelSearchItemProvider

    init {
        // 添加ItemProvider
        itemProvider = ModelSearchItemProvider()
        addItemProvider(itemProvider)

        itemProvider.setItemClickListener(object : ModelSearchItemProvider.OnItemClickListener2 {
            override fun onItemClick(position: Int) {
                //整条Item点击事件
                viewClickListener?.onItemClick2(position)
            }

        })

        //子视图的事件
        itemProvider.setItemChildClickListener(object : ModelSearchItemProvider.OnItemChildClickListener {
            override fun onChildClick2(view: View, position: Int) {
                //子视图点击事件
                viewClickListener?.onItemChildClick(view, position)
            }

        })
    }

    /**
     * Declared after init, so its null initializer runs after init; the callbacks read it only at
     * click time.
     */
    private var viewClickListener: ViewClickListener? = null



    interface ViewClickListener {
        fun onItemChildClick(view: View,position: Int)

        fun onItemClick2(position: Int)
    }

    fun setViewClickListener(viewClickListener: ViewClickListener) {
        this.viewClickListener = viewClickListener
    }



}

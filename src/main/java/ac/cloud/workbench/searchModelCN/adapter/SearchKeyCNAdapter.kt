/*
 * Shows a mixed list of ModelItemBean rows through two item providers, and passes their click
 * callbacks on to one listener set by the screen. Each row's view type depends on whether its
 * relationSearchList has entries, so the provider registered for that type draws it. Anonymous
 * listeners set up at construction receive the providers' clicks and forward them to
 * viewClickListener.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.workbench.searchModelCN.R
import android.view.View
import core.common.search.model.key.provider.KeyItemType
import core.common.search.model.key.provider.KeywordProvider
import core.common.search.model.key.provider.NetItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * @ClassName SearchKeyCNAdapter
 * @Description 搜索关键词列表adapter
 */

class SearchKeyCNAdapter(list: MutableList<ModelItemBean>) :
  BaseProviderMultiAdapter<ModelItemBean>(list), LoadMoreModule {
  /**
   * Stays null until setViewClickListener runs; every forwarding call uses a safe call, so clicks
   * before that are dropped.
   */
  private var viewClickListener: ViewClickListener? = null

  private val netItemProvider: NetItemProvider = NetItemProvider()

  private val keywordProvider: KeywordProvider = KeywordProvider()

  init {
    addItemProvider(netItemProvider)
    addItemProvider(keywordProvider)
    // Registers these view ids so taps on them arrive as child clicks instead of row clicks.
    netItemProvider.addChildClickViewIds(
      R.id.ll_like,
      R.id.iv_net_logo,
      R.id.tv_net_name
    )
    keywordProvider.addChildClickViewIds(
      R.id.tv_one,
      R.id.tv_two,
      R.id.tv_three,
      R.id.tv_four,
      R.id.tv_five
    )
    netItemProvider.setItemClickListener(object : NetItemProvider.ItemClickListener {
      override fun onItemClick(postion: Int) {
        viewClickListener?.onItemClick(postion)
      }

    })

    netItemProvider.setItemChildClickListener(object : NetItemProvider.ItemChildClickListener {
      override fun onItemChildClick(view: View, position: Int) {
        viewClickListener?.onItemChildClick(view, position)
      }

    })

    // Keyword rows forward only child clicks, carrying the row position plus a sub-position; no
    // row-level click listener is set for them.
    keywordProvider.setItemChildClickListener(object :
      KeywordProvider.ItemChildClickListener {
      override fun onSubItemChildClick(position: Int, subPositiion: Int) {
        viewClickListener?.onSubItemChildClick(position, subPositiion)
      }
    })
  }

  fun setViewClickListener(viewClickListener: ViewClickListener) {
    this.viewClickListener = viewClickListener
  }

  /**
   * Example: a bean whose relationSearchList is null or empty gets RESULT; one with two related
   * entries gets RECOMMEND. The returned value has to match the type of one of the two registered
   * providers for the row to be drawn.
   */
  override fun getItemType(data: List<ModelItemBean>, position: Int): Int {
    return if (data[position].relationSearchList.isNullOrEmpty()) {
      KeyItemType.RESULT.type
    } else {
      KeyItemType.RECOMMEND.type
    }
  }

  /**
   * Positions reach the implementer unchanged from the providers.
   */
  interface ViewClickListener {

    fun onItemClick(position: Int)
    fun onItemChildClick(view: View, position: Int)

    fun onSubItemChildClick(position: Int, subPositiion: Int)
  }


}

/*
 * Shows a paged list of print messages loaded page by page through the view model. initView binds
 * the multi-state container over the swipe-refresh view, installs the adapter and requests page 1.
 * Pull-to-refresh resets to page 1, and load-more requests currentPage. currentPage is shared by
 * these paths: it grows after each successful fetch and is set back to the requested page on
 * error, so the next load-more asks for that page again. Tapping a type 1 item opens its report
 * and marks it read.
 */
package ac.cloud.message.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.openReportByMachineType as openMachine
import ac.cloud.message.MessageViewModel
import ac.cloud.message.R
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfPrintAdapter
import ac.cloud.workbench.usercenter.i18n.databinding.UserHomeMessageCenterListActivityI18nBinding
import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onEmptyState as showEmptyMessage
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.multistatepage.MultiStatePage

@Route(path = "/message/MessageCenterListActivity")
class MessageCenterListActivity : BaseActivity<MessageViewModel, UserHomeMessageCenterListActivityI18nBinding>() {
	/**
	 * Next page to request, starting at 1.
	 */
	private var currentPage = 1
	private var adapter: BaseQuickAdapter<MessageData, BaseViewHolder>? = null
	/**
	 * Only type 1 messages react to a tap. The read flag is set in the adapter at once, without
	 * waiting for setReadStatus, whose callbacks do nothing.
	 */
	private val itemClickListener = OnItemClickListener { _, _, position ->
		val data = this@MessageCenterListActivity.adapter?.data?.get(position)
		if (data != null && data.type == 1) {
			openMachine(data.machine_class, data.from_id)
			if (data.read == 0) {
				// 设置已读
				mViewModel.setReadStatus(data.id, onSuccess = {}, onError = {})
				this@MessageCenterListActivity.adapter?.let {
					it.data[position].read = 1
					it.notifyItemChanged(position)
				}
			}
		}
	}

	private fun fetchMessages(page: Int, messageType: Int = 1) {
		// On page 1 the list is replaced or an empty state is shown. Later pages are appended to
		// the list.
		mViewModel.getMessageListByType(page, messageType, onSuccess = { messages, pageData ->
			mViewBind.swipeRefresh.isRefreshing = false
			val messageSize = messages?.size ?: 0
			if (page == 1) {
				if (messageSize != 0) {
					multiStateContainer.showSuccess()
					adapter?.setList(messages)
					// A missing total counts as 0, and updateLoadMoreState turns that into a
					// load-more failure.
					updateLoadMoreState(pageData?.total ?: 0)
				} else {
					// Type 5 gets its own empty message. The other types use the default empty
					// view.
					if (messageType == 5) {
						multiStateContainer.showEmptyMessage {
							it.setMessage(getString(R.string.shop_none_mallInformation))
						}
					} else {
						multiStateContainer.showEmpty()
					}
				}
			} else {
				if (messageSize > 0) messages?.let { adapter?.addData(it) }
				updateLoadMoreState(pageData?.total ?: 0)
			}
			currentPage++
		}, onError = {
			mViewBind.swipeRefresh.isRefreshing = false
			if (page == 1) {
				// Retry fetches the same page and message type that failed.
				multiStateContainer.showError {
					it.retry {
						fetchMessages(
							page = page, messageType = messageType
						)
					}
				}
			} else adapter?.loadMoreModule?.loadMoreFail()
			
			currentPage = page
		})
	}
	
	private fun onRefresh() {
		currentPage = 1
		this@MessageCenterListActivity.fetchMessages(currentPage)
	}
	
	private fun onLoadMore() {
		this@MessageCenterListActivity.fetchMessages(currentPage)
	}
	
	private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) = finish()
	
	/**
	 * 更新加载更多UI状态
	 * @param total Int 总数据量
	 */
	private fun updateLoadMoreState(total: Int) = adapter?.let {
		// With 20 of 45 items loaded, loading completes and more pages can load. With 45 of 45
		// loaded, loading ends. A total of 0 is treated as a failure.
		if (it.data.size < total) it.loadMoreModule.loadMoreComplete()
		else if (total == 0) it.loadMoreModule.loadMoreFail()
		else it.loadMoreModule.loadMoreEnd()
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		/* toolbar */
		mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)
		mViewBind.toolbar.commitButton.visibility = View.GONE
		
		// The fetch callbacks switch the state of this container, so it must be bound before
		// fetchMessages runs.
		multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeRefresh)
		multiStateContainer.showLoading()
		mViewBind.toolbar.titleText.text = getString(R.string.user_center_message_center_notification_type_print)
		
		adapter = MessageListOfPrintAdapter(R.layout.user_home_message_center_print_message_list_holder_i18n, ArrayList())
		val layoutManager = LinearLayoutManager(this)
		mViewBind.recyclerView.layoutManager = layoutManager
		// A zero change duration stops the change animation when notifyItemChanged redraws a row
		// that was marked read.
		mViewBind.recyclerView.itemAnimator?.changeDuration = 0
		mViewBind.recyclerView.adapter = adapter
		fetchMessages(currentPage)
		
		mViewBind.swipeRefresh.setOnRefreshListener { this.onRefresh() }
		adapter?.loadMoreModule?.setOnLoadMoreListener { this@MessageCenterListActivity.onLoadMore() }
		
		/* RecycleView Item Events */
		adapter?.let {
			// layout_parent is registered as a child-click view in the adapter.
			it.addChildClickViewIds(R.id.layout_parent)
			it.setOnItemClickListener(itemClickListener)
		}
	}
}

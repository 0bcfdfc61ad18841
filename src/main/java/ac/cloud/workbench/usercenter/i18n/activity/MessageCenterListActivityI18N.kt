/*
 * Shows one category of messages, chosen by the routed "type" extra, as a paged list with
 * pull-to-refresh and load-more, and routes taps on entries to other screens. initView picks the
 * title and adapter for that type and binds a multi-state container to the refresh layout. It then
 * asks the view model for page 1. Every result goes through setMessageListData, which reads the
 * shared pageNumber field to choose between first-page states (empty, error with retry, content)
 * and appending or load-more failure, while setLoadMoreState keeps paging open or closes it.
 * Refresh resets pageNumber to 1, load-more reuses its current value, and a tap marks an unread
 * entry read both through the view model and in the adapter row.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.ext.openReportByMachineType
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfAppAdapter
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfLikeAdapter
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfPrintAdapter
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfShopAdapter
import ac.cloud.workbench.usercenter.i18n.data.response.MessageDescResponse
import ac.cloud.workbench.usercenter.i18n.databinding.UserHomeMessageCenterListActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.MessageCenterViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.multistatepage.MultiStatePage

/**
 * 个人中心 -  消息中心 - 列表
 */
@Route(path = "/user/MessageCenterListActivity")
class MessageCenterListActivityI18N :
    BaseActivity<MessageCenterViewModel, UserHomeMessageCenterListActivityI18nBinding>() {

    // 适配器，消息列表
    private var messageAdapter: BaseQuickAdapter<MessageData, BaseViewHolder>? = null

    // 页码
    private var pageNumber = 1

    // 消息类型
    @Autowired(name = "type")
    @JvmField
    var messageType = 0

    /**
     * Kept as a field so one listener instance is handed to the adapter in initView; it only
     * forwards to onItemClick.
     */
    private val itemClickListener =
        OnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

    /**
     * Item点击，处理消息点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When the adapter is null, messageData is null and none of the type branches below runs.
        val messageData = messageAdapter?.data?.get(position)
        // The desc text is parsed as JSON on every tap, though only the shop branch uses the
        // result; a null desc gives a null MessageDescResponse.
        val messageDescData =
            GsonUtils.getGson().fromJson(messageData?.desc, MessageDescResponse::class.java)

        // Branches on the tapped entry's own type, not on messageType; types without a branch,
        // such as the like list's entries, do nothing on tap.
        when (messageData?.type) {
            // app 消息
            3 -> {
                // Substring checks on from, tried in order with the first match winning; a from
                // containing neither substring gets only the read marking below.
                when {
                    // 设计师认证状态为2或3时跳转认证页
                    messageData.from?.contains("talbenex_designer") == true -> {
                        // With no cached user, or a status other than 2 or 3, nothing opens.
                        val designerStatus = CacheUtil.getUser()?.apply_designer_status
                        if (designerStatus == 2 || designerStatus == 3) {
                            ARouter.getInstance().build("/user/DesignerCertificationActivity")
                                .navigation()
                        }
                    }

                    messageData.from?.contains("feedback") == true -> {
                        // from_id is read again from the adapter row and converted to Long,
                        // falling back to 0 when the row or from_id is null.
                        val id = messageAdapter?.data?.get(position)?.from_id?.toLong() ?: 0L
                        ARouter.getInstance().build("/user/FeedBackResultItemActivity").withLong("id", id)
                            .navigation()
                    }
                }

                // Runs whichever sub-branch above matched, including none.
                if (messageData?.read == 0) {
                    // The callbacks are empty, so the row below is updated at once without waiting
                    // for the server call or depending on its result.
                    mViewModel.setReadStatus(
                        messageData.id,
                        onSuccess = {},
                        onError = {})
                    // Setting read on the adapter's own item and notifying only that position
                    // redraws a single row; the zero changeDuration set in initView keeps that
                    // redraw from animating.
                    messageAdapter?.data?.get(position)?.read = 1
                    messageAdapter?.notifyItemChanged(position)
                }
            }

            // 打印
            1 -> {
                // Opens the report for a print entry from its machine_class and from_id, then
                // marks the entry read in the same way as the app branch.
                openReportByMachineType(
                    messageData.machine_class,
                    messageData.from_id
                )
                if (messageData.read == 0) {
                    mViewModel.setReadStatus(
                        messageData.id,
                        onSuccess = {},
                        onError = {})
                    messageAdapter?.data?.get(position)?.read = 1
                    messageAdapter?.notifyItemChanged(position)
                }
            }

            //店铺消息
            5 -> {
                // Shop entries do their read marking inside handleMessageJump, so nothing follows
                // here.
                handleMessageJump(
                    messageData,
                    messageDescData,
                    position
                )
            }
        }

    }

    /**
     * 处理消息点击跳转
     */
    fun handleMessageJump(
        messageData: MessageData,
        messageDescResponse: MessageDescResponse?,
        position: Int
    ): Int {
        // Stays -1 when from is null or matches none of the cases; only "url" and
        // "stored_value_card" navigate here, while the other cases only set the code that is
        // returned.
        var redirectType = -1

        messageData.apply {
            from?.apply {
                val relationId = messageDescResponse?.relation_id
                val url = messageDescResponse?.url ?: ""
                val title = messageDescResponse?.title
                // Exact string comparison on from, unlike the substring checks used for app
                // messages.
                when (this) {
                    //url：跳转网页
                    "url" -> {
                        redirectType = GlobalConstants.ShopPushType.ACTIVITY_URL.value
                        ARouter.getInstance().build("/common/H5RouterActivity")
                            .withString("url", url)
                            .navigation()
                    }

                    //goods_detail：跳转商品详情
                    "goods_detail" -> {
                        redirectType = GlobalConstants.ShopPushType.SHOP_DETAIL.value
                    }

                    //goods_cart：跳转购物车
                    "goods_cart" -> {
                        redirectType = GlobalConstants.ShopPushType.SHOP_CART.value
                    }

                    //coupon：跳转优惠券
                    "coupon" -> {
                        redirectType = GlobalConstants.ShopPushType.SHOP_COUPON.value
                    }

                    //repurchase_details：复购推荐的商品详情
                    "repurchase_details" -> {
                        redirectType = GlobalConstants.ShopPushType.REPURCHASE_DETAIL.value
                    }

                    //stored_value_card：跳转储值卡页面
                    "stored_value_card" -> {
                        redirectType = GlobalConstants.ShopPushType.STORED_VALUE_CARD.value
                        ARouter
                            .getInstance()
                            .build("/storedValue/StoredValueCardActivity")
                            .navigation()
                    }
                    //my_coupon：跳转我的优惠券列表
                    "my_coupon" -> {
                        redirectType = GlobalConstants.ShopPushType.SHOP_COUPON_LIST.value
                    }

                    //other：待定
                    "other" -> {
                        redirectType = GlobalConstants.ShopPushType.OTHER.value
                    }

                    //order_details：跳到订单详情
                    "order_details" -> {
                        redirectType = GlobalConstants.ShopPushType.ORDER_DETAILS.value
                    }

                    //mall_info：跳到消息中心
                    "mall_info" -> {
                        redirectType = GlobalConstants.ShopPushType.MESSAGE_CENTER.value
                    }

                }
            }
            // Sits outside the from block, so any tapped unread shop entry is marked read, even
            // with a null or unmatched from.
            if (read == 0) {
                mViewModel.setReadStatus(
                    messageData.id,
                    onSuccess = {},
                    onError = {})
                messageAdapter?.data?.get(position)?.read = 1
                messageAdapter?.notifyItemChanged(position)
            }
        }

        return redirectType

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.commitButton.isVisible = false

        // The state views take the place of the refresh layout's content, and loading shows until
        // the first page answers.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeRefresh)
        multiStateContainer.onLoadingState()
        // Types 1, 2, 3 and 5 each get their own title and adapter; any other value closes the
        // screen and returns before the list or any request is set up.
        when (messageType) {
            1 -> {
                mViewBind.toolbar.titleText.text = getString(R.string.user_center_message_center_notification_type_print)
                messageAdapter = MessageListOfPrintAdapter(
                    R.layout.user_home_message_center_print_message_list_holder_i18n,
                    mutableListOf()
                )
            }

            2 -> {
                mViewBind.toolbar.titleText.text = getString(R.string.user_center_message_center_notification_type_like)
                messageAdapter = MessageListOfLikeAdapter(
                    R.layout.user_home_message_center_like_message_list_holder_i18n,
                    mutableListOf()
                )
            }

            3 -> {
                mViewBind.toolbar.titleText.text = getString(R.string.user_center_message_center_notification_type_app)
                messageAdapter = MessageListOfAppAdapter(
                    R.layout.user_home_message_center_app_message_list_holder_i18n,
                    mutableListOf()
                )
            }

            5 -> {
                mViewBind.toolbar.titleText.text = getString(R.string.shop_store_information)
                messageAdapter = MessageListOfShopAdapter(
                    R.layout.user_home_message_center_shop_message_list_holder_i18n,
                    mutableListOf()
                )
            }

            else -> {
                finish()
                return
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // A zero change duration stops notifyItemChanged from cross-fading a row after it is
        // marked read.
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0

        mViewBind.recyclerView.adapter = messageAdapter

        // 获取消息列表
        getMessageListData(
            pageNumber = pageNumber,
            type = messageType
        )

        // Refresh and load-more both go through getMessageListData and differ only in the page
        // number they send.
        mViewBind.swipeRefresh.setOnRefreshListener {
            onRefreshPage()
        }

        messageAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore()
        }

        messageAdapter?.apply {
            // Registers layout_parent for child clicks; plain row taps go to the item click
            // listener set on the next line.
            addChildClickViewIds(R.id.layout_parent)
            setOnItemClickListener(itemClickListener)

        }

    }

    /**
     * 消息列表
     */
    private fun getMessageListData(
        pageNumber: Int,
        type: Int
    ) {
        // The page counter advances after a success only, and only after setMessageListData has
        // run, so that method still sees the page that was just requested; a failed page is asked
        // for again.
        mViewModel.getMessageListByType(
            pageNumber, type, onSuccess = { messageList ->
                mViewBind.swipeRefresh.isRefreshing = false
                setMessageListData(messageList)
                this.pageNumber++
            }, onError = {
                mViewBind.swipeRefresh.isRefreshing = false
                setMessageListData(null)
            }
        )
    }

    /**
     * 设置列表数据
     */
    private fun setMessageListData(messageList: List<MessageData>?) {
        // A null list comes only from the error callback, so this branch splits success from
        // failure.
        if (messageList != null) {
            when {
                // Example: a first page of 20 entries shows the content state, replaces the list
                // with setList and keeps paging open, and pageNumber then becomes 2; a later page
                // of 7 is appended with addData and ends paging.
                pageNumber == 1 -> {
                    if (messageList.size == 0) {
                        // Shop messages show their own empty text; every other type uses the
                        // container's default empty view.
                        if (messageType == 5) {
                            multiStateContainer.onEmptyState {
                                it.setMessage(getString(R.string.shop_none_mallInformation))
                            }
                        } else {
                            multiStateContainer.onEmptyState()
                        }
                    } else {
                        multiStateContainer.onCustomState()
                        messageAdapter?.setList(messageList)
                        setLoadMoreState(messageList.size)
                    }
                }

                messageList.size > 0 -> {
                    messageAdapter?.addData(messageList)
                    setLoadMoreState(messageList.size)
                }

                else -> {
                    // A later page with no entries adds nothing and only closes load-more.
                    setLoadMoreState(messageList.size)
                }
            }
        } else {
            // A failed first page replaces the list area with an error view; a failed later page
            // keeps the loaded rows and marks only the load-more footer as failed.
            when (pageNumber) {
                1 -> {
                    multiStateContainer.onErrorState {
                        it.retry {
                            // Uses the field pageNumber, which is still 1 here because a failed
                            // request does not advance it.
                            getMessageListData(pageNumber, messageType)
                        }
                    }
                }

                else -> {
                    //加载更多失败
                    messageAdapter?.loadMoreModule?.loadMoreFail()
                }
            }
        }
    }

    /**
     * 设置加载更多状态
     */
    private fun setLoadMoreState(size: Int) {
        // With no adapter this does nothing.
        messageAdapter?.apply {
            if (size == 0) {
                loadMoreModule.loadMoreEnd()
            } else {
                // A page of 1 to 19 items is the last one and ends load-more; a full page of 20
                // leaves it open for the next.
                when (size) {
                    in 1..19 -> loadMoreModule.loadMoreEnd()
                    else -> loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshPage() {
        // Resetting to 1 makes the answer take the first-page path, so the list is replaced rather
        // than appended to, and a success moves the counter on to 2.
        pageNumber = 1
        getMessageListData(pageNumber, messageType)
    }

    /**
     * 加载更多
     * onLoadMore
     */
    private fun onLoadMore() {
        // No increment here: after a success pageNumber already names the next page, and after a
        // failure it still names the page that failed.
        getMessageListData(pageNumber, messageType)
    }
}

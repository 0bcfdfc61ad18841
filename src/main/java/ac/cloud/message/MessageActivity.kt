package ac.cloud.message

import services.ServiceLocator
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.common.utils.ACLogUtil.getLoge
import ac.cloud.workbench.usercenter.i18n.activity.MessageAdapterFactory
import ac.cloud.workbench.usercenter.i18n.adapter.MessageAdapter
import ac.cloud.message.databinding.FragmentMessageBinding
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.utils.CacheUtil
import channel.ChannelHolder
import channel.resolveUrl
import com.alibaba.android.arouter.launcher.ARouter

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.timcommon.R as TUITimCommonR
import com.tencent.qcloud.tuikit.timcommon.component.swipe.Attributes
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationPopMenuItem
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ConversationListAdapter

import kotlinx.coroutines.launch
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.showToast

@Route(path = "/message/MessageActivity")
class MessageActivity : BaseActivity<MessageViewModel, FragmentMessageBinding>() {

    private var adapter: MessageAdapter? = null
    private var loaded = false

    private val conversationAdapter: ConversationListAdapter by lazy {
        ConversationListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 添加底部内边距
        addPaddingBottom()

        val v = mViewBind

        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setText(R.string.app_message_title.formatString())

        v.ivClose.setOnClickListener(clickListener)
        v.btOpen.setOnClickListener(clickListener)
        // A swipe reloads both the message counts and the conversation list.
        v.swipeRefresh.setOnRefreshListener { refreshFromSwipe() }
        v.btClearUnread.setOnClickListener { onRefreshButtonClick(it) }
        v.btSetting.setOnClickListener { openPushSettings(it) }

        initMessageAdapter()
        setupConversationList()
        refreshConversations()
        registerLoginListener()

        loaded = true
    }

    private fun refreshFromSwipe() {
        loadMessageCounts()
        refreshConversations()
    }

    private fun onRefreshButtonClick(it: View) {
        clearUnreadCount()
        // Unread counts are cleared in the IM SDK first and then on the server. Counts are
        // reloaded only if the server call succeeds.
        mViewModel.setReadStatusAll(onSuccess = { refreshMessage() }, onError = { showToast(it?.errorMsg.orEmpty()) })
    }

    private fun openPushSettings(it: View) {
        ARouter.getInstance().build("/message/MessagePushSettingsActivity").navigation()
    }

    private fun loadMessageCounts() {
        mViewModel.getMessageCount(loaded, { list ->
            mViewBind.swipeRefresh.isRefreshing = false
            // The flag is cleared only after a successful load, so only the first successful count
            // request after initView is sent with loaded set to true; later requests send false.
            loaded = false
            adapter?.setList(list?.filterNotNull())
            // The count adapter is the list header, so after new data only row 0 is redrawn.
            conversationAdapter.setHeaderViewAdapter(adapter)
            conversationAdapter.notifyItemChanged(0)
            mViewBind.btSetting.visibility = View.VISIBLE
        }, { mViewBind.swipeRefresh.isRefreshing = false })
    }

    private fun setupConversationList() {
        val list = mViewBind.conversationList
        list.setPresenter(UnreadCountProvider.getPresenter())
        configureConversationAdapter()

        list.setOnConversationAdapterListener(object : OnConversationAdapterListener {
            override fun onItemClick(view: View?, position: Int, messageInfo: ConversationInfo?) {
                TUIConversationUtils.startChatActivity(messageInfo)
            }

            override fun onItemLongClick(view: View?, messageInfo: ConversationInfo?) {
            }

            override fun onSwipeConversationChanged(conversationInfo: ConversationInfo?) {
            }

            override fun onConversationChanged(dataSource: MutableList<ConversationInfo?>?) {
            }

            override fun onClickMoreView(view: View?, messageInfo: ConversationInfo?) {
                // A long-press menu needs a conversation. Null is ignored.
                val info = messageInfo ?: return
                val ids = arrayListOf(info.id)
                V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(ids, object : V2TIMValueCallback<MutableList<V2TIMReceiveMessageOptInfo>> {
                    override fun onSuccess(v2TIMReceiveMessageOptInfos: MutableList<V2TIMReceiveMessageOptInfo>?) {
                        // Only the first entry is read, since the query holds a single id. A null
                        // or empty result counts as not masked.
                        val isMaskMessage = v2TIMReceiveMessageOptInfos?.firstOrNull()?.c2CReceiveMessageOpt == 1
                        info.isMaskMessage = isMaskMessage
                        showMoreDialog(info)
                    }

                    override fun onError(code: Int, errMsg: String?) {
                        getLoge("getC2CReceiveMessageOpt code: $code, desc: $errMsg")
                        // On failure the dialog still opens, with whatever isMaskMessage the info
                        // already holds.
                        showMoreDialog(info)
                    }
                })
            }

            override fun onMarkConversationHidden(view: View?, messageInfo: ConversationInfo?) {
            }

            override fun onMarkConversationUnread(view: View?, messageInfo: ConversationInfo?, markAsUnread: Boolean) {
            }
        })
    }

    private fun configureConversationAdapter() {
        // Folded style and the presenter link apply only when a presenter already exists. Without
        // one the adapter is still attached, but nothing feeds it.
        if (UnreadCountProvider.getPresenter() != null) {
            conversationAdapter.setShowFoldedStyle(true)
        }
        conversationAdapter.setMode(Attributes.Mode.Single)
        // The presenter gets the adapter before the list does, so both refer to the same instance.
        UnreadCountProvider.getPresenter()?.setAdapter(conversationAdapter)
        val list = mViewBind.conversationList
        list.layoutManager = LinearLayoutManager(list.context)
        list.setAdapter(conversationAdapter as IConversationListAdapter)
    }

    private fun initMessageAdapter() {
        val messageAdapter = MessageAdapterFactory()
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val data = messageAdapter.getItem(position)
            getLogd("position: $position, item: ${GsonUtils.toJson(data)}".ACLog("MessageFragment"))

            // Types 0 and 7 open their own list screens. When there are unread items, navigation
            // waits for the read-status call and happens whether it succeeds or fails.
            if (data.type == 0) {
                val toCenter = { ARouter.getInstance().build("/message/MessageCenterListActivity").navigation() }
                if (data.newcount > 0) {
                    mViewModel.setReadStatusByType(0, true, { toCenter() }, { toCenter() })
                } else {
                    toCenter()
                }
                return@setOnItemClickListener
            }

            if (data.type == 7) {
                val toPushList = { ARouter.getInstance().build("/message/MessageAppPushListActivity").withString("key", data.title).navigation() }
                if (data.newcount > 0) {
                    mViewModel.setReadStatusByType(7, true, { toPushList() }, { toPushList() })
                } else {
                    toPushList()
                }
                return@setOnItemClickListener
            }

            val url = ChannelHolder.resolveUrl(data.url)
            getLogd("url: $url".ACLog("MessageFragment"))
            // Other types mark themselves read without waiting, and the detail page opens at once.
            if (data.newcount > 0) {
                mViewModel.setReadStatusByType(data.type)
            }
            val h5Data = H5CommonParamsBean(url)
            ARouter.getInstance().build("/message/H5MessageDetailActivity")
                .withParcelable("data", h5Data)
                .navigation()
        }
        this.adapter = messageAdapter
    }

    /**
     * 监听 TUI 登录状态
     */
    private fun registerLoginListener() {
        TUILogin.addLoginListener(object : TUILoginListener() {
            override fun onConnecting() {
                super.onConnecting()
                getLogd("onConnecting...".ACLog("TAG"))
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                getLogd("onConnectSuccess...".ACLog("TAG"))
            }

            override fun onConnectFailed(code: Int, msg: String) {
                super.onConnectFailed(code, msg)
                getLogd("onConnectFailed...".ACLog("TAG"))
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                getLogd("onKickedOffline...".ACLog("TAG"))
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                getLogd("onUserSigExpired...".ACLog("TAG"))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The provider's presenter is released with this screen. Later screens must load it again.
        UnreadCountProvider.release()
    }

    override fun onResume() {
        super.onResume()
        val enable = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (enable) {
            mViewBind.layoutNotification.visibility = View.GONE
        } else {
            val lastTime = CacheUtil.getLong("KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION")
            // A stored time of 0 or less means the banner was never closed, so it is shown.
            // Otherwise it stays hidden for 7 days after the close button stored the time.
            if (lastTime > 0) {
                mViewBind.layoutNotification.visibility =
                    if (DatetimeUtil.isIn7Day(lastTime)) View.GONE else View.VISIBLE
            } else {
                mViewBind.layoutNotification.visibility = View.VISIBLE
            }
        }
        // Counts and the repository's unread state are refreshed on every resume, including the
        // first one after initView.
        refreshMessage()
        lastResumeTime = System.currentTimeMillis()
    }

    private var lastResumeTime = 0L

    private fun refreshConversations() {
        val isLogin = TUILogin.isUserLogined()
        getLogd("isLogin: $isLogin".ACLog("TAG"))
        // A logged-in session loads at once. Otherwise a user sig is fetched first, and loading
        // happens in the presenter callback.
        if (isLogin) {
            mViewBind.conversationList.loadConversation()
            mViewBind.conversationList.loadMarkedConversation()
        } else {
            loadUserSig()
        }
    }

    private fun loadUserSig() {
        mViewModel.getUserSig({
            val user = CacheUtil.getUser()
            // If either the sig or the current user is missing, nothing loads and the conversation
            // list stays empty.
            if (this == null || user == null) return@getUserSig

            UnreadCountProvider.loadPresenter(this, user, {
                mViewBind.conversationList.loadConversation()
                mViewBind.conversationList.loadMarkedConversation()
            })
        })
    }

    private fun refreshMessage() {
        loadMessageCounts()
        lifecycleScope.launch {
            ServiceLocator.getRepoService()?.refreshUnread()
        }
    }

    private fun showMoreDialog(info: ConversationInfo) {
        val view = LayoutInflater.from(this).inflate(R.layout.minimalist_more_dialog, null, false)
        val layoutMain = view.findViewById<LinearLayout>(R.id.layout_actions)

        val moreDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()

        val menuItems = buildMenuItems(info, moreDialog)
        for (itemInfo in menuItems) {
            val itemView = LayoutInflater.from(this).inflate(R.layout.conversation_minimalist_pop_menu_item, null, false)
            val title = itemView.findViewById<TextView>(R.id.text)
            val dividerView = itemView.findViewById<View>(R.id.divider)
            title.text = itemInfo.text
            if (itemInfo.isAlert) {
                title.setTextColor(0xFFFF584C.toInt())
            }

            itemView.setOnClickListener(itemInfo.onClickListener)
            // Items are distinct objects, so indexOf matches the loop position. Only the last item
            // loses its divider.
            if (menuItems.indexOf(itemInfo) == menuItems.size - 1) {
                dividerView.visibility = View.GONE
            }
            layoutMain.addView(itemView)
        }

        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener { moreDialog.dismiss() }
        moreDialog.setCanceledOnTouchOutside(false)
        val window = moreDialog.window!!
        val params = window.attributes
        params.width -= ScreenUtil.getPxByDp(16F)
        params.y = ScreenUtil.getPxByDp(34f)
        window.setBackgroundDrawableResource(TUITimCommonR.color.status_bar_color)
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window.attributes = params
        moreDialog.show()
        // The listener returns false, so the back key still reaches default handling after the
        // dismiss.
        moreDialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {
                moreDialog.dismiss()
            }
            return@setOnKeyListener false
        }
    }

    private fun buildMenuItems(info: ConversationInfo, moreDialog: AlertDialog): List<ConversationPopMenuItem> {
        val menuItems: MutableList<ConversationPopMenuItem> = ArrayList()
        var item = ConversationPopMenuItem()
        item.text = getString(R.string.clear_message)
        item.onClickListener = View.OnClickListener {
            UnreadCountProvider.getPresenter()?.clearConversationMessage(info)
            // Clearing messages also drops a manual unread mark, so the badge does not stay after
            // the history is gone.
            if (info.isMarkUnread) {
                UnreadCountProvider.getPresenter()?.markConversationUnreadAndCleanUnreadCount(info, false)
            }
            moreDialog.dismiss()
        }
        menuItems.add(item)

        // Captured when the menu is built, so the click sends the opposite of the label shown,
        // even if the option changes before the click.
        val isMaskMessage = info.isMaskMessage
        item = ConversationPopMenuItem()
        item.text = getString(if (isMaskMessage) R.string.unmask_message else R.string.mask_message)
        item.onClickListener = View.OnClickListener {
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(arrayListOf(info.id), if (isMaskMessage) 0 else 1, null)
            moreDialog.dismiss()
        }
        menuItems.add(item)

        item = ConversationPopMenuItem()
        item.text = getString(R.string.chat_delete)
        item.isAlert = true
        item.onClickListener = View.OnClickListener {
            UnreadCountProvider.getPresenter()?.deleteConversation(info)
            moreDialog.dismiss()
        }
        menuItems.add(item)
        return menuItems
    }

    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {

        override fun onDebouncingClick(view: View) {
            view.let {
                if (it === mViewBind.btOpen) {
                    PermissionUtils.launchAppDetailsSettings()
                } else if (it === mViewBind.ivClose) {
                    mViewBind.layoutNotification.visibility = View.GONE
                    // This timestamp is what onResume checks to keep the banner hidden for 7 days.
                    CacheUtil.put("KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION", System.currentTimeMillis(), false)
                }
            }
        }
    }

    private fun clearUnreadCount() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                getLogd("cleanConversationUnreadMessageCount error: " + code + ", desc: " + ErrorMessageConverter.convertIMError(code, desc))
            }

            override fun onSuccess() {
                getLogd("cleanConversationUnreadMessageCount success")
            }
        })
    }
}

/*
 * Shows the message center as one row per message type, using counts from MessageCenterViewModel,
 * and leaves out type 5. Counts are reloaded on every onResume, on swipe refresh, on error retry
 * and after a confirmed mark-all-read. Each result moves the multi-state container out of loading
 * into empty, error with retry, or custom (the list). The toolbar's extra icon is the
 * mark-all-read button, shown at full opacity only while some row has newcount above zero.
 * onResume also decides whether to show a banner asking to enable notifications, which the user
 * can hide for seven days through a timestamp stored in CacheUtil.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import ac.cloud.workbench.usercenter.i18n.databinding.UserHomeMessageCenterActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.MessageCenterViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zy.multistatepage.MultiStatePage

import dialog.DialogBuilder

import java.util.ArrayList
import java.util.Date

@Route(path = "/user/MessageCenterActivity")
class MessageCenterActivityI18N : BaseActivity<MessageCenterViewModel, UserHomeMessageCenterActivityI18nBinding>() {
    /**
     * The factory object is the lazy initializer, so the adapter is created on the first
     * showMessages call.
     */
    private val messageAdapter by lazy(MessageAdapterFactory)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.mine_message)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.common_message_all_read)
        // The icon starts dimmed until a loaded list shows unread counts.
        setAllReadEnabled(false)
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            DialogBuilder(this)
                .setMessage(getString(R.string.shop_message_all_read))
                .setOnConfirm {
                    // Reloading after the server call refreshes both the counts and the icon
                    // state.
                    mViewModel.setReadStatusAll(onSuccess = {
                        loadMessageCounts()
                    }, onError = ErrorToastHandler)
                }
                .show()
        }
        // The banner shows in onResume whatever the counts do, so its buttons work from the start.
        mViewBind.ivClose.setOnClickListener(clickListener)
        mViewBind.btOpen.setOnClickListener(clickListener)
        // loadMessageCounts switches states on this container, so it has to be bound before the
        // first load.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeRefresh)
        multiStateContainer.onLoadingState()
        mViewBind.swipeRefresh.setOnRefreshListener {
            loadMessageCounts()
        }
    }

    /**
     * On success, a null list leaves the state unchanged, so the loading view stays. A non-null
     * list is filtered in place before it is shown.
     */
    private fun loadMessageCounts() {
        mViewModel.getMessageCount(
            onSuccess = { fetchMsgCount ->
                mViewBind.swipeRefresh.isRefreshing = false
                fetchMsgCount?.let { msgCountList ->
                    // 过滤掉类型为5的通知
                    for (i in msgCountList.indices.reversed()) {
                        // Walking the indices from the end keeps removeAt from shifting entries
                        // that are still unchecked. For example, types [1,5,5,2] become [1,2],
                        // whereas a forward loop would skip the second 5.
                        if (msgCountList[i].type == 5) {
                            msgCountList.removeAt(i)
                        }
                    }

                    // A reply that held only type 5 entries ends up here as the empty state.
                    if (msgCountList.isEmpty()) {
                        multiStateContainer.onEmptyState()
                    } else {
                        multiStateContainer.onCustomState()
                        showMessages(msgCountList)
                    }
                }
            },
            onError = {
                mViewBind.swipeRefresh.isRefreshing = false
                multiStateContainer.onErrorState {
                    // The retry button runs the whole load again.
                    it.retry {
                        loadMessageCounts()
                    }
                }
                setAllReadEnabled(false)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Enabled notifications hide the banner and show placeholder view placeView instead.
        // Otherwise the banner stays hidden only while a stored close time exists and
        // DatetimeUtil.isIn7Day accepts it. With no stored time (0 or less), or a time outside
        // that window, the banner is shown.
        val isNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (isNotificationsEnabled) {
            mViewBind.layoutNotification.visibility = View.GONE
            mViewBind.placeView.visibility = View.VISIBLE
        } else {
            val reminderSevenDayTime = CacheUtil.getLong(
                "KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION"
            )
            if (reminderSevenDayTime > 0) {
                if (DatetimeUtil.isIn7Day(reminderSevenDayTime)) {
                    mViewBind.layoutNotification.visibility = View.GONE
                    mViewBind.placeView.visibility = View.VISIBLE
                } else {
                    mViewBind.layoutNotification.visibility = View.VISIBLE
                    mViewBind.placeView.visibility = View.GONE
                }
            } else {
                mViewBind.layoutNotification.visibility = View.VISIBLE
                mViewBind.placeView.visibility = View.GONE
            }
        }
        // Loading here, and not only in initView, refreshes the counts after returning from a
        // message list page.
        loadMessageCounts()
    }

    @SuppressLint("SetTextI18n")
    private fun showMessages(msgCountList: ArrayList<MessageCountResponse>) {
        // Each successful load re-attaches the adapter and replaces its rows.
        mViewBind.recyclerView.adapter = messageAdapter
        messageAdapter.setList(msgCountList)
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            if (messageAdapter.data.size > position) {
                navigateToMessageList(messageAdapter.data[position].type)
            }
        }
        // Resets the icon, then enables it at the first unread row; newcounts [0,3,0] enable it at
        // the second row.
        setAllReadEnabled(false)
        for (itemValue in msgCountList) {
            if (itemValue.newcount > 0) {
                setAllReadEnabled(true)
                break
            }
        }
    }

    /**
     * One debounced listener serves both banner buttons and tells them apart by view identity.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            if (v == mViewBind.btOpen) {
                // Opens the app's system settings; when the user comes back, onResume checks
                // notifications again and hides the banner if they are now on.
                PermissionUtils.launchAppDetailsSettings()
            } else if (v == mViewBind.ivClose) {
                mViewBind.layoutNotification.visibility = View.GONE
                mViewBind.placeView.visibility = View.VISIBLE
                // Saves the current time in milliseconds, which onResume compares to hide the
                // banner for the next seven days.
                CacheUtil.put(
                    "KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION",
                    Date().time,
                    false
                )
            }
        }
    }

    private fun navigateToMessageList(messageType: Int) {
        // The message type goes to the list page as the int extra "type".
        ARouter.getInstance().build("/user/MessageCenterListActivity")
            .withInt("type", messageType)
            .navigation()
    }

    private fun setAllReadEnabled(enable: Boolean) {
        // A disabled icon is drawn at 40% opacity.
        mViewBind.toolbar.modelMoreImage.alpha = if (enable) 1f else 0.4f
        mViewBind.toolbar.modelMoreImage.isClickable = enable
    }
}

/*
 * Shows a message-center screen with three summary rows (print, like, app) filled from a list of
 * per-type message counts that the view model loads. onResume reloads the counts and decides
 * whether to show a banner asking the user to enable notifications; pull-to-refresh and a retry
 * action also reload. The observer set up in createObserver stops the refresh spinner, then either
 * binds the rows or registers a retry. One click listener serves the banner buttons and the three
 * rows, and each row opens the list screen with its type number. A cached timestamp, written by
 * the close button and read in onResume, keeps the banner hidden after dismissal.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.MessageCountResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserHomeMessageCenterActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.MessageCenterViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat

import c.a.b.h.b.d
import c.a.b.j.b
import c.a.b.j.c
import c.a.b.j.f
import c.a.b.j.h

import h.c.a.a.g_2
import h.c.a.a.v
import h.t.a.c_2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList
import java.util.Date

@Route(path = "/user/MessageCenterActivity")
class MessageCenterActivityCN :
    BaseActivity<MessageCenterViewModel, UserHomeMessageCenterActivityCnBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Each emitted state first clears the refresh indicator, so the spinner stops whether or
        // not the load produced data.
        mViewModel.messageCount.observe(this) { resultState ->
            mViewBind.swipeRefresh.isRefreshing = false

            // The first lambda receives the loaded list: an empty list and a non-empty one lead to
            // different container calls, and only the non-empty case binds rows. The second lambda
            // registers a retry that calls loadMessageCount again.
            d(resultState, { data: ArrayList<MessageCountResponse> ->
                if (data.isEmpty()) {
                    multiStateContainer.b()
                } else {
                    multiStateContainer.h()
                    bindMessageCounts(data)
                }
            }, {
                multiStateContainer.c {
                    it.retry {
                        mViewModel.loadMessageCount()
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.tvTitle.text = getString(R.string.mine_message)
        mViewBind.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        mViewBind.ivClose.setOnClickListener(clickListener)
        mViewBind.btOpen.setOnClickListener(clickListener)

        // multiStateContainer is assigned here and read inside the observer callback, so it has to
        // be set before the first count result arrives from the loads started in onResume or by
        // refresh.
        multiStateContainer = c_2.a(mViewBind.swipeRefresh)
        multiStateContainer.f()

        // Pull-to-refresh reuses the same load, and its result goes through the observer above.
        mViewBind.swipeRefresh.setOnRefreshListener {
            mViewModel.loadMessageCount()
        }
    }

    override fun onResume() {
        super.onResume()
        val manager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        if (manager.areNotificationsEnabled()) {
            //判断是否开启通知
            mViewBind.layoutNotification.visibility = View.GONE
            mViewBind.placeView.visibility = View.VISIBLE
        } else {
            // With notifications disabled, the cached dismissal time decides. A value of 0 or
            // below counts as never dismissed and shows the banner. A positive value hides the
            // banner while DatetimeUtil.isIn7Day returns true for it, and shows the banner again
            // once that returns false.
            val time = CacheUtil.getLong("KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION")
            if (time > 0L) {
                if (DatetimeUtil.isIn7Day(time)) {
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

        // Counts are reloaded on every resume, so coming back from the list screen refreshes the
        // badges.
        mViewModel.loadMessageCount()
    }

    /**
     * This listener is shared by the banner buttons and the three rows. It is attached to a row
     * only inside bindMessageCounts, so a row whose type never arrives in the data stays
     * unclickable.
     */
    private val clickListener = object : g_2() {
        override fun c(view: View) {
            when (view) {
                mViewBind.btOpen -> {
                    v.b()
                }
                mViewBind.ivClose -> {
                    mViewBind.layoutNotification.visibility = View.GONE
                    mViewBind.placeView.visibility = View.VISIBLE
                    // Stores the current epoch milliseconds under the key onResume reads, which
                    // starts the period in which the banner stays hidden.
                    CacheUtil.put("KEY_REMINDER_AFTER_A_WEEK_FOR_NOTIFICATION", Date().time, false)
                }
                // Each row passes the same number bindMessageCounts matches for it: like 2, app 3,
                // print 1.
                mViewBind.holderLike.root -> {
                    navigateToList(2)
                }
                mViewBind.holderApp.root -> {
                    navigateToList(3)
                }
                mViewBind.holderPrint.root -> {
                    navigateToList(1)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMessageCounts(list: ArrayList<MessageCountResponse>) {
        // Entries are matched to rows by type, so list order does not matter. Types other than 1,
        // 2 or 3 are skipped, and when a type repeats, the later entry overwrites the same row.
        list.forEach {
            when (it.type) {
                1 -> {
                    mViewBind.holderPrint.icon
                        .setBackgroundResource(R.drawable.user_message_notification_type_print)
                    mViewBind.holderPrint.title
                        .text = getString(R.string.user_center_message_center_notification_type_print)
                    var content: CharSequence = it.content
                    // Empty content falls back to the no-title string instead of leaving the row's
                    // text blank.
                    if (content.isEmpty()) {
                        content = getString(R.string.user_center_message_center_notification_no_title)
                    }
                    mViewBind.holderPrint.content
                        .text = content
                    mViewBind.holderPrint.badge
                        .setBadgeCount(it.newcount)
                    mViewBind.holderPrint.time
                        .text = DatetimeUtil.second2String(it.create_time)

                    mViewBind.holderPrint.root
                        .setOnClickListener(clickListener)
                }
                2 -> {
                    mViewBind.holderLike.icon
                        .setBackgroundResource(R.drawable.user_message_notification_type_like)
                    mViewBind.holderLike.title
                        .text = getString(R.string.user_center_message_center_notification_type_like)
                    var content: CharSequence = it.content
                    if (content.isEmpty()) {
                        content = getString(R.string.user_center_message_center_notification_no_title)
                    }
                    mViewBind.holderLike.content
                        .text = content
                    mViewBind.holderLike.badge
                        .setBadgeCount(it.newcount)
                    mViewBind.holderLike.time
                        .text = DatetimeUtil.second2String(it.create_time)

                    mViewBind.holderLike.root
                        .setOnClickListener(clickListener)
                    // Only the like row hides its divider; the print and app rows keep theirs.
                    mViewBind.holderLike.divider
                        .visibility = View.GONE
                }
                3 -> {
                    mViewBind.holderApp.icon
                        .setBackgroundResource(R.drawable.user_message_notification_type_app)
                    mViewBind.holderApp.title
                        .text = getString(R.string.user_center_message_center_notification_type_app)
                    var content: CharSequence = it.content
                    if (content.isEmpty()) {
                        content = getString(R.string.user_center_message_center_notification_no_title)
                    }
                    mViewBind.holderApp.content
                        .text = content
                    mViewBind.holderApp.badge
                        .setBadgeCount(it.newcount)
                    mViewBind.holderApp.time
                        .text = DatetimeUtil.second2String(it.create_time)

                    mViewBind.holderApp.root
                        .setOnClickListener(clickListener)
                }
            }
        }
    }

    /**
     * Opens the list screen by route path and passes the row's type as an int extra under the key
     * "type".
     */
    private fun navigateToList(type: Int) {
        ARouter.getInstance().build("/user/MessageCenterListActivity")
            .withInt("type", type)
            .navigation()
    }
}

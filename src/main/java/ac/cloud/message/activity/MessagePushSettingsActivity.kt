/*
 * Shows a notification settings screen. The first row is a master notification row built from the
 * system permission state, and the rows after it are per-type switches fetched through the view
 * model. Rows are added to the container in itemList order, and updateItemView relies on that when
 * it maps list positions to container children. Tapping the master row opens the system settings.
 * Tapping another row changes its entry in requestList, sends the whole list, and restores the old
 * status on error. onResume rechecks the permission when the user returns, except on the first
 * resume after initView.
 */
package ac.cloud.message.activity

import ac.cloud.common.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.message.MessageViewModel
import ac.cloud.message.R
import ac.cloud.message.bean.MessageTypeSwitchItemEntity
import ac.cloud.message.databinding.MessagePushSettingLayoutBinding
import ac.cloud.uikit.MessageTypeSwitchItemView

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import ac.cloud.common.ext.formatString

/**
 * 消息推送设置页面
 */
@Route(path = "/message/MessagePushSettingsActivity")
class MessagePushSettingsActivity :
    BaseActivity<MessageViewModel, MessagePushSettingLayoutBinding>() {

    /**
     * Set in initView so the resume right after creation does not repeat the permission sync that
     * requestData has just done.
     */
    private var skipNextResume = false
    /**
     * Displayed rows: index 0 is always the master entry (type -1), followed by any server
     * entries.
     */
    private var itemList: MutableList<MessageTypeSwitchItemEntity>? = null
    /**
     * Server entries only; this is the list sent on each toggle, so the master entry is never
     * submitted.
     */
    private var requestList: MutableList<MessageTypeSwitchItemEntity>? = null

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, mViewBind.ctlToolbar)
        mViewBind.ivBack.setOnClickListener(this::onCloseClick)
        requestData()
        // Set after requestData so the first onResume returns early.
        skipNextResume = true
    }

    private fun requestData() {
        // Both lists are replaced on every call, so earlier entries are dropped.
        itemList = mutableListOf<MessageTypeSwitchItemEntity>()
        requestList = mutableListOf<MessageTypeSwitchItemEntity>()
        ACLogUtil.getLogd("message_push requestData")
        (itemList as MutableList<MessageTypeSwitchItemEntity>).add(
            MessageTypeSwitchItemEntity( // 通知弹窗默认展示
                R.string.message_push_receiver_title.formatString(),
                if (isNotificationEnabled()) 1 else 0,
                R.string.message_push_item_des.formatString(), -1
            )
        )
        // On error or a null list, itemList holds only the master entry, so only that row is
        // shown.
        mViewModel.getMessageSwitchStatus(
            onSuccess = { list ->
                if (list != null) {
                    requestList?.addAll(list)
                    itemList?.addAll(list)
                }
                itemList?.forEach {
                    addItemView(it)
                }
            }, onError = {
                itemList?.forEach {
                    addItemView(it)
                }
            })
    }

    @SuppressLint("InflateParams")
    private fun rebuildItemViews() {
        mViewBind.llFunctionContainer.removeAllViews()
        itemList?.forEach {
            addItemView(it)
        }
    }

    fun handleItemClick(entity: MessageTypeSwitchItemEntity) {
        // The master row's status is not stored here; the switch only leads to system settings,
        // and onResume syncs the status afterwards.
        if (entity.type == -1) {
            openNotificationSettings()
        } else {
            // Matched by type. If no entry matches, oldStatus falls back to the clicked status and
            // requestList is sent unchanged.
            val requestEntity = requestList?.firstOrNull { it.type == entity.type }
            val oldStatus = requestEntity?.status ?: entity.status
            // Mutated before sending so the request carries the new value.
            requestEntity?.status = entity.status
            ACLogUtil.getLogd("message_push mCurRequestList json: ${GsonUtils.toJson(requestList)}")
            // toList copies only the list structure; the entries are the same objects, so the
            // rollback in onError changes what was sent.
            mViewModel.setMessageSwitchStatus(requestList?.toList(),
                onSuccess = {
                    updateItemView(entity)
                }, onError = {
                    ACLogUtil.getLogd("message_push 更新开关失败")
                    requestEntity?.status = oldStatus
                    requestEntity?.let { updateItemView(it) }
                })
        }
    }

    /**
     * On Android 13 and above, the POST_NOTIFICATIONS runtime grant decides; below that, the
     * app-level notification toggle decides.
     */
    fun isNotificationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }
    }

    fun addItemView(entity: MessageTypeSwitchItemEntity) {
        // 无通知权限时只展示通知总开关
        if (entity.type != -1 && isNotificationEnabled().not()) {
            return
        }
        // Chooses the layout variant passed to the row view; for example, type 4 gives 3, type 6
        // gives 2, and type -1 or any unlisted type gives 0.
        val rootViewType =
            when (entity.type) {
                1 -> 1
                2, 3, 4, 5 -> 3
                6 -> 2
                else -> 0
            }
        val itemView = MessageTypeSwitchItemView(this, rootViewType)
        itemView.setItem(
            entity.title ?: "",
            entity.status,
            entity.messageDes,
            entity.type
        ) { name, status, des, type ->
            handleItemClick(MessageTypeSwitchItemEntity(name, status, des, type))
        }
        mViewBind.llFunctionContainer.addView(itemView)
    }

    /**
     * On API 26 and above this opens the app's notification page; below that, it opens the app
     * details page through a package URI.
     */
    fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, this.packageName)
        } else {
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${this.packageName}")
        }
        this.startActivity(intent)
    }

    /**
     * Rows are matched by title, not type, and the itemList index is used as the child index. A
     * row that was never added yields null from getChildAt, so the type check skips it.
     */
    fun updateItemView(entity: MessageTypeSwitchItemEntity) {
        val list = itemList ?: return
        for ((index, source) in list.withIndex()) {
            if (entity.title == source.title) {
                val itemView = mViewBind.llFunctionContainer.getChildAt(index)
                if (itemView is MessageTypeSwitchItemView) {
                    ACLogUtil.getLogd("M7Pro update index: $index name: ${entity.title} switch : ${entity.status}")
                    itemView.setItem(
                        entity.title ?: "",
                        entity.status,
                        entity.messageDes, entity.type
                    ) { name, status, des, type ->
                        handleItemClick(MessageTypeSwitchItemEntity(name, status, des, type))
                    }
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        //close this activity
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        // Null only if requestData has not built the list.
        val source = itemList?.firstOrNull { it.type == -1 }
        if (source == null) {
            return
        }
        if (isNotificationEnabled()) {
            // More than one child means the type rows are already shown, so only the master row's
            // status may need syncing.
            if (mViewBind.llFunctionContainer.childCount > 1) {
                ACLogUtil.getLogd("message_push 没变化，不作操作")
                if (source.status != 1) {
                    ACLogUtil.getLogd("message_push 有权限并展示了消息类型, 通知打开")
                    source.status = 1
                    updateItemView(source)
                }
            } else {
                // 显示开关列表
                source.status = 1
                ACLogUtil.getLogd("message_push 有权限并隐藏了消息类型, 展示消息列表")
                // Permission was just granted (for example, from 0 to 1 after returning from
                // settings with only one child), so rebuilding lets addItemView now show every
                // row.
                rebuildItemViews()
            }
        } else {
            // Without permission, the rebuild keeps only the master row, shown as off.
            source.status = 0
            ACLogUtil.getLogd("message_push 无权限, 隐藏消息列表")
            rebuildItemViews()
        }
    }
}

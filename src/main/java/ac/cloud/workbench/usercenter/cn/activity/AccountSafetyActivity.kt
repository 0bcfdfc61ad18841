/*
 * Builds the account security screen, which lists two setting rows, change password and bind
 * phone, in a RecyclerView. Each row's click action is stored under the row's position, so a tap
 * runs the matching lambda. The list, the click listener and the account deletion button are wired
 * only when a cached user exists. Binding a phone checks the cached mobile number and opens the
 * password check screen, asking for confirmation first when a number is already bound.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.adapter.AccountSafetyAdapter
import ac.cloud.workbench.usercenter.cn.databinding.ActivityAccountSafetyBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.SettingViewModel
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Description     :账号安全
 */
@Route(path = "/user/AccountSafetyActivity")
class AccountSafetyActivity : BaseActivity<SettingViewModel, ActivityAccountSafetyBinding>() {

    private var user: User? = null
    private val settingItems = arrayListOf<ItemSettingData>()
    private val adapter: AccountSafetyAdapter by lazy { AccountSafetyAdapter(arrayListOf()) }
    /**
     * Maps each list position to its click action; addSettingItem fills it in step with
     * settingItems, so the keys equal the row indexes.
     */
    private val actionsByPosition = SparseArray<() -> Unit>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        // Runs before the user is read, so settingItems is filled even when no user is cached,
        // though it is only shown if one is.
        initSettingItems()
        user = CacheUtil.getUser()
        user?.let {
            adapter.setList(settingItems)
            mViewBind.settingRecycleview.setupRecyclerView(LinearLayoutManager(this), adapter, false)
            adapter.setOnItemClickListener { _, _, position ->
                actionsByPosition[position]?.invoke()
            }
            mViewBind.tvAccountDelete.setOnClickListener { openCancelAccount(it) }
        }
        addPaddingBottom()
    }

    private fun initTitleBar() {
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setTitle(getString(R.string.app_account_security))
    }

    private fun openCancelAccount(view: View) {
        ARouter.getInstance().build("/user/CancelAccountActivity").navigation()
    }

    private fun openCheckPassword() {
        val intent = Intent(this, CheckPassWordActivityCN::class.java)
        startActivity(intent)
    }

    private fun initSettingItems() {
        settingItems.addSettingItem(ItemSettingData(getString(R.string.user_center_setting_update_pwd), ITEM_TYPE_UPDATE_PWD)) {
            ARouter.getInstance().build("/user/UpdatePasswordActivity").navigation()
        }
        settingItems.addSettingItem(ItemSettingData(getString(R.string.user_center_setting_bind_phone), ITEM_TYPE_BIND_PHONE)) {
            onBindPhoneClick()
        }
    }

    private fun ArrayList<ItemSettingData>.addSettingItem(data: ItemSettingData, action: () -> Unit) {
        // Uses the list size before adding as the key, so the first row gets 0 and the second gets
        // 1, matching the adapter positions.
        actionsByPosition.append(size, action)
        add(data)
    }

    private fun onBindPhoneClick() {
        val currentUser = user
        // A null user or a null or empty mobile goes straight to the password check; otherwise the
        // dialog must be confirmed first.
        if (currentUser?.mobile.isNullOrEmpty()) {
            openCheckPassword()
        } else {
            AlertDialogBuilder(this).setMessage(getString(R.string.user_center_update_phone_dialog))
                .setOnConfirmListener { openCheckPassword() }.show()
        }
    }

    companion object {
        private const val ITEM_TYPE_UPDATE_PWD = "type_update_pwd"
        private const val ITEM_TYPE_BIND_PHONE = "type_bind_phone"
    }
}

/*
 * Hosts three storage tabs in a ViewPager2 linked to a TabLayout. The "is_select_mode" intent
 * extra decides whether the third tab is time-lapse or print history, and it also changes the
 * titles and the commit button. initView must set selectMode and fragments before setupPager,
 * because the adapter and the tab titles read both. Each page reports a PageState through
 * onStateChanged, and a page switch re-renders from that page's toolbarState. While the page is
 * selecting, the tabs are dimmed and disabled. An MQTT storage session starts during initView from
 * the intent's device extras and stops only when the activity finishes.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.TabStyleHelper
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityStorageManageBinding
import ac.cloud.workbench.main.fragment.storage.StorageCloudFileFragment
import ac.cloud.workbench.main.fragment.storage.StorageLocalFileFragment
import ac.cloud.workbench.main.fragment.storage.StoragePrintHistoryFragment
import ac.cloud.workbench.main.fragment.storage.StorageTimeLapseFragment
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttDeviceInfo
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttStorageHelper
import ac.cloud.workbench.main.viewmodel.storage.StorageManageViewModel
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import pagestate.PageController
import pagestate.PageState
import pagestate.PageStateListener

@Route(path = "/main/StorageManageActivity")
class StorageManageActivity () : BaseActivity<StorageManageViewModel, MainActivityStorageManageBinding>(), PageStateListener {
    /**
     * Read from the intent in initView. When true, it hides the commit button for good, swaps the
     * third tab and leaves the offscreen limit at the ViewPager2 default.
     */
    private var selectMode: Boolean = false

    /**
     * Instances for normal mode, built when the activity is constructed; initView replaces the
     * whole list in select mode. After recreation, the pager may show restored fragments that are
     * not in this list.
     */
    private var fragments: List<Fragment> = arrayListOf(
        StorageCloudFileFragment(),
        StorageLocalFileFragment(),
        StorageTimeLapseFragment()
    )

    /** 工具栏默认标题（根据普通/选择模式不同） */
    val defaultTitle: String
        get() = getString(
            if (selectMode) R.string.main_storage_select_file else R.string.main_storage_management
        )

    /**
     * Each read builds a new MqttDeviceInfo from the intent. A missing "machine_type" gives 0, and
     * a missing "DEVICE_ID" gives an empty string. The result is null whenever isValid is false.
     */
    val mqttDeviceInfo: MqttDeviceInfo?
        get() {
            val deviceInfo = MqttDeviceInfo(
                modelId = intent.getIntExtra("machine_type", 0),
                deviceKey = intent.getStringExtra("DEVICE_ID").orEmpty()
            )
            return deviceInfo.takeIf { it.isValid }
        }

    private var uiState: PageState = PageState()

    private fun getCurrentPage(): PageController? {
        // The page shown by the pager is looked up in the fragment manager first, since the
        // fragments list does not hold the instances restored after recreation. getOrNull gives
        // null for an index outside the list.
        val position = mViewBind.viewPager.currentItem
        // FragmentStateAdapter tags each page as "f" plus its item id, and the default item id
        // equals the position, so page 2 is found as "f2".
        return (supportFragmentManager.findFragmentByTag("f$position")
            ?: fragments.getOrNull(position)) as? PageController
    }

    /** 配置 ViewPager 和 TabLayout */
    private fun setupPager() {
        // Titles follow the order of fragments. Only the third title differs between modes,
        // matching the third fragment.
        val titles = if (selectMode) {
            arrayListOf(
                getString(R.string.main_storage_cloud_space),
                getString(R.string.main_device_setting_title),
                getString(R.string.main_cloud_printing_history)
            )
        } else {
            arrayListOf(
                getString(R.string.main_storage_cloud_space),
                getString(R.string.main_device_setting_title),
                getString(R.string.main_printer_time_lapse_photography)
            )
        }
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Hands the pager the pre-built instance at that index, so position and list order
            // must agree.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // -1 is the ViewPager2 default, under which neighbouring pages are created when needed. 3
        // covers every other page of the three, so all of them are created and kept.
        mViewBind.viewPager.offscreenPageLimit = if (selectMode) -1 else 3
        setupTabs(titles)
    }

    /** 控制编辑/完成按钮的显示和样式 */
    fun updateCommitButton(state: PageState) {
        val commitBtn = mViewBind.toolbar.commitButton
        // Same rule as the folder screen: never visible in select mode. Otherwise it shows if the
        // page can commit or is already selecting.
        val commitVisible = !selectMode && (state.canCommit || state.isSelectMode)
        commitBtn.visibility = if (commitVisible) View.VISIBLE else View.GONE
        commitBtn.setTextColor(ContextCompat.getColor(this, R.color.color_0075ff))

        // Selecting shows a plain "Done" label. Otherwise the button is an icon with empty text,
        // and the edit string goes into contentDescription, so it still has an accessible label.
        if (state.isSelectMode) {
            val doneText = getString(R.string.main_done)
            commitBtn.text = doneText
            commitBtn.contentDescription = doneText
            commitBtn.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            commitBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            commitBtn.text = ""
            commitBtn.contentDescription = getString(R.string.main_edit)
            commitBtn.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            commitBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.main_ic_print_history_edit, 0)
        }
    }

    /** 统一渲染 Toolbar 各控件状态 */
    private fun renderState(state: PageState) {
        uiState = state

        mViewBind.toolbar.backImage.visibility = if (state.isSelectMode) View.INVISIBLE else View.VISIBLE
        mViewBind.tvSelectAll.visibility = if (state.isSelectMode) View.VISIBLE else View.GONE
        mViewBind.tvSelectAll.text = getSelectAllText(state)
        updateCommitButton(state)
        mViewBind.toolbar.titleText.text = getSelectionTitle(state)

        // Disabling the tab views while the page selects stops a tab tap from moving away with a
        // selection still open.
        val disableTabs = state.isSelectMode
        mViewBind.tabLayout.alpha = if (disableTabs) 0.5f else 1.0f
        for (i in 0 until mViewBind.tabLayout.tabCount) {
            mViewBind.tabLayout.getTabAt(i)?.view?.let { view ->
                view.isClickable = !disableTabs
                view.isEnabled = !disableTabs
            }
        }
    }

    /** 配置 TabLayout 并关联 ViewPager，同时监听页面切换 */
    fun setupTabs(tabTitles: List<String>) {
        // The callback indexes tabTitles by pager position, so the list needs an entry for every
        // page, three in both modes.
        TabLayoutMediator(mViewBind.tabLayout, mViewBind.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        TabStyleHelper.applyTabStyle(mViewBind.tabLayout, tabTitles, R.dimen.size_14dp, isSelected = true)

        mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                getCurrentPage()?.isFilterShowing()
                // While the page is selecting, the tab selection is put back on the pager's
                // current item.
                if (uiState.isSelectMode && tab != null) {
                    mViewBind.tabLayout.selectTab(mViewBind.tabLayout.getTabAt(mViewBind.viewPager.currentItem))
                    tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes are off, so pages change only through tabs. A page that is missing or not
                // a PageController renders as a default PageState.
                renderState(getCurrentPage()?.toolbarState ?: PageState())
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 筛选面板显示时拦截按下事件
        if (ev?.action == MotionEvent.ACTION_DOWN && getCurrentPage()?.isFilterShowing() == true) {
            // Consuming the down event here means no view receives it, so taps anywhere are
            // swallowed while the current page's filter panel is showing.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 根据 selectMode 配置 ViewPager 和 TabLayout */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must come before the fragments swap, defaultTitle and setupPager, since all three
        // read selectMode.
        selectMode = intent.getBooleanExtra("is_select_mode", false)
        if (selectMode) {
            fragments = arrayListOf(
                StorageCloudFileFragment(),
                StorageLocalFileFragment(),
                StoragePrintHistoryFragment()
            )
        }
        addPaddingBottom()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .statusBarView(mViewBind.viewTop)
            .init()
        mViewBind.toolbar.parentLayout.background = null
        mViewBind.tabLayout.background = null
        mViewBind.toolbar.titleText.text = defaultTitle
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.toolbar.commitButton.setOnClickListener { getCurrentPage()?.onClearSelection() }
        mViewBind.tvSelectAll.setOnClickListener { getCurrentPage()?.onSelectAllClick() }
        // Turns off swiping, so a page can change only through a tab tap.
        mViewBind.viewPager.isUserInputEnabled = false
        // Runs before setupPager, so the toolbar is drawn in its default state before any page
        // reports.
        renderState(PageState())
        // Receives null when the intent has no valid device info.
        MqttStorageHelper.MqttStorageSession.start(mqttDeviceInfo)
        setupPager()
    }

    override fun onDestroy() {
        // Configuration-change recreation also calls onDestroy. Checking isFinishing keeps the
        // session running across a rotation and stops it only when the screen really closes.
        if (isFinishing) {
            MqttStorageHelper.MqttStorageSession.stop()
        }
        super.onDestroy()
    }

    fun getSelectAllText(state: PageState): String {
        return getString(
            if (state.isAllSelected) {
                R.string.main_deselect_all
            } else {
                R.string.main_select_all
            }
        )
    }

    fun getSelectionTitle(state: PageState): String {
        // Outside selection the title is the mode title. Inside it, 2 selected gives the count
        // title, and 0 gives the prompt string.
        if (!state.isSelectMode) return defaultTitle
        return if (state.selectedCount > 0) {
            getString(R.string.main_storage_selected_count_title, state.selectedCount)
        } else {
            getString(R.string.model_main_report_select_type)
        }
    }

    override fun onStateChanged(page: PageController, state: PageState) {
        // Ignores reports from pages that are not the one currently shown, such as an offscreen
        // page kept alive.
        if (page != getCurrentPage()) return
        renderState(state)
    }

    companion object
}

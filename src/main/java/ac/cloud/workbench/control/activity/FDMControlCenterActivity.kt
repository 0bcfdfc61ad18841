/*
 * Hosts the FDM control center. Routed intent extras land in the annotated fields. initView hands
 * the printer identity to the view model, then starts a status read chosen by the cached protocol
 * flag. It then builds a pager with one page per FDMControlCenterTab entry, plus its tab strip.
 * Each page comes from createFragment, which gives that fragment the subset of fields it needs.
 * Swiping is off, so pages change only through the tabs, and each tab selection is also forwarded
 * to the view model through selectTab.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.publicbean.main.data.response.TempLimitData
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityFdmControlCenterBinding
import ac.cloud.workbench.control.fragment.FDMBasicControlFragment
import ac.cloud.workbench.control.fragment.FDMIntelligentAssistFragment
import ac.cloud.workbench.control.fragment.FDMMoveAxisFragment
import ac.cloud.workbench.control.model.FDMControlCenterTab
import ac.cloud.workbench.control.viewmodel.FDMControlCenterViewModel

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/control/FDMControlCenterActivity")
class FDMControlCenterActivity : BaseActivity<FDMControlCenterViewModel, ActivityFdmControlCenterBinding>() {

    /**
     * The injector copies the intent extra with this key into the field; when the extra is absent,
     * the initializer stays, as for every field below.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    @Autowired(name = "projectId")
    @JvmField
    var projectId: Int = 0

    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    @Autowired(name = "support_camera_light")
    @JvmField
    var supportCameraLight: Boolean = false

    @Autowired(name = "support_extruder_light")
    @JvmField
    var supportExtruderLight: Boolean = false

    @Autowired(name = "support_box_light")
    @JvmField
    var supportBoxLight: Boolean = false

    @Autowired(name = "preheating_support")
    @JvmField
    var preheatingSupport: Boolean = false

    @Autowired(name = "fdm_control_free_temp_limit")
    @JvmField
    var freeTempLimit: TempLimitData? = null

    @Autowired(name = "fdm_control_busy_temp_limit")
    @JvmField
    var busyTempLimit: TempLimitData? = null


    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * The value -1 remains when no status extra is passed, and it is forwarded unchanged to the
     * view model and to every fragment.
     */
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus: Int = -1

    /**
     * Order matters here. The view model gets the printer state before the status read starts. The
     * pager must also have its adapter before initTabs attaches the TabLayoutMediator, which
     * rejects a pager without one.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        requestDeviceInfo()
        requestPrinterStatus()
        initToolbar()
        initViewPager()
        initTabs()
    }

    private fun initToolbar() {
        // Clears the toolbar background so the content behind it shows through; the immersion bar
        // then uses light status bar icons and viewTop as the status bar spacer.
        mViewBind.toolbar.root.background = null
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.titleText.text = getString(R.string.main_control)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .statusBarView(mViewBind.viewTop)
            .init()
    }

    fun requestDeviceInfo() {
        // Passes the injected values straight through; with no extras it sends 0, 0, -1 and an
        // empty device id.
        mViewModel.setPrinterState(printerId, machineType, printerStatus, deviceId)
    }
    /**
     * 根据是否使用新 MQTT 协议选择读取方式
     */
    fun requestPrinterStatus() {
        if (PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)) {
            mViewModel.readHeadChannelCountFromShadow(printerId)
        } else {
            mViewModel.queryPrinterProperties(printerId)
        }
    }

    fun initViewPager() {
        mViewBind.viewPager.apply {
            // With swiping disabled, only the tabs change pages. Keeping every entry within the
            // offscreen limit means all fragments stay alive after creation rather than being
            // dropped and recreated on tab switches.
            isUserInputEnabled = false
            offscreenPageLimit = FDMControlCenterTab.entries.size
            adapter = object : FragmentStateAdapter(this@FDMControlCenterActivity) {
                override fun getItemCount(): Int = FDMControlCenterTab.entries.size
                override fun createFragment(position: Int): Fragment {
                    // Positions outside entries fall back to BASIC_CONTROL. The call resolves to
                    // the activity's createFragment(tab) overload, because the adapter has no
                    // overload that takes a tab.
                    return createFragment(FDMControlCenterTab.entries.getOrElse(position) { FDMControlCenterTab.BASIC_CONTROL })
                }
            }
        }
    }

    /**
     * The when lists each tab with no else branch, so adding an FDMControlCenterTab constant fails
     * to compile until it gets a fragment here and a title in initTabs.
     */
    fun createFragment(tab: FDMControlCenterTab): Fragment {
        return when (tab) {
            FDMControlCenterTab.BASIC_CONTROL -> FDMBasicControlFragment.newInstance(
                printerId,
                deviceId = deviceId,
                printerStatus = printerStatus,
                supportsCameraLight = supportCameraLight,
                supportsExtruderLight = supportExtruderLight,
                supportsBoxLight = supportBoxLight,
                supportsPreheating = preheatingSupport,
                freeTempLimit = freeTempLimit,
                busyTempLimit = busyTempLimit,
                projectId = projectId
            )
            FDMControlCenterTab.MOVE_AXIS -> FDMMoveAxisFragment.newInstance(printerId, deviceId = deviceId, deviceStatus = printerStatus, machineType = machineType)
            FDMControlCenterTab.INTELLIGENT_ASSIST -> FDMIntelligentAssistFragment.newInstance(printerId, deviceId = deviceId, printerStatus = printerStatus)
        }
    }

    fun selectTab(position: Int) {
        FDMControlCenterTab.entries.getOrNull(position)
        // Uses the same BASIC_CONTROL fallback as the pager, so an out-of-range position still
        // reports a valid tab.
        mViewModel.selectTab(FDMControlCenterTab.entries.getOrElse(position) { FDMControlCenterTab.BASIC_CONTROL })
    }

    fun initTabs() {
        // Titles are built in entries order, so tabTitles[position] matches the page at the same
        // position.
        val tabTitles = FDMControlCenterTab.entries.map {
            when (it) {
                FDMControlCenterTab.BASIC_CONTROL -> getString(R.string.fdm_control_center_basic_control)
                FDMControlCenterTab.MOVE_AXIS -> getString(R.string.main_control_move)
                FDMControlCenterTab.INTELLIGENT_ASSIST -> getString(R.string.fdm_control_center_intelligent_assist)
            }
        }
        // The false argument stops tabs from being rebuilt when the adapter's data changes, and
        // true makes a tab tap scroll the pager smoothly.
        TabLayoutMediator(mViewBind.tabLayout, mViewBind.viewPager, false, true) { tab, position ->
            mViewBind.tabLayout.setTabTitle(tab, tabTitles[position])
        }.attach()
        mViewBind.tabLayout.postRefresh()
        // This listener is registered after attach(), so it sees only selections made from then
        // on; unselect and reselect need no work.
        mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectTab(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}

/*
 * Shows the printer network-reset step, whose reset button needs the fine location permission
 * before the flow can continue. If the permission is already granted, the app goes straight to the
 * next page. Otherwise it opens this app's system settings page and checks the permission again
 * when that page returns. The next page is chosen by naviFlag: 16 routes to WifiConnectActivity
 * and 17 to BleConnectActivity. tips, wifiTips, errorUrl and modelId are forwarded unchanged to
 * either page.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.launcher.ARouter

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrinterResetNetwork2Binding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/PrinterResetNetwork2Activity")
class PrinterResetNetwork2Activity :
    BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterResetNetwork2Binding>() {

    @JvmField
    @Autowired(name = "tips")
    var tips: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "wifiTip")
    var wifiTips: ArrayList<String>? = null

    @JvmField
    @Autowired
    var modelId: Int = 0

    @JvmField
    @Autowired(name = "errorUrl")
    var errorUrl: String = ""

    /**
     * The default 0x0000_0010 equals 16, so the Wi-Fi route is used unless the intent supplies
     * another flag.
     */
    @JvmField
    @Autowired(name = "navi_flag")
    var naviFlag: Int = 0x0000_0010

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)
        // 注册页面结果回调
        val permissionsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLocationPermissionResult)

        val onPermissionButtonClickListener = View.OnClickListener { v ->
            onPermissionButtonClick(launcher = permissionsResult, v)
        }
        // 初始化按钮响应
        mViewBind.reset.setOnClickListener(onPermissionButtonClickListener)
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The result code is ignored and only the current permission state counts; if it is still
     * denied, the user stays on this page.
     */
    private fun onLocationPermissionResult(result: ActivityResult) {
        // 返回结果后判断是否有权限，有权限直接进入下一页
        if (checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToNextPage()
        }
    }

    private fun onPermissionButtonClick(launcher: ActivityResultLauncher<Intent>, view: View) {
        // 检查是否已有定位权限
        if (checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToNextPage()
        } else {

            // 跳转到应用详情设置页
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI makes the settings screen open on this app's own detail page, where
            // location can be granted.
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            launcher.launch(intent)
        }
    }

    /**
     * 跳转到下一个指定页面
     */
    fun navigateToNextPage() {
        // Any flag other than 16 or 17 starts no page, but the activity still closes below.
        when (naviFlag) {
            16 ->
                ARouter.getInstance().build("/main/WifiConnectActivity")
                    .withStringArrayList("tips", tips)
                    .withStringArrayList("wifiTip", wifiTips)
                    .withString("errorUrl", errorUrl)
                    .withInt("modelId", modelId)
                    .navigation()


            17 ->
                ARouter.getInstance().build("/main/BleConnectActivity")
                    .withStringArrayList("tips", tips)
                    .withStringArrayList("wifiTip", wifiTips)
                    .withString("errorUrl", errorUrl)
                    .withInt("modelId", modelId)
                    .navigation()

        }


        // Closing after navigation takes this step off the back stack, so Back from the next page
        // skips it.
        finish()
    }

    /**
     * The companion object is empty and declares no members.
     */
    companion object {}
}

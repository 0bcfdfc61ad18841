/*
 * Runs a camera QR and DataMatrix scanner, plus a gallery-image decoder, and sends whatever text
 * it reads to one dispatcher, handleScanContent. That dispatcher tries each case in a fixed order:
 * a login payload, a download link carrying a code, a bare activation code, then an http(s) page
 * on the accepted host suffix. A login payload goes to ScanLoginNextActivityI18N, codes go to the
 * view model's addPrinter, and pages open in the H5 route. Scanning pauses on every dispatch and
 * restarts only when someone confirms a tip dialog. The RemoteView has to receive every lifecycle
 * callback this activity gets.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.R
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.ext.scanAddPrinter
import ac.cloud.common.ext.isActivationCode
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.SecretKeyUtils
import ac.cloud.workbench.usercenter.i18n.databinding.UserScanCodeLoginActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.ScanLoginViewModel

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.gyf.immersionbar.ktx.immersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase

import dialog.DialogBuilder

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import unnamed.showProgressDialog

@Route(path = "/user/ScanLoginActivity")
class ScanLoginActivityI18N :
    BaseActivity<ScanLoginViewModel, UserScanCodeLoginActivityI18nBinding>() {

    //解析图片结果
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Saved copies of the parsed login payload, so the request callbacks can put them into the
     * next screen's intent.
     */
    private var uniqueCode: String? = null
    private var timestamp: String? = null
    private var remoteView: RemoteView? = null
    /**
     * Third payload value, passed on as "type" only when the login request fails; it stays "0"
     * until a payload is parsed.
     */
    private var loginType: String = "0"
    /**
     * Code last sent to addPrinter, handed back to scanAddPrinter when the result comes in, so the
     * outcome refers to that code.
     */
    private var lastScannedUrl = ""

    override fun createObserver() {
        super.createObserver()
        // The global flag is set before scanAddPrinter runs, on every result; any message it
        // produces appears in the tip dialog, which restarts scanning when confirmed.
        mViewModel.addPrinterResult.observe(this) { resultState ->
            //设置GlobalFlag
            AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
            scanAddPrinter(resultState, lastScannedUrl) {
                showTipDialog(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        immersionBar {
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            titleBar(mViewBind.ll)
        }


        mViewBind.ivLeft.setOnClickListener {
            //返回
            finish()
        }

        mViewBind.ivRight.setOnClickListener {
            //相册
            requestStoragePermissions(getStorePermissionInfo()) {
                openGallery()
            }
        }

        // A null bounding box scans the whole preview, and continuous mode keeps firing callbacks
        // until pauseContinuouslyScan is called.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(null)
            .setContinuouslyScan(true).setFormat(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).build()
        // This is the first call in the RemoteView lifecycle; the overrides below forward every
        // later callback, and the preview needs them to start and stop the camera.
        remoteView?.onCreate(savedInstanceState)
        val rectLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        mViewBind.previewView.addView(remoteView, rectLayoutParams)
        // Camera results arrive here; handleScanResults ignores empty arrays, so scanning carries
        // on until a frame yields a code.
        remoteView?.setOnResultCallback { results ->
            handleScanResults(results)
        }

        //初始化获取返图片回调，并跳转解析方法
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onGalleryPicked(result)
            }
    }

    /**
     * Dismisses a loading dialog that may still be showing while the activity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissLoading()
    }

    /**
     * activity life cycle
     */
    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    private fun showTipDialog(value: String) {
        // Only the confirm listener restarts the scanner that handleScanContent paused, so closing
        // the dialog any other way leaves the preview paused.
        val tipDialog = DialogBuilder(this).setMessage(value).setCancelable(true).setOnConfirmListener {
            remoteView?.resumeContinuouslyScan()
        }
        tipDialog.show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Does nothing until initView has registered the launcher.
        pickImageLauncher?.launch(intent)
    }

    //解析图片
    private fun onGalleryPicked(result: ActivityResult) {
        // Shown before the result is checked; every path below, including a cancelled pick,
        // dismisses it.
        showProgressDialog(cancelable = false)
        val bitmap: Bitmap
        if (result.data != null && result.resultCode == RESULT_OK) {
            try {
                var path: String? = null
                val uri = result.data?.data
                if (uri != null) {
                    // If the result has no URI, path stays null and is passed to compressBitmap as
                    // null.
                    val bmpUri = FileProviderKtUtils.getFileAbsolutePath(this, uri)
                    path = bmpUri.toString()
                }
                // An IOException thrown anywhere in this try block is caught below, which only
                // dismisses the dialog and logs the error.
                bitmap = ScanUtil.compressBitmap(this, path)
                val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                    HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE
                ).setPhotoMode(true).create()

                //子线程解码
                runInBackground {
                    // Call decodeWithBitmap with bitmap
                    val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options)

                    //主线程跳转
                    runOnUiThread {
                        // Back on the main thread, because the dialog and handleScanContent both
                        // touch views.
                        dismissLoading()
                        var scannedContent: String? = null
                        // Only the first decoded code is used; a null or empty result sends null
                        // on, which shows the generic scan error.
                        if (hmsScans != null && hmsScans.isNotEmpty()) {
                            scannedContent = hmsScans[0].originalValue
                        }
                        handleScanContent(scannedContent)
                    }
                }
            } catch (e: IOException) {
                dismissLoading()
                e.printStackTrace()
            }
        } else {
            dismissLoading()
        }
    }

    //子线程解码
    private fun runInBackground(runnable: Runnable) {
        // Starts a new unpooled thread each time; nothing keeps a reference to it or cancels it.
        Thread(runnable).start()
    }

    /**
     * A null or empty frame is dropped silently, so scanning goes on; otherwise only the first
     * code is handled.
     */
    private fun handleScanResults(results: Array<HmsScan>?) {
        if (results != null && results.isNotEmpty()) {
            handleScanContent(results[0].originalValue)
        }
    }

    private fun handleScanContent(content: String?) {
        // Paused first so that frames arriving during the dispatch or the following request cannot
        // trigger it again.
        remoteView?.pauseContinuouslyScan()
        var succeed = false
        if (content != null) {
            // Values are taken by position, not by key, and only the text after the first "=" is
            // kept. Example: "unique_code=abc&timestamp=1234567890123&isCnVersion=0" gives "abc",
            // "1234567890123", "0". Any count of pairs other than 3 falls through to the generic
            // error.
            if (content.contains("unique_code", true) && content.contains("timestamp", true) && content.contains("isCnVersion", true)) {
                //登陆code
                val split = content.split("&")
                // Exactly three pairs are required, and each value must pass its check; anything
                // else leaves succeed false.
                if (split.size == 3) {
                    val uniqueCode = split[0].split("=").getOrNull(1).orEmpty()
                    val timestamp = split[1].split("=").getOrNull(1).orEmpty()
                    val loginType = split[2].split("=").getOrNull(1).orEmpty()
                    // Only the timestamp is checked as a number; the code and the type only need
                    // to be non-empty.
                    if (uniqueCode.isNotEmpty() && timestamp.toLongOrNull() != null && loginType.isNotEmpty()) {
                        succeed = true
                        this.uniqueCode = uniqueCode
                        // Milliseconds become seconds by integer division, e.g. "1234567890123"
                        // becomes "1234567890".
                        this.timestamp = (timestamp.toLong() / 1000).toString()
                        this.loginType = loginType

                        showProgressDialog(cancelable = false)

                        // On success the next screen gets "code" and "time" and waits for
                        // confirmation; on error it gets "result" = true and "type", which make it
                        // open in its error state.
                        mViewModel.scanSuccessOperationRequest(uniqueCode, onSuccess = {
                            dismissLoading()
                            //跳转结果页
                            val intent = Intent(this, ScanLoginNextActivityI18N::class.java)
                            intent.putExtra("code", this.uniqueCode)
                            intent.putExtra("time", this.timestamp)
                            startActivity(intent)
                            finish()
                        }, onError = {
                            dismissLoading()
                            //请求失败也去下一页面并显示错误
                            val intent = Intent(this, ScanLoginNextActivityI18N::class.java)
                            intent.putExtra("result", true)
                            intent.putExtra(
                                "type",
                                this.loginType
                            )
                            startActivity(intent)
                            finish()
                        })
                    }
                }
            } else if (content.contains("https://cloud-platform.vendorcloud.example/download") || content.contains(
                    "https://cloud-universe.vendor.example/download"
                )
            ) {
                // Set before the code is checked, so a download link without a valid code shows
                // the specific tip dialog, not the generic error.
                succeed = true
                //二维码下载APP
                val cnCode = SecretKeyUtils.getCNCodeFromUrl(content)
                // getCNCodeFromUrl must give a non-blank activation code before addPrinter is
                // called.
                if (!cnCode.isBlank() && cnCode.isActivationCode()) {
                    lastScannedUrl = cnCode
                    mViewModel.addPrinter(cnCode)
                } else {
                    showTipDialog(getString(R.string.tip_dialog_scan_download_app_url_1))
                }

            } else if (content.isActivationCode()) {
                //激活码
                succeed = true
                // A bare activation code takes the same addPrinter path as one taken from a
                // download link.
                lastScannedUrl = content
                mViewModel.addPrinter(content)
            } else if (isOfficialDomain(content)) {
                //url
                succeed = true
                //添加isShowShare=true参数
                val uri = if (content.contains("?")) {
                    // Adds the flag while keeping the query valid: "x?a=1" becomes
                    // "x?a=1&isShowShare=true", "x?" becomes "x?isShowShare=true", and "x" gets
                    // "?isShowShare=true" through the else branch.
                    if (!content.endsWith("?")) "$content&isShowShare=true" else "${content}isShowShare=true"
                } else {
                    content + "?isShowShare=true"
                }
                // This screen is finished after the page opens, so going back skips the scanner.
                ARouter.getInstance().build("/common/H5RouterActivity").withString("url", uri)
                    .navigation()
                finish()
            }
        }

        // Shown when the content is null or matches no case, including a login payload that fails
        // validation; confirming it restarts scanning.
        if (!succeed) {
            showTipDialog(getString(R.string.user_center_scan_code_error))
        }
    }

    /**
     * Newlines are removed and the text is trimmed before parsing; parse errors, a missing scheme
     * or host, or a scheme other than http/https all return false.
     */
    private fun isOfficialDomain(input: String): Boolean {
        val uri = try {
            URI(input.replace("\n", "", true).trim())
        } catch (e: URISyntaxException) {
            return false
        }
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") {
            return false
        }
        val host = uri.host?.lowercase() ?: return false
        // The host must end with the suffix including its leading dot, so the bare suffix with no
        // subdomain does not match.
        return host.endsWith(".vendor.example")
    }

}

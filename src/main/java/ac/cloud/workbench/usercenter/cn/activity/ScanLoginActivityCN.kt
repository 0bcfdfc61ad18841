/*
 * Logs in by QR code: a camera frame or a gallery image is decoded to text, the text is checked
 * for a three-part login code, and the code is sent to the view model. Camera frames arrive
 * through onScanResultCallback, while gallery images are decoded on a background thread and handed
 * back on the UI thread; both paths meet in handleScanResult. The parsed code, timestamp and type
 * are kept in fields so the view model's login result can be copied into an intent for
 * ScanLoginNextActivityCN. That screen is started whatever the result, and this one then closes. A
 * loading indicator covers each request and decode.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.workbench.usercenter.cn.databinding.UserScanCodeLoginActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.ScanLoginViewModel
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import core.app.common.dialog.AlertDialogBuilder
import core.app.common.network.error.ErrorInfo
import core.app.common.network.ext.dispatch
import core.app.common.network.result.ApiResult
import lib.barcode.core.ScanResult
import lib.scanner.camera.CameraScan
import lib.scanner.camera.DecodeConfig
import lib.scanner.camera.DecodeFormatManager
import lib.scanner.camera.ZxingCameraScan
import lib.scanner.camera.analyze.DecodeAnalyzer
import lib.scanner.camera.util.ImageDecoder
import lib.statusbar.immersion.ImmersionBar
import java.io.IOException
import unnamed.Loading

@Route(path = "/user/ScanLoginActivity")
class ScanLoginActivityCN : BaseActivity<ScanLoginViewModel, UserScanCodeLoginActivityCnBinding>(),
    CameraScan.OnScanResultCallback {
    /**
     * Registered in initView; onAlbumClick can only open the gallery after that.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraScan: CameraScan
    /**
     * Filled by handleScanResult just before the login request, and read back when its result
     * arrives.
     */
    private var uniqueCode: String? = null
    private var timestamp: String? = null
    /**
     * Replaced by the type part of a valid code; keeps "1" otherwise.
     */
    private var scanType = "1"

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginLiveData.observe(this) {
            onScanLoginResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .titleBar(mViewBind.linearLayout)
            .init()
        mViewBind.ivLeft.setOnClickListener { onBackClick(it) }
        mViewBind.ivRight.setOnClickListener { onAlbumClick(it) }
        val decodeConfig = DecodeConfig()
        // Limits decoding to QR codes.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
        //初始化CameraScan
        cameraScan = ZxingCameraScan(this, mViewBind.previewView)
        cameraScan.setPlayBeep(true)
        cameraScan.setVibrate(true)
        //设置分析器
        cameraScan.setAnalyzer(DecodeAnalyzer(decodeConfig))
        // This activity receives every decoded frame; analysis is switched off in handleScanResult
        // and switched back on only in restartScan.
        cameraScan.setOnScanResultCallback(this).startCamera()
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onPickImageResult(it)
            }
    }

    /**
     * Passes the decoded text to the same parsing path used for gallery images.
     */
    override fun onScanResultCallback(result: ScanResult): Boolean {
        handleScanResult(result.text)
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismissLoading()
    }

    override fun onDestroy() {
        // Releases the camera before the base class tears down; this relies on initView having
        // run, since cameraScan is lateinit.
        cameraScan.release()
        super.onDestroy()
    }

    private fun showScanError(){
        AlertDialogBuilder(this)
            .setMessage(getString(R.string.user_center_scan_code_error))
            .setCancelable(true)
            .setOnConfirmListener { restartScan() }
            .show()
    }

    private fun restartScan(){
        cameraScan.startCamera()
        cameraScan.setAnalyzeImage(true)
    }

    private fun openGallery() {
        val innerIntent = Intent(Intent.ACTION_PICK)
        innerIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        pickImageLauncher.launch(innerIntent)
    }

    /**
     * Starts a new plain thread for each call, so the runnable must not touch views directly.
     */
    private fun runInBackground(runnable: Runnable) {
        val thread = Thread(runnable)
        thread.start()
    }

    private class ResultExtrasSetter(
        private val intent: Intent,
        private val activity: ScanLoginActivityCN
    ) :
        (Any) -> Unit {
        override fun invoke(p1: Any) {
            putResultExtras(p1)
        }

        /**
         * Ignores its argument and copies the code and timestamp saved by handleScanResult.
         */
        private fun putResultExtras(result: Any) {
            intent.putExtra("code", activity.uniqueCode)
            intent.putExtra("time", activity.timestamp)
        }
    }

    private class TypeExtrasSetter(
        private val intent: Intent,
        private val activity: ScanLoginActivityCN
    ) :
        (ErrorInfo) -> Unit {
        override fun invoke(p1: ErrorInfo) {
            putTypeExtras(p1)
        }

        /**
         * Ignores the error and marks the intent with result true and the scanned type.
         */
        private fun putTypeExtras(error: ErrorInfo) {
            intent.putExtra("result", true)
            intent.putExtra("type", activity.scanType)
        }
    }

    private fun onScanLoginResult(result: ApiResult<Any>) {
        dismissLoading()
        val intent = Intent(this@ScanLoginActivityCN, ScanLoginNextActivityCN::class.java)

        // Depending on the result, fills the intent through the data handler or through the
        // ErrorInfo handler; the next screen is started and this one finished in either case.
        dispatch(
            this@ScanLoginActivityCN,
            result,
            ResultExtrasSetter(intent, this),
            TypeExtrasSetter(intent, this)
        )

        startActivity(intent)
        finish()
    }

    /**
     * A valid code has exactly three '&'-separated key=value parts, read by position as code,
     * timestamp and type. The three key words are only checked to appear somewhere, ignoring case.
     * Example: "unique_code=ab&timestamp=12345678&isCnVersion=1" gives code "ab", timestamp
     * "12345" and type "1".
     */
    private fun handleScanResult(result: String?) {
        // Pauses frame analysis at once so one code is not sent twice while the request runs.
        cameraScan.setAnalyzeImage(false)
        var isScanZd = false
        if (result != null && result.contains("unique_code",true)
            && result.contains("timestamp",true)
            && result.contains("isCnVersion",true)
        ) {
            val needLogin = result.split("&")
            if (needLogin.size == 3) {
                // Takes the text after the first '=' and stops at any second one, so
                // "unique_code=a=b" yields "a". A part without '=' gives an empty string.
                val code = needLogin[0].split("=").getOrNull(1).orEmpty()
                val reTimeStamp = needLogin[1].split("=").getOrNull(1).orEmpty()
                val type = needLogin[2].split("=").getOrNull(1).orEmpty()
                // The timestamp must parse as a Long, so a part like "abc" rejects the whole code.
                if (code.isNotEmpty() && reTimeStamp.toLongOrNull() != null && type.isNotEmpty()) {
                    uniqueCode = code
                    // Divided by 1000 with integer division, so "5999" is stored as "5".
                    timestamp = (reTimeStamp.toLong() / 1000).toString()
                    scanType = type
                    Loading.show(this)
                    mViewModel.scanSuccess(code)
                    isScanZd = true
                }
            }
        }
        // Any failed check, including a null decode result, ends in the error dialog.
        if (!isScanZd) {
            showScanError()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAlbumClick(view: View) {
        checkAndRequestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    openGallery()
                }
            }
        )
    }

    private fun onPickImageResult(result: ActivityResult) {
        // Shown before the result is checked, so each path below must dismiss it: directly on
        // failure or IOException, and in onDecodedResult after decoding.
        Loading.show(this)
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            try {
                val localUri: Uri? = result.data?.data
                var imagePath: String? = null
                if (localUri != null) {
                    imagePath = FileProviderKtUtils.getFileAbsolutePath(this, localUri).toString()
                }
                val previewImagePath = imagePath
                // Decoding runs off the UI thread; the path is copied to a val so the runnable
                // sees a fixed value.
                runInBackground(Runnable { decodeAndScan(previewImagePath) })
            } catch (ex: IOException) {
                dismissLoading()
                ex.printStackTrace()
            }
        } else {
            dismissLoading()
        }
    }

    private fun decodeAndScan(imagePath: String?) {
        val result = ImageDecoder.decode(imagePath)
        // Returns to the UI thread before touching the loading indicator and camera state.
        runOnUiThread { onDecodedResult(result) }
    }

    private fun onDecodedResult(result: String?) {
        dismissLoading()
        handleScanResult(result)
    }
}

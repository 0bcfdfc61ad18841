/*
 * Binds a printer from a scanned activation code, taken either from the live camera preview or
 * from a picked gallery image. The RemoteView scans QR and DataMatrix codes continuously, and a
 * picked image is decoded on a background thread with the same formats. Both sources end in
 * handleScanValue, which pauses scanning and then either sends a code to the view model's
 * addPrinter or shows a tip dialog whose confirm resumes scanning. The observer in createObserver
 * pairs each addPrinterResult with mLastScanned. Each activity lifecycle callback is forwarded to
 * the RemoteView.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.isActivationCode
import ac.cloud.common.ext.scanAddPrinter
import ac.cloud.common.ext.showToast
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.SecretKeyUtils
import ac.cloud.workbench.main.databinding.MainActivityScanCodeBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import dialog.DialogBuilder
import dimen.DimenUtils
import drawable.createGradientDrawable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase

import java.io.IOException

/**
 * @note: Scan activation code to bind printer
 */
class ScanCodeActivity : BaseActivity<WorkbenchViewModel, MainActivityScanCodeBinding>() {

    /**
     * Built in onCreate and added to previewView; every later use goes through a safe call.
     */
    private var remoteView: RemoteView? = null
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts empty and is set just before each addPrinter call, so the observer can hand the
     * scanned code to scanAddPrinter together with its result.
     */
    private var mLastScanned: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(mViewBind.linearLayout).init()

        mViewBind.ivLeft.setOnClickListener {
            finish()
        }
        mViewBind.ivRight.setOnClickListener {
            // openImagePicker runs only inside the callback given to requestStoragePermissions.
            requestStoragePermissions(getStorePermissionInfo()) {
                openImagePicker()
            }
        }

        // A null bounding box and continuous scanning are set, and only QR and DataMatrix formats
        // are decoded.
        val options =
            RemoteView.Builder().setContext(this).setBoundingBox(null).setContinuouslyScan(true).setFormat(
                HmsScanBase.QRCODE_SCAN_TYPE,
                HmsScanBase.DATAMATRIX_SCAN_TYPE
            ).build()

        remoteView = options
        remoteView?.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        mViewBind.previewView.addView(remoteView, params)

        // Null or empty result arrays are ignored, so scanning simply continues; otherwise only
        // the first code's original value is used.
        remoteView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty()) {
                handleScanValue(result[0].originalValue)
            }
        }

        mViewBind.scanLayout.background = createGradientDrawable {
            setCornerRadius(DimenUtils.dp2px(8f))
            setSolidColor(ContextCompat.getColor(this@ScanCodeActivity, R.color.scan_tips_bg_color))
        }

        // Worked example: on a 1080x2000 screen at density 3 this gives 1000 + 432 - 90 = 1342 px.
        mViewBind.scanLayout.layoutParams = mViewBind.scanLayout.layoutParams.apply {
            this as FrameLayout.LayoutParams
            topMargin = (ScreenUtils.getScreenHeight() / 2 + ScreenUtils.getScreenWidth() * 0.8 / 2 - DimenUtils.dp2px(
                30f
            )).toInt()
        }

        // Registered during onCreate because result launchers must be registered before the
        // activity is started.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                showLoading()
                // Process the image URI
                var filePath: String? = null
                try {
                    // The returned content URI is turned into an absolute path; with no URI,
                    // filePath stays null and the background branch reports a recognition failure.
                    filePath = result.data?.data?.let { FileProviderKtUtils.getFileAbsolutePath(this, it).toString() }
                    runInBackground {
                        try {
                            if (filePath?.isNotEmpty() == true) {
                                // The image is compressed and decoded in photo mode, with the same
                                // two formats the live scan uses.
                                val hmsScans = ScanUtil.decodeWithBitmap(
                                    this, ScanUtil.compressBitmap(this, filePath),
                                    HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create()
                                )
                                // Results are handed back on the UI thread, and an empty decode
                                // passes null, so handleScanValue shows its scan error tip.
                                runOnUiThread {
                                    dismissLoading()
                                    // 原串
                                    handleScanValue(if (!hmsScans.isNullOrEmpty()) hmsScans[0].getOriginalValue() else null)
                                }
                            } else {
                                dismissLoading()
                                showToast(getString(R.string.main_recognition_failed))
                            }
                        } catch (e: Exception) {
                            // Any decoding exception is reported as a recognition failure on the
                            // UI thread.
                            runOnUiThread {
                                dismissLoading()
                                showToast(getString(R.string.main_recognition_failed))
                            }
                            e.printStackTrace()
                        }
                    }
                } catch (e: IOException) {
                    dismissLoading()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each lifecycle callback calls super and then forwards the same event to remoteView, so the
     * scan view follows the activity's lifecycle.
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

    override fun createObserver() {
        super.createObserver()
        // showTipDialog is passed as the tip callback, so tips raised there also resume scanning
        // on confirm.
        mViewModel.addPrinterResult.observe(this) {
            scanAddPrinter(it, mLastScanned, arrayListOf(PrinterResetNetworkActivity::class.java, PrinterTypeSelectActivity::class.java, ScanAddPrinterActivity::class.java), ::showTipDialog)
        }
    }

    /**
     * Each call starts a new plain thread; no executor or cancellation is involved.
     */
    private fun runInBackground(runnable: Runnable) {
        Thread(runnable).start()
    }

    private fun handleScanValue(value: String?) {
        // Scanning is paused before validation, so continuous results cannot trigger duplicate
        // addPrinter calls while one code is handled; the tip paths resume it through
        // showTipDialog.
        remoteView?.pauseContinuouslyScan()

        /**
         * Only an activation code, or a download link that carries one, is accepted;
         * any other QR code content only shows an error tip.
         */
        if (value != null) {
            if (value.isActivationCode()) {
                mLastScanned = value
                mViewModel.addPrinter(value)
            } else if (value.contains("https://portal.printer-vendor.example/download")
                || value.contains("https://portal2.printer-vendor.example/download")
            ) {
                // The code extracted from the link must be non-blank and must pass the same
                // activation-code check as a directly scanned value.
                val activeCode = SecretKeyUtils.getCNCodeFromUrl(value)
                if (activeCode.isBlank() || !activeCode.isActivationCode()) {
                    // The download link does not carry a valid activation code
                    showTipDialog(getString(R.string.tip_dialog_scan_download_app_url_2))
                } else {
                    mLastScanned = activeCode
                    mViewModel.addPrinter(activeCode)
                }
            } else {
                val message = getString(R.string.user_center_scan_code_error)
                showTipDialog(message)
            }
        } else {
            // A null value, such as a picked image with no decodable code, gets the same error as
            // unrecognised content.
            val message = getString(R.string.user_center_scan_code_error)
            showTipDialog(message)
        }
    }

    private fun showTipDialog(tip: String) {
        // Scanning resumes from the confirm callback.
        DialogBuilder(this@ScanCodeActivity).setMessage(tip).setCancelable(true).setOnConfirm {
            resumeContinuousScan()
        }.show()
    }

    private fun resumeContinuousScan() {
        remoteView?.resumeContinuouslyScan()
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        // The result comes back through pickImageLauncher; if it is unset, the launch is skipped.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImageLauncher?.launch(intent)
    }
}

/*
 * Scans codes through the CaptureActivity base class, and also decodes a code from an image picked
 * from the gallery. The left icon closes the screen. The right icon starts a chain:
 * checkStoragePermission, then openImagePicker, then onPickImageResult, which decodes on a
 * background thread and returns to the UI thread. A successful decode is passed back to the caller
 * with result code 2 under the extra "data". A failed decode, here or through the b override,
 * shows the same error dialog. pickImageLauncher is assigned only in k(), so k() must have run
 * before the picker can be opened.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.workbench.main.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.king.zxing.CaptureActivity
import core.common.base.dialog.AlertDialogBuilder
import app.context.AppContext as AppContextHolder
import h.c.a.a.v
import h.i.c.o_2
import h.l.a.i_2
import h.l.a.j_2
import h.l.a.n.d_2
import h.l.a.q.a
import java.io.IOException

class ScanCodeActivity_backup : CaptureActivity() {
    /**
     * Registered while the activity is being constructed. When the user grants the permission, the
     * gallery opens at once; when they deny it, nothing happens and the user must tap the right
     * icon again.
     */
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            openImagePicker()
        }
    }
    /**
     * Reading this before k() has assigned it throws UninitializedPropertyAccessException, so
     * openImagePicker depends on k() having run.
     */
    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    override fun h(): Int = R.layout.main_activity_scan_code

    override fun k() {
        super.k()
        // The buffer is fully configured here, then wrapped in d_2 and passed to the chain on f()
        // below, so this setup must come first.
        val buffer = i_2()
        buffer.p(j_2.c)
            .o(false)
            .m(0.8f)
            .n(0)
            .l(0)
        f()
            .j(true)
            .h(true)
            .g(d_2(buffer))
        // Each call of k() registers a new launcher and replaces the previous one in this field.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Every picker result, including a cancel, ends up in onPickImageResult.
            onPickImageResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val llRoot = findViewById<View>(R.id.ll)
        h.j.a.i_2.y0(this).r0(llRoot).I()
        val ivLeft: ImageView = findViewById(R.id.ivLeft)
        val ivRight: ImageView = findViewById(R.id.ivRight)
        ivLeft.setOnClickListener { finish() }
        // Goes through the permission check first instead of opening the picker directly.
        ivRight.setOnClickListener { checkStoragePermission() }
        // This explicit call is what assigns pickImageLauncher before the user can tap the right
        // icon.
        k()
    }

    /**
     * Every result passed here leads to the scan-error dialog, whether it is null or not, and the
     * method always returns true.
     */
    override fun b(result: o_2?): Boolean {
        f()
            .c()
        showScanErrorDialog()
        return true
    }

    /**
     * Only the confirm listener calls f().f(true); the dialog is cancelable, and the confirm
     * listener is the only callback set on it here.
     */
    fun showScanErrorDialog() {
        AlertDialogBuilder(this)
            .setMessage(getString(R.string.user_center_scan_code_error))
            .setCancelable(true)
            .setOnConfirmListener { f().f(true) }
            .show()
    }

    override fun c() {
        super.c()
    }

    /**
     * Shown when the storage permission was already requested once and is still not granted;
     * confirming calls v.b(), and no cancel listener is set.
     */
    fun showPermissionDialog(msg: String) {
        AlertDialogBuilder(this)
            .setMessage(msg)
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.permission_request_dialog_ok_text))
            .setOnConfirmListener { v.b() }
            .show()
    }

    /**
     * Each call starts a new, unpooled thread, so the runnable must not touch views directly;
     * onPickImageResult posts its UI work back with runOnUiThread.
     */
    fun runInBackground(runnable: Runnable) {
        Thread(runnable).start()  // Java 的 Thread
    }

    fun checkStoragePermission() {
        val msg = getString(R.string.permission_request_storage_permission)
        if ((AppContextHolder.context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))== PackageManager.PERMISSION_GRANTED) {  // 已授权
            openImagePicker()
        } else {  // 未授权
            // The first tap sends the system request and clears the flag. If the user denied it,
            // the next tap finds the flag false and shows the explanation dialog instead.
            if (CacheUtil.getIsFirstRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {  // 没有请求过
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // The flag is cleared as soon as the request is launched, not when the answer
                // arrives, so it ends up false whether the user grants or denies.
                CacheUtil.setIsFirstRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
            } else {
                // 解释为什么需要该权限
                showPermissionDialog(msg)
            }
        }
    }

    fun openImagePicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
        }
        pickImageLauncher.launch(intent)
    }

    private fun onPickImageResult(result: ActivityResult) {
        // A cancelled pick or a result with no intent returns silently, without showing the error
        // dialog.
        if (result.data == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            // Turns the returned content URI into a file path; the path is null when the result
            // intent carries no URI.
            val imagePath = result.data?.data?.let { FileProviderKtUtils.getFileAbsolutePath(this, it).toString() }
            runInBackground { // 子线程操作在后台处理
                // This local result shadows the ActivityResult parameter and holds whatever a.d
                // returns for the path.
                val result = a.d(imagePath)
                // 回到主线程更新 UI
                runOnUiThread {
                    // Non-null is treated as a successful decode and sent back to the caller; null
                    // gets the same handling as b(): f().c() and then the error dialog.
                    if (result != null) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("data", result)
                        setResult(2, resultIntent)
                        finish()
                    } else {
                        f().c()
                        showScanErrorDialog()
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

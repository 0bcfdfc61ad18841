/*
 * Lets a web page in this H5 message screen pick images or videos from the gallery or camera and
 * hands the chosen URIs back to the WebView. onShowFileChooser stores the WebView's callback and
 * opens a bottom sheet with gallery, camera and cancel actions. The gallery and camera paths first
 * request their permissions, then launch the image picker. Results reach the page through
 * onFileChooserResult and denials, failures and cancels through cancelFileChooser; both answer the
 * stored callback and clear it, and onDestroy cancels whatever is still pending.
 */
package ac.cloud.message.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.common.popup.SelectPhotoBottomSheetDialog
import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.viewmodel.BaseViewModel
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.lxj.xpopup.XPopup

@Route(path = "/message/H5MessageDetailActivity")
class H5MessageDetailActivity : H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    companion object {
        private const val TAG = "H5_Message_Detail_Activity"
    }

    override fun onShowFileChooser(
        fileChooserParams: FileChooserParams?,
        filePathCallback: ValueCallback<Array<Uri>>?
    ) {
        super.onShowFileChooser(fileChooserParams, filePathCallback)
        // Stored because the answer arrives later from a picker or permission callback; the page's
        // file input stays waiting until a value is delivered.
        this.filePathCallback = filePathCallback

        ACLogUtil.getLogd("${TAG} to open photo")

        showPhotoSourceDialog(fileChooserParams)
    }

    /**
     * Null means no request is pending; a non-null value is the one callback that must still be
     * answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun onFileChooserResult(uris: Array<Uri>) {
        filePathCallback?.onReceiveValue(uris)
        // Clearing after delivery turns any later result or cancel into a no-op, so the callback
        // is answered at most once.
        filePathCallback = null
    }

    private fun cancelFileChooser() {
        // Passing null is how WebView is told the selection was cancelled, as opposed to an empty
        // array of files.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * Images are always allowed; video types are added only on an exact extension match. For
     * example, acceptTypes [".mp4"] gives the five image types plus MP4, MKV and AVI, while null
     * or ["video/mp4"] gives only the five image types.
     */
    private fun buildAllowedMediaTypes(
        fileChooserParams: FileChooserParams?
    ): MutableSet<MimeType> {
        val allowedMediaTypes = HashSet<MimeType>()

        allowedMediaTypes.add(MimeType.JPEG)
        allowedMediaTypes.add(MimeType.PNG)
        allowedMediaTypes.add(MimeType.BMP)
        allowedMediaTypes.add(MimeType.GIF)
        allowedMediaTypes.add(MimeType.WEBP)

        // Videos are only offered when the page accepts one of these extensions
        val acceptTypes = fileChooserParams?.acceptTypes
        if (acceptTypes?.any { it == ".mp4" || it == ".mkv" || it == ".avi" } == true) {
            allowedMediaTypes.add(MimeType.MP4)
            allowedMediaTypes.add(MimeType.MKV)
            allowedMediaTypes.add(MimeType.AVI)
        }

        return allowedMediaTypes
    }

    private fun showPhotoSourceDialog(fileChooserParams: FileChooserParams?) {
        val customDialog =
            SelectPhotoBottomSheetDialog(this)

        // The three lambdas are the gallery, camera and cancel actions, in that order.
        customDialog.setOnActionListeners({
            // The gallery opens only after storage permission is granted; a denial returns null
            // to the page.
            requestStoragePermissions(getStorePermissionInfo(), isDeny = { cancelFileChooser() }) {
                openImagePicker(fileChooserParams)
            }
        }, {
            // The camera opens only after camera permission is granted; a denial returns null
            // to the page.
            checkAndRequestPermissionArray(
                arrayOf(Manifest.permission.CAMERA), object :
                    RequestPermissionArrayResultListener {
                    override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                        openCameraPicker()
                    }

                    override fun onRequestPermissionArrayDeny() {
                        cancelFileChooser()
                    }
                }
            )
        }, {
            cancelFileChooser()
        })

        // The sheet is shown with no dimmed background or status bar and closes on an outside
        // touch.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(customDialog)
            .show()
    }

    private fun openCameraPicker() {

        ImagePicker.takePhoto(this, null, true, object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                items?.let {
                    // Each picked item contributes its uri, so two photos become an array of two
                    // URIs for the page.
                    onFileChooserResult(it.map { item -> item.uri }.toTypedArray())
                }
            }

            override fun onPickFailed(error: PickerError?) {
                ACLogUtil.getLogd("${TAG} camera releaseFilePathCallback")

                cancelFileChooser()
            }
        })
    }

    private fun openImagePicker(fileChooserParams: FileChooserParams?) {

        // MODE_OPEN asks for a single file, so the picker is capped at 1; any other mode, such as
        // multiple selection, allows up to 9.
        val isSingleMode = fileChooserParams?.mode == FileChooserParams.MODE_OPEN

        ImagePicker.withMulti(WeChatPresenter())
            .setColumnCount(4)
            .setMaxCount(if (isSingleMode) 1 else 9)
            .mimeTypes(buildAllowedMediaTypes(fileChooserParams))
            .showCamera(false)
            .setPreview(false)
            .setOriginal(false)
            .cropStyle(1)
            .cropRectMinMargin(50)
            .pick(this@H5MessageDetailActivity, object : OnImagePickCompleteListener2 {

                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    ACLogUtil.getLogd("${TAG} photo onImagePickComplete")
                    items?.let {
                        onFileChooserResult(it.map { item -> item.uri }.toTypedArray())
                    }
                }

                override fun onPickFailed(error: PickerError?) {
                    ACLogUtil.getLogd("${TAG} photo releaseFilePathCallback")

                    cancelFileChooser()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        super.initView(savedInstanceState)

        GlobalLayoutUtils(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases a request still open when the screen closes; if the callback was already
        // answered this does nothing.
        cancelFileChooser()
    }
}

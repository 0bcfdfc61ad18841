/*
 * Shows the personal info web page and answers its file chooser requests with a single image. When
 * the page asks for a file, a bottom sheet offers gallery, camera or cancel, and gallery and
 * camera each run only after their permission is granted. Each result path ends in deliverImageUri
 * or cancelFilePicker, which hand the answer to the inherited filePathCallback and then clear it.
 * onDestroy answers any request still pending with null.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.helper.WeChatPresenter
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.uikit.popup.SelectPhotoBottomSheetDialog
import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.viewmodel.BaseViewModel
import com.ypx.imagepicker.bean.ImageItem

/**
 * @描述 个人信息
 */
@Route(path = "/user/H5PersonalInfoActivity")
class H5PersonalInfoActivity : H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        GlobalLayoutUtils(this)
    }

    override fun openFileChooser(
        fileChooserParams: WebChromeClient.FileChooserParams?,
        valueCallback: ValueCallback<Array<Uri>>?
    ) {
        // The parent call runs first; the delivery methods below work on filePathCallback, which
        // comes from the parent class.
        super.openFileChooser(fileChooserParams, valueCallback)
        ACLogUtil.getLogd("H5PersonalInfo_Activity to open photo")
        showImageSourceDialog()
    }

    private fun showImageSourceDialog() {
        y6.a_2.a_3(this).i(false)
            .e(true).j(false)
            .b(SelectPhotoBottomSheetDialog(this).apply {
                // The three lambdas are the gallery, camera and cancel actions, in that order: the
                // gallery opens after the storage permissions in storePermissionInfo are granted,
                // and the camera opens after the CAMERA permission is granted.
                setCallbacks(
                    { requestStoragePermissions(storePermissionInfo) { openGalleryPicker() } },
                    { checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
                        override fun onRequestPermissionSuccess(permission: String) {
                            openCamera()
                        }
                    }) },
                    { cancelFilePicker() }
                )
            }).show()
    }

    private fun openCamera() {
        q8.a_2.j(this, null, true, object : u8.d_2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                // Only the first captured item is forwarded; a null or empty list sends nothing
                // from here.
                items?.getOrNull(0)?.let {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity camera onImagePickComplete")
                    deliverImageUri(it.uri)
                }
            }

            override fun onPickFailed(error: r8.d_2?) {
                ACLogUtil.getLogd("H5PersonalInfo_Activity camera releaseFilePathCallback")
                cancelFilePicker()
            }
        })
    }

    private fun openGalleryPicker() {
        q8.a_2.n(WeChatPresenter())
            .i(4)
            .k(1)
            .e(getAllowedImageTypes())
            .p(false)
            .r(false)
            .c(false)
            .d(1)
            .b(50)
            .g(this, object : u8.d_2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo onImagePickComplete")
                    items?.getOrNull(0)?.let { deliverImageUri(it.uri) }
                }

                override fun onPickFailed(error: r8.d_2?) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo releaseFilePathCallback")
                    cancelFilePicker()
                }
            })
    }

    private fun cancelFilePicker() {
        // Null tells the web page the choice was cancelled; clearing the field afterwards stops a
        // second answer to the same request.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun deliverImageUri(uri: Uri) {
        filePathCallback?.onReceiveValue(arrayOf(uri))
        filePathCallback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Answers a request still open when the activity closes, so the page is not left waiting
        // for a file.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * Builds a new set of the JPEG, PNG and BMP constants on each call; it is the argument handed
     * to the gallery builder's e call.
     */
    private fun getAllowedImageTypes(): Set<r8.c_2> =
        hashSetOf(r8.c_2.JPEG, r8.c_2.PNG, r8.c_2.BMP)

    companion object
}

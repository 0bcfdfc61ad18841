/*
 * Answers a web page's file-chooser request with one image from the gallery or the camera.
 * onShowFileChooser2 stores the WebView callback and opens a bottom sheet with gallery, camera and
 * cancel actions. Gallery and camera run only after their permissions are granted. Every denial,
 * pick failure or cancel goes to cancelFileChooser, and a successful pick goes to
 * setFileChooserResult. Both methods clear the stored callback, so these paths answer it at most
 * once.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.popup.SelectPhotoBottomSheetDialog
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.common.widget.WeChatPresenter

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

/**
 * 个人信息页(h5)
 */
@Route(path = "/user/H5PersonalInfoActivity")
class H5PersonalInfoActivity : H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    /**
     * Pending WebView callback. It is non-null only from onShowFileChooser2 until it is answered
     * or the activity is destroyed.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 打开文件选择器（相册或相机拍照）
    override fun onShowFileChooser2(filePathCallback: ValueCallback<Array<Uri>>?) {
        super.onShowFileChooser2(filePathCallback)
        ACLogUtil.getLogd("H5PersonalInfo_Activity to open photo")
        this.filePathCallback = filePathCallback
        // 弹出对话框让用户选择相册或相机
        showSelectPhotoDialog()
    }


    /**
     * The getter builds a new set on each read, limiting the gallery to JPEG, PNG and BMP.
     */
    private val allowedTypeSet: Set<MimeType>
        get() {
            val allowedImageTypeSet: MutableSet<MimeType> = HashSet()
            allowedImageTypeSet.add(MimeType.JPEG)
            allowedImageTypeSet.add(MimeType.PNG)
            allowedImageTypeSet.add(MimeType.BMP)
            return allowedImageTypeSet
        }


    private fun showSelectPhotoDialog() {
        val selectDialog = SelectPhotoBottomSheetDialog(this)
        selectDialog.setOnActionListeners(
            {
                // The gallery opens only after storage permission is granted. The camera waits for
                // the CAMERA permission. A denial answers the page with null.
                requestStoragePermissions(getStorePermissionInfo(), isDeny = { cancelFileChooser() }) { openPhotoPicker() }
            },
            {
                checkAndRequestPermissionArray(arrayOf(Manifest.permission.CAMERA), object :
                    RequestPermissionArrayResultListener {
                    override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                        openCamera()
                    }

                    override fun onRequestPermissionArrayDeny() {
                        cancelFileChooser()
                    }
                })
            },
            {
                // The third action answers the page with null, just as a denial does.
                cancelFileChooser()
            },
        )
        // A tap outside does not close the sheet, so that tap cannot leave the request without an
        // answer.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .isDestroyOnDismiss(false)
            .asCustom(selectDialog)
            .show()
    }

    /**
     * The WebView callback expects an array, so the single URI is wrapped in one.
     */
    private fun setFileChooserResult(uri: Uri) {
        filePathCallback?.onReceiveValue(arrayOf(uri))
        filePathCallback = null
    }

    private fun cancelFileChooser() {
        // Passing null tells the WebView the chooser was cancelled, so the page can ask again
        // later.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        ImagePicker.takePhoto(this, null, true, object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(result: ArrayList<ImageItem>?) {
                // Only the first returned item is sent. A null or empty result sends nothing and
                // leaves the callback stored.
                result?.getOrNull(0)?.let {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity camera onImagePickComplete")
                    setFileChooserResult(it.uri)
                }
            }

            override fun onPickFailed(error: PickerError) {
                ACLogUtil.getLogd("H5PersonalInfo_Activity camera releaseFilePathCallback")
                cancelFileChooser()
            }
        })
    }

    /**
     * 打开相册
     */
    private fun openPhotoPicker() {
        // A maximum count of 1 matches the single URI that setFileChooserResult sends back.
        ImagePicker.withMulti(WeChatPresenter())
            .setColumnCount(4)
            .setMaxCount(1)
            .mimeTypes(allowedTypeSet)
            .showCamera(false)
            .setPreview(false)
            .setOriginal(false)
            .cropStyle(1)
            .cropRectMinMargin(50)
            .pick(this, object : OnImagePickCompleteListener2 {

                override fun onPickFailed(error: PickerError) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo releaseFilePathCallback")
                    cancelFileChooser()
                }

                override fun onImagePickComplete(result: ArrayList<ImageItem>?) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo onImagePickComplete")
                    // As with the camera, only the first picked image is used.
                    result?.getOrNull(0)?.let { setFileChooserResult(it.uri) }
                }

            })
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The instance is created for its effect on this activity and no reference is kept.
        GlobalLayoutUtils(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is dropped here without answering a request that is still pending.
        filePathCallback = null
    }

    companion object
}

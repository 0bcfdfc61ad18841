package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.RequestPermissionResultListener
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
import com.ypx.imagepicker.bean.ImageItem

import d4.a.a_2

import j5.a

import k5.c_2

import n5.d_2

/**
 * 个人信息页(h5)
 */
@Route(path = "/user/H5PersonalInfoActivity")
class H5PersonalInfoActivity : H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    /**
     * Holds the WebView chooser callback until it is answered. Each request is answered once, with
     * a URI or null, and then cleared so it is never answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 打开文件选择器（相册或相机拍照）
    override fun onShowFileChooser2(filePathCallback: ValueCallback<Array<Uri>>) {
        super.onShowFileChooser2(filePathCallback)
        ACLogUtil.getLogd("H5PersonalInfo_Activity to open photo")
        this.filePathCallback = filePathCallback
        // 弹出对话框让用户选择相册或相机
        showSelectPhotoDialog()
    }


    /**
     * A new set is built on each read. Only JPEG, PNG and BMP can be picked.
     */
    private val allowedTypeSet: Set<c_2>
        get() {
            val allowedImageTypeSet: MutableSet<c_2> = HashSet()
            allowedImageTypeSet.add(c_2.JPEG)
            allowedImageTypeSet.add(c_2.PNG)
            allowedImageTypeSet.add(c_2.BMP)
            return allowedImageTypeSet
        }


    private fun showSelectPhotoDialog() {
        val selectDialog = SelectPhotoBottomSheetDialog(this)
        selectDialog.setOnActionListeners(
            {
                // The gallery opens only after storage permission is granted. The camera waits for
                // the CAMERA permission.
                requestStoragePermissions(storePermissionInfo) { openPhotoPicker() }
            },
            {
                checkAndRequestPermission(Manifest.permission.CAMERA, object :
                    RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permission: String) {
                        openCamera()
                    }

                })
            },
            {
                // Cancelling answers the page with null, so it can ask again later.
                cancelFileChooser()
            },
        )
        a_2(this)
            .h(false)
            .e(true)
            .i(false)
            .b(selectDialog)
            .show()
    }

    /**
     * The page receives a one-element array with the chosen image.
     */
    private fun setFileChooserResult(uri: Uri) {
        filePathCallback?.onReceiveValue(arrayOf(uri))
        filePathCallback = null
    }

    private fun cancelFileChooser() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        a.j(this, null, true, object : d_2 {
            override fun g(result: ArrayList<ImageItem>?) {
                // Only the first image in the result is passed to the page.
                result?.getOrNull(0)?.let {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity camera onImagePickComplete")
                    setFileChooserResult(it.f())
                }
            }

            // A camera error cancels the request rather than leaving the page waiting.
            override fun e(error: k5.d_2) {
                ACLogUtil.getLogd("H5PersonalInfo_Activity camera releaseFilePathCallback")
                cancelFileChooser()
            }
        })
    }

    /**
     * 打开相册
     */
    private fun openPhotoPicker() {
        a.n(WeChatPresenter())
            .i(4)
            .k(1)
            .e(allowedTypeSet)
            .p(false)
            .r(false)
            .c(false)
            .d(1)
            .b(50)
            .g(this, object : d_2 {

                override fun e(error: k5.d_2) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo releaseFilePathCallback")
                    cancelFileChooser()
                }

                override fun g(result: ArrayList<ImageItem>?) {
                    ACLogUtil.getLogd("H5PersonalInfo_Activity photo onImagePickComplete")
                    result?.getOrNull(0)?.let { setFileChooserResult(it.f()) }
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
        // On destroy the reference is dropped without being answered.
        filePathCallback = null
    }

    companion object
}

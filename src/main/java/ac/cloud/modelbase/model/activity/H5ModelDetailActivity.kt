/*
 * Hosts a model-detail web page and handles two native requests from it: printing a model file,
 * and choosing image files. onNativePrint parses the page's JSON into a ModelFileBean, fills in
 * both file extensions, opens printer selection, and records the file name and key in shared flags
 * that onDestroy resets. onShowFileChooser2 stores the page's callback and shows a bottom sheet
 * with three actions: gallery, camera and cancel. Gallery and camera each ask for a permission
 * before opening a picker, and each path ends by answering the stored callback with URIs, or with
 * null on a denial, failure or cancel.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.H5CallBackSaveParamsBean
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.ext.fromJson
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.mqtt.model.isH5CallPrint
import ac.cloud.common.mqtt.model.isH5CallPrintForFileKey
import ac.cloud.common.mqtt.model.isH5CallPrintForFileName
import ac.cloud.common.popup.SelectPhotoBottomSheetDialog
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.widget.WeChatPresenter

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import com.lxj.xpopup.XPopup




@Route(path = "/model/H5ModelDetailActivity")
class H5ModelDetailActivity :
    H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {
    /**
     * Pending chooser callback from the page. It is kept until a dialog action answers it, and
     * cleared on cancel, on a denied permission and on destroy.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Builds a save-params bean with the cached "language" int set and returns it to the page
     * serialised as JSON.
     */
    override fun getModelSaveParams(): String {
        val gson = Gson()
        val h5SaveParamsEntity = H5CallBackSaveParamsBean()
        h5SaveParamsEntity.setLanguage(CacheUtil.getInt("language", true))
        return gson.toJson(h5SaveParamsEntity)
    }


    override fun onNativePrint(data: String) {
        super.onNativePrint(data)
        data?.let {
            // If the JSON does not parse to a bean, nothing is navigated and no flags are set.
            it.fromJson(ModelFileBean::class.java)?.also { fileBean ->
                val startPrintBean = StartPrintBean()
                fileBean.apply {
                    // The suffix check ignores case: "part.3MF" gives file_extension "obj" and
                    // ori_file_extension "3mf", while "part.stl" or "part.obj" gives "stl" for
                    // both.
                    file_extension = if (model_file_name.endsWith(".3mf", true)) {
                        "obj"
                    } else {
                        "stl"
                    }
                    ori_file_extension = if (model_file_name.endsWith(".3mf", true)) {
                        "3mf"
                    } else {
                        "stl"
                    }
                }
                startPrintBean.modelFileBean = fileBean
                startPrintBean.fileType = 2
                startPrintBean.showType = 2
                startPrintBean.taskType = 1
                GlobalConstants.PRINT_TYPE = 3
                ARouter.getInstance()
                    .build("/main/SelectPrinterActivity")
                    .withParcelable("printBean", startPrintBean)
                    .withBoolean("type", true)
                    .navigation()


                // These module-level flags are set after the navigation call and remain set until
                // this activity's onDestroy clears them.
                isH5CallPrint = true
                isH5CallPrintForFileName = fileBean.model_file_name
                isH5CallPrintForFileKey = fileBean.model_file_key
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun onDestroy() {
        // The shared print flags are reset so later screens do not see this page's request; the
        // pending chooser callback is dropped without being answered.
        super.onDestroy()
        isH5CallPrint = false
        isH5CallPrintForFileName = ""
        isH5CallPrintForFileKey = ""
        fileCallback = null
    }

    override fun onShowFileChooser2(filePathCallback: ValueCallback<Array<Uri>>?) {
        ACLogUtil.getLogd("H5ModelDetailActivity to open photo")
        // A new request replaces any earlier stored callback without answering the earlier one.
        fileCallback = filePathCallback
        openPhotoSourceDialog()
    }

    /**
     * Restricts the gallery picker to JPEG, PNG and BMP images.
     */
    private fun getSupportedImageTypes(): Set<MimeType> {
        val types = hashSetOf<MimeType>()
        types.add(MimeType.JPEG)
        types.add(MimeType.PNG)
        types.add(MimeType.BMP)
        return types
    }

    /**
     * Opens the camera only after CAMERA permission is granted; a denial answers the page with null.
     */
    private class CameraPermissionListener(
        private val activity: H5ModelDetailActivity,
    ) : RequestPermissionArrayResultListener {
        override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
            activity.launchCamera()
        }

        override fun onRequestPermissionArrayDeny() {
            activity.cancelFileChooser()
        }
    }

    /**
     * This is passed as the function-typed isSuccess argument, so granted storage access opens the
     * multi-image gallery picker.
     */
    private class StoragePermissionCallback(
        private val activity: H5ModelDetailActivity,
    ) : () -> Unit {
        override fun invoke() {
            activity.launchPhotoPicker()
        }
    }


    private fun openPhotoSourceDialog() {
        val dialog = SelectPhotoBottomSheetDialog(this)
        // The three lambdas are passed in this order: storage permission then gallery, CAMERA
        // permission then camera, and cancel. Which dialog action each one serves depends on the
        // dialog's parameter order.
        dialog.setOnActionListeners(
            {
                requestStoragePermissions(
                    isDeny = { cancelFileChooser() },
                    isSuccess = StoragePermissionCallback(this),
                )
            },
            {
                checkAndRequestPermissionArray(
                    permissionArray = arrayOf(Manifest.permission.CAMERA),
                    listener = CameraPermissionListener(this),
                )
            },
            {
                cancelFileChooser()
            },
        )
        // Back press and outside taps cannot dismiss the sheet, so the pending callback is settled
        // only through one of the three actions.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .enableDrag(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    private fun invokeFileCallback(uriList: Array<Uri>?) {
        // Passes the array to the page but leaves fileCallback stored.
        fileCallback?.onReceiveValue(uriList)
    }

    private fun cancelFileChooser() {
        // Answering null releases the page's chooser, and clearing the field stops it from being
        // answered a second time.
        fileCallback?.onReceiveValue(null)
        fileCallback = null
    }

    private fun launchCamera() {
        ImagePicker.takePhoto(
            this,
            null,
            true,
            object : OnImagePickCompleteListener2 {
                override fun onPickFailed(result: PickerError?) {
                    ACLogUtil.getLogd("H5ModelDetailActivity camera releaseFilePathCallback")
                    cancelFileChooser()
                }

                override fun onImagePickComplete(images: ArrayList<ImageItem>?) {
                    val uris = ArrayList<Uri>()
                    // A null image list yields an empty array rather than null, so the page still
                    // gets an answer.
                    images?.forEach { uris.add(it.uri) }
                    invokeFileCallback(uris.toTypedArray())
                }
            },
        )
    }

    private fun launchPhotoPicker() {
        // Allows up to 5 images in a 4-column grid, with no camera tile and no preview.
        val pickerOption = ImagePicker.withMulti(
            WeChatPresenter(),
        ).setColumnCount(4)
            .setMaxCount(5)
            .mimeTypes(getSupportedImageTypes())
            .showCamera(false)
            .setPreview(false)
            .setOriginal(false)
            .cropStyle(1)
            .cropRectMinMargin(50)
        pickerOption.pick(
            this,
            object : OnImagePickCompleteListener2 {
                override fun onPickFailed(result: PickerError?) {
                    ACLogUtil.getLogd("H5ModelDetailActivity photo releaseFilePathCallback")
                    cancelFileChooser()
                }

                override fun onImagePickComplete(images: ArrayList<ImageItem>?) {
                    ACLogUtil.getLogd("H5ModelDetailActivity photo onImagePickComplete")
                    val uris = ArrayList<Uri>()
                    images?.forEach { uris.add(it.uri) }
                    invokeFileCallback(uris.toTypedArray())
                }
            },
        )
    }

    companion object
}

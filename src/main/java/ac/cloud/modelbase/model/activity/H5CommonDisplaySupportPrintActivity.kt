/*
 * Extends the common web display activity with two bridges: it answers the page's file-chooser
 * requests with images from the gallery or camera, and it starts a native print flow from model
 * JSON sent by the page. A file-chooser request stores its callback and shows a bottom sheet with
 * gallery, camera and cancel actions. Every path out of that sheet ends in completeFileChooser or
 * cancelFileChooserCallback, which both answer the request and clear the stored callback. Print
 * requests are parsed into a model bean, wrapped in a print bean and routed to a disk or printer
 * selection screen depending on the file name. The activity also supplies save parameters as JSON
 * and reloads the web view when a new intent arrives.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.H5CallBackSaveParamsBean
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.popup.SelectPhotoBottomSheetDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.utils.CacheUtil

@Route(path = "/model/H5CommonDisplaySupportPrintActivity")
class H5CommonDisplaySupportPrintActivity :
    H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    companion object  {}

    /**
     * Pending WebView callback, set by onShowFileChooser and set back to null after one answer, so
     * later calls through the safe call do nothing.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun completeFileChooser(uris: Array<Uri>?) {
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    /**
     * Answering null ends the pending request with no files chosen.
     */
    private fun cancelFileChooserCallback() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun openCameraPicker() {
        ImagePicker.takePhoto(
            this,
            null,
            true,
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // A null or empty item list still completes the request, with an empty array.
                    val imageUris = ArrayList<Uri>()
                    items?.forEach { item ->
                        imageUris.add(item.uri)
                    }
                    completeFileChooser(imageUris.toTypedArray())
                }

                override fun onPickFailed(error: PickerError) {
                    ACLogUtil.getLogd("H5ModelDetailActivity camera releaseFilePathCallback")
                    cancelFileChooserCallback()
                }
            },
        )
    }

    override fun onShowFileChooser(
        fileChooserParams: WebChromeClient.FileChooserParams?,
        filePathCallback: ValueCallback<Array<Uri>>?,
    ) {
        // A new request replaces any callback stored earlier before the sheet is shown.
        this.filePathCallback = filePathCallback
        ACLogUtil.getLogd("H5ModelDetailActivity to open photo")
        showPhotoOptions()
    }

    fun getImageTypes(): Set<MimeType> {
        val set = HashSet<MimeType>()
        set.add(MimeType.JPEG)
        set.add(MimeType.PNG)
        set.add(MimeType.BMP)
        return set
    }

    /**
     * Action 1 opens the gallery once storage permission is granted, and action 2 opens the camera
     * once camera permission is granted. Action 3, or a denied permission, ends the request with
     * no files.
     */
    fun showPhotoOptions() {
        val selectPhotoBottomSheetDialog = SelectPhotoBottomSheetDialog(this)
        selectPhotoBottomSheetDialog.setOnActionListeners(
            onAction1 = {
                requestStoragePermissions(
                    getStorePermissionInfo(),
                    isDeny = {
                        cancelFileChooserCallback()
                    },
                    isSuccess = {
                        openGalleryPicker()
                    },
                )
            },
            onAction2 = {
                checkAndRequestPermissionArray(
                    arrayOf(Manifest.permission.CAMERA),
                    object : RequestPermissionArrayResultListener {
                        override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                            openCameraPicker()
                        }

                        override fun onRequestPermissionArrayDeny() {
                            cancelFileChooserCallback()
                        }
                    },
                )
            },
            onAction3 = {
                cancelFileChooserCallback()
            },
        )
        // Touching outside the sheet does not dismiss it, but dragging is enabled.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .hasStatusBar(false)
            .asCustom(selectPhotoBottomSheetDialog)
            .show()
    }

    /**
     * Serializes the cached token, isCn fixed to "0" and the cached "language" value into JSON,
     * which the page receives through getModelSaveParams.
     */
    fun buildSaveParamsJson(): String {
        val gson = Gson()
        val bean = H5CallBackSaveParamsBean()
        bean.token = CacheUtil.getToken()
        bean.isCn = "0"
        bean.setLanguage(CacheUtil.getInt("language", true, -1))
        return gson.toJson(bean)
    }

    /**
     * A null string, or JSON that parses to null, is ignored and nothing is launched.
     */
    fun startPrintFromJson(json: String?) {
        if(json == null) return

        val printerBean = GsonUtils.fromJson(json, ModelFileBean::class.java)
        if(printerBean == null) return

        val launchPrintBean = StartPrintBean()

        // A name ending in .3mf in any letter case gets file_extension obj and ori_file_extension
        // 3mf, and any other name gets stl for both. For example, Part.3MF gives obj and 3mf,
        // while part.step gives stl and stl.
        printerBean.file_extension = if (printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)) "obj" else "stl"
        printerBean.ori_file_extension = if (printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)) "3mf" else "stl"
        printerBean.official_file_key = printerBean.model_file_key

        launchPrintBean.modelFileBean = printerBean
        launchPrintBean.fileType = 2
        launchPrintBean.showType = 2
        launchPrintBean.taskType = 1
        // This is a shared global written before navigation, separate from the codes carried in
        // the print bean.
        GlobalConstants.PRINT_TYPE = 3

        // .3mf files go to disk selection. All other files go to printer selection, with the
        // boolean extra "type" set to true.
        if(printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)){
            ARouter.getInstance().build("/main/MultiDiskSelectActivity")
                .withParcelable("printBean", launchPrintBean)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/main/SelectPrinterActivity")
                .withParcelable("printBean", launchPrintBean)
                .withBoolean("type", true)
                .navigation()
        }
    }

    /**
     * Allows up to 5 JPEG, PNG or BMP images in a 4-column grid, with no camera tile, preview or
     * original option. The picked URIs answer the pending file chooser.
     */
    fun openGalleryPicker() {
        ImagePicker.withMulti(WeChatPresenter())
            .setColumnCount(4)
            .setMaxCount(5)
            .mimeTypes(getImageTypes())
            .showCamera(false)
            .setPreview(false)
            .setOriginal(false)
            .cropStyle(1)
            .cropRectMinMargin(50)
            .pick(
                this,
                object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        ACLogUtil.getLogd("H5ModelDetailActivity photo onImagePickComplete")
                        val imageUris = ArrayList<Uri>()
                        items?.forEach { item ->
                            imageUris.add(item.uri)
                        }
                        completeFileChooser(imageUris.toTypedArray())
                    }

                    override fun onPickFailed(error: PickerError) {
                        ACLogUtil.getLogd("H5ModelDetailActivity photo releaseFilePathCallback")
                        cancelFileChooserCallback()
                    }
                },
            )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * Print and save requests from the page are handed to startPrintFromJson and
     * buildSaveParamsJson.
     */
    override fun onNativePrint(modelIds: String) = startPrintFromJson(modelIds)

    override fun getModelSaveParams(): String = buildSaveParamsJson()

    override fun onDestroy() {
        super.onDestroy()
        // A request still pending when the screen is destroyed is answered with null here.
        cancelFileChooserCallback()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused activity loads the URL from the new intent's "data" bean. With no bean, loadUrl
        // receives an empty string.
        intent?.let { intent ->
            val parcelableExtra = intent.getParcelableExtra<H5CommonParamsBean>("data")
            webView.loadUrl(parcelableExtra?.loadUrl ?: "")
        }
    }
}

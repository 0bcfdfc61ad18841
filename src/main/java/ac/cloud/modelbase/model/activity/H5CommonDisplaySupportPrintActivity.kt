package ac.cloud.modelbase.model.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.H5CallBackSaveParamsBean
import ac.cloud.publicbean.H5CommonParamsBean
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

import bridge.JsBridge
import bridge.MapJsBridge
import json.JsonUtils
import store.AppStateStore

@Route(path = "/model/H5CommonDisplaySupportPrintActivity")
class H5CommonDisplaySupportPrintActivity :
    H5CommonDisplayActivity<BaseViewModel, CommonH5BaseActivityBinding>() {

    companion object  {}

    private fun completeFileChooser(uris: Array<Uri>?) {
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    private fun cancelFileChooserCallback() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun openCameraPicker() {
        q8.a_2.j(
            this,
            null,
            true,
            object : u8.d_2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    val imageUris = ArrayList<Uri>()
                    items?.forEach { item ->
                        imageUris.add(item.uri)
                    }
                    completeFileChooser(imageUris.toTypedArray())
                }

                override fun onPickFailed(error: r8.d_2) {
                    ACLogUtil.getLogd("H5ModelDetailActivity camera releaseFilePathCallback")
                    cancelFileChooserCallback()
                }
            },
        )
    }

    override fun openFileChooser(
        fileChooserParams: WebChromeClient.FileChooserParams?,
        filePathCallback: ValueCallback<Array<Uri>>?,
    ) {
        ACLogUtil.getLogd("H5ModelDetailActivity to open photo")
        showPhotoOptions()
    }

    fun getImageTypes(): Set<r8.c_2> {
        val set = HashSet<r8.c_2>()
        set.add(r8.c_2.JPEG)
        set.add(r8.c_2.PNG)
        set.add(r8.c_2.BMP)
        return set
    }

    fun showPhotoOptions() {
        val selectPhotoBottomSheetDialog = SelectPhotoBottomSheetDialog(this)
        selectPhotoBottomSheetDialog.setCallbacks(
            onGalleryClick = {
                requestStoragePermissions(
                    getStorePermissionInfo(),
                    onGranted = {
                        openGalleryPicker()
                    },
                )
            },
            onCameraClick = {
                checkAndRequestPermission(
                    Manifest.permission.CAMERA,
                    object : RequestPermissionResultListener {
                        override fun onRequestPermissionSuccess(permission: String) {
                            openCameraPicker()
                        }
                    },
                )
            },
            onCancel = {
                cancelFileChooserCallback()
            },
        )
        y6.a_2
            .a_3(this)
            .i(false)
            .e(true)
            .j(false)
            .b(selectPhotoBottomSheetDialog)
            .show()
    }

    fun buildSaveParamsJson(): String {
        val gson = Gson()
        val bean = H5CallBackSaveParamsBean()
        bean.token = AppStateStore.getToken()
        bean.cn = "0"
        bean.language = AppStateStore.getString("language", true, -1 )
        val jsonNormal = gson.toJson(bean)
        return jsonNormal
    }

    fun startPrintFromJson(json: String?) {
        if(json == null) return

        val printerBean = JsonUtils.fromJson(json, ModelFileBean::class.java)
        if(printerBean == null) return

        val launchPrintBean = StartPrintBean()

        printerBean.file_extension = if (printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)) "obj" else "stl"
        printerBean.ori_file_extension = if (printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)) "3mf" else "stl"
        printerBean.official_file_key = printerBean.model_file_key

        launchPrintBean.modelFileBean = printerBean
        launchPrintBean.fileType = 2
        launchPrintBean.showType = 2
        launchPrintBean.taskType = 1
        GlobalConstants.PRINT_TYPE = 3

        if(printerBean.model_file_name.endsWith(".3mf", ignoreCase = true)){
            i2.a_2.c().a("/main/MultiDiskSelectActivity")
                .withParcelable("printBean", launchPrintBean)
                .navigation()
        }else{
            i2.a_2.c()
                .a("/main/SelectPrinterActivity")
                .withParcelable("printBean", launchPrintBean)
                .withBoolean("type", true)
                .navigation()
        }
    }

    fun openGalleryPicker() {
        q8.a_2
            .n(WeChatPresenter())
            .i(4)
            .k(5)
            .e(getImageTypes())
            .p(false)
            .r(false)
            .c(false)
            .d(1)
            .b(50)
            .g(
                this,
                object : u8.d_2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        ACLogUtil.getLogd("H5ModelDetailActivity photo onImagePickComplete")
                        val imageUris = ArrayList<Uri>()
                        items?.forEach { item ->
                            imageUris.add(item.uri)
                        }
                        completeFileChooser(imageUris.toTypedArray())
                    }

                    override fun onPickFailed(error: r8.d_2) {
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

    override fun createJsBridge(): JsBridge {
        return MapJsBridge(
            hashMapOf(
                "launchNativePrint" to { it: Any? -> startPrintFromJson(it as? String) },
                "getNativeModelSaveParams" to { _: Any? -> buildSaveParamsJson() },
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelFileChooserCallback()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { intent ->
            val parcelableExtra = intent.getParcelableExtra<H5CommonParamsBean>("data")
            webView.loadUrl(parcelableExtra?.loadUrl ?: "")
        }
    }
}

/*
 * Runs the screen for reporting a model: the user writes a required text, sees a contact field
 * filled from the cached user, and may attach up to ten images. The send button builds a
 * ReportModelRequest. Without images it goes straight to the view model. With images, the request
 * goes through Luban compression into the external cache, then a pre-signed-credential request and
 * an upload, and finally the view model with the returned URLs. The observed reportModelLiveData
 * closes the loading state and, on success, deletes the compressed copies and shows a thank-you
 * dialog that finishes with RESULT_OK. picList is the shared selection that the picker, preview
 * and delete all change before rebuilding the grid.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard as hideSoftKeyboard
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.databinding.SearchModelReportCnActivityBinding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback as CredentialsCallback
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean as UploadFailItem
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener as UploadListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean as UploadSuccessItem
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager as UploadService
import app.state.UiState as ApiResult

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem

import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PViewSizeUtils

import java.io.File
import java.util.ArrayList

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop

@Route(path = "/searchModelCN/ModelReportCNActivity")
class ModelReportCNActivity : BaseActivity<SearchModelCNViewModel, SearchModelReportCnActivityBinding>() {
    /**
     * Filled from the route's "modelId" value. It defaults to empty and is sent as portal_post_id
     * in every report request.
     */
    @Autowired(name = "modelId")
    @JvmField
    var modelId = ""

    /**
     * Caps the selection in two places: the picker is opened with maxPicCount minus the current
     * count, and the add tile disappears once ten images are chosen.
     */
    private val maxPicCount = 10
    /**
     * Used both as the input length filter and as the denominator of the counter under the text
     * field.
     */
    private val maxTextLength = 1000

    /**
     * The selected images in grid order. Tiles capture an index into this list when they are
     * bound, so any change to it must be followed by refreshPicGrid.
     */
    private val picList = ArrayList<ImageItem>()
    /**
     * Absolute source paths of the images being sent. Luban reads them, and deleteLocalPics maps
     * them through encodeText to find the compressed copies.
     */
    private val deletePaths = ArrayList<String>()
    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        // Every send path ends here, whether it went direct or came after an upload, so this
        // observer is the single place that reacts to the report outcome.
        mViewModel.reportModelLiveData.observe(this, { onReportResult(it) })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.common_report)
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        mViewBind.toolbar.commitButton.visibility = View.GONE
        // The red asterisk in front of the title marks the detail text as required.
        mViewBind.contentTitle.text = Html.fromHtml( "<font color = \"#FF0000\">*</font>" + getString(R.string.search_report_detail))

        mViewBind.llWindow.setOnClickListener { onLayoutClick(it) }
        mViewBind.layout.setOnClickListener { onRootClick(it) }

        presenter = WeChatPresenter()

        // Typed or pasted text beyond 1000 characters is truncated, and afterTextChanged keeps the
        // counter at, for example, "37/1000".
        mViewBind.signEdt.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                mViewBind.signMax.text = "${mViewBind.signEdt.text.length}/$maxTextLength"
            }
        })
        mViewBind.signEdt.setOnTouchListener { v, motionEvent -> onSignTouch(v, motionEvent) }

        // Hands the commit button and the detail field to the shared watcher helper.
        textWatcherHelper.setButtonView(mViewBind.commit).addViews(mViewBind.signEdt)

        // This requires a cached user, because the !! below throws otherwise. Email wins over
        // mobile, and a mobile number is only shown masked.
        val user = CacheUtil.user
        this.user = user
        if (user!!.user_email.isNotEmpty()) {
            mViewBind.inputContact.setText(Editable.Factory.getInstance().newEditable(user.user_email))
        } else if (user.mobile.isNotEmpty()) {
            mViewBind.inputContact.setText(Editable.Factory.getInstance().newEditable(maskMobile(user.mobile)))
        }

        refreshPicGrid()

        // The debouncing listener drops rapid repeat taps. showLoading runs before branching, and
        // every later outcome path calls dismissLoading.
        mViewBind.commit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                showLoading()
                val request = ReportModelRequest().apply {
                    content = mViewBind.signEdt.text.toString()
                    username = mViewBind.inputContact.text.toString()
                    portal_post_id = modelId
                }

                // With nothing picked, img is set to an empty list and the request skips
                // compression and upload entirely.
                if (picList.isEmpty()) {
                    request.img = ArrayList()
                    mViewModel.reportModel(request)
                } else {
                    // Every picked image's absolute path is collected here, afresh on each send.
                    // These paths are the inputs to compressImages; deleteLocalPics deletes their
                    // compressed copies after a successful report.
                    deletePaths.clear()
                    picList.forEach {
                        deletePaths.add(FileProviderKtUtils.getFileAbsolutePath(this@ModelReportCNActivity, it.uri).toString())
                    }
                    compressImages(request)
                }
            }
        })
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onLayoutClick(v: View) {
        hideKeyboard()
    }

    private fun onRootClick(v: View) {
        hideKeyboard()
    }

    /**
     * While the text field can still scroll its own content, this keeps parent containers from
     * stealing the gesture, and it gives control back on ACTION_UP. Returning false lets the
     * EditText handle the event normally.
     */
    private fun onSignTouch(v: View?, event: MotionEvent?): Boolean {
        val canScrollUp = mViewBind.signEdt.canScrollVertically(-1)
        val canScrollDown = mViewBind.signEdt.canScrollVertically(+1)
        if (canScrollUp || canScrollDown) {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return false
    }

    private fun onAddPicClick(v: View) {
        // With 3 images already chosen, the picker is opened allowing 7 more.
        requestStoragePermission(maxPicCount - picList.size)
    }

    private fun onDeletePicClick(index: Int, v: View) {
        // The index comes from the last bind. The grid is rebuilt right after removal, so the
        // remaining tiles get fresh indices.
        picList.removeAt(index)
        refreshPicGrid()
    }

    private fun onPreviewPicClick(index: Int, v: View) {
        previewPics(index)
    }

    private fun onReportSuccess() {
        // Tells the caller through the "data" extra that the report was accepted.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", true))
        finish()
    }

    private fun deleteLocalPics() {
        // Rebuilds each compressed file name the same way Luban's rename listener did and deletes
        // it from externalCacheDir. The picked source files themselves are not touched.
        deletePaths.forEach {
            File(externalCacheDir, encodeText(it)).delete()
        }
    }

    private fun loadPic(item: ImageItem, view: ImageView) {
        // The content URI is preferred, with the file path as the fallback. Both are
        // center-cropped and then given 20-pixel rounded corners.
        if (item.uri == null) {
            Glide.with(this)
                .load(item.path)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(view)
        } else {
            Glide.with(this)
                .load(item.uri)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(view)
        }
    }

    private fun maskMobile(mobile: String): String {
        // Expects at least 11 characters, or substring throws. For "13812345678", indices 4 to 6
        // are hidden, giving "1381****5678".
        val visibleHead = mobile.substring(0, 4)
        val visibleTail = mobile.substring(7, 11)
        return "$visibleHead****$visibleTail"
    }

    private fun addPicList(items: ArrayList<ImageItem>) {
        // Appends only. Both callers clear picList first, so the net effect is replacing the
        // selection.
        picList.addAll(items)
        refreshPicGrid()
    }

    private fun previewPics(index: Int) {
        val list = picList
        // The preview may remove images. Its callback result replaces picList, which is the same
        // object as list.
        ImagePicker.preview(this, presenter, list, index) {
            list.clear()
            addPicList(it)
        }
    }

    /**
     * Rebuilds the grid from scratch on every change: an add tile first when there is room, then
     * one tile per selected image.
     */
    private fun refreshPicGrid() {
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.setNestedScrollingEnabled(true)
        mViewBind.gridLayout.removeAllViews()
        val picCount = picList.size

        // One params object is shared by every image tile. Calling setMargins on each pass simply
        // re-applies the same 5dp left margin.
        val layoutParams = RelativeLayout.LayoutParams(PViewSizeUtils.dp(this, 80f), PViewSizeUtils.dp(this, 80f))
        if (picCount >= maxPicCount) {
            //已达最大数，无添加按钮
            mViewBind.gridLayout.visibility = View.VISIBLE
        } else {
            //显示添加按钮
            mViewBind.gridLayout.visibility = View.VISIBLE
            val relativeLayout = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_add, null) as RelativeLayout
            // The add tile gets its own params without a margin, so it sits flush at the start.
            relativeLayout.layoutParams = ViewGroup.LayoutParams(PViewSizeUtils.dp(this, 80f), PViewSizeUtils.dp(this, 80f))
            relativeLayout.setOnClickListener { onAddPicClick(it) }
            mViewBind.gridLayout.addView(relativeLayout)
        }

        for (i in picList.indices) {
            val relativeLayout = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_select, null) as RelativeLayout
            layoutParams.setMargins(PViewSizeUtils.dp(this, 5f), 0, 0, 0)
            relativeLayout.layoutParams = layoutParams
            bindPicItem(relativeLayout, i)
            mViewBind.gridLayout.addView(relativeLayout)
        }
    }

    private fun bindPicItem(parent: RelativeLayout, index: Int) {
        // Relies on the tile layout having the image as child 0 and the delete icon as child 1.
        val iv = parent.getChildAt(0) as ImageView
        val ivDelete = parent.getChildAt(1) as ImageView
        loadPic(picList[index], iv)
        ivDelete.setOnClickListener { onDeletePicClick(index, it) }
        iv.setOnClickListener { onPreviewPicClick(index, it) }
    }

    private fun showReportDialog() {
        // Closing the dialog with confirm is the only route to onReportSuccess.
        AlertDialogBuilder(this).setMessage(getString(R.string.search_thanks_report)).setCancelable(true).setOnConfirmListener { onReportSuccess() }.show()
    }

    private fun sendReportWithImages(request: ReportModelRequest) {
        uploadFiles(request)
    }

    private fun uploadFiles(request: ReportModelRequest) {
        // At this point request.img holds the compressed local paths. They are sent first to
        // obtain upload credentials and then uploaded with those credentials.
        UploadService.getInstance().requestPreSignUrls(request.img, object: CredentialsCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
            override fun onSuccess(credentials: ApiResponse<List<LockStorageSpaceResponse>>) {
                UploadService.getInstance().uploadFiles(credentials.data, request.img, object: UploadListener {
                    override fun onFilesCompleted(
                        isSuccess: Boolean,
                        successList: List<UploadSuccessItem>,
                        failList: List<UploadFailItem>
                    ) {
                        // On success, img is replaced by the remote URLs in successList order, and
                        // modelId is set again before the final report call.
                        if (isSuccess) {
                            val urlList = ArrayList<String>()
                            for (it in successList) {
                                urlList.add(it.url)
                            }
                            request.img = urlList
                            request.portal_post_id = modelId
                            mViewModel.reportModel(request)
                        } else {
                            dismissLoading()
                            ToastUtil.showToastResource(R.string.file_upload_failed)
                        }
                    }

                    // Every outcome arriving through this callback is treated as a failure:
                    // loading is dismissed and the upload-failed toast is shown.
                    override fun onFilesResult(
                        isCancel: Boolean,
                        failList: List<UploadFailItem>,
                        successList: List<UploadSuccessItem>
                    ) {
                        dismissLoading()
                        ToastUtil.showToastResource(R.string.file_upload_failed)
                    }
                })
            }

            override fun onError(errorMsg: String) {
                dismissLoading()
                ToastUtil.showToastResource(R.string.file_upload_failed)
            }
        })
    }

    private fun openPicker(num: Int) {
        val list = picList
        // The current selection is passed in as the last image list. The picker's result then
        // fully replaces picList, while a pick failure leaves it unchanged.
        ImagePicker.withMulti(presenter!!).setMaxCount(num).setColumnCount(4)
            .setOriginal(true)
            .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
            .setSinglePickImageOrVideoType(false)
            .setVideoSinglePick(false)
            .showCamera(true)
            .setPreview(true)
            .setPreviewVideo(false)
            .setDefaultOriginal(true)
            .setLastImageList(list).pick(this, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    list.clear()
                    addPicList(items)
                }

                override fun onPickFailed(error: PickerError) {}
            })
    }

    private fun requestStoragePermission(num: Int) {
        // Storage is asked for first and camera only after that grant. The picker opens only when
        // both are granted, and a denial does nothing here.
        checkAndRequestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    checkAndRequestPermission(
                        Manifest.permission.CAMERA,
                        object : RequestPermissionResultListener {
                            override fun onRequestPermissionSuccess(permission: String) {
                                openPicker(num)
                            }
                        }
                    )
                }
            }
        )
    }

    private fun hideKeyboard() {
        // Focus is cleared from both inputs before the keyboard is hidden, so neither field keeps
        // a blinking cursor.
        mViewBind.signEdt.clearFocus()
        mViewBind.inputContact.clearFocus()
        hideSoftKeyboard(mViewBind.llWindow)
    }

    private fun compressImages(request: ReportModelRequest) {
        val successList = ArrayList<String>()
        // Each path in deletePaths is compressed into externalCacheDir, with files under Luban's
        // ignoreBy size of 300 left uncompressed. Outputs are named through encodeText so
        // deleteLocalPics can find them later.
        Luban.with(this)
            .load(deletePaths)
            .ignoreBy(300)
            .setTargetDir(externalCacheDir?.absolutePath)
            .setRenameListener {
                encodeText(it)
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    successList.add(file.absolutePath)
                    // Luban reports each file separately, so the request moves on only once the
                    // count of outputs matches the count of inputs, for example the fourth
                    // callback when four images were picked.
                    if (deletePaths.size == successList.size) {
                        request.img = successList
                        request.portal_post_id = modelId
                        if (deletePaths.size > 0) {
                            sendReportWithImages(request)
                        } else {
                            mViewModel.reportModel(request)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    // A compression error ends the send here, with loading dismissed and the
                    // exception message shown as a toast.
                    dismissLoading()
                    ToastUtil.showToast(e?.message.toString())
                }
            }).launch()
    }

    private fun encodeText(text: String): String {
        // Prefixes the file name with the hash of the full path, so the same name from two folders
        // gets distinct copies. For example, "/a/x.jpg" becomes "<hash>_x.jpg", and the hash may
        // be negative.
        return text.hashCode().toString() + "_" + FileUtils.getFileName(text)
    }

    private fun onReportResult(apiResult: ApiResult<ApiResponse<Any>>) {
        // Loading is dismissed first, whatever the state. A server-side failure shows a generic
        // toast, while a transport error shows its own message.
        dismissLoading()
        parseState(
            this,
            apiResult,
            { apiResponse: ApiResponse<Any> ->
                when {
                    apiResponse.isSuccess() -> {
                        deleteLocalPics()
                        showReportDialog()
                    }

                    else -> {
                        ToastUtil.showToast(getString(R.string.common_report_fail))
                    }
                }
            },
            { errorInfo: ErrorInfo ->
                ToastUtil.showToast(errorInfo.errorMsg)
            }
        )
    }

    /**
     * Created in initView. openPicker dereferences it with !!, so initView must have run before
     * any pick.
     */
    private var presenter: WeChatPresenter? = null
    private var user : User? = null
}

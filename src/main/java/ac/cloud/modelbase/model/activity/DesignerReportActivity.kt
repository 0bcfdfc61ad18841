/*
 * A screen for reporting a model. The user picks a reason from a bottom popup, writes a
 * description and attaches up to MAX_IMAGE_COUNT images. Reasons come from the view model and are
 * kept in reasonList, and choosing one stores its id and enables the submit button. Images are
 * held in imagePaths, the same list the adapter shows, with an empty-string slot at the end while
 * there is still room. On submit with images, the flow is: Luban compression, then presigned URLs,
 * then upload, then the URLs go into the request, then sendReport. Without images, the request is
 * sent straight away.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.ext.showToastResource as showToast
import ac.cloud.common.ext.showToast
import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelUploadImgAdapter
import ac.cloud.modelbase.model.data.request.MakeronlineReportImage
import ac.cloud.modelbase.model.data.request.MakeronlineReportRequest
import ac.cloud.modelbase.model.data.response.MakerOnlineReportReasonResponse
import ac.cloud.modelbase.model.databinding.MainDesignerReportActivityBinding
import ac.cloud.modelbase.model.popup.ReportReasonBottomPopup
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.ext.resolveColor as resColor
import ac.cloud.common.ext.loadDrawable as resDrawable
import ac.cloud.common.ext.formatString as resString
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

@Route(
    path = "/model/DesignerReportActivity",
)
class DesignerReportActivity :
    BaseActivity<ModelBaseViewModel, MainDesignerReportActivityBinding>() {
    /**
     * Created in initView; openImagePicker only runs its picker while this is non-null.
     */
    var presenter: WeChatPresenter? = null

    companion object {
        /**
         * Caps attached images and decides whether the empty add slot is appended.
         */
        private const val MAX_IMAGE_COUNT = 5
        /**
         * Used only as the denominator of the counter label, e.g. 12 characters shows "12/5000".
         */
        private const val MAX_DESC_LENGTH = 5000
    }

    /**
     * Route argument copied into request.id on submit.
     */
    @Autowired(name = "modelId")
    @JvmField
    var modelId: String = "0"

    /**
     * Route argument copied into request.type on submit.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 2

    /**
     * Sent to getReportReasonList to choose which reason set is loaded.
     */
    @Autowired(name = "report_reason_type")
    @JvmField
    var reportReasonType: Int = 2

    /**
     * Set only by the popup's selection callback, which also enables the submit button.
     */
    private var reasonId: Int = 0
    /**
     * Built on the first showReasonPopup and reused after that.
     */
    private var reasonPopup: ReportReasonBottomPopup? = null
    /**
     * Filled by loadReasons; the popup is built with this same list instance.
     */
    private var reasonList: MutableList<MakerOnlineReportReasonResponse> = mutableListOf()

    /**
     * Its getNonEmptyItems result is treated throughout as the real image paths, without the add
     * slot.
     */
    private val imageAdapter by lazy { ModelUploadImgAdapter() }
    /**
     * Starts with one empty string, which is the add slot shown before any image is chosen.
     */
    private val imagePaths = mutableListOf<String>("")

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.common_report)
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        mViewBind.toolbar.parentLayout.setBackgroundColor(R.color.color_F5F5F6.resColor())
        mViewBind.toolbar.commitButton.visibility = View.GONE
        // Tapping the outer layout hides the keyboard and clears the editor's focus.
        mViewBind.llWindow.setOnClickListener { onWindowClick(it) }

        presenter = WeChatPresenter()
        mViewBind.editReport.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so the counter tracks the current length, including 0 when the
            // text is null.
            override fun afterTextChanged(s: Editable?) {
                // Update character count display
                mViewBind.reportMaxWord.text =
                    "${mViewBind.editReport.text?.length ?: 0}/$MAX_DESC_LENGTH"
            }

        })
        // Lets a long description scroll inside the editor instead of the outer container; see
        // onEditTouch.
        mViewBind.editReport.setOnTouchListener { v, event -> onEditTouch(v, event) }

        // Load report reasons
        loadReasons()
        setupImageList()
        bindClickListeners()
    }

    /**
     * count is the number of free slots, e.g. 2 images gives 3; at zero nothing is requested.
     * Storage permission is asked first, and its lambda then checks the camera permission; the
     * picker opens only from the camera success callback.
     */
    private fun requestImagePermission(count: Int) {
        if (count <= 0) {
            return
        }

        requestStoragePermissions(
            getStorePermissionInfo(),
        ) {
            checkAndRequestPermission(
                Manifest.permission.CAMERA,
                object : RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permission: String) {
                        openImagePicker(count)
                    }
                })
        }
    }

    private fun hideKeyboardAndClearFocus() {
        mViewBind.editReport.clearFocus()
        hideSoftInput(mViewBind.llWindow)
    }

    /**
     * showPopupNow is true when the user tapped before any reasons were loaded, so the popup opens
     * as soon as data arrives. A null result is ignored, and errors appear as a toast.
     */
    private fun loadReasons(showPopupNow: Boolean = false) {
        mViewModel.getReportReasonList(
            reportReasonType,
            onSuccess = { data ->
                data?.let {
                    reasonList.addAll(it)
                    if (showPopupNow) showReasonPopup()
                }
            },
            onError = { showToast(it.errorMsg) }
        )
    }

    private fun bindClickListeners() {
        mViewBind.txtSelectReason.setOnClickListener { onReasonButtonClick(it) }
        mViewBind.txtReportCancel.setOnClickListener { onCloseClick(it) }
        mViewBind.txtReportOk.setOnClickListener { onSubmitClick(it) }
    }

    private fun setupImageList() {
        // The adapter gets the imagePaths instance, so later in-place edits to that list and
        // setList calls keep the two aligned.
        imageAdapter.setList(imagePaths)
        // Child views that trigger item child clicks
        imageAdapter.addChildClickViewIds(
            R.id.img_add,
            R.id.txt_add,
            R.id.img_delete,
            R.id.img_up,
        )
        // All four child ids above are handled in onImageChildClick by view id.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            onImageChildClick(adapter, view, position)
        }
        mViewBind.rvImg.addItemDecoration(createItemDecoration {
            all(0, 0, 10, 0)
        })
        mViewBind.rvImg.adapter = imageAdapter
    }

    /**
     * Compresses the real image paths before upload. ignoreBy(300) makes Luban leave files under
     * 300 KB uncompressed, and output goes to the external cache dir. Loading is shown here and
     * dismissed on each failure branch further down.
     */
    private fun uploadImages(
        request: MakeronlineReportRequest
    ) {
        showLoading()

        val paths = mutableListOf<String>()
        val needUploadPaths = imageAdapter.getNonEmptyItems()
        Luban.with(this)
            .load(needUploadPaths)
            .ignoreBy(300)
            .setTargetDir(externalCacheDir?.absolutePath)
            .setRenameListener { path -> compressImage(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // Results arrive one by one, so the upload starts only when the count matches the
                // inputs. With 3 images it starts on the third success, and the paths are in
                // completion order.
                override fun onSuccess(file: File) {
                    paths.add(file.absolutePath)

                    if (needUploadPaths.size == paths.size) {
                        uploadImagesAndSubmit(request, paths)
                    }
                }

                // A compression error hides the loading state and shows the exception message.
                override fun onError(e: Throwable?) {
                    dismissLoading()
                    showToast(e?.message.toString())
                }
            }).launch()
    }

    /**
     * Asks for one presigned target per compressed path, then uploads the paths to those targets
     * with the same list.
     */
    private fun uploadImagesAndSubmit(
        request: MakeronlineReportRequest,
        paths: MutableList<String>
    ) {
        val uploader = UploadDownloadManager.getInstance()
        uploader.requestPreSignUrls(paths, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
            override fun onError(errorMsg: String) {
                dismissLoading()
                showToast(R.string.file_upload_failed)
            }

            override fun onSuccess(response: ApiResponse<List<LockStorageSpaceResponse>>) {
                uploader.uploadFiles(response.data, paths, object : UploadBatchListener {
                    // This callback is treated as a failure outcome: loading is hidden and the
                    // upload-failed toast is shown.
                    override fun onFilesResult(
                        success: Boolean,
                        failList: List<UploadFailBean>,
                        successList: List<UploadSuccessBean>
                    ) {
                        dismissLoading()
                        showToast(R.string.file_upload_failed)
                    }

                    override fun onFilesCompleted(
                        success: Boolean,
                        successList: List<UploadSuccessBean>,
                        failList: List<UploadFailBean>
                    ) {
                        // On success each uploaded URL becomes one MakeronlineReportImage, in
                        // successList order, and the report is sent with them attached.
                        if (success) {
                            val images = mutableListOf<MakeronlineReportImage>()
                            for (i in successList.indices) {
                                images.add(MakeronlineReportImage(successList[i].url))
                            }
                            request.images = images
                            sendReport(request)
                        } else {
                            dismissLoading()
                            showToast(R.string.file_upload_failed)
                        }
                    }
                })
            }
        })
    }

    /**
     * On success shows a toast and closes the screen; on error shows the server message.
     */
    private fun sendReport(request: MakeronlineReportRequest) {
        mViewModel.makerOnlineReport(
            request,
            onSuccess = {
                showToast(R.string.model_main_report_success.resString())
                finish()
            },
            onError = { showToast(it.errorMsg) })
    }

    /**
     * maxSelectCount is the number of free slots. The current real images are passed as the last
     * list, and only JPEG, PNG and BMP can be picked, with the camera shown.
     */
    private fun openImagePicker(maxSelectCount: Int) {
        val nonEmptyItems = imageAdapter.getNonEmptyItems() as ArrayList<String>
        presenter?.let { wp ->
            ImagePicker.withMulti(wp)
                .setMaxCount(maxSelectCount)
                .setColumnCount(4)
                .setSinglePickImageOrVideoType(true)
                .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                .setVideoSinglePick(false)
                .setDefaultOriginal(false)
                .setPreview(true)
                .setPreviewVideo(true)
                .cropSaveInDCIM(false)
                .showCamera(true)
                .setLastImageList(nonEmptyItems)
                .pick(this, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        // Rebuilds from the current real paths and appends new picks, skipping
                        // duplicates and stopping at the cap. For example, 3 existing plus 3
                        // picked adds 2, and no add slot follows because the count is 5.
                        val imageList = imageAdapter.getNonEmptyItems() as MutableList<String>
                        for (imageItem in items) {
                            if (imageList.size < MAX_IMAGE_COUNT && !imageList.contains(imageItem.path)) {
                                imageList.add(imageItem.path)
                            }
                        }
                        if (imageList.size < MAX_IMAGE_COUNT) {
                            imageList.add("")
                        }

                        // Refresh adapter
                        imagePaths.clear()
                        imagePaths.addAll(imageList)
                        imageAdapter.setList(imagePaths)
                        // Scrolls to the last item, which is the add slot or the fifth image.
                        mViewBind.rvImg.scrollToPosition(imageList.size - 1)
                    }

                    override fun onPickFailed(error: PickerError) {}
                })
        }
    }

    /**
     * position can point at the add slot, e.g. index 2 with 2 images; such taps are ignored.
     */
    private fun editImageAt(index: Int) {
        // 确保索引有效
        val resultList = imageAdapter.getNonEmptyItems() as ArrayList<String>
        if (index >= resultList.size) {
            return
        }

        // The preview returns the images the user kept, and these replace the whole list.
        ImagePicker.preview(this, presenter, resultList, index) { results ->
            handleImagePickResult(resultList, results)
        }
    }

    /**
     * results become the full new image list, and resultList is only a local copy that is emptied.
     * The add slot is appended again while under the cap, e.g. 4 kept gives 4 paths plus "".
     */
    private fun handleImagePickResult(
        resultList: ArrayList<String>,
        results: ArrayList<ImageItem>
    ) {
        resultList.clear()
        val selectedPathList = ArrayList<String>()
        for (imageItem in results) {
            selectedPathList.add(imageItem.path)
        }
        // Add placeholder ""
        if (selectedPathList.size < MAX_IMAGE_COUNT) {
            selectedPathList.add("")
        }
        imagePaths.clear()
        imagePaths.addAll(selectedPathList)
        imageAdapter.setList(imagePaths)
        mViewBind.rvImg.scrollToPosition(selectedPathList.size - 1)
    }

    /**
     * Used as Luban's rename callback, so each compressed file keeps its source file name inside
     * the cache dir.
     */
    private fun compressImage(value: String?): String? {
        return com.blankj.utilcode.util.FileUtils.getFileName(value)
    }

    private fun showReasonPopup() {
        // Built once with the shared reasonList. The selection listener stores the id, shows the
        // reason text in the darker color, and gives the submit button its blue background and
        // enabled state.
        if (reasonPopup == null) {
            reasonPopup = ReportReasonBottomPopup(
                this,
                reasonList
            )
            reasonPopup?.onReportReasonClickListener = (object :
                ReportReasonBottomPopup.OnReportReasonClickListener {
                override fun onReasonSelected(id: Int, reason: String) {
                    reasonId = id
                    mViewBind.txtSelectReason.text = reason
                    mViewBind.txtSelectReason.setTextColor(R.color.color_333333.resColor())
                    mViewBind.txtReportOk.background =
                        R.drawable.common_bg_btn_blue_r8.resDrawable()
                    mViewBind.txtReportOk.isEnabled = true
                }
            })
        }

        // isDestroyOnDismiss(false) keeps the popup instance alive so later taps can show it
        // again.
        XPopup.Builder(this)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .asCustom(reasonPopup)
            .show()
    }

    /**
     * With nothing cached, reasons are fetched and the popup opens on success; otherwise it opens
     * immediately.
     */
    fun onReasonButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (reasonList.isEmpty()) {
            loadReasons(true)
        } else {
            showReasonPopup()
        }
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     * Gathers route arguments, the chosen reasonId and the description text into one request.
     */
    fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val request = MakeronlineReportRequest()
        request.type = type
        request.reason_id = reasonId
        request.id = modelId
        request.desc_problem = mViewBind.editReport.text.toString()

        // Check if images exist
        val hasImages = imageAdapter.getNonEmptyItems().isNotEmpty()

        // Only images need the compress-and-upload path before the report is sent.
        if (hasImages) {
            uploadImages(request)
        } else {
            sendReport(request)
        }
    }

    /**
     * Add passes the free slot count to the permission flow. Delete removes the same position from
     * imagePaths and the adapter, then restores the add slot if the list ends with a real path.
     * For example, deleting one of 5 images leaves 4, so "" is appended and the list is re-set.
     */
    fun onImageChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val viewId = view.id

        if (viewId == R.id.img_add || viewId == R.id.txt_add) {
            // Add image
            requestImagePermission(MAX_IMAGE_COUNT - imageAdapter.getNonEmptyItems().size)
        } else if (viewId == R.id.img_delete) {
            // Delete image
            if (position < imagePaths.size) {
                imagePaths.removeAt(position)
                imageAdapter.removeAt(position)
            }
            // Add placeholder if the last element is not ""
            val lastElement = imagePaths.getOrNull(imagePaths.size - 1)
            if (imagePaths.size < MAX_IMAGE_COUNT && !lastElement.isNullOrEmpty()) {
                imagePaths.add("")
                imageAdapter.setList(imagePaths)
            }
        } else if (viewId == R.id.img_up) {
            // Edit image
            editImageAt(position)
        }
    }

    fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    fun onWindowClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboardAndClearFocus()
    }

    /**
     * While the editor can scroll either way, the parent is told not to intercept touches until
     * ACTION_UP. Returning false leaves the editor's own touch handling in place.
     */
    fun onEditTouch(v: View?, event: MotionEvent?): Boolean {
        if (mViewBind.editReport.canScrollVertically(-1) || mViewBind.editReport.canScrollVertically(
                1
            )
        ) {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}

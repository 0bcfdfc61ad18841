/*
 * Runs the screen where a user reports a model, with a required description of up to 1000
 * characters, a contact field filled from the cached user's email, and up to 10 images. On commit
 * with no images, the request goes straight to the view model. Otherwise the image URIs are
 * resolved to file paths, and Luban compresses them into externalCacheDir. Pre-signed URLs are
 * then requested, the files are uploaded, and the request is sent with the remote URLs.
 * selectedImages drives the thumbnail grid; selectedPaths is rebuilt on each commit and is used
 * for the compression count and for temp-file cleanup.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelReportActivityBinding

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

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import dialog.DialogBuilder

import java.io.File






@Route(path = "/model/ModelReportActivity")
class ModelReportActivity : BaseActivity<ModelBaseViewModel, ModelReportActivityBinding>() {

    /**
     * Route argument; it is copied into the request as portal_post_id, and set there again after
     * upload.
     */
    @Autowired
    @JvmField
    var modelId: String = "0"

    /**
     * Route argument passed through unchanged as the request's url.
     */
    @Autowired
    @JvmField
    var url = ""

    /**
     * Route argument sent as model_type.
     */
    @Autowired
    @JvmField
    var type: Int = 1

    /**
     * Created in initView; openImagePicker does nothing while this is null.
     */
    private var imagePresenter: WeChatPresenter? = null
    /**
     * At this count the grid drops its add button; below it, the add button asks the picker for
     * the remaining number of slots.
     */
    private val maxImageCount = 10
    private val maxTextLength = 1000
    private var currentUser: User? = null
    /**
     * Single source for the grid; each tile's click listeners hold an index into this list.
     */
    private val selectedImages = ArrayList<ImageItem>()
    /**
     * Absolute file paths, filled only when commit is pressed with images selected, in the same
     * order as selectedImages.
     */
    private val selectedPaths = ArrayList<String>()
    private val textWatcherHelper: CommonTextWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    /**
     * Builds a deterministic file name from the path's hash code, an underscore and the file name,
     * e.g. "/a/b/x.jpg" gives "<hash>_x.jpg". The hash keeps same-named files from different
     * folders apart. Luban's rename listener and deleteTempFiles both use this mapping, so
     * changing it in one place alone would leave temp files behind.
     */
    private fun mapCompressPath(originalPath: String): String {
        return originalPath.hashCode().toString() + "_" + FileUtils.getFileName(originalPath);
    }

    private fun deleteTempFiles() {
        // 删除临时文件
        for (file in selectedPaths) {
            // Rebuilds each compressed file's cache path from its source path; File.delete() just
            // returns false when the file is not there.
            File(externalCacheDir, mapCompressPath(file)).delete()
        }
    }

    /**
     * Prefers the content URI and falls back to the raw path; CenterCrop runs before
     * RoundedCorners, so the 20 px corners are cut on the cropped square.
     */
    private fun loadImage(imageItem: ImageItem, imageView: ImageView) {
        if (imageItem.uri != null) {
            Glide.with(this).load(imageItem.uri)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(imageView)
        } else {
            Glide.with(this).load(imageItem.path)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(imageView)
        }
    }

    /**
     * Luban reports each file on its own callback. Results are collected here until their count
     * matches selectedPaths, and only then does the upload start, with req.img replaced by the
     * compressed local paths.
     */
    private fun compressImages(req: ReportModelRequest) {
        val compressedFiles = ArrayList<String>()
        // Files under 300 KB are left uncompressed; outputs go to the external cache dir and are
        // named by mapCompressPath.
        val luBan = Luban.with(this).load(selectedPaths)
            .ignoreBy(300)
            .setTargetDir(externalCacheDir?.absolutePath)
            .setRenameListener { path -> mapCompressPath(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    compressedFiles.add(file.absolutePath)
                    // Passes once, on the last file: with 3 paths, the third onSuccess makes both
                    // sizes 3.
                    if (selectedPaths.size == compressedFiles.size) {
                        req.img = compressedFiles
                        if (selectedPaths.size > 0) {
                            uploadAndReport(req)
                        } else {
                            submitReport(req)
                        }
                    }
                }

                // Hides loading and shows the error text. The failed file is never added, so the
                // size check above never passes and nothing is uploaded.
                override fun onError(e: Throwable?) {
                    dismissLoading()
                    CommonExtUtils.showToast(e?.message.toString())
                }
            })
        luBan.launch()
    }

    /**
     * On success, removes the compressed temp files before showing the thanks dialog; on error,
     * only a toast is shown.
     */
    private fun submitReport(req: ReportModelRequest) {
        mViewModel.reportModel(onSuccess = {
            deleteTempFiles()
            showThanksDialog()
        }, onError = {
            CommonExtUtils.showToast(getString(R.string.common_report_fail))
        }, request = req)
    }

    /**
     * Appends, then rebuilds the grid; callers clear the list first, so the picker's or preview's
     * list replaces the old selection.
     */
    private fun addImages(items: ArrayList<ImageItem>) {
        selectedImages.addAll(items)
        refreshImageGrid()
    }

    private fun previewImage(index: Int) {
        // The preview callback returns the possibly edited list, which replaces the current
        // selection.
        ImagePicker.preview(this, imagePresenter, selectedImages, index) { list ->
            selectedImages.clear()
            addImages(list)
        }
    }

    /**
     * Rebuilds the grid from scratch on every change. Under the limit, the add button goes first,
     * followed by one 80 dp tile per image. For example, 3 images give the add button and 3 tiles,
     * and tapping the button asks for 7 more.
     */
    private fun refreshImageGrid() {
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.isNestedScrollingEnabled = true
        mViewBind.gridLayout.removeAllViews()

        val imageCount = selectedImages.size
        // One LayoutParams instance is shared by every tile; this works only because every tile
        // gets the same size and margin.
        val layoutParams = RelativeLayout.LayoutParams(
            SizeUtils.dp2px(80f), SizeUtils.dp2px(80f)
        )
        if (imageCount >= maxImageCount) {
            mViewBind.gridLayout.visibility = View.VISIBLE
        } else {
            mViewBind.gridLayout.visibility = View.VISIBLE
            val addButton = LayoutInflater.from(this).inflate(
                R.layout.search_center_feed_back_pic_add, null
            ) as RelativeLayout
            addButton.layoutParams = ViewGroup.LayoutParams(
                SizeUtils.dp2px(80f), SizeUtils.dp2px(80f)
            )
            addButton.setOnClickListener {
                // The remaining slots are read at click time, so the count follows later removals.
                requestStoragePermission(maxImageCount - selectedImages.size)
            }
            mViewBind.gridLayout.addView(addButton)
        }

        for (i in 0 until imageCount) {
            val imageLayout = LayoutInflater.from(this).inflate(
                R.layout.search_center_feed_back_pic_select, null
            ) as RelativeLayout
            layoutParams.setMargins(SizeUtils.dp2px(5f), 0, 0, 0)
            imageLayout.layoutParams = layoutParams

            bindImageItem(imageLayout, i)
            mViewBind.gridLayout.addView(imageLayout)
        }
    }

    /**
     * Expects child 0 of the inflated layout to be the thumbnail and child 1 the delete icon. The
     * captured index stays valid because every removal rebuilds the grid and renumbers the tiles.
     */
    private fun bindImageItem(imageLayout: RelativeLayout, index: Int) {
        val imageView = imageLayout.getChildAt(0) as ImageView
        val deleteIcon = imageLayout.getChildAt(1) as ImageView
        val imageItem = selectedImages[index]

        loadImage(imageItem, imageView)

        deleteIcon.setOnClickListener {
            selectedImages.removeAt(index)
            refreshImageGrid()
        }
        imageView.setOnClickListener {
            previewImage(index)
        }
    }

    /**
     * Confirming returns RESULT_OK with "data" set to true and closes the screen; cancelling only
     * closes the dialog.
     */
    private fun showThanksDialog() {
        DialogBuilder(this)
            .setContent(getString(R.string.search_thanks_report))
            .setCancelable(true)
            .setOnConfirmListener {
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            .show()
    }

    private fun uploadAndReport(req: ReportModelRequest) {
        uploadImages(req)
    }

    /**
     * Runs in two steps: it first asks for pre-signed URLs for the local paths, then uploads each
     * file with them. Only a fully successful batch continues, with req.img replaced by the
     * uploaded URLs in successList order.
     */
    private fun uploadImages(req: ReportModelRequest) {
        val uploadHelper = UploadDownloadManager.getInstance()
        uploadHelper.requestPreSignUrls(req.img, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {

            override fun onError(msg: String) {
                dismissLoading()
                CommonExtUtils.showToastResource(R.string.file_upload_failed)
            }

            override fun onSuccess(response: ApiResponse<List<LockStorageSpaceResponse>>) {
                uploadHelper.uploadFiles(response.data, req.img, object : UploadBatchListener {
                    override fun onFilesCompleted(
                        isAllSuccess: Boolean,
                        successList: List<UploadSuccessBean>,
                        failList: List<UploadFailBean>
                    ) {
                        // A partial failure hides loading and reports upload failure; nothing is
                        // submitted.
                        if (isAllSuccess) {
                            val uploadedUrls = ArrayList<String>()
                            for (i in successList.indices) {
                                uploadedUrls.add(successList[i].url)
                            }
                            req.img = uploadedUrls
                            req.portal_post_id = modelId
                            submitReport(req)
                        } else {
                            dismissLoading()
                            CommonExtUtils.showToastResource(R.string.file_upload_failed)
                        }
                    }

                    // This callback also ends the flow with the failure toast, whatever
                    // isAllSuccess holds.
                    override fun onFilesResult(
                        isAllSuccess: Boolean,
                        failList: List<UploadFailBean>,
                        successList: List<UploadSuccessBean>
                    ) {
                        dismissLoading()
                        CommonExtUtils.showToastResource(R.string.file_upload_failed)
                    }
                })
            }
        })
    }

    /**
     * The picker starts with the current selection preloaded, and its result replaces
     * selectedImages entirely; pick failures are ignored.
     */
    private fun openImagePicker(imageCount: Int) {
        imagePresenter?.let {
            ImagePicker.withMulti(it)
                .setMaxCount(imageCount)
                .setColumnCount(4)
                .setOriginal(true)
                .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                .setSinglePickImageOrVideoType(false)
                .setVideoSinglePick(false)
                .showCamera(true)
                .setPreview(true)
                .setPreviewVideo(false)
                .setDefaultOriginal(true)
                .setLastImageList(selectedImages)
                .pick(this, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        selectedImages.clear()
                        addImages(items)
                    }

                    override fun onPickFailed(error: PickerError) {

                    }

                })
        }
    }

    /**
     * Wires up the toolbar, the inputs, the grid and the commit flow; imagePresenter must be set
     * here before the add button can open the picker.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.common_report)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.commitButton.visibility = View.GONE
        // Puts a red asterisk before the description title.
        mViewBind.contentTitle.text = Html.fromHtml("<font color = \"#FF0000\">*</font>" + getString(R.string.search_report_detail))

        mViewBind.llWindow.setOnClickListener {
            hideKeyboard()
        }
        mViewBind.layout.setOnClickListener {
            hideKeyboard()
        }
        imagePresenter = WeChatPresenter()

        // Caps input at 1000 characters; the counter below then reads, for example, "250/1000".
        mViewBind.signEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTextLength))
        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewBind.signMax.text = mViewBind.signEdt.text.length.toString() + "/" + maxTextLength
            }
        })
        // While the field has text to scroll, the parent is stopped from intercepting touches
        // until ACTION_UP. Returning false lets the EditText still handle the event itself.
        mViewBind.signEdt.setOnTouchListener { v, event ->
            if (mViewBind.signEdt.canScrollVertically(-1) || mViewBind.signEdt.canScrollVertically(
                    1
                )
            ) {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                if (event?.action == MotionEvent.ACTION_UP) {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Ties the commit button to the description field through the shared helper.
        textWatcherHelper.setButtonView(mViewBind.commit).addViews(mViewBind.signEdt)
        currentUser = CacheUtil.getUser()
        val email = currentUser?.casdoor_user?.email
        // The contact field is prefilled only with a non-empty email; the user can still edit it.
        if (!email.isNullOrEmpty()) {
            mViewBind.inputContact.text = Editable.Factory.getInstance().newEditable(email)
        }
        // Draws the initial grid, which holds only the add button.
        refreshImageGrid()
        // The debounced listener keeps rapid taps from sending duplicate reports; loading is shown
        // before either branch.
        mViewBind.commit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                showLoading()
                val request = ReportModelRequest()
                request.apply {
                    content = mViewBind.signEdt.text.toString()
                    username = mViewBind.inputContact.text.toString()
                    portal_post_id = modelId
                    this.url = this@ModelReportActivity.url
                    model_type = type;
                }
                if (selectedImages.isEmpty()) {
                    val emptyList = ArrayList<String>()
                    request.img = emptyList
                    submitReport(request)
                } else {
                    // Rebuilt from the image URIs on every commit, so retries never add stale
                    // paths.
                    selectedPaths.clear()
                    selectedImages.forEach { image ->
                        selectedPaths.add(FileProviderKtUtils.getFileAbsolutePath(this@ModelReportActivity, image.uri).toString())
                    }
                    compressImages(request)
                }
            }
        })
    }

    /**
     * The picker opens only from the camera-permission success callback, which is nested inside
     * the storage-permission callback.
     */
    private fun requestStoragePermission(count: Int) {
        requestStoragePermissions {
            checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    openImagePicker(count)
                }
            })
        }
    }

    /**
     * Clears focus from both inputs, then hides the soft keyboard through the imported extension,
     * called with llWindow.
     */
    private fun hideKeyboard() {
        mViewBind.signEdt.clearFocus()
        mViewBind.inputContact.clearFocus()
        hideKeyboard(mViewBind.llWindow)
    }
}

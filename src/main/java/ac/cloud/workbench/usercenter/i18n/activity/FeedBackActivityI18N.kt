/*
 * Collects a feedback message, a contact string and up to ten images, then submits them through
 * FeedBackViewModel. On a commit click a FeedBackRequest is built and sent at once when no image
 * is selected. Otherwise the selected images are resolved to file paths and compressed with Luban.
 * The compressed files are uploaded through presigned URLs from UploadDownloadManager, and the
 * returned URLs replace the local paths before the request is sent. createObserver reacts to the
 * view model's result by ending the loading state and then either deleting compression outputs and
 * showing a success dialog, or toasting the error. selectedImages is the state shared by the
 * picker, the preview and the thumbnail grid, and every change to it rebuilds the grid.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterFeedBackActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.FeedBackViewModel

import android.Manifest
import android.annotation.SuppressLint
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

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PViewSizeUtils

import dialog.DialogBuilder

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/user/FeedBackActivity")
class FeedBackActivityI18N : BaseActivity<FeedBackViewModel, UserCenterFeedBackActivityI18nBinding>() {

    /**
     * Once selectedImages reaches this size the add button is left out of the grid, and the picker
     * is asked only for the remaining slots, e.g. 3 selected images give a picker limit of 7.
     */
    private val maxImageCount = 10
    /**
     * Used both as the InputFilter length cap on the content field and as the denominator of the
     * character counter.
     */
    private val maxContentLength = 400
    /**
     * Positions in this list are the indices bound to each thumbnail; the list is also handed to
     * the picker as the last image list and to the preview.
     */
    private val selectedImages = ArrayList<ImageItem>()
    /**
     * Holds absolute paths of the selected images, used as compression input. They are the user's
     * own files and are never deleted.
     */
    private val compressedPaths = ArrayList<String>()
    /**
     * Files written by compression, deleted after a successful submit.
     */
    private val compressedOutputs = ArrayList<String>()
    /**
     * Read from CacheUtil in initView; when it is null, the contact prefill, the first grid build
     * and the commit click handler are all skipped.
     */
    private var currentUser: User? = null
    /**
     * Created in initView; openImagePicker does nothing while it is still null.
     */
    private var wechatPresenter: WeChatPresenter? = null
    /**
     * Links the commit button to the content field through setButtonView and addViews; it is
     * created on first use in initView.
     */
    private val textWatcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }

    /**
     * Both branches end the loading state that the commit click started, whether the request was
     * sent directly or after an upload.
     */
    override fun createObserver() {
        super.createObserver()
        val feedBackData = mViewModel.feedBackRequestLiveData
        feedBackData.observe(this) { resultState ->
            parseState(resultState, {
                // Files listed in compressedOutputs are deleted only after a successful submit.
                // The error branch keeps them.
                deleteTempFiles()
                dismissLoading()
                showSuccessDialog()
            }, {
                dismissLoading()
                showToast(it.message)
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.mine_holder_feedback)
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        // The toolbar's own commit button is hidden because the layout's commitButton drives
        // submission; the more icon opens the feedback result list by route path.
        mViewBind.toolbar.commitButton.visibility = View.GONE
        mViewBind.toolbar.modelMoreImage.setBackgroundResource(R.drawable.user_center_feed_back_more)
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            ARouter.getInstance().build("/user/FeedBackResultListActivity").navigation()
        }
        // The red asterisk rendered by Html.fromHtml marks the content as required.
        mViewBind.contentTitle.text = Html.fromHtml("<font color = \"#FF0000\">*</font>" + getString(R.string.user_center_feed_back_title_content))
        // Tapping either background view removes focus from both inputs and hides the keyboard.
        mViewBind.layoutWindow.setOnClickListener { clearFocusAndHideKeyboard() }
        mViewBind.layout.setOnClickListener { clearFocusAndHideKeyboard() }
        wechatPresenter = WeChatPresenter()
        mViewBind.signEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxContentLength))
        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Refreshed after every edit, e.g. 25 characters show "25/400"; the length filter
                // stops input past 400, so the counter never goes above the limit.
                mViewBind.signMax.text = "${mViewBind.signEdt.text.length}/$maxContentLength"
            }
        })
        // Keep the parent from intercepting touches while the input itself can still scroll
        mViewBind.signEdt.setOnTouchListener { view, motionEvent ->
            val canScroll = mViewBind.signEdt.canScrollVertically(-1)
            // Interception is blocked only when the text can scroll in at least one direction, and
            // it is allowed again on ACTION_UP so later gestures reach the parent.
            if (canScroll || mViewBind.signEdt.canScrollVertically(1)) {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                if (motionEvent?.action == MotionEvent.ACTION_UP) {
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText's own handling, so cursor placement
            // and its scrolling still work.
            return@setOnTouchListener false
        }
        textWatcherHelper
                .setButtonView(mViewBind.commitButton)
                .addViews(mViewBind.signEdt)
        currentUser = CacheUtil.getUser()
        currentUser?.let {
            // Email takes precedence over mobile for the prefill; if both are empty the contact
            // field keeps its layout content.
            if (it.user_email.isNotEmpty()) {
                mViewBind.inputContact.text = Editable.Factory.getInstance().newEditable(it.user_email)
            } else if (it.mobile.isNotEmpty()) {
                mViewBind.inputContact.text = Editable.Factory.getInstance().newEditable(it.mobile)
            }
            // With no images the first build holds only the add button.
            refreshImageGrid()
            // The debouncing listener drops rapid repeat taps so one tap does not start several
            // submissions.
            mViewBind.commitButton.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View) {
                    // This loading state is dismissed by the observer or by the compression and
                    // upload error callbacks.
                    showLoading()
                    val feedBackEntity = FeedBackRequest()
                    feedBackEntity.content = mViewBind.signEdt.text.toString()
                    // The contact field text is sent in the username field of the request.
                    feedBackEntity.username = mViewBind.inputContact.text.toString()
                    if (selectedImages.isEmpty()) {
                        // An empty list is set so the request carries no images rather than an
                        // unset img.
                        feedBackEntity.img = ArrayList<String>()
                        mViewModel.feedBackRequest(feedBackEntity, false)
                    } else {
                        // Each selected item is resolved from f() to an absolute file path. These
                        // paths are the compression input.
                        selectedImages.forEach {
                            compressedPaths.add("${FileProviderKtUtils.getFileAbsolutePath(this@FeedBackActivityI18N, it.uri)}")
                        }
                        compressImages(feedBackEntity)
                    }
                }
            })
        }
    }

    /**
     * Storage permission is asked first, then camera; the picker opens only after the camera
     * permission is granted, and the camera tile is shown in the picker. imageCount is the number
     * of free slots.
     */
    private fun requestStoragePermission(imageCount: Int) {
        requestStoragePermissions(getStorePermissionInfo()) {
            checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    openImagePicker(imageCount)
                }
            })
        }
    }

    private fun clearFocusAndHideKeyboard() {
        mViewBind.signEdt.clearFocus()
        mViewBind.inputContact.clearFocus()
        hideKeyboard(mViewBind.layoutWindow)
    }

    /**
     * Luban calls onSuccess once per file, and results gather in images. Files below the ignoreBy
     * threshold are returned as they are, which is why deleteTempFiles checks outputs against
     * compressedPaths. Compressed files go to the external cache directory, and the rename
     * listener keeps each source file name.
     */
    private fun compressImages(feedBackEntity: FeedBackRequest) {
        val images = ArrayList<String>()
        Luban.with(this)
                .load(compressedPaths) //待压缩的图片集合
                .ignoreBy(300) //设置忽略小图压缩的阈值大小
                //裁剪压缩目标缓存文件夹
                .setTargetDir(externalCacheDir?.absolutePath)
                .setRenameListener { filePath -> //可以在这里为每个图片根据规则重命名
                    FileUtils.getFileName(filePath)
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        //压缩完成回调，返回压缩后的图片文件
                        images.add(file.absolutePath)
                        compressedOutputs.add(file.absolutePath)
                        // The upload starts only when the count of results equals the count of
                        // inputs, e.g. with 3 paths it is the third onSuccess that triggers the
                        // upload.
                        if (compressedPaths.size == images.size) {
                            feedBackEntity.img = images
                            if (compressedPaths.size > 0) {
                                submitRequest(feedBackEntity)
                            } else {
                                mViewModel.feedBackRequest(feedBackEntity, false)
                            }
                        }
                    }

                    // A failure of any file ends the loading state and shows the exception
                    // message.
                    override fun onError(e: Throwable?) {
                        dismissLoading()
                        showToast("${e?.message}")
                    }
                }).launch() //启动图片压缩
    }

    /**
     * Delegates directly to uploadImage with the request whose img holds the compressed local
     * paths.
     */
    private fun submitRequest(feedBackEntity: FeedBackRequest) {
        uploadImage(feedBackEntity)
    }

    /**
     * The picker is limited to JPEG, PNG and BMP, shows 4 columns with a camera tile, receives the
     * current selection, and hands the chosen items to addImages.
     */
    private fun openImagePicker(imageCount: Int) {
        wechatPresenter?.let {
            ImagePicker.withMulti(it).setMaxCount(imageCount).setColumnCount(4).setSinglePickImageOrVideoType(true).mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                    .setVideoSinglePick(false).setDefaultOriginal(false).setPreview(true).setPreviewVideo(true).cropSaveInDCIM(false).showCamera(true)
                    .setLastImageList(selectedImages).pick(this@FeedBackActivityI18N, object : OnImagePickCompleteListener2 {
                        override fun onPickFailed(error: PickerError) {}
                        override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                            addImages(items)
                        }
                    })
        }
    }

    /**
     * Runs in two stages. First presigned URLs are requested for the local paths in img, then
     * those files are uploaded with the URLs. When every file succeeds, img is replaced by the
     * uploaded URLs and the request is sent. A failure at either stage ends loading with the
     * file_upload_failed toast.
     */
    private fun uploadImage(feedBackEntity: FeedBackRequest) {
        val uploadDownloadManager = UploadDownloadManager.getInstance()
        uploadDownloadManager.requestPreSignUrls(feedBackEntity.img, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
            override fun onError(error: String) {
                dismissLoading()
                showToastResource(R.string.file_upload_failed)
            }

            override fun onSuccess(response: ApiResponse<List<LockStorageSpaceResponse>>) {
                val urls = response.data
                uploadDownloadManager.uploadFiles(urls, feedBackEntity.img, object : UploadBatchListener {
                    override fun onFilesResult(allSuccess: Boolean, failedFiles: List<UploadFailBean>, successFiles: List<UploadSuccessBean>) {
                        dismissLoading()
                        showToastResource(R.string.file_upload_failed)
                    }

                    override fun onFilesCompleted(allSuccess: Boolean, successFilePaths: List<UploadSuccessBean>, failedFiles: List<UploadFailBean>) {
                        if (allSuccess) {
                            val strings = ArrayList<String>()
                            successFilePaths.forEach {
                                strings.add(it.url)
                            }
                            feedBackEntity.img = strings
                            mViewModel.feedBackRequest(feedBackEntity, false)
                        } else {
                            dismissLoading()
                            showToastResource(R.string.file_upload_failed)
                        }
                    }
                })
            }
        })
    }

    /**
     * Appends the given items to the selection and then rebuilds the grid to show them.
     */
    private fun addImages(imageItems: ArrayList<ImageItem>) {
        selectedImages.addAll(imageItems)
        refreshImageGrid()
    }

    /**
     * The preview callback returns the resulting list, so the selection is cleared and refilled
     * from it to reflect any removals made in the preview.
     */
    private fun previewImage(index: Int) {
        ImagePicker.preview(this@FeedBackActivityI18N, wechatPresenter,
                selectedImages, index) { images ->
            selectedImages.clear()
            addImages(images)
        }
    }

    /**
     * Rebuilds the grid from scratch. Children are removed, the add button is placed first when
     * fewer than maxImageCount images are selected, and then one thumbnail is added per image in
     * list order. E.g. 2 images give the add button plus 2 thumbnails, and 10 images give 10
     * thumbnails and no add button.
     */
    private fun refreshImageGrid() {
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.isNestedScrollingEnabled = true
        mViewBind.gridLayout.removeAllViews()
        val columns = selectedImages.size
        // A single params object is shared by every thumbnail. Each loop pass sets the same 80f
        // size and 5f left margin through PViewSizeUtils.dp.
        val rowLayoutParams = RelativeLayout.LayoutParams(PViewSizeUtils.dp(this, 80f), PViewSizeUtils.dp(this, 80f))

        if (columns >= maxImageCount) {
            mViewBind.gridLayout.visibility = View.VISIBLE
        } else {
            mViewBind.gridLayout.visibility = View.VISIBLE
            val button = LayoutInflater.from(this@FeedBackActivityI18N).inflate(R.layout.user_center_feed_back_pic_add_i18n, null) as RelativeLayout
            button.layoutParams = ViewGroup.LayoutParams(PViewSizeUtils.dp(this, 80f), PViewSizeUtils.dp(this, 80f))
            // The free slots are computed at click time, so the picker limit matches the selection
            // at that moment.
            button.setOnClickListener { requestStoragePermission(maxImageCount - selectedImages.size) }
            mViewBind.gridLayout.addView(button)
        }
        for (i in 0 until columns) {
            val item = LayoutInflater.from(this@FeedBackActivityI18N).inflate(R.layout.user_center_feed_back_pic_select_i18n, null) as RelativeLayout
            rowLayoutParams.setMargins(PViewSizeUtils.dp(this, 5f), 0, 0, 0)
            item.layoutParams = rowLayoutParams
            bindImageItem(item, i)
            mViewBind.gridLayout.addView(item)
        }
    }

    /**
     * Relies on the item layout holding the image at child 0 and the delete button at child 1. A
     * delete removes the item by position and rebuilds the grid, so all positions are bound again.
     */
    private fun bindImageItem(item: RelativeLayout, position: Int) {
        val imageView = item.getChildAt(0) as ImageView
        val deleteButton = item.getChildAt(1) as ImageView
        val imageItem = selectedImages[position]
        loadImage(imageItem, imageView)
        deleteButton.setOnClickListener {
            selectedImages.removeAt(position)
            refreshImageGrid()
        }
        imageView.setOnClickListener { previewImage(position) }
    }

    /**
     * The image is loaded from uri when present and from path otherwise; both are center-cropped
     * with 20 px rounded corners.
     */
    private fun loadImage(imageItem: ImageItem, imageView: ImageView) {
        if (imageItem.uri != null) {
            Glide.with(this@FeedBackActivityI18N)
                    .load(imageItem.uri)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .into(imageView)
        } else {
            Glide.with(this@FeedBackActivityI18N)
                    .load(imageItem.path)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .into(imageView)
        }
    }

    private fun deleteTempFiles() {
        // A small image is passed through uncompressed, so an output that is an original is kept.
        for (path in compressedOutputs) {
            if (!compressedPaths.contains(path)) {
                File(path).delete()
            }
        }
        // Clearing the list after the deletions means a later successful submit does not try to
        // delete the same files again.
        compressedOutputs.clear()
    }

    /**
     * Confirming the dialog closes the screen; the dialog is cancelable, and cancelling it leaves
     * the screen open.
     */
    private fun showSuccessDialog() {
        DialogBuilder(this@FeedBackActivityI18N)
                .setMessage(getString(R.string.user_center_feed_back_contact_success_title))
                .setCancelable(true)
                .setOnConfirmListener { finish() }
                .show()
    }
}

/*
 * A comment input bar that keeps its send button disabled while the text is empty and lets the
 * user attach up to 10 images. Images come from ImagePicker once storage and camera permissions
 * are granted. They are kept in selectedPics, and every change rebuilds the thumbnail row in
 * gridLayout, where tapping a thumbnail opens a preview and its remove button deletes it. On send,
 * text-only comments go straight to sendCallback. With images, the sources are resolved to file
 * paths, compressed with Luban, given presigned URLs, uploaded, and the uploaded URLs are passed
 * to sendCallback together with the text. The host supplies its callbacks through setCallbacks and
 * clears the bar with reset.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import androidx.core.widget.doAfterTextChanged
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelDetailCommentLayoutBinding
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.publicbean.modelbase.ImagesItem
import drawable.createGradientDrawable as shape
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import ac.cloud.common.ext.formatString as string
import android.Manifest
import com.ypx.imagepicker.utils.PViewSizeUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ModelDetailCommentLayout : ConstraintLayout {

    /**
     * Both constructors inflate the layout immediately, so binding is set by the time any other
     * method runs.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }



    /**
     * Receives the comment text plus either null (no images) or the uploaded image URLs, and stays
     * null until setCallbacks is called.
     */
    private var sendCallback: ((String, List<ImagesItem>?) -> Unit)? = null
    private var clickPicCallback: (() -> Unit)? = null

    private var binding: ModelDetailCommentLayoutBinding? = null
    private var presenter: WeChatPresenter? = null
    /**
     * Cap on the total selection; the picker is opened with the remaining slots, e.g. 3 already
     * selected gives a picker limit of 7.
     */
    private val maxPicCount = 10
    /**
     * Single source for the thumbnails; the indices captured by remove and preview handlers are
     * positions in this list.
     */
    private val selectedPics = ArrayList<ImageItem>()
    /**
     * Absolute paths rebuilt on each submit; compressPath uses their positions for output names,
     * and the compress callback compares its count against this size.
     */
    private val picPaths = arrayListOf<String>()

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.model_detail_comment_layout, this)
        binding = ModelDetailCommentLayoutBinding.bind(inflate)

        binding?.abvSend?.let {
            it.applyButtonStyle(
                title = string(R.string.model_detail_comment_send) ,
                viewStyle = BackgroundStyle.SOLID_COLOR_50_0059FF,
                clickFunction = {
                    submitComment()
                })

        }

        // White background with only the top two corners rounded by 8dp.
        binding?.clContainer?.background = createPlaceholderBackground()

        // The text starts empty, so sending is disabled until the watcher below sees input.
        binding?.abvSend?.isClickable = false

        // Runs after every edit: non-empty text makes the button clickable at full opacity, while
        // empty text disables it and dims it to half alpha.
        binding?.edtComment?.doAfterTextChanged  {
            binding?.abvSend?.run {
                if (!it.isNullOrEmpty()) {
                    isClickable = true
                    alpha = 1f
                } else {
                    isClickable = false
                    alpha = 0.5f
                }
            }
        }


        // Tapping tvImg notifies the host first, then starts the permission and picker flow.
        binding?.tvImg?.setOnClickListener(::handleSendClick)

        presenter = WeChatPresenter()
    }

    private fun handleSendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        clickPicCallback?.invoke()
        // Only the free slots are offered, so the selection never exceeds maxPicCount through this
        // path.
        requestPicPermission(maxPicCount - selectedPics.size)
    }

    /**
     * 加载单个预览图片
     */
    private fun loadPicInto(item: ImageItem, iv: ImageView) {

        // A content uri takes precedence; the path is used only when no uri is set.
        if (item.uri != null)
            Glide.with(this )
                .load(item.uri )
                .transform(CenterCrop(), RoundedCorners(20))
                .into(iv)
        else
            Glide.with(this )
                .load(item.path)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(iv)
    }

    /**
     * Appends, then redraws every thumbnail rather than adding single views.
     */
    private fun addImages(weChatPick: AppCompatActivity, result: ArrayList<ImageItem>) {
        selectedPics.addAll(result)
        refreshPicViews(weChatPick)

    }

    /**
     * 图片预览
     */
    private fun openPreview(weChatPick: AppCompatActivity, position: Int) {
        // This is the same list object as selectedPics, so onPickResult clears and refills the
        // live selection.
        val selected = selectedPics
        ImagePicker.preview(
            weChatPick,
            presenter,
            selected,
            position
        ) {
            result -> onPickResult(selected, weChatPick, result)
        }

    }

    /**
     * Replaces the contents of resultList with result, so after a pick or preview the selection
     * equals exactly what the picker returned.
     */
    private fun onPickResult(
        resultList: ArrayList<ImageItem>,
        weChatPick: AppCompatActivity,
        result: ArrayList<ImageItem>
    ) {
        resultList.clear()
        addImages(weChatPick, result)
    }

    /**
     * 初始化选择的图片列表
     */
    private fun refreshPicViews(weChatPick: AppCompatActivity) {
        binding?.run {
            // All thumbnails are recreated on each call, so every click handler captures a current
            // index.
            gridLayout.isNestedScrollingEnabled = true
            gridLayout.removeAllViews()
            val picCount = selectedPics.size
            // One 80dp square params object is shared by every thumbnail, each with the same 5dp
            // left margin.
            val params = RelativeLayout.LayoutParams(
                PViewSizeUtils.dp(weChatPick, 80f), PViewSizeUtils.dp(
                    weChatPick,
                    80f
                )
            )
            // The row is hidden entirely when nothing is selected.
            if (picCount == 0) {
                gridLayout.visibility = View.GONE
            } else {
                gridLayout.visibility = View.VISIBLE
            }

            for (i in 0 until picCount) {
                // Inflated without a parent, hence the layout params are assigned explicitly
                // before adding.
                val picRoot = LayoutInflater.from(weChatPick)
                    .inflate(R.layout.model_detail_comment_pic_select, null) as ConstraintLayout
                params.setMargins(PViewSizeUtils.dp(weChatPick, 5f), 0, 0, 0)
                picRoot.layoutParams = params
                bindPicItem(weChatPick, picRoot, i)
                gridLayout.addView(picRoot)
            }
        }

    }

    private fun bindPicItem(
        weChatPick: AppCompatActivity,
        picRoot: ConstraintLayout,
        i: Int
    ) {
        // Depends on the item layout's child order: child 0 is the image and child 1 the remove
        // button.
        val pic = picRoot.getChildAt(0) as ImageView
        val picRemove = picRoot.getChildAt(1) as ImageView
        loadPicInto(selectedPics[i], pic)
        // The captured index stays valid because every removal triggers a full rebuild.
        picRemove.setOnClickListener { v ->
            onRemovePicClick(
                i,
                weChatPick,
                v
            )
        }
        pic.setOnClickListener { v -> onPicClick(weChatPick, i, v) }
    }

    private fun onPicClick(weChatPick: AppCompatActivity, i: Int, v: View) {
        openPreview(weChatPick, i)
    }

    private fun onRemovePicClick(i: Int, weChatPick: AppCompatActivity, v: View) {
        // E.g. removing index 1 of three images leaves two, which are redrawn at indices 0 and 1.
        selectedPics.removeAt(i)
        refreshPicViews(weChatPick)
    }


    /**
     * 图片选择
     */
    private fun openWeChatPicker(weChatPick: AppCompatActivity, maxCount: Int) {
        val selected = selectedPics
        presenter?.run {
            // Multi-pick limited to maxCount images of JPEG, PNG or BMP, with camera entry and
            // preview, seeded with the current selection.
            ImagePicker.withMulti(this)
                .setMaxCount(maxCount)
                .setColumnCount(4)
                .setSinglePickImageOrVideoType(true)
                .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                .setVideoSinglePick(false)
                .setDefaultOriginal(false)
                .setPreview(true)
                .setPreviewVideo(true)
                .cropSaveInDCIM(false)
                .showCamera(true)
                .setLastImageList(selected)
                .pick(weChatPick, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        // The picker's result replaces the whole selection.
                        onPickResult(selected, weChatPick, items)

                    }

                    // Failures are ignored, leaving the selection unchanged.
                    override fun onPickFailed(error: PickerError) {
                    }
                })
        }

    }

    /**
     * Does nothing unless the context is a BaseActivity; camera permission is checked only after
     * storage permission succeeds, and the picker opens only after camera permission succeeds.
     */
    private fun requestPicPermission(maxCount: Int) {
        (context as? BaseActivity<*, *>)?.run {
            requestStoragePermissions(getStorePermissionInfo()) {
                checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permission: String) {
                        // this@run is the activity, used as the host for the picker and the
                        // thumbnail inflation.
                        openWeChatPicker(this@run, maxCount)
                    }
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun reset() {
        binding?.run {
            gridLayout.removeAllViews()
            edtComment.setText("")
        }
        selectedPics.clear()
        picPaths.clear()
    }

    fun setCallbacks(
        clickPicCallback: () -> Unit,
        sendCallback: (String, List<ImagesItem>?) -> Unit,
    ) {

        this.sendCallback = sendCallback
        this.clickPicCallback = clickPicCallback
        // Puts the cursor in the input once the callbacks are installed.
        binding?.edtComment?.requestFocus()
    }

    private fun createPlaceholderBackground(): GradientDrawable = shape {
        setSolidColor(color(R.color.white))
        corners {
            topLeft = (dp(8f)).toFloat()
            topRight = (dp(8f)).toFloat()
        }
    }

    private fun uploadImageFiles(images: ArrayList<String>) {
        val uploader = UploadDownloadManager.getInstance()
        // Two stages: presigned URLs are requested for the compressed paths, then the files are
        // uploaded against response.data.
        uploader.requestPreSignUrls(images, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
            override fun onError(errorMsg: String) {
                ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                showToastResource(R.string.file_upload_failed)
            }

            override fun onSuccess(
                response: ApiResponse<List<LockStorageSpaceResponse>>,
            ) {

                uploader.uploadFiles(
                    response.data, images,
                    object : UploadBatchListener {

                        // Whatever its arguments, this callback dismisses the loading indicator
                        // and shows the upload-failed toast.
                        override fun onFilesResult(
                            allSuccess: Boolean,
                            fails: List<UploadFailBean>,
                            success: List<UploadSuccessBean>,
                        ) {
                            ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                            showToastResource(R.string.file_upload_failed)
                        }


                        override fun onFilesCompleted(
                            allSuccess: Boolean, data: List<UploadSuccessBean>,
                            fails: List<UploadFailBean>,
                        ) {
                            // Only a fully successful batch is sent; URLs are wrapped in data
                            // order and paired with the text as it reads at this moment.
                            if (allSuccess) {
                                val list = ArrayList<ImagesItem>()
                                for (item in data) {
                                    list.add(ImagesItem(item.url))
                                }
                                sendCallback?.invoke(binding?.edtComment?.text.toString(), list)

                            } else {
                                ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                                showToastResource(R.string.file_upload_failed)
                            }
                        }
                    })
            }
        })

    }

    private fun submitComment() {
        ((context ) as? BaseActivity<*, *>)?.showLoading()
        // With no images, the text is sent at once with null for the image list.
        if (selectedPics.isEmpty()) {

            sendCallback?.invoke(binding?.edtComment?.text.toString(), null )

        } else {
            picPaths.clear()
            for (item in selectedPics) {
                // Each selected uri is turned into an absolute path for Luban.
                picPaths.add(FileProviderKtUtils.getFileAbsolutePath(context, item.uri).toString())
            }

            compressImages()

        }
    }

    private fun compressImages() {
        val list = ArrayList<String>()
        Luban.with(context)
            .load(picPaths)
            .ignoreBy(300)
            .setTargetDir(context.externalCacheDir?.absolutePath)
            .setRenameListener {
                return@setRenameListener compressPath(it)
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Called once per finished file; e.g. with three sources, the third success makes
                // the counts equal and starts the upload.
                override fun onSuccess(file: File) {
                    list.add(file.absolutePath)
                    if (picPaths.size == list.size) {
                        if (picPaths.size > 0) {
                            uploadImageFiles(list)
                        } else {
                            sendCallback?.invoke(binding?.edtComment?.text.toString(), null )

                        }
                    }
                }

                // After an error the collected count can no longer reach picPaths.size, so no
                // upload starts for this batch.
                override fun onError(e: Throwable?) {
                    ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                    showToast(e?.message.toString())
                }
            }).launch()
    }

    /**
     * Prefixes the original file name with its source index, e.g. "/x/photo.jpg" at index 2
     * becomes "2_photo.jpg", so same-named sources do not collide.
     */
    private fun compressPath(source: String) = "${picPaths.indexOf(source)}_${FileUtils.getFileName(source)}"

}

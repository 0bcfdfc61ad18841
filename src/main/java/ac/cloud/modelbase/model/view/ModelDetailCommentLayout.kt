package ac.cloud.modelbase.model.view

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.ext.onTextChanged
import ac.cloud.common.ext.toast
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.updownload.FileUploader
import ac.cloud.common.updownload.UploadListener
import ac.cloud.common.updownload.UploadResultListener
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelDetailCommentLayoutBinding
import ac.cloud.publicbean.main.data.UploadFailBean
import ac.cloud.publicbean.main.data.UploadSuccessBean
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.publicbean.modelbase.ImagesItem
import ac.cloud.uikit.ext.ButtonStyle
import ac.cloud.uikit.ext.bindButton
import ac.cloud.uikit.ext.color
import dimen.dp
import ac.cloud.uikit.ext.string
import android.Manifest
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
import de.e_2
import de.f_2
import java.io.File
import z2.g0_2
import z2.k_2

class ModelDetailCommentLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }



    /**
     * Receives the comment text and the uploaded image URLs, or null when no picture is attached.
     */
    private var sendCallback: ((String, List<ImagesItem>?) -> Unit)? = null
    private var clickPicCallback: (() -> Unit)? = null

    private var binding: ModelDetailCommentLayoutBinding? = null
    private var presenter: WeChatPresenter? = null
    private val maxPicCount = 10
    private val selectedPics = ArrayList<ImageItem>()
    private val picPaths = arrayListOf<String>()

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.model_detail_comment_layout, this)
        binding = ModelDetailCommentLayoutBinding.bind(inflate)

        binding?.sendButton?.let {
            bindButton(btn = it,
                label = string(R.string.model_detail_comment_send) ,
                style = ButtonStyle.SOLID_COLOR_50_0059FF,
                click = {
                    submitComment()
                })

        }

        binding?.container?.background = createPlaceholderBackground()

        // Send stays disabled until the text is non-empty, so pictures alone cannot enable it.
        // Whitespace-only text does enable it.
        binding?.sendButton?.isClickable = false

        binding?.commentEditText?.onTextChanged  {
            binding?.sendButton?.run {
                if (it.isNotEmpty()) {
                    isClickable = true
                    alpha = 1f
                } else {
                    isClickable = false
                    alpha = 0.5f
                }
            }
        }


        binding?.imageText?.setOnClickListener(::handleSendClick)

        presenter = WeChatPresenter()
    }

    private fun handleSendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        clickPicCallback?.invoke()
        // Only the remaining slots are offered to the picker. With 3 pictures already chosen, the
        // picker allows 10 - 3 = 7 more.
        requestPicPermission(maxPicCount - selectedPics.size)
    }

    /**
     * 加载单个预览图片
     */
    private fun loadPicInto(item: ImageItem, iv: ImageView) {

        if (item.f() != null)
            Glide.with(this )
                .load(item.f() )
                .transform(k_2(), g0_2(20))
                .into(iv)
        else
            Glide.with(this )
                .load(item.path)
                .transform(k_2(), g0_2(20))
                .into(iv)
    }

    private fun addImages(weChatPick: AppCompatActivity, result: ArrayList<ImageItem>) {
        selectedPics.addAll(result)
        refreshPicViews(weChatPick)

    }

    /**
     * 图片预览
     */
    private fun openPreview(weChatPick: AppCompatActivity, position: Int) {
        val selected = selectedPics
        q8.a_2.e(
            weChatPick,
            presenter,
            selected,
            position
        ) {
            // selected is the same list as selectedPics, so clearing it and adding result makes
            // the preview's returned items replace the current selection.
            result -> onPickResult(selected, weChatPick, result)
        }

    }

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
            gridLayout.isNestedScrollingEnabled = true
            // Every change rebuilds the thumbnails from scratch, one view per entry in
            // selectedPics.
            gridLayout.removeAllViews()
            val picCount = selectedPics.size
            val params = RelativeLayout.LayoutParams(
                y8.h_2.a(weChatPick, 80f), y8.h_2.a(
                    weChatPick,
                    80f
                )
            )
            // An empty selection hides the grid so it takes no space.
            if (picCount == 0) {
                gridLayout.visibility = View.GONE
            } else {
                gridLayout.visibility = View.VISIBLE
            }

            for (i in 0 until picCount) {
                val picRoot = LayoutInflater.from(weChatPick)
                    .inflate(R.layout.model_detail_comment_pic_select, null) as ConstraintLayout
                params.setMargins(y8.h_2.a(weChatPick, 5f), 0, 0, 0)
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
        val pic = picRoot.getChildAt(0) as ImageView
        val picRemove = picRoot.getChildAt(1) as ImageView
        loadPicInto(selectedPics[i], pic)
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

    /**
     * Each thumbnail captured its index when it was bound, so the whole grid is rebuilt after a
     * removal to give the remaining thumbnails their new positions.
     */
    private fun onRemovePicClick(i: Int, weChatPick: AppCompatActivity, v: View) {
        selectedPics.removeAt(i)
        refreshPicViews(weChatPick)
    }


    /**
     * 图片选择
     */
    private fun openWeChatPicker(weChatPick: AppCompatActivity, maxCount: Int) {
        val selected = selectedPics
        presenter?.run {
            q8.a_2.n(this)
                .k(maxCount)
                .i(4)
                .l(true)
                .f(r8.c_2.JPEG, r8.c_2.PNG, r8.c_2.BMP)
                .j(false)
                .n(false)
                .r(true)
                .m(true)
                .q(false)
                .p(true)
                .o(selected)
                .g(weChatPick, object : u8.d_2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        addImages(weChatPick, items)

                    }

                    override fun onPickFailed(error: r8.d_2) {
                    }
                })
        }

    }

    /**
     * The picker opens only if the context is a BaseActivity and both storage and camera
     * permission are granted. Otherwise the click does nothing.
     */
    private fun requestPicPermission(maxCount: Int) {
        (context as? BaseActivity<*, *>)?.run {
            requestStoragePermissions(storePermissionInfo) {
                checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
                    override fun onRequestPermissionSuccess(permission: String) {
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
            commentEditText.setText("")
        }
        // Clears the selection and the paths so the next comment starts without pictures.
        selectedPics.clear()
        picPaths.clear()
    }

    fun setCallbacks(
        clickPicCallback: () -> Unit,
        sendCallback: (String, List<ImagesItem>?) -> Unit,
    ) {

        this.sendCallback = sendCallback
        this.clickPicCallback = clickPicCallback
        // Setting the callbacks also moves focus to the comment field.
        binding?.commentEditText?.requestFocus()
    }

    private fun createPlaceholderBackground(): GradientDrawable = c0.c {
        h(color(R.color.white))
        c {
            g(dp(8f))
            h(dp(8f))
        }
    }

    private fun uploadImageFiles(images: ArrayList<String>) {
        val uploader = FileUploader.instance()
        // Uploading has two phases: upload() returns a response list, which uploadWithResponse()
        // then pairs with the same paths to do the transfer.
        uploader.upload(images, object : UploadListener<MutableList<LockStorageSpaceResponse>> {
            override fun onError(errorMsg: String) {
                ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                toast(R.string.file_upload_failed)
            }

            override fun onSuccess(
                response: MutableList<LockStorageSpaceResponse>,
            ) {

                uploader.uploadWithResponse(
                    response, images,
                    object : UploadResultListener {

                        override fun onFinished(
                            allSuccess: Boolean,
                            fails: MutableList<UploadFailBean>,
                            success: MutableList<UploadSuccessBean>,
                        ) {
                            ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                            // This toast runs whenever onFinished is reported, regardless of
                            // allSuccess.
                            toast(R.string.file_upload_failed)
                        }


                        override fun onCompleted(
                            allSuccess: Boolean, data: MutableList<UploadSuccessBean>,
                            fails: MutableList<UploadFailBean>,
                        ) {
                            // A single failed file drops the whole send. Successful uploads are
                            // not passed on and the loading state is dismissed.
                            if (allSuccess) {
                                val list = ArrayList<ImagesItem>()
                                for (item in data) {
                                    list.add(ImagesItem(item.url))
                                }
                                // URLs are passed in the order of data. The loading shown in
                                // submitComment is not dismissed on this path.
                                sendCallback?.invoke(binding?.commentEditText?.text.toString(), list)

                            } else {
                                ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                                toast(R.string.file_upload_failed)
                            }
                        }
                    })
            }
        })

    }

    private fun submitComment() {
        ((context ) as? BaseActivity<*, *>)?.showLoading()
        // Without pictures, the text is sent at once with null images and skips compression and
        // upload.
        if (selectedPics.isEmpty()) {

            sendCallback?.invoke(binding?.commentEditText?.text.toString(), null )

        } else {
            // Paths are rebuilt on every submit so that a repeated send does not carry over paths
            // from an earlier attempt.
            picPaths.clear()
            for (item in selectedPics) {
                picPaths.add(FileProviderKtUtils.getFileAbsolutePath(context, item.f()).toString())
            }

            compressImages()

        }
    }

    private fun compressImages() {
        val list = ArrayList<String>()
        e_2.j(context)
            .n(picPaths)
            .i(300)
            .q(context.externalCacheDir?.absolutePath)
            .p {
                return@p compressPath(it)
            }
            .o(object : f_2 {
                override fun onStart() {
                }

                override fun a(file: File) {
                    list.add(file.absolutePath)
                    // The compressor calls a() once per output file, so the upload starts only
                    // after every picked picture has produced a file. With 3 pictures, the first
                    // two calls only append, and the third triggers the upload of all 3 paths.
                    if (picPaths.size == list.size) {
                        if (picPaths.size > 0) {
                            uploadImageFiles(list)
                        } else {
                            sendCallback?.invoke(binding?.commentEditText?.text.toString(), null )

                        }
                    }
                }

                // Any compression error ends the send and shows the throwable's message.
                override fun onError(e: Throwable?) {
                    ((context ) as? BaseActivity<*, *>)?.dismissLoading()
                    toast(e?.message.toString())
                }
            }).j()
    }

    private fun compressPath(source: String) = FileUtils.getFileName(source)

}

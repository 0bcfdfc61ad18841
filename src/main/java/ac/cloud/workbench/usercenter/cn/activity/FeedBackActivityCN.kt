/*
 * Runs a feedback screen where the user types up to 400 characters, gives a contact pre-filled
 * from the cached user, and attaches up to ten images. On submit without images, the request goes
 * straight to the view model. With images, each image's absolute path is collected, compressed
 * with Luban into the external cache directory, uploaded through FileUploader after a credential
 * fetch, and the returned URLs replace the request's image list before submitFeedBack.
 * createObserver handles the result: success deletes compressed outputs and shows a dialog that
 * closes the screen, and failure shows the server message. The grid, picker, preview and delete
 * handlers all edit selectedImages, and each edit is followed by refreshImageGrid to rebuild the
 * tiles.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.hideView
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterFeedBackActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.FeedBackViewModel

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
import android.widget.TextView

import core.app.base.dialog.AlertDialogBuilder
import core.app.base.util.ToastUtil
import core.app.base.network.ext.ResultDispatcher
import core.app.base.network.service.upload.CredentialListener
import core.app.base.network.service.upload.FileUploader
import core.app.base.network.service.upload.UploadCallback
import core.app.base.network.service.upload.UploadFailure
import core.app.base.network.service.upload.UploadSuccess
import core.app.base.network.service.upload.UploadType

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem

import h.c.a.a.m_2
import h.r.a.c.c_2
import h.r.a.e.e_2
import h.r.a.h.h_2

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/user/FeedBackActivity")
class FeedBackActivityCN : BaseActivity<FeedBackViewModel, UserCenterFeedBackActivityCnBinding>() {

    /**
     * Created on first use in initView, where it is bound to the commit button and the feedback
     * text field.
     */
    private val textWatcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }
    /**
     * Read from CacheUtil in initView and used only to pre-fill the contact field.
     */
    private var user: User? = null
    /**
     * Cap enforced by the LengthFilter on signEdt and used as the denominator of the counter, e.g.
     * 37/400.
     */
    private val maxLength = 400
    /**
     * Limit on attached images: refreshImageGrid omits the add tile once the selection reaches it
     * and otherwise asks the picker for the remaining slots, e.g. 3 selected gives a limit of 7.
     */
    private val maxCount = 10
    /**
     * Created in initView and passed to both the picker and the preview, so it must exist before
     * either is opened.
     */
    private var presenter: WeChatPresenter? = null
    private val selectedImages = ArrayList<ImageItem>() // 选中的图片
    /**
     * Rebuilt from selectedImages on each submit; its size tells the compress callback how many
     * results to wait for.
     */
    private val compressedPaths = ArrayList<String>() // 选中的图片 压缩过程需要的数据
    /**
     * Collects compressed output paths across attempts until deleteCompressedFiles runs after a
     * successful submit.
     */
    private val compressedOutputs = ArrayList<String>() // 压缩生成的文件


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.mine_holder_feedback)
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        mViewBind.toolbar.backBtn.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.moreBtn.setBackgroundResource(R.drawable.user_center_feed_back_more)
        mViewBind.toolbar.moreBtn.visibility = View.VISIBLE
        mViewBind.toolbar.moreBtn.setOnClickListener {
            ARouter.getInstance().build("/user/FeedBackResultListActivity").navigation()
        }
        // Prepends a red asterisk to the content title to mark the text as required.
        mViewBind.contentTitleText.text = Html.fromHtml("<font color = \"#FF0000\">*</font>" + getString(R.string.user_center_feed_back_title_content))
        // 点击其他区域 隐藏软键盘
        mViewBind.layoutWindow.setOnClickListener {
            dismissInput()
        }
        // The inner layout gets the same handler, so a tap on either container clears focus.
        mViewBind.layout.setOnClickListener {
            dismissInput()
        }

        presenter = WeChatPresenter()
        // 最大长度
        mViewBind.signEdt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                maxLength
            )
        )

        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field after the length filter has run, so the counter never passes
                // 400/400.
                mViewBind.signMaxText.text = "${mViewBind.signEdt.text.length}/$maxLength"
            }
        })

        // While the text box can still scroll up or down, the parent is told not to intercept
        // touches, so a drag scrolls the text instead of the page, and the hold is released on
        // ACTION_UP; returning false keeps normal EditText handling.
        mViewBind.signEdt.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                mViewBind.signEdt.let {
                    val canVerticalScroll = it.canScrollVertically(-1)
                    if (canVerticalScroll || it.canScrollVertically(1)) {
                        v?.parent?.requestDisallowInterceptTouchEvent(true)
                        if (event?.action == MotionEvent.ACTION_UP) {
                            v?.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                return false
            }

        })
        // Ties the commit button to the feedback text field through the helper.
        textWatcherHelper.setButtonView(mViewBind.commitButton)
            .addViews(
                arrayOf<TextView>(
                    mViewBind.signEdt
                )
            )

        // 设置默认输入邮箱
        user = CacheUtil.getUser()
        // Email takes priority over mobile; if both are empty, the contact field keeps its layout
        // default.
        if (user!!.user_email.isNotEmpty()) {
            mViewBind.inputContact.text =
                Editable.Factory.getInstance().newEditable(user!!.user_email)
        } else if (user!!.mobile.isNotEmpty()){
            mViewBind.inputContact.text =
                Editable.Factory.getInstance().newEditable(user!!.mobile)
        }

        // First draw; with nothing selected, the grid shows only the add tile.
        refreshImageGrid()

        mViewBind.commitButton.setOnClickListener(object : h.c.a.a.g_2() {
            override fun c(view: View?) {
                // Loading stays visible until a result, compression error or upload failure path
                // calls dismissLoading.
                showLoading()
                val request = FeedBackRequest().apply {
                    content = mViewBind.signEdt.text.toString()
                    username = mViewBind.inputContact.text.toString()
                }
                // Without images, the request is submitted at once with an empty image list and
                // skips compression and upload.
                if (selectedImages.isEmpty()) {
                    request.img = ArrayList()
                    mViewModel.submitFeedBack(request, false)
                } else {
                    // Cleared first, so a repeated submit does not count paths left from an
                    // earlier attempt.
                    compressedPaths.clear()
                    selectedImages.forEach {
                        compressedPaths.add(
                            FileProviderKtUtils.getFileAbsolutePath(this@FeedBackActivityCN, it.f()).toString()
                        )
                    }
                    compressAndUpload(request)
                }
            }
        })

    }

    private fun dismissInput() {
        mViewBind.signEdt.clearFocus()
        mViewBind.inputContact.clearFocus()
        hideView(mViewBind.layoutWindow)
    }

    /**
     * 删除压缩生成的文件
     * */
    private fun deleteCompressedFiles() {
        // Luban can return a source file unchanged, for example one under the 300 KB ignore size.
        // Any output equal to an input path is therefore kept, so the user's own image is not
        // deleted; the rest are removed and the list is emptied.
        compressedOutputs.forEach {
            if (!compressedPaths.contains(it)) {
                File(it).delete()
            }
        }
        compressedOutputs.clear()
    }

    /**
     * Expects the inflated select layout to hold the thumbnail as child 0 and the delete button as
     * child 1.
     */
    private fun bindPicItem(it: RelativeLayout, index: Int) {
        val ivPic = it.getChildAt(0) as ImageView
        val ivDelete = it.getChildAt(1) as ImageView
        loadImage(selectedImages[index], ivPic)
        ivDelete.setOnClickListener {
            // Removing by index and then rebuilding the whole grid gives every remaining tile a
            // fresh index.
            selectedImages.removeAt(index)
            refreshImageGrid()
        }
        ivPic.setOnClickListener {
            previewImage(index)
        }
    }

    /**
     * Compresses every path in compressedPaths and, once all outputs are in, hands the request
     * with local file paths to uploadFeedBack.
     */
    private fun compressAndUpload(request: FeedBackRequest) {
        val files = arrayListOf<String>()
        // Under Luban's ignoreBy rule, images below 300 KB are returned without compression.
        Luban.with(this)
            .load(compressedPaths)
            .ignoreBy(300)
            .setTargetDir(externalCacheDir?.absolutePath)
            .setRenameListener {
                // Each output file is named by m_2.g applied to the source path.
                return@setRenameListener m_2.g(it)
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Runs once per image. files gathers outputs in completion order, and the request
                // moves on only when its size equals compressedPaths, e.g. on the third success of
                // three.
                override fun onSuccess(file: File) {
                    files.add(file.absolutePath)
                    compressedOutputs.add(file.absolutePath)
                    if (compressedPaths.size == files.size) {
                        request.img = files
                        if (compressedPaths.size > 0) {
                            uploadFeedBack(request)
                        } else {
                            mViewModel.submitFeedBack(request, false)
                        }
                    }
                }

                // Ends loading and shows the message; when the throwable or its message is null,
                // toString yields the text null.
                override fun onError(e: Throwable?) {
                    dismissLoading()
                    ToastUtil.showErrorMessage(e?.message.toString())
                }

            }).launch()
    }

    /**
     * 显示图片
     *
     * */
    private fun loadImage(item: ImageItem, imageView: ImageView) {
        // Loads f() when it is non-null and falls back to path otherwise, both center-cropped with
        // 20 px rounded corners.
        if (item.f() != null) {
            Glide.with(this)
                .load(item.f())
                .transform(CenterCrop(), RoundedCorners(20))
                .into(imageView)
        }else{
            Glide.with(this)
                .load(item.path)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(imageView)
        }
    }

    /**
     * 选取图片，先设置最大可选数
     * */
    private fun requestPermissionsAndPick(maxNum: Int) {
        // Asks for storage first and for the camera only after storage is granted; the picker
        // opens only when both callbacks report success.
        checkAndRequestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object :
                RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    // 相机权限
                    checkAndRequestPermission(
                        Manifest.permission.CAMERA,
                        object :
                            RequestPermissionResultListener {

                            override fun onRequestPermissionSuccess(permission: String) {
                                pickImages(maxNum)
                            }
                        })

                }

            })
    }

    /**
     * Appends rather than replaces, so picks from several picker sessions add up.
     */
    private fun addImages(items: ArrayList<ImageItem>) {
        selectedImages.addAll(items)
        refreshImageGrid()
    }

    private fun previewImage(index: Int) {
        // The preview callback replaces the whole selection with the list the preview returns,
        // then rebuilds the grid.
        ImagePicker.preview(this, presenter, selectedImages, index, object : e_2 {
            override fun h(items: ArrayList<ImageItem>) {
                selectedImages.clear()
                addImages(items)
            }
        })
    }

    /**
     * 刷新图片列表
     * */
    private fun refreshImageGrid() {
        // Removes every tile and rebuilds: an add tile first when below maxCount, then one tile
        // per image. For example, 10 selected gives ten image tiles and no add tile.
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.isNestedScrollingEnabled = true
        mViewBind.gridLayout.removeAllViews()
        var resId: Int
        val count = selectedImages.size
        // One params object is reused for every image tile, each getting the same left margin.
        val layoutParams = RelativeLayout.LayoutParams(
            h_2.a(this, 80f),
            h_2.a(this, 80f)
        )
        if (count >= maxCount) {
            mViewBind.gridLayout.visibility = View.VISIBLE
        } else {
            mViewBind.gridLayout.visibility = View.VISIBLE
            resId = R.layout.user_center_feed_back_pic_add_cn
            var imageLayout = LayoutInflater.from(this).inflate(resId, null) as RelativeLayout
            imageLayout.layoutParams = ViewGroup.LayoutParams(
                h_2.a(this, 80f),
                h_2.a(this, 80f)
            )
            imageLayout.setOnClickListener {
                // The remaining slot count is read at click time, so it reflects the current
                // selection.
                requestPermissionsAndPick(maxCount - selectedImages.size)
            }
            mViewBind.gridLayout.addView(imageLayout)
        }
        for (i in 0 until count) {
            resId = R.layout.user_center_feed_back_pic_select_cn
            var imageLayout = LayoutInflater.from(this).inflate(resId, null) as RelativeLayout
            layoutParams.setMargins(h_2.a(this, 5f), 0, 0, 0)
            imageLayout.layoutParams = layoutParams
            bindPicItem(imageLayout, i)
            mViewBind.gridLayout.addView(imageLayout)
        }
    }

    /**
     * Works in two stages: fetch credentials for the FEEDBACK upload type, then upload every path
     * in request.img with them.
     */
    private fun uploadFeedBack(request: FeedBackRequest) {
        val uploader = FileUploader.getInstance()
        uploader.upload(UploadType.FEEDBACK.value, object : CredentialListener<h.p.c.a.a.g_2>{
            override fun onSuccess(credentials: h.p.c.a.a.g_2) {
                uploader.uploadFiles(credentials, request.img, object : UploadCallback{
                    // Any failure reported here ends the flow with the generic upload error,
                    // whatever succeeded.
                    override fun onFailure(
                        allSuccess: Boolean,
                        failList: MutableList<UploadFailure>,
                        successList: MutableList<UploadSuccess>
                    ) {
                        dismissLoading()
                        ToastUtil.showError(R.string.file_upload_failed)
                    }

                    override fun onComplete(allSuccess: Boolean, successList: MutableList<UploadSuccess>, failList: MutableList<UploadFailure>) {
                        // Only a full success proceeds; the returned URLs replace the local paths
                        // in request.img, in successList order, before submission.
                        if (allSuccess) {
                            val urls = arrayListOf<String>()
                            successList.apply {
                                (0 until size).forEach { index ->
                                    urls.add(get(index).url)
                                }
                            }
                            request.img = urls
                            mViewModel.submitFeedBack(request, false)
                        } else {
                            dismissLoading()
                            ToastUtil.showError(R.string.file_upload_failed)
                        }
                    }
                })
            }

            // A credential failure ends loading with the same generic upload error, and no file is
            // sent.
            override fun onFailure(errorMsg: String) {
                dismissLoading()
                ToastUtil.showError(R.string.file_upload_failed)
            }
        })
    }

    private fun pickImages(maxNum: Int) {
        // maxNum caps how many more images this session may add, and the current selection is
        // handed to the builder; picked items are appended through addImages.
        ImagePicker.o(presenter!!)
            .o(maxNum)
            .l(4)
            .p(true)
            .i(
                c_2.JPEG, c_2.PNG,
                c_2.BMP
            )
            .m(false)
            .r(false)
            .x(true)
            .q(true)
            .v(false)
            .t(true)
            .s(selectedImages)
            .j(this, object : h.r.a.e.d_2 {

                override fun h(items: ArrayList<ImageItem>) {
                    addImages(items)
                }

                override fun d(error: h.r.a.c.d_2) {
                }
            })
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // On success, compressed files are deleted before the dialog appears. On failure, they
            // are kept and loading ends with the server message.
            submitResult.observe(this@FeedBackActivityCN, {
                ResultDispatcher.dispatch(
                    this@FeedBackActivityCN, it, { data ->
                        deleteCompressedFiles()
                        dismissLoading()
                        showSuccessDialog()
                    }, { err ->
                        dismissLoading()
                        ToastUtil.showErrorMessage(err.message)
                    }
                )
            })
        }
    }

    private fun showSuccessDialog() {
        // Cancelable, so dismissing the dialog leaves the screen open; only the positive button
        // finishes it.
        AlertDialogBuilder(this)
            .setTitle(getString(R.string.user_center_feed_back_contact_success_title))
            .setCancelable(true)
            .setPositiveButton {
                finish()
            }
            .show()
    }
}

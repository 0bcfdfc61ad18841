package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideSoftKeyboard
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

import cloud.app.core.dialog.AlertDialogBuilder
import cloud.app.core.toast.ToastUtil
import cloud.app.core.net.result.ResultDispatcher
import cloud.app.core.net.model.ErrorInfo
import ac.cloud.workbench.searchModelCN.activity.CredentialsCallback
import cloud.app.core.net.model.upload.UploadFailItem
import cloud.app.core.net.model.upload.UploadListener
import cloud.app.core.net.model.upload.UploadSuccessItem
import cloud.app.core.net.model.upload.UploadType
import cloud.app.core.net.model.upload.service.UploadService
import ac.cloud.common.jetpackmvvm.network.ApiResult

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem

import h.r.a.c.c_2
import h.r.a.e.d_2
import h.r.a.h.h_2

import java.io.File
import java.util.ArrayList

import r.a.a.e_2
import r.a.a.f_2

@Route(path = "/searchModelCN/ModelReportCNActivity")
class ModelReportCNActivity : BaseActivity<SearchModelCNViewModel, SearchModelReportCnActivityBinding>() {
    /**
     * Filled from the route parameter "modelId" and sent as portal_post_id.
     */
    @Autowired(name = "modelId")
    @JvmField
    var modelId = ""

    private val maxPicCount = 10
    private val maxTextLength = 1000

    private val picList = ArrayList<ImageItem>()
    private val deletePaths = ArrayList<String>()
    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        mViewModel.reportModelLiveData.observe(this, { onReportResult(it) })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleTv.text = getString(R.string.common_report)
        mViewBind.toolbar.backBtn.setOnClickListener { onBackClick(it) }
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        // The red asterisk marks the detail text as required.
        mViewBind.contentTitle.text = Html.fromHtml( "<font color = \"#FF0000\">*</font>" + getString(R.string.search_report_detail))

        mViewBind.llWindow.setOnClickListener { onLayoutClick(it) }
        mViewBind.rootLayout.setOnClickListener { onRootClick(it) }

        presenter = WeChatPresenter()

        // This cap matches the counter below, e.g. "25/1000" after 25 characters.
        mViewBind.signEdt.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                mViewBind.countTv.text = "${mViewBind.signEdt.text.length}/$maxTextLength"
            }
        })
        mViewBind.signEdt.setOnTouchListener { v, motionEvent -> onSignTouch(v, motionEvent) }

        textWatcherHelper.setButtonView(mViewBind.submitBtn).addViews(mViewBind.signEdt)

        val user = CacheUtil.user
        this.user = user
        // Throws if no user is cached. Email takes priority over mobile, and if both are empty the
        // contact field stays blank.
        if (user!!.user_email.isNotEmpty()) {
            mViewBind.contactEdt.setText(Editable.Factory.getInstance().newEditable(user.user_email))
        } else if (user.mobile.isNotEmpty()) {
            mViewBind.contactEdt.setText(Editable.Factory.getInstance().newEditable(maskMobile(user.mobile)))
        }

        refreshPicGrid()

        mViewBind.submitBtn.setOnClickListener(object : h.c.a.a.g_2() {
            override fun c(view: View?) {
                // From here, every ending path must dismiss this loading: onReportResult, each
                // upload failure branch and the onError callback.
                showLoading()
                val request = ReportModelRequest().apply {
                    content = mViewBind.signEdt.text.toString()
                    username = mViewBind.contactEdt.text.toString()
                    portal_post_id = modelId
                }

                // With no pictures the report goes out directly with an empty img list, skipping
                // both the file step and the upload.
                if (picList.isEmpty()) {
                    request.img = ArrayList()
                    mViewModel.reportModel(request)
                } else {
                    // Every picked image's absolute path is collected here. These paths are the
                    // inputs to compressImages and are the files deleted by deleteLocalPics after
                    // a successful report.
                    picList.forEach {
                        deletePaths.add(FileProviderKtUtils.getFileAbsolutePath(this@ModelReportCNActivity, it.f()).toString())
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
     * While the text can scroll either way, the parent is told not to intercept, so a drag scrolls
     * the text instead of the page. Interception is allowed again on ACTION_UP. Returning false
     * lets the EditText still handle the touch.
     */
    private fun onSignTouch(v: View?, event: MotionEvent?): Boolean {
        val b1 = mViewBind.signEdt.canScrollVertically(-1)
        val b2 = mViewBind.signEdt.canScrollVertically(+1)
        if (b1 || b2) {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return false
    }

    private fun onAddPicClick(v: View) {
        // Only the remaining slots are requested, so the total never goes beyond maxPicCount.
        requestStoragePermission(maxPicCount - picList.size)
    }

    /**
     * Each index is captured when its tile is bound. The grid is rebuilt after every removal so
     * the captured indices match picList again.
     */
    private fun onDeletePicClick(index: Int, v: View) {
        picList.removeAt(index)
        refreshPicGrid()
    }

    private fun onPreviewPicClick(index: Int, v: View) {
        previewPics(index)
    }

    private fun onReportSuccess() {
        // The caller receives RESULT_OK with extra "data" set to true only after the thank-you
        // dialog is confirmed.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", true))
        finish()
    }

    private fun deleteLocalPics() {
        deletePaths.forEach {
            File(it).delete()
        }
    }

    private fun loadPic(item: ImageItem, view: ImageView) {
        if (item.f() == null) {
            Glide.with(this)
                .load(item.path)
                .transform(h.d.a.o.r.d.i_2(), RoundedCorners(20))
                .into(view)
        } else {
            Glide.with(this)
                .load(item.f())
                .transform(h.d.a.o.r.d.i_2(), RoundedCorners(20))
                .into(view)
        }
    }

    /**
     * Needs at least 11 characters, otherwise substring throws. It keeps the first four and the
     * last four of eleven, so "12345678901" becomes "1234****8901".
     */
    private fun maskMobile(mobile: String): String {
        val mobile1 = mobile.substring(0, 4)
        val mobile2 = mobile.substring(7, 11)
        return "$mobile1****$mobile2"
    }

    private fun addPicList(items: ArrayList<ImageItem>) {
        picList.addAll(items)
        refreshPicGrid()
    }

    private fun previewPics(index: Int) {
        val list = picList
        // list is picList itself, so the callback clears it and refills it with whatever the
        // preview hands back, then redraws the grid.
        ImagePicker.e(this, presenter, list, index) {
            list.clear()
            addPicList(it)
        }
    }

    private fun refreshPicGrid() {
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.setNestedScrollingEnabled(true)
        mViewBind.gridLayout.removeAllViews()
        val picCount = picList.size

        val layoutParams = RelativeLayout.LayoutParams(h_2.a(this, 80f), h_2.a(this, 80f))
        // The add tile appears only while under the limit, and it is added first, so picture tiles
        // always follow it.
        if (picCount >= maxPicCount) {
            //已达最大数，无添加按钮
            mViewBind.gridLayout.visibility = View.VISIBLE
        } else {
            //显示添加按钮
            mViewBind.gridLayout.visibility = View.VISIBLE
            val relativeLayout = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_add, null) as RelativeLayout
            relativeLayout.layoutParams = ViewGroup.LayoutParams(h_2.a(this, 80f), h_2.a(this, 80f))
            relativeLayout.setOnClickListener { onAddPicClick(it) }
            mViewBind.gridLayout.addView(relativeLayout)
        }

        for (i in picList.indices) {
            val relativeLayout = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_select, null) as RelativeLayout
            layoutParams.setMargins(h_2.a(this, 5f), 0, 0, 0)
            relativeLayout.layoutParams = layoutParams
            bindPicItem(relativeLayout, i)
            mViewBind.gridLayout.addView(relativeLayout)
        }
    }

    private fun bindPicItem(parent: RelativeLayout, index: Int) {
        // This relies on the child order in the item layout: child 0 is the picture and child 1 is
        // the delete icon.
        val iv = parent.getChildAt(0) as ImageView
        val ivDelete = parent.getChildAt(1) as ImageView
        loadPic(picList[index], iv)
        ivDelete.setOnClickListener { onDeletePicClick(index, it) }
        iv.setOnClickListener { onPreviewPicClick(index, it) }
    }

    private fun showReportDialog() {
        AlertDialogBuilder(this).setMessage(getString(R.string.search_thanks_report)).setCancelable(true).setOnConfirmListener { onReportSuccess() }.show()
    }

    private fun sendReportWithImages(request: ReportModelRequest) {
        uploadFiles(request)
    }

    private fun uploadFiles(request: ReportModelRequest) {
        // Upload credentials must be fetched before the upload starts. Every failure branch
        // dismisses the loading shown on submit and shows the same upload-failed toast.
        UploadService.getInstance().getCredentials(UploadType.FEEDBACK.value, object: CredentialsCallback<h.p.c.a.a.g_2> {
            override fun onSuccess(credentials: h.p.c.a.a.g_2) {
                UploadService.getInstance().upload(credentials, request.img, object: UploadListener {
                    override fun onUploadResult(
                        isSuccess: Boolean,
                        successList: MutableList<UploadSuccessItem>,
                        failList: MutableList<UploadFailItem>
                    ) {
                        if (isSuccess) {
                            val l = ArrayList<String>()
                            for (it in successList) {
                                l.add(it.url)
                            }
                            // Uploaded URLs replace the local file paths in img before the report
                            // is sent, so the server receives remote URLs rather than device
                            // paths.
                            request.img = l
                            request.portal_post_id = modelId
                            mViewModel.reportModel(request)
                        } else {
                            dismissLoading()
                            ToastUtil.showToastRes(R.string.file_upload_failed)
                        }
                    }

                    override fun onUploadFailed(
                        isCancel: Boolean,
                        failList: MutableList<UploadFailItem>,
                        successList: MutableList<UploadSuccessItem>
                    ) {
                        dismissLoading()
                        ToastUtil.showToastRes(R.string.file_upload_failed)
                    }
                })
            }

            override fun onCredentialsError(errorMsg: String) {
                dismissLoading()
                ToastUtil.showToastRes(R.string.file_upload_failed)
            }
        })
    }

    private fun openPicker(num: Int) {
        val list = picList
        ImagePicker.o(presenter!!).o(num).l(4)
            .p(true)
            .i(c_2.JPEG, c_2.PNG, c_2.BMP)
            .m(false)
            .r(false)
            .x(true)
            .q(true)
            .v(false)
            .t(true)
            .s(list).j(this, object : d_2 {
                override fun h(items: ArrayList<ImageItem>) {
                    addPicList(items)
                }

                override fun d(error: h.r.a.c.d_2) {}
            })
    }

    /**
     * The picker opens only when both permissions are granted, storage first and then camera. If
     * either is refused, nothing happens.
     */
    private fun requestStoragePermission(num: Int) {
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

    /**
     * Both fields lose focus before the keyboard is hidden, so neither keeps a cursor after
     * tapping outside.
     */
    private fun hideKeyboard() {
        mViewBind.signEdt.clearFocus()
        mViewBind.contactEdt.clearFocus()
        mViewBind.llWindow.hideSoftKeyboard()
    }

    private fun compressImages(request: ReportModelRequest) {
        val successList = ArrayList<String>()
        e_2.j(this)
            .n(deletePaths)
            .i(300)
            .q(externalCacheDir?.absolutePath)
            .p {
                encodeText(it)
            }
            .o(object : f_2 {
                override fun onStart() {}
                override fun a(file: File) {
                    successList.add(file.absolutePath)
                    // The a(file) callback fires once per produced file, so the request is only
                    // sent after as many files have arrived as there are entries in deletePaths.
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

                // Any error aborts the whole submission. The report is not sent with a partial set
                // of files.
                override fun onError(e: Throwable?) {
                    dismissLoading()
                    ToastUtil.showToast(e?.message.toString())
                }
            }).j()
    }

    private fun encodeText(text: String): String {
        return h.c.a.a.m_2.g(text)
    }

    private fun onReportResult(apiResult: ApiResult) {
        dismissLoading()
        ResultDispatcher.dispatch(
            this,
            apiResult,
            { apiResponse: ApiResponse<Any> ->
                when {
                    // Local files are deleted only after the server accepts the report, so a
                    // failed attempt can be resubmitted with the same pictures.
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

    private var presenter: WeChatPresenter? = null
    private var user : User? = null
}

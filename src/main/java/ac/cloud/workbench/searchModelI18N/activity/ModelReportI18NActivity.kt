/*
 * Screen for filing a report on a model, with a description, contact details and up to ten images.
 * Without images, submit goes straight to the view model. With images, the chain runs Luban
 * compression, a pre-signed URL request, the upload, and then the view model's reportModel call.
 * The answer returns through reportModelLiveData to ReportResponseHandler. resultList and pathList
 * are shared mutable state, and the helper callbacks read and change them through this activity.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.ReportModelRequest
import dialog.DialogBuilder as ConfirmDialog
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager as UploadManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.workbench.searchModelI18N.R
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ypx.imagepicker.bean.ImageItem
import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener
import com.blankj.utilcode.util.FileUtils
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.utils.PViewSizeUtils
import top.zibin.luban.Luban
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import java.io.File

@Route(path = "/searchModelI18N/ModelReportI18NActivity")
class ModelReportI18NActivity : BaseActivity<SearchModelCNViewModel, SearchModelReportCnActivityBinding>() {
    /**
     * Route parameters declared for ARouter injection; modelId, url and type are copied into every
     * report request on submit.
     */
    @Autowired
    @JvmField
    var modelId = "0"
    @Autowired
    @JvmField
    var url = ""
    @Autowired
    @JvmField
    var type: Int = 1

    /**
     * Read from CacheUtil in initView and used only there, to prefill the contact field.
     */
    var currentUser: User? = null
    /**
     * Created in initView; openImagePicker dereferences it with !!, so initView must run before
     * any pick.
     */
    private var weChatPresenter: WeChatPresenter? = null
    /**
     * At ten selected images the add tile is no longer drawn; the free count also caps each new
     * pick.
     */
    private val maxPicCount = 10
    /**
     * Enforced by a LengthFilter on signEdt and shown in the signMax counter.
     */
    private val maxTextLength = 1000
    /**
     * Current image selection, changed in place by the picker, the preview and the delete buttons;
     * submit reads it to build pathList.
     */
    private val resultList = ArrayList<ImageItem>()

    private val textWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.reportModelLiveData.observe(this) {
            // Hidden before parsing, so both the success branch and the error branch end without a
            // loading indicator.
            dismissLoading()
            parseState(it, ReportResponseHandler(this), ErrorMessageShower)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.let{
            it.titleText.text = getString(R.string.common_report)
            it.backImage.setOnClickListener { finish() }
            it.commitButton.visibility = View.GONE
        }
        mViewBind.run {
            contentTitle.text = Html.fromHtml("<font color = \"#FF0000\">*</font>" + getString(R.string.search_report_detail))
            // Tapping outside the inputs clears focus from both fields and closes the keyboard.
            llWindow.setOnClickListener { clearFocusAndHideKeyboard() }
            layout.setOnClickListener { clearFocusAndHideKeyboard() }
        }
        weChatPresenter = WeChatPresenter()
        initMenuLayout()

        currentUser = CacheUtil.getUser()
        // Email is preferred over mobile; if both are empty, the contact field keeps its layout
        // default.
        if (currentUser!!.user_email.isNotEmpty()) {
            mViewBind.inputContact.text = Editable.Factory.getInstance().newEditable(currentUser!!.user_email)
        } else if (currentUser!!.mobile.isNotEmpty()) {
            mViewBind.inputContact.text = Editable.Factory.getInstance().newEditable(currentUser!!.mobile)
        }

        // Draws the first grid; with nothing selected it holds only the add tile.
        refreshRelativeLayout(resultList)

        // Debounced so that a quick double tap does not send two reports.
        mViewBind.commit.setOnClickListener(object : OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // The loader stays up across compression and upload; compression, credential and
                // upload failures dismiss it, and so does the report observer.
                showLoading()
                val reportModel = ReportModelRequest()
                reportModel.let {
                    it.content = mViewBind.signEdt.text.toString()
                    it.username = mViewBind.inputContact.text.toString()
                    it.portal_post_id = modelId
                    it.url = url
                    it.model_type = type
                }

                // No images: an empty img list is sent at once, skipping compression and upload.
                if (resultList.isEmpty()) {
                    reportModel.img = arrayListOf()
                    mViewModel.reportModel(reportModel)
                } else {
                    // Cleared first so a second submit does not compress the earlier paths again.
                    pathList.clear()
                    resultList.forEach {
                        // Each picked item's uri is resolved to a file path, because Luban loads
                        // from pathList.
                        val realPath = FileProviderKtUtils.getFileAbsolutePath(this@ModelReportI18NActivity, it.uri).toString()
                        pathList.add(realPath)
                    }
                    submitReport(reportModel)
                }
            }
        })
    }

    private fun clearFocusAndHideKeyboard() {
        mViewBind.signEdt.clearFocus()
        mViewBind.inputContact.clearFocus()
        hideKeyboard(mViewBind.llWindow)
    }

    private fun initMenuLayout() {
        mViewBind.signEdt.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        mViewBind.signEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // After each edit the counter reads like 25/1000.
                mViewBind.signMax.text = "${mViewBind.signEdt.text.length}/$maxTextLength"
            }
        })

        // While the text field can scroll, keep the parent from taking the touch events
        mViewBind.signEdt.setOnTouchListener { view, event ->
            if (mViewBind.signEdt.canScrollVertically(-1) || mViewBind.signEdt.canScrollVertically(1)) {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    // Released on ACTION_UP so that later gestures outside the field scroll the
                    // parent again.
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the touch itself.
            false
        }

        textWatcherHelper.setButtonView(mViewBind.commit)
            .addViews(mViewBind.signEdt)
    }

    /**
     * Storage permission is asked for first. Only when it is granted is camera permission
     * requested, and only when that is granted does the picker open, with position as its max
     * count.
     */
    private fun checkPermission(position: Int) {
        checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : RequestPermissionResultListener {
            override fun onRequestPermissionSuccess(permission: String) {
                checkAndRequestPermission(Manifest.permission.CAMERA, PermissionCameraCallback(this@ModelReportI18NActivity, position))
            }
        })
    }

    /**
     * Absolute paths of the selected images, refilled on each submit that has images.
     * deleteCacheFiles removes their compressed copies, not these files.
     */
    val pathList = ArrayList<String>()
    /**
     * A new photoList per submit, so ImageCompressCallback counts this batch from zero.
     */
    private fun submitReport(reportModel: ReportModelRequest) {
        val photoList = ArrayList<String>()
        // Compresses every path in pathList into the external cache dir; ignoreBy(300) sets the
        // size in KB below which Luban leaves an image uncompressed.
        Luban
            .with(this)
            .load(pathList)
            .ignoreBy(300)
            .setTargetDir(externalCacheDir?.absolutePath)
            .setRenameListener {
                // Names each output so that deleteCacheFiles can rebuild the same name from the
                // source path.
                compressName(it)
            }.setCompressListener(
               ImageCompressCallback(photoList, this@ModelReportI18NActivity, reportModel)
            ).launch()
    }

    /**
     * Rebuilds each compressed name with compressName and deletes it; File.delete just returns
     * false for a file that is not there.
     */
    fun deleteCacheFiles() {
        pathList.forEach { path ->
            val file = File(externalCacheDir, compressName(path))
            file.delete()
        }
    }

    /**
     * Source-path hash, an underscore, then the file name: /x/a.jpg gives <hash>_a.jpg, so
     * same-named files from different folders usually differ.
     */
    private fun compressName(path: String) = path.hashCode().toString() + "_" + FileUtils.getFileName(path)

    /**
     * Appends to the selection and redraws; callers that replace the selection clear resultList
     * first.
     */
    fun addSelectedImages(list: ArrayList<ImageItem>) {
        resultList.addAll(list)
        refreshRelativeLayout(resultList)
    }

    /**
     * Rebuilds the whole grid each time: first the add tile if there are fewer than maxPicCount
     * images, then one 80 dp tile per image, in list order.
     */
    private fun refreshRelativeLayout(resultList: ArrayList<ImageItem>) {
        mViewBind.gridLayout.visibility = View.VISIBLE
        mViewBind.gridLayout.setNestedScrollingEnabled(true)
        mViewBind.gridLayout.removeAllViews()
        val count = resultList.size

        val layoutParams = RelativeLayout.LayoutParams(
            PViewSizeUtils.dp(this, 80f),
            PViewSizeUtils.dp(this, 80f)
        )
        if (count >= maxPicCount) {
            mViewBind.gridLayout.visibility = View.VISIBLE
        }else{
            mViewBind.gridLayout.visibility = View.VISIBLE
            val addImageView = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_add, null) as RelativeLayout
            addImageView.layoutParams = ViewGroup.LayoutParams(PViewSizeUtils.dp(this, 80f), PViewSizeUtils.dp(this, 80f))
            addImageView.setOnClickListener {
                // Reads the size at click time and passes the free slots as the pick limit, for
                // example 10 - 3 selected = 7.
                checkPermission(maxPicCount - resultList.size)
            }
            mViewBind.gridLayout.addView(addImageView)
        }


        for (i in 0 until count) {
            val child = LayoutInflater.from(this).inflate(R.layout.search_center_feed_back_pic_select, null) as RelativeLayout
            // Each image tile gets a 5 dp left margin; the add tile gets none.
            layoutParams.setMargins(PViewSizeUtils.dp(this, 5f), 0, 0, 0)
            child.layoutParams = layoutParams
            bindItemData(child, resultList, i)
            mViewBind.gridLayout.addView(child)
        }
    }

    @SuppressLint("CheckResult")
    private fun bindItemData(child: RelativeLayout, resultList: ArrayList<ImageItem>, i: Int) {
        // Relies on the tile layout holding the image at child 0 and the delete icon at child 1.
        val mImageView = child.getChildAt(0) as ImageView
        val mDeleteView = child.getChildAt(1) as ImageView
        val curImageItem = resultList[i]
        LoadImage(curImageItem, mImageView)
        // Index i is captured here, so the grid is rebuilt after every removal to rebind each tile
        // to its new index.
        mDeleteView.setOnClickListener {
            resultList.removeAt(i)
            refreshRelativeLayout(resultList)
        }

        mImageView.setOnClickListener {
            // Previews the whole selection starting at i; the result replaces the selection
            // through ImagePickedListener.
            ImagePicker.preview(this, weChatPresenter, resultList, i, ImagePickedListener(resultList, this))
        }
    }

    private fun LoadImage(curImageItem: ImageItem, mImageView: ImageView) {
        // Items without a uri load from their path; both kinds get a center crop with 20 px
        // rounded corners.
        if (curImageItem.uri == null) {
            Glide.with(this).load(curImageItem.path)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(mImageView)
        } else {
            Glide.with(this).load(curImageItem.uri)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(mImageView)
        }
    }

    fun showSuccessMessage(){
        ConfirmDialog(this)
            .setContent(getString(R.string.search_thanks_report))
            .setSingleButton(true)
            .setOnConfirmListener {
                // Returns RESULT_OK with the extra data=true, so the caller can tell that the
                // report was sent.
                setResult(Activity.RESULT_OK, Intent().putExtra("data", true))
                finish()
            }.show()
    }

    /**
     * At this point request.img holds local compressed paths; pre-signed URLs are requested for
     * them, and UploadCredentialsCallback goes on with the upload.
     */
    fun uploadReportImages(request: ReportModelRequest){
        if (PropertiesUtil.isCN()){
            UploadManager.getInstance().requestPreSignUrls(request.img,
                UploadCredentialsCallback(request, this)
            )
        }else{
            // The built upload manager uploads only to pre-signed URLs, which it asks for first.
            UploadManager.getInstance().requestPreSignUrls(request.img,
                UploadCredentialsCallback(request, this)
            )
        }
    }

    fun openImagePicker(position: Int) {
        // Multi-select of JPEG, PNG or BMP images, with camera, preview and originals on, limited
        // to position items and seeded with the current selection.
        ImagePicker.withMulti(weChatPresenter!!)
            .setMaxCount(position)
            .setColumnCount(4)
            .setOriginal(true)
            .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
            .setSinglePickImageOrVideoType(false)
            .setVideoSinglePick(false)
            .showCamera(true)
            .setPreview(true)
            .setPreviewVideo(false)
            .setDefaultOriginal(true)
            .setLastImageList(resultList)
            .pick(this, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    // The picker's list replaces the selection instead of adding to it.
                    resultList.clear()
                    addSelectedImages(items)
                }

                override fun onPickFailed(error: PickerError) {}
            })
    }
}

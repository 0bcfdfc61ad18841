/*
 * Shows one model post: it reads the post passed in by the router, loads the full details, fills a
 * header inside the recommendation list and lists posts related to this one. The post JSON arrives
 * in modelInfoJson, initFromArguments parses it into modelItemBean and modelId, and
 * loadModelDetail asks mViewModel for details. createObserver wires the view model's LiveData
 * results: a detail success builds the header once through addHeaderView and then calls
 * renderModelInfo, and that header setup triggers the recommendation request. Likes, saves,
 * deletes and reports go through the same view model, and the results update both modelInfo and
 * the header views. initView must run before createObserver, because createObserver uses
 * recommendAdapter.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.adapter.SearchRecommendCNAdapter
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.publicbean.main.data.response.ModelInfoResponse
import ac.cloud.publicbean.main.data.response.Photo
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.popup.BottomSinglePopup
import ac.cloud.common.popup.SliceOriginalTipsPopupView
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickUploadPrintEvent
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.common.widget.CenterImageSpan
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.adapter.SearchModelCNDetailsBannerAdapter
import ac.cloud.workbench.searchModelCN.adapter.SearchModelCNModelListAdapter
import ac.cloud.workbench.searchModelCN.databinding.SearchActivityModelDetailsCnBinding
import ac.cloud.workbench.searchModelCN.databinding.SearchLayoutDetailsCnPartBinding
import ac.cloud.workbench.searchModelCN.view.SearchCopyrightPopupView
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import dialog.DialogBuilder as MessageDialog
import ac.cloud.common.ext.observeLikeChanges as bindPostLikeState
import ac.cloud.common.ext.notifyLikeChanged as sendPostLikeEvent
import ac.cloud.common.ext.toast
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import dimen.dpToPx
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import com.blankj.utilcode.util.GsonUtils.getGson
import cloud.app.search.data.type.FileType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.zhpan.bannerview.BannerViewPager
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.bindMultiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n")
@Route(path = "/searchModelCN/SearchModelCNDetailsActivity")
class ModelCNDetailsActivity : BaseActivity<SearchModelCNViewModel, SearchActivityModelDetailsCnBinding>() {

    /**
     * Raw JSON of the ModelItemBean supplied by the launching screen. An empty value stops loading
     * and only shows a toast.
     */
    @Autowired(name = "modelInfo")
    @JvmField var modelInfoJson = ""
    @Autowired(name = "searchKeyWord")
    @JvmField var searchKeyWord = ""
    /**
     * Source id used in tracking events and forwarded to the all-files screen. It stays 1 when the
     * router gives no "type" extra.
     */
    @Autowired(name = "type")
    @JvmField var sourceType = 1
    /**
     * Page number forwarded to tracking and to the all-files screen, converted to a string there.
     */
    @Autowired(name = "page_number_key")
    @JvmField var pageNumber = 1

    /** 模型ID */
    private lateinit var modelId: String

    private var modelInfo: ModelInfoResponse? = null
    /**
     * Number of banner photos, used as the denominator of the "n/total" label. It stays 0 until
     * renderPhotos sees a non-empty list.
     */
    private var photoCount = 0
    /**
     * Timestamp taken in onResume. onPause subtracts it to get the viewing time that it reports.
     */
    private var resumeTime = 0L
    /**
     * Index into modelInfo.model_file of the file last used for save or print. The save result
     * observer marks this row as saved, and startPrint reads this file.
     */
    private var selectedFileIndex = -1
    private lateinit var modelItemBean: ModelItemBean//模型详情帖子
    private var userId = 0//用户id
    /**
     * True when the cached user id equals the post's user_id as a string. It switches the detail
     * request flag and turns the report menu into delete.
     */
    private var isOwnModel = false//是否是本人模型
    private lateinit var likeJob: Job
    private lateinit var detailsLikeJob: Job
    private var deleteModelId: String? = null//删除模型id
    private var isSaving: Boolean = false
    private var partBinding: SearchLayoutDetailsCnPartBinding? = null
    /**
     * Index of the first chip in the third row of tags. renderTagChips(false) shows one chip fewer
     * than this so the expand chip fits in two rows.
     */
    private var visibleChipLimit: Int = 0
    private var tags: List<String>? = null
    /**
     * Recommendation row whose like button was last tapped. The shared like/unlike observers
     * update this row when clickSource is MODEL_ITEM.
     */
    private var clickedPosition = 0
    //模型文件适配器
    private lateinit var modelAdapter: SearchModelCNModelListAdapter
    private var exposureListener: RecyclerViewItemExposureListener? = null
    //推荐适配器
    private lateinit var recommendAdapter: SearchRecommendCNAdapter
    private lateinit var recommendList: MutableList<ModelItemBean>
    private lateinit var bannerViewPager: BannerViewPager<Photo>
    private lateinit var lastLabelChip: Chip //标签
    private var chips: MutableList<Chip> = mutableListOf()
    private lateinit var footView: View
    /**
     * Records which like button started the pending request. doLike and cancelLike both report to
     * shared LiveData, so the observers use this to route the result to the header or to a
     * recommended item.
     */
    private var clickSource: ClickSource? = null
    /**
     * Last checked tag chip id. It is reused when the chip group reports no checked chip (id -1),
     * so tapping a checked chip again repeats the same action.
     */
    private var selectedTagId: Int = 0
    /**
     * Set when opening the all-files screen. onActivityResult reads it to decide whether the
     * returned data refreshes the model list.
     */
    private lateinit var fileType: FileType
    private var isEnabled = true

    /**
     * Maps the post's post_m_type code to how renderModelType labels the post: 1 hides the share
     * label and link, 2 and 3 put the original author's name into different strings.
     */
    enum class ModelType(val type: Int) {
        MODEL_ORIGINAL(1),
        MODEL_SHARE(2),
        MODEL_SECONDARY_CREATION(3)
    }

    /**
     * Tells the like observers whether the request came from the header like button or from a
     * recommended item.
     */
    enum class ClickSource {
        MODEL_MAIN,
        MODEL_ITEM
    }

    companion object {}

    /**
     * Registers every LiveData observer before any request is made, so no result is missed. It
     * uses recommendAdapter, which initView creates.
     */
    override fun createObserver() {
        super.createObserver()
        //模型详情监听
        observeDetailResult()
        //推荐列表监听
        observeRecommendResult()
        //点赞监听
        observeLikeResult()
        //取消点赞监听
        observeUnlikeResult()
        //保存文件监听
        observeSaveFileResult()
        //删除模型监听
        observeDeleteResult()
        // Keeps recommended items' like state in step with like events. The job is cancelled in
        // onDestroy.
        likeJob = bindPostLikeState(this, mViewModel, recommendAdapter, 1)
        // Listens on the app-scoped event bus for code 1012 while at least STARTED, on the main
        // thread. Each message carries a ModelItemBean JSON whose like state is copied to the
        // header when its id matches this post.
        detailsLikeJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 1012, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { message: EventMessage ->
                val strValue = message.strValue
                val mBean = Gson().fromJson(strValue, ModelItemBean::class.java)
                // Only events for the post on this screen change the header. Events for other
                // posts are ignored here.
                if (modelId == mBean.id) {
                    updateLikeUi(mBean.is_like, mBean.post_like)
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binds the loading, error and success states to the recommendation RecyclerView, which
        // also holds the details header, so one state container covers the whole page.
        multiStateContainer = mViewBind.rcyRecommend.bindMultiState()
        recommendList = ArrayList()
        recommendAdapter = SearchRecommendCNAdapter(R.layout.common_item_search_model, recommendList)
        // The list and adapter must exist before parsing, because the detail result later adds the
        // header to recommendAdapter.
        initFromArguments()
    }

    /**
     * Parses the launch JSON, fills modelId and userId, decides ownership and starts the detail
     * request. Without the JSON nothing is requested and the page stays in its initial state.
     */
    private fun initFromArguments() {
        if (modelInfoJson.isNotEmpty()) {
            modelItemBean = getGson().fromJson(
                modelInfoJson, ModelItemBean::class.java
            )
            modelId = modelItemBean.id
            userId = modelItemBean.user_id
            var currentUserId = CacheUtil.userId
            if (currentUserId == null) {
                currentUserId = CacheUtil.checkUserID()
                CacheUtil.userId
            }
            // currentUserId falls back to CacheUtil.checkUserID() when the cached id is null, and
            // the result is compared as a string with the numeric user_id.
            isOwnModel = currentUserId == userId.toString()
            loadModelDetail()
        } else {
            toast(getString(R.string.search_not_input_model_id))
        }
    }

    private fun loadModelDetail() {
        multiStateContainer.showLoading()
        // The second argument is 1 for the viewer's own post and 0 otherwise.
        mViewModel.getModelDetails(modelId, if (isOwnModel) 1 else 0)
    }

    /**
     * Inflates the details layout as header 0 of the recommendation adapter, so details and
     * recommendations scroll as one list. It then wires the banner, listeners and lists, and
     * requests recommendations. observeDetailResult calls it only while partBinding is null, so
     * this runs once.
     */
    private fun addHeaderView() {
        val headerView = LayoutInflater.from(this).inflate(R.layout.search_layout_details_cn_part, null, false)
        //详情头部控件
        partBinding = SearchLayoutDetailsCnPartBinding.bind(headerView)
        recommendAdapter.addHeaderView(headerView, 0)
        setupBannerViewPager()
        setupClickListeners()
        setupRecyclerView()
        addFootView()
        getRecommendList()
    }

    /**
     * Configures the photo banner from the header binding. create() runs last, after the adapter,
     * lifecycle and callbacks are set.
     */
    private fun setupBannerViewPager() {
        bannerViewPager = partBinding?.modelBannerView as BannerViewPager<Photo>
        bannerViewPager.setAdapter(SearchModelCNDetailsBannerAdapter(this))
        bannerViewPager.setLifecycleRegistry(lifecycle)
        //点击图片回调
        bannerViewPager.setOnPageClickListener { clickedView, position ->
            onBannerClick(clickedView, position)
        }
        bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label is 1-based. For example, page index 1 of 5 photos shows "2/5".
                partBinding?.tvBannerNum?.text = "${position + 1}/$photoCount"
            }
        })
        bannerViewPager.create()
    }

    /**
     * Attaches all click handlers. The header's handlers use partBinding?, so they attach only
     * when this runs after addHeaderView has bound the header.
     */
    private fun setupClickListeners() {
        //返回
        mViewBind.ivBack.setOnClickListener { finish() }

        //点击头像设计师
        mViewBind.ivUserPhoto.setOnClickListener { openUserInfo() }
        mViewBind.tvUserName.setOnClickListener { openUserInfo() }

        //点赞
        partBinding?.ctlLike?.setOnClickListener {
            // Records the source before the request so the shared like observers update the
            // header. The current modelInfo.is_like picks between cancel and like.
            clickSource = ClickSource.MODEL_MAIN
            if (modelInfo?.is_like == 1) {
                mViewModel.cancelLike(modelId)
            } else {
                mViewModel.doLike(modelId)
            }
        }
        //切片列表全部
        partBinding?.tvSliceAll?.setOnClickListener {
            val modelInfoString = getGson().toJson(modelInfo)
            // Opens the full list for slice files and expects the result under request code 1001,
            // where onActivityResult handles it. The current modelInfo goes along as JSON together
            // with the search context.
            fileType = FileType.SLICE
            ARouter.getInstance().build("/searchModelCN/SearchModelCNShowAllFilesActivity")
                .withString("modelInfo", modelInfoString)
                .withString("fileType", fileType.type)
                .withInt("type", sourceType)
                .withInt("page_number_key", pageNumber)
                .withString("searchKeyWord", searchKeyWord)
                .navigation(this@ModelCNDetailsActivity, 1001)
        }
        //模型列表全部
        partBinding?.tvModelAll?.setOnClickListener {
            val modelInfoString = getGson().toJson(modelInfo)
            // Same request as the slice list but for model files. On return, onActivityResult
            // replaces modelInfo and resets the model list from the returned data.
            fileType = FileType.MODEL
            ARouter.getInstance().build("/searchModelCN/SearchModelCNShowAllFilesActivity")
                .withString("modelInfo", modelInfoString)
                .withString("fileType", fileType.type)
                .withInt("type", sourceType)
                .withInt("page_number_key", pageNumber)
                .withString("searchKeyWord", searchKeyWord)
                .navigation(this@ModelCNDetailsActivity, 1001)
        }
        //模型版权
        partBinding?.tvCopyright?.setOnClickListener { showCopyrightPopup() }

        partBinding?.tvLinkOriginal?.setOnClickListener { openPostSource() }
        //举报或删除
        mViewBind.ivMore.setOnClickListener { showReportPopup() }
        //切片提示
        partBinding?.ivQuestion?.setOnClickListener {
            // Tip popup about official slices. Its two callbacks show or hide the slice info block
            // in the header.
            val tipsView = SliceOriginalTipsPopupView(this)
            XPopup.Builder(this)
                .isRequestFocus(true)
                .hasStatusBar(true)
                .hasShadowBg(false)
                .asCustom(tipsView)
                .show()
            tipsView.setOnNextReminder {
                partBinding?.ctlSliceInfo?.visibility = View.VISIBLE
            }
            tipsView.setOnNoReminder {
                partBinding?.ctlSliceInfo?.visibility = View.GONE
            }
        }
    }

    /**
     * 模型文件列表和推荐列表
     */
    private fun setupRecyclerView() {
        //模型文件列表
        modelAdapter = SearchModelCNModelListAdapter(R.layout.search_item_details_file)
        // Only these child views report clicks to onModelItemChildClick. Other taps on a file row
        // are not handled.
        modelAdapter.addChildClickViewIds(
            R.id.iv_check,
            R.id.bt_save,
            R.id.bt_printer,
            R.id.iv_pic,
            R.id.iv_3d
        )
        partBinding?.rcyModel?.apply {
            layoutManager = LinearLayoutManager(this@ModelCNDetailsActivity)
            adapter = modelAdapter
        }
        modelAdapter.setOnItemChildClickListener { adapter, view, position ->
            onModelItemChildClick(adapter, view, position)
        }

        //推荐
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Two-column staggered grid with gap handling off, so the layout manager does not reorder
        // spans to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind.rcyRecommend.apply {
            setLayoutManager(layoutManager)
            // With a change duration of 0, item change updates such as like-count refreshes apply
            // without the change animation.
            itemAnimator?.changeDuration = 0
            isNestedScrollingEnabled = false
            addItemDecoration(StaggeredGridItemDecoration(10, 10, true, false, 1))
            adapter = recommendAdapter
        }
        //点赞和作者监听
        recommendAdapter.addChildClickViewIds(R.id.ll_like, R.id.iv_net_logo, R.id.tv_net_name)
        // The like button and the author's logo and name are routed to onRecommendChildClick. A
        // tap anywhere else on the item opens that post's details.
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRecommendChildClick(adapter, view, position)
        }
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }
    }

    /**
     * 添加尾布局
     */
    private fun addFootView() {
        footView = LayoutInflater.from(this@ModelCNDetailsActivity)
            .inflate(R.layout.common_no_more_data_footview, null, false)
    }

    private fun onModelItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the full model_file list. This works because the adapter always holds
        // the first up-to-four entries of that list in the same order.
        val file = modelInfo?.model_file!![position]
        val userUploadId = file.user_upload_id
        val isSave = file.is_save
        val fileName = file.name
        when (view.id) {
            R.id.bt_save -> {
                if (modelInfo?.status != 1) {
                    toast(getString(R.string.model_abnormal))
                    return
                }
                // Saving and printing need modelInfo.status to be 1. Any other status only shows
                // the abnormal-model toast.
                isSaving = false
                // A file with is_save 0 is requested for saving, and selectedFileIndex is kept so
                // the result can mark that row. An already saved file only gets a toast.
                if (isSave == 0) {
                    selectedFileIndex = position
                    requestModelFiles(listOf(userUploadId))
                    // Tracks the save click with click type 3 and the single upload id.
                    trackUploadPrintClick(
                        getString(R.string.main_save_to_file),
                        3,
                        listOf(userUploadId)
                    )
                } else {
                    toast(getString(R.string.search_file_have_saved))
                }
            }
            R.id.bt_printer -> {
                if (modelInfo?.status != 1) {
                    toast(getString(R.string.model_abnormal))
                    return
                }
                // startPrint reads the file at selectedFileIndex, so the index must be set first.
                selectedFileIndex = position
                startPrint()
                // Official slice files are tracked as a direct print (type 5), and other files as
                // a normal print (type 4).
                if (file.is_official_slice == 1) {
                    trackUploadPrintClick(
                        getString(R.string.direct_print),
                        5,
                        listOf(userUploadId)
                    )
                } else {
                    trackUploadPrintClick(
                        getString(R.string.main_printing_btn),
                        4,
                        listOf(userUploadId)
                    )
                }
            }
            // Preview works only for names ending in "stl", ignoring case. For example, "part.STL"
            // opens the loader and "part.obj" shows a toast.
            R.id.iv_3d, R.id.iv_pic -> {
                //仅支持stl文件预览
                if (fileName.endsWith("stl", true)) {
                    val printBean = StartPrintBean()
                    // user_upload_id must be numeric here as well, or toInt throws.
                    // The built bean keeps the file's id, name, url, size and path (its key);
                    // it has no bucket or region.
                    printBean.setModelFileInfo(modelFileId = file.user_upload_id.toInt(), modelFileName = file.name,
                        modelFileUrl = file.simplify_model?.url ?: "", modelFileSize = file.size, key = file.simplify_model?.path ?: "")
                    // showType 1 and the global PRINT_TYPE 3 are read by the file-loading screen
                    // opened next.
                    printBean.showType = 1
                    GlobalConstants.PRINT_TYPE = 3
                    ARouter.getInstance().build("/file/FileLoadingActivity")
                        .withParcelable("printBean", printBean)
                        .navigation()
                } else {
                    toast(getString(R.string.search_stl_only))
                }
            }
        }
    }

    /**
     * 设计师头像跳转到主页
     */
    private fun openUserInfo() {
        // Opens the author's home page with the user id taken from the launch bean.
        ARouter.getInstance().build("/user/HomePageActivity")
            .withInt("id", userId)
            .navigation()
    }

    private fun openPostSource() {
        // Opens the post's source URL in the in-app web screen, with the flag marking it as a
        // third-party page.
        val url = modelInfo?.post_source
        val intent = Intent(this, H5RouterActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("IS_THIRD_PARTY", true)
        startActivity(intent)
    }

    private fun requestModelFiles(userUploadIds: List<String>) {
        // The post id falls back to an empty string when details have not loaded. The upload ids
        // are sent as an array.
        mViewModel.saveFile(modelInfo?.id ?: "", uploadIdArr = userUploadIds.toTypedArray())
    }

    /**
     * 上传埋点
     */
    private fun trackUploadPrintClick(elementName: String, clickType: Int, ids: List<String>) {
        // Builds a click event from the launch bean and the search context. Several model ids are
        // joined with commas, for example ["12","34"] becomes "12,34".
        val simpleName = ModelCNDetailsActivity::class.java.simpleName
        val event = ClickUploadPrintEvent().apply {
            word = searchKeyWord
            sourceId = sourceType.toString()
            postId = modelItemBean.id
            postTitle = modelItemBean.post_title
            modelId = ids.joinToString(separator = ",")
            this.clickType = clickType.toString()
            pageNumber = this@ModelCNDetailsActivity.pageNumber.toString()
        }
        TrackingManager.getInstance.sendClickUploadPrint(
            event,
            simpleName,
            elementContentApp = elementName,
            elementTypeApp = TrackingManager.ElementType.Button.name
        )
    }

    private fun getRecommendList() {
        // Recommendations are keyed by the post id from the launch arguments. relationListLiveData
        // delivers the result.
        mViewModel.loadRelationListById(modelId)
    }

    private fun openTagSearch(tag: String) {
        // Tag chips start a new search for the tag text with type 8.
        ARouter.getInstance().build("/searchModelCN/SearchModelCNResultActivity")
            .withString("searchKey", tag)
            .withInt("type", 8)
            .navigation()
    }

    //带返回值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 comes from the all-files screens and 1002 from the report screen. Other codes and
        // non-OK results change nothing.
        when (requestCode) {
            1001 -> {
                if (resultCode == RESULT_OK) {
                    data?.getStringExtra("result")?.let {
                        // The returned JSON replaces modelInfo completely, so later likes, saves
                        // and prints use the returned data.
                        modelInfo = Gson().fromJson(it, ModelInfoResponse::class.java)
                        // Only the model list is refreshed here, showing the first four returned
                        // files. A return from the slice list changes nothing on screen.
                        when (fileType) {
                            FileType.MODEL -> {
                                val modelFiles = modelInfo?.model_file!!
                                modelAdapter.setList(modelFiles.subList(0, 4))
                            }

                            else -> {}
                        }
                    }
                }
            }

            1002 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val result = data.getBooleanExtra("data", false)
                    if (result) {
                        // A true "data" extra means the report went through. Setting is_report
                        // makes the next report attempt show the already-reported toast.
                        modelInfo?.is_report = 1
                    }
                }
            }
        }
    }

    /**
     * 推荐列表子控件点击
     */
    private fun onRecommendChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_like -> {
                clickSource = ClickSource.MODEL_ITEM
                clickedPosition = position
                // Reads the tapped item's current like state to choose between cancel and like.
                // The result comes back through the shared like observers.
                val id = recommendAdapter.data[position].id
                if (recommendAdapter.data[position].is_like == 1) {
                    mViewModel.cancelLike(id)
                } else {
                    mViewModel.doLike(id)
                }
            }

            R.id.iv_net_logo, R.id.tv_net_name -> {
                ARouter.getInstance().build("/user/HomePageActivity")
                    .withInt("id", recommendAdapter.data[position].user_id)
                    .navigation()
            }
        }
    }

    /**
     * 底部推荐列表
     */
    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens another instance of this screen for the tapped recommendation, with source type 11
        // and page 1.
        val itemBean = recommendList[position]
        val modelInfoString = Gson().toJson(itemBean)
        ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
            .withString("modelInfo", modelInfoString)
            .withInt("type", 11)
            .withInt("page_number_key", 1)
            .navigation()
    }

    private fun setupExposureTracking() {
        // renderTagsSection calls this on every detail render, so the previous listener is
        // recycled before a new one is made.
        exposureListener?.onRecycle()
        exposureListener = RecyclerViewItemExposureListener(this, mViewBind.rcyRecommend,
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(positions: List<Int>) {
                    val list: MutableList<Any> = mutableListOf()
                    for (element in positions) {
                        // Skips positions beyond the data list. Exposure positions can be larger
                        // than the data, for example when the footer is visible.
                        if (element > recommendAdapter.data.size - 1) continue
                        val eventMaker = PostShowEvent()
                        val recommendDetailListModelBean: ModelItemBean? = recommendAdapter.data[element]
                        if (recommendDetailListModelBean != null) {
                            eventMaker.postTitle = recommendDetailListModelBean.post_title
                            eventMaker.postId = recommendDetailListModelBean.id
                            eventMaker.eventName = TrackingManager.TrackingTag.PostShow.name
                            // Recommendation exposures always report source "11" and page "1",
                            // whatever this screen was opened with.
                            eventMaker.sourceId = "11"
                            eventMaker.pageName = this@ModelCNDetailsActivity.javaClass.simpleName
                            eventMaker.pageNumber = "1"
                            eventMaker.timestamp = System.currentTimeMillis()
                            list.add(eventMaker)
                        }
                    }
                    // Sends one batch per visibility callback and nothing when no valid item was
                    // seen.
                    if (list.size > 0) {
                        TrackingManager.getInstance.sendPostShow(list)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Reports time since the last onResume in milliseconds. For example, pausing 5000 ms after
     * resume sends "5000".
     */
    override fun onPause() {
        super.onPause()
        //浏览埋点
        trackDetailDuration(System.currentTimeMillis() - resumeTime)
    }

    override fun onDestroy() {
        // Both jobs are lateinit from createObserver, and cancelling stops the event collection
        // tied to this screen.
        likeJob.cancel()
        detailsLikeJob.cancel()
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    /**
     * 举报或删除
     */
    fun showReportPopup() {
        // The same bottom menu says delete for the viewer's own post and report for others.
        var title = getString(R.string.common_report)
        if (isOwnModel) {
            title = getString(R.string.common_delete)
        }
        val bottomView = BottomSinglePopup(this, title)
        val popupView = XPopup.Builder(this)
            .hasStatusBar(true)
            .autoDismiss(true)
            .enableDrag(false)
            .hasShadowBg(false)
            .asCustom(bottomView)
            .show()
        // Only the first menu entry is handled.
        bottomView.setOnSelectListener { position, _ ->
            if (position == 0) {
                if (!isOwnModel) {
                    // A post already reported in this session only gets a toast. Otherwise the
                    // report screen opens with request code 1002.
                    if (modelInfo?.is_report == 1) {
                        popupView.dismiss()
                        toast(getString(R.string.search_has_report_this_model))
                    } else {
                        //举报
                        ARouter.getInstance().build("/searchModelCN/ModelReportCNActivity")
                            .withString("modelId", modelInfo?.id)
                            .navigation(this, 1002)
                        popupView.dismiss()
                    }
                } else {
                    popupView.dismiss()
                    // Deleting needs a confirmation dialog, and deleteModel runs only from its
                    // confirm button.
                    MessageDialog(this)
                        .setContent(getString(R.string.designer_center_model_delete_confirm))
                        .setOnConfirmListener { deleteModel() }
                        .show()
                }
            }
        }
    }

    private fun deleteModel() {
        // The fallback is the lateinit modelId, so deleteModelId is never null at the next line.
        deleteModelId = modelInfo?.id ?: modelId
        // If the details have not loaded, the id from the launch arguments is used.
        mViewModel.deleteModelById(deleteModelId!!)
    }

    /**
     * 模型点赞
     */
    private fun observeLikeResult() {
        // Handles results for both like sources. Failed states are ignored, because the error
        // callback is empty.
        mViewModel.doLikeLiveData.observe(this) { result ->
            parseState(result, { response ->
                // Like this screen's other results, a failed code is ignored.
                if (!response.isSuccess) return@parseState
                // A header like updates modelItemBean and the header views. A recommendation like
                // updates the tapped item and broadcasts it so other screens and lists follow.
                if (clickSource == ClickSource.MODEL_MAIN) {
                    applyLikeResponse(response.data, 1)
                } else if (clickSource == ClickSource.MODEL_ITEM) {
                    // Sets is_like to 1 locally and takes the count from the response when
                    // present, then broadcasts the changed item.
                    val item = recommendAdapter.data[clickedPosition]
                    item.is_like = 1
                    response.data?.let { item.post_like = it.post_like }
                    sendPostLikeEvent(this, item)
                }
            }, {})
        }
    }

    /**
     * 模型取消点赞
     */
    private fun observeUnlikeResult() {
        // Mirror of observeLikeResult with is_like 0. It depends on clickSource the same way.
        mViewModel.cancelLikeLiveData.observe(this) { result ->
            parseState(result, { response ->
                // Like this screen's other results, a failed code is ignored.
                if (!response.isSuccess) return@parseState
                if (clickSource == ClickSource.MODEL_MAIN) {
                    applyLikeResponse(response.data, 0)
                } else if (clickSource == ClickSource.MODEL_ITEM) {
                    val item = recommendAdapter.data[clickedPosition]
                    item.is_like = 0
                    response.data?.let { item.post_like = it.post_like }
                    sendPostLikeEvent(this, item)
                }
            }, {})
        }
    }

    /**
     * Copies the new state into the launch bean, broadcasts it and redraws the header. A null
     * response leaves everything unchanged.
     */
    private fun applyLikeResponse(response: DoLikeOrCancelResponse?, isLike: Int) {
        response?.let {
            //更新详情帖子的点赞状态
            modelItemBean.is_like = isLike
            modelItemBean.post_like = it.post_like
            sendPostLikeEvent(this, modelItemBean)
            updateLikeUi(isLike, it.post_like)
        }
    }

    /**
     * Keeps modelInfo in step with what is shown, so the next tap on the header like button picks
     * the right request.
     */
    private fun updateLikeUi(isLike: Int, likeCount: Int) {
        modelInfo?.is_like = isLike
        modelInfo?.post_like = likeCount

        partBinding?.tvLikeNum?.text = formatCount(likeCount)

        if (isLike == 1) {
            partBinding?.ivLikeIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.common_icon_like))
            partBinding?.tvLikeNum?.setTextColor(ContextCompat.getColor(this, R.color.search_model_like))
        } else {
            partBinding?.ivLikeIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.common_icon_unlike))
            partBinding?.tvLikeNum?.setTextColor(ContextCompat.getColor(this, R.color.login_model))
        }
    }

    /**
     * Counts below 1000 show as they are. Larger ones are divided as floats, so 1500 shows "1.5k"
     * and 12345 shows "12.345k". Null shows "0".
     */
    private fun formatCount(count: Int?): String {
        val value = count ?: return "0"  // 使用 Elvis 操作符处理 nullable Int
        return if (value < 1000) value.toString() else "${value / 1000.0f}k"
    }

    private fun showErrorState() {
        // The retry action shows loading again and repeats the detail request. When that succeeds,
        // observeDetailResult sees the header already built and reloads only the recommendations.
        multiStateContainer.showError { errorState ->
            errorState.retry {
                multiStateContainer.showLoading()
                loadModelDetail()
            }
        }
    }

    /**
     * 更新UI
     */
    @SuppressLint("SimpleDateFormat")
    private fun renderModelInfo(response: ModelInfoResponse) {
        //顶部模型相关信息
        renderAvatarAndName(response)

        renderPhotos(response)

        partBinding?.tvModelName?.text = response.post_title

        renderLikeState(response)

        renderPublishTime(response)

        //模型详情
        val content = response.post_content
        // Post content is rendered as HTML in legacy mode. Empty or null content hides the text
        // view.
        if (!content.isNullOrEmpty()) {
            partBinding?.expandText?.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            partBinding?.expandText?.visibility = View.GONE
        }

        //隐藏切片区域
        partBinding?.groupSlice?.setReferencedIds(
            intArrayOf(
                R.id.iv_index_one,
                R.id.tv_slice,
                R.id.tv_slice_file_num,
                R.id.tv_slice_all,
                R.id.iv_arrow_right,
                R.id.rcy_slice,
                R.id.iv_bg_one
            )
        )
        // The slice block is always hidden here, whatever the response contains.
        partBinding?.groupSlice?.visibility = View.GONE

        //官方切片标识
        if (shouldHideSliceTag(response)) {
            partBinding?.ctlSliceInfo?.visibility = View.GONE
        }

        renderModelFiles(response)

        renderModelType(response)

        // 添加模型来源信息
        renderPostSource(response)

        //底部内容相关信息
        renderTagsSection(response)
    }

    /**
     * Builds tag chips, or hides the whole tag block when there are no tags. Exposure tracking is
     * set up on both paths.
     */
    private fun renderTagsSection(response: ModelInfoResponse) {
        tags = response.tags
        if (!tags.isNullOrEmpty()) {
            buildTagChips(tags!!)
            setupExposureTracking()
            return
        }
        // The group needs its member ids before hiding, so setting its visibility hides every
        // listed view.
        partBinding?.groupLabel?.setReferencedIds(
            intArrayOf(
                R.id.iv_index_tag,
                R.id.tv_label,
                R.id.chip_group,
                R.id.iv_bg_model
            )
        )
        partBinding?.groupLabel?.visibility = View.GONE
        setupExposureTracking()
    }

    @SuppressLint("RestrictedApi")
    private fun buildTagChips(tagList: List<String>) {
        // Old chips are removed first so a repeated render does not add duplicates. Each chip's id
        // is its index in tagList, which the checked listener uses to find the tag.
        partBinding?.chipGroup?.removeAllViews()
        this.chips.clear()
        for (index in 0 until tagList.size) {
            val chip = layoutInflater.inflate(R.layout.common_chip_end, partBinding?.chipGroup, false) as Chip
            chip.setChipBackgroundColorResource(R.color.main_workbench_bg)
            chip.text = tagList[index]
            chip.id = index
            chip.shapeAppearanceModel.withCornerSize(dpToPx(0))
            partBinding?.chipGroup?.addView(chip)
            this.chips.add(chip)
            if (index == tagList.size - 1) {
                this.lastLabelChip = chip
            }
        }

        // Row indexes are known only after layout, so the collapse check is posted to run after
        // the chip group is measured.
        partBinding?.chipGroup?.post {
            collapseTagsIfNeeded()
        }

        // 1002: 展开全部标签, 1003: 收起标签, 其它: 按标签搜索
        partBinding?.chipGroup?.setOnCheckedChangeListener { _, checkedId ->
            val tagId = if (checkedId <= -1) selectedTagId else checkedId
            // Ids 1002 and 1003 belong to the expand and collapse chips that renderTagChips adds.
            // Any other id is a tag index into tags.
            selectedTagId = tagId
            when (tagId) {
                1002 -> renderTagChips(true)
                1003 -> renderTagChips(false)
                else -> openTagSearch(tags!![selectedTagId])
            }
        }
    }

    /**
     * 标签超过两行时折叠
     */
    @SuppressLint("RestrictedApi")
    private fun collapseTagsIfNeeded() {
        // Row indexes count from 0, so a value above 1 means the tags need more than two rows.
        val rowIndex = partBinding?.chipGroup?.getRowIndex(lastLabelChip) ?: 0
        if (rowIndex > 1) {
            for (index in 0 until chips.size) {
                // Finds the first chip in the third row. For example, if chip 7 starts row 2, the
                // collapsed view shows tags 0 to 5 plus the expand chip.
                if (partBinding?.chipGroup?.getRowIndex(chips[index]) == 2) {
                    visibleChipLimit = index
                    renderTagChips(false)
                    return
                }
            }
        }
    }

    private fun renderTagChips(showAll: Boolean) {
        partBinding?.chipGroup?.removeAllViews()
        // Expanded shows every tag. Collapsed shows visibleChipLimit minus one tags.
        val tagCount = if (showAll) tags!!.size else visibleChipLimit - 1
        for (tagIndex in 0 until tagCount) {
            val chip = layoutInflater.inflate(
                R.layout.common_chip_end, partBinding?.chipGroup, false
            ) as Chip
            chip.text = tags!![tagIndex]
            chip.id = tagIndex
            partBinding?.chipGroup?.addView(chip)
        }
        // The last chip toggles the view: id 1003 collapses when expanded, and id 1002 expands
        // when collapsed.
        if (showAll) {
            val collapseChip = layoutInflater.inflate(R.layout.search_chip_arrorw_up, partBinding?.chipGroup, false) as Chip
            collapseChip.id = 1003
            partBinding?.chipGroup?.addView(collapseChip)
        } else {
            val expandChip = layoutInflater.inflate(R.layout.search_chip_arrorw_down, partBinding?.chipGroup, false) as Chip
            expandChip.id = 1002
            partBinding?.chipGroup?.addView(expandChip)
        }
    }

    private fun renderPostSource(response: ModelInfoResponse) {

        val postSource = response.post_source

        // An empty source hides the link group. This never shows it again, so a link hidden by
        // renderModelType for original posts stays hidden.
        if (postSource.isNullOrEmpty()) partBinding?.groupLink?.visibility = View.GONE

        val iconImg = response.icon_img
        val code = response.code

        if (iconImg == null && code == null) {
            partBinding?.groupCopyright?.visibility = View.GONE
        } else {
            ImageLoader.loadSimple(this, iconImg, partBinding?.ivCopyrightIcon)
            partBinding?.tvCopyright?.text = code
        }

    }

    private fun renderModelType(response: ModelInfoResponse) {
        val postType = response.post_m_type
        // post_m_type values outside 1 to 3 leave the share label untouched.
        when (postType) {
            ModelType.MODEL_ORIGINAL.type -> {
                partBinding?.tvShareModel?.visibility = View.GONE
                partBinding?.groupLink?.visibility = View.GONE
            }

            ModelType.MODEL_SHARE.type -> {
                partBinding?.tvShareModel?.text = getString(R.string.search_share_model, response.original_author)
            }

            ModelType.MODEL_SECONDARY_CREATION.type -> {
                partBinding?.tvShareModel?.text = getString(R.string.search_secondary_creation_model, response.original_author)
            }

        }
    }

    private fun renderModelFiles(response: ModelInfoResponse) {
        var models = response.model_file
        if (models.isNullOrEmpty()) {
            // 处理没有模型文件的情况
            partBinding?.groupModel?.setReferencedIds(
                intArrayOf(
                    R.id.iv_index_two,
                    R.id.tv_model,
                    R.id.tv_model_file_num,
                    R.id.rcy_model,
                    R.id.iv_model_line,
                    R.id.tv_model_all,
                )
            )
            partBinding?.groupModel?.visibility = View.GONE
        } else {
            // 处理有模型文件的情况，最多展示4个
            val count = models.size
            partBinding?.tvModelFileNum?.text = "($count)"
            // The count label shows the full total, but only four rows are listed. For example, 6
            // files show "(6)", four rows and the "all" link. With four or fewer files the link
            // and arrow are hidden.
            if (count > 4) {
                models = models.subList(0, 4)
            } else {
                partBinding?.ivArrowRightThree?.visibility = View.GONE
                partBinding?.tvModelAll?.visibility = View.GONE
            }
            // The adapter holds a prefix of model_file, and onModelItemChildClick relies on this
            // to map positions to files.
            modelAdapter.setList(models)
        }
    }

    private fun shouldHideSliceTag(response: ModelInfoResponse): Boolean {
        // Reads the cached official slice tag flag, with false as the default.
        val hasOfficialTag = CacheUtil.getBoolean("KEY_OFFICIAL_SLICE_TAG", false, false)
        val hasSliceFiles = response.file_type == 1
        // 已设置过官方切片标识或者不是切片文件时隐藏
        return hasOfficialTag || !hasSliceFiles
    }

    private fun renderPublishTime(response: ModelInfoResponse) {
        //发表时间
        val publishedTime = response.published_time
        partBinding?.tvTime?.apply {
            // published_time is in seconds. 0 means unset and shows the "not set" string.
            text = if (publishedTime != 0L) {
                val today = Calendar.getInstance()
                val publishDate = Calendar.getInstance()
                val publishMillis = publishedTime * 1000
                publishDate.timeInMillis = publishMillis

                // Posts from the current year drop the year, for example "03-14 09:30". Older
                // posts show "2019-03-14 09:30", in the device's default time zone.
                if (today[Calendar.YEAR] == publishDate[Calendar.YEAR]) {
                    SimpleDateFormat("MM-dd HH:mm").format(Date(publishMillis))
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(publishMillis))
                }
            } else {
                getString(R.string.main_not_set_publish_time)
            }
        }
    }

    private fun renderLikeState(response: ModelInfoResponse) {
        //有多少赞

        val likeCount = response.post_like

        // Same drawing as updateLikeUi but without writing back to modelInfo, because the values
        // come from the response already stored there.
        partBinding?.tvLikeNum?.text = formatCount(likeCount)

        //点赞状态
        if (response.is_like == 1) {
            partBinding?.ivLikeIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.common_icon_like))
            partBinding?.tvLikeNum?.setTextColor(ContextCompat.getColor(this, R.color.search_model_like))
        } else {
            partBinding?.ivLikeIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.common_icon_unlike))
            partBinding?.tvLikeNum?.setTextColor(ContextCompat.getColor(this, R.color.login_model))
        }
    }

    private fun renderPhotos(response: ModelInfoResponse) {
        //banner轮播
        val photos = response.photos
        // With no photos the banner gets no data and the counter is hidden.
        if (photos.isNullOrEmpty()) {
            //没有图片，不显示
            partBinding?.tvBannerNum?.apply {
                visibility = View.GONE
            }
        } else {
            //通过图片数量判断序号文本
            photoCount = photos.size
            // The label starts at "1/total" and the page-change callback updates it as the user
            // swipes.
            bannerViewPager.refreshData(photos)
            partBinding?.tvBannerNum?.apply {
                text = "1/$photoCount"
            }
        }
    }

    private fun renderAvatarAndName(response: ModelInfoResponse) {
        val avatarUrl = response.avatar
        // The avatar view is always shown. An image loads only when the URL is non-empty, and the
        // view otherwise keeps its previous image.
        mViewBind.ivUserPhoto.apply {
            visibility = View.VISIBLE
            if (!avatarUrl.isNullOrEmpty()) {
                ImageLoader.loadWithPlaceholder(
                    this@ModelCNDetailsActivity,
                    avatarUrl,
                    mViewBind.ivUserPhoto,
                    placeholderResId = R.drawable.common_website_place_holder
                )
            }
        }

        val userName = response.user_nickname
        mViewBind.tvUserName.apply {
            if (!userName.isNullOrEmpty()) {
                text = buildNicknameSpan(userName)
            } else {
                text = getString(R.string.main_not_set_user_name)
            }
        }
    }

    /**
     * 模型不可用时只展示作者信息
     */
    private fun showModelUnavailable() {
        // Used when the detail request fails. The list and header are hidden, and only the
        // author's avatar and name from the launch bean remain.
        mViewBind.rcyRecommend.visibility = View.GONE
        mViewBind.ctlModelException.visibility = View.VISIBLE
        val avatarUrl = modelItemBean.avatar
        if (!avatarUrl.isNullOrEmpty()) {
            ImageLoader.loadWithPlaceholder(
                this,
                avatarUrl,
                mViewBind.ivUserPhoto,
                placeholderResId = R.drawable.common_website_place_holder
            )
        }
        val userName = modelItemBean.user_nickname
        if (!userName.isNullOrEmpty()) {
            mViewBind.tvUserName.text = buildNicknameSpan(userName)
        } else {
            mViewBind.tvUserName.text = getString(R.string.main_not_set_user_name)
        }
    }

    private fun buildNicknameSpan(userName: String): SpannableStringBuilder {
        // The trailing space is replaced by the designer icon span. For "Ann" the span covers
        // index 3 to 4.
        val spannableString = SpannableStringBuilder("$userName ")
        val image = ContextCompat.getDrawable(this, R.drawable.search_designer_icon)!!
        // The bounds move the icon 15 px to the right, which leaves a gap between the name and the
        // icon.
        image.setBounds(15, 0, image.intrinsicWidth + 15, image.intrinsicHeight)
        spannableString.setSpan(
            CenterImageSpan(image),
            userName.length,
            userName.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun showMessageDialog(message: String) {
        val dialog = MessageDialog(this)
            .setSingleButton(true)
            .setContent(message)
        // The listener dismisses the shown instance, so it is attached after show() returns.
        val shownDialog = dialog.show()
        dialog.setOnConfirmListener { shownDialog.dismiss() }
    }

    private fun trackDetailDuration(duration: Long) {
        val event = ViewPostDetailPageEvent().apply {
            // The keyword is set only when this screen came from a search. Post id and title come
            // from modelInfo and are null when details never loaded.
            if (searchKeyWord.isNotEmpty()) {
                word = searchKeyWord
            }
            eventDuration = duration.toString()
            sourceId = sourceType.toString()
            pageNumber = this@ModelCNDetailsActivity.pageNumber.toString()
            postId = modelInfo?.id
            postTitle = modelInfo?.post_title
        }
        TrackingManager.getInstance.sendViewPostDetailPageEvent(event)
    }

    /**
     * 点击banner查看大图
     */
    private fun onBannerClick(clickedView: View?, position: Int) {
        val photos = modelInfo?.photos
        if (!photos.isNullOrEmpty()) {
            // Gathers every photo URL, nulls included, into a JSON list for the full-screen
            // viewer. The viewer opens at the tapped index.
            val urls = ArrayList<String?>()
            for (photo in photos) {
                urls.add(photo.url)
            }
            val imageUrlList = getGson().toJson(urls)
            ARouter.getInstance().build("/common/BigImageViewPagerActivity")
                .withString("imageUrlList", imageUrlList)
                .withInt("imageIndex", position)
                .navigation()
        }
    }

    private fun showCopyrightPopup() {
        val copyrightView = SearchCopyrightPopupView(this)
        XPopup.Builder(this)
            .hasShadowBg(false)
            .hasAnimation(true)
            .hasStatusBar(false)
            .autoDismiss(true)
            .enableDrag(false)
            .asCustom(copyrightView)
            .show()
        // The popup is filled after show(). Each field uses an empty string when modelInfo or the
        // value is null.
        copyrightView.setCopyrightText(modelInfo?.code ?: "")
        copyrightView.setCopyrightContent(modelInfo?.protect_head_desc ?: "")
        copyrightView.setCopyrightIcon(modelInfo?.icon_img ?: "")
        copyrightView.setCopyrightNotice(modelInfo?.desc ?: "")
    }

    /**
     * 保存文件
     */
    private fun observeSaveFileResult() {
        mViewModel.saveFileLiveData.observe(this) {
            parseState(it, {
                if (!it.isSuccess) return@parseState
                // On success the row at selectedFileIndex is marked saved and redrawn, so its next
                // save tap shows the already-saved toast. Failures are ignored.
                modelAdapter.data[selectedFileIndex].is_save = 1
                modelAdapter.notifyItemChanged(selectedFileIndex)
                showMessageDialog(getString(R.string.search_file_have_saved))
            }, {})
        }
    }

    /**
     * 删除模型
     */
    private fun observeDeleteResult() {
        mViewModel.deleteModelLiveData.observe(this) { result ->
            parseState(result, {
                // The screen closes after a successful delete. Failures are ignored.
                finish()
            }, {})
        }
    }

    /**
     * 打印
     */
    private fun startPrint() {
        // Builds the print request from the file at selectedFileIndex. The simplified model's URL
        // and path take priority over the original file's.
        val file = modelInfo?.model_file!![selectedFileIndex]
        val sliceFiles = file.slice_file
        val region1 = modelInfo?.model_file!![selectedFileIndex].region
        val region2 = modelInfo?.model_file!![selectedFileIndex].simplify_model?.region
        val bucket1 = modelInfo?.model_file!![selectedFileIndex].bucket
        val bucket2 = modelInfo?.model_file!![selectedFileIndex].simplify_model?.bucket
        val path1 = modelInfo?.model_file!![selectedFileIndex].path
        val path2 = modelInfo?.model_file!![selectedFileIndex].simplify_model?.path
        val url1 = modelInfo?.model_file!![selectedFileIndex].url
        val url2 = modelInfo?.model_file!![selectedFileIndex].simplify_model?.url
        val printBean = StartPrintBean()
        printBean.apply {
            // user_upload_id must be a numeric string. toInt throws NumberFormatException
            // otherwise.
            // The simplified model's location is used when present. Each field falls back to the
            // original file's value, and path falls back to an empty string. The built bean has no
            // bucket or region (region1/2, bucket1/2 are not carried).
            setModelFileInfo(modelFileId = file.user_upload_id.toInt(), modelFileName = file.name,
                modelFileUrl = url2 ?: url1, key = path2 ?: path1 ?: "")
            // fileType, showType and taskType on the bean, plus the global PRINT_TYPE 3, are read
            // by whichever print screen opens next.
            fileType = 2
            showType = 2
            taskType = 1
        }
        GlobalConstants.PRINT_TYPE = 3
        // Files that come with slice files go to slice selection first. Other files go straight to
        // printer selection.
        if (!sliceFiles.isNullOrEmpty()) {
            ARouter.getInstance().build("/main/SliceFileActivity")
                .withParcelable("printBean", printBean)
                .navigation()
        } else {
            ARouter.getInstance().build("/main/SelectPrinterActivity")
                .withParcelable("printBean", printBean)
                .navigation()
        }
    }

    /**
     * 返回详情数据
     */
    private fun observeDetailResult() {
        // Runs before the header exists, so at this point only the top bar listeners (back,
        // author, more) attach. addHeaderView repeats the call to wire the header.
        setupClickListeners()
        mViewModel.modelDetailsResult.observe(this) { result ->
            parseState(result, { response ->
                modelInfo = response
                multiStateContainer.show<SuccessState>()
                // The first success builds the header, which also requests recommendations. Later
                // successes, such as a retry after an error, only reload recommendations.
                if (partBinding == null) addHeaderView() else getRecommendList()
                renderModelInfo(response)
            }, {
                // Any detail failure switches the page to the unavailable state.
                showModelUnavailable()
            })
        }
    }

    /**
     * 推荐列表数据
     */
    private fun observeRecommendResult() {
        mViewModel.relationListLiveData.observe(this) { result ->
            parseState(result, { list ->
                recommendList = list.data
                // The new list replaces the adapter data, and the "no more data" footer is set
                // once data has arrived.
                recommendAdapter.setList(recommendList)
                recommendAdapter.setFooterView(footView)
            }, {
                // A failed recommendation load shows the error state for the whole page, and its
                // retry repeats the detail request.
                showErrorState()
            })
        }
    }

}

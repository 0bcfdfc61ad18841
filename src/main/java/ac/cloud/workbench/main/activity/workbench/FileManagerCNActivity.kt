/*
 * Shows the user's cloud storage usage and, depending on whether the user has uploaded files,
 * either a two-tab file list or an inline list of recommended models. initView builds the views
 * and sends the first requests to FileFragmentViewModel, and createObserver puts the results back
 * on screen: counts, storage size and model search results all arrive through those observers. The
 * hasUserFiles flag comes from the storage response. It decides whether model loading, empty,
 * error and success states go to the recommend popup's container or to the inline one, and whether
 * the popup's cycle icon or the page's refresh icon spins. Picking an STL file stores an upload
 * entry in the local database and sends an "upload added" broadcast, while bus events tagged 1001
 * and 1008 refresh the upload badge and the counts.
 */
package ac.cloud.workbench.main.activity.workbench

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.notifacation.ForegroundActivityManager
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.upload.UploadManagerActivity
import ac.cloud.workbench.main.adapter.FileRecommendCNAdapter
import ac.cloud.workbench.main.databinding.MainActivityFileManagerCnBinding
import ac.cloud.workbench.main.fragment.FileCanPrintFragment
import ac.cloud.workbench.main.fragment.FileOtherFragment
import ac.cloud.workbench.main.popup.FileRecommendModelPopupCN
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import core.app.base.dialog.AlertDialogBuilder
import core.app.base.flow.event.observe
import core.app.base.net.log.DebugLog
import core.app.base.net.parse.dispatch
import core.app.base.net.support.file.FileHelper
import core.app.base.net.support.file.UuidGenerator
import core.app.base.net.support.file.storage.StorageSpaceManager
import core.app.base.toast.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zy.multistatepage.MultiStateContainer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * @desc：文件管理页面-CN
 */
@Route(path = "/main/FileManagerCNActivity")
class FileManagerCNActivity :
    BaseActivity<FileFragmentViewModel, MainActivityFileManagerCnBinding>() {

    /**
     * simpleName is passed as the page name in the upload tracking events sent by
     * bindClickListeners.
     */
    companion object {
        @JvmField
        var simpleName: String = FileManagerCNActivity::class.java.simpleName
    }

    //透传参数
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    /**
     * Both tab pages are created on first access, either by the pager adapter or as the fallback
     * in the upload-success handler.
     */
    private val canPrintFragment by lazy { FileCanPrintFragment() }
    private val otherFragment by lazy { FileOtherFragment() }

    /**
     * Lets onResume skip the storage unlock on the first resume, which directly follows creation.
     */
    private var isFirstResume = true
    /**
     * Stays 0 until loadUserId reads the cached user. It is the key for the uploading and waiting
     * query in refreshUploadFileNumCN and for new upload entries.
     */
    private var userId: Int = 0

    /**
     * Event-bus subscriptions started in createObserver and cancelled in onDestroy.
     */
    private lateinit var mEventJob: Job
    private lateinit var mStoreJob: Job

    /**
     * Registered by registerFileResult during initView and launched by checkPermissionAndPickFile,
     * so registration must happen before any upload click.
     */
    private lateinit var registerFile: ActivityResultLauncher<String>
    /**
     * State container around the inline recommend list, created in initRecyclerView. The state
     * methods use it whenever hasUserFiles is false or the popup has never been opened.
     */
    private lateinit var modelMultiStateContainer: MultiStateContainer
    private lateinit var dialogModelMultiStateContainer: MultiStateContainer

    /**
     * Created on the first startRotate call, then shared by the popup's cycle icon and the page's
     * refresh icon.
     */
    private var rotateAnimation: RotateAnimation? = null
    private var recommendPopup: FileRecommendModelPopupCN? = null
    private var ivCycle: AppCompatImageView? = null
    /**
     * Written only by updateFileListVisibility from the storage response. It routes every model
     * state change between the popup and the inline views.
     */
    private var hasUserFiles = false
    /**
     * A size of zero means nothing is shown yet, and the state methods then show full loading,
     * empty or error states. A non-zero size means a refresh, and they spin or stop an icon and
     * toast instead.
     */
    private var modelList = arrayListOf<ModelItemBean>()
    /**
     * Built once around the initial list. setModelList later hands every result to it through
     * setList.
     */
    private val recommendAdapter by lazy {
        FileRecommendCNAdapter(R.layout.common_file_recommend_model, modelList)
    }
    /**
     * Turns true on the first non-null storage response. After that, a null response leaves the
     * shown content in place instead of switching to the error page.
     */
    private var storeLoaded = false

    /**
     * Order matters here: initRecyclerView must create the inline container before any model state
     * call, and registerFileResult must run before the upload buttons are bound.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        multiStateContainer = h.t.a.c.a(mViewBind.ctlContent)
        // The whole content area starts in loading. The storage-size observer then switches it to
        // success, or to error with a retry.
        multiStateContainer.onLoadingState()

        // Runs first because refreshUploadFileNumCN reads userId. Without a cached id it finishes
        // the page and opens the login route.
        loadUserId()
        updateModelTypeText()
        initViewPager()
        initRecyclerView()
        mViewBind.tvGoToSearchModel.bindSeeMore()
        mViewBind.tvNoFile.text = getString(R.string.main_no_usable_file)
        // Only asks the view model to refresh. Counts and storage size come back through the
        // observers in createObserver.
        loadFileCount()

        registerFileResult()
        bindClickListeners()
        refreshUploadFileNumCN()
        // Requests page 1 with page size 2, images with thumbnails, filtered by printBean's
        // machine type or 0 when there is no printBean.
        loadFileData()
    }

    /**
     * Each label is the string resource followed by the count in brackets; for example, a
     * can-print count of 3 gives the can-print text plus "(3)".
     */
    override fun createObserver() {
        super.createObserver()
        //可打印文件数量
        mViewModel.canPrintCount().observe(this, {
            mViewBind.tvCanPrint.run {
                text = getString(R.string.common_can_print) + "(" + it + ")"
            }
        })
        //其它文件（其它模型）数量
        mViewModel.otherCount().observe(this, {
            mViewBind.tvOther.run {
                text = getString(R.string.common_other) + "(" + it + ")"
            }
        })
        //其它文件列表状态
        mViewModel.fileListState().observe(this, {
            // Only finished states change the Other label. Both an empty state and a data state
            // whose list is empty give "(0)", otherwise count() is shown. States that are not done
            // leave the label as it is.
            if (it.isDone) {
                if (it.isEmpty) {
                    mViewBind.tvOther.text = getString(R.string.common_other) + "(" + 0 + ")"
                } else if (it.hasData) {
                    val list = it.list()
                    if (list.isNotEmpty()) {
                        mViewBind.tvOther.text = getString(R.string.common_other) + "(" + it.count() + ")"
                    } else {
                        mViewBind.tvOther.text = getString(R.string.common_other) + "(" + 0 + ")"
                    }
                }
            }
        })
        //监听存储空间
        mViewModel.storeSize().observe(this, {
            // A non-null response shows the content and prints used/total in formatted units. It
            // stores total minus used as the remaining space checked before picking a file; for
            // example, total 1000 and used 1000 leave 0, so the full-storage dialog opens instead
            // of the picker. It also caches the response under KEY_USER_STORE_SPACE and switches
            // the layout by user_file_exists.
            if (it != null) {
                storeLoaded = true
                multiStateContainer.show<SuccessState>()
                val usedBytes = it.used_bytes
                val totalBytes = it.total_bytes
                val userRemainSize = getFormatSize(usedBytes)
                val userSize = getFormatSize(totalBytes)
                AppViewModel.userResidueStoreSize = totalBytes - usedBytes
                CacheUtil.put("KEY_USER_STORE_SPACE", h.c.a.a.n.d().toJson(it), false)
                mViewBind.tvSpaceUse.text =
                    getString(R.string.file_space_use) + userRemainSize + "/" + userSize
                updateFileListVisibility(it.user_file_exists)
            } else {
                // The retry returns to loading and requests the counts again.
                if (!storeLoaded) {
                    multiStateContainer.showError { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            loadFileCount()
                        }
                    }
                }
            }
        })
        //监听模型搜索
        mViewModel.uploadResult().observe(this, {
            // dispatch splits the result into a success and a failure callback. A successful
            // response with an empty list shows the empty state, a successful response with a list
            // fills the list, and a null list, an unsuccessful response or an error shows the
            // error state. The last two also toast the message.
            dispatch(
                it,
                { response ->
                    if (response.isSuccess) {
                        val listData = response.data
                        if (listData != null) {
                            if (listData.size == 0) {
                                showModelEmptyState()
                            } else {
                                setModelList(listData)
                            }
                        } else {
                            showModelErrorState()
                        }
                    } else {
                        ToastUtil.show(response.msg)
                        showModelErrorState()
                    }
                },
                { error ->
                    ToastUtil.show(error.message)
                    showModelErrorState()
                }
            )
        })
        // Failed or deleted uploads only refresh the badge. A successful upload also reloads the
        // counts and refreshes the can-print page, preferring the instance attached in the
        // fragment manager. Retried or added uploads refresh the badge and open the upload manager
        // unless it is already the foreground activity. Other strings are ignored.
        mEventJob = observe(tag = 1001) {
            when (it.strValue) {
                "OBSERVER_STATE_UPLOAD_FAILED",
                "OBSERVER_STATE_DELETED" -> refreshUploadFileNumCN()
                "OBSERVER_STATE_UPLOAD_SUCCESS" -> {
                    refreshUploadFileNumCN()
                    loadFileCount()
                    (supportFragmentManager.fragments.filterIsInstance<FileCanPrintFragment>()
                        .firstOrNull() ?: canPrintFragment).refreshData(true)
                }
                "OBSERVER_STATE_RETRY",
                "OBSERVER_STATE_UPLOAD_ADDED" -> {
                    refreshUploadFileNumCN()
                    if (ForegroundActivityManager.getInstance()
                            .currentActivity !is UploadManagerActivity
                    ) {
                        ARouter.getInstance().build("/main/UploadManagerActivity")
                            .navigation()
                    }
                }
            }
        }

        // Any event tagged 1008 reloads the counts, whatever its payload.
        mStoreJob = observe(tag = 1008) {
            loadFileCount()
        }
    }

    /**
     * A null or zero cached id counts as logged out: the page finishes and the login route opens.
     */
    private fun loadUserId() {
        val cacheUser = CacheUtil.getUser()
        val id = cacheUser?.id
        if (id == null || id == 0) {
            this.finish()
            ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        } else {
            userId = id
        }
    }

    //添加查看全部机型库点击效果
    private fun AppCompatTextView.bindSeeMore() {
        text = getString(R.string.see_more)
        setTextColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.colorPrimary))
        movementMethod = LinkMovementMethod.getInstance()
        // Setting printingProject to 1 on the shared AppViewModel and then finishing is the same
        // hand-off the popup's search action uses.
        setOnClickListener {
            appViewModel.printingProject.value = 1
            finish()
        }
    }

    /**
     * Opened when the remaining storage recorded from the last storage response is zero or less.
     */
    private fun showStoreFullDialog(){
        val dialog = AlertDialogBuilder(this)
            .setCancelable(true).setMessage(getString(R.string.file_store_full))
        dialog.show()
        dialog.setOnDismissListener {
            dialog.dismiss()
        }
    }

    //打开推荐模型弹窗
    private fun showRecommendPopup() {
        // Each open builds a new popup around the same shared adapter.
        recommendPopup = FileRecommendModelPopupCN(this, recommendAdapter)
        h.n.b.a.a(this).p(true).j(true).k(true).e(recommendPopup).show()
        // dialogModelMultiStateContainer is assigned only here. Until the popup has been opened,
        // the state methods fall back to the inline container even when hasUserFiles is set.
        dialogModelMultiStateContainer = h.t.a.c.a(recommendPopup!!.rcy)
        ivCycle = recommendPopup!!.ivCycle
        // modelList is cleared before reloadFileList, so startModelLoading sees size 0 and shows
        // the container's loading state instead of spinning the cycle icon.
        modelList.clear()
        ivCycle?.clearAnimation()
        reloadFileList()
        // Close dismisses the popup, exchange reloads the recommendations, and search hands off to
        // the model search through printingProject just like bindSeeMore.
        recommendPopup!!.setOnRecommendModelListener(object :
            FileRecommendModelPopupCN.OnRecommendModelListener {
            override fun onClose() {
                recommendPopup!!.dismiss()
            }

            override fun onExchange() {
                reloadFileList()
            }

            override fun onGoToSearchModel() {
                appViewModel.printingProject.value = 1
                finish()
            }

        })
    }

    /**
     * When nothing is shown yet, the empty state goes to the popup container if the user has files
     * and the popup has been opened, otherwise to the inline container. On a refresh, the old list
     * stays, the spinner stops and a no-data toast appears.
     */
    private fun showModelEmptyState() {
        if (modelList.size == 0) {
            if (hasUserFiles && ::dialogModelMultiStateContainer.isInitialized) {
                dialogModelMultiStateContainer.onEmptyState()
            } else {
                modelMultiStateContainer.onEmptyState()
            }
        } else {
            stopModelLoading()
            //悬浮toast提示
            ToastUtil.show(getString(R.string.common_empty_state_no_data))
        }
    }

    /**
     * Uses the same routing as showModelEmptyState, but the error state carries a retry that
     * reloads the recommendations. On a refresh, only the spinner stops and a failure toast is
     * shown.
     */
    private fun showModelErrorState() {
        if (modelList.size == 0) {
            if (hasUserFiles && ::dialogModelMultiStateContainer.isInitialized) {
                //打开推荐模型弹窗的state
                dialogModelMultiStateContainer.showError {
                    it.retry { reloadFileList() }
                }
            } else {
                modelMultiStateContainer.showError {
                    it.retry {
                        reloadFileList()
                    }
                }
            }
        } else {
            stopModelLoading()
            ToastUtil.show(getString(R.string.common_get_data_fail))
        }
    }

    /**
     * One full turn per second around the view's centre, repeating forever at a constant speed,
     * and holding the last frame when stopped.
     */
    private fun initRotateAnimation() {
        rotateAnimation = RotateAnimation(
            0f, 359f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
            fillAfter = true
        }
    }

    /**
     * The first load shows the chosen container's loading state. A refresh with models already
     * shown spins the cycle icon when the user has files, or the page's refresh icon otherwise.
     */
    private fun startModelLoading() {
        if (modelList.size == 0) {
            if (hasUserFiles) {
                dialogModelMultiStateContainer.onLoadingState()
            } else {
                modelMultiStateContainer.onLoadingState()
            }
        } else {
            if (hasUserFiles) {
                startRotate(ivCycle)
            } else {
                startRotate(mViewBind.ivRefresh)
            }
        }
    }

    /**
     * The first result replaces modelList and shows the success state in the container chosen as
     * in the other state methods. Later results only stop the spinner. Either way, the adapter
     * receives the new data.
     */
    private fun setModelList(data: ArrayList<ModelItemBean>) {
        if (modelList.size == 0) {
            modelList = data
            if (hasUserFiles && ::dialogModelMultiStateContainer.isInitialized) {
                dialogModelMultiStateContainer.show<SuccessState>()
            } else {
                modelMultiStateContainer.show<SuccessState>()
            }
        } else {
            stopModelLoading()
        }
        recommendAdapter.setList(data)
    }

    private fun bindClickListeners() {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.tvBack.setOnClickListener {
            finish()
        }
        // Both upload entries run the same permission and space check before the tracking event.
        // This one sends the button text as the element label, while the add-file image sends
        // none.
        mViewBind.tvUpload.setOnClickListener {
            checkPermissionAndPickFile()
            TrackingManager.getInstance.sendClickUploadEvent(
                simpleName,
                mViewBind.tvTitle.text.toString(),
                getString(R.string.main_no_file_btn_upload),
                TrackingManager.ElementType.Text.name
            )
        }
        mViewBind.ivAddFile.setOnClickListener {
            checkPermissionAndPickFile()
            TrackingManager.getInstance.sendClickUploadEvent(
                simpleName,
                mViewBind.tvTitle.text.toString(),
                elementType = TrackingManager.ElementType.Image.name
            )
        }
        mViewBind.ivUploadManager.setOnClickListener {
            ARouter.getInstance().build("/main/UploadManagerActivity").navigation()
        }
        // The tab labels restyle at once and move the pager. The page callback then calls
        // switchTab again with the same position, which has no further effect.
        mViewBind.tvCanPrint.setOnClickListener {
            switchTab(0)
            mViewBind.viewPager.currentItem = 0
        }
        mViewBind.tvOther.setOnClickListener {
            switchTab(1)
            mViewBind.viewPager.currentItem = 1
        }
        mViewBind.tvRecommend.setOnClickListener {
            showRecommendPopup()
        }
        mViewBind.tvExchange.setOnClickListener {
            reloadFileList()
        }
    }

    /**
     * Binds the shared animation to the view and starts it. A null view, such as the cycle icon
     * before the popup exists, does nothing.
     */
    private fun startRotate(iv: AppCompatImageView?) {
        if (rotateAnimation == null) {
            initRotateAnimation()
        }
        iv?.animation = rotateAnimation //对imageView绑定动画
        iv?.startAnimation(rotateAnimation)
    }

    /**
     * Chooses the icon by the same hasUserFiles rule as startModelLoading.
     */
    private fun stopModelLoading() {
        if (hasUserFiles) {
            clearRotate(ivCycle)
        } else {
            clearRotate(mViewBind.ivRefresh)
        }
    }

    private fun clearRotate(iv: AppCompatImageView?) {
        iv?.clearAnimation()
    }

    /**
     * 非首次回到页面时，解锁异常占用的存储空间
     */
    override fun onResume() {
        super.onResume()
        // The first resume comes straight after creation, so the unlock only runs when the user
        // returns to the page.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            unlockUnusualStorageSpace()
        }
    }

    /**
     * Cancels both event-bus collectors started in createObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        mEventJob.cancel()
        mStoreJob.cancel()
    }

    /**
     * Runs in the view model's coroutine scope, so the page does not wait for the unlock to
     * finish.
     */
    private fun unlockUnusualStorageSpace() {
        mViewModel.getCoroutineScope().launch {
            StorageSpaceManager.instance.unlockStorage()
        }
    }

    //初始化推荐模型列表
    private fun initRecyclerView() {
        // Must be created before any model state call, because every state method falls back to
        // this container.
        modelMultiStateContainer = h.t.a.c.a(mViewBind.rcyRecommend)
        mViewBind.rcyRecommend.apply {
            layoutManager = LinearLayoutManager(this@FileManagerCNActivity)
            adapter = recommendAdapter
        }
        recommendAdapter.apply {
            addChildClickViewIds(R.id.iv_net_logo, R.id.tv_net_name)
            // A row click opens the model details page with the row serialized as JSON. Clicks on
            // the logo or name open the user_id's home page instead.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                val gson = Gson().toJson(bean)
                ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
                    .withString("modelInfo", gson)
                    .withInt("type", 13)
                    .withInt("page_number_key", 1)
                    .navigation()
            }
            setOnItemChildClickListener { _, _, position ->
                ARouter.getInstance().build("/user/HomePageActivity")
                    .withInt("id", recommendAdapter.data[position].user_id).navigation()
            }
        }
    }

    /**
     * A null printBean or an empty model hides the machine type label. Otherwise the label shows
     * the selected-type text followed by the model.
     */
    private fun updateModelTypeText() {
        if (printBean?.model.isNullOrEmpty()) {
            mViewBind.tvMachineType.visibility = View.GONE
        } else {
            mViewBind.tvMachineType.visibility = View.VISIBLE
            mViewBind.tvMachineType.text = getString(R.string.common_have_select_machine_type) + printBean?.model
        }
    }

    private fun initViewPager() {
        try {
            // Multiplies the touch slop of the pager's inner RecyclerView by 7, so a drag must
            // travel seven times farther before it counts as a page swipe; for example, a slop of
            // 8 px becomes 56 px. If the reflection fails, the default is kept.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(mViewBind.viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 7)
        } catch (ignore: Exception) {
        }

        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    // Hands out the same lazy instances. After recreation the pager keeps its
                    // restored fragments, so refresh calls look up the attached page first.
                    canPrintFragment
                } else {
                    otherFragment
                }
            }

            // Fixed at two pages: position 0 is the can-print list and every other position is the
            // other-files list.
            override fun getItemCount(): Int {
                return 2
            }
        }
        // Keeps the tab styling in sync when the user swipes between pages.
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    /**
     * Position 0 makes the can-print label bold with the primary underline and the other label
     * regular with a white underline. Position 1 is the mirror image, and any other position
     * changes nothing.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                mViewBind.tvCanPrint.run {
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.textColor))
                }
                mViewBind.viewCanPrintLine.run {
                    setBackgroundColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.colorPrimary))
                }
                mViewBind.tvOther.run {
                    typeface = Typeface.DEFAULT
                    setTextColor(
                        ContextCompat.getColor(
                            this@FileManagerCNActivity,
                            R.color.forget_pwd_color
                        )
                    )
                }
                mViewBind.viewOtherLine.run {
                    setBackgroundColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.white))
                }
            }
            1 -> {
                mViewBind.tvCanPrint.run {
                    typeface = Typeface.DEFAULT
                    setTextColor(
                        ContextCompat.getColor(
                            this@FileManagerCNActivity,
                            R.color.forget_pwd_color
                        )
                    )
                }
                mViewBind.viewCanPrintLine.run {
                    setBackgroundColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.white))
                }
                mViewBind.tvOther.run {
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.textColor))
                }
                mViewBind.viewOtherLine.run {
                    setBackgroundColor(ContextCompat.getColor(this@FileManagerCNActivity, R.color.colorPrimary))
                }
            }
        }
    }

    private fun loadFileData() {
        mViewModel.loadFiles(
            isImageWithThumb = true,
            pageNo = 1,
            pageSize = 2,
            machineType = printBean?.machineType ?: 0
        )
    }

    //根据是否有用户上传的文件切换界面
    private fun updateFileListVisibility(hasUserFiles: Boolean) {
        // With files, the tabbed list and the add button are shown. Without files, any open popup
        // is dismissed, the inline recommend view is shown, and the recommendations are loaded.
        if (hasUserFiles) {     //若有上传文件
            mViewBind.ctlFileList.visibility = View.VISIBLE
            mViewBind.scrollView.visibility = View.GONE
            mViewBind.ivAddFile.visibility = View.VISIBLE
            this.hasUserFiles = true
        } else {
            recommendPopup?.dismiss()
            mViewBind.ctlFileList.visibility = View.GONE
            mViewBind.scrollView.visibility = View.VISIBLE
            mViewBind.ivAddFile.visibility = View.GONE
            // The flag is cleared before reloadFileList, so the loading state and the results go
            // to the inline container.
            this.hasUserFiles = false
            reloadFileList()
        }
    }

    private fun refreshUploadFileNumCN() {
        // The database query runs on the IO dispatcher, and a null result counts as 0.
        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
            flow {
                emit(UploadFileDataBase.dataBaseDao.queryUploadingAndWaitingFiles(userId))
            }.collect { list ->
                val unCompletedSize = list?.size ?: 0
                // View changes are posted to the UI thread. The badge shows the count when it is
                // above 0 and is hidden otherwise.
                runOnUiThread {
                    if (unCompletedSize > 0) {
                        mViewBind.tvUploadNum.text = unCompletedSize.toString()
                        mViewBind.tvUploadNum.visibility = View.VISIBLE
                    } else {
                        mViewBind.tvUploadNum.visibility = View.GONE
                    }
                }
            }
        }
    }

    //注册activity回调
    private fun registerFileResult() {
        //注册文件选择回调
        registerFile =
            registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
                if (result != null) {
                    // Reads the display name of the picked content from the first cursor row.
                    val returnCursor = contentResolver.query(result, null, null, null, null)
                    val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    returnCursor?.moveToFirst()
                    val fileName = returnCursor?.getString(nameIndex!!)?.trim()
                    returnCursor?.close()
                    //上传文件时，为防止多文件命名重复，对其拼接Uuid
                    val uuid = UuidGenerator.generateFileId()
                    // The name on disk is the uuid, a hyphen, then the display name, while the
                    // upload entry keeps the bare display name plus the uuid.
                    val newFileName = "$uuid-$fileName"
                    val filePath = FileProviderKtUtils.getFileAbsolutePath(
                        this, result, newFileName
                    )

                    // The path is resolved before this check, so a missing name or path stops the
                    // upload with the failure toast.
                    if (fileName.isNullOrEmpty() || filePath.isNullOrEmpty()) {
                        ToastUtil.show(getString(R.string.file_failed))
                        return@registerForActivityResult
                    }
                    // Only the exact suffixes ".stl" and ".STL" pass; for example, "part.Stl" is
                    // rejected with the choose-STL toast.
                    if (!fileName.endsWith(".stl") && !fileName.endsWith(".STL")) {
                        ToastUtil.show(getString(R.string.file_choice_stl))
                        return@registerForActivityResult
                    } else {
                        val file1 = File(filePath)
                        if (file1.exists()) {
                            val length = file1.length()

                            // The limit is 209,715,200 bytes, and a file of exactly that size is
                            // already rejected.
                            if (length >= 200 * 1024 * 1024) {
                                ToastUtil.show(getString(R.string.file_less_two_hundred_mega))
                                return@registerForActivityResult
                            }

                            //保存文件到上传表
                            mViewModel.getCoroutineScope().launch {
                                // The entity is stored with the user id, path, name, MIME type,
                                // the constants 1 and 2, the file length and the uuid.
                                val mimeType = FileHelper.instance.getMimeType(fileName)
                                val completeSize = file1.length()
                                val newEntity = UploadState.createEntity(
                                    userId,
                                    filePath, fileName, mimeType,
                                    1, 2, completeSize, uuid = uuid
                                )
                                //插入显示：告诉上传管理页面当前的文件
                                DebugLog.log("空间锁:插入的数据:${newEntity}")
                                UploadFileDataBase.dataBaseDao.insert(newEntity)
                                // Sends the "upload added" state under the param extra on the
                                // ac.cloud.com.download.broadcast action.
                                val intent = Intent("ac.cloud.com.download.broadcast")
                                intent.putExtra("param", "OBSERVER_STATE_UPLOAD_ADDED")
                                sendBroadcast(intent)
                            }
                        } else {
                            ToastUtil.show(getString(R.string.file_failed))
                        }
                    }
                }
            }
    }

    /**
     * Both checks run only after the write permission is granted.
     */
    private fun checkPermissionAndPickFile() {
        checkAndRequestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    val userResidueStoreSize = AppViewModel.userResidueStoreSize
                    // The picker opens only when the remaining space recorded from the storage
                    // response is above zero.
                    if (userResidueStoreSize <= 0) {
                        showStoreFullDialog()
                        return
                    }
                    registerFile.launch("application/vnd.ms-pki.stl")
                }
            }
        )
    }

    /**
     * Shows the loading indicator before the request. The result arrives through the uploadResult
     * observer, which calls setModelList or one of the state methods.
     */
    private fun reloadFileList() {
        startModelLoading()
        mViewModel.loadFileList("file")
    }

    /**
     * Requests fresh counts, which arrive through the count and storage observers.
     */
    private fun loadFileCount() {
        mViewModel.refreshCount()
    }
}

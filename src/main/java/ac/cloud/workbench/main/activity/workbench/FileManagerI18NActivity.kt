/*
 * Shows the user's cloud file storage as a two-page pager of printable and other files, with a
 * used/total space line and a badge counting transfers. initView reads the cached user id, builds
 * the pager, and asks FileFragmentViewModel for storage space and the upload list. createObserver
 * turns the view model's LiveData into tab labels, the space text, the file list's visibility and
 * an error page. Adding a file goes through the permission request, the free-space check, the
 * content picker and URI parsing, then inserts an upload row on IO and broadcasts the addition.
 * Upload-state events on the event bus refresh the badge, the space and the printable list, and
 * onDestroy cancels both observer jobs.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.ext.launchGetContent
import ac.cloud.common.ext.showToast
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.notifacation.ForegroundActivityManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.upload.UploadManagerI18NActivity
import ac.cloud.workbench.main.databinding.MainActivityFileManagerCnBinding
import ac.cloud.workbench.main.fragment.FileCanPrintFragment
import ac.cloud.workbench.main.fragment.FileOtherFragment
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import dialog.DialogBuilder
import com.zy.multistatepage.MultiStatePage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Route(path = "/main/FileManagerI18NActivity")
class FileManagerI18NActivity :
    BaseActivity<FileFragmentViewModel, MainActivityFileManagerCnBinding>() {

    /**
     * Id of the cached user, set in getUserIdCache; it stays 0 only when the activity is finishing
     * toward login. It scopes the upload rows that are inserted and counted.
     */
    private var userId: Int = 0
    /**
     * Jobs returned by the event-bus observers in initStateChange, kept so onDestroy can cancel
     * them.
     */
    private var uploadStateJob: Job? = null
    private var uploadAddedJob: Job? = null
    /**
     * Lets onResume skip its first call, which follows creation, so unlockUnusualStorageSpace runs
     * only when returning to this screen.
     */
    private var isFirstResume = true

    /**
     * Created once and handed to the pager for page 0; the same instance gets loadFiles(true)
     * after a successful upload.
     */
    private val printFragment: FileCanPrintFragment by lazy {
        FileCanPrintFragment()
    }

    private val otherFragment: FileOtherFragment by lazy {
        FileOtherFragment()
    }


    /**
     * Filled by the injector class from the intent extra named printBean; JvmField exposes it as a
     * plain field so it can be assigned directly.
     */
    @JvmField
    @Autowired(name = "printBean")
    var startPrintBean: StartPrintBean? = null

    /**
     * getUserIdCache runs before the badge count so the IO query reads the real userId; the state
     * container is bound first so a failed store request can switch it to the error page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.ctlContent)
        multiStateContainer.show<SuccessState>()
        getUserIdCache()
        initTab()
        initViewPager()
        initStorageFile()
        initListener()
        refreshDownloadAndUploadFileNum()
        upDateFileList()
    }

    override fun createObserver() {
        super.createObserver()
        // Each value is appended in parentheses to its tab label, e.g. a storageUsed of 3 gives
        // the printable label plus "(3)".
        mViewModel.storageUsed.observe(this) {
            mViewBind.tvCanPrint.text =
                getString(R.string.common_can_print) + "(" + it + ")"
        }
        mViewModel.storageTotal.observe(this) {
            mViewBind.tvOther.text =
                getString(R.string.common_other) + "(" + it + ")"
        }
        // Only successful results change the other tab's count, and only for a first empty load or
        // a refresh; any other success leaves the label alone. A refresh uses total, not the list
        // size, so 20 loaded rows out of 57 show 57.
        mViewModel.files.observe(this) { fileListResult ->
            if (fileListResult.isSuccess) {
                if (fileListResult.isFirstEmpty) {//首次加载，不显示空白页
                    mViewBind.tvOther.text =
                        getString(R.string.common_other) + "(" + 0 + ")"
                } else {
                    if (fileListResult.isRefresh) {
                        if (fileListResult.listData.isNotEmpty()) {
                            //有数据
                            mViewBind.tvOther.text =
                                getString(R.string.common_other) + "(" + fileListResult.total + ")"
                        } else {
                            mViewBind.tvOther.text =
                                getString(R.string.common_other) + "(" + 0 + ")"
                        }
                    }
                }
            }
        }
        // A non-null store marks space as loaded, keeps the remaining bytes for addFile, caches
        // the store as JSON and switches between the file list and the empty view. A null result
        // shows the error page with a retry only until the first success has arrived.
        mViewModel.userStore.observe(this) {
            if (it != null) {
                isStoreSpaceLoaded = true
                multiStateContainer.show<SuccessState>()
                val userStoreSize = it.used_bytes
                val userStoreTotal = it.total_bytes
                //已用容量
                val used = getFormatSize(userStoreSize.toDouble())
                //总容量
                val total = getFormatSize(userStoreTotal.toDouble())
                // Example: a total of 1073741824 and 1048576 used leave 1072693248 bytes; addFile
                // refuses to open the picker when this is 0 or less.
                AppViewModel.userResidueStoreSize = userStoreTotal - userStoreSize
                CacheUtil.put("KEY_USER_STORE_SPACE", GsonUtils.getGson().toJson(it), false)
                mViewBind.tvStorage.text = getString(R.string.file_space_use) + used + "/" + total
                setFileListVisible(it.user_file_exists)
            } else {
                //请求出错，显示出错页面
                if (!isStoreSpaceLoaded) {
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            // Retry restores the content view before asking again; if the request
                            // fails again, the null branch shows the error page once more.
                            multiStateContainer.show<SuccessState>()
                            getUserStorageSpace()
                        }
                    }
                }
            }

        }
        initStateChange()
    }

    /**
     * Set on the first non-null store result and never reset, so later failures keep the loaded
     * numbers instead of replacing them with the error page.
     */
    private var isStoreSpaceLoaded = false

    override fun onDestroy() {
        // Cancelling the jobs here stops event callbacks from touching the views of a destroyed
        // activity.
        uploadStateJob?.cancel()
        uploadAddedJob?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            unlockUnusualStorageSpace()
        } else {
            isFirstResume = false
        }
    }
    /**
     * A missing user or an id of 0 closes this screen and opens the login route, leaving userId at
     * 0.
     */
    private fun getUserIdCache() {
        val userInfo = CacheUtil.getUser()
        val id = userInfo?.id
        if (id != null && id != 0) {
            userId = id
        } else {
            finish()
            ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        }
    }

    private fun initListener() {
        mViewBind.backImage.setOnClickListener {
            finish()
        }
        mViewBind.backImageTwo.setOnClickListener {
            finish()
        }
        // Both add-file controls go through the storage permission request; addFile runs only from
        // its success callback.
        mViewBind.ctlAddFile.setOnClickListener {
            requestStoragePermission()
        }
        mViewBind.ivAddFile.setOnClickListener {
            requestStoragePermission()
        }
        mViewBind.uploadIcon.setOnClickListener {
            ARouter.getInstance().build("/main/UploadManagerI18NActivity").navigation()
        }
        // A tap sets the label style and the page; the pager callback then calls changeTab again
        // with the same position, which only reapplies the same styles.
        mViewBind.tvCanPrint.setOnClickListener {
            changeTab(0)
            mViewBind.viewPager.currentItem = 0
        }
        mViewBind.tvOther.setOnClickListener {
            changeTab(1)
            mViewBind.viewPager.currentItem = 1
        }
    }

    private fun initTab() {
        mViewBind.tvPrintMachine.visibility = View.GONE
    }

    /**
     * Reflection reads ViewPager2's inner RecyclerView and multiplies its touch slop by seven,
     * e.g. 16 px becomes 112 px, so a swipe must travel farther before the pager takes it. If
     * either field cannot be read, the exception is caught and the default slop stays.
     */
    private fun initViewPager() {
        //修改viewpager2灵敏度
        try {
            val fieldRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            fieldRecyclerView.isAccessible = true
            val recyclerView: RecyclerView = fieldRecyclerView.get(mViewBind.viewPager) as RecyclerView
            val fieldTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            fieldTouchSlop.isAccessible = true
            val touchSlop: Int = fieldTouchSlop.get(recyclerView) as Int
            fieldTouchSlop.set(recyclerView, touchSlop * 7)
        } catch (e: Exception) {

        }
        // Position 0 returns the held printable fragment and every other position returns the held
        // other fragment.
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return printFragment
                }
                return otherFragment
            }
        }
        // Keeps the tab styling in step with pages reached by swiping.
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTab(position)
            }
        })
    }

    private fun initStateChange() {
        // FILE_UPLOAD_SATE carries transfer states in strValue; unlisted values are ignored.
        uploadStateJob = observeEventInCoroutineScope(key = EventMessage.FILE_UPLOAD_SATE) {
            // Upload success refreshes the badge, the storage space and the printable list. Retry,
            // download, failure and deletion only recount the badge. An added upload also opens
            // the upload manager.
            when (it.strValue) {
                "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS", "OBSERVER_STATE_UPLOAD_SUCCESS" -> {
                    refreshDownloadAndUploadFileNum()
                    getUserStorageSpace()
                    printFragment.loadFiles(true)
                }
                "OBSERVER_STATE_RETRY",
                "OBSERVER_STATE_DOWNLOAD_SUCCESS", "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED", "OBSERVER_STATE_UPLOAD_FAILED", "OBSERVER_STATE_DELETED" -> {
                    refreshDownloadAndUploadFileNum()
                }
                "OBSERVER_STATE_UPLOAD_ADDED" -> {
                    refreshDownloadAndUploadFileNum()
                    // Checking the foreground activity keeps a second upload manager from being
                    // stacked when the event arrives while it is already open.
                    val topActivity = ForegroundActivityManager.getInstance().currentActivity
                    if (topActivity !is UploadManagerI18NActivity) {
                        ARouter.getInstance().build("/main/UploadManagerI18NActivity").navigation()
                    }
                }
                else -> {}
            }
        }
        // Any event on this key only reloads the storage space.
        uploadAddedJob = observeEventInCoroutineScope(key = 1008) {
            getUserStorageSpace()
        }
    }

    private fun initStorageFile() {
        mViewBind.tvNoFile.text = getString(R.string.main_no_usable_file)
        getUserStorageSpace()
    }

    /**
     * Position 0 bolds the printable label, gives it the primary underline and dims the other tab;
     * position 1 does the reverse. Other positions change nothing.
     */
    private fun changeTab(position: Int) {
        when (position) {
            0 -> {
                mViewBind.tvCanPrint.typeface = Typeface.DEFAULT_BOLD
                mViewBind.tvCanPrint.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColor
                    )
                )
                mViewBind.ivCanPrint.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                mViewBind.tvOther.typeface = Typeface.DEFAULT
                mViewBind.tvOther.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.forget_pwd_color
                    )
                )
                mViewBind.ivOther.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
            1 -> {
                mViewBind.tvCanPrint.typeface = Typeface.DEFAULT
                mViewBind.tvCanPrint.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.forget_pwd_color
                    )
                )
                mViewBind.ivCanPrint.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                mViewBind.tvOther.typeface = Typeface.DEFAULT_BOLD
                mViewBind.tvOther.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColor
                    )
                )
                mViewBind.ivOther.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Driven by user_file_exists from the store result. True shows the list and the add button and
     * hides the empty scroll view; false does the reverse.
     */
    private fun setFileListVisible(isVisible: Boolean) {
        if (isVisible) {
            mViewBind.ctlFileList.visibility = View.VISIBLE
            mViewBind.scrollView.visibility = View.GONE
            mViewBind.ivAddFile.visibility = View.VISIBLE
        } else {
            mViewBind.ctlFileList.visibility = View.GONE
            mViewBind.scrollView.visibility = View.VISIBLE
            mViewBind.ivAddFile.visibility = View.GONE
        }
    }

    private fun requestStoragePermission() {
        requestStoragePermissions(isSuccess = {
            addFile()
        })
    }

    private fun addFile() {
        val userSpace = AppViewModel.userResidueStoreSize
        if (userSpace <= 0L) {
            showStorageNotEnough()
            return
        }
        //选文件
        launchGetContent("*/*") {
            analysisFileUri(it)
        }
    }

    /**
     * Reads the display name from the picked URI, prefixes it with a uuid to get an absolute path
     * from FileProviderKtUtils, and queues only .stl, .gcode or .3mf files under 200 MiB. A null
     * URI does nothing.
     */
    private fun analysisFileUri(uri: Uri?) {
        ACLogUtil.getLogd("requestPermission:uri:${uri}")
        uri?.let {
            val contentResolver = contentResolver
            val contentCursor = contentResolver.query(it, null, null, null, null)
            //对应名称字段列索引
            val displayNameIndex = contentCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            //移动到首位
            contentCursor?.moveToFirst()
            // fileSize holds the cursor's column count, not a byte size; it is only compared with
            // the name column's index.
            val fileSize = contentCursor?.columnCount ?: 0
            if (displayNameIndex != null && fileSize > 0 && contentCursor != null) {
                if (fileSize > displayNameIndex) {
                    //文件名称
                    val fileName = contentCursor.getString(displayNameIndex)?.trim()
                    //随机加上uuid
                    val fileRealName = UuidGenerator.generateId() + "-" + fileName
                    val filePath = FileProviderKtUtils.getFileAbsolutePath(
                        this,
                        it, fileRealName
                    )
                    ACLogUtil.getLogd("requestPermission:filePath:${filePath}")
                    // The cursor is closed here because this return skips the close at the end.
                    if (fileName.isNullOrEmpty() || filePath.isNullOrEmpty()) {
                        val failText = getString(R.string.file_failed)
                        showToast(failText)
                        contentCursor.close()
                        return
                    }
                    // The suffix check ignores case, so model.STL and part.GCode pass.
                    if (fileName.endsWith(".stl", ignoreCase = true) || fileName.endsWith(
                            ".gcode",
                            ignoreCase = true
                        ) || fileName.endsWith(".3mf", ignoreCase = true)
                    ) {
                        val file = File(filePath)
                        if (file.exists()) {
                            // 1024 * 1024 * 200 is 209715200 bytes, and a file of exactly that
                            // size goes to the else branch.
                            if (file.length() < 1024 * 1024 * 200) {
                                // Name encryption, the insert and the broadcast run on IO in the
                                // view model's scope, and the broadcast is sent only after the row
                                // has been inserted.
                                mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                                    val encryptFileName =
                                        UploadDownloadManager.getInstance().encryptFileName(fileName)
                                    val realFileSize = file.length()
                                    //创建上传实体
                                    val uploadEntity = UploadState.createEntity(
                                        userId,
                                        filePath,
                                        fileName,
                                        encryptFileName,
                                        1,
                                        2,
                                        realFileSize
                                    )
                                    ACLogUtil.getLogd("空间锁:插入的数据:${uploadEntity}")
                                    UploadFileDataBase.getDataBaseDao().insert(uploadEntity)
                                    val intent = Intent("ac.cloud.com.download.broadcast")
                                    intent.putExtra("param", "OBSERVER_STATE_UPLOAD_ADDED")
                                    sendBroadcast(intent)
                                }
                            } else {
                                val hintText = getString(R.string.file_less_two_hundred_mega)
                                showToast(hintText)
                            }
                        } else {
                            val failText = getString(R.string.file_failed)
                            showToast(failText)
                        }
                    } else {
                        val errorFormatHint = getString(R.string.file_less_two_hundred_mega)
                        showToast(errorFormatHint)
                    }
                } else {
                    val failText = getString(R.string.file_failed)
                    showToast(failText)
                }
            } else {
                val failText = getString(R.string.file_failed)
                showToast(failText)
            }
            // Closes the cursor on every path that did not return early.
            contentCursor?.close()
        }
    }

    private fun upDateFileList() {
        // Loads the first file list; its result reaches the files observer in createObserver.
        mViewModel.getUploadFiles(true, 1, 2, 0)
    }

    private fun getUserStorageSpace() {
        mViewModel.getUserStore()
    }

    /**
     * Counts on IO the rows that queryFilesInTask returns for userId, then updates the badge on
     * the UI thread. Three rows show "3", while a null or empty result hides the badge.
     */
    private fun refreshDownloadAndUploadFileNum() {
        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
            flow {
                val uploadList = UploadFileDataBase.getDataBaseDao().queryFilesInTask(userId)
                if (!uploadList.isNullOrEmpty()) {
                    emit(uploadList.size)
                } else {
                    emit(0)
                }
            }.collect {
                runOnUiThread {
                    if (it > 0) {
                        mViewBind.tvFileNum.text = it.toString()
                        mViewBind.tvFileNum.visibility = View.VISIBLE
                    } else {
                        mViewBind.tvFileNum.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The confirm listener dismisses the dialog instance that show returns, and the builder lets
     * the user cancel it as well.
     */
    private fun showStorageNotEnough() {
        val dialog = DialogBuilder(this).setCancelable(true).setMessage(
            getString(R.string.file_store_full)
        )
        val shownDialog = dialog.show()
        dialog.setOnConfirmListener {
            shownDialog.dismiss()
        }
    }

    /**
     * Called on every resume after the first; it runs stopAll inside the view model's coroutine
     * scope.
     */
    private fun unlockUnusualStorageSpace() {
        mViewModel.getCoroutineScope().launch {
            StoreControlServiceManager.getInstance().stopAll()
        }
    }
}

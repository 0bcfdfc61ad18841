/*
 * Shows the current user's STL upload queue from the local upload database, lets the user pick a
 * new STL file to add to it, and lets them delete or retry entries. Picking passes through a
 * storage-permission check and a free-space check, then the GetContent callback resolves a local
 * path, validates the file, stores an entity with state 2 and sends a broadcast. A one-second
 * timer re-queries the database and pushes the rows into the adapter on the main thread, so status
 * changes made elsewhere show up without any other signal. Delete and retry change the database
 * row and then post a state event through FlowBus.
 */
package ac.cloud.workbench.main.activity.upload

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.UploadFileAdapter
import ac.cloud.workbench.main.databinding.MainActivityUploadManagerBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import core.app.base.dialog.AlertDialogBuilder
import core.app.base.util.ToastUtil
import core.app.base.data.remote.upload.UuidGenerator
import core.app.base.data.remote.upload.RequestCallback
import core.app.base.data.remote.upload.UploadFileHelper
import core.app.base.data.remote.upload.service.UploadService
import core.app.base.data.log.DebugLog
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

@Route(path = "/main/UploadManagerActivity")
class UploadManagerActivity : BaseActivity<FileFragmentViewModel, MainActivityUploadManagerBinding>() {

    /**
     * Set in initView and used as the Context for the layout manager and for resolving the picked
     * file's path.
     */
    lateinit var mContext: Context
    /**
     * Falls back to 0 when no user is cached; every query and every new entity is scoped by this
     * id.
     */
    private var userId = 0
    private lateinit var registerFile: ActivityResultLauncher<String>
    private lateinit var mRefreshTimer: Timer
    /**
     * Replaced by each non-empty poll result; the lazy adapter is built from the list as it is at
     * first access, and later lists reach it through setData.
     */
    private var uploadList: List<UploadEntity> = ArrayList()
    private val uploadAdapter: UploadFileAdapter by lazy {
        UploadFileAdapter(uploadList)
    }


    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so
     * registerResult has to stay in this setup path. The refresh timer is started here and
     * cancelled in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mContext = this
        mViewBind.toolbar.titleText.text = getString(R.string.file_upload_manager)
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_upload_more)
        mViewBind.toolbar.modelMoreImage.isVisible = true
        loadUserId()
        registerResult()
        bindClickListeners()
        initAdapter()
        startRefreshTimer()
        unlockUnusualStorageSpace()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRefreshTimer.cancel()
    }

    /**
     * A non-daemon Timer runs the task immediately, then every 1000 ms at a fixed rate on its own
     * thread; the task only launches a coroutine, so each tick returns quickly.
     */
    private fun startRefreshTimer() {
        mRefreshTimer = Timer("", false)
        val timerTask = object : TimerTask() {
            override fun run() {
                queryLatestDataAndRefresh()
            }
        }
        mRefreshTimer.scheduleAtFixedRate(timerTask, 0, 1000)
    }

    private fun loadUserId() {
        userId = CacheUtil.user?.id ?: 0
    }

    private fun initAdapter() {
        mViewBind.rvList.layoutManager = LinearLayoutManager(mContext)
        mViewBind.rvList.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(15f),
                ConvertUtils.dp2px(12f),
                false
            )
        )
        mViewBind.rvList.adapter = uploadAdapter
        //给列表设置添加监听
        uploadAdapter.run {

            // Only views registered here reach the child click listener below.
            addChildClickViewIds(R.id.iv_delete, R.id.iv_retry)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {//删除按钮
                        // The entity is read from the most recent polled list at the clicked
                        // position.
                        val uploadEntity = uploadList[position]
                        val fileName = uploadEntity.fileName
                        // State 3 is treated as an upload in progress, so the service's current
                        // task is cancelled before the row is removed.
                        var isUploading =
                            uploadEntity.fileState == 3
                        // 如果正在上传中需要取消任务
                        if (isUploading) {
                            UploadService.getInstance.cancelFileTask()
                        }
                        //删除数据
                        mViewModel.getCoroutineScope().launch {
                            flow {
                                // On Android Q and above the local file at filePath is deleted as
                                // well; below Q only the database row is removed.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val file = File(uploadEntity.filePath)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                val delete = UploadFileDataBase.dataBaseDao.delete(uploadEntity)
                                emit(delete)
                            }
                                .collect {
                                    // The event is posted only after the DAO delete has emitted;
                                    // the cancel toast appears only for entries that were not
                                    // uploading.
                                    postStateBroadcast(
                                        "OBSERVER_STATE_DELETED"
                                    )
                                    if (!isUploading) {
                                        ToastUtil.showToast("$fileName${getString(R.string.file_upload_cancel)}")
                                    }

                                }
                        }
                    }
                    R.id.iv_retry -> {//重试按钮

                        val fileEntity = uploadList[position]
                        val file = File(fileEntity.filePath)
                        // A missing file blocks both retry paths, because each of them needs the
                        // local copy.
                        if (!file.isFile || !file.exists()) {
                            ToastUtil.showToast(getString(R.string.file_not_exists))

                        } else {
                            // State -2 with a timestamp under 24 hours old (86,400,000 ms)
                            // re-requests only the model URL. An older entry, or any other state,
                            // restarts the full upload. For example, an entry stamped 10 hours ago
                            // goes to retryUploadUrl, and one stamped 30 hours ago goes to
                            // retryUploadFile.
                            if (fileEntity.fileState == -2) {
                                val timestamp = fileEntity.timestamp
                                val calendar = Calendar.getInstance()
                                val currentTimeMillis = calendar.timeInMillis
                                if (currentTimeMillis - timestamp >= (24 * 60 * 60 * 1000)) {
                                    //超过1天
                                    retryUploadFile(fileEntity)
                                } else {
                                    retryUploadUrl(fileEntity)
                                }
                            } else {
                                //重新开启上传任务
                                retryUploadFile(fileEntity)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Both entry points run the same pick flow and send the same tracking event; the button also
     * sends its label as featureKey.
     */
    private fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            checkPermissionAndPickFile()
            TrackingManager.getInstance.sendClickUploadEvent(
                createId = this::class.java.simpleName,
                module = mViewBind.toolbar.titleText.text.toString(),
                elementType = TrackingManager.ElementType.Image.name
            )
        }
        mViewBind.btnUpload.setOnClickListener {
            checkPermissionAndPickFile()
            TrackingManager.getInstance.sendClickUploadEvent(
                createId = this::class.java.simpleName,
                module = mViewBind.toolbar.titleText.text.toString(),
                featureKey = mViewBind.btnUpload.text.toString(),
                elementType = TrackingManager.ElementType.Button.name
            )
        }
    }

    private fun registerResult() {
        //注册文件选择
        registerFile =
            registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri ->
                if (fileUri != null) {
                    DebugLog.d("空间锁:手机版本:" + Build.VERSION.SDK_INT)
                    val resolver: ContentResolver =
                        contentResolver
                    // A null projection returns all columns; the display name is read from the
                    // first row, and the cursor is closed before the path is resolved.
                    val cursor: Cursor? =
                        resolver.query(
                            fileUri,
                            null,
                            null,
                            null,
                            null
                        )
                    val columnIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor?.moveToFirst() // 将光标移至开头
                    // If the query returned no cursor, fileName stays null and is reported as a
                    // failure by the check below.
                    val fileName = cursor?.getString(columnIndex!!)?.trim() //获取文件名
                    cursor?.close()
                    val uuid = UuidGenerator.createUuid()
                    // The UUID prefix keeps local file names distinct; the same uuid is stored on
                    // the entity.
                    val fileRealName = uuid + "-" + fileName
                    val filePath = FileProviderKtUtils.getFileAbsolutePath(
                        mContext,
                        fileUri,
                        fileRealName
                    )

                    if (fileName.isNullOrEmpty() || filePath.isNullOrEmpty()) {
                        ToastUtil.showToast(getString(R.string.file_failed))
                    } else {
                        // Only the exact suffixes .stl and .STL pass, so mixed case such as .Stl
                        // is rejected.
                        if (fileName.endsWith(".stl") || fileName.endsWith(".STL")) {

                            val file = File(filePath)
                            if (file.exists()) {
                                // 200 * 1024 * 1024 = 209,715,200 bytes; a file of exactly that
                                // size or larger is rejected.
                                if (file.length() < 200 * 1024 * 1024) {
                                    //保存数据信息到本地数据库
                                    mViewModel.getCoroutineScope().launch {
                                        // The MD5 is computed inside the coroutine before the
                                        // entity is built.
                                        val fileMd5 = UploadFileHelper.getInstance.getFileMd5(filePath)
                                        // New rows get state 2, the same state that
                                        // retryUploadFile assigns when it restarts an upload.
                                        val insertUploadData = UploadState.createEntity(
                                            userId = userId,
                                            fileLocalPath = filePath,
                                            fileName = fileName,
                                            fileMd5 = fileMd5,
                                            fileType = 1,
                                            fileState = 2,
                                            fileSize = file.length(),
                                            uuid = uuid
                                        )
                                        DebugLog.d("空间锁:插入的数据:$insertUploadData")
                                        UploadFileDataBase.dataBaseDao.insert(insertUploadData)
                                        // The insert is announced by an intent broadcast, not
                                        // through FlowBus as delete and retry are.
                                        val intent = Intent("ac.cloud.com.download.broadcast")
                                        intent.putExtra("param", "OBSERVER_STATE_UPLOAD_ADDED")
                                        sendBroadcast(intent)
                                    }
                                } else {
                                    ToastUtil.showToast(getString(R.string.file_less_two_hundred_mega))
                                }
                            } else {
                                ToastUtil.showToast(getString(R.string.file_failed))
                            }
                        } else {
                            ToastUtil.showToast(getString(R.string.file_choice_stl))
                        }
                    }
                }
            }
    }

    /**
     * 检查写文件权限,通过后选择文件;存储空间已满时弹窗提示
     */
    private fun checkPermissionAndPickFile() {
                     // Only the success callback is overridden, so a denied permission opens no
                     // picker and shows no message.
                     checkAndRequestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        object : RequestPermissionResultListener() {
                            override fun onRequestPermissionSuccess(permission: String) {
                                //选择文件
                                if (AppViewModel.userResidueStoreSize > 0) {
                                    // The MIME type only filters the picker; the suffix check in
                                    // the result callback still applies.
                                    registerFile.launch("application/vnd.ms-pki.stl")
                                } else {
                                    openStoreFullDialog()
                                }
                            }
                        }
                    )
    }


    /**
     * Called by the timer every second and after a URL retry succeeds. An empty or null result
     * shows the empty layout but leaves uploadList and the adapter as they were.
     */
    private fun queryLatestDataAndRefresh() {
        mViewModel.getCoroutineScope().launch {

            // 获取到最新的item数据
            val queryData = UploadFileDataBase.dataBaseDao.queryAllOnlyUploadFile(userId)
            if (!queryData.isNullOrEmpty()) {
                mViewBind.gpList.isVisible = true
                mViewBind.layoutNoFileList.isVisible = false
                uploadList = queryData
                refreshList()
            } else {
                mViewBind.gpList.isVisible = false
                mViewBind.layoutNoFileList.isVisible = true
            }
        }
    }

    /**
     * The adapter gets the whole new list and a full notifyDataSetChanged, so every visible row is
     * rebound on every poll that returns rows.
     */
    private fun updateListView() {

        mViewBind.tvFileNumber.text =
            getString(R.string.file_number) + uploadList.size
        //设置数据
        uploadAdapter.setData(uploadList)
        uploadAdapter.notifyDataSetChanged()
    }

    /**
     * Compares the current thread with the main looper's thread; adapter updates from any other
     * thread are posted through runOnUiThread.
     */
    private fun refreshList() {
        //更新子线程中的UI
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            runOnUiThread {
                updateListView()
            }
        } else {
            updateListView()
        }
    }


    /**
     * Sends an app key event of type FILE_UPLOAD_SATE that carries the state string.
     */
    fun postStateBroadcast(state: String) {
        FlowBus.postAppKeyEvent(EventMessage(EventMessage.FILE_UPLOAD_SATE, state))
    }

    /**
     * The confirm listener is attached after show(), and it only dismisses the dialog.
     */
    private fun openStoreFullDialog() {
        val builder =
            AlertDialogBuilder(this@UploadManagerActivity).setCancelable(true).setMessage("${getString(R.string.file_store_full)}")
        builder.show()
        builder.setOnConfirmListener { builder.dismiss() }
    }

    /**
     * Runs once during initView, inside a view-model coroutine.
     */
    private fun unlockUnusualStorageSpace() {
        mViewModel.getCoroutineScope().launch { UploadService.getInstance.unlockStorageSpace() }
    }


    /**
     * Changes the passed entity in place with a new uuid, the current time, zero progress and
     * state 2, then saves it and posts OBSERVER_STATE_RETRY. The fresh timestamp also restarts the
     * 24-hour window checked by the retry click.
     */
    private fun retryUploadFile(fileEntity: UploadEntity) {

        val uuid = UuidGenerator.createUuid()
        //设置信息
        fileEntity.fileState = 2
        fileEntity.timestamp = Calendar.getInstance().timeInMillis
        fileEntity.uuid = uuid
        fileEntity.uploadProgress = 0


        mViewModel.getCoroutineScope().launch {
            flow {
                val update = UploadFileDataBase.dataBaseDao.update(fileEntity)
                emit(update)
            }.collect {
                postStateBroadcast("OBSERVER_STATE_RETRY")
            }
        }
    }

    /**
     * Entries that reach this path must have phpUrl set, because the !! throws on null. The
     * entity's current uuid and file name are sent with the request.
     */
    private fun retryUploadUrl(fileEntity: UploadEntity) {
        //提示文件重试
        showLoading(getString(R.string.file_retry))
        //调用modelUrl接口
        UploadService.getInstance.retryModelUrlRequest(
            fileEntity.phpUrl!!,
            fileEntity.fileName,
            fileEntity.uuid,
            object : RequestCallback<ApiResponse<Any>>() {

                // On failure the loading dialog is closed and the entity is left unchanged.
                override fun onError(errorMsg: String) {
                    dismissLoading()
                    ToastUtil.showToast(getString(R.string.file_retry_failed))
                }

                // On success the entity's state is set to 1 and saved in a coroutine, while a
                // refresh is launched straight away. A refresh that runs before the update lands
                // is followed by the next timer poll within a second.
                override fun onSuccess(response: ApiResponse<Any>) {
                    dismissLoading()
                    mViewModel.getCoroutineScope().launch {
                        fileEntity.fileState = 1
                        UploadFileDataBase.dataBaseDao.update(fileEntity)
                    }
                    queryLatestDataAndRefresh()
                    postStateBroadcast("OBSERVER_STATE_UPLOAD_SUCCESS")
                }
            })


    }


}

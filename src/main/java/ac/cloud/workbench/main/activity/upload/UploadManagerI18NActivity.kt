/*
 * Shows a two-tab transfer manager whose tab labels carry running counts of database rows. A timer
 * fires every 1.5 s and calls queryAllFiles. That method reads all of the current user's rows from
 * the upload database on the IO dispatcher, splits and filters them by fileOperationType and
 * fileState, and posts both lists to the shared FileFragmentViewModel on the main thread. The
 * "more" button goes through a storage permission request, then a free-space check, then a file
 * picker. A picked file that passes the name, extension and size checks becomes a new database row
 * and a broadcast. initView must set up the view pager before it selects the starting page, and
 * onDestroy stops the timer.
 */
package ac.cloud.workbench.main.activity.upload

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.ext.isNotEmptyList
import ac.cloud.common.ext.launchGetContent
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityUploadManagerI18nBinding
import ac.cloud.workbench.main.fragment.FileUploadI18NFragment
import ac.cloud.workbench.main.fragment.FileWithDownloadI18NFragment
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import dialog.DialogBuilder

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/main/UploadManagerI18NActivity")
class UploadManagerI18NActivity :
    BaseActivity<FileFragmentViewModel, MainActivityUploadManagerI18nBinding>() {
    /**
     * Owner id used both to query rows and to tag new rows; it stays 0 when no user is cached.
     */
    private var userId: Int = 0
    /**
     * Created in startRefreshTimer and cancelled in onDestroy so the periodic queries stop with
     * the activity.
     */
    private var refreshTimer: Timer? = null

    /**
     * Lazy, so the adapter hands back this same instance each time it asks for page 0.
     */
    private val uploadFragment: FileUploadI18NFragment by lazy { FileUploadI18NFragment() }
    private val downloadFragment: FileWithDownloadI18NFragment by lazy { FileWithDownloadI18NFragment() }

    /**
     * Filled by the ARouter injector from the "param" extra; any non-zero value opens the second
     * page.
     */
    @Autowired(name = "param")
    @JvmField
    var initialTab = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.title.text = getString(R.string.file_transmission_management)
        mViewBind.modelMore.setImageResource(R.drawable.main_upload_more)
        mViewBind.modelMore.visibility = View.VISIBLE

        // The user id must be loaded before the timer starts, because the first query runs with no
        // delay.
        loadCurrentUserId()
        bindClickListeners()
        setupViewPager()
        startRefreshTimer()

        // 解锁异常空间
        unlockUnusualStorageSpace()

        // A value of 2 also selects page 1, since only zero versus non-zero matters. This has to
        // come after setupViewPager, because the pager needs its adapter first.
        if (initialTab != 0) {
            mViewBind.viewpager2.setCurrentItem(1, false)
        }
    }

    private fun loadCurrentUserId() {
        userId = CacheUtil.getUser()?.id ?: 0
    }

    private fun bindClickListeners() {
        mViewBind.backImage.setOnClickListener { finish() }
        mViewBind.modelMore.setOnClickListener { requestStoragePermissionThenPick() }

        // Clicking a tab restyles it at once; the page callback restyles again once the page
        // settles.
        mViewBind.tvFileUpload.setOnClickListener {
            updateTabStyles(0)
            mViewBind.viewpager2.currentItem = 0
        }
        mViewBind.tvModelSave.setOnClickListener {
            updateTabStyles(1)
            mViewBind.viewpager2.currentItem = 1
        }
    }

    private fun setupViewPager() {
        // 将内部 RecyclerView 的触摸滑动阈值放大 7 倍
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(mViewBind.viewpager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 7)
        } catch (e: Exception) {
            // ignore reflection error
        }

        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            // Position 0 is the upload page and any other position is the second page.
            override fun createFragment(position: Int) =
                if (position == 0) uploadFragment else downloadFragment
        }
        // This keeps the tab styling in step with swipes as well as clicks.
        mViewBind.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyles(position)
            }
        })
    }

    /**
     * This runs on the timer thread and moves the database read onto IO, then moves the view
     * updates onto Main.
     */
    private fun queryAllFiles() {
        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
            val all = UploadFileDataBase.getDataBaseDao().queryAllFile(userId)
            if (all.isNotEmptyList()) {
                // The split cannot be null here, because the list was just checked as non-empty;
                // null elements are dropped.
                val split = all?.let { list ->
                    val uploads = mutableListOf<UploadEntity>()
                    val downloads = mutableListOf<UploadEntity>()
                    for (entity in list.filterNotNull()) {
                        // Type 1 goes to uploads, and every other type goes to the second list.
                        if (entity.fileOperationType == 1)
                            uploads += entity
                        else downloads += entity
                    }
                    Pair(uploads, downloads)
                }
                // Upload rows with fileState 1 are left out of the list and out of the count.
                val uploadingList = split?.first?.filter { it.fileState != 1 }
                launch(Dispatchers.Main) {
                    if (!uploadingList.isNullOrEmpty()) {
                        // The label reads as the localized title followed by the count, for
                        // example "title(3)".
                        mViewBind.tvFileUpload.text =
                            "${getString(R.string.file_upload)}(${uploadingList.size})"
                        mViewModel.uploadingFiles.value = uploadingList.toMutableList()
                    } else {
                        mViewBind.tvFileUpload.text =
                            "${getString(R.string.file_upload)}(0)"
                        // An empty result posts null rather than an empty list.
                        mViewModel.uploadingFiles.value = null
                    }
                }
                // Only type 2 rows whose state is not 4, and type 3 rows whose state is not 1, are
                // kept. Rows of any other type from the second bucket are dropped.
                val fileList = split?.second?.filter {
                    (it.fileOperationType == 2 &&
                            it.fileState != 4) ||
                            (it.fileOperationType == 3 &&
                                    it.fileState != 1)
                }
                launch(Dispatchers.Main) {
                    if (!fileList.isNullOrEmpty()) {
                        mViewBind.tvModelSave.text =
                            "${getString(R.string.file_model_save)}(${fileList.size})"
                        mViewModel.uploadFiles.value = fileList.toMutableList()
                    } else {
                        mViewBind.tvModelSave.text =
                            "${getString(R.string.file_model_save)}(0)"
                        mViewModel.uploadFiles.value = null
                    }
                }
            } else {
                launch(Dispatchers.Main) {
                    mViewBind.tvFileUpload.text =
                        "${getString(R.string.file_upload)}(0)"
                    mViewModel.uploadingFiles.value = null
                    mViewBind.tvModelSave.text =
                        "${getString(R.string.file_model_save)}(0)"
                    mViewModel.uploadFiles.value = null
                }
            }
        }
    }

    private fun startRefreshTimer() {
        // The timer is not a daemon timer. It runs first with a delay of 0 ms and then at a fixed
        // rate of every 1500 ms.
        refreshTimer = Timer("", false).also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    queryAllFiles()
                }
            }, 0, 1500)
        }
    }

    /**
     * Bolds and colours the selected tab and greys the other one; positions other than 0 and 1
     * change nothing.
     */
    private fun updateTabStyles(position: Int) {
        if (position == 0) {
            mViewBind.tvFileUpload.typeface =
                android.graphics.Typeface.DEFAULT_BOLD
            mViewBind.tvFileUpload.setTextColor(
                ContextCompat.getColor(this, R.color.textColor)
            )
            mViewBind.ivFileUpload.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            mViewBind.tvModelSave.typeface =
                android.graphics.Typeface.DEFAULT
            mViewBind.tvModelSave.setTextColor(
                ContextCompat.getColor(this, R.color.forget_pwd_color)
            )
            mViewBind.ivModelSave.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
        } else if (position == 1) {
            mViewBind.tvFileUpload.typeface =
                android.graphics.Typeface.DEFAULT
            mViewBind.tvFileUpload.setTextColor(
                ContextCompat.getColor(this, R.color.forget_pwd_color)
            )
            mViewBind.ivFileUpload.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
            mViewBind.tvModelSave.typeface =
                android.graphics.Typeface.DEFAULT_BOLD
            mViewBind.tvModelSave.setTextColor(
                ContextCompat.getColor(this, R.color.textColor)
            )
            mViewBind.ivModelSave.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
        }
    }

    fun requestStoragePermissionThenPick() {
        requestStoragePermissions { checkStorageThenPick() }
    }

    private fun checkStorageThenPick() {
        // A remaining quota of zero or less stops the flow before the picker opens.
        if (AppViewModel.userResidueStoreSize <= 0) {
            showStorageFullDialog()
            return
        }
        openFilePicker()
    }

    private fun showStorageFullDialog() {
        val dialog = DialogBuilder(this)
        dialog.setCancelable(true)
        dialog.setContent(getString(R.string.file_store_full))
        // The confirm listener is attached after show so that it can dismiss the instance that
        // show returned.
        val shownDialog = dialog.show()
        dialog.setOnConfirmListener { shownDialog.dismiss() }
    }

    private fun openFilePicker() {
        launchGetContent("*/*") { uri ->
            analysisFileUri(uri)
        }
    }

    private fun analysisFileUri(uri: Uri?) {
        // A null uri, such as when the picker is cancelled, is ignored.
        uri?.let {
            ACLogUtil.getLogd("requestPermission:uri:$uri")
            ACLogUtil.getLogd("空间锁:手机版本:${Build.VERSION.SDK_INT}")
            val cursor = contentResolver.query(uri, null, null, null, null)
            // If the query returns no cursor, the index falls back to 0 and the name ends up null.
            val columnId = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: 0
            cursor?.moveToFirst()
            val oldFileName = cursor?.getString(columnId)?.trim()
            cursor?.close()
            // The generated id is prefixed to the name, so "part.stl" becomes "<id>-part.stl", and
            // this name is passed when resolving the absolute path.
            val newName =
                UuidGenerator.generateId() + "-" + oldFileName
            val realPath = FileProviderKtUtils.getFileAbsolutePath(this, uri, newName)
            if (oldFileName.isNullOrEmpty() || realPath.isNullOrEmpty()) {
                showToast(getString(R.string.file_failed))
                return
            }
            // The match ignores case, so "MODEL.STL" passes; any other extension is rejected with
            // the size-limit message.
            val is200mb = oldFileName.endsWith(".stl", true) ||
                    oldFileName.endsWith(".gcode", true) ||
                    oldFileName.endsWith(".3mf", true)
            if (!is200mb) {
                showToast(getString(R.string.file_less_two_hundred_mega))
                return
            }
            val pickedFile = File(realPath)
            if (pickedFile.exists()) {
                // The limit is strict: files must be below 209,715,200 bytes, so a file of exactly
                // 200 MiB is rejected.
                if (pickedFile.length() < 200 * 1024 * 1024) {
                    mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                        // Encrypting the name and inserting the row both happen off the main
                        // thread.
                        val encryptedFileName =
                            UploadDownloadManager.getInstance().encryptFileName(oldFileName)
                        val fileSize = pickedFile.length()
                        val uploadEntity = UploadState.createEntity(
                            userId,
                            realPath,
                            oldFileName,
                            encryptedFileName,
                            1,
                            2,
                            fileSize
                        )
                        ACLogUtil.getLogd("空间锁:插入的数据:$uploadEntity")
                        // The row is inserted before the broadcast is sent, so receivers that
                        // query the database can find it; the next timer query counts it as well.
                        UploadFileDataBase.getDataBaseDao().insert(uploadEntity)
                        // The broadcast carries the "param" extra "OBSERVER_STATE_UPLOAD_ADDED" to
                        // announce that an upload entry has been added.
                        Intent("ac.cloud.com.download.broadcast").apply {
                            putExtra(
                                "param",
                                "OBSERVER_STATE_UPLOAD_ADDED"
                            )
                            sendBroadcast(this)
                        }
                    }
                } else {
                    showToast(getString(R.string.file_less_two_hundred_mega))
                }
            } else {
                showToast(getString(R.string.file_failed))
            }
        }
    }

    private fun unlockUnusualStorageSpace() {
        // Launched with the scope's own dispatcher when the view is created, so stopAll runs once
        // per activity creation.
        mViewModel.getCoroutineScope().launch {
            StoreControlServiceManager.getInstance().stopAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops future refreshes; a query that is already running can still
        // post its results.
        refreshTimer?.cancel()
    }
}

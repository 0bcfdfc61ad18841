/*
 * Lists transfer records stored as UploadEntity rows and lets the user delete or retry each one.
 * Rows come from the activity-scoped FileFragmentViewModel's uploadFiles LiveData, and the
 * fragment switches between the list and an empty-state layout. Delete and retry taps branch on
 * the record's fileState. Depending on the branch, they cancel work in StoreControlServiceManager
 * or DownloadWebsiteFileManager, change the row through UploadFileDataBase's DAO on an IO
 * coroutine, and announce the change on FlowBus as EventMessage objects. Background work runs on
 * the base view model's coroutine scope.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.jetpackmvvm.network.updownload.downloadWebsite.DownloadWebsiteFileManager
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.webview.ui.WebViewerActivity
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.DownloadAndUploadFileAdapter
import ac.cloud.workbench.main.databinding.MainFragmentFileWithDownloadI18nBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FileWithDownloadI18NFragment :
    BaseFragment<FileFragmentViewModel, MainFragmentFileWithDownloadI18nBinding>() {
    /**
     * Built on first access, which happens in initAdapter, around uploadList, the list both click
     * handlers index by adapter position.
     */
    private val adapter by lazy {
        DownloadAndUploadFileAdapter(uploadList)
    }
    private var uploadList: MutableList<UploadEntity> = mutableListOf()
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the host activity. It
     * stays null until initView assigns it, and createObserver's safe calls observe nothing while
     * it is null.
     */
    private var viewModel: FileFragmentViewModel? = null
    override fun createObserver() {
        super.createObserver()
        // A null or empty list hides the recycler and shows the empty-state layout, while any
        // other list replaces the adapter's contents. Nothing happens once the binding is gone.
        viewModel?.uploadFiles?.observe(viewLifecycleOwner) {
            if (mViewBind != null) {
                if (it.isNullOrEmpty()) {
                    mViewBind!!.fileRecycler.visibility = View.GONE
                    mViewBind!!.layoutNoFileList.visibility = View.VISIBLE
                } else {
                    mViewBind!!.fileRecycler.visibility = View.VISIBLE
                    mViewBind!!.layoutNoFileList.visibility = View.GONE
                    adapter.setList(it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAdapter()
        viewModel =
            ViewModelProvider(requireActivity())[FileFragmentViewModel::class.java]
    }

    /**
     * Nothing is loaded here, so rows only arrive through the uploadFiles observer.
     */
    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Opens the record's modelShowUrl in WebViewerActivity under the "url" extra. The retry
     * handler falls back to this when there is nothing local to send again.
     */
    private fun openPreview(entity: UploadEntity) {
        val intent = Intent(requireContext(), WebViewerActivity::class.java)
            .putExtra("url", entity.modelShowUrl)
        requireActivity().startActivity(intent)
    }

    private fun initAdapter() {
        mViewBind?.fileRecycler?.layoutManager =
            LinearLayoutManager(requireContext())
        mViewBind?.fileRecycler?.addItemDecoration(
            SpaceItemDecoration(
                com.blankj.utilcode.util.ConvertUtils.dp2px(15f), com.blankj.utilcode.util.ConvertUtils.dp2px(12f),
                true
            )
        )
        mViewBind?.fileRecycler?.adapter = adapter
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_retry)
        adapter.setOnItemChildClickListener { _, view, position ->
            run {
                when (view.id) {
                    R.id.iv_delete -> {
                        val entity: UploadEntity = uploadList[position]
                        // States 2 and 3 cancel an upload, and states 5, 6 and 7 cancel a
                        // download. Every other state only removes the row and the local file.
                        when (entity.fileState) {
                            2, 3 -> {
                                // The cancel call runs before the row is deleted. After the
                                // delete, a 1001 deleted event and a 1017 event carrying the
                                // entity as JSON are posted, and then any file at downloadFilePath
                                // is removed.
                                mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                                    StoreControlServiceManager.getInstance()
                                        .cancelUpload(entity.downloadId)
                                    flow {
                                        emit(UploadFileDataBase.getDataBaseDao().delete(entity))
                                    }
                                        .collect {
                                            showToast(getString(R.string.file_delete_success))
                                            postAppKeyEvent("OBSERVER_STATE_DELETED")
                                            FlowBus.postAppKeyEvent(
                                                EventMessage(
                                                    1017,
                                                    GsonUtils.getGson().toJson(entity)
                                                )
                                            )
                                            val file = File(entity.downloadFilePath)
                                            if (file.exists()) {
                                                file.delete()
                                            }
                                        }
                                }
                            }

                            5, 6, 7 -> {
                                mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                                    // The manager instance is nullable, so nothing is cancelled or
                                    // restarted when getInstance returns null. After the delete,
                                    // the manager is asked to query and download again.
                                    DownloadWebsiteFileManager.getInstance()
                                        ?.cancelDownload(entity.downloadId)
                                    flow {
                                        emit(
                                            UploadFileDataBase.getDataBaseDao()
                                                .delete(entity)
                                        )
                                    }
                                        .collect {
                                            showToast(getString(R.string.file_delete_success))
                                            postAppKeyEvent("OBSERVER_STATE_DELETED")
                                            DownloadWebsiteFileManager.getInstance()
                                                ?.restartQueryAndDownload()
                                        }
                                }
                            }

                            else -> {
                                // This branch has no cancel call and posts no FlowBus event.
                                mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                                    flow {
                                        emit(
                                            UploadFileDataBase.getDataBaseDao()
                                                .delete(entity)
                                        )
                                    }
                                        .collect {
                                            showToast(getString(R.string.file_delete_success))
                                            val file = File(entity.downloadFilePath)
                                            if (file.exists()) {
                                                file.delete()
                                            }
                                        }
                                }
                            }
                        }

                        // The item leaves the adapter immediately, before the background delete
                        // finishes.
                        adapter.removeAt(position)
                    }

                    R.id.iv_retry -> {
                        val entity: UploadEntity = uploadList[position]
                        val progress = entity.downloadProgress
                        // For state -2, age alone decides, measured from the stored timestamp. For
                        // example, a record stamped ten hours ago gives 36,000,000 ms, below
                        // 86,400,000, so retryDownloadFile runs.
                        if (entity.fileState == -2) {
                            // entries older than one day are uploaded again, newer ones retried through the service
                            if (Calendar.getInstance().timeInMillis - entity.timestamp >= 86400000L) {
                                retryUploadFile(entity)
                            } else {
                                retryDownloadFile(entity)
                            }
                        } else {
                            // Only a fully downloaded record whose downloadFilePath names an
                            // existing regular file is sent again. Anything else opens the
                            // preview.
                            if (progress == 100) {
                                val file = File(entity.downloadFilePath)
                                if (file.isFile && file.exists()) {
                                    retryUploadFile(entity)
                                } else {
                                    openPreview(entity)
                                }
                            } else {
                                openPreview(entity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the record to state 2 with upload progress 0 and a fresh timestamp, so a later -2 age
     * check counts from this retry. The retry event is posted only after the database update has
     * been emitted and collected.
     */
    private fun retryUploadFile(entity: UploadEntity) {
        UuidGenerator.generateId()
        entity.fileState = 2
        entity.timestamp = Calendar.getInstance().timeInMillis
        entity.uploadProgress = 0
        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
            flow { emit(UploadFileDataBase.getDataBaseDao().update(entity)) }.collect {
                postAppKeyEvent("OBSERVER_STATE_RETRY_FROM_DOWNLOAD")
            }
        }
    }

    /**
     * Shows a loading dialog and asks StoreControlServiceManager.uploadFile to retry with the
     * record's userLockSpaceId. When that id is null, no request is made.
     */
    private fun retryDownloadFile(entity: UploadEntity) {
        showLoading(getString(R.string.file_retry))
        entity.userLockSpaceId?.let { userLockSpaceId ->
            StoreControlServiceManager.getInstance().uploadFile(
                userLockSpaceId,
                object : ResponseCallback<ApiResponse<Any>> {
                    // The state-1 write runs on an IO coroutine, while the event with the entity
                    // as JSON is posted right away without waiting for that write.
                    override fun onSuccess(data: ApiResponse<Any>) {
                        dismissLoading()
                        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                            entity.fileState = 1
                            UploadFileDataBase.getDataBaseDao().update(entity)
                        }
                        postAppKeyEvent("OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS", GsonUtils.toJson(entity))
                    }

                    // On failure, the record and database are left unchanged.
                    override fun onError(msg: String) {
                        dismissLoading()
                        showToast(getString(R.string.file_retry_failed))
                    }
                })
        }
    }

    /**
     * Every state notification from this fragment uses event code 1001, carrying the state name
     * and an optional data string.
     */
    private fun postAppKeyEvent(state: String, data: String = "") {
        FlowBus.postAppKeyEvent(
            EventMessage(
                1001,
                state, data
            )
        )
    }
}

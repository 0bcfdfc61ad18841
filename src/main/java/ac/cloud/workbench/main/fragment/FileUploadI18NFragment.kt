/*
 * Shows the upload records held by an activity-scoped FileFragmentViewModel and lets the user
 * delete or retry each one. The uploadingFiles observer switches between the list and an
 * empty-state layout and pushes new data into the adapter. Item clicks change the
 * UploadFileDataBase row (and, for deletes, the file on disk) on IO coroutines from mViewModel's
 * scope, then announce the change through FlowBus. createObserver reads viewModel, which initView
 * assigns, so the observer is only registered if initView has already run.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.upload.UploadManagerI18NActivity
import ac.cloud.workbench.main.adapter.UploadFileAdapter
import ac.cloud.workbench.main.databinding.MainFragmentFileUploadI18nBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileUploadI18NFragment :
    BaseFragment<FileFragmentViewModel, MainFragmentFileUploadI18nBinding>() {

    private var viewModel: FileFragmentViewModel? = null
    /**
     * Click handlers index this list by adapter position, so they rely on it matching what the
     * adapter currently shows.
     */
    private var result: MutableList<UploadEntity> = arrayListOf()
    /**
     * Kept as a separate Lazy so the adapter is built over result on first use, which happens in
     * initAdapter.
     */
    private val adapterLazy = lazy { UploadFileAdapter(result) }
    private val uploadAdapter by adapterLazy

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed. A null or empty
        // list shows layoutNoFileList instead of the recycler.
        viewModel?.uploadingFiles?.observe(viewLifecycleOwner) {
            mViewBind?.apply {
                if (it.isNullOrEmpty()) {
                    fileRecycler.visibility = View.GONE
                    layoutNoFileList.visibility = View.VISIBLE

                } else {
                    // Visibility is only written when it actually changes, so repeated progress
                    // updates skip redundant view changes.
                    if (fileRecycler.visibility != View.VISIBLE) {
                        fileRecycler.visibility = View.VISIBLE
                    }
                    if (layoutNoFileList.visibility == View.VISIBLE) {
                        layoutNoFileList.visibility = View.GONE
                    }
                    uploadAdapter.setList(it)
                    ACLogUtil.getLogd("更新进度:查询到的只上传的文件的数量:${it.size}")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initUploadButton()
        initAdapter()
        // Scoped to requireActivity, so this fragment shares one model instance with its activity
        // rather than creating its own.
        viewModel = ViewModelProvider(requireActivity()).get(FileFragmentViewModel::class.java)
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initAdapter() {
        mViewBind?.fileRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(15f), SizeUtils.dp2px(12f), true
                )
            )
            adapter = uploadAdapter
        }
        uploadAdapter.apply {
            // ALLOW lets the RecyclerView restore saved scroll state as soon as the adapter is
            // attached.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            // The child-click listener below only fires for views registered here.
            addChildClickViewIds(R.id.iv_delete, R.id.iv_retry)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        val uploadItem = result[position]
                        val fileName = uploadItem.fileName
                        // State 3 counts as in progress, so uploads are paused through
                        // StoreControlServiceManager before the record is removed.
                        val uploading = uploadItem.fileState == 3
                        if (uploading) { //如果正在上传
                            StoreControlServiceManager.getInstance().pauseUploads()
                        }
                        // flowOn(Dispatchers.IO) runs the file and database deletion off the main
                        // thread. collect, including the toast, runs in the launching scope's
                        // context.
                        mViewModel.getCoroutineScope().launch {
                            flow {
                                // The local file is deleted only on API 29 and above. On older
                                // releases only the database row is removed.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val file = File(uploadItem.filePath)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                emit(
                                    UploadFileDataBase.getDataBaseDao().delete(
                                        uploadItem
                                    )
                                )
                            }.flowOn(Dispatchers.IO).collect {
                                //发送广播
                                postUploadEvent("OBSERVER_STATE_DELETED")
                                // The cancel toast appears only for items that were not uploading.
                                if (!uploading) showToast("${fileName}${getString(R.string.file_upload_cancel)}")
                            }
                        }
                    }
                    R.id.iv_retry -> {
                        val uploadItem = result[position]
                        val file = File(uploadItem.filePath)
                        // A missing path or non-regular file stops the retry with a toast.
                        if (!file.isFile || !file.exists()) showToast(getString(R.string.file_not_exists))
                        else {
                            if (uploadItem.fileState == -2) {
                                val uploadTime = uploadItem.timestamp
                                val currentTimeMillis = Calendar.getInstance().timeInMillis
                                // State -2 items less than 86,400,000 ms old are resubmitted
                                // through the server. For example, a timestamp 10 hours old goes
                                // to retryUploadUrl, while one 30 hours old is re-uploaded from
                                // the file.
                                if ((currentTimeMillis - uploadTime) < 24 * 60 * 60 * 1000) retryUploadUrl(
                                    uploadItem
                                )
                                else retryUploadFile(uploadItem)
                            } else {
                                retryUploadFile(uploadItem)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initUploadButton() {
        mViewBind?.uploadButton?.setOnClickListener {
            (requireActivity() as UploadManagerI18NActivity).requestStoragePermissionThenPick()
        }
    }

    /**
     * 通过服务端重新提交已有的上传任务
     */
    private fun retryUploadUrl(uploadEntity: UploadEntity) {
        val retry_upload = getString(R.string.file_retry)
        showLoading(retry_upload)
        // With no userLockSpaceId, nothing is submitted and the loading dialog is dismissed
        // straight away.
        uploadEntity.userLockSpaceId?.let { userLockSpaceId ->
            StoreControlServiceManager.getInstance().uploadFile(userLockSpaceId,
                object : ResponseCallback<ApiResponse<Any>> {
                    override fun onSuccess(response: ApiResponse<Any>) {
                        dismissLoading()
                        // The row is marked state 1 on IO. The success event is posted without
                        // waiting for that update, and it carries the entity as JSON.
                        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
                            val fileState = 1
                            uploadEntity.fileState = fileState
                            UploadFileDataBase.getDataBaseDao().update(uploadEntity)
                        }
                        postUploadEvent("OBSERVER_STATE_UPLOAD_SUCCESS", GsonUtils.toJson(uploadEntity))
                    }

                    override fun onError(errorMsg: String) {
                        dismissLoading()
                        showToast(formatString(R.string.file_retry_failed))
                    }
                })
        } ?: dismissLoading()
    }

    /**
     * 重置上传状态和进度, 重新排队上传
     */
    private fun retryUploadFile(uploadEntity: UploadEntity) {
        // The entity is reset to state 2 with zero progress. The fresh timestamp also restarts the
        // 24-hour window that the retry check uses.
        uploadEntity.fileState = 2
        uploadEntity.timestamp = Calendar.getInstance().timeInMillis
        uploadEntity.uploadProgress = 0
        mViewModel.getCoroutineScope().launch(Dispatchers.IO) {
            // Both the update and the collect run on the IO coroutine, so the retry event is
            // posted only after the database update returns.
            flow {
                emit(UploadFileDataBase.getDataBaseDao().update(uploadEntity))
            }.collect {
                //发送广播
                postUploadEvent("OBSERVER_STATE_RETRY")
            }
        }
    }

    /**
     * content defaults to empty. Among the shown calls, only the server-retry success path passes
     * a payload.
     */
    private fun postUploadEvent(state: String, content: String = "") {
        // Every upload event uses FILE_UPLOAD_SATE; listeners tell them apart by the state string.
        FlowBus.postAppKeyEvent(EventMessage(EventMessage.FILE_UPLOAD_SATE, state, content))
    }
}

/*
 * Shows the current cloud folder's files and its pending upload tasks, redrawing both lists from
 * the view model's uiState on every change. User actions are forwarded to the view model: opening
 * entries, going back, creating folders and renaming or moving files. Rename and move requests
 * coming from the view model open separate pages, with the file's data passed in a Bundle. An
 * upload starts with a system file picker, is checked on the IO dispatcher, and reaches the view
 * model only when the check returns Success.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.common.navigator.Navigator
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.adapter.StorageCloudUploadTaskAdapter
import ac.cloud.workbench.main.data.response.StorageCloudUploadResult
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import upload.FileNameRules

class StorageCloudFileFragment : BaseFragment<StorageCloudViewModel, FragmentStorageCloudFileBinding>() {

    companion object {
        fun newInstance() = StorageCloudFileFragment()
    }

    private val uploadAdapter by lazy { StorageCloudUploadTaskAdapter(ArrayList()) }
    private val fileNameRules by lazy { FileNameRules() }
    private var toastView: StorageCloudToastView? = null
    /**
     * Entry actions run inside ClickInterceptManager.onNormalClick before reaching the view model,
     * and the rename action reuses openRenamePage, so rename from a row and rename from the view
     * model open the same page.
     */
    private val fileAdapter by lazy {
        StorageCloudFileAdapter(
            onEntryAction = { item ->
                ClickInterceptManager.onNormalClick {
                    mViewModel.processEntry(item.entryId)
                }
            },
            onRename = ::openRenamePage
        )
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; a null uri (picker dismissed) is ignored.
     */
    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri ?: return@registerForActivityResult

            handleSelectedUploadFile(uri)
        }

    override fun lazyLoadData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewBind.fileList.init(fileAdapter)
        mViewBind.uploadTaskList.init(uploadAdapter)
        // Stays null until initData runs, which is why initListener reaches it through a safe
        // call.
        toastView = StorageCloudToastView(parentFragmentManager, lifecycle)
        mViewBind.lifecycleOwner = this

        mViewBind.apply {
            // Each state change refreshes both lists; the empty image shows only when fileList is
            // empty, and the upload panel only when at least one upload task exists.
            mViewModel.uiState.collect(this@StorageCloudFileFragment, doOnChange = {
                fileList.setOrRefresh(fileAdapter, it.fileList)
                ivEmpty.setVisible(it.fileList.isEmpty())
                uploadTaskList.setOrRefresh(uploadAdapter, it.uploadTaskList)
                layoutUploadList.setVisible(it.uploadTaskList.isNotEmpty())
            })

            mViewModel.createFolderTip.observe(this@StorageCloudFileFragment) {
                getString(R.string.toast_create_folder_success).showAppToast()
            }

            mViewModel.openRenamePage.observe(this@StorageCloudFileFragment) {
                // Null emissions are skipped, so a cleared value does not open a page.
                it ?: return@observe
                openRenamePage(it)
            }

            mViewModel.openMoveFilePage.observe(this@StorageCloudFileFragment) {
                it ?: return@observe
                Navigator.openStorageFolderMove(
                    Bundle().apply {
                        putSerializable(IntentKey.SERIALIZABLE, it.createMoveData())
                    }
                )
            }
        }
    }

    /**
     * 打开重命名页面的通用方法
     */
    private fun openRenamePage(file: FileResponse) {
        // The rename data travels under IntentKey.SERIALIZABLE, the same key the move page uses.
        Navigator.openStorageFolderRename(
            Bundle().apply {
                putSerializable(IntentKey.SERIALIZABLE, file.createRenameData())
            }
        )
    }

    override fun initListener() {
        mViewBind.apply {
            ivLeft.setOnClickListener {
                mViewModel.goBack()
            }
            ivCreateFolder.click(1000) {
                mViewModel.showInputFolderPop(it, ::getString, mViewModel::createFolder)
            }
            ivCloudUpload.click(1000) {
                uploadFile()
            }
            fileAdapter.onItemClick { target ->
                mViewModel.processEntryId(target.id)
            }
            toastView?.initListener()
        }
    }

    private fun uploadFile() {
        // When safeLaunch returns true the picker is already open; otherwise the global
        // PlatformUtil launcher is tried, and if that is null no picker opens.
        if (getContentLauncher.safeLaunch("uploadLauncher", "*/*")) {
            return
        }

        // fallback逻辑
        PlatformUtil.activityResultLauncher?.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                setType("*/*")
            }
        )
    }

    private fun handleSelectedUploadFile(uri: Uri) {
        lifecycleScope.launch {
            // Reading the file behind the uri runs off the main thread; the allowed extensions and
            // target folder id are read from uiState at the moment the file is picked.
            val result = withContext(Dispatchers.IO) {
                fileNameRules.getUploadInfo(
                    uri,
                    mViewModel.uiState.value.userStore().supportFileExtensions,
                    mViewModel.uiState.value.currentFolderId()
                )
            }
            when (result) {
                is StorageCloudUploadResult.InvalidExtension -> {
                    // For allowed extensions ["pdf", "doc"] the toast reads "支持上传格式为 pdf、doc 的文件".
                    result.allowedExtensions.joinToString(separator = "、", prefix = "支持上传格式为 ", postfix = " 的文件")
                        .showAppToast()
                }

                is StorageCloudUploadResult.FileOverSize -> {
                    getString(R.string.toast_file_upload_max_size_limit)
                        .showAppToast()
                }

                StorageCloudUploadResult.Error -> {
                    getString(R.string.toast_obtain_file_info_failed)
                        .showAppToast()
                }

                is StorageCloudUploadResult.Success -> {
                    // Only a validated result is handed to the view model to start the upload.
                    mViewModel.uploadFile(result)
                }
            }
        }
    }
}

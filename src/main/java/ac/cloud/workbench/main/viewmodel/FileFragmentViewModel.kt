/*
 * Loads the user's uploaded files page by page, deletes files and reads storage usage from the
 * workbench API. getUploadFiles keeps the page counter in page and turns each reply into a
 * ListDataUiState in files. deleteFiles passes its result to deleteResult, and getUserStore passes
 * its result to userStore.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.ext.CommonExtUtils
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import ac.cloud.common.network.ListDataUiState
import ac.cloud.workbench.main.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.printer.api.WorkbenchClient
import app.context.AppContext
import app.state.UiState

class FileFragmentViewModel : BaseViewModel() {
    /**
     * Holds the next page to request: a refresh resets it to 1, and only a non-empty page moves it
     * on.
     */
    var page: Int = 0
    var files: MutableLiveData<ListDataUiState<FileResponse>> = MutableLiveData()
    var deleteResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    var userStore = MutableLiveData<UserStoreResponse>()
    var storageUsed = MutableLiveData<Long>()
    var storageTotal = MutableLiveData<Long>()
    val uploadingFiles = MutableLiveData<List<UploadEntity>>()
    val uploadFiles = MutableLiveData<List<UploadEntity>>()

    fun getUploadFiles(
        isRefresh: Boolean,
        limit: Int,
        printable: Int,
        machineType: Int = 0
    ) {
        if (isRefresh) {
            page = 1
        }
        requestNoCheck(
            {
                WorkbenchClient.api.getFiles(
                    page, limit, printable,machineType
                )
            },
            {
                // Only code 1 counts as success; any other code shows the message as a toast and
                // leaves files unchanged, so observers see no new state.
                if (it.code == 1) {
                    val data = it.data
                    val total = it.pageData.total
                    // An empty page keeps page where it is; isFirstEmpty is true only on a
                    // refresh, marking the list as empty from its start.
                    if (data.isNullOrEmpty()) {
                        files.value = ListDataUiState(
                            isSuccess = true,
                            errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                            isRefresh = isRefresh,
                            isFirstEmpty = isRefresh,
                            listData = arrayListOf(),
                            total = total.toLong()
                        )
                    } else {
                        // Example: a refresh sets page to 1, a non-empty reply raises it to 2, and
                        // the next load-more call asks for page 2.
                        page++
                        files.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = data.isEmpty(),
                            isFirstEmpty = false,
                            listData = data,
                            total = total.toLong()
                        )
                    }
                } else {
                    CommonExtUtils.showToast(it.msg)
                }
            },
            {
                // A failed request yields a failed state with an empty list and a total of 0.
                files.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf<FileResponse>(),
                    total = 0
                )
            }
        )
    }

    fun deleteFiles(idArr: IntArray) {
        request(
            {
                WorkbenchClient.api.deleteFiles(idArr)
            },
            deleteResult,
            isShowDialog = true
        )

    }

    /**
     * Gives callers the viewModelScope, so work they launch is cancelled with this ViewModel.
     */
    fun getCoroutineScope() = viewModelScope

    /**
     * On success the store data is posted; on failure null is posted, so observers of userStore
     * must handle a null value.
     */
    fun getUserStore() {
        request(
            { WorkbenchClient.api.getUserStore() },
            { userStore.postValue(it) },
            { userStore.postValue(null) }
        )
    }
}

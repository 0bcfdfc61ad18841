/*
 * Loads paged lists of slice files for two separate lists, checks whether a model file is sliced,
 * and fetches multi-colour box info, publishing each result through LiveData for the UI to
 * observe. Both list loaders call the same getSliceList endpoint and differ only in which page
 * counter and LiveData they use, while the caller picks the list through isSelf. Each page counter
 * moves only on its own loader's success path, so a refresh call starts that list again from page
 * 1.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request

import ac.cloud.common.network.ListDataUiState
import ac.cloud.workbench.main.R
import androidx.lifecycle.MutableLiveData
import app.context.AppContext
import app.printer.api.WorkbenchClient
import app.state.UiState

class SliceFileViewModel : BaseViewModel() {

    val mySliceListData = MutableLiveData<ListDataUiState<FileResponse>>()
    val officialSliceListData = MutableLiveData<ListDataUiState<FileResponse>>()

    val isSliceFileData = MutableLiveData<UiState<ApiResponse<IsSliceFileResponse>>>()

    /**
     * Next page to request for each list; both start at 1 and each is read and changed only by its
     * own loader.
     */
    var mySlicePage = 1
    var officialSlicePage = 1

    fun getMySliceList(
        isRefresh: Boolean,
        modelId: Int,
        size: Int,
        machineType: Int,
        isSelf: Int,
        isShowDialog: Boolean
    ) {
        // The page is rewound before the request lambda runs, so that lambda reads the reset value
        // of 1.
        if (isRefresh) {
            mySlicePage = 1
        }

        request({
            WorkbenchClient.api.getSliceList(
                mySlicePage, size, isSelf, modelId, machineType
            )
        }, {
            // Only a non-empty page advances the counter: if a refresh gets items on page 1, the
            // next load-more asks for page 2, while an empty page leaves the counter so a later
            // load-more asks for the same page again.
            if (it.size != 0) {
                mySlicePage++
                mySliceListData.value = ListDataUiState(
                    isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), isFirstEmpty = false, listData = it
                )
            } else {
                // An empty page still counts as success, and isFirstEmpty is true only when a
                // refresh itself came back empty, which separates "no data at all" from "no more
                // data".
                mySliceListData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                    listData = arrayListOf(),
                    isFirstEmpty = isRefresh
                )
            }
        }, {
            // On failure the counter is left unchanged, so a retry requests the same page.
            mySliceListData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf(),
            )
        }, isShowDialog)
    }

    fun getOfficialSliceList(
        isRefresh: Boolean,
        modelId: Int,
        size: Int,
        machineType: Int,
        isSelf: Int,
        isShowDialog: Boolean
    ) {
        if (isRefresh) {
            officialSlicePage = 1
        }

        request({
            WorkbenchClient.api.getSliceList(
                officialSlicePage, size, isSelf, modelId, machineType
            )
        }, {
            // Same paging rule as the other list, applied to officialSlicePage.
            if (it.size != 0) {
                officialSlicePage++
                officialSliceListData.value = ListDataUiState(
                    isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), isFirstEmpty = false, listData = it
                )
            } else {
                officialSliceListData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                    listData = arrayListOf(),
                    isFirstEmpty = isRefresh
                )
            }
        }, {
            officialSliceListData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf(),
            )
        }, isShowDialog)
    }

    fun isSliceFile(machineType: Int, modelFileId: String) {
        // This request overload is given the target LiveData directly and is called with the
        // dialog shown.
        request(
            {
                WorkbenchClient.api.isSliceFile(machineType, modelFileId)
            }, isSliceFileData, isShowDialog = true
        )
    }

    val multiColorBoxData = MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>>()
    /**
     * Results go to multiColorBoxData unless the caller passes its own LiveData, so different
     * observers can receive separate results.
     */
    fun getMultiColorBoxInfo(
        id: Int,
        uiState: MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>> = multiColorBoxData
    ) {
        request(
            {
                WorkbenchClient.api.getMultiColorBoxInfo(id)
            }, uiState, isShowDialog = true
        )
    }
}

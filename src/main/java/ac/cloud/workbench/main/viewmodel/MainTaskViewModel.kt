/*
 * Loads print projects one page at a time and publishes each outcome through projectsLiveData.
 * getProjects restarts at page 1 on a refresh and moves to the next page only after a page with
 * items arrives. An empty page is reported as "no more data", and a failure as an unsuccessful
 * state with an empty list.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.network.ListDataUiState
import androidx.lifecycle.MutableLiveData
import app.printer.api.WorkbenchClient
import app.context.AppContext

class MainTaskViewModel: BaseViewModel() {

    // Page number sent with the next request
    var page = 1

    val projectsLiveData=MutableLiveData<ListDataUiState<PrintProjectResponse>>()


    /**
     * A refresh resets page to 1 before the request is built. Otherwise the stored page is sent,
     * so repeated calls walk forward through the pages.
     */
    fun getProjects(isRefresh: Boolean, print_status: Int, limit: Int, needLoadingView: Boolean = false){
        if (isRefresh){
            page = 1
        }
        request({
            WorkbenchClient.api.getProjects(page, print_status, limit)
        }, {
            if (it.size != 0){
                // Advancing only here means an empty page or a failed call leaves page unchanged,
                // so the next call asks for the same page again. For example, page 1 with 10 items
                // sets page to 2; an empty reply then keeps it at 2.
                page++
                projectsLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = false,
                    listData = it
                )
            }else{
                // isFirstEmpty is true only when a refresh comes back empty, which tells an empty
                // first page apart from running out of later pages.
                projectsLiveData.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = AppContext.getAppContext().getString(R.string.main_no_more_data),
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh,
                    listData = arrayListOf()
                )
            }
        }, {
            projectsLiveData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        },  needLoadingView)
    }
}

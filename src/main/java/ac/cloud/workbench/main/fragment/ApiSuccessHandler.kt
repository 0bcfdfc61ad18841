/*
 * Handles an API response: on success it has the fragment's view model reload the index, otherwise
 * it toasts the response message.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils

internal class ApiSuccessHandler(private val fragment: WorkbenchFragment) : (ApiResponse<Any>) -> Unit {
    override fun invoke(it: ApiResponse<Any>) {
        if (it.isSuccess) {
            fragment.mViewModel.getIndex()
        } else {
            CommonExtUtils.showToast(it.msg)
        }
    }
}

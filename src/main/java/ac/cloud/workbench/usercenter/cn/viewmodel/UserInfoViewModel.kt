/*
 * Sends an edited UserInfoRequest to the user-info update API and exposes the outcome through
 * resultLiveData. It also reports which image MIME types the image picker may offer.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.common.data.request.UserInfoRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.i18n.data.response.UpdateUserInfoResponse
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager
import com.ypx.imagepicker.bean.MimeType

class UserInfoViewModel : BaseViewModel() {

    var resultLiveData = MutableLiveData<ApiResult<UpdateUserInfoResponse>>()

    fun updateUserInfo(userInfoRequest: UserInfoRequest){
        launchRequestNoCheck({ ApiManager.api.updateUserInfo(userInfoRequest) },resultLiveData,false)
    }

    /**
     * Builds a fresh mutable set of JPEG, PNG and BMP on every call, so a caller that changes the
     * returned set does not affect later calls.
     */
    fun getSupportedImageTypes(): Set<MimeType> {
        val set : MutableSet<MimeType> = HashSet()
        set.add(MimeType.JPEG)
        set.add(MimeType.PNG)
        set.add(MimeType.BMP)
        return set
    }
}

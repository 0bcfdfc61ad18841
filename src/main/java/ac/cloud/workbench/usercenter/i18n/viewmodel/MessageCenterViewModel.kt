/*
 * Message-center requests all follow one pattern. Each method fills a RequestBean with three
 * things: a block that calls the shared repository, the caller's success and error callbacks, and
 * a loading flag. It then hands the bean to request. Results reach callers only through those
 * callbacks, so nothing is returned or stored here.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse

class MessageCenterViewModel : BaseViewModel(){

    /**
     * One repository instance is created with the view model and used by all four request methods.
     */
    val repository = UserViewModel2()

    //获取消息数量
    fun getMessageCount(
        showLoading: Boolean = false,
        onSuccess: (ArrayList<MessageCountResponse>) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // The bean's type parameter has to match what repository.getMessageCount produces, because
        // that value is passed straight to onSuccess.
        val requestBean = RequestBean<ArrayList<MessageCountResponse>>()
        requestBean.block = { repository.getMessageCount() }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

    //根据不同类型获取消息列表
    fun getMessageListByType(
        page: Int,
        type :Int,
        limit : Int = 20,
        showLoading: Boolean = false,
        onSuccess: (List<MessageData>) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<List<MessageData>>()
        // Page, type and limit go to the repository as given; limit defaults to 20, so a call with
        // only page and type asks for pages of 20.
        requestBean.block = { repository.getMessageListByType(page, type, limit ) }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

    fun setReadStatus(
        ids: Int,
        showLoading: Boolean = false,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<Any>()
        requestBean.block = { repository.setReadStatus(ids) }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

    /**
     * Unlike the other methods, showLoading defaults to true here, so a call passing only the
     * callbacks sets the bean's loading flag.
     */
    fun setReadStatusAll(
        showLoading: Boolean = true,
        onSuccess: (Any?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<Any>()
        requestBean.block = { repository.setReadStatusAll() }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

}

/*
 * Wraps each message-center call on a MessageRepository in a DataRequest and hands it to the
 * inherited request helper, so screens get results through plain callbacks and never touch the
 * repository. Every method follows the same order: set the block that calls the repository, set
 * success and error callbacks that forward to the caller, set the loading flag, then call request.
 * The only shared state is the repository and the default page size. No method keeps results, so
 * the caller owns whatever comes back.
 */
package ac.cloud.message

import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import ac.cloud.message.bean.MessageTypeSwitchItemEntity
import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.data.model.PageData
import ac.cloud.publicbean.mine.UserSigInfo
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request

class MessageViewModel: BaseViewModel() {

    /**
     * Each view model instance creates one repository, and all of its methods share it.
     */
    private val repository: MessageRepository = MessageRepository()

    /**
     * Default for the limit argument of getMessageListByType when a caller passes no page size of
     * its own.
     */
    val pageSize = 20

    /**
     *获取消息分类数量
     * @param onSuccess Function1<ArrayList<MessageCountResponse?>?, Unit>
     */
    fun getMessageCount(showLoading: Boolean = true, onSuccess: (ArrayList<MessageCountResponse?>?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<ArrayList<MessageCountResponse?>>()
        // This only stores the repository call; nothing reaches the repository until request is
        // called below.
        dataRequest.block = {
            repository.getMessageCount()
        }
        dataRequest.onSuccess = { messageList ->
            onSuccess(messageList)
        }
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        // All fields are set before this line, since request receives the finished DataRequest.
        request(dataRequest)
    }

    /**
     *获取消息列表
     * 每一页的数量limit默认为20
     * 返回成对数据，左边是消息数据集合，右边是分页数据
     * @param page Int
     * @param type Int
     * @param limit Int
     * @param showLoading Boolean
     * @param onSuccess Function2<List<MessageData>?, PageData?, Unit>
     */
    fun getMessageListByType(page: Int, type: Int, limit: Int = pageSize, showLoading: Boolean = false,  onSuccess: (List<MessageData>?, PageData?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<Pair<List<MessageData>?, PageData?>>()
        dataRequest.block = {
            repository.getMessageListByType(page, type, limit)
        }
        // The repository returns a Pair, which is split into two arguments for the caller; a null
        // pair gives null for both the list and the page data.
        dataRequest.onSuccess = { pair ->
            onSuccess(pair?.first, pair?.second)
        }
        // This defaults to false, unlike the count and switch calls, so paging through the list
        // leaves the loading flag off unless the caller asks for it.
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        request(dataRequest)
    }

    /**
     *获取消息通知开关状态
     */
    fun getMessageSwitchStatus(showLoading: Boolean = true, onSuccess: (List<MessageTypeSwitchItemEntity>?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<List<MessageTypeSwitchItemEntity>>()
        dataRequest.block = {
            repository.getMessageSwitchStatus()
        }
        dataRequest.onSuccess = {settingStatuses ->
            onSuccess(settingStatuses)
        }
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        request(dataRequest)
    }

    /**
     *设置消息通知开关状态
     * @param settingStatuses List<MessageTypeSwitchItemEntity?>?
     * @param showLoading Boolean
     * @param onSuccess Function1<Any?, Unit>
     * @param onError Function1<ApiError?, Unit>
     */
    fun setMessageSwitchStatus(settingStatuses: List<MessageTypeSwitchItemEntity?>?, showLoading: Boolean = true, onSuccess: (Any?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<Any>()
        // settingStatuses is passed on as given, including a null list or null items; nothing is
        // filtered here.
        dataRequest.block = {
            repository.setMessageSwitchStatus(settingStatuses)
        }
        dataRequest.onSuccess = { message ->
            onSuccess(message)
        }
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        request(dataRequest)
    }

    /**
     *根据消息id设置消息阅读状态为已读
     * @param ids Int
     * @param onSuccess Function1<Any?, Unit>
     * @param onError Function1<ApiError?, Unit>
     */
    fun setReadStatus(ids: Int, showLoading: Boolean = false, onSuccess: (Any?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<Any>()
        // ids is a single Int, so each call marks one message.
        dataRequest.block = {
            repository.setReadStatus(ids)
        }
        dataRequest.onSuccess = { message ->
            onSuccess(message)
        }
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        request(dataRequest)
    }

    /**
     *将所有消息（所有消息类别）都重置为已读
     * @param showLoading Boolean
     * @param onSuccess Function1<Any?, Unit>
     * @param onError Function1<ApiError?, Unit>
     */
    fun setReadStatusAll(showLoading: Boolean = true, onSuccess: (Any?) -> Unit, onError: (ApiError?) -> Unit){
        val dataRequest = DataRequest<Any>()
        dataRequest.block = {
            repository.setReadStatusAll()
        }
        dataRequest.onSuccess = { message ->
            onSuccess(message)
        }
        // This defaults to true, while marking one message or one type defaults to false.
        dataRequest.showLoading = showLoading
        dataRequest.onError = { error ->
            onError(error)
        }
        request(dataRequest)
    }

    /**
     *根据消息类型将该类型的消息都重置为已读
     * @param type Int
     * @param showLoading Boolean
     * @param onSuccess (() -> Unit)?
     * @param onError (() -> Unit)?
     */
    fun setReadStatusByType(type: Int, showLoading: Boolean = false, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null){
        val dataRequest = DataRequest<Any>()
        dataRequest.block = {
            repository.setReadStatusByType(type)
        }
        dataRequest.showLoading = showLoading
        // Both callbacks are optional; when one is null, that outcome is silently dropped.
        dataRequest.onSuccess = {
            onSuccess?.invoke()
        }
        // The ApiError is discarded, so the caller learns that the call failed but not why.
        dataRequest.onError = {
            onError?.invoke()
        }
        request(dataRequest)
    }

    /**
     *获取UserSig
     * @param success UserSigInfo?.() -> Unit
     */
    fun getUserSig(success: UserSigInfo?.() -> Unit, error: ((ApiError?) -> Unit)? = null){
        val dataRequest = DataRequest<UserSigInfo?>()
        dataRequest.block = {
            repository.getUserSig()
        }
        // success is an extension lambda, so the caller's block sees the UserSigInfo as this, and
        // it may be null.
        dataRequest.onSuccess = { userSig ->
            success(userSig)
        }
        // showLoading is never set in this method, so the request keeps the DataRequest default.
        // error is optional, and a null one drops the failure.
        dataRequest.onError = { apiError ->
            error?.invoke(apiError)
        }
        request(dataRequest)
    }

}

/*
 * Fetches message counts and paged message lists and marks messages read through ApiHolder, each
 * call posting into its own LiveData so results never overwrite one another.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.common.data.response.MessageListResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.MessageCountResponse
import androidx.lifecycle.MutableLiveData
import app.cloud.base.core.ext.request
import app.cloud.base.core.ext.requestWithCallbacks
import app.cloud.base.core.ext.requestWithLiveData
import app.cloud.base.core.state.ApiResult
import app.cloud.user.data.remote.api.ApiHolder
import java.util.ArrayList

class MessageCenterViewModel : BaseViewModel() {
    /**
     * Not lazy, unlike the other two, so it exists from construction.
     */
    val messageCount = MutableLiveData<ApiResult<ArrayList<MessageCountResponse>?>>()
    /**
     * Created on first access; gets the page response, or null from the second callback, so
     * observers must handle null.
     */
    val messageListLiveData by lazy {
        MutableLiveData<MessageListResponse?>()
    }

    val readStatusLiveData by lazy {
        MutableLiveData<ApiResult<Any?>>()
    }

    fun loadMessageCount() {
        request(
            { ApiHolder.get().fetchMessageCount() },
            messageCount,
            false
        )
    }

    fun loadMessageList(currentPage: Int, type: Int, pageSize: Int = 20) {
        // The API takes pageSize first, then currentPage and type, unlike this method's parameter
        // order.
        requestWithCallbacks(
            { ApiHolder.get().fetchMessageList(pageSize, currentPage, type) },
            { messageListLiveData.postValue(it) },
            { messageListLiveData.postValue(null) }
        )
    }

    fun setReadStatus(ids: Int) {
        requestWithLiveData(
            { ApiHolder.get().markRead(ids) },
            readStatusLiveData,
            false
        )
    }
}

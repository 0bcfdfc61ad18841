/*
 * Routes counts, message lists and single or all-read marks through app.api.ApiManager, and the
 * type read mark, push switches and user sig through MessageApi. Every call goes through
 * BaseRepository.request and must run inside a coroutine.
 */
package ac.cloud.message

import ac.cloud.common.data.model.PageData
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.message.bean.MessageTypeSwitchItemEntity
import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.publicbean.mine.UserSigInfo
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import app.api.ApiManager

/**
 * The message module's calls; each returns the data of a successful result and throws a
 * NetworkError for a failed one.
 */
class MessageRepository : BaseRepository() {

    suspend fun getMessageCount(): ArrayList<MessageCountResponse?> {
        // Copied into a new ArrayList, so callers can change the result without touching the list
        // that request returned.
        return ArrayList(request { ApiManager.api.getMessageCount() })
    }

    /**
     * The list comes with the page data of the same response.
     */
    suspend fun getMessageListByType(page: Int, type: Int, limit: Int): Pair<List<MessageData>?, PageData?> {
        // Captured by the also side effect, because request hands back only the data and not the
        // response that carries the page info.
        var pageData: PageData? = null
        // The API takes limit, page and type in that order, which differs from this method's page,
        // type, limit.
        val list = request { ApiManager.api.getMessages(limit, page, type).also { pageData = it.pageData } }
        return Pair(list, pageData)
    }

    suspend fun getMessageSwitchStatus(): List<MessageTypeSwitchItemEntity> {
        return request { MessageApi.api.getMessageSwitchStatus() }
    }

    suspend fun setMessageSwitchStatus(settingStatuses: List<MessageTypeSwitchItemEntity?>?): Any {
        return request { MessageApi.api.setMessageSwitchStatus(settingStatuses) }
    }

    /**
     * Marks the message with this id as read through the app-wide API, while setReadStatusByType
     * goes through MessageApi.
     */
    suspend fun setReadStatus(ids: Int): Any {
        return request { ApiManager.api.markMessageRead(ids) }
    }

    suspend fun setReadStatusAll(): Any {
        return request { ApiManager.api.markAllRead() }
    }

    suspend fun setReadStatusByType(type: Int): Any {
        return request { MessageApi.api.setReadStatusByType(type) }
    }

    /**
     * This sig, with its userId, is what UnreadCountProvider.loadPresenter signs in with. It may
     * be null.
     */
    suspend fun getUserSig(): UserSigInfo? {
        return request { MessageApi.api.getUserSig() }
    }
}

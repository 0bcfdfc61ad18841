package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IMessageService : IProvider {
    suspend fun markMessageRead(id: Int)

    /**
     * Suspends, so it must be called from a coroutine. The unread count is a Long.
     */
    suspend fun getUnreadCount(): Long

    /**
     * Loads the unread counts again, for the badges that show them.
     */
    suspend fun refreshUnread()
}

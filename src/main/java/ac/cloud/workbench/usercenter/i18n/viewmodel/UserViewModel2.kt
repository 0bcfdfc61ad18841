/*
 * Exposes the user center's server calls (messages, profile, scan login, feedback, account closing
 * and designer certification) as suspend functions, each making exactly one ApiManager.api call
 * inside the inherited request helper. The class keeps no state of its own, so the calls are
 * independent and need no set order. Callers must run them from a coroutine.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.MessageHasNewResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.workbench.usercenter.i18n.data.request.CancelAccountRequest
import ac.cloud.workbench.usercenter.i18n.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.i18n.data.response.DesignerCertificationResultResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackListResponse
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse
import app.api.ApiManager

/**
 * User center calls; each one runs through [request], which returns the unwrapped response data.
 */
class UserViewModel2 : BaseRepository() {

    /**
     * The arguments are reordered for the API as limit, page, type, so a call with page 2, type 1,
     * limit 20 becomes getMessages(20, 2, 1).
     */
    suspend fun getMessageListByType(page: Int, type: Int, limit: Int): List<MessageData> {
        return request { ApiManager.api.getMessages(limit, page, type) }
    }

    suspend fun getMessageCount(): ArrayList<MessageCountResponse> {
        return request { ApiManager.api.getMessageCount() }
    }

    suspend fun hasNewMessage(): MessageHasNewResponse {
        return request { ApiManager.api.hasNewMessage() }
    }

    suspend fun getUserInfo(): User {
        return request { ApiManager.api.getUserInfo() }
    }

    /**
     * Calls that return Any give callers no typed payload.
     */
    suspend fun setReadStatusAll(): Any {
        return request {
            ApiManager.api.markAllRead()
        }
    }

    /**
     * Despite its name, ids is a single Int identifying one message.
     */
    suspend fun setReadStatus(ids: Int): Any {
        return request {
            ApiManager.api.markMessageRead(ids)
        }
    }

    suspend fun updateLanguage(): Any {
        return request { ApiManager.api.updateLanguage() }
    }

    /**
     * This and cancelLoginOperationRequest make the same scanOperation call; only the status value
     * the caller passes tells them apart.
     */
    suspend fun scanSuccessOperationRequest(code: String, status: Int): Any {
        return request { ApiManager.api.scanOperation(code, status) }
    }

    suspend fun cancelLoginOperationRequest(code: String, status: Int): Any {
        return request { ApiManager.api.scanOperation(code, status) }
    }

    suspend fun confirmLogin(code: String, time: String): Any {
        return request { ApiManager.api.scanLogin(code, time) }
    }

    suspend fun checkNickName(nickName: String): Any {
        return request { ApiManager.api.checkNickname(nickName) }
    }

    suspend fun loginOut(): Any {
        return request { ApiManager.api.logout() }
    }

    /**
     * As in the message list, limit goes before page in the API call.
     */
    suspend fun getFeedBackResultList(page: Int, limit: Int): FeedBackListResponse {
        return request { ApiManager.api.getFeedbackList(limit, page) }
    }

    suspend fun getFeedBackResultInfo(resultId: Long): FeedBackInfoResponse {
        return request { ApiManager.api.getFeedbackInfo(resultId) }
    }

    /**
     * Only access_token is set here, so the request's code keeps its default until cancelAccount
     * supplies one.
     */
    suspend fun getCodeForEmail(access_token: String): Any {
        return request { ApiManager.api.getVerificationCode(CancelAccountRequest().apply { this.access_token = access_token }) }
    }

    suspend fun cancelAccount(code: String, access_token: String): Any {
        return request { ApiManager.api.cancelAccount(CancelAccountRequest().apply {
            this.access_token = access_token
            this.code = code
        }) }
    }

    suspend fun checkCancelAccount(): Any {
        return request { ApiManager.api.checkUserClose() }
    }

    suspend fun designerCertificationUnPassReason(): DesignerCertificationResultResponse {
        return request { ApiManager.api.getUnPassReason() }
    }

    /**
     * Inside the lambda, request names the DesignerCertificationRequest parameter, which is sent
     * unchanged to applyDesigner.
     */
    suspend fun designerCertification(request: DesignerCertificationRequest): Any {
        return request { ApiManager.api.applyDesigner(request) }
    }
}

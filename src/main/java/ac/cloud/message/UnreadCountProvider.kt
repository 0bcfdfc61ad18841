package ac.cloud.message

import ac.cloud.common.data.model.User
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.common.utils.ACLogUtil.getLoge
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.mine.UserSigInfo
import app.context.AppContext
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

/**
 * The IM side of the message screen: signs the user in to the IM SDK with the app id of the
 * app's settings and keeps the conversation presenter while the screen lives.
 */
object UnreadCountProvider {

    private var presenter: ConversationPresenter? = null

    fun getPresenter(): ConversationPresenter? = presenter

    /**
     * Signs in with the user sig; the presenter exists, and onLoaded runs, only after a
     * successful sign-in.
     */
    fun loadPresenter(userSig: UserSigInfo, user: User, onLoaded: () -> Unit) {
        getLogd("IM login, user ${user.id}, IM user ${userSig.userId}")
        TUILogin.login(AppContext.appContext, PropertiesUtil.imAppId, userSig.userId, userSig.userSig, object : TUICallback() {
            override fun onSuccess() {
                presenter = ConversationPresenter()
                onLoaded()
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                getLoge("IM login code: $errorCode, desc: $errorMessage")
            }
        })
    }

    fun release() {
        presenter = null
    }
}

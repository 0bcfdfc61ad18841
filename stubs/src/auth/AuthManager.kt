// Stand-in for the silent (one-tap) sign-in client that the CN login helpers call (LoginUtil's silent login,
// NewLoginActivity's test login); that sign-in service is not rebuilt here. Only what they call: its sign-in is
// not available, so start() and login() always fail (onSuccess and the login callback are never called) and the
// screens fall back to the other sign-in.
package auth

import authhandler.AuthHandler

class AuthManager private constructor() {

    fun setOnSuccess(onSuccess: (Any?) -> Unit): AuthManager {
        return this
    }

    fun setHandler(handler: AuthHandler): AuthManager {
        return this
    }

    /** Silent sign-in is not available: it fails at once, and onSuccess is not called. */
    fun start(arg: Any?) {
    }

    class Client {
        fun loginService(): LoginService = LoginService()
    }

    class LoginService {
        /** Sign-in is not available: it fails at once, and onLoggedIn is not called. */
        fun login(arg: Any?, onLoggedIn: () -> Unit) {
        }
    }

    companion object {
        private val instance = AuthManager()

        @JvmStatic
        fun getInstance(): AuthManager = instance

        @JvmStatic
        fun client(): Client = Client()
    }
}

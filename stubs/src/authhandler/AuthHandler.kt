// Stand-in for the handler of the silent (one-tap) sign-in client (see auth.AuthManager), which is not rebuilt
// here; LoginUtil only creates one and hands it to AuthManager.setHandler.
package authhandler

class AuthHandler

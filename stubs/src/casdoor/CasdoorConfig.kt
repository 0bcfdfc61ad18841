// Stand-in for the Casdoor OAuth client SDK, not served here: only what the app's sign-in calls.
package casdoor

/**
 * Where the Casdoor server is and which application signs in.
 */
data class CasdoorConfig(
    val endpoint: String,
    val clientId: String,
    val organizationName: String,
    val callbackUrl: String,
    val applicationName: String
)

package channel

import ac.cloud.common.utils.PropertiesUtil

/**
 * The app's distribution channel: the channel entry of assets/appConfig.properties, as
 * PropertiesUtil read it.
 */
object ChannelHolder {

    /** Whether the config file has been read, so the channel is known. */
    fun isReady(): Boolean = PropertiesUtil.isLoaded()

    fun getChannel(): String = PropertiesUtil.channel

    fun channel(): String = getChannel()
}

/**
 * An in-app H5 link that needs the signed-in user: the user's access token goes along as the
 * access_token query parameter.
 */
fun ChannelHolder.resolveUrl(url: String): String =
    android.net.Uri.parse(url).buildUpon()
        .appendQueryParameter("access_token", ac.cloud.common.utils.CacheUtil.getAccessToken())
        .build().toString()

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

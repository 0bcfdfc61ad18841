package ac.cloud.common.base

import android.app.Application
import standin.cloud.CloudServer
import java.net.URI

/**
 * ARouter keeps the Application of its first init, once a JVM, while Robolectric makes a new one for
 * each test: routes navigated without a context would start from an earlier test's app. Points
 * ARouter at this test's app.
 */
fun routeFromThisApp(app: Application) {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}

/**
 * Starts the cloud stand-in for the app. The app's API clients keep the address they were first
 * built with, once a JVM, so a later stand-in serves on the port of the one before it.
 */
fun startCloud(port: Int = System.getProperty("localServer")?.let { URI(it).port } ?: 0): CloudServer {
    val server = runCatching { CloudServer.start(port) }.getOrElse { CloudServer.start(0) }
    System.setProperty("localServer", server.baseUrl)
    System.setProperty("localMqttPort", server.brokerPort.toString())
    return server
}

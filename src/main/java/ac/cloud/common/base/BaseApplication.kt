package ac.cloud.common.base

import ac.cloud.common.crashreport.AcCrashHandler
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.widget.floatwindow.FloatWindowManager
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Configuration
import app.context.attachApplication
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/**
 * The app's Application: sets up the app context, the MMKV cache, the configuration, logging, the
 * activity callbacks, ARouter and the AI assistant's bubble, and holds the ViewModels shared by all screens.
 */
open class BaseApplication : Application(), ViewModelStoreOwner, Configuration.Provider {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    @get:JvmName("appViewModelProvider")
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    fun getAppViewModelProvider(): ViewModelProvider = appViewModelProvider

    override fun onCreate() {
        super.onCreate()
        instance = this
        attachApplication(this)
        MMKV.initialize(this)
        PropertiesUtil.init(this)
        ACLogUtil.initConfig()
        AcCrashHandler.getInstance().init(this)


        registerActivityLifecycleCallbacks(AppLifecycleCallback())
        if (!PropertiesUtil.isRelease()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        registerRouteTables()
        ARouter.init(this)
        // The AI assistant's bubble, which its pages show and hide by the default tag.
        FloatWindowManager().init()
    }

    /**
     * ARouter looks for its route tables in the APK's dex files unless they are registered the
     * way its build plugin does it; registering them here works with and without dex files.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.$it") }
    }

    companion object {
        /**
         * The route tables: ARouter's own (its interceptor and autowired services), the app's
         * root of the route groups and the app's services by interface.
         */
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app",
            "ARouter\$\$Providers\$\$app"
        )

        /**
         * Set once a start has gone through login or the main screen.
         */
        @JvmStatic
        var APP_LAUNCH_FINISH_TAG = false

        private var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication? = instance
    }

    /**
     * WorkManager (the MQTT keep-alive pings of PingScheduler) starts on its first use with this
     * configuration.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}

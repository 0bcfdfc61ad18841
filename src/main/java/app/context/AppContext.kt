/*
 * Holds the process-wide Application in a top-level lateinit property that attachApplication sets.
 * The AppContext object only reads it back under several names, so reading any of them before
 * attachment throws UninitializedPropertyAccessException.
 */
package app.context

import ac.cloud.common.base.BaseApplication
import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
lateinit var appContext : Application

fun BaseApplication.attachApplication(application : BaseApplication){
    appContext =  application
}

/**
 * The form most callers use: AppContext.appContext, or AppContext.getAppContext().
 */
object AppContext {
    @get:JvmName("appContext")
    val appContext: Application
        get() = app.context.appContext

    fun getAppContext(): Application = appContext

    @get:JvmName("application")
    val application: Application
        get() = appContext

    fun getApplication(): Application = appContext
}

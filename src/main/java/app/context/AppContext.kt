package app.context

import ac.cloud.common.base.BaseApplication
import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
lateinit var appContext : Application

/**
 * Must run before any read of appContext, or the lateinit property throws on access.
 */
fun BaseApplication.attachApplication(application : BaseApplication){
    appContext =  application
}

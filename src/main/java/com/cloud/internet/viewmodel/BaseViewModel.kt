/*
 * Runs coroutines under string keys, so that starting work under a key normally replaces whatever
 * ran there before. Two maps share the key: one holds the running job and one holds the tag it was
 * started with. Each job's completion handler removes its own entry. The view model also observes
 * a lifecycle owner, and on a final destroy it shuts down its delegated scope and keyed jobs
 * itself.
 */
package com.cloud.internet.viewmodel

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cloud.internet.viewmodel.event.EventLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver, CoroutineScope by MainScope() {
    private val uniqueJobs = mutableMapOf<String, Job>()
    private val uniqueJobTags = mutableMapOf<String, Any?>()

    fun cancelUniqueJob(key: String) {
        uniqueJobTags.remove(key)
        uniqueJobs.remove(key)?.cancel()
    }

    fun launchUniqueJob(
        key: String,
        tag: Any? = null,
        restart: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A launch is skipped only when all three hold: restart is false, the stored tag equals
        // the new one, and the stored job is still active. For example, calling
        // launchUniqueJob("load", 1, false) twice while the first job runs leaves the first job in
        // place.
        if (!restart && uniqueJobTags[key] == tag && uniqueJobs[key]?.isActive == true) {
            return
        }
        cancelUniqueJob(key)
        // The job belongs to viewModelScope, not the delegated MainScope, so it is stopped through
        // the uniqueJobs map.
        val job = viewModelScope.launch(block = block)
        uniqueJobs[key] = job
        uniqueJobTags[key] = tag
        job.invokeOnCompletion {
            // A job cancelled by a restart completes after its replacement is stored, so this
            // identity check stops it from removing the newer entry.
            if (uniqueJobs[key] === job) {
                uniqueJobs.remove(key)
                uniqueJobTags.remove(key)
            }
        }
    }

    public override fun onCleared() {
        // Every tracked job is cancelled before the maps are emptied, so none keeps running
        // without an entry.
        uniqueJobs.values.forEach { it.cancel() }
        uniqueJobs.clear()
        uniqueJobTags.clear()
        super.onCleared()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A screen recreated for a configuration change keeps this view model, and with it its
        // scope and keyed jobs. Otherwise this cancels the delegated MainScope; onCleared then
        // cancels the keyed jobs.
        if ((owner as? Activity)?.isChangingConfigurations == true) return
        cancel()
        onCleared()
    }

    /**
     * This is created on first access, and each of its event streams is also created lazily.
     */
    val loadingChange: LoadingChange by lazy { LoadingChange() }

    /**
     * The screen this view model serves; BaseActivity sets it before observing the lifecycle.
     */
    private var mOwner: LifecycleOwner? = null

    fun setMOwner(owner: LifecycleOwner?) {
        mOwner = owner
    }

    inner class LoadingChange {
        val stringEvent by lazy { EventLiveData<String>() }
        val booleanEvent by lazy { EventLiveData<Boolean>() }
    }


}

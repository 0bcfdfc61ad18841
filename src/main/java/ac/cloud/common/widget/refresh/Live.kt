/*
 * A MutableLiveData that also holds one error callback and one loading callback, each replaced by
 * the latest error() or loading() call. postError runs the error callback at once on the calling
 * thread, outside LiveData's own dispatch.
 */
package ac.cloud.common.widget.refresh

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

// 带有加载与错误回调的LiveData

open class Live<T> : MutableLiveData<T>() {

    /**
     * The defaults do nothing, so a postError made before error() has no effect.
     */
    private var failedBlock: (Int, String) -> Unit = { _, _ -> }
    private var loadingBlock: (String) -> Unit = { _ -> }

    fun error(
        failedBlock: (Int, String) -> Unit = { _, _ -> },
    ): Live<T> {
        this.failedBlock = failedBlock
        return this
    }

    fun loading(
        loadingBlock: (String) -> Unit = { _ -> },
    ): Live<T> {
        this.loadingBlock = loadingBlock
        return this
    }

    fun postError(errorCode: Int, errorMessage: String): Live<T> {
        failedBlock.invoke(errorCode, errorMessage)
        return this
    }

     private fun postLoading(loadingMessage: String): Live<T> {
         loadingBlock.invoke(loadingMessage)
        return this
    }



    // 给予观察
    fun observeLet(owner: LifecycleOwner, block: (T) -> Unit): Live<T> {
        // Returns this so observeLet can be chained with error() and loading().
        observe(owner) { block.invoke(it) }
        return this
    }
}

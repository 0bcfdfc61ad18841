package ac.cloud.common.multiStatePage

import com.zy.multistatepage.MultiState
import com.zy.multistatepage.OnNotifyListener

/**
 * Lets a Kotlin lambda be passed where an OnNotifyListener is required.
 */
class CallbackWrapper(private val function: (MultiState) -> Unit) : OnNotifyListener {
    override fun onNotify(multiState: MultiState) {
        function(multiState)
    }

}

package ac.cloud.common.multiStatePage

import a6.a
import a6.d_2

/**
 * Lets a Kotlin lambda be passed where d_2 is required.
 */
class CallbackWrapper(private val function: (a) -> Unit) : d_2 {
    override fun a(multiState: a) {
        function(multiState)
    }

}

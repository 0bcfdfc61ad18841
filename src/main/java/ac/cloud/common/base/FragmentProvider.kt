/*
 * Returns the same fragment instance it was built with on every call.
 */
package ac.cloud.common.base

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}

/*
 * Returns the same fragment instance, held from construction, on every call.
 */
package ac.cloud.workbench.main.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

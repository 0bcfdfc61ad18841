/*
 * Returns the same wrapped fragment on every invocation, as a producer function.
 */
package ac.cloud.workbench.main.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

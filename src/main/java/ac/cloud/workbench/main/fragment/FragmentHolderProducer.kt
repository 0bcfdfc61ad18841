/*
 * Function that returns the same, already built Fragment instance on every call.
 */
package ac.cloud.workbench.main.fragment

import androidx.fragment.app.Fragment

class FragmentHolderProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

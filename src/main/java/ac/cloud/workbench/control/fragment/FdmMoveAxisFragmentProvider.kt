/*
 * Returns the fragment it was given, unchanged, on every call.
 */
package ac.cloud.workbench.control.fragment

import androidx.fragment.app.Fragment

class FdmMoveAxisFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * Action that clears the printer task layout's rating by setting it back to zero.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchFdmPrinterBinding

class ResetRatingAction(
    private val binding: MainFragmentWorkbenchFdmPrinterBinding
) : () -> Unit {
    override fun invoke() {
        binding.printerTaskLayout.setRating(0)
    }
}

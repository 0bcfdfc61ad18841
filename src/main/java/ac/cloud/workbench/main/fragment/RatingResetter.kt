/*
 * Sets the LCD printer task view's rating back to zero on every call.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchLcdPrinterBinding

class RatingResetter(
    private val binding: MainFragmentWorkbenchLcdPrinterBinding,
) : (() -> Unit) {
    override fun invoke() {
        binding.lcdPrinterTask.setRating(0)
    }
}

/*
 * Lets the print profiles tab close its GotoPrintBottomPopup by passing onDismiss on to dismiss.
 */
package ac.cloud.modelbase.model.popup

class ProfilesDismissListener(private val popup: GotoPrintBottomPopup) : GotoPrintBottomPopup.OnDismissListener {
    override fun onDismiss() {
        popup.dismiss()
    }
}

/*
 * Lets the model files tab close its GotoPrintBottomPopup by passing onDismiss on to dismiss.
 */
package ac.cloud.modelbase.model.popup

class ModelsDismissListener(private val popup: GotoPrintBottomPopup) : GotoPrintBottomPopup.OnDismissListener {
    override fun onDismiss() {
        popup.dismiss()
    }
}

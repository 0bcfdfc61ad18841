/*
 * Command request wrapping printer drying settings; data stays null unless it is set.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterDryingCommandRequest(var data: PrinterDryingSettingsData? = null) : BaseCommandRequest() {
}

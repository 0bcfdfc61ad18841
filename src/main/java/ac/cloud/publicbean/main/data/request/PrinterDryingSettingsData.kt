/*
 * Wraps a printer drying request under a single settings field.
 */
package ac.cloud.publicbean.main.data.request

data class PrinterDryingSettingsData(
    var settings:PrinterDryingData
)

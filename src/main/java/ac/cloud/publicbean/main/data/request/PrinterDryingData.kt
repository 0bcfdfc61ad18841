/*
 * Pairs a dry mode, defaulting to zero, with its required drying settings.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.DryingSettings

data class PrinterDryingData(
    var dry_mode:Int=0,
    var drying_settings:DryingSettings
)

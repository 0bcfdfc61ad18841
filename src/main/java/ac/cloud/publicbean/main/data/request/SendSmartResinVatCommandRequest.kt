/*
 * Smart resin vat command request whose payload holds cycle status and optional heat info.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SendSmartResinVatCommandRequest(var data: SmartResinVatInfo? = null) :
    BaseCommandRequest() {
    @Parcelize
    data class HeatInfo(
        var status: Int = 0,
        var temp: Int = 0
    ) : Parcelable

    @Parcelize
    data class SmartResinVatInfo(
        var cycle_status: Int = 0,
        var heat_info: HeatInfo? = null
    ) : Parcelable
}

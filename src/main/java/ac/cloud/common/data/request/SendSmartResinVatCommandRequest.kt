/*
 * Smart resin vat order whose payload pairs a cycle status with an optional heating status and
 * temperature. Both payload classes get generated Parcelable code and are kept from shrinking.
 */
package ac.cloud.common.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

class SendSmartResinVatCommandRequest(
    var data: SmartResinVatInfo? = null
) : BaseOrderRequest() {

    @Keep
    @Parcelize
    data class SmartResinVatInfo(
        var cycle_status: Int = 0,
        var heat_info: HeatInfo? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class HeatInfo(
        var status: Int = 0,
        var temp: Int = 0
    ) : Parcelable

}

/*
 * Makes the three ids held by BaseOrderRequest parcelable by writing and reading the printer,
 * order and project ids as three ints in that order.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.common.data.request.BaseOrderRequest
import android.os.Parcel
import android.os.Parcelable

//---------------------------------------------------------------------指令数据类----------------------------------------------

open class BaseCommandRequest(
    printer_id: Int = 0,
    order_id: Int = 0,
    project_id: Int = 0
) : BaseOrderRequest(printer_id, order_id, project_id), Parcelable {
    /**
     * Writes only the three base ids, so a subclass that adds fields must override this and supply
     * its own CREATOR to keep them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(printer_id)
            writeInt(order_id)
            writeInt(project_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BaseCommandRequest> {
        /**
         * Named arguments are evaluated in source order, so the ids are read as printer, then
         * order, then project.
         */
        override fun createFromParcel(parcel: Parcel): BaseCommandRequest {
            return BaseCommandRequest(
                printer_id = parcel.readInt(),
                order_id = parcel.readInt(),
                project_id = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseCommandRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommandRequest> = Creator()
    }
}

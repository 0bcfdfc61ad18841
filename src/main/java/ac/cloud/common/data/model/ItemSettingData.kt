/*
 * Pairs a string value with an itemType string and parcels both, in that order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

class ItemSettingData(var value: String, var itemType: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(itemType)
    }

    /**
     * The TYPE_ constants live on the companion, so callers compare itemType with
     * ItemSettingData.TYPE_ values, and the same object also serves as the Parcel creator.
     */
    companion object CREATOR : Parcelable.Creator<ItemSettingData> {
        const val TYPE_SETTING_CLEAN_CACHE = "type_setting_clean_cache"
        const val TYPE_SETTING_LANGUAGE = "type_setting_language"
        const val TYPE_UPDATE_PWD = "type_update_pwd"
        const val TYPE_CANCEL_ACCOUNT = "type_cancel_account"
        const val TYPE_ENVIRONMENT = "type_environment"
        const val TYPE_PERSONAL_CENTER = "type_personal_center"

        /**
         * Both strings are non-null, so !! throws if either slot was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = ItemSettingData(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemSettingData>(size)
    }
}

/*
 * Holds a user profile made of String account fields and two Long counters, integral and
 * token_coin, and parcels it by hand. Serialization and rebuilding go by position: twelve strings,
 * then the two longs, then three more strings. Both methods must keep that sequence.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Casdoor_User(
    var owner: String,
    var created_time: String,
    var updated_time: String,
    var id: String,
    var display_name: String,
    var avatar: String,
    var email: String,
    var phone: String,
    var country_code: String,
    var gender: String,
    var birthday: String,
    var signup_application: String,
    var integral: Long,      //总积分
    var token_coin: Long,
    var signup_type: String,
    var signup_port: String,
    var introduction: String,
) : Parcelable {

    /**
     * Fields are written in constructor order, with integral and token_coin as longs between the
     * twelfth and thirteenth strings. Because every property is a non-null String or Long, none of
     * the values written here is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(owner)
        parcel.writeString(created_time)
        parcel.writeString(updated_time)
        parcel.writeString(id)
        parcel.writeString(display_name)
        parcel.writeString(avatar)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(country_code)
        parcel.writeString(gender)
        parcel.writeString(birthday)
        parcel.writeString(signup_application)
        parcel.writeLong(integral)
        parcel.writeLong(token_coin)
        parcel.writeString(signup_type)
        parcel.writeString(signup_port)
        parcel.writeString(introduction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Casdoor_User> {
        /**
         * Each string read is forced non-null with !!. A parcel that is short, out of order or
         * holds a null string makes this throw NullPointerException instead of building a user
         * with missing data.
         */
        override fun createFromParcel(parcel: Parcel): Casdoor_User {
            return Casdoor_User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of the requested size with every slot null. Parcel fills it when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<Casdoor_User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Casdoor_User> = Creator()
    }
}

/*
 * Holds a user's profile and makes it Parcelable by hand. writeToParcel writes every field in one
 * fixed sequence, and nested objects write themselves inline through their own writeToParcel.
 * Creator.createFromParcel reads the values back in that same sequence and passes them to the
 * constructor by position. The CREATOR companion field is how Android finds that reader. Any
 * added, removed or reordered field must change both methods at the same position, or later values
 * will be read into the wrong fields.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The id default of -1 applies only to direct construction; createFromParcel always passes the id
 * it reads.
 */
data class User(
    var avatar: String,
    val balance: String,
    var birthday: String,
    var city: String,
    val coin: Int,
    var country: String,
    val create_time: Long,
    val id: Int = -1,
    var label: ArrayList<String>,
    val last_login_ip: String,
    val last_login_time: Long,
    val login_type: Int,
    var mobile: String,
    val more: List<UserMore>,
    var professional: String,
    val score: Int,
    var sex: Int,
    var signature: String,
    val type: String,
    val user_activation_key: String,
    var user_email: String,
    val user_login: String,
    var user_nickname: String,
    val user_pass: String,
    val user_status: Int,
    val user_type: Int,
    val user_url: String,
    val uploadsize_status: TotalSize,
    val total: TotalCount,
    val new_message: Int,  //未读消息
    var province: String,
    var apply_designer_status: Int,
    var mobile_country_code: String,
    var ip_country: String,
    var ip_province: String,
    var ip_city: String,
    var casdoor_user_id: String,
    val casdoor_user:  Casdoor_User,
) : Parcelable {

    /**
     * Strings are written without null checks because every field type is non-null; the reader
     * depends on this, since each readString result is forced with !! and would throw on a null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(balance)
        out.writeString(birthday)
        out.writeString(city)
        out.writeInt(coin)
        out.writeString(country)
        out.writeLong(create_time)
        out.writeInt(id)
        // Pairs with createStringArrayList in the reader, which yields the ArrayList that label
        // needs.
        out.writeStringList(label)
        out.writeString(last_login_ip)
        out.writeLong(last_login_time)
        out.writeInt(login_type)
        out.writeString(mobile)
        // The element count comes first so the reader knows how many UserMore records follow. For
        // example, two entries write 2 and then two UserMore bodies, and the reader repeats its
        // read twice.
        out.writeInt(more.size)
        more.forEach { it.writeToParcel(out, flags) }
        out.writeString(professional)
        out.writeInt(score)
        out.writeInt(sex)
        out.writeString(signature)
        out.writeString(type)
        out.writeString(user_activation_key)
        out.writeString(user_email)
        out.writeString(user_login)
        out.writeString(user_nickname)
        out.writeString(user_pass)
        out.writeInt(user_status)
        out.writeInt(user_type)
        out.writeString(user_url)
        // Nested objects carry no null marker or length prefix, so the reader must call TotalSize,
        // TotalCount and Casdoor_User's CREATOR at exactly these positions.
        uploadsize_status.writeToParcel(out, flags);
        total.writeToParcel(out, flags)
        out.writeInt(new_message)
        out.writeString(province)
        out.writeInt(apply_designer_status)
        out.writeString(mobile_country_code)
        out.writeString(ip_country)
        out.writeString(ip_province)
        out.writeString(ip_city)
        out.writeString(casdoor_user_id)
        casdoor_user.writeToParcel(out, flags)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<User> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            arrayListOf<UserMore>().apply {
                // Fetches the UserMore creator once rather than on every repeat.
                val creator = UserMore.CREATOR
                repeat(parcel.readInt()) {
                    add(creator.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            TotalSize.CREATOR.createFromParcel(parcel),
            TotalCount.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Casdoor_User.CREATOR.createFromParcel(parcel)
        )

        /**
         * Supplies the null-filled typed arrays that Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = User.Creator()
    }

}

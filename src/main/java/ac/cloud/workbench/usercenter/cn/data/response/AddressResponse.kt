/*
 * Holds an address entry that an indexable list can group and that can pass between Android
 * components as a Parcel. The Parcel constructor, called through CREATOR, reads the six fields in
 * the same order writeToParcel writes them. Reordering only one side shifts every later field.
 * Indexing is driven by tag alone.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import android.os.Parcel
import android.os.Parcelable

import me.yokeyword.indexablerv.IndexableEntity

data class AddressResponse(
        val code: String = "",
        val code2: String = "",
        val hot: Int = 0,
        val id: Int = 0,
        var name: String = "",
        val tag: String = ""
) : IndexableEntity, Parcelable {

    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(code2)
        writeInt(hot)
        writeInt(id)
        writeString(name)
        writeString(tag)
    }

    override fun describeContents() = 0

    fun getPinyin(): String {
        return tag
    }

    /**
     * The indexable list reads this value to sort and index entries, so entries with an equal tag
     * fall together.
     */
    override fun getFieldIndexBy(): String {
        return tag
    }

    // The index is always taken from tag, so assigned values are ignored
    override fun setFieldIndexBy(indexField: String) {
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = object : Parcelable.Creator<AddressResponse> {
            override fun createFromParcel(source: Parcel): AddressResponse = AddressResponse(source)
            override fun newArray(size: Int): Array<AddressResponse?> = arrayOfNulls(size)
        }
    }
}

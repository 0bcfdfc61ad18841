/*
 * Carries twenty nullable text fields, paired as labels with image or tip values, and lets Android
 * pass them between components as a Parcelable. writeToParcel writes the fields one after another,
 * and CREATOR.createFromParcel reads them back in the same sequence straight into the primary
 * constructor. Because nothing is keyed by name, the constructor order, the write order and the
 * count of reads must stay aligned.
 */
package ac.cloud.workbench.control.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, but a field set to null, or read back as null from a
 * parcel, stays null.
 */
data class IntelligentMaterialsTranslateResponse(
    var cycle_start_cleaning: String? = "",
    var cycle_start_cleaning_img: String? = "",
    var cycle_cleanup_in_progress: String? = "",
    var cycle_cleanup_in_progress_img: String? = "",
    var cycle_cleaning_up: String? = "",
    var cycle_cleaning_up_tip: String? = "",
    var cycle_cleaning_complete: String? = "",
    var cycle_cleaning_complete_img: String? = "",
    var automatic_rewind_completion: String? = "",
    var automatic_rewind_completion_img: String? = "",
    var automatic_rewinding_in_progress: String? = "",
    var automatic_rewinding_in_progress_img: String? = "",
    var automatic_rewinding: String? = "",
    var automatic_rewinding_tip: String? = "",
    var automatic_feed_completion: String? = "",
    var automatic_feed_completion_img: String? = "",
    var automatic_feed__in_progress: String? = "",
    var automatic_feed_in_progress_img: String? = "",
    var automatic_feeding: String? = "",
    var automatic_feeding_tip: String? = "",
) :
    Parcelable {

    /**
     * Writes the fields in exactly the constructor's order; createFromParcel matches values by
     * position only, so any field added, removed or moved must change both methods together. The
     * flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cycle_start_cleaning)
        parcel.writeString(cycle_start_cleaning_img)
        parcel.writeString(cycle_cleanup_in_progress)
        parcel.writeString(cycle_cleanup_in_progress_img)
        parcel.writeString(cycle_cleaning_up)
        parcel.writeString(cycle_cleaning_up_tip)
        parcel.writeString(cycle_cleaning_complete)
        parcel.writeString(cycle_cleaning_complete_img)
        parcel.writeString(automatic_rewind_completion)
        parcel.writeString(automatic_rewind_completion_img)
        parcel.writeString(automatic_rewinding_in_progress)
        parcel.writeString(automatic_rewinding_in_progress_img)
        parcel.writeString(automatic_rewinding)
        parcel.writeString(automatic_rewinding_tip)
        parcel.writeString(automatic_feed_completion)
        parcel.writeString(automatic_feed_completion_img)
        parcel.writeString(automatic_feed__in_progress)
        parcel.writeString(automatic_feed_in_progress_img)
        parcel.writeString(automatic_feeding)
        parcel.writeString(automatic_feeding_tip)
    }

    /**
     * Zero means no field holds a file descriptor, which holds here because every field is a
     * String.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<IntelligentMaterialsTranslateResponse> {
        override fun createFromParcel(parcel: Parcel): IntelligentMaterialsTranslateResponse {
            // The Nth readString fills the Nth constructor parameter, so with twenty writes and
            // twenty reads each value lands back in its own field.
            return IntelligentMaterialsTranslateResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<IntelligentMaterialsTranslateResponse?> {
            return arrayOfNulls(size)
        }
    }
}

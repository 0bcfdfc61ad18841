/*
 * Parcelable model report with text, username, post id, image list and url.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * portal_post_id is a String defaulting to "0", and model_type defaults to 1.
 */
@Parcelize
data class ReportModelRequest(
    var content:String="",
    var username:String="",
    var portal_post_id:String="0",
    var img:ArrayList<String> = arrayListOf(),
    var url:String="",
    var model_type:Int=1
):Parcelable

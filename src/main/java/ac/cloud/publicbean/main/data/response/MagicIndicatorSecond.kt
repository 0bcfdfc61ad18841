package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * desc : 一级二级标题
 */
@Keep
@Parcelize
data class MagicIndicatorSecond(val id: Int, val name: String) : Parcelable

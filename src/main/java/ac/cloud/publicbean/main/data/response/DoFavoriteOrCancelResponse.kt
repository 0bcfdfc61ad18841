package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 点赞或者取消点赞后的返回值
 *
 */
@Parcelize
data class DoFavoriteOrCancelResponse(val post_favorites: String) : Parcelable

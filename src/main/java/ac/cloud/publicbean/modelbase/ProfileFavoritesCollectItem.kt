/*
 * Mutable counters and a collect flag; collect_num alone defaults to -1, the others to zero.
 */
package ac.cloud.publicbean.modelbase

data class ProfileFavoritesCollectItem(
    var like_num: Int = 0,
    var download_num: Int = 0,
    var collect_num: Int = -1,
    var view_num: Int = 0,
    var is_collect: Int = 0,

)

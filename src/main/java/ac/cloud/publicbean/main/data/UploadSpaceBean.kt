/*
 * Serializable, mutable record of one space entry holding its uuid, lockedId, delete flag, url,
 * count and unlock flag.
 */
package ac.cloud.publicbean.main.data

import java.io.Serializable

data class UploadSpaceBean(
    var uuid:String,
    var lockedId:String,
    var isDelete:Int,
    var url:String,
    var count:Int = 0,
    var isUnlock:Boolean = false
):Serializable {
    /**
     * Prints every field except lockedId.
     */
    override fun toString(): String {
        return "UploadSpaceBean(uuid='$uuid', isDelete=$isDelete, url='$url', count=$count, isUnlock=$isUnlock)"
    }
}

/*
 * Serializable record for one uploaded space item; uuid is private, so callers cannot read it
 * directly.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import java.io.Serializable

data class UploadSpaceBean(
    private var uuid:String,
    var isDelete:Int,
    var url:String,
    var count:Int =0,
    var isUnlock:Boolean=false):Serializable {

    override fun toString(): String {
        return "UploadSpaceBean(uuid='$uuid', isDelete=$isDelete, url='$url', count=$count, isUnlock=$isUnlock)"
    }
}

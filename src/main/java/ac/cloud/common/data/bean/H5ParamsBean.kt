/*
 * Holds a path, code, message and optional DataBean; hasEmitted is a nullable flag that defaults
 * to false, and toString leaves it out.
 */
package ac.cloud.common.data.bean

import ac.cloud.publicbean.DataBean

class H5ParamsBean(
    val path: String = "",
    val code: Int =0,
    val msg: String = "",
    var data: DataBean? = null,
    var hasEmitted: Boolean? = false
) {
    override fun toString(): String {
        return "H5ParamsBean(path='$path', code=$code, msg='$msg', data=$data)"
    }
}

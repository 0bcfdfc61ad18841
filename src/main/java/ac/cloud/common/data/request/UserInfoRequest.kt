/*
 * Serializable user profile fields: nullable ones start as null, integers as zero and both path
 * strings as empty.
 */
package ac.cloud.common.data.request

import java.io.Serializable

class UserInfoRequest : Serializable {
    var user_nickname:String? = null
    var sex:Int? = null
    var avatar:String? = null
    var province:Int = 0
    var city:Int = 0
    var birthday:String? = null
    var country:Int = 0

    var localPath:String = ""


    var uriString:String = ""
}

/*
 * Serializable user-profile request.
 */
package ac.cloud.publicbean.main.data.request

import java.io.Serializable

class UserInfoRequest : Serializable {
    /**
     * The text fields and sex are nullable, so each one can be left unset.
     */
    var avatar: String? = null
    var user_nickname: String? = null
    var sex: Int? = null
    var birthday: String? = null
    /**
     * country, province and city default to zero rather than null.
     */
    var country: Int = 0
    var province: Int = 0
    var city: Int = 0
}

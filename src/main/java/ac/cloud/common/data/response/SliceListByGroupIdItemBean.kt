/*
 * Extends FileResponse with mutable fields that default to empty strings or zero.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

class SliceListByGroupIdItemBean(
    var user_upload_id: String? = "",
    var is_use_able_slice: Int = 0,
    var file_name: String? = "",
    var is_save: Int = 0,
    var machine_class: Int = 0
) : FileResponse()

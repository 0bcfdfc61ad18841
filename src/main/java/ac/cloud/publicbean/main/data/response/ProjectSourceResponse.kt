/*
 * Describes where a project file comes from. source_type takes one of the codes below, and local
 * files also carry a local_path, with constants for its file type.
 */
package ac.cloud.publicbean.main.data.response

data class ProjectSourceResponse(
    val id: Int = 0,
    val source_type: Int = 0,
    val local_path: String = "",
    val file_info: FileResponse? = null,
    val mold_id: Int = 0,
    val plater_id: Int? = null,
    val filetype:Int? = null
){
    companion object{
        const val SOURCE_TYPE_CLOUD_FILE = 0
        const val SOURCE_TYPE_LOCAL_FILE = 1
        const val SOURCE_TYPE_MODEL_LIBRARY = 3


        /* File types of local_path */
        const val LOCAL_FILETYPE_NONE = 0
        const val LOCAL_FILETYPE_PRINTER = 1
        const val LOCAL_FILETYPE_U_DISK = 2
    }

}

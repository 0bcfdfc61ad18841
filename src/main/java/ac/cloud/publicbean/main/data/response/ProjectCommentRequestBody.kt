/*
 * Carries a project comment's content, star rating, images and chosen option ids, all with
 * defaults.
 */
package ac.cloud.publicbean.main.data.response

data class ProjectCommentRequestBody(
    val project_id:Int = 0,
    val content:String = "",
    val star:Int = 0,
    val img:List<String>? = null,
    val work_project_comment_option_ids:List<Int>? = null
)

/*
 * Declares an ARouter provider contract with three suspending calls: fetching a project comment
 * config by model id and comment type, fetching skip info for a request body, and submitting a
 * comment body.
 */
package ac.cloud.reposervice.service

import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.publicbean.main.data.response.SkipInfo
import com.alibaba.android.arouter.facade.template.IProvider

interface ITaskService : IProvider {
    suspend fun getProjectCommentConfig(modelId: Int, commentType: Int):ProjectCommentConfig
    suspend fun getSkipInfo(request: SkipPartDetailsBody): SkipInfo
    suspend fun submitProjectComment(body: ProjectCommentRequestBody): Any?

}

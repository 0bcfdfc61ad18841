/*
 * Serves task data to callers that look up ITaskService through the router path below: each
 * suspend method forwards its arguments to the WorkbenchClient API and returns only the data field
 * of the response, so any exception thrown by a call reaches the caller unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.publicbean.main.data.response.SkipInfo
import ac.cloud.reposervice.service.ITaskService
import app.printer.api.WorkbenchClient
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/task/TaskServiceImpl")
class TaskServiceImpl : ITaskService {
    /**
     * Read once when the service object is created; every method below calls this same API object.
     */
    val controller = WorkbenchClient.api

    override fun init(context: Context?) = Unit

    override suspend fun getProjectCommentConfig(user_id: Int, task_id: Int): ProjectCommentConfig {
        return controller.getProjectCommentConfig(user_id, task_id).data
    }

    override suspend fun submitProjectComment(body: ProjectCommentRequestBody): Any? {
        return controller.submitProjectComment(body).data
    }

    override suspend fun getSkipInfo(info: SkipPartDetailsBody): SkipInfo {
        return controller.getSkipInfo(info).data
    }
}

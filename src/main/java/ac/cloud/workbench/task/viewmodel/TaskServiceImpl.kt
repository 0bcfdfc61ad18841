package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.publicbean.main.data.response.SkipInfo
import ac.cloud.reposervice.service.ITaskService
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/task/TaskServiceImpl")
class TaskServiceImpl : ITaskService {
    val controller = TaskController()

    override fun init(context: Context?) = Unit

    override suspend fun getProjectCommentConfig(user_id: Int, task_id: Int): ProjectCommentConfig? {
        return controller.getProjectCommentConfig(user_id, task_id)
    }

    override suspend fun submitProjectComment(body: ProjectCommentRequestBody): Any? {
        return controller.submitProjectComment(body)
    }

    override suspend fun getSkipInfo(info: SkipPartDetailsBody): SkipInfo? {
        return controller.getSkipInfo(info)
    }
}

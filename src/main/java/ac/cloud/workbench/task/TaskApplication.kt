/*
 * Declares the task module's Application, inheriting all behaviour from BaseApplication.
 */
package ac.cloud.workbench.task

import ac.cloud.common.base.BaseApplication

class TaskApplication : BaseApplication()

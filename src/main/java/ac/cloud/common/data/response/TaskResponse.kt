/*
 * Holds a single mutable task id; as a plain class, instances compare by reference.
 */
package ac.cloud.common.data.response

class TaskResponse(
    var task_id: Int
)

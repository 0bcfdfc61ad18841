/*
 * Stand-in for the cloud service (not the real one): the printer tools and the print task calls
 * that the control and task screens declare in app/printer/api/WorkbenchApi (under serverUrl):
 *   GET  api/v2/printer/tool                       query model_id, function_id[, printer_id] -> the tool's settings
 *        (axis move 1/13, exposure test 3, residue clean 29, beginner guide 30 with its sample files, resin box 33/34)
 *   POST api/v2/device_function/getInfoByTypeFunctionId  JSON {type_function_id} -> the resin box texts
 *   GET  api/work/project/info, api/work/project/infoFdm  query id -> the user's task (report)
 *   POST api/work/project/delete                   form id -> the task goes
 */
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ControlRoutes(private val store: CloudStore) {

    private val base = "workbench/"

    fun register(routes: Routes) = with(routes) {
        get(base + "api/v2/printer/tool") { call ->
            val modelId = call.int("model_id")
            val functionId = call.int("function_id")
            tool(modelId, functionId)?.let { Reply.ok(it) } ?: Reply.fail("no such tool")
        }
        post(base + "api/v2/device_function/getInfoByTypeFunctionId") { call ->
            val functionId = call.json?.int("type_function_id") ?: call.int("type_function_id")
            Reply.ok(JsonObject().apply {
                listOf(
                    "cycle_start_cleaning", "cycle_cleanup_in_progress", "cycle_cleaning_up", "cycle_cleaning_complete",
                    "automatic_rewind_completion", "automatic_rewinding_in_progress", "automatic_rewinding",
                    "automatic_feed_completion", "automatic_feed__in_progress", "automatic_feeding"
                ).forEach { addProperty(it, "$it ($functionId)") }
            })
        }
        get(base + "api/work/project/info", signedIn { call, user -> ownProject(call, user)?.let { Reply.ok(it) } ?: Reply.fail("task not found") })
        get(base + "api/work/project/infoFdm", signedIn { call, user -> ownProject(call, user)?.let { Reply.ok(it) } ?: Reply.fail("task not found") })
        post(base + "api/work/project/delete", signedIn { call, user ->
            val project = ownProject(call, user) ?: return@signedIn Reply.fail("task not found")
            store.locked { store.projects.remove(project) }
            Reply.ok()
        })
    }

    private fun ownProject(call: Call, user: JsonObject): JsonObject? =
        store.project(call.int("id"))?.takeIf { it.int("user_id") == user.int("id") }

    /** The settings of one tool of a printer type, in the shape its screen reads. */
    private fun tool(modelId: Int, functionId: Int): Any? {
        val name = store.catalog.getAsJsonObject("functions")?.str(functionId.toString()) ?: ""
        val head = JsonObject().with("id" to functionId, "function_id" to functionId, "model_id" to modelId, "img" to "", "video" to "")
        return when (functionId) {
            1, 13 -> head.with(
                "default_value" to 10, "tips" to listOf("$name: choose a distance, then move."), "middle_tip" to listOf("Distance (mm)"),
                "default_tip" to listOf(
                    JsonObject().with("des" to "Move to the top", "icon" to "", "title" to "Top", "help_url" to "", "move_type" to 1),
                    JsonObject().with("des" to "Move to zero", "icon" to "", "title" to "Zero", "help_url" to "", "move_type" to 2)
                )
            )
            3 -> head.with(
                "default_value" to 10, "tips" to listOf("$name: pick a pattern and a time.", "Exposing"),
                "default_tip" to listOf(
                    JsonObject().with("img" to "", "value" to 1, "des" to "Full screen"),
                    JsonObject().with("img" to "", "value" to 2, "des" to "Grid")
                )
            )
            29 -> head.with(
                "default_value" to 20, "tips" to listOf("$name: the screen exposes one layer.", "Cleaning", "Done", "Failed"),
                "default_tip" to listOf("Remove the residue film after cleaning.")
            )
            30 -> JsonObject().with(
                "function_name" to name, "function_des" to "",
                "param" to listOf(
                    JsonObject().with("title" to "Levelling", "des" to "Move the platform to zero.", "img_url" to "", "video_url" to "", "default_value" to 10, "file" to JsonArray()),
                    JsonObject().with("title" to "Exposure", "des" to "Check the screen.", "img_url" to "", "video_url" to "", "default_value" to 10, "file" to JsonArray()),
                    JsonObject().with("title" to "First print", "des" to "Print a model.", "img_url" to "", "video_url" to "", "default_value" to 10, "file" to listOf(
                        JsonObject().with("author" to "Cloud", "file_id" to 9001, "length" to 90, "thumbnail" to "", "title" to "Calibration ring"),
                        JsonObject().with("author" to "Cloud", "file_id" to 9002, "length" to 45, "thumbnail" to "", "title" to "Test cube")
                    ))
                )
            )
            33, 34 -> listOf(
                JsonObject().with("name" to "cycle_cleaning", "title" to "Circulation clean", "des" to "Cleans the resin box.", "title_value" to "", "title_value_type" to 0),
                JsonObject().with("name" to "automatic_feeding", "title" to "Auto feed", "des" to "Feeds resin in.", "title_value" to "", "title_value_type" to 0),
                JsonObject().with("name" to "automatic_rewinding", "title" to "Auto return", "des" to "Returns resin.", "title_value" to "", "title_value_type" to 0)
            )
            else -> null
        }
    }
}

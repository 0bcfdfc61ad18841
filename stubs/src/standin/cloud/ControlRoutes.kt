/*
 * Stand-in for the cloud service (not the real one): the printer tools and the print task calls
 * that the control and task screens declare in app/printer/api/WorkbenchApi (under serverUrl):
 *   GET  api/v2/printer/tool                       query model_id, function_id[, printer_id] -> the tool's settings
 *        ("tools" of stubs/data/cloud.json: axis move 1/13, exposure test 3, residue clean 29, beginner guide 30 with its sample files, resin box 33/34)
 *   POST api/v2/device_function/getInfoByTypeFunctionId  JSON {type_function_id} -> the resin box texts of that function
 *        ("function_texts": circulation clean 33, feed and return 34)
 *   GET  api/work/project/info, api/work/project/infoFdm  query id -> the user's task (report)
 *   POST api/work/project/delete                   form id -> the task goes
 */
package standin.cloud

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
            store.catalog.getAsJsonObject("function_texts")?.get(functionId.toString())?.let { Reply.ok(it.deepCopy()) }
                ?: Reply.fail("no texts for this function")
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

    /** The settings of one tool (the stand-in's data, "tools"), for the printer type asked. */
    private fun tool(modelId: Int, functionId: Int): Any? {
        val tool = store.catalog.getAsJsonObject("tools")?.get(functionId.toString())?.deepCopy() ?: return null
        if (tool is JsonObject && tool.has("function_id")) tool.addProperty("model_id", modelId)
        return tool
    }
}

/*
 * Stand-in for the cloud service (not the real one): the model library and model search calls
 * (api.ModelApi, base URL PropertiesUtil.modelI18NUrl = search/) and the online slicing calls the
 * slicing screens add to app/printer/api/WorkbenchApi (slice templates, FDM slice settings, print
 * options). Its data is stubs/data/models.json (system property standin.cloud.models overrides);
 * what the app posts (edited templates, searches, reports) is kept in memory.
 */
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class ModelRoutes(private val store: CloudStore) {

    private val search = "search/"
    private val workbench = "workbench/"
    private val data: JsonObject = modelsFile()?.reader()?.use { JsonParser.parseReader(it).asJsonObject } ?: JsonObject()

    private val models: List<JsonObject> = data.array("models")
    private val templates: MutableList<JsonObject> = data.array("slice_templates").toMutableList()

    /** Search history by user id, newest first; reports as posted. */
    private val history = mutableMapOf<Int, MutableList<String>>()
    val reports = mutableListOf<JsonObject>()

    fun register(routes: Routes) = with(routes) {
        // ---- model library ----
        get(search + "api/model/tapList") { _ -> Reply.ok(data.get("tabs") ?: JsonArray()) }
        get(search + "api/model/trending") { call ->
            Reply.ok(pageOf(models, call.int("page"), call.int("page_size")).map { item(it) })
        }
        get(search + "api/model/hotSearchTerm") { _ -> Reply.ok(JsonObject().with("hotSearchTerm" to data.get("hot_search_terms"))) }
        post(search + "api/model/listByTapId") { call ->
            val tab = call.int("category_id")
            val inTab = models.filter { it.int("category_id") == tab }
            Reply.ok(pageOf(inTab, call.int("page"), call.int("page_size")).map { item(it) })
        }
        post(search + "api/model/report", signedIn { call, user ->
            reports.add((call.json ?: JsonObject()).deepCopy().with("user_id" to user.int("id")))
            Reply.ok()
        })
        get(search + "api/model/hotRecommendList") { _ -> Reply.ok(data.get("hot_recommend") ?: JsonArray()) }

        // ---- model search ----
        post(search + "api/search/searchModel") { call ->
            val keyword = call.param("keyword") ?: ""
            call.user?.let { user -> remember(user.int("id"), keyword) }
            val found = models.filter { keyword.isNotBlank() && it.str("title").contains(keyword, ignoreCase = true) }
            val pageSize = call.int("pageSize")
            Reply.ok(JsonObject().with(
                "modelSearchDataVOList" to pageOf(found, call.int("pageIndex"), pageSize).map { searchItem(it) },
                "tryAnotherWord" to (if (found.isEmpty()) data.get("no_result_words") else JsonArray()),
                "resultTotal" to found.size, "pageSize" to pageSize, "topic" to null
            ))
        }
        get(search + "api/search/smartLink") { call ->
            val keyword = call.param("keyword") ?: ""
            Reply.ok(JsonObject().with("modelNameList" to models.map { it.str("title") }.filter { keyword.isNotBlank() && it.contains(keyword, ignoreCase = true) }))
        }
        get(search + "api/search/noResultRecommendWord") { _ -> Reply.ok(JsonObject().with("hotSearchTerm" to data.get("no_result_words"))) }
        get(search + "api/search/userHistory", signedIn { _, user ->
            Reply.ok(JsonObject().with("searchHistoryList" to (history[user.int("id")] ?: emptyList<String>())))
        })
        post(search + "api/search/clearHistory", signedIn { _, user ->
            history.remove(user.int("id"))
            Reply.ok()
        })

        // ---- online slicing ----
        get(workbench + "api/v2/slice/templates", signedIn { call, _ ->
            val machineType = call.int("machine_type")
            Reply.ok(templates.filter { it.int("machine_type") == machineType }.map { it.deepCopy() })
        })
        put(workbench + "api/v2/slice/template", signedIn { call, _ ->
            val body = call.json ?: return@signedIn Reply.fail("no template")
            val template = templates.firstOrNull { it.int("id") == body.int("id") } ?: return@signedIn Reply.fail("no such template")
            body.getAsJsonObject("setting")?.let { template.add("setting", it) }
            Reply.ok()
        })
        get(workbench + "api/v2/slice/fdmSetting", signedIn { _, _ -> Reply.ok(data.get("fdm_slice_setting") ?: JsonObject()) })
        get(workbench + "api/v2/printer/printOptions", signedIn { call, user ->
            store.printer(call.int("id"))?.takeIf { it.int("user_id") == user.int("id") }?.let { Reply.ok(data.get("print_options") ?: JsonObject()) }
                ?: Reply.fail("printer not found")
        })
    }

    private fun remember(userId: Int, keyword: String) {
        if (keyword.isBlank()) return
        val list = history.getOrPut(userId) { mutableListOf() }
        list.remove(keyword)
        list.add(0, keyword)
    }

    private fun pageOf(items: List<JsonObject>, page: Int, size: Int): List<JsonObject> {
        val perPage = if (size > 0) size else items.size.coerceAtLeast(1)
        return items.drop((page.coerceAtLeast(1) - 1) * perPage).take(perPage)
    }

    /** A card of the model library (TabModelBaseItem). */
    private fun item(model: JsonObject): JsonObject = model.deepCopy().apply { remove("category_id") }

    /** A search hit (ModelSearchDataVO). */
    private fun searchItem(model: JsonObject): JsonObject = JsonObject().with(
        "id" to model.str("id"), "title" to model.str("title"), "image" to model.str("image"),
        "thumbnailsUrl" to model.str("image"), "sourceModelId" to model.str("sourceModelId"), "sourceModelName" to model.str("title"),
        "sourcePrice" to 0.0, "sourcePriceSymbol" to "", "sourceUrl" to model.str("target_url").ifEmpty { model.str("sourceUrl") },
        "modelSource" to "", "websiteIcon" to "", "websiteName" to model.str("websiteName"), "websiteUrl" to "",
        "recommend_type" to (if (model.int("recommend_type") == 3) 3 else 6), "user_id" to model.int("user_id"),
        "user_nickname" to model.str("user_nickname"), "avatar" to model.str("avatar"), "file_type" to model.int("file_type"),
        "is_use_able_slice" to model.int("is_use_able_slice"), "attachmentsList" to JsonArray(), "relevantSearchTerm" to JsonArray()
    )

    private fun JsonObject.array(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()

    companion object {
        /** The data file: system property standin.cloud.models, else stubs/data/models.json from the repository root or app/. */
        fun modelsFile(): File? = System.getProperty("standin.cloud.models")?.let { File(it) }
            ?: listOf("stubs/data/models.json", "../stubs/data/models.json").map { File(it) }.firstOrNull { it.isFile }
    }
}

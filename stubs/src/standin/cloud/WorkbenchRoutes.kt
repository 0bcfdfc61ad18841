/*
 * Stand-in for the cloud service (not the real one): the printer, file, task and material calls
 * (app/printer/api/WorkbenchApi, MaterialApi, common/network/HttpApi, CommandApiService,
 * PeerVideoService, TrackingApiService), each read from or written to the CloudStore.
 */
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class WorkbenchRoutes(private val store: CloudStore) {

    private val base = "workbench/"

    fun register(routes: Routes) = with(routes) {
        // ---- printers ----
        get(base + "api/work/printer/getPrinters", signedIn { call, user ->
            Reply.page(store.printersOf(user.int("id")).map { printerCard(it) }, call.int("page"), call.int("limit"))
        })
        get(base + "api/work/printer/printersStatus", signedIn { call, user ->
            // The user's printers; available (1) those that can print the file: online and of its machine type, when it has one.
            val machineType = store.file(user.int("id"), call.int("file_id"))?.int("machine_type") ?: 0
            Reply.page(store.printersOf(user.int("id")).map { printer ->
                val available = printer.int("device_status") == 1 && (machineType == 0 || printer.int("machine_type") == machineType)
                printerCard(printer).apply { addProperty("available", if (available) 1 else 0) }
            }, 1, 0)
        })
        get(base + "api/v2/printer/info", signedIn { call, user ->
            store.printer(call.int("id"))?.takeIf { it.int("user_id") == user.int("id") }?.let { Reply.ok(printerDetails(it)) }
                ?: Reply.fail("printer not found")
        })
        post(base + "api/work/printer/Info", signedIn { call, user ->
            if (store.renamePrinter(user.int("id"), call.int("id"), call.param("name") ?: "")) Reply.ok() else Reply.fail("printer not found")
        })
        get(base + "api/work/printer/unsetprinters", signedIn { call, user ->
            if (store.unbindPrinter(user.int("id"), call.int("id"))) Reply.ok() else Reply.fail("printer not found")
        })
        post(base + "api/work/work/addprinter", signedIn { call, user ->
            store.bindPrinter(user.int("id"), call.param("key") ?: "")?.let { Reply.ok(addPrinterResult(it, user)) }
                ?: Reply.fail("no printer with this code, or it is bound to another account")
        })
        post(base + "api/work/work/checkConfigId", signedIn { call, user ->
            store.bindPrinterByConfigId(user.int("id"), call.param("config_id") ?: "")?.let { Reply.ok(addPrinterResult(it, user)) }
                ?: Reply.fail("the printer has not connected yet")
        })
        get(base + "api/v2/printer/all") { _ ->
            Reply.ok(JsonObject().with("printer_type" to store.locked { store.printerTypes.map { it.deepCopy() } }, "help_url" to help().str("help_url")))
        }
        get(base + "api/v2/printer/functions") { call ->
            val type = store.printerType(call.int("machine_type"))
            Reply.ok(JsonObject().with(
                "type_function_ids" to (type?.get("type_function_ids") ?: JsonArray()),
                "net_function_ids" to (type?.get("net_function_ids") ?: JsonArray()),
                "name" to (type?.str("name") ?: "")
            ))
        }
        get(base + "api/work/index/printerAddHelp") { _ ->
            Reply.ok(JsonObject().with(
                "imgs" to (help().get("add_help_images") ?: JsonArray()),
                "tips" to (help().get("add_help_tips") ?: JsonArray()),
                "help_url" to help().str("help_url")
            ))
        }
        get(base + "api/work/index/getWifiInfo") { call ->
            Reply.ok(JsonObject().with(
                "id" to call.int("model_id"), "model_id" to call.int("model_id"), "src_images" to "",
                "ssid_prefix" to help().str("wifi_ssid_prefix"), "designed_images" to JsonArray(),
                "tips" to (help().get("wifi_tips") ?: JsonArray()), "wifi_tip" to (help().get("wifi_tips") ?: JsonArray()),
                "help_url" to help().str("help_url"), "tip_url" to ""
            ))
        }
        post(base + "api/v2/printer/getMultiColorBoxInfo", signedIn { call, user ->
            Reply.ok(ownPrinter(call, user)?.get("multi_color_box") ?: JsonArray())
        })
        get(base + "api/work/printer/update_version", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            store.sendOrder(user.int("id"), JsonObject().with("printer_id" to printer.int("id"), "order" to "update_version", "target_version" to call.param("target_version")))
            Reply.ok(JsonObject().with("update_status" to true, "msg" to "update started"))
        })
        post(base + "api/v2/printer/update_multi_color_box_version", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val box = boxVersions(printer).map { it.asJsonObject }.firstOrNull { it.int("box_id") == call.int("box_id") }
                ?: return@signedIn Reply.fail("box not found")
            val machine = printer.getAsJsonObject("version")?.str("firmware_version") ?: ""
            Reply.ok(JsonObject().with(
                "need_update" to box.int("need_update"), "target_version" to box.str("target_version"), "id" to printer.int("id"),
                "model_id" to box.int("box_id"), "machine_version" to machine, "peripheral_version" to box.str("firmware_version"),
                "firmware_name" to "", "firmware_version" to box.str("firmware_version"), "firmware_url" to "", "firmware_size" to 0,
                "firmware_md5" to "", "parent_id" to 0, "force_update" to box.int("force_update"), "time_cost" to box.long("time_cost"),
                "update_desc" to box.str("update_desc"), "create_date" to 0, "not_support_function" to ""
            ))
        })
        get(base + "api/work/index/getMqttFilter") { _ -> Reply.ok(catalog("mqtt_filter")) }
        get(base + "api/portal/index/reason") { _ -> Reply.ok(catalog("error_reasons")) }
        post(base + "api/v2/device_function/funConfig") { _ -> Reply.ok(catalog("fun_config")) }

        // ---- workbench home, tasks ----
        get(base + "api/work/index/index", signedIn { _, user ->
            val userId = user.int("id")
            val projects = store.projectsOf(userId)
            Reply.ok(JsonObject().with(
                "printers" to store.printersOf(userId).map { printerCard(it) },
                "projects" to projects.filter { it.int("print_status") == 1 },
                "guess" to JsonArray(),
                "help" to JsonArray(),
                "file_count_new" to store.filesOf(userId).size,
                "task_count_completed" to projects.count { it.int("print_status") == 2 },
                "task_count_new" to projects.count { it.int("print_status") == 1 },
                "projects_count" to projects.size
            ))
        })
        get(base + "api/work/project/getProjects", signedIn { call, user ->
            val status = call.int("print_status")
            Reply.page(store.projectsOf(user.int("id")).filter { status == 0 || it.int("print_status") == status }, call.int("page"), call.int("limit"))
        })
        get(base + "api/v2/project/printHistory", signedIn { call, user ->
            val printerId = call.int("printer_id")
            // Each record names its task as task_id, which the history rows open the report of.
            Reply.page(store.projectsOf(user.int("id")).filter { it.int("printer_id") == printerId && it.int("print_status") != 1 }
                .map { it.deepCopy().with("task_id" to it.int("id")) }, call.int("page"), 10)
        })
        get(base + "api/v2/project/info", signedIn { call, user ->
            store.project(call.int("id"))?.takeIf { it.int("user_id") == user.int("id") }?.let { Reply.ok(projectV2(it)) } ?: Reply.fail("task not found")
        })

        // ---- cloud files ----
        get(base + "api/work/index/files", signedIn { call, user ->
            val printable = call.int("printable")
            val machineType = call.int("machine_type")
            val files = store.filesOf(user.int("id")).filter { file ->
                (if (printable == 1) file.int("file_type") in listOf(1, 2) else file.int("file_type") !in listOf(1, 2)) &&
                    (machineType == 0 || file.int("file_type") != 1 || file.int("machine_type") == machineType)
            }
            Reply.page(files, call.int("page"), call.int("limit"))
        })
        post(base + "api/work/index/renameFile", signedIn { call, user ->
            val name = call.param("name") ?: ""
            // The app reads the stored name back from the reply's data.
            if (store.renameFile(user.int("id"), call.int("id"), name)) Reply.ok(name) else Reply.fail("file not found")
        })
        post(base + "api/work/index/delFiles", signedIn { call, user ->
            val ids = call.params("idArr[]").mapNotNull { it.toIntOrNull() }
            if (store.deleteFiles(user.int("id"), ids) > 0) Reply.ok() else Reply.fail("file not found")
        })
        post(base + "api/work/index/getUserStore", signedIn { _, user ->
            Reply.ok(JsonObject().with("used_bytes" to store.usedBytes(user.int("id")), "total_bytes" to store.totalBytes(user.int("id")), "user_file_exists" to store.filesOf(user.int("id")).isNotEmpty()))
        })
        get(base + "api/work/gcode/info", signedIn { call, user ->
            store.file(user.int("id"), call.int("id"))?.let { Reply.ok(sliceDetails(it)) } ?: Reply.fail("file not found")
        })
        get(base + "api/work/gcode/infoFdm", signedIn { call, user ->
            store.file(user.int("id"), call.int("id"))?.let { Reply.ok(fdmSliceDetails(it)) } ?: Reply.fail("file not found")
        })
        post(base + "api/v2/model/getSliceListById", signedIn { call, user ->
            val model = call.param("stl_user_upload_id") ?: ""
            val machineType = call.int("machine_type")
            Reply.page(store.filesOf(user.int("id")).filter {
                it.int("file_type") == 1 && it.str("stl_user_upload_id") == model && (machineType == 0 || it.int("machine_type") == machineType)
            }, call.int("page"), call.int("limit"))
        })
        post(base + "api/v2/model/isSliceFile", signedIn { call, user ->
            val model = call.param("stl_user_upload_id") ?: ""
            val machineType = call.int("machine_type")
            val sliced = store.filesOf(user.int("id")).any { it.int("file_type") == 1 && it.str("stl_user_upload_id") == model && it.int("machine_type") == machineType }
            Reply.ok(JsonObject().with("is_slice_file" to if (sliced) 1 else 0))
        })

        // ---- materials ----
        post(base + "api/portal/machine_material/getMaterialList") { _ -> Reply.ok(catalog("materials")) }
        post(base + "api/portal/machine_material/getColorGroupListById") { _ -> Reply.ok(catalog("color_groups")) }
        post(base + "api/portal/machine_material/getMaterialDryList") { _ -> Reply.ok(catalog("material_dry")) }

        // ---- orders to printers (CommandApiService, PeerVideoService) ----
        post(base + "api/work/operation/sendOrder", signedIn { call, user ->
            val order = call.json ?: JsonObject().also { order -> (call.query + call.form).forEach { (name, values) -> order.addProperty(name, values.first()) } }
            val printer = store.printer(order.int("printer_id"))?.takeIf { it.int("user_id") == user.int("id") }
                ?: return@signedIn Reply.fail("printer not found")
            if (printer.int("device_status") != 1) return@signedIn Reply.fail("the printer is offline")
            if (order.int("order_id") == 1) store.startProject(user.int("id"), printer, order)
            val sent = store.sendOrder(user.int("id"), order)
            if (call.json != null) Reply.ok(JsonObject().with("msgid" to sent.str("msgid"), "task_id" to sent.int("task_id")))
            else Reply.ok(JsonObject().with("msgid" to sent.str("msgid"), "token" to videoToken(order, sent, printer), "shengwang" to null))
        })
        post(base + "api/v5/devices/video/startCapture", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val sent = store.sendOrder(user.int("id"), JsonObject().with("printer_id" to printer.int("id"), "order" to "video/startCapture"))
            Reply.ok(JsonObject().with(
                "msg_id" to sent.str("msgid"), "rtc_token" to "", "appid" to "", "channel" to printer.str("key"), "uid" to 0,
                "app_uid" to user.long("id"), "event_id" to sent.str("msgid"), "encryption_key" to "", "encryption_kdf_salt" to "", "encryption_mode" to ""
            ))
        })
        post(base + "api/v5/devices/batch/read", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val fields = call.json?.getAsJsonObject("fields_map")?.entrySet()?.flatMap { entry -> entry.value.asJsonArray.map { entry.key + "." + it.asString } } ?: emptyList()
            Reply.ok(readProperties(printer, fields))
        })
        post(base + "api/v5/devices/shadow/read", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            Reply.ok(JsonObject().with("state" to JsonObject().with("reported" to shadow(printer).deepCopy()), "metadata" to JsonObject()))
        })
        post(base + "api/v5/devices/{}/read", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val module = call.path.split('/')[4]
            Reply.ok(readProperties(printer, call.json?.getAsJsonArray("fields")?.map { "$module." + it.asString } ?: emptyList()))
        })
        post(base + "api/v5/devices/{}/set", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val module = call.path.split('/')[4]
            val data = call.json?.getAsJsonObject("data") ?: JsonObject()
            store.locked { data.entrySet().forEach { shadow(printer).add("$module.${it.key}", it.value) } }
            val sent = store.sendOrder(user.int("id"), JsonObject().with("printer_id" to printer.int("id"), "order" to "$module/set", "data" to data))
            Reply.ok(JsonObject().with("msg_id" to sent.str("msgid"), "timestamp" to System.currentTimeMillis(), "msg" to "success", "code" to 0, "params" to data))
        })
        post(base + "api/v5/devices/{}/call", signedIn { call, user ->
            val printer = ownPrinter(call, user) ?: return@signedIn Reply.fail("printer not found")
            val module = call.path.split('/')[4]
            val identifier = call.param("identifier") ?: ""
            val params = call.json?.getAsJsonObject("params") ?: JsonObject()
            val sent = store.sendOrder(user.int("id"), JsonObject().with("printer_id" to printer.int("id"), "order" to "$module/$identifier", "params" to params))
            Reply.ok(JsonObject().with(
                "msg_id" to sent.str("msgid"), "timestamp" to System.currentTimeMillis(), "module" to module, "identifier" to identifier,
                "code" to 0, "msg" to "success", "params" to params
            ))
        })
        post(base + "api/user/cloud_storage/getTcCosTempToken", signedIn { _, _ ->
            Reply.ok(JsonObject().with("region" to "local", "tmpSecretId" to "", "tmpSecretKey" to "", "sessionToken" to UUID.randomUUID().toString(), "agora_error_code" to ""))
        })

        // ---- app version, tracking (HttpApi, TrackingApiService) ----
        post(base + "api/portal/index/get_version") { call ->
            val latest = store.catalog.getAsJsonObject("app_version") ?: JsonObject()
            val newer = latest.int("version_code") > call.int("version_code")
            Reply.ok(latest.deepCopy().with("platform" to call.int("platform"), "is_home" to call.int("is_home"), "is_show" to if (newer) 1 else 0))
        }
        post("buried/buried/report") { call ->
            store.locked { store.trackingEvents.add(call.json ?: JsonObject()) }
            Reply.ok(JsonObject(), code = 200)
        }
    }

    private fun help(): JsonObject = store.catalog.getAsJsonObject("printer_help") ?: JsonObject()

    private fun catalog(name: String): JsonArray = store.catalog.getAsJsonArray(name)?.deepCopy() ?: JsonArray()

    private fun ownPrinter(call: Call, user: JsonObject): JsonObject? {
        val id = call.param("printer_id")?.toIntOrNull() ?: call.int("id")
        return store.printer(id)?.takeIf { it.int("user_id") == user.int("id") }
    }

    /** The printer's reported properties ("module.field" to value), kept on the printer record. */
    private fun shadow(printer: JsonObject): JsonObject = store.locked {
        printer.getAsJsonObject("shadow") ?: JsonObject().also { printer.add("shadow", it) }
    }

    private fun readProperties(printer: JsonObject, fields: List<String>): JsonObject {
        val shadow = shadow(printer)
        val params = JsonObject()
        store.locked { fields.forEach { field -> shadow.get(field)?.let { params.add(field.substringAfter('.'), it) } } }
        return JsonObject().with("msg_id" to UUID.randomUUID().toString(), "timestamp" to System.currentTimeMillis(), "msg" to "success", "params" to params)
    }

    /**
     * The viewer's credentials of a capture order (1001, PeerCredentialsDataBean): temporary keys of
     * this order for the printer's channel, in the stand-in's own region "local" (no cloud video
     * service is rebuilt here). Other orders get none.
     */
    private fun videoToken(order: JsonObject, sent: JsonObject, printer: JsonObject): JsonObject? =
        if (order.int("order_id") != 1001) null
        else JsonObject().with(
            "region" to "local", "tmpSecretId" to "${printer.str("key")}-${sent.int("user_id")}",
            "tmpSecretKey" to UUID.nameUUIDFromBytes(sent.str("msgid").toByteArray()).toString(),
            "sessionToken" to sent.str("msgid"), "agora_error_code" to ""
        )

    /** The versions of the printer's ACE boxes (MultiColorBoxVersion): each box's "version" with its id as box_id. */
    private fun boxVersions(printer: JsonObject): JsonArray = store.locked {
        JsonArray().apply {
            printer.getAsJsonArray("multi_color_box")?.map { it.asJsonObject }?.forEach { box ->
                add((box.getAsJsonObject("version")?.deepCopy() ?: JsonObject()).with("box_id" to box.int("id")))
            }
        }
    }

    /** A printer as the list calls give it (DeviceInfoResponse). */
    private fun printerCard(printer: JsonObject): JsonObject = store.locked {
        printer.deepCopy().apply { remove("shadow"); remove("config_id"); remove("multi_color_box") }
    }

    /** PrinterDetailsNewResponse of a printer record. */
    private fun printerDetails(printer: JsonObject): JsonObject = store.locked {
        val type = store.printerType(printer.int("machine_type"))
        val functions = type?.getAsJsonArray("type_function_ids") ?: JsonArray()
        val names = store.catalog.getAsJsonObject("functions") ?: JsonObject()
        val params = type?.getAsJsonObject("function_params") ?: JsonObject()
        // The tools (function_type 1) and the advanced functions (2) of the printer's type: the tools
        // are the functions that the details' tools list opens (tool_function_ids), the others of
        // type_function_ids have their own places on the screen.
        fun tools(ids: JsonArray?, functionType: Int) = (ids ?: JsonArray()).map {
            val id = it.asInt
            JsonObject().with(
                "id" to id, "type_id" to id, "model_id" to printer.int("machine_type"), "type_function_id" to id,
                "function_name" to names.str(id.toString()), "function_des" to "", "icon_url" to "", "function_type" to functionType,
                "parent_id" to 0, "param" to params.get(id.toString()), "control" to 1
            )
        }
        val project = store.projects.firstOrNull { it.int("printer_id") == printer.int("id") && it.int("print_status") == 1 }
        JsonObject().with(
            "name" to printer.str("name"), "id" to printer.int("id"), "key" to printer.str("key"), "img" to printer.str("img"),
            "machine_type" to printer.int("machine_type"), "device_status" to printer.int("device_status"),
            "is_printing" to printer.int("is_printing"), "help_url" to help().str("help_url"),
            "base" to JsonObject().with(
                "print_count" to store.projects.count { it.int("printer_id") == printer.int("id") },
                "print_totaltime" to printer.str("print_totaltime"), "material_type" to printer.str("material_type"),
                "material_used" to printer.str("material_used"), "description" to printer.str("description"),
                "create_time" to printer.long("create_time"),
                "firmware_version" to (printer.getAsJsonObject("version")?.str("firmware_version") ?: ""),
                "machine_mac" to printer.str("machine_mac")
            ),
            "project" to project?.let {
                JsonObject().with(
                    "remain_time" to it.int("remain_time"), "curr_layer" to it.int("curr_layer"), "total_layers" to it.int("total_layers"),
                    "supplies_usage" to it.get("supplies_usage"), "print_time" to it.int("print_time"), "on_time" to it.get("on_time"),
                    "progress" to it.int("progress"), "img" to it.str("img"), "name" to it.str("gcode_name"),
                    "print_status" to it.int("print_status"), "project_type" to it.int("project_type"), "pause" to it.int("pause"),
                    "task_id" to it.int("id"), "reason_id" to 0, "dual_platform_mode_enable" to 0
                )
            },
            "machine_data" to printer.get("machine_data"),
            "type_function_ids" to functions,
            "tools" to tools(type?.getAsJsonArray("tool_function_ids"), 1),
            "advance" to tools(type?.getAsJsonArray("advance_function_ids"), 2),
            "version" to printer.get("version"),
            "multi_color_box_version" to boxVersions(printer),
            "need_update" to (printer.getAsJsonObject("version")?.int("need_update") ?: 0),
            "multi_color_box" to printer.getAsJsonArray("multi_color_box")?.firstOrNull(),
            "model" to printer.str("model"),
            "features" to JsonArray(),
            "quick_start_url" to "",
            "max_box_num" to 2,
            "temp_limit" to "",
            "free_temp_limit" to "",
            "rotate_deg" to 0
        )
    }

    /** AddPrinterResultResponse: oneself is 1 when the printer was already this user's. */
    private fun addPrinterResult(printer: JsonObject, user: JsonObject): JsonObject = JsonObject().with(
        "description" to printer.str("description"), "device_status" to printer.int("device_status"), "id" to printer.int("id").toString(),
        "img" to printer.str("img"), "is_printing" to printer.int("is_printing"), "key" to printer.str("key"),
        "machine_type" to printer.int("machine_type"), "model" to printer.str("model"), "name" to printer.str("name"),
        "type" to printer.str("type"), "user_id" to user.int("id"), "video_taskid" to 0, "oneself" to 1, "printer_id" to printer.int("id")
    )

    private fun sliceResult(file: JsonObject): JsonObject = JsonObject().with(
        "bounding_box_max" to "", "bounding_box_min" to "", "used_filament" to file.get("supplies_usage"), "print_time" to file.str("estimate"),
        "size_x" to file.get("size_x"), "size_y" to file.get("size_y"), "size_z" to file.get("size_z"), "total_layers" to 0, "sliced_md5" to file.str("md5")
    )

    /** The LCD SliceResult of a sliced cloud file: its resin, print time (s), layers, size and use. */
    private fun lcdSliceResult(file: JsonObject): JsonObject = JsonObject().with(
        "estimate" to file.long("estimate"), "material_type" to file.str("material_name"), "material_name" to file.str("material_name"),
        "layers" to file.int("layers"), "size_x" to file.get("size_x"), "size_y" to file.get("size_y"), "size_z" to file.get("size_z"),
        "supplies_usage" to file.get("supplies_usage"), "material_unit" to "ml", "sliced_md5" to file.str("md5")
    )

    /** The LCD SliceParam of a sliced cloud file: its layer height, exposure, off time, bottom layers and Z lift. */
    private fun lcdSliceParam(file: JsonObject): JsonObject = JsonObject().with(
        "zthick" to file.get("layer_height"), "z_thick" to file.get("layer_height"), "exposure_time" to file.get("exposure_time"),
        "off_time" to file.get("off_time"), "bott_time" to file.get("bott_time"), "bott_layers" to file.str("bott_layers"),
        "material_name" to file.str("material_name"),
        "basic_control_param" to JsonObject().with(
            "zup_height" to file.get("zup_height"), "zup_speed" to file.get("zup_speed"), "zdown_speed" to file.get("zdown_speed")
        )
    )

    /** SliceDetailsResponse (LCD) of a sliced cloud file. */
    private fun sliceDetails(file: JsonObject): JsonObject = JsonObject().with(
        "bucket_id" to "", "code" to 0, "counts" to 0, "create_time" to file.long("time"), "delete" to 0, "desc" to "", "description" to "",
        "dispatch_id" to "", "end_time" to file.long("time"), "id" to file.int("id"), "image_id" to "", "img" to file.str("thumbnail"),
        "key" to "", "machine_class" to 0, "machine_name" to "", "model" to "", "name" to file.str("old_filename"), "nonce" to "",
        "progress" to 100, "size" to file.long("size"), "slice_param" to lcdSliceParam(file), "slice_result" to lcdSliceResult(file),
        "slice_support" to JsonObject(), "slice_support_pr" to "", "sliced_id" to file.str("uuid"), "source" to "", "status" to 1,
        "task_id" to 0, "timestamp" to file.long("time"), "type" to file.str("file_extension"), "user_id" to file.int("user_id")
    )

    /** FDMSliceDetailsResponse of a sliced cloud file. */
    private fun fdmSliceDetails(file: JsonObject): JsonObject = JsonObject().with(
        "slice_param" to JsonObject().with("brim_type" to "", "filament_type" to (file.str("material_name")), "printer_settings_id" to "", "printer_names" to file.get("printer_names")),
        "slice_result" to sliceResult(file), "name" to file.str("old_filename"), "file_id" to file.int("id"), "create_time" to file.long("time"),
        "size" to file.long("size"), "estimate" to file.long("estimate"), "status" to 1, "progress" to 100, "gcode_id" to file.int("id"),
        "image_id" to "", "machine_class" to 1, "material_unit" to "g"
    )

    /**
     * PrintProjectV2Response of a task: material as a number, the printer's last report (DeviceMessage) as an object, and
     * the functions of its printer type.
     */
    private fun projectV2(project: JsonObject): JsonObject = project.deepCopy().with(
        "material" to (project.str("material").toFloatOrNull() ?: 0f),
        "type_function_ids" to (store.printerType(project.int("machine_type"))?.get("type_function_ids") ?: JsonArray()),
        "temp" to JsonObject().with(
            "curr_nozzle_temp" to project.int("curr_nozzle_temp"), "curr_hotbed_temp" to project.int("curr_hotbed_temp"),
            "target_nozzle_temp" to project.int("target_nozzle_temp"), "target_hotbed_temp" to project.int("target_hotbed_temp"),
            "limit" to store.printerType(project.int("machine_type"))?.get("temp_limit")
        ),
        "fan_limit" to store.printerType(project.int("machine_type"))?.get("fan_limit"),
        "print_speed_model_des" to store.printerType(project.int("machine_type"))?.get("print_speed_model_des"),
        "device_message" to JsonObject().with(
            "progress" to project.int("progress"), "remain_time" to project.int("remain_time"), "print_time" to project.int("print_time"),
            "curr_layer" to project.int("curr_layer"), "total_layers" to project.int("total_layers"), "supplies_usage" to project.get("supplies_usage"),
            "taskid" to project.int("id").toString(), "timestamp" to project.long("last_update_time")
        )
    )
}

/*
 * Stands in for a printer (a device, not rebuilt here): one FDM or LCD printer of the cloud
 * stand-in's data, on the MQTT broker stand-in. It takes the orders that the app sends through the
 * cloud (the sendOrder body: printer_id, order_id, project_id, data) and answers on the topics and
 * in the message shapes that the app's MQTT handlers read (app.mqtt.MqttMessageDispenser,
 * BaseMqttHandleActivity): status, print state and progress, temperatures, fan, speed, axes, files,
 * the LCD exposure test and vat clean, the LCD release film counters, resin feed in/out, advanced
 * switches and M7 Pro automatic interventions, the resin box's circulation clean, the camera capture
 * (its start and stop answers; no media), its ACE colour boxes (info, slot material and colour, drying),
 * its external filament rack and a firmware update (the cloud's update_version).
 * Its state changes only on PrinterStandIns' one thread.
 */
package standin.printer

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class PrinterStandIn(
    val printerId: Int,
    val key: String,
    val machineType: Int,
    val lcd: Boolean,
) {
    companion object {
        /**
         * The head of the topics that the app's printer screens subscribe to.
         */
        const val TOPIC_HEAD = "talbenex/talbenexCloud/v1/"
        private const val ROOM_TEMP = 25
        private const val HEAT_STEP = 20
        private const val TOTAL_LAYERS = 200
        private const val CYCLIC_CLEAN_SECONDS = 60

        /**
         * The code of a stop report: the reason "stopped" of the cloud's error reasons (error_reasons
         * in stubs/data/cloud.json), which the app names in its cancel notice.
         */
        private const val STOPPED_REASON = 1
    }

    /**
     * Where the cloud relays the app's orders: the sendOrder body as JSON.
     */
    val orderTopic = "${TOPIC_HEAD}server/printer/$machineType/$key/order"

    /**
     * Replies and reports go under the topic the app subscribes for this printer
     * (printer/app/<machine_type>/<key>/#), status under its public one (+/public/<machine_type>/<key>/#).
     */
    fun reportTopic(type: String) = "${TOPIC_HEAD}printer/app/$machineType/$key/$type/report"
    val statusTopic = "${TOPIC_HEAD}printer/public/$machineType/$key/status/report"

    /**
     * "free" or "busy".
     */
    var status = "free"
        private set

    /**
     * The task's state: "" before the first task, then preheating, printing, paused, resumed,
     * finished or stoped (the app's spelling).
     */
    var taskState = ""
        private set
    var taskId = 0
        private set
    var filename = ""
        private set
    var progress = 0
        private set
    var currNozzleTemp = ROOM_TEMP
        private set
    var currHotbedTemp = ROOM_TEMP
        private set

    /**
     * Its ACE colour boxes as the cloud's printer record holds them (multi_color_box); none by default.
     */
    var multiColorBox = JsonArray()

    /**
     * Its external filament rack (type, color, loaded) as the cloud's printer record holds it
     * (external_shelves); orders 1229 and 1230.
     */
    var externalShelve = JsonObject()

    /**
     * The resin box's circulation clean: its type as the app names it (0 none, 1 cleaning, 2 paused,
     * 3 resumed) and the seconds left.
     */
    private var cleanType = 0
    private var cleanLeft = 0

    /**
     * Targets, fans, speed and the LCD exposure values, as the app names them; order 6 changes them.
     */
    val settings = JsonObject().apply {
        addProperty("bottom_layers", if (lcd) 6 else 0)
        addProperty("bottom_time", if (lcd) 30f else 0f)
        addProperty("off_time", if (lcd) 0.5f else 0f)
        addProperty("on_time", if (lcd) 2.5f else 0f)
        addProperty("target_nozzle_temp", 0)
        addProperty("target_hotbed_temp", 0)
        addProperty("fan_speed_pct", 0)
        addProperty("aux_fan_speed_pct", 0)
        addProperty("box_fan_level", 0)
        addProperty("print_speed_pct", 100)
        addProperty("print_speed_mode", 2)
        addProperty("light", 0)
        addProperty("z_comp", 0f)
    }

    /**
     * Axis positions in mm.
     */
    val position = floatArrayOf(0f, 0f, 0f)

    /**
     * Folder path to its records (filename, is_dir, size, timestamp), for local storage and the U disk.
     */
    private val localFiles = mutableMapOf<String, MutableList<JsonObject>>()
    private val uDiskFiles = mutableMapOf<String, MutableList<JsonObject>>()

    private var client: MqttClient? = null
    private var msgid = ""

    /**
     * The running LCD exposure test or vat clean, which finishes by itself unless cancelled.
     */
    private var job: ScheduledFuture<*>? = null

    init {
        val suffix = if (lcd) "pwmb" else "gcode"
        localFiles["/"] = mutableListOf(record("models", true), record("cube.$suffix", false), record("calibration.$suffix", false))
        localFiles["/models"] = mutableListOf(record("vase.$suffix", false))
        uDiskFiles["/"] = mutableListOf(record("bracket.$suffix", false))
    }

    private fun record(name: String, isDir: Boolean) = JsonObject().apply {
        addProperty("filename", name)
        addProperty("is_dir", isDir)
        addProperty("size", if (isDir) 0 else 1048576)
        addProperty("timestamp", 1700000000)
    }

    /**
     * Connects to the broker, says it is online and listens for orders. An unclean loss leaves
     * "offline" (the last will) for the app and the cloud.
     */
    fun connect(brokerUri: String) {
        val options = MqttConnectOptions().apply {
            isCleanSession = true
            setWill(statusTopic, message("lastWill", "onlineReport", "offline", null, 200).toString().toByteArray(), 0, true)
        }
        // A broker that has just started may drop the first connection (Connection lost, EOF), at
        // the connect or at the subscribe: try again with a new client a few times after a pause.
        var attempt = 1
        while (true) {
            val mqtt = MqttClient(brokerUri, "printer-$key", MemoryPersistence())
            try {
                mqtt.connect(options)
                mqtt.subscribe(orderTopic, 0) { _, message ->
                    val order = JsonParser.parseString(String(message.payload)).asJsonObject
                    PrinterStandIns.executor.execute { onOrder(order) }
                }
                client = mqtt
                break
            } catch (e: MqttException) {
                runCatching { mqtt.disconnectForcibly(0, 0) }
                runCatching { mqtt.close(true) }
                if (attempt++ >= 8) throw e
                Thread.sleep(500)
            }
        }
        PrinterStandIns.executor.execute {
            publishStatus()
            if (!lcd) publish("tempature", "auto", "done", printData())
        }
    }

    /**
     * Leaves the broker, saying "offline" (its last will, kept) first, as the broker would on an
     * unclean loss: the app and the cloud, which listen on its status topic, take it as offline.
     */
    fun disconnect() {
        val mqtt = client ?: return
        mqtt.publish(statusTopic, message("lastWill", "onlineReport", "offline", null, 200).toString().toByteArray(), 0, true)
        mqtt.disconnect()
        mqtt.close()
        client = null
    }

    /**
     * One order, as the app sends it to the cloud (plus the msgid and task_id the cloud gives it).
     */
    fun onOrder(order: JsonObject) {
        msgid = order.string("msgid")
        val data = order.objectOrNull("data")
        if (order.string("order") == "update_version") updateFirmware(order.string("target_version"))
        when (order.int("order_id")) {
            1 -> startPrint(order, data)
            2 -> pause()
            3 -> resume()
            4, 44 -> stop()
            6 -> changeSettings(order.objectOrNull("settings") ?: data?.objectOrNull("settings") ?: data ?: JsonObject())
            101 -> listFiles("listUdisk", uDiskFiles, data)
            103 -> listFiles("listLocal", localFiles, data)
            102 -> deleteFile("deleteUdisk", uDiskFiles, data)
            104 -> deleteFile("deleteLocal", localFiles, data)
            201 -> move(data ?: JsonObject())
            1213 -> publish("axis", "turnOff", "done", null)
            301 -> startJob("exposure", "start", data?.int("last_time") ?: 0)
            302 -> cancelJob("exposure")
            501 -> startJob("residual", "clean", data?.int("time") ?: 0)
            502 -> cancelJob("residual")
            1222 -> publish("tempature", "query", "done", printData())
            1241 -> publish("fan", "query", "done", printData())
            1001 -> publish("video", "startCapture", "initSuccess", null)
            1002 -> publish("video", "stopCapture", "pushStopped", null)
            1206 -> publish("multiColorBox", "getInfo", "success", JsonObject().apply { add("multi_color_box", multiColorBox.deepCopy()) })
            1211 -> setSlots(data)
            1207 -> setDrying(data)
            1226 -> cyclicClean(data?.int("type") ?: 0)
            1229 -> setShelve(data)
            1230 -> publish("extfilbox", "reportInfo", "success", externalShelve.deepCopy())
            802 -> publish("releaseFilm", "get", "done", releaseFilm)
            801 -> resetReleaseFilm(data?.int("type") ?: -1)
            1224 -> feedResin(data?.int("feed_type") ?: 0)
            602 -> publish("deviceSelfTest", "get", "done", switchData("deviceSelfTest"))
            702 -> publish("autoOperation", "get", "done", switchData("autoOperation"))
            601 -> setSwitch("deviceSelfTest", data?.int("status") ?: 0)
            701 -> setSwitch("autoOperation", data?.int("status") ?: 0)
            1228 -> publish("autoOperation", "reportStatus", "done", currentStatus())
            1225 -> setCurrentStatus(data?.getAsJsonArray("currentStatus"))
        }
        msgid = ""
    }

    /**
     * A firmware update (the cloud's "update_version" order) as the app's OTA screens read it, one step
     * a second: downloading (data.progress) 0, 50, 100, updating (data.current_progress) 50, 100, then
     * updateSuccessProcessed with the version it now runs.
     */
    private fun updateFirmware(target: String) {
        val updateMsgid = msgid
        val steps = listOf("downloading" to 0, "downloading" to 50, "downloading" to 100, "updating" to 50, "updating" to 100)
        (steps + ("updateSuccessProcessed" to 100)).forEachIndexed { second, (state, progress) ->
            PrinterStandIns.executor.schedule({
                msgid = updateMsgid
                publish("ota", "update", state, JsonObject().apply {
                    addProperty(if (state == "updating") "current_progress" else "progress", progress)
                    if (state == "updateSuccessProcessed") addProperty("firmware_version", target)
                })
                msgid = ""
            }, second.toLong(), TimeUnit.SECONDS)
        }
    }

    private fun isWorking() = taskState == "preheating" || taskState == "printing" || taskState == "paused" || taskState == "resumed"

    private fun startPrint(order: JsonObject, data: JsonObject?) {
        if (isWorking()) {
            publish("print", "start", "unable-print", printData(), if (lcd) 103 else 10103)
            return
        }
        taskId = listOf(order.int("task_id"), order.int("project_id"), data?.int("task_id") ?: 0).firstOrNull { it != 0 } ?: (taskId + 1)
        filename = data?.string("filename")?.ifEmpty { null } ?: data?.string("file_name")?.ifEmpty { null } ?: "file-${data?.int("file_id") ?: 0}"
        progress = 0
        if (lcd) {
            taskState = "printing"
        } else {
            if (settings.int("target_nozzle_temp") == 0) settings.addProperty("target_nozzle_temp", 210)
            if (settings.int("target_hotbed_temp") == 0) settings.addProperty("target_hotbed_temp", 60)
            taskState = "preheating"
        }
        status = "busy"
        publishStatus()
        publish("print", "start", taskState, printData())
    }

    private fun pause() {
        if (taskState == "preheating" || taskState == "printing" || taskState == "resumed") {
            taskState = "paused"
            publish("print", "pause", taskState, printData())
        } else {
            publish("print", "pause", "unablePause", printData(), if (lcd) 402 else 10402)
        }
    }

    /**
     * The printer pausing its task by itself for a fault (e.g. the filament ran out): the paused
     * report carries the fault's code, which the app looks up among the error reasons.
     */
    fun pauseFor(code: Int) = PrinterStandIns.executor.execute {
        if (taskState == "preheating" || taskState == "printing" || taskState == "resumed") {
            taskState = "paused"
            publish("print", "workReport", taskState, printData(), code)
        }
    }

    private fun resume() {
        if (taskState == "paused") {
            taskState = "resumed"
            publish("print", "resume", taskState, printData())
        } else {
            publish("print", "resume", "unable-resume", printData(), if (lcd) 502 else 10502)
        }
    }

    private fun stop() {
        if (isWorking()) {
            endTask("stoped", "stop", STOPPED_REASON)
        } else {
            publish("print", "stop", "unable-stop", printData(), if (lcd) 602 else 10602)
        }
    }

    private fun endTask(state: String, action: String, code: Int = 200) {
        taskState = state
        settings.addProperty("target_nozzle_temp", 0)
        settings.addProperty("target_hotbed_temp", 0)
        status = "free"
        publish("print", action, state, printData(), code)
        publishStatus()
    }

    private fun changeSettings(changes: JsonObject) {
        changes.entrySet().filter { it.value.isJsonPrimitive }.forEach { settings.add(it.key, it.value) }
        if (changes.has("target_nozzle_temp") || changes.has("target_hotbed_temp")) {
            publish("tempature", "set", "done", printData())
        }
        if (changes.has("fan_speed_pct") || changes.has("aux_fan_speed_pct") || changes.has("box_fan_level")) {
            publish("fan", "set", "done", printData())
        }
        publish("print", "update", "updated", printData())
    }

    private fun listFiles(action: String, files: Map<String, List<JsonObject>>, data: JsonObject?) {
        val records = files[data?.string("path")?.ifEmpty { null } ?: "/"].orEmpty()
        publish("file", action, "success", fileData(records))
    }

    private fun deleteFile(action: String, files: MutableMap<String, MutableList<JsonObject>>, data: JsonObject?) {
        val path = data?.string("path")?.ifEmpty { null } ?: "/"
        val records = files[path] ?: mutableListOf()
        val removed = records.removeIf { it.string("filename") == data?.string("filename") }
        if (removed) {
            publish("file", action, "success", fileData(records))
        } else {
            publish("file", action, "failed", fileData(records), if (lcd) 110 else 10110)
        }
    }

    private fun fileData(records: List<JsonObject>) = JsonObject().apply {
        addProperty("current", 1)
        addProperty("list_mode", 0)
        addProperty("pages", 1)
        add("records", JsonArray().apply { records.forEach { add(it) } })
        addProperty("size", records.size)
        addProperty("total", records.size)
    }

    /**
     * axis 1 x, 2 y, 3 or "z" z, 4 x and y, 5 all; move_type 1 up, 0 down, 2 home, 3 stop.
     * "start" goes out at once, "done" a second later.
     */
    private fun move(data: JsonObject) {
        val axes = when (data.string("axis")) {
            "1", "x" -> listOf(0)
            "2", "y" -> listOf(1)
            "4" -> listOf(0, 1)
            "5" -> listOf(0, 1, 2)
            else -> listOf(2)
        }
        val distance = data.string("distance").toFloatOrNull() ?: 0f
        val moveMsgid = msgid
        publish("axis", "move", "start", null)
        axes.forEach {
            when (data.int("move_type")) {
                0 -> position[it] = (position[it] - distance).coerceAtLeast(0f)
                1 -> position[it] = position[it] + distance
                2 -> position[it] = 0f
            }
        }
        PrinterStandIns.executor.schedule({
            msgid = moveMsgid
            publish("axis", "move", "done", null)
            msgid = ""
        }, 1, TimeUnit.SECONDS)
    }

    /**
     * An LCD exposure test or vat residue clean: "start" at once, "finished" after its seconds;
     * the printer is busy meanwhile.
     */
    private fun startJob(type: String, action: String, seconds: Int) {
        if (isWorking() || job != null) {
            publish(type, action, "start", null, if (lcd) 1204 else 10123)
            return
        }
        val jobMsgid = msgid
        status = "busy"
        publishStatus()
        publish(type, action, "start", null)
        job = PrinterStandIns.executor.schedule({
            job = null
            msgid = jobMsgid
            status = "free"
            publish(type, action, "finished", null)
            publishStatus()
            msgid = ""
        }, seconds.toLong(), TimeUnit.SECONDS)
    }

    private fun cancelJob(type: String) {
        job?.cancel(false)
        job = null
        status = if (isWorking()) "busy" else "free"
        publish(type, "cancel", "cancelled", null)
        publishStatus()
    }

    /**
     * Once a second: temperatures go toward their targets, a heated task starts printing, a
     * printing one goes on by 1% and finishes at 100%.
     */
    fun tick() {
        if ((cleanType == 1 || cleanType == 3) && --cleanLeft <= 0) cyclicClean(0)
        if (!lcd) {
            val nozzle = currNozzleTemp
            val hotbed = currHotbedTemp
            currNozzleTemp = towards(currNozzleTemp, settings.int("target_nozzle_temp"))
            currHotbedTemp = towards(currHotbedTemp, settings.int("target_hotbed_temp"))
            if (nozzle != currNozzleTemp || hotbed != currHotbedTemp) publish("tempature", "auto", "done", printData())
        }
        when (taskState) {
            "preheating" -> if (currNozzleTemp >= settings.int("target_nozzle_temp") && currHotbedTemp >= settings.int("target_hotbed_temp")) {
                taskState = "printing"
                publish("print", "workReport", taskState, printData())
            }
            "printing", "resumed" -> {
                taskState = "printing"
                progress += 1
                if (progress >= 100) {
                    endTask("finished", "workReport")
                } else {
                    publish("print", "workReport", taskState, printData())
                }
            }
        }
    }

    private fun towards(current: Int, target: Int): Int {
        val goal = maxOf(target, ROOM_TEMP)
        return if (current < goal) minOf(current + HEAT_STEP, goal) else maxOf(current - HEAT_STEP, goal)
    }

    /**
     * The data of print, tempature and fan messages (the app's MqttPrintingDataBean). Times are
     * minutes; a task takes 100.
     */
    fun printData() = JsonObject().apply {
        addProperty("taskid", taskId)
        addProperty("filename", filename)
        addProperty("progress", progress)
        addProperty("remain_time", 100 - progress)
        addProperty("print_time", progress)
        addProperty("curr_layer", progress * TOTAL_LAYERS / 100)
        addProperty("total_layers", TOTAL_LAYERS)
        addProperty("layers", TOTAL_LAYERS)
        addProperty("z_thick", if (lcd) 0.05f else 0.2f)
        addProperty("model_hight", if (lcd) 10f else 40f)
        addProperty("anti_count", 0)
        addProperty("supplies_usage", 0f)
        addProperty("est_req_material", 10f)
        addProperty("used_material", progress / 10f)
        addProperty("curr_nozzle_temp", if (lcd) 0 else currNozzleTemp)
        addProperty("curr_hotbed_temp", if (lcd) 0 else currHotbedTemp)
        addProperty("target_nozzle_temp", settings.int("target_nozzle_temp"))
        addProperty("target_hotbed_temp", settings.int("target_hotbed_temp"))
        addProperty("fan_speed_pct", settings.int("fan_speed_pct"))
        addProperty("aux_fan_speed_pct", settings.int("aux_fan_speed_pct"))
        addProperty("box_fan_level", settings.int("box_fan_level"))
        addProperty("order", 0)
        addProperty("total", 0)
        addProperty("queue_remain_time", 0)
        addProperty("slice_remain_time", 0)
        addProperty("slice_start_timestamp", 0)
        addProperty("slice_end_timestamp", 0)
        addProperty("heating_remain_time", 0)
        addProperty("heating_skip_allowed", false)
        add("settings", settings.deepCopy())
    }

    private fun publishStatus() {
        val message = message("status", "workReport", status, null, 200)
        client?.publish(statusTopic, message.toString().toByteArray(), 0, true)
        PrinterStandIns.report(printerId, message)
    }

    /**
     * The temperature reports are kept (retained), so an app that subscribes later shows them.
     */
    private fun publish(type: String, action: String, state: String, data: JsonObject?, code: Int = 200) {
        val message = message(type, action, state, data, code)
        client?.publish(reportTopic(type), message.toString().toByteArray(), 0, type == "tempature" && action == "auto")
        PrinterStandIns.report(printerId, message)
    }

    /**
     * The app's BaseReceivedMqttMsgBean with its data.
     */
    private fun message(type: String, action: String, state: String, data: JsonObject?, code: Int) = JsonObject().apply {
        addProperty("type", type)
        addProperty("action", action)
        addProperty("state", state)
        addProperty("timestamp", System.currentTimeMillis())
        addProperty("code", code)
        addProperty("msg", "")
        addProperty("msgid", msgid)
        if (data != null) add("data", data)
    }

    private fun JsonObject.string(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun JsonObject.int(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asNumber?.toInt() ?: 0

    private fun JsonObject.objectOrNull(name: String): JsonObject? = get(name)?.takeIf(JsonElement::isJsonObject)?.asJsonObject

    /**
     * The LCD release film's counters (order 802 reads them, 801 zeroes one: type 1 the print
     * count, 2 the layers, 0 both).
     */
    val releaseFilm = JsonObject().apply {
        addProperty("times", 120)
        addProperty("layers", 3500)
        addProperty("status", 0)
    }

    /**
     * The LCD advanced switches (device start-up self test, automatic operation), 1 on, 0 off, and
     * the M7 Pro automatic interventions (name, support, editable, status).
     */
    val switches = mutableMapOf("deviceSelfTest" to 0, "autoOperation" to 0)
    val autoOperations = mutableListOf("residueDetect", "platformDetect").map {
        JsonObject().apply {
            addProperty("name", it)
            addProperty("support", 1)
            addProperty("editable", 1)
            addProperty("status", 0)
        }
    }

    private fun resetReleaseFilm(type: Int) {
        if (type == 0 || type == 1) releaseFilm.addProperty("times", 0)
        if (type == 0 || type == 2) releaseFilm.addProperty("layers", 0)
        publish("releaseFilm", "reset", "done", releaseFilm)
    }

    /**
     * Resin feed: feed_type 1 in, 2 out; the answer's status is 3 (feeding in) or 2 (feeding out).
     */
    private fun feedResin(feedType: Int) {
        if (isWorking()) {
            publish("resin", "feedResin", "failed", JsonObject().apply { addProperty("name", "feedResin"); addProperty("status", 0) }, 1506)
            return
        }
        publish("resin", "feedResin", "start", JsonObject().apply {
            addProperty("name", "feedResin")
            addProperty("status", if (feedType == 2) 2 else 3)
        })
    }

    private fun switchData(type: String) = JsonObject().apply {
        addProperty("status", switches[type] ?: 0)
        add("checkStatus", JsonArray())
    }

    private fun setSwitch(type: String, status: Int) {
        switches[type] = status
        publish(type, "set", "done", switchData(type))
    }

    private fun currentStatus() = JsonObject().apply {
        add("currentStatus", JsonArray().apply { autoOperations.forEach { add(it.deepCopy()) } })
    }

    private fun setCurrentStatus(changes: JsonArray?) {
        changes?.filter(JsonElement::isJsonObject)?.map { it.asJsonObject }?.forEach { change ->
            autoOperations.firstOrNull { it.string("name") == change.string("name") }?.addProperty("status", change.int("status"))
        }
        publish("autoOperation", "reportStatus", "done", currentStatus())
    }

    private fun boxOf(id: Int) = multiColorBox.filter(JsonElement::isJsonObject).map { it.asJsonObject }.firstOrNull { it.int("id") == id }

    private fun JsonObject.objects(name: String) = getAsJsonArray(name)?.filter(JsonElement::isJsonObject)?.map { it.asJsonObject }.orEmpty()

    /**
     * Order 1211: the material (type) and colour of ACE slots (multi_color_box: id, slots: index,
     * type, color). The answer carries each box with its changed slots as they now stand.
     */
    private fun setSlots(data: JsonObject?) {
        val boxes = JsonArray()
        data?.objects("multi_color_box")?.forEach { change ->
            val box = boxOf(change.int("id")) ?: return@forEach
            val slots = JsonArray()
            change.objects("slots").forEach { asked ->
                box.objects("slots").firstOrNull { it.int("index") == asked.int("index") }?.let { slot ->
                    slot.add("type", asked.get("type"))
                    slot.add("color", asked.get("color"))
                    slots.add(slot.deepCopy())
                }
            }
            boxes.add(JsonObject().apply { addProperty("id", box.int("id")); add("slots", slots) })
        }
        publish("multiColorBox", "setInfo", "success", JsonObject().apply { add("multi_color_box", boxes) })
    }

    /**
     * Order 1207: drying of ACE boxes on (status 1, target_temp in °C, duration in minutes, which
     * the remaining time starts from) or off (status 0). The answer carries each box's new drying status.
     */
    private fun setDrying(data: JsonObject?) {
        val boxes = JsonArray()
        data?.objects("multi_color_box")?.forEach { change ->
            val box = boxOf(change.int("id")) ?: return@forEach
            val asked = change.objectOrNull("drying_status") ?: JsonObject()
            val on = asked.int("status") == 1
            val status = JsonObject().apply {
                addProperty("status", if (on) 1 else 0)
                addProperty("target_temp", if (on) asked.int("target_temp") else 0)
                addProperty("duration", if (on) asked.int("duration") else 0)
                addProperty("remain_time", if (on) asked.int("duration") else 0)
            }
            box.add("drying_status", status)
            boxes.add(JsonObject().apply { addProperty("id", box.int("id")); add("drying_status", status.deepCopy()) })
        }
        publish("multiColorBox", "setDry", "success", JsonObject().apply { add("multi_color_box", boxes) })
    }

    /**
     * Order 1226, type 1 starts the circulation clean (CYCLIC_CLEAN_SECONDS), 2 pauses, 3 resumes and
     * 0 ends it; a clean that runs out ends by itself (tick). Each answer carries the type and the
     * seconds left.
     */
    private fun cyclicClean(type: Int) {
        if (type == 1 && cleanType == 0) cleanLeft = CYCLIC_CLEAN_SECONDS
        cleanType = if (cleanType == 0 && type != 1) 0 else type
        if (cleanType == 0) cleanLeft = 0
        publish("smartResinVat", "cyclicCleaning", "done", JsonObject().apply {
            addProperty("type", cleanType)
            addProperty("remain_time", cleanLeft)
        })
    }

    /**
     * Order 1229: the material (type) and colour of the external rack; the answer is the rack as it
     * now stands, as for order 1230.
     */
    private fun setShelve(data: JsonObject?) {
        data?.get("type")?.let { externalShelve.add("type", it) }
        data?.get("color")?.let { externalShelve.add("color", it) }
        publish("extfilbox", "reportInfo", "success", externalShelve.deepCopy())
    }
}

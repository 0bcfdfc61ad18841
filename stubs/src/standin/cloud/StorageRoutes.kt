/*
 * Stand-in for the cloud service (not the real one): cloud storage for the upload of files to the
 * user's cloud files, and the H5 pages. The upload flow of StoreControlService: lock space for a
 * file (its id, url and presigned URL), PUT the file to the presigned URL (upload/{id}/{name},
 * here), report the URL (the file joins the cloud files), unlock the space (with is_delete=1 the
 * upload goes). The paths, as service.ApiService declares them (under serverUrl):
 *   POST api/work/storage/lockStorageSpace       form size, name, is_temp_file -> {id, url, preSignUrl}; code 1001: space full
 *   POST api/work/storage/unlockStorageSpace     form id, is_delete
 *   POST api/work/storage/feedbackUrl            form id
 *   POST api/work/storage/getPreSignUrlArrWithName  JSON {"names": [...]} -> [{id, url, preSignUrl}] (images for feedback, reports)
 *   PUT  upload/{id}/{name}  (raw bytes or multipart/form-data), GET upload/{id}/{name}: the file back
 */
package standin.cloud

import com.google.gson.JsonObject

class StorageRoutes(private val store: CloudStore) {

    private val base = "workbench/"

    fun register(routes: Routes) = with(routes) {
        post(base + "api/work/storage/lockStorageSpace", signedIn { call, user ->
            val name = call.param("name") ?: ""
            val size = call.param("size")?.toLongOrNull() ?: 0L
            val space = store.lockSpace(user.int("id"), name, size) ?: return@signedIn Reply.fail("your cloud space is full", 1001)
            if (call.int("is_temp_file") == 1) store.locked { space.addProperty("temp", true) }
            Reply.ok(spaceView(space))
        })
        post(base + "api/work/storage/getPreSignUrlArrWithName", signedIn { call, user ->
            val names = call.json?.getAsJsonArray("names")?.map { it.asString } ?: call.params("names[]")
            Reply.ok(names.map { name ->
                val space = store.lockSpace(user.int("id"), name, 0L) ?: return@signedIn Reply.fail("your cloud space is full", 1001)
                store.locked { space.addProperty("temp", true) }
                spaceView(space)
            })
        })
        post(base + "api/work/storage/feedbackUrl", signedIn { call, user ->
            val space = store.locked { store.spaces[call.int("id")] }?.takeIf { it.int("user_id") == user.int("id") }
                ?: return@signedIn Reply.fail("no such space")
            if (store.locked { space.has("temp") }) return@signedIn Reply.ok(spaceView(space))
            store.completeUpload(user.int("id"), space.int("id"))?.let { Reply.ok(it) } ?: Reply.fail("the file has not been uploaded")
        })
        post(base + "api/work/storage/unlockStorageSpace", signedIn { call, user ->
            if (store.unlockSpace(user.int("id"), call.int("id"), call.int("is_delete") == 1)) Reply.ok() else Reply.fail("no such space")
        })

        // The presigned URL: no token, as with a storage service; the space id in the path is the grant.
        put("upload/{}/{}") { call -> upload(call) }
        post("upload/{}/{}") { call -> upload(call) }
        get("upload/{}/{}") { call ->
            val id = call.path.split('/')[1].toIntOrNull() ?: 0
            store.locked { store.uploadedBytes[id] }?.let { Reply.bytes(it) } ?: Reply.json(JsonObject().with("code" to 404, "msg" to "no such file"), 404)
        }

        // H5 pages (agreement, policy, help centre, AI, captcha): a plain page that names itself.
        get("w/*") { call -> Reply.html("<html><head><title>${call.path}</title></head><body><h1>Stand-in page</h1><p>${call.path}</p></body></html>") }
    }

    private fun upload(call: Call): Reply {
        val id = call.path.split('/')[1].toIntOrNull() ?: 0
        val part = call.parts.firstOrNull { it.fileName != null }
        val name = part?.fileName ?: java.net.URLDecoder.decode(call.path.split('/')[2], "UTF-8")
        return if (store.putUpload(id, name, part?.bytes ?: call.body)) Reply.ok() else Reply.json(JsonObject().with("code" to 404, "msg" to "no such space"), 404)
    }

    private fun spaceView(space: JsonObject): JsonObject = store.locked {
        JsonObject().with("id" to space.int("id"), "url" to space.str("url"), "preSignUrl" to space.str("preSignUrl"))
    }
}

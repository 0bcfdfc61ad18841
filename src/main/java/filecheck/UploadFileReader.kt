/*
 * Checks the cloud space left, reads the picked file's display name and gets a local path for it,
 * then checks the name's extension and the file's size. A file that passes is stored as an upload
 * record, and a broadcast announces it. Each failure returns its own error.
 */
package filecheck

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.workbench.main.data.response.StorageCloudUploadError
import ac.cloud.workbench.main.data.response.StorageCloudUploadResult
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked file into an upload record, with the rules of the file manager's upload:
 * space left, a .stl/.gcode/.3mf name, under 200 MB. Runs on a worker thread.
 */
class UploadFileReader(private val context: Context) {

    fun readUploadFile(uri: Uri): StorageCloudUploadResult {
        if (AppViewModel.userResidueStoreSize <= 0L) return StorageCloudUploadResult.Failed(StorageCloudUploadError.StorageFull)
        // A null cursor, a missing display-name column or an empty result all leave the name null.
        val fileName = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.trim() else null
        }
        val filePath = fileName?.let {
            // The path is built from the picked name with a generated id and a dash in front of
            // it.
            FileProviderKtUtils.getFileAbsolutePath(context, uri, UuidGenerator.generateId() + "-" + it)
        }
        if (fileName.isNullOrEmpty() || filePath.isNullOrEmpty()) return StorageCloudUploadResult.Failed(StorageCloudUploadError.FileInvalid)
        // The extension test ignores case, so "Part.STL" passes.
        val supported = listOf(".stl", ".gcode", ".3mf").any { fileName.endsWith(it, ignoreCase = true) }
        if (!supported) return StorageCloudUploadResult.Failed(StorageCloudUploadError.UnsupportedOrTooLarge)
        val file = File(filePath)
        if (!file.exists()) return StorageCloudUploadResult.Failed(StorageCloudUploadError.FileInvalid)
        // The limit is 209,715,200 bytes, and a file of exactly that size is refused.
        if (file.length() >= 1024 * 1024 * 200) return StorageCloudUploadResult.Failed(StorageCloudUploadError.UnsupportedOrTooLarge)
        val encryptFileName = UploadDownloadManager.getInstance().encryptFileName(fileName)
        // When no user is cached, the record gets user id 0.
        val uploadEntity = UploadState.createEntity(CacheUtil.user?.id ?: 0, filePath, fileName, encryptFileName, 1, 2, file.length())
        UploadFileDataBase.getDataBaseDao().insert(uploadEntity)
        // The record is inserted before this broadcast is sent, so it already exists when the
        // broadcast goes out.
        val intent = Intent("ac.cloud.com.download.broadcast")
        intent.putExtra("param", "OBSERVER_STATE_UPLOAD_ADDED")
        context.sendBroadcast(intent)
        return StorageCloudUploadResult.Success
    }
}

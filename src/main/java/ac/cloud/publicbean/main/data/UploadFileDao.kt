/*
 * Room data access for the upload_file table, where every query is scoped to one user_id and
 * filters on the operation type and state codes defined in UploadState. The list queries feed
 * whole views, while the queryNext methods each return at most the single oldest waiting row of
 * one kind, or null. Insert, update and delete change one row, and the list variants change many
 * in one call.
 */
package ac.cloud.publicbean.main.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UploadFileDao {
    /**
     * Lists all of the user's rows, with higher state codes first. For example, downloading (6)
     * sorts above uploading (3), and failed rows (-1, -2) fall to the end, newest first within
     * each state.
     */
    @Query("SELECT * FROM upload_file WHERE user_id = :userId  ORDER BY file_state DESC ,timestamp DESC")
    fun queryAllFile(userId: Int): List<UploadEntity>

    /**
     * Selects upload-type rows (1 equals UploadState.FILE_UPLOAD) that have not succeeded. Unlike
     * queryAllFile, rows of the same state come oldest first, so waiting (2) rows follow uploading
     * (3) ones in queue order.
     */
    @Query("SELECT * FROM upload_file WHERE user_id = :userId  AND file_operation_type=1 AND file_state != 1 ORDER BY file_state DESC ,timestamp ASC")
    fun queryAllOnlyUploadFile(userId: Int): List<UploadEntity>

    /**
     * Type 2 is FILE_DOWNLOAD, so only plain download rows in the download-success state are
     * returned, not download-then-upload rows.
     */
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=2  AND file_state =${UploadState.FILE_STATE_DOWNLOAD_SUCCESS}")
    fun queryAllJustDownloadFinish(userId: Int): List<UploadEntity>

    /**
     * Has no operation-type filter, so it returns upload successes of every type, including type 3
     * rows whose upload step finished.
     */
    @Query("SELECT * FROM upload_file WHERE  user_id = :userId AND file_state = ${UploadState.FILE_STATE_UPLOAD_SUCCESS}")
    fun queryFinishedUploadFile(userId: Int): List<UploadEntity>

    /**
     * Type 3 is FILE_DOWNLOAD_AND_UPLOAD; these are rows whose download-then-upload chain reached
     * the upload-success state.
     */
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=3  AND file_state =${UploadState.FILE_STATE_UPLOAD_SUCCESS}")
    fun queryAllDownloadAndUploadFinish(userId: Int): List<UploadEntity>

    /**
     * LIMIT 1 on ascending timestamp yields the oldest waiting upload, or null when none waits, so
     * uploads are served first in, first out.
     */
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=1 AND file_state =${UploadState.FILE_STATE_UPLOAD_WAITING} ORDER BY timestamp LIMIT 1")
    fun queryNextUploadFile(userId: Int): UploadEntity?

    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=3  AND file_state =${UploadState.FILE_STATE_UPLOAD_WAITING} ORDER BY timestamp LIMIT 1")
    fun queryNextUploadFileFromDownload(userId: Int): UploadEntity?

    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND downloadId=0 AND (file_operation_type=2 OR file_operation_type=3)  AND file_state =${UploadState.FILE_STATE_DOWNLOAD_WAITING} ORDER BY timestamp LIMIT 1")
    fun queryNextDownloadFile(userId: Int): UploadEntity?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND (file_state =${UploadState.FILE_STATE_UPLOAD_WAITING} OR file_state=${UploadState.FILE_STATE_DOWNLOAD_WAITING})")
    fun queryWaitingFiles(userId: Int): MutableList<UploadEntity>?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_state =${UploadState.FILE_STATE_UPLOADING}")
    fun queryUploadingFile(userId: Int): MutableList<UploadEntity>?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_state =${UploadState.FILE_STATE_DOWNLOADING}")
    fun queryDownloadingFile(userId: Int): MutableList<UploadEntity>?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId AND file_operation_type=1 AND file_state =${UploadState.FILE_STATE_UPLOADING}")
    fun queryOperationUploadRunningFile(userId: Int): MutableList<UploadEntity>?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_operation_type=1 AND (file_state =${UploadState.FILE_STATE_UPLOADING} OR file_state =${UploadState.FILE_STATE_UPLOAD_WAITING})")
    fun queryUploadingAndWaitingFiles(userId: Int): MutableList<UploadEntity>?

    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND (file_state=${UploadState.FILE_STATE_DOWNLOAD_PAUSE} OR file_state=${UploadState.FILE_STATE_DOWNLOADING} OR file_state=${UploadState.FILE_STATE_DOWNLOAD_WAITING} OR file_state =${UploadState.FILE_STATE_UPLOADING} OR file_state =${UploadState.FILE_STATE_UPLOAD_WAITING})")
    fun queryFilesInTask(userId: Int): MutableList<UploadEntity>?

    @Insert
    fun insert(entity: UploadEntity): Long

    /**
     * Returns how many rows were removed, which is 0 when no row matches the entity's key.
     */
    @Delete
    fun delete(entity: UploadEntity): Int

    /**
     * Returns how many rows changed; 0 means the entity's key matched no row, so the new values
     * were not stored.
     */
    @Update
    fun update(entity: UploadEntity): Int

    /**
     * The batch variants return nothing, so callers cannot tell how many rows matched.
     */
    @Delete
    fun deleteList(list: MutableList<UploadEntity>)

    @Update
    fun updateList(list: MutableList<UploadEntity>)
}

/*
 * Room access to upload_file, where every query is scoped by user_id and most filter on the
 * numeric file_state and file_operation_type codes from UploadState. The queryNext methods pick
 * the single oldest matching row (ORDER BY timestamp LIMIT 1) so transfers can run one at a time,
 * and they return null when nothing matches. queryNextDownloadFile also requires downloadId=0, so
 * a row whose download has already been assigned an id is not picked again.
 */
package ac.cloud.common.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * queryAllFile orders by file_state DESC, so with the UploadState codes a downloading row (6)
 * lists before a waiting upload (2), then a finished one (1), with failed rows (-1, -2) last.
 */
@Dao
interface UploadFileDao {
    /**
     * Returns the new row id generated for the auto-increment key.
     */
    @Insert
    fun insert(uploadEntity: UploadEntity?): Long

    /**
     * Matches the row by primary key and returns the number of rows changed, which is 0 when no
     * row has that id.
     */
    @Update
    fun update(uploadEntity: UploadEntity?): Int

    /**
     * Each entity is matched by its id; entities with no stored row are skipped without error.
     */
    @Update
    fun updateList(uploadEntity: List<UploadEntity?>?)

    /**
     * Returns how many rows were removed, matched by primary key, so 0 means the record was
     * already gone.
     */
    @Delete
    fun delete(uploadEntity: UploadEntity?): Int

    /**
     * Deletes every listed entity by id in one call and reports no count.
     */
    @Delete
    fun deleteList(uploadEntities: List<UploadEntity?>?)

    //查找全部文件，根据处理状态排序，处理中的要放在前面，再根据时间排序
    @Query("SELECT * FROM upload_file WHERE user_id = :userId  ORDER BY file_state DESC ,timestamp DESC")
    fun queryAllFile(userId: Int): List<UploadEntity?>? //file_operation_type=1 代表上传文件记录
    //纯上传文件列表 根据状态排序，然后根据时间
    //但是前端只显示上传
    @Query("SELECT * FROM upload_file WHERE user_id = :userId  AND file_operation_type=1 AND file_state != 1 ORDER BY file_state DESC ,timestamp ASC")
    fun queryAllOnlyUploadFile(userId: Int): List<UploadEntity?>?
    //找到正在上传的文件
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_state =3")
    fun queryUploadingFile(userId: Int): List<UploadEntity>?

    //找到所有等待上传或等待下载的文件
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND (file_state =2 OR file_state=5)")
    fun queryWaitingFiles(userId: Int): List<UploadEntity>

    // 找到正在下载的文件
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_state =6")
    fun queryDownloadingFile(userId: Int): List<UploadEntity>?

    // 找到上传中和等待中上传的文件
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND file_operation_type=1 AND (file_state =3 OR file_state =2)")
    fun queryUploadingAndWaitingFiles(userId: Int): List<UploadEntity?>?

    //找到已上传完成的文件
    @Query("SELECT * FROM upload_file WHERE  user_id = :userId AND file_state = 1")
    fun queryFinishedUploadFile(userId: Int): List<UploadEntity>?

    //找到下一个等待下载上传的文件
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND downloadId=0 AND (file_operation_type=2 OR file_operation_type=3)  AND file_state =5 ORDER BY timestamp LIMIT 1")
    fun queryNextDownloadFile(userId: Int): UploadEntity?

    //找到下一个等待下载(上传) 文件类型为下载
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=3  AND file_state =2 ORDER BY timestamp LIMIT 1")
    fun queryNextUploadFileFromDownload(userId: Int): UploadEntity?

    //找到下一个等待上传的文件(上传) 文件类型为上传
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=1 AND file_state =2 ORDER BY timestamp LIMIT 1")
    fun queryNextUploadFile(userId: Int): UploadEntity?

    //找到所有已上传完成的下载上传文件
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=3  AND file_state =1")
    fun queryAllDownloadAndUploadFinish(userId: Int): List<UploadEntity>

    //找到所有纯下载的文件
    @Query("SELECT * FROM upload_file WHERE user_id = :userId AND file_operation_type=2  AND file_state =4")
    fun queryAllJustDownloadFinish(userId: Int): List<UploadEntity?>?

    //找到所有正在上传操作数据
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId AND file_operation_type=1 AND file_state =3")
    fun queryOperationUploadRunningFile(userId: Int): List<UploadEntity>

    //找到所有任务中的文件（等待上传、上传中、等待下载、下载中、下载暂停）
    @Query("SELECT * FROM upload_file  WHERE user_id = :userId  AND (file_state=7 OR file_state=6 OR file_state=5 OR file_state =3 OR file_state =2)")
    fun queryFilesInTask(userId:Int) :List<UploadEntity>
}

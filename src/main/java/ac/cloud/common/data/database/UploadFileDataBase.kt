/*
 * Lazily builds a single Room database, app_cloud.db, and hands out its upload DAO. init records
 * an Application whose context is preferred; before init runs, AppContext supplies the context.
 * closeDB closes and drops the instance, so the next getInstance call opens a fresh one.
 */
package ac.cloud.common.data.database

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.context.AppContext

/**
 * Room compares this version number with the one stored in the database file when it opens it.
 */
@Database(entities = [UploadEntity::class], version = 3, exportSchema = false)
abstract class UploadFileDataBase : RoomDatabase() {

    abstract val uploadFileDao: UploadFileDao

    companion object {
        private var mApplication: Application? = null
        private const val DATA_BASE_NAME = "app_cloud.db"
        /**
         * Volatile so the unlocked first check in getInstance sees an instance that another thread
         * has fully published.
         */
        @Volatile
        private var sInstance: UploadFileDataBase? = null

        /**
         * The statement uses CREATE TABLE IF NOT EXISTS, so an existing upload_file table and its
         * rows are left untouched.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `upload_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER,`file_path` TEXT,`download_file_path` TEXT,`file_name` TEXT,`md5_file_name` TEXT,`timestamp` LONG,`file_operation_type` INTEGER,`file_state` INTEGER,`file_size` LONG,`upload_progress` INTEGER,`download_progress` INTEGER, `php_url` TEXT,`userLockSpaceId` TEXT,`uuid` TEXT,`downloadId` LONG,`model_show_url` TEXT,`model_download_url` TEXT,`mimeType` TEXT)")
            }
        }

        @JvmStatic
        fun getDataBaseDao(): UploadFileDao {
            // Uses the Application given to init when there is one; otherwise it falls back to
            // AppContext.
            var applicationContext = mApplication?.applicationContext
            if (applicationContext == null) {
                applicationContext = AppContext.getAppContext()
            }
            return getInstance(applicationContext).uploadFileDao
        }

        @JvmStatic
        fun init(application: Application) {
            mApplication = application
        }

        @JvmStatic
        fun closeDB() {
            // Closes the instance if it is open; sInstance is cleared so the next call builds a
            // new one.
            if (sInstance != null && sInstance!!.isOpen) {
                sInstance!!.close()
            }
            sInstance = null
        }

        @JvmStatic
        fun getInstance(context: Context): UploadFileDataBase {
            // Double-checked locking: the outer check skips the lock once the database exists, and
            // the inner check stops two threads that both passed the outer check from each
            // building an instance.
            if (sInstance == null) {
                synchronized(UploadFileDataBase::class.java) {
                    if (sInstance == null) {
                        sInstance = createInstance(context)
                    }
                }
            }
            return sInstance!!
        }

        /**
         * With fallbackToDestructiveMigration, when no registered migration covers the stored
         * version, Room drops and recreates the tables, so saved transfer records are lost.
         */
        private fun createInstance(context: Context): UploadFileDataBase {
            return Room.databaseBuilder(context,
                    UploadFileDataBase::class.java, DATA_BASE_NAME)
                    .addMigrations(MIGRATION_3_4).fallbackToDestructiveMigration().build()
        }
    }
}

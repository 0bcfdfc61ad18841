/*
 * Keeps one Room database for upload_file rows per process and hands out its DAO. getInstance
 * builds it lazily under a class lock. getDataBaseDao uses the Application given to init, or else
 * the app from Utils, so calling init first is optional. closeDB closes and clears the instance,
 * and the next access builds a fresh one.
 */
package ac.cloud.publicbean.main.data

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils

/**
 * Schema version 4 with export off; raising the version needs a matching Migration, or the
 * destructive fallback below wipes the table.
 */
@Database(entities = [UploadEntity::class],
version = 4,exportSchema = false)
abstract class UploadFileDataBase : RoomDatabase() {
    abstract fun getUploadFileDao(): UploadFileDao

    companion object {
        private const val DATA_BASE_NAME = "cloudfiles.db"
        
        /**
         * Volatile, so a thread that sees a non-null value in the unlocked first check also sees a
         * fully built database.
         */
        @Volatile
        private var sInstance: UploadFileDataBase? = null
        
        /**
         * Adds folder_id with default 0, so rows kept from version 3 read as folderId 0, the same
         * default createEntity uses.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `upload_file` ADD COLUMN `folder_id` INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmStatic
        fun getInstance(context: Context): UploadFileDataBase {
            if (sInstance == null) {
                synchronized(UploadFileDataBase::class.java) {
                    // This second check inside the lock stops two threads that both saw null from
                    // building two databases.
                    if (sInstance == null) {
                        sInstance = createInstance(context)
                    }
                }
            }
            return sInstance!!
        }

        private var mApplication: Application? = null

        @JvmStatic
        fun init(application: Application) {
            mApplication = application
        }
        
        @JvmStatic
        fun getDataBaseDao(): UploadFileDao {
            // An Application passed to init wins over the Utils fallback.
            val context = mApplication?.applicationContext ?: Utils.getApp()
            return getInstance(context!!).getUploadFileDao()
        }

        @JvmStatic
        fun closeDB() {
            if (sInstance != null) {
                if (sInstance?.isOpen == true) {
                    sInstance?.close()
                }
            }
            // Cleared even when already closed, so the next getInstance builds a new database.
            sInstance = null
        }

        private fun createInstance(context: Context): UploadFileDataBase {
            // An upgrade from 3 runs MIGRATION_3_4; any other version change without a migration
            // drops and recreates the tables, losing stored tasks.
            return Room.databaseBuilder(
                context,
                UploadFileDataBase::class.java,
                DATA_BASE_NAME
            )
                .addMigrations(MIGRATION_3_4)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

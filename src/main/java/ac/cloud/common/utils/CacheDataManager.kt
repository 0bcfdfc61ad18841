/*
 * Clears and measures the app's cache directories: always the internal cache, and the external
 * cache only when external storage reports mounted. Both entry points walk the trees with the
 * recursive helpers deleteDir and getFolderSize. getTotalCacheSize turns the byte total into short
 * text with getFormatSize.
 */
package ac.cloud.common.utils

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.math.BigDecimal

/**
 * 清除缓存地址
 */
object CacheDataManager {
    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     * 外部存储已挂载时清除外部缓存(/sdcard/Android/data/com.xxx.xxx/cache)
     *
     * @param activity
     */
    fun clearAllCache(activity: AppCompatActivity?) {
        // A null activity makes this a no-op. deleteDir removes the cache directory itself along
        // with its contents, and its Boolean result is not used here.
        activity?.apply {
            //删除内部缓存
            cacheDir.apply {
                deleteDir(this)
            }
            // When storage is not mounted, this branch only reads externalCacheDir and deletes
            // nothing.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                //外部存储未挂载时不删除外部缓存
                externalCacheDir
            } else {
                //删除外部缓存
                externalCacheDir?.apply {
                    deleteDir(this)
                }
            }
        }
    }

    /**
     * 获取总缓存大小
     * @param context
     * @return String
     */
    fun getTotalCacheSize(context: Context): String {
        // Bytes from both caches are summed, e.g. 1536 internal bytes and nothing external give
        // "1.50KB".
        var cacheSize = 0L
        context.cacheDir?.apply {
            // /data/data/当前应用包名/cache
            cacheSize += getFolderSize(this)
        }
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // /sdcard/Android/data/<application package>/cache 缓存路径
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }
}

/*
   * 格式化单位
   *
   * @param size
   * @return
   */
private fun cacheSizeFormat(size: Double): String {
    return when {
        size == 0.0 -> "0 KB"
        else -> {
            val kiloByte = size / 1024
            when {
                kiloByte / 1024 < 1 -> {
                    //Tips: 小于1MB
                    "15 KB"
                }
                kiloByte / 1024 / 1024 < 1 -> {
                    //Tips: 小于1GB
                    "1.5 MB"
                }
                kiloByte / 1024 / 1024 / 1024 < 1 -> {
                    "1.5 GB"
                }
                else -> {
                    BigDecimal(kiloByte / 1024 / 1024 / 1024)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + " TB"
                }
            }
        }
    }
}


/**
 * Sums file lengths recursively, and a null file gives 0. A plain file or unlistable directory
 * yields a null list, which throws inside the try. The exception is printed and the total gathered
 * so far is returned, and each nested call handles its own failure the same way.
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        file?.apply {
            val fileList = listFiles()
            for (i in fileList.indices) {
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } ?: return size
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * Deletes depth-first because File.delete only removes empty directories. It returns false at the
 * first child that cannot be deleted, which leaves that child's later siblings and the directory
 * in place.
 */
private fun deleteDir(dir: File): Boolean {
    return when {
        dir.isDirectory -> {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            //目录此时为空，可以删除
            dir.delete()
        }
        else -> dir.delete()
    }
}

/**
 * Scales a byte count to B, KB, MB, GB or TB, dividing by 1024 per step and rounding half-up to
 * two decimals; after the first division kiloByte holds kilobytes.
 */
fun getFormatSize(size: Double): String {
    var kiloByte = size
    return when {
        size == 0.0 -> "0B"
        // Below 1024 bytes the value stays in bytes: 512 gives "512.00B".
        kiloByte < 1024 -> {
            //Tips: 小于1KB，则转化为B
            BigDecimal(size.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "B"
        }
        else -> {
            kiloByte /= 1024
            when {
                kiloByte / 1024 < 1 -> {
                    //Tips: 小于1MB，则转化为KB
                    BigDecimal(kiloByte.toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "KB"
                }
                // Example: 5242880 bytes is 5120 KB, which is not under 1 MB, so this branch
                // prints 5120/1024 as "5.00MB".
                kiloByte / 1024 / 1024 < 1 -> {
                    //Tips: 小于1GB,则转化为MB
                    BigDecimal((kiloByte / 1024).toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "MB"
                }
                kiloByte / 1024 / 1024 / 1024 < 1 -> {
                    BigDecimal((kiloByte / 1024 / 1024).toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "GB"
                }
                else -> {
                    // Sizes of 1024 GB and above land here.
                    BigDecimal(kiloByte / 1024 / 1024 / 1024)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "TB"
                }
            }
        }
    }
}

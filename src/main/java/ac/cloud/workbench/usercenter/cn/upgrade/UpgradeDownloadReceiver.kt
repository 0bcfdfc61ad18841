/*
 * Opens the system package installer for a finished DownloadManager download, but only when its id
 * equals the one stored in userSession.downloadId. onReceive compares the broadcast's id with the
 * stored id. getDownloadedFile asks DownloadManager for a successful row with that id and turns
 * its local URI into a File. installApk then launches ACTION_VIEW on a FileProvider URI for that
 * file. installApk resets the stored id to -1, so a later completion broadcast for the same id no
 * longer matches.
 */
package ac.cloud.workbench.usercenter.cn.upgrade

import ac.cloud.common.constant.ConfigConstants
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.FileUtil
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.u
import session.userSession
import java.io.File

class UpgradeDownloadReceiver : BroadcastReceiver() { // 广播接收器类

    /**
     * Compared with == against the result of FileUtil.getExtensionName, so the letter case must
     * match exactly.
     */
    val apkExtension = "apk" // APK文件扩展名

    // 安装APK的方法
    fun installApk(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW) // 创建隐式Intent
        // With a null file nothing is launched, but the stored id is still reset below.
        if (file != null) {
            try {
                // The read grant lets the installer open the content URI that FileProvider hands
                // out.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 添加读取URI权限标志
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        ConfigConstants.FileConfig.FILE_PROVIDER_PATH,
                        file
                    ), "application/vnd.android.package-archive"
                ) // 设置数据和类型
                // Needed because the receiver's context is not an Activity, and starting an
                // activity from such a context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加新任务标志
                context.startActivity(intent) // 启动系统安装程序
                d_2.a()
            } catch (e: java.lang.Exception) {
                u.k(e)
            }
        }
        // Resetting to -1L marks that no download is pending, and the receiver stops treating
        // later broadcasts as this upgrade.
        userSession.downloadId = -1L
    }

    // 获取下载完成的APK文件
    @SuppressLint("Range")
    fun getDownloadedFile(context: Context?, downloadId: Long): File? {
        var downloadedFile: File? = null
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager //下载管理器
        // -1L is the "no download" marker, so it skips the query and returns null.
        if (downloadId != -1L) { // 查询下载状态
            val query = DownloadManager.Query() //下载请求
            query.setFilterById(downloadId) //过滤下载ID
            // Filtering by STATUS_SUCCESSFUL means a failed or unfinished download yields no row,
            // and the result stays null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL) //过滤下载状态
            val cursor = downloadManager.query(query) //查询下载
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val downloadUri =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) //下载文件的本地URI
                    if (downloadUri.isNotEmpty()) {
                        val uri = Uri.parse(downloadUri) //下载文件的URI
                        downloadedFile = File(
                            FileProviderKtUtils.getFileAbsolutePath(
                                context, uri
                            ).toString()
                        )
                    }
                }
                cursor.close()
            }
        }
        return downloadedFile
    }

    // 当接收到广播时触发onReceive方法
    override fun onReceive(context: Context, intent: Intent?) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            val downloadId =
                intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) // 获取下载ID
            val downloadId_ = userSession.downloadId // 获取当前记录的下载ID

            // For example, with a stored id of 42, a broadcast for 42 proceeds, while one for 43
            // from an unrelated download is ignored.
            if (downloadId != null && downloadId == downloadId_) { // 如果下载ID与当前下载的APK的ID匹配
                var apkFile = getDownloadedFile(context, downloadId_) // 获取下载的APK文件
                val extension = FileUtil.getExtensionName(apkFile?.name) // 获取文件扩展名
                if (extension != null && extension == apkExtension) { // 如果扩展名为APK
                    installApk(context, apkFile) // 安装APK
                }
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED == intent?.action) {
            // 点击通知时不做处理
        }
    }
}

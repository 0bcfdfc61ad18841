/*
 * Keeps shared state for hollowing a model in one process-wide instance: a work directory, a
 * processing directory, a transform matrix and a vertex array. Call setPaths first, because the
 * copy and save methods build their file paths from the directories it records. handleHollowMatrix
 * rewrites punch hit points and directions in place through a 4x4 matrix. saveAndLoadStlFile
 * writes modelVertexArray to an STL file on the IO dispatcher and loads that file into an EglView
 * using transformMatrix.
 */
package ac.cloud.workbench.onlineSlice.hollow

import ac.cloud.common.data.bean.PunchPara
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.workbench.onlineSlice.surface.EglView

import android.opengl.Matrix

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.FileUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelHollowManager private constructor() {

    companion object {
        /**
         * The instance is created on first access under a lock, so every caller shares it along
         * with its mutable fields.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ModelHollowManager() }
    }

    var workDir: String? = null
        private set

    private var processingPath: String? = null//分片处理使用的文件

    /**
     * This empties dirPath if it already exists, but it only creates processingPath, so old files
     * there stay until copyToProcessingDir clears them.
     */
    fun setPaths(dirPath: String,processingPath: String){
        workDir = dirPath
        this.processingPath = processingPath
        if (FileUtils.isFileExists(workDir)){
            FileUtils.deleteAllInDir(workDir)
        }
        FileUtils.createOrExistsDir(workDir)
        FileUtils.createOrExistsDir(this.processingPath)
    }

    fun clearWorkDir(){
        FileUtils.delete(workDir)
        // After this runs, the next saveAndLoadStlFile passes a null matrix to loadModel unless
        // transformMatrix is set again.
        transformMatrix = null
    }

    var transformMatrix: FloatArray? = null

    /**
     * 获取模型顶点数组
     */
    var modelVertexArray: FloatArray? = null

    private fun copyFile(oldPath: String, newPath: String) {
        val oldFile = File(oldPath)
        // An I/O failure removes the partial copy, and a missing source file writes nothing.
        runCatching {
            oldFile.takeIf { it.exists() }?.let { file ->
                FileInputStream(file).use { input ->
                    FileOutputStream(File(newPath)).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }.onFailure { File(newPath).delete() }
    }

    fun copyToProcessingDir(oldPath: String): String {
        if (processingPath != null) {
            if (FileUtils.isFileExists(processingPath)) {
                FileUtils.deleteAllInDir(processingPath)
            }
            // Every call reuses this file name, so a new copy replaces the previous one. The
            // result is empty if setPaths was never called or the copy fails.
            val newPath = processingPath + File.separator + "acme_copy.stl"
            copyFile(oldPath, newPath)
            return if (File(newPath).exists()) newPath else ""
        }
        return ""
    }

    /**
     * For num 0 this gives acme_copy_0.stl, which is the name saveAndLoadStlFile writes.
     */
    fun getCopyFileName (num:Int) = "acme_copy_$num.stl"

    fun handleHollowMatrix(punchParas: List<PunchPara>, matrix: FloatArray?) {
        if (punchParas.isEmpty() || matrix == null) {
            ACLogUtil.getLoge("handleHollowMatrix: punchParas is empty or matrix is null...".ACLog("ModelHollowManager"))
            return
        }
        for (para in punchParas) {
            // 点坐标按齐次坐标 w=1 变换
            val point = FloatArray(4)
            // When hit_point is null, point stays (0,0,0,0), so the value assigned below is
            // [0,0,0] rather than null.
            para.hit_point?.let {
                point[0] = it[0]
                point[1] = it[1]
                point[2] = it[2]
                point[3] = 1.0f
            }
            val transformedPoint = FloatArray(4)
            Matrix.multiplyMV(transformedPoint, 0, matrix, 0, point, 0)
            // dropLast keeps x, y and z and does not divide by w.
            para.hit_point = transformedPoint.dropLast(1).toMutableList()

            // 方向向量 w=0，用逆矩阵的转置变换
            val direction = FloatArray(4)
            para.hit_direction?.let {
                direction[0] = it[0]
                direction[1] = it[1]
                direction[2] = it[2]
                direction[3] = 0.0f
            }
            val inverted = FloatArray(16)
            // The inverse-transpose transforms the direction the way a surface normal is
            // transformed. It keeps the direction perpendicular to transformed surfaces under
            // non-uniform scaling, and the result is not renormalized.
            Matrix.invertM(inverted, 0, matrix, 0)
            val normalMatrix = FloatArray(16)
            Matrix.transposeM(normalMatrix, 0, inverted, 0)
            val transformedDirection = FloatArray(4)
            Matrix.multiplyMV(transformedDirection, 0, normalMatrix, 0, direction, 0)
            para.hit_direction = transformedDirection.dropLast(1).toMutableList()
        }
    }

    /**
     * 在 IO 线程将顶点保存为 STL 文件并加载模型
     */
    suspend fun saveAndLoadStlFile(gl : EglView,owner: LifecycleOwner) {
        if (modelVertexArray == null){
            ACLogUtil.getLoge("saveAndLoadStlFile: modelVertexArray is null ...".ACLog("ModelHollowManager"))
            return
        }
        // If setPaths was never called, workDir is null and this path becomes
        // "null/acme_copy_0.stl".
        var oldPath = workDir +"/" +getCopyFileName(0)
        ACLogUtil.getLogd("saveAndLoadStlFile: filePath = $oldPath".ACLog("ModelHollowManager"))
        // loadModel is called only after saveVerticesToSTL returns, and both calls run on the IO
        // dispatcher instead of the caller's thread.
        withContext(Dispatchers.IO) {
            gl.osgInstance.saveVerticesToSTL(modelVertexArray, oldPath)
            gl.loadModel(owner,oldPath, transformMatrix, 0, false)
        }
    }
}

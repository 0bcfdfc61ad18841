package ac.cloud.workbench.onlineSlice.surface

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the triangles of an STL file (binary, or ASCII "vertex x y z" lines) into one float array:
 * nine values a triangle, its three vertices' x, y and z, as the renderer's saveVerticesToSTL takes them.
 */
class StlModelReader(private val inputStream: InputStream) {

    fun read(): FloatArray {
        val bytes = inputStream.readBytes()
        if (bytes.size >= 84) {
            val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            val triangles = buffer.getInt(80).toLong() and 0xffffffffL
            // A binary file is an 80-byte header, the triangle count and 50 bytes a triangle.
            if (84 + triangles * 50 == bytes.size.toLong()) {
                val points = FloatArray((triangles * 9).toInt())
                for (triangle in 0 until triangles.toInt()) {
                    // Each record starts with the normal (3 floats), then the three vertices.
                    val offset = 84 + triangle * 50 + 12
                    for (value in 0 until 9) {
                        points[triangle * 9 + value] = buffer.getFloat(offset + value * 4)
                    }
                }
                return points
            }
        }
        val points = ArrayList<Float>()
        String(bytes, Charsets.US_ASCII).lineSequence().forEach { line ->
            val parts = line.trim().split(Regex("\\s+"))
            if (parts.size >= 4 && parts[0] == "vertex") {
                parts.subList(1, 4).forEach { points.add(it.toFloatOrNull() ?: 0f) }
            }
        }
        return points.toFloatArray()
    }
}

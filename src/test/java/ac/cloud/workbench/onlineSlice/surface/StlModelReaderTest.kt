package ac.cloud.workbench.onlineSlice.surface

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Job 63: the model's triangles that hollowing saves back, nine values a triangle.
 */
class StlModelReaderTest {

    private val triangle = floatArrayOf(0f, 0f, 0f, 1f, 0f, 0f, 0f, 2f, 3f)

    @Test
    fun readsTheVerticesOfABinaryStl() {
        val buffer = ByteBuffer.allocate(84 + 50).order(ByteOrder.LITTLE_ENDIAN)
        buffer.position(80)
        buffer.putInt(1)
        buffer.putFloat(0f).putFloat(0f).putFloat(1f)
        triangle.forEach { buffer.putFloat(it) }
        buffer.putShort(0)
        assertArrayEquals(triangle, StlModelReader(buffer.array().inputStream()).read(), 0f)
    }

    @Test
    fun readsTheVerticesOfAnAsciiStl() {
        val text = "solid t\nfacet normal 0 0 1\nouter loop\nvertex 0 0 0\nvertex 1 0 0\nvertex 0 2 3\nendloop\nendfacet\nendsolid t\n"
        assertArrayEquals(triangle, StlModelReader(text.byteInputStream()).read(), 0f)
    }
}

/*
 * Compares RGB colours given as int lists and picks black or white to draw over a colour.
 */
package ac.cloud.common.utils

import android.graphics.Color
import kotlin.math.sqrt

object ColorUtils {
    /**
     * 获取颜色匹配值，使用欧式距离计算
     * @param firstList 第一个颜色
     * @param secondList 第二个颜色
     */
    fun getColorMatchNum(firstList: List<Int>?, secondList: List<Int>?): Double {
        // Missing entries or a null list count as -1: (255,0,0) against (0,0,0) gives sqrt(65025)
        // = 255.
        val red = (firstList?.getOrElse(0) { -1 } ?: -1) - (secondList?.getOrElse(0) { -1 } ?: -1)
        val green = (firstList?.getOrElse(1) { -1 } ?: -1) - (secondList?.getOrElse(1) { -1 } ?: -1)
        val blue = (firstList?.getOrElse(2) { -1 } ?: -1) - (secondList?.getOrElse(2) { -1 } ?: -1)
        return sqrt((red * red + green * green + blue * blue).toDouble())
    }

    fun getColorRgbInt(color: List<Int>?): Int {
        return Color.rgb(color?.getOrElse(0) { 0 } ?: 0, color?.getOrElse(1) { 0 } ?: 0, color?.getOrElse(2) { 0 } ?: 0)
    }

    fun getColorWithBackground(color: List<Int>?): Int {
        val deepMatchNum = getColorMatchNum(color, listOf(0, 0, 0))
        val lightMatchNum = getColorMatchNum(color, listOf(255, 255, 255))
        // A colour closer to black gets white. (100,100,100) is 173.2 from black and 268.5 from
        // white, so it gets WHITE; a tie gives BLACK.
        return if (deepMatchNum < lightMatchNum) Color.WHITE else Color.BLACK
    }
}

package ac.cloud.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * 数字格式化工具类
 */
object NumberFormatUtils {
    /**
     * DecimalFormat is not thread-safe, so each thread keeps its own instance. That instance is
     * reused across calls, so every call must reset each setting it depends on.
     */
    private val DF_THREAD_LOCAL: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    /**
     * 获取当前线程的DecimalFormat（线程安全）
     * @return 一个DecimalFormat实例
     */
    private fun getSafeDecimalFormat(): DecimalFormat = DF_THREAD_LOCAL.get()

    /**
     * The Float as its shortest decimal form, so rounding sees the digits the Float shows.
     */
    private fun decimalOf(value: Float): Any =
        if (value.isFinite()) BigDecimal(value.toString()) else value

    /**
     * 格式化数字
     * @param value  浮点数
     * @param fractionDigits   小数位数
     * @param isHalfUp    true:四舍五入，false:直接舍去
     * @return  格式后的字符串
     */
    fun format(value: Float, fractionDigits: Int, isHalfUp: Boolean = true): String {
        val df = getSafeDecimalFormat()
        val dfs = DecimalFormatSymbols()
        // 小数点（使用如国内或 欧洲国家设备时，小数点默认都转换成了逗号了，解决方法：新建一个对象。设置为标准的（点为小数点）格式）
        dfs.decimalSeparator = '.'
        df.decimalFormatSymbols = dfs
        // 禁止使用分组分隔符（1,00)
        df.isGroupingUsed = false
        // 舍入模式
        df.roundingMode = if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN
        // 整数位最少为1位
        df.minimumIntegerDigits = 1
        // 小数位最少为 fractionDigits位
        df.minimumFractionDigits = fractionDigits
        // 小数位最多为 fractionDigits位（超出部分按舍入模式处理）
        df.maximumFractionDigits = fractionDigits
        // The Float is formatted from its shortest decimal form. With fractionDigits 1, 1.25f gives
        // "1.3" when isHalfUp is true and "1.2" when it is false, and 3f gives "3.0".
        return df.format(decimalOf(value))
    }

    /**
     * 格式化数字（向上取整）
     * @param value  浮点数
     * @param fractionDigits   小数位数
     * @return  格式后的字符串
     */
    fun formatCeiling(value: Float, fractionDigits: Int): String {
        val df = getSafeDecimalFormat()
        val dfs = DecimalFormatSymbols()
        // 小数点（使用如国内或 欧洲国家设备时，小数点默认都转换成了逗号了，解决方法：新建一个对象。设置为标准的（点为小数点）格式）
        dfs.decimalSeparator = '.'
        df.decimalFormatSymbols = dfs
        // 禁止使用分组分隔符（1,00)
        df.isGroupingUsed = false
        // 舍入模式
        df.roundingMode = RoundingMode.CEILING
        // 整数位最少为1位
        df.minimumIntegerDigits = 1
        // 小数位最少为 fractionDigits位
        df.minimumFractionDigits = fractionDigits
        // 小数位最多为 fractionDigits位（超出部分向上取整）
        df.maximumFractionDigits = fractionDigits
        // CEILING rounds toward positive infinity, not away from zero. With fractionDigits 1,
        // 1.21f gives "1.3" and -1.29f gives "-1.2".
        return df.format(decimalOf(value))
    }

    /**
     * A count as the model pages show it: a null count is "0", under 1000 as it is, from 1000 on
     * in thousands with one decimal (1500 gives "1.5k").
     */
    fun formatDownloadCount(count: Int?): String {
        val value = count ?: return "0"
        return if (value < 1000) value.toString() else "${format(value / 1000f, 1)}k"
    }
}

/*
 * Compares numbers and does arithmetic on numbers given as strings, parsing each with BigDecimal
 * so values like 0.1 stay exact. The comparison and arithmetic methods return null instead of
 * throwing when an input is null, empty or not parseable, and numDivide also returns null for a
 * zero divisor. Arithmetic results pass through decimalToFloatOrScale. When its keep-scale flag is
 * true it rounds half-up to a fixed number of decimals; otherwise it converts to Float and formats
 * with NumberFormat.
 */
package ac.cloud.common.utils

import com.blankj.utilcode.util.RegexUtils
import java.math.BigDecimal
import java.math.MathContext
import java.text.NumberFormat

object BigDecimalUtils {

    /**
     * 判断是否为有效的数字输入
     * @param digitString String 需要判断是否为有效的数字字符串
     *
     *
     * @return Boolean 判断结果
     */
    fun isValidInput(digitString: String?): Boolean =
        when {
            // Only unsigned digits with an optional fraction pass: "12" and "12.50" are valid, but
            // "-1", ".5", "1." and "1e3" are not.
            digitString.isNullOrEmpty() -> false
            else -> RegexUtils.isMatch("^[0-9]+(\\.[0-9]+)?\$", digitString)
        }

    /**
     * 将BigDecimal保留为double类型字符串，并保留scale位
     *
     *
     * @param b
     * @param scaleNum
     * @return
     */
    private fun decimalToFloatOrScale(b: BigDecimal, isKeepScale: Boolean, scaleNum: Int = 2): String =
        when {
            // Half-up rounding with padding: 2.345 at scale 2 gives "2.35", and 3 becomes "3.00".
            isKeepScale -> {
                b.setScale(scaleNum, BigDecimal.ROUND_HALF_UP).toString()
            }
            else -> floatToString(b.toFloat())
        }

    /**
     * 在不使用科学计数法的情况下，精确展示浮点数到全部小数位
     * @param input Float
     * @return String
     */
    private fun floatToString(input: Float): String {
        // Uses the default locale, so the decimal separator may be a comma. Grouping is off, at
        // most 10 fraction digits are kept with no trailing zeros, and precision is limited to
        // what a Float holds.
        val format = NumberFormat.getInstance()
        format.isGroupingUsed = false
        //最小小数位数
        format.minimumFractionDigits = 0
        //最大小数数字
        val maximumFractionDigits = 10
        format.maximumFractionDigits = maximumFractionDigits
        //传入浮点数
        return format.format(input)
    }

    /**
     * 判断两个数字是否相等
     * @param front String
     * @param after String
     * @return Boolean
     */
    fun isEqual(front: String?, after: String?): Boolean? {
        return when {
            // compareTo ignores scale, so "1.0" and "1.00" count as equal, while BigDecimal.equals
            // would not.
            front.isNullOrEmpty() || after.isNullOrEmpty() -> null
            else -> try {
                val a = BigDecimal(front)
                val b = BigDecimal(after)
                a.compareTo(b) == 0
            }
            catch (e: NumberFormatException) {
                null
            }
        }
    }

    /**
     * 判断前一个数字是否大于后一个数字
     * @param front String
     * @param after String
     * @return Boolean
     */
    fun isFrontBigger(front: String?, after: String?): Boolean? {
        return when {
            front.isNullOrEmpty() || after.isNullOrEmpty() -> null
            else -> try {
                val a = BigDecimal(front)
                val b = BigDecimal(after)
                // Compares numerically, not as text: "10" against "9" gives true; compareTo
                // returns 1 only when front is strictly greater.
                a.compareTo(b) == 1
            }
            catch (e: NumberFormatException) {
                null
            }
        }
    }

    /**
     * 精确展示数字点后部分
     * @param value String?
     * @param scale Int
     * @return String?
     */
    fun keepScaleBitDecimal(value: String?, scale: Int): String? {
        return when {
            // scale must be positive; "3.14159" with scale 3 gives "3.142".
            value.isNullOrEmpty() || scale <= 0 -> null
            else -> try {
                decimalToFloatOrScale(BigDecimal(value), true, scale)
            }
            catch (e: java.lang.NumberFormatException) {
                null
            }
        }
    }

    /**
     * BigDecimal进行加法运算
     */
    fun numAdd(
        a: String?,
        b: String?,
        isPartReturn: Boolean = true,
        isKeepTwoDecimal: Boolean = true,
    ): String? {
        //至少有一个为空
        return when {
            // If one side is missing and isPartReturn is true, the other side is formatted alone,
            // e.g. numAdd(null, "5") gives "5.00". With isPartReturn false, or both sides missing,
            // the result is null.
            a.isNullOrEmpty() || b.isNullOrEmpty() ->
                when {
                    //至少有一个有数据且运行部分显示且为真时
                    isPartReturn -> {
                        when {
                            //都为空
                            a.isNullOrEmpty() && b.isNullOrEmpty() -> null
                            //前面为空
                            a.isNullOrEmpty() -> {
                                try {
                                    decimalToFloatOrScale(BigDecimal(b), isKeepTwoDecimal)
                                }
                                catch (e: NumberFormatException) {
                                    null
                                }
                            }
                            //后面为空
                            b.isNullOrEmpty() -> {
                                try {
                                    decimalToFloatOrScale(BigDecimal(a), isKeepTwoDecimal)
                                }
                                catch (e: NumberFormatException) {
                                    null
                                }
                            }
                            else -> null
                        }
                    }
                    else -> null
                }
            else -> { //全不为空时
                try {
                    val n1 = BigDecimal(a)
                    val n2 = BigDecimal(b)
                    // Example: "1.005" plus "2" is 3.005, which rounds half-up to "3.01".
                    decimalToFloatOrScale(n1.add(n2), isKeepTwoDecimal) //自动保留两位小数
                }
                catch (e: NumberFormatException) {
                    null
                }
            }
        }
    }

    /**
     * BigDecimal进行减法运算
     */
    fun numSubtract(a: String?, b: String?, isKeepTwoDecimal: Boolean = true): String? {
        return when {
            a.isNullOrEmpty() || b.isNullOrEmpty() -> null
            else -> try {
                val n1 = BigDecimal(a)
                val n2 = BigDecimal(b)
                // Example: "5" minus "7.5" gives "-2.50"; negative results keep their sign.
                decimalToFloatOrScale(n1.subtract(n2), isKeepTwoDecimal) //自动保留两位小数
            }
            catch (e: NumberFormatException) {
                null
            }
        }
    }

    /**
     * BigDecimal进行乘法运算
     */
    fun numMultiply(a: String?, b: String?, isKeepTwoDecimal: Boolean = true): String? {
        return when {
            a.isNullOrEmpty() || b.isNullOrEmpty() -> null
            else -> try {
                val n1 = BigDecimal(a)
                val n2 = BigDecimal(b)
                // The product is exact and rounded only afterwards: "0.333" times "3" is 0.999,
                // shown as "1.00".
                decimalToFloatOrScale(n1.multiply(n2), isKeepTwoDecimal) //自动保留两位小数
            }
            catch (e: NumberFormatException) {
                null
            }
        }
    }

    /**
     * BigDecimal进行除法运算
     */
    fun numDivide(a: String?, b: String?, isKeepTwoDecimal: Boolean = true): String? {
        return when {
            a.isNullOrEmpty() || b.isNullOrEmpty() -> null
            else -> try {
                val n1 = BigDecimal(a)
                // Example: "2" divided by "3" is 0.666… to 34 significant digits, then shown as
                // "0.67".
                val n2 = BigDecimal(b)
                //相除后最多保留小数点后2位四舍五入
                when (n2.signum()) {
                    // signum is 0 for every form of zero, including "0.00", so such divisors
                    // return null before divide is reached.
                    0 -> null
                    else -> {
                        //无限小数时按DECIMAL128精度截断，避免抛出异常
                        decimalToFloatOrScale(n1.divide(n2, MathContext.DECIMAL128), isKeepTwoDecimal) //自动保留两位小数
                    }
                }
            }
            catch (e: NumberFormatException) {
                null
            }
        }
    }
}

/*
 * Input filter that keeps a field to a decimal number with at most the given count of digits after
 * the period, judging each edit by the full text it would produce.
 */
package ac.cloud.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * <pre>
 * desc   : Edit输入小数限制
 * </pre>
 */

class EdittextInputFilter(decimal: Int) : InputFilter {
    private var DECIMAL_DIGITS = decimal

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sourceText = source.toString()
        //已输入的文本
        val sourceBeforeText = dest.subSequence(0, dstart)
        //剩余的文本
        val sourceLateText = dest.subSequence(dend, dest.length)
        //将前后文字拼接起来
        val nextText = "$sourceBeforeText$sourceText$sourceLateText"
        //将被替换的原有文本，返回它即保持原样
        val text = dest.subSequence(dstart, dend)
        //第一字为"."则拼接字符"0"
        if (nextText.indexOf(".") == 0) {
            return "0."
        }
        //验证不能输入多个"0"
        if (nextText.startsWith("0") && !nextText.startsWith("0.") && "0" != nextText) {
            return text
        }
        if (nextText.indexOf(".") >= 0) {
            val index = nextText.indexOf(".")
            //验证不能输入多个"."
            if (nextText.lastIndexOf(".") != index) {
                return text
            }
            val length = index + DECIMAL_DIGITS + 1
            //判断小数位数是否超出限制
            if (length + 1 <= nextText.length) {
                return text
            }
        }
        return source
    }
}

/*
 * Builds a spannable copy of a string in which every case-insensitive occurrence of a keyword, or
 * of each of its characters, is coloured, by default with the primary colour.
 */
package ac.cloud.common.utils

import ac.cloud.common.R
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object CommonStrUtils {
    fun contentToHighLight(
        context: Context,
        text: String,
        keyWord: String?,
        isCut: Boolean = false,
        @ColorInt color: Int = ContextCompat.getColor(
            context,
            R.color.colorPrimary
        )
    ): SpannableStringBuilder {
        // A null or empty keyword returns an unstyled copy.
        if (keyWord.isNullOrEmpty()) return SpannableStringBuilder(text)
        val spannable = SpannableStringBuilder(text)
        try {
            // With isCut the keyword is split into single UTF-16 characters, each matched on its
            // own. For keyword "ca" in "Cloud cat", isCut colours C at 0, c at 6 and a at 7, while
            // without it only "ca" at 6–8 is coloured.
            val tempList = if (isCut) {
                val list: MutableList<String> = ArrayList()
                var i = 0
                val length = keyWord.length

                while (i < length) {
                    val end = i + 1
                    val s = keyWord.substring(i, end)
                    list.add(s)
                    i = end
                }

                list
            } else {
                mutableListOf(keyWord)
            }

            for (strIndex in tempList.indices) {
                // The keyword is matched literally; regex syntax in it has no special meaning.
                // (?i) makes matching case-insensitive. Offsets come from text, which holds the
                // same characters as spannable.
                val p = Pattern.compile("(?i)" + Pattern.quote(tempList[strIndex]))
                val m = p.matcher(text)
                while (m.find()) {
                    // Each match adds a new span, so repeated or overlapping characters stack
                    // spans. INCLUSIVE_EXCLUSIVE gives the colour to text inserted at a span's
                    // start but not to text inserted at its end.
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // Any error lands here, and the spans already applied are kept.
            ACLogUtil.getLogd("stringToHighLight-Error-------->$e")
        }

        return spannable
    }
}

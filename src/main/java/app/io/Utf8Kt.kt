/*
 * Counts how many bytes a char range of a string takes in UTF-8, without encoding the string.
 */
package app.io

fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
  require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

  var result = 0L
  var i = beginIndex
  while (i < endIndex) {
    val c = this[i].code

    when {
      c < 0x80 -> {
        result++
        i++
      }

      c < 0x800 -> {
        result += 2L
        i++
      }

      // Any char from 0x800 up that is not a surrogate takes three bytes.
      c < 0xd800 || c > 0xdfff -> {
        result += 3L
        i++
      }

      else -> {
        // A surrogate pair only counts when its low half lies before endIndex.
        val low = if (i + 1 < endIndex) this[i + 1].code else 0
        if (c > 0xdbff || low !in 0xdc00..0xdfff) {
          result++
          i++
        } else {
          result += 4L
          i += 2
        }
      }
    }
  }
  return result
}

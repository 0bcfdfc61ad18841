/*
 * Maps each model color to a palette entry, preferring exact matches and otherwise the
 * lowest-scoring close one. findBestMatch scores candidates with ColorUtils.getColorMatchNum,
 * where lower is closer and 0.0 counts as exact. matchModelColors calls it repeatedly over a
 * shrinking pool, writes the chosen RGB and ams_index into the output map, and reports whether
 * every match was exact.
 */
package app.colormatch

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.utils.ColorUtils
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean

object ColorMatcher {

    // With needEqual the first exact match is returned, otherwise the closest color below the threshold.
    fun findBestMatch(
        colorList: List<Int>,
        multiColorBoxInfo: List<MultiColorStatusData>,
        needEqual: Boolean
    ): MultiColorStatusData? {
        var bestColorMatch: MultiColorStatusData? = null
        // Acts as a cut-off: a non-exact candidate is picked only if its score is below 500.0. If
        // the list is empty or every score is 500.0 or more, the result is null.
        var bestColorMatchNum = 500.0
        for (multiColorItem in multiColorBoxInfo) {
            val colorMatchNum = ColorUtils.getColorMatchNum(multiColorItem.color, colorList)
            if (needEqual && colorMatchNum == 0.0) {
                return multiColorItem
            } else if (!needEqual && colorMatchNum < bestColorMatchNum) {
                bestColorMatch = multiColorItem
                bestColorMatchNum = colorMatchNum
            }
        }

        return bestColorMatch
    }


    fun matchModelColors(
    modelColorMap: HashMap<String, NativeMultiColorBean>,
    multiColorBoxInfo: ArrayList<MultiColorStatusData>,
    newColorMap: HashMap<String, NativeMultiColorBean>
    ): Boolean {

        // Works on a copy so that entries already used can be removed. Each later key then prefers
        // an unused slot, while multiColorBoxInfo keeps every entry for fallbacks.
        val colorList = ArrayList<MultiColorStatusData>()
        colorList.addAll(multiColorBoxInfo)
        // The output map is rebuilt from scratch on every call, so stale keys from a previous run
        // never survive.
        newColorMap.clear()

        var isColorPerfect = true

        for ((key, value) in modelColorMap) {
            val searchColor = listOf(value.red ,value.green ,value.blue)

            var isColorGood = true
            var bestMatch = findBestMatch(searchColor, colorList, true)
            if (bestMatch != null) {
                // Identifies the entry by ams_index plus id. Breaking right after remove stops
                // iterating over the list it just changed.
                for (item in colorList) {
                    if (item.ams_index == bestMatch.ams_index && item.id == bestMatch.id) {
                        colorList.remove(item)
                        break
                    }
                }
            } else {
                // With no exact match left in the pool, an already used slot may be reused if it
                // matches exactly; isColorGood stays true in that case.
                bestMatch = findBestMatch(searchColor, multiColorBoxInfo, true)
            }

            if (bestMatch == null) {
                bestMatch = findBestMatch(searchColor, colorList, false)
                if (bestMatch != null) {
                    for (item in colorList) {
                        if (item.ams_index == bestMatch.ams_index && item.id == bestMatch.id) {
                            colorList.remove(item)
                            break
                        }
                    }
                } else {
                    bestMatch = findBestMatch(searchColor, multiColorBoxInfo, false)
                }

                // Any key that reaches the approximate path marks the whole result imperfect, even
                // if a close match was found.
                isColorGood = false
            }

            if (bestMatch != null) {
                // Missing or short color arrays fall back to 0 per channel. A key whose search
                // found nothing is left out of newColorMap.
                val newColor = NativeMultiColorBean(
                    bestMatch.color?.getOrElse(0) { 0 } ?: 0,
                    bestMatch.color?.getOrElse(1) { 0 } ?: 0,
                    bestMatch.color?.getOrElse(2) { 0 } ?: 0,
                    bestMatch.ams_index
                )
                newColorMap[key] = newColor
            }

            if (!isColorGood) {
                isColorPerfect = false
            }

            if (!isColorGood) {
                isColorPerfect = false
            }
        }

        // True only if every key matched exactly, and also true when modelColorMap is empty.
        return isColorPerfect
    }
}

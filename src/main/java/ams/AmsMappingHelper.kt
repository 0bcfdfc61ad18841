package ams

import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.request.ExtFilBoxMapping
import ac.cloud.publicbean.main.data.response.ExternalShelve

/**
 * The material mappings of an FDM print: the model's colors onto the slots of the multi-color
 * boxes, or onto the external shelve when the printer has no box.
 */
class AmsMappingHelper {

    /**
     * The mappings the print carries; with none and a sliced filament type, one mapping of that
     * type (the single material of the slice).
     */
    fun matchMaterial(mappings: List<AmsBoxMapping>?, filamentType: String?): List<AmsBoxMapping>? {
        if (mappings == null && !filamentType.isNullOrEmpty()) {
            return listOf(AmsBoxMapping(material_type = filamentType))
        }
        return mappings
    }

    /** The box mappings in use: only a printer with a multi-color box maps onto slots. */
    fun resolveMappings(
        mappings: List<AmsBoxMapping>?,
        hasColorBox: Boolean,
        externalShelve: ExternalShelve?
    ): List<AmsBoxMapping>? = if (hasColorBox) mappings else null

    /** The color of the external shelve's material, shown while the printer has no multi-color box. */
    fun getMultiColorBoxInitValue(hasColorBox: Boolean, externalShelve: ExternalShelve?): List<Int>? =
        if (hasColorBox) null else externalShelve?.color

    /**
     * The ams_info of the print command: the box mappings with a multi-color box, the external
     * shelve's material without one, and none when the printer has neither.
     */
    fun buildAmsInfo(mappings: List<AmsBoxMapping>?, hasColorBox: Boolean, externalShelve: ExternalShelve?): AmsInfo? {
        if (hasColorBox) {
            return AmsInfo(mappings?.toMutableList(), true)
        }
        return externalShelve?.let {
            AmsInfo(null, false, ExtFilBoxMapping(material_type = it.type, ams_color = it.color))
        }
    }
}

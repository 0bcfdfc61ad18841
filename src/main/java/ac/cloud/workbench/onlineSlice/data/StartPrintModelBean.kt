/*
 * Data holder for the model row of the start-print list, with preview image links, colour-change
 * permission, box info and box mappings; the trailing fields have defaults.
 */
package ac.cloud.workbench.onlineSlice.data

import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.response.MultiColorBox

class StartPrintModelBean(
    var imgUrl: String?,
    var noLightImgUrl: String?,
    var extruderUrl: String?,
    var enableChangeColor: Boolean,
    var boxInfo: List<MultiColorBox>?,
    var amsBoxMapping: List<AmsBoxMapping>?,
    var machine_type: Int = 0,
    var deviceId: String = "",
    var is3mf: Boolean = false,
    var externalMaterialColor: List<Int>? = null,
)

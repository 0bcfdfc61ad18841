/*
 * Pairs optional plater info with optional project settings, both starting as null.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.ProjectSettingInfo

class MultiPlateInfoResponse(
    var plater_info: PlaterInfo? = null,
    var project_settings: ProjectSettingInfo? = null
)

/*
 * Pairs a template id with its TemplateSetting; both fields are mutable.
 */
package ac.cloud.workbench.onlineSlice.data.request

import ac.cloud.workbench.onlineSlice.data.response.TemplateSetting

class SliceTemplateRequest(
    var id: Int,
    var setting: TemplateSetting
)

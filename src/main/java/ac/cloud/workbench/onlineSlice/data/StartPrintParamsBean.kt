/*
 * Data holder for the parameters row: printer id, optional tips and an option list that starts
 * empty.
 */
package ac.cloud.workbench.onlineSlice.data

import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.data.response.TipsBean

class StartPrintParamsBean(
    var printerId: Int,
    var tips: TipsBean? = null,
    var paramsList: MutableList<OptionsListBean> = ArrayList()
)

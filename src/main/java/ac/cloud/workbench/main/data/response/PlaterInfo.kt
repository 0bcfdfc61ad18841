/*
 * Groups bucket info, material info and a mutable list of plater items, each nullable.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.MtlInfo
import ac.cloud.publicbean.main.data.response.PlaterItem

class PlaterInfo(
    var bucket: BucketInfo? = null,
    var mtl: MtlInfo? = null,
    var plater: ArrayList<PlaterItem>? = null
)

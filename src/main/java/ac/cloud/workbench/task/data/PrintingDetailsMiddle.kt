/*
 * Mutable holder of a resource id, title and two texts; temp2 defaults empty.
 */
package ac.cloud.workbench.task.data

class PrintingDetailsMiddle(
    var resId: Int, var title: String,
    var temp: String, var temp2: String = ""
) {

}

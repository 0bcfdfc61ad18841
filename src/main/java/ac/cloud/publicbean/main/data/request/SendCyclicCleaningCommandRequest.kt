/*
 * Cyclic cleaning command whose data holds one type field, default -1.
 */
package ac.cloud.publicbean.main.data.request

/**
 * 循环清洗命令
 */
class SendCyclicCleaningCommandRequest(
    var data: CyclicCleaningData? = null
) : BaseCommandRequest() {
    class CyclicCleaningData {
        var type: Int = -1
    }
}

/*
 * Subclasses BaseOrderRequest with an optional cleaning payload whose type defaults to -1, not 0.
 */
package ac.cloud.common.data.request

class SendCyclicCleaningCommandRequest(var data: CyclicCleaningData? = null): BaseOrderRequest() {
    class CyclicCleaningData {
        var type: Int = -1
    }
}

/*
 * Reset command request whose payload type carries a ResetType number.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterResetRequest(var data: ResetData? = null) :
    BaseCommandRequest() {
    class ResetData {
        /**
         * The default -1 matches no ResetType number.
         */
        var type: Int = -1
    }

    enum class ResetType(val number: Int) {
        ALL(0), //全部清除
        COUNT(1), //打印次数清除
        LAYER(2), //打印层数清除
    }
}

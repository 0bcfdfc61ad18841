package ac.cloud.publicbean.main.data.mqtt

import java.util.Date
import od.o_2

class ReceivedMessage(val topic: String, val message: o_2) {
    /**
     * Set when this object is built, not when the message was sent.
     */
    val timestamp: Date = Date()
    override fun toString(): String {
        return "Received{" +
                "topic='" + topic + '\'' +
                ", message=" + message +
                ", timestamp=" + timestamp +
                '}'
    }
}

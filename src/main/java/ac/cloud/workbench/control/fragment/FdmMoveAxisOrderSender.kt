package ac.cloud.workbench.control.fragment

import com.cloud.internet.factory.data.MqttOrder

class FdmMoveAxisOrderSender(
    private val fragment: FDMMoveAxisFragment,
) : Function1<MqttOrder, Unit> {
    /**
     * Each order goes to the fragment as received; Unit is always returned.
     */
    override fun invoke(it: MqttOrder): Unit {
        fragment.sendMqttOrder(it)
        return Unit
    }
}

package ac.cloud.workbench.control.fragment

import kotlin.Unit as t_2
import com.cloud.internet.factory.data.MqttOrder
import kotlin.Function1 as l_2

class FdmMoveAxisOrderSender(
    private val fragment: FDMMoveAxisFragment,
) : l_2<MqttOrder, t_2> {
    /**
     * Each order goes to the fragment as received; Unit is always returned.
     */
    override fun invoke(it: MqttOrder): t_2 {
        fragment.sendMqttOrder(it)
        return t_2
    }
}

package ac.cloud.common.protocol.control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ControlValueTest {

    @Test
    fun targetShowsUntilAReportCarriesItOrItsOwnCommandTimesOut() {
        val fan = ControlValue<Int>()
        fan.setTarget(80)
        // A report of the old speed keeps the asked-for speed on screen.
        fan.onReported(20)
        assertEquals(80, fan.resolve(20))
        // The timeout of an earlier command leaves the newer target alone.
        assertFalse(fan.onTimeout(60))
        assertTrue(fan.isPending())
        // Its own timeout drops it, and the shown value falls back.
        assertTrue(fan.onTimeout(80))
        assertEquals(20, fan.resolve(20))

        fan.setTarget(30)
        fan.onReported(30)
        assertFalse(fan.isPending())
        assertFalse(fan.onTimeout(30))
    }
}

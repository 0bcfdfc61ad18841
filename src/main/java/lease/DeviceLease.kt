package lease

/**
 * One lease of a device, held by a screen: acquire takes it (the id that acquire returns, or none)
 * and release gives back the id it holds.
 */
class DeviceLease(
    private val acquire: (Int, String) -> String?,
    private val release: (String) -> Unit
) {

    private var leaseId: String? = null

    fun acquire(machineType: Int, deviceKey: String) {
        leaseId = acquire.invoke(machineType, deviceKey)
    }

    fun release() {
        leaseId?.let(release)
        leaseId = null
    }
}

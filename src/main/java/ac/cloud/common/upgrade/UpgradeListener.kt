/*
 * Callback pair that reports an update check's response or failure.
 */
package ac.cloud.common.upgrade

import ac.cloud.publicbean.main.data.response.UpgradeResponse

interface UpgradeListener {

    fun onSuccess(response: UpgradeResponse?)

    fun onError(throwable: Throwable)
}

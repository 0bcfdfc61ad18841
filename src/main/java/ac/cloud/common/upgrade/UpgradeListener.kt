package ac.cloud.common.upgrade

import ac.cloud.common.data.response.UpgradeResponse

interface UpgradeListener {

    fun onSuccess(response: UpgradeResponse?)

    fun onError(throwable: Throwable)
}

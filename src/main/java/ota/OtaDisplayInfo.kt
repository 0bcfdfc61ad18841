package ota

import ac.cloud.workbench.main.adapter.OtaInfo

/**
 * The texts the OTA tip dialog shows for one OtaInfo; a missing field shows as empty text.
 */
class OtaDisplayInfo(private val info: OtaInfo) {
    fun latestVersion(): String = info.lastVersion.orEmpty()

    fun currentVersion(): String = info.curVersion.orEmpty()

    fun content(): String = info.updateDesc.orEmpty()
}

fun OtaInfo.toDisplayInfo() = OtaDisplayInfo(this)

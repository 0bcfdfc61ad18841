package storagestate

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import devicestore.LocalFileRecordStore
import devicestore.TimeLapseDeviceStore

/** The local page's printer, as the search opens its files. */
data class LocalSearchCache(val device: DeviceInfoResponse, val storageType: Int = 0)

/** The time-lapse page's printer: whether it is idle ([deviceStatus]) and can transfer files ([deviceType]). */
data class TimeLapseSearchCache(val deviceInfo: DeviceInfoResponse, val deviceStatus: Boolean, val deviceType: Boolean)

/** The matches of a keyword in one page's list, with that page's printer (null when the page has none). */
data class SearchSlot<C>(val cache: C?, val items: List<StorageSearchResultUiModel>)

/** Searches the lists the local and time-lapse pages hold. */
class StorageSearchSource {
    private val resultMapper = StorageSearchResultMapper()

    fun searchLocal(keyword: String): SearchSlot<LocalSearchCache> {
        val device = LocalFileRecordStore.device ?: return SearchSlot(null, emptyList())
        val items = LocalFileRecordStore.records
            .filter { it.name.contains(keyword, ignoreCase = true) }
            .map { resultMapper.fromLocalFile(it) }
        return SearchSlot(LocalSearchCache(device), items)
    }

    fun searchTimeLapse(keyword: String): SearchSlot<TimeLapseSearchCache> {
        val snapshot = TimeLapseDeviceStore.snapshot.value ?: return SearchSlot(null, emptyList())
        val items = snapshot.records
            .filter { it.filename.contains(keyword, ignoreCase = true) }
            .map { resultMapper.fromTimeLapse(snapshot.device, it, snapshot.printerIdle && snapshot.transferSupported) }
        return SearchSlot(TimeLapseSearchCache(snapshot.device, snapshot.printerIdle, snapshot.transferSupported), items)
    }
}

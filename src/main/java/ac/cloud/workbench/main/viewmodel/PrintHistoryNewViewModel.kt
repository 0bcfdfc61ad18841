/*
 * Loads print records page by page for a filter through a repository, and keeps an in-memory cache
 * of every record loaded so far for each distinct filter. getRecords either answers a refresh from
 * that cache or picks the page to request, fetches it through request, and passes the result to
 * mergeRecords, which updates the cache and builds the state for the caller. Printer listing and
 * deletion call the repository directly. After a successful deletion, removeDeletedFromCache
 * strips the deleted ids from all cached filters and rebuilds the state for the current filter.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.data.response.PrintRecordFilter
import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import ac.cloud.workbench.main.data.response.PrinterListResponse

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import ac.cloud.common.jetpackmvvm.ext.request
import com.cloud.internet.viewmodel.BaseViewModel

import mapper.PrinterListMapper

class PrintHistoryNewViewModel : BaseViewModel() {

    private val repository = PrintHistoryRepository()
    /**
     * One entry per normalized filter, holding the records loaded so far, the page to request next
     * and whether more pages remain.
     */
    private val cache = mutableMapOf<PrintHistoryCacheKey, PrintHistoryCachePage>()

    fun getRecords(
        refresh: Boolean,
        filter: PrintRecordFilter,
        forceNetwork: Boolean,
        onSuccess: (PrintHistoryState) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val key = buildCacheKey(filter)
        // A refresh is served from the cache unless a network fetch is forced.
        if (refresh && !forceNetwork) {
            cache[key]?.let { cached ->
                onSuccess(cached.toPageState())
                return
            }
        }
        // A refresh always starts at page 1; loading more uses the cached nextPage, or 1 when this
        // filter has no cache entry yet.
        val requestPage = resolveRequestPage(refresh, key)
        request(DataRequest<ArrayList<PrintRecordResponse>>().apply {
            block = { repository.getRecords(requestPage, RECORDS_PAGE_SIZE, filter) }
            showLoading = false
            // A null response is handled like an empty page.
            this.onSuccess = { fetched ->
                onSuccess(mergeRecords(key, requestPage, refresh, fetched.orEmpty()))
            }
            this.onError = { onError(it) }
        })
    }

    fun getPrinterList(
        onSuccess: (ArrayList<PrinterListItemResponse>) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        request(DataRequest<PrinterListResponse>().apply {
            block = { repository.getPrinterList(false) }
            showLoading = true
            this.onSuccess = { response -> onSuccess(PrinterListMapper.toItems(response)) }
            this.onError = { onError(it) }
        })
    }

    fun deleteSelected(
        ids: List<Int>,
        onSuccess: () -> Unit,
        onError: (ApiError) -> Unit
    ) {
        request(DataRequest<Unit>().apply {
            block = { repository.deleteRecords(ids) }
            showLoading = true
            this.onSuccess = { onSuccess() }
            this.onError = { onError(it) }
        })
    }

    fun removeDeletedFromCache(ids: List<Int>, filter: PrintRecordFilter): PrintHistoryState {
        val removeSet = ids.toSet()
        // Deleted ids are removed from every cached filter, matched by project_id.
        cache.keys.toList().forEach { key ->
            val cached = cache[key] ?: return@forEach
            cache[key] = cached.copy(records = cached.records.filterNot { it.project_id in removeSet })
        }
        // With no cache entry for this filter, an empty refresh state with no further pages is
        // returned.
        return cache[buildCacheKey(filter)]?.toPageState()
            ?: PrintHistoryState(true, true, ArrayList(), false)
    }

    private fun mergeRecords(
        key: PrintHistoryCacheKey,
        page: Int,
        refresh: Boolean,
        fetched: List<PrintRecordResponse>
    ): PrintHistoryState {
        val records = ArrayList(fetched)
        // On refresh the earlier cached records are dropped, so the new list replaces them.
        val currentRecords = if (refresh) emptyList() else cache[key]?.records.orEmpty()
        val mergedRecords = currentRecords + records
        // For example, page 2 returning 10 records gives hasMore true and nextPage 3; 4 records
        // gives hasMore false and nextPage 3; 0 records leaves nextPage at 2.
        val hasMore = records.size >= RECORDS_PAGE_SIZE
        cache[key] = PrintHistoryCachePage(
            records = mergedRecords,
            nextPage = if (records.isNotEmpty()) page + 1 else page,
            hasMore = hasMore,
        )
        // The state carries only the newly fetched records, while the cache keeps the merged list;
        // the second flag is true only when a refresh finds nothing.
        return PrintHistoryState(
            refresh,
            refresh && mergedRecords.isEmpty(),
            records,
            hasMore,
        )
    }

    private fun resolveRequestPage(refresh: Boolean, key: PrintHistoryCacheKey): Int {
        return if (refresh) {
            1
        } else {
            cache[key]?.nextPage ?: 1
        }
    }

    /**
     * The keyword is trimmed and a blank one becomes null, so " abc " and "abc" share one entry,
     * as do "" and null.
     */
    private fun buildCacheKey(filter: PrintRecordFilter): PrintHistoryCacheKey {
        return PrintHistoryCacheKey(
            printerId = filter.printerId,
            startDate = filter.startDate,
            endDate = filter.endDate,
            status = filter.status,
            keyword = filter.keyword?.trim()?.takeIf { it.isNotEmpty() },
        )
    }

    /**
     * A cached page is always reported as a refresh containing the full list loaded so far.
     */
    private fun PrintHistoryCachePage.toPageState(): PrintHistoryState {
        return PrintHistoryState(
            true,
            records.isEmpty(),
            ArrayList(records),
            hasMore,
        )
    }

    private data class PrintHistoryCacheKey(
        val printerId: Int?,
        val startDate: Long?,
        val endDate: Long?,
        val status: Int?,
        val keyword: String?,
    )

    private data class PrintHistoryCachePage(
        val records: List<PrintRecordResponse>,
        val nextPage: Int,
        val hasMore: Boolean,
    )

    companion object {
        /**
         * Also the threshold for hasMore: a page shorter than this ends paging.
         */
        private const val RECORDS_PAGE_SIZE = 10
    }
}

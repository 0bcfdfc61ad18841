package ac.cloud.modelbase.model

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import api.ApiClient
import kotlin.random.Random

class ModelBaseRepository : BaseRepository() {

    suspend fun getTapList(): List<SearchModelMagicIndicatorResponse> =
        request { ApiClient.api.tapList() }

    suspend fun getModelTrending(): List<TabModelBaseItem> = request {
        // Current time followed by a random six-digit number
        val timeStamp = System.currentTimeMillis().toString() + Random.nextInt(100000, 1000000)
        // The parts are joined as text, not added, and the exclusive upper bound of 1000000 keeps
        // the suffix at exactly six digits. A 13-digit millisecond value therefore yields a
        // 19-character string.
        ApiClient.api.modelTrending(1, 1, 20, timeStamp)
    }

    suspend fun getHotSearchTerm(): ModelHotSearchTermResponse =
        request { ApiClient.api.hotSearchTerm() }

    suspend fun getListByTapId(request: ListByTapIdRequest): List<TabModelBaseItem> =
        request { ApiClient.api.listByTapId(request) }

    suspend fun report(request: ReportModelRequest): Any =
        request { ApiClient.api.report(request) }

    suspend fun getHotRecommendList(): List<HotRecommendInfo> =
        request { ApiClient.api.hotRecommendList() }
}

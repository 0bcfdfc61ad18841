/*
 * Exposes model searching as suspend functions: paged keyword search, keyword suggestions,
 * fallback words when a search finds nothing, and reading or clearing the user's search history.
 * Every method hands one ApiClient.api call to the inherited request block and returns its result.
 */
package ac.cloud.modelbase.search

import ac.cloud.publicbean.main.data.request.SearchTopicAndModelRequest
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.publicbean.modelbase.search.SearchResultResponse
import api.ApiClient

class ModelSearchRepository : BaseRepository() {

    //搜索模型
    suspend fun searchModel(page: Int, pageSize: Int, keyword: String): ModelRecommendI18NResponse {
        return request {
            ApiClient.api.searchModel(SearchTopicAndModelRequest().apply {
                pageIndex = page
                // The this qualifier is needed here and below because the parameters shadow the
                // request's properties; without it each parameter would be assigned to itself.
                this.pageSize = pageSize
                this.keyword = keyword
            })
        }
    }

    //获取智能联想
    suspend fun smartLink(keyword: String): SearchResultResponse {
        return request {
            ApiClient.api.smartLink(keyword)
        }
    }

    //获取没有搜索结果时的推荐查找关键字
    suspend fun getNoSearchResultRecommendWord(): ModelHotWordI18NResponse {
        return request {
            ApiClient.api.getNoSearchResultRecommendWord()
        }
    }

    //获取用户搜索历史记录
    suspend fun getUserSearchHistory(): ModelUserHistoryI18NResponse {
        return request {
            ApiClient.api.getUserSearchHistory()
        }
    }

    //清理用户搜索历史
    suspend fun clearSearchHistory(): Any {
        return request {
            ApiClient.api.clearSearchHistory()
        }
    }
}

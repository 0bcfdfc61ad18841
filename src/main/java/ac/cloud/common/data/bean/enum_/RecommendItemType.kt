/*
 * Int codes 0 to 6 naming kinds of recommended-item entries. Each value is distinct, so a single
 * code identifies exactly one kind.
 */
package ac.cloud.common.data.bean.enum_

interface RecommendItemType {
    companion object {
        const val OFFICIAL_WEBSITE_MODEL = 0 //官网模型
        const val COLLECTION = 1 //收藏模型
        const val TOPIC = 2 //专题
        const val SEARCH_MODEL = 3 //搜索
        const val OWN_MODEL = 4 //我的模型
        const val RECOMMEND_URL = 5 //推荐手册
        const val SEARCH_OFFICIAL_WEBSITE_MODEL = 6 //搜索官网模型
    }
}

package ac.cloud.common.constant

/**
 * 页面埋点分类
 */
class GlobalTrackingConstants {

    /**
     * These codes are tracking values, and the same numbers repeat across groups. For example, 1
     * is PAGE_INDEX, ITEM_TYPE_PRODUCT, TYPE_SEARCH, CHANNEL_ID_HELP_CENTER and
     * CLICK_TYPE_FOR_SAVE_LOCAL. A value only has meaning together with the field it is reported
     * in. Some groups are Int and others String, so each must be sent with the type it is declared
     * with.
     */
    companion object {

        /**页面 首页**/
        const val PAGE_INDEX = 1

        /**页面 打印机类型选择**/
        const val PAGE_CLASSIFY = 2

        /**
         *复制类型 1: 复制名称 2: 复制链接
         */
        const val click_type_1 = 1
        /**
         * The click_type values run 1 to 4 in step with their suffix, and the number itself is
         * what gets reported.
         */
        const val click_type_2 = 2
        const val click_type_3 = 3
        const val click_type_4 = 4

        /**模块 商品**/
        const val ITEM_TYPE_PRODUCT = 1

        /**模块 SKU**/
        const val ITEM_TYPE_SKU = 2

        /**模块 限制购买活动**/
        const val ITEM_TYPE_ACTIVITY = 3

        /**搜索**/
        const val TYPE_SEARCH = 1

        /**搜索-热搜**/
        const val TYPE_HOT_SEARCH = 2

        /**搜索-优惠券**/
        const val TYPE_INDEX_COUPON = 3

        /**搜索-复购详情**/
        const val TYPE_REPURCHASE_DETAIL = 4

        /**搜索-Banner**/
        const val TYPE_BANNAR = 5

        /**搜索-模块一**/
        const val TYPE_WATER_FLOW = 6

        /**搜索-模块二**/
        const val TYPE_CLASSIFY = 7

        /**搜索-搜索建议**/
        const val TYPE_SEARCH_SUGGEST = 8

        /**搜索-优惠券详情**/
        const val TYPE_COUPON_DETAIL = 9

        /**搜索-购物车页**/
        const val TYPE_CART = 10

        /**搜索-订单详情**/
        const val TYPE_ORDER_DETAIL = 11

        /**搜索-活动**/
        const val TYPE_ACTIVITY = 12

        //消息推送的的分类id
        const val TYPE_MESSAGE_PUSH = 13

        /**搜索框-帮助中心**/
        const val CHANNEL_ID_HELP_CENTER = 1
        /**搜索框-工作台**/
        const val CHANNEL_ID_WORKBENCH = 2
        /**搜索框-二维码**/
        const val CHANNEL_ID_QR_CODE = 3
        /**搜索框-分享App**/
        const val CHANNEL_ID_APP_SHARE = 4
        /**搜索框-CS咨询**/
        const val CHANNEL_ID_CUSTOMER_SERVICE_STAFF = 5
        /**搜索框-准入手册**/
        const val CHANNEL_ID_ACCESS = 6
        /**搜索框-打印详情页**/
        const val CHANNEL_ID_PRINT_DETAIL = 7
        /**搜索框-添加打印机**/
        const val CHANNEL_ID_ADD_PRINT = 8
        /**搜索框-打印任务页**/
        const val CHANNEL_ID_PRINT_TASK = 9

        // 点击类型 1: 保存本地  2; 保存工作台 3: 保存文件 4: 开始打印  5: 立即打印

        /**
         * 1: 保存本地
         */
        const val CLICK_TYPE_FOR_SAVE_LOCAL = 1

        /**
         * 2; 保存工作台
         */
        const val CLICK_TYPE_FOR_SAVE_WORK_BENCH = 2

        /**
         * 3: 保存文件
         */
        const val CLICK_TYPE_FOR_FILE_SAVE = 3

        /**
         * 4: 开始打印
         */
        const val CLICK_TYPE_FOR_PRINT = 4

        /**
         * 5: 立即打印
         */
        const val CLICK_TYPE_FOR_PRINT_DIRECTLY = 5

        /**任务来源 工作台**/
        const val TASK_SOURCE_FROM_HOME = "from_home"

        /**任务来源 文件**/
        const val TASK_SOURCE_FROM_FILE = "from_file"

        /**任务来源 打印机卡片*/
        const val TASK_SOURCE_FROM_PRINTER = "from_printer"

        /**任务来源 项目报告*/
        const val TASK_SOURCE_FROM_PROJECT = "from_project"

        /**搜索来源 主动搜索**/
        const val SEARCH_RESULT_FOR_ACTIVE_SEARCH = "1"

        /**搜索来源 检索记录**/
        const val SEARCH_RESULT_FOR_RETRIEVE_RECORDS = "2"

        /**搜索来源 联想词**/
        const val SEARCH_RESULT_FOR_ASSOCIATIVE_WORD = "3"

        /**搜索来源 热门检索**/
        const val SEARCH_RESULT_FOR_HOT_RETRIEVE = "4"

        /**搜索来源 轮播词**/
        const val SEARCH_RESULT_FOR_CAROUSEL_WORD = "5"

        /**搜索来源 相关搜索**/
        const val SEARCH_RESULT_FOR_RELATED_SEARCH = "6"

        /**搜索来源 换一换猜你想搜**/
        const val SEARCH_RESULT_FOR_TRY_ANOTHER_WORD = "7"

        /**搜索来源 点击分类标签**/
        const val SEARCH_RESULT_FOR_CLICK_THE_TAB = "8"

        /**搜索来源 猜你想搜**/
        const val SEARCH_RESULT_FOR_GUESS = "10"

        /**搜索来源 工作台搜索商品猜你喜欢**/
        const val SEARCH_RESULT_FOR_WORKBENCH_RECOMMEND = "12"

        /**搜索来源 梳理 模型文件页推荐**/
        const val SEARCH_RESULT_FOR_FILE_RECOMMEND = "13"

        /**搜索来源 梳理 首页**/
        const val SEARCH_RESULT_FOR_HOME_PAGE = "14"

        /**搜索来源 梳理 我的喜欢**/
        const val SEARCH_RESULT_FOR_MY_LIKE = "15"

        /**搜索来源 梳理 我的模型**/
        const val SEARCH_RESULT_FOR_MY_MODEL = "16"

        /**搜索来源 话题banner**/
        const val SEARCH_RESULT_FOR_TOPIC_BANNER = "18"

        /**搜索来源 梳理 话题推荐**/
        const val SEARCH_RESULT_FOR_TOPIC_RECOMMEND = "19"

        /**搜索来源 梳理 收藏banner**/
        const val SEARCH_RESULT_FOR_COLLECTION_BANNER = "22"

        /**搜索来源 梳理 收藏推荐**/
        const val SEARCH_RESULT_FOR_COLLECTION_RECOMMEND = "23"

        /**搜索来源 梳理 h5链接唤醒跳转**/
        const val SEARCH_RESULT_FOR_H5_WAKE_UP_NATIVE = "25"

        /**搜索来源 模型推荐 通过h5调用**/
        const val SEARCH_RESULT_FOR_URL_RECOMMEND = "24"

        // 热门排行搜索来源
        const val SEARCH_RESULT_FOR_MODEL_INFO_GUESS = "11"
        /**
         * The "9.x" codes are strings with a dotted sub-code, so they must stay String and be
         * compared as strings. "9.1".toInt() throws NumberFormatException, and in string order
         * "10" sorts before "9.1".
         */
        const val SEARCH_RESULT_FOR_MODEL_HOT_MODEL = "9.1"
        const val SEARCH_RESULT_FOR_MODEL_SLICE_MODEL = "9.2"
        const val SEARCH_RESULT_FOR_MODEL_NEWBIE_MODEL = "9.3"

        /**
         * 点击AI助手入口类型 1 首页 2 我的
         */
        const val AI_CLICK_ENTER_TYPE_MAIN: String = "1"
        /**
         * AI entry types are the strings "1" and "2", unlike the Int click types above. Check them
         * against String values, not against 1 or 2.
         */
        const val AI_CLICK_ENTER_TYPE_MINE: String = "2"
    }
}

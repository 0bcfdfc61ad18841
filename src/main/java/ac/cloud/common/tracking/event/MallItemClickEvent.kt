package ac.cloud.common.tracking.event

/**
 * Open so that MallItemShowEvent reuses these same fields for show events. Every field defaults to
 * null.
 */
open class MallItemClickEvent(
    /**来源ID, 如果有多个，以"-"分隔，从小程序来源的则为空*/
    var source_id: String? = null,
    /**商品id，优惠券为批次ID*/
    var item_id: String? = null,
    /**商品名称*/
    var item_name: String? = null,
    /**商品价格*/
    var item_price: String? = null,
    /**商品位置[精选/热门]列表传，第N个,商品详情传0，头脑先进表传1*/
    var pit_num: Int? = null,
    /**商品集合id*/
    var product_id: String? = null,
    /**商城首页-一级分类ID*/
    var first_category: Int? = null,
    /**商城首页-二级分类ID*/
    var second_category: Int? = null,
    /**商城首页-三级分类ID*/
    var third_category: Int? = null,
    /**商品类型，商品:1 优惠券:2 榜单:3 自定义品牌:4 品牌:5*/
    var item_type: Int? = null,

    ) : ShopTrackingEventBaseBean()

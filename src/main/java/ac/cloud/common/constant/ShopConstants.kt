/*
 * Holds shop settings: the page size, order keys, statuses, date patterns and list view types, the
 * payment methods as both strings and ints, and the keys used to pass detail, category and coupon
 * values. The nested objects group the keys by screen, so a key is read as
 * ShopConstants.Order.SHOP_ORDER_ID, while the companion object holds only PAGE_SIZE.
 */
package ac.cloud.common.constant

class ShopConstants {

    companion object {
        const val PAGE_SIZE = 20
    }

    object Order {
        const val ORDER_PAY_WAY = "payWay"
        /**
         * Slash-separated year/month/day; MM is the month, since lowercase mm would be minutes.
         */
        const val SHOP_DATE_COUPON = "yyyy/MM/dd"
        const val VIRTUAL_CURRENCY = "virtualCurrency" // 虚拟币
        const val ORDER_STATUS_UNSHIPPED = 100 // 未发货
        const val ORDER_STATUS_CONFIRM = 80// 已发货
        const val ORDER_STATUS_WAITING_PAY = 50  // 待支付
        /**
         * HH gives the hour from 0 to 23 with no AM/PM marker.
         */
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
        /**
         * Lowercase mm is minutes, so a duration of 5 minutes and 9 seconds formats as "05:09".
         */
        const val SHOP_DATE_PATTERN_MM = "mm:ss"
        /**
         * The three view types 0, 1 and 2 must stay distinct, or two different rows would share
         * one type id.
         */
        const val VIEW_TYPE_ORDER_ADDRESS_ITEM_BINDER = 0
        const val VIEW_TYPE_ORDER_PRODUCT_ITEM_BINDER = 1
        const val VIEW_TYPE_ORDER_PRICE_ITEM_BINDER = 2
        const val ORDER_STATUS_TRANSACTION_CLOSED = 999 // 交易关闭
        const val SHOP_ORDER_ID = "orderId"
        const val SHOP_PRODUCT_INFO = "productsInfo"
        const val SHOP_ORDER_FROM_TYPE = "fromPage"
        const val SHOP_ORDER_PRICE = "price"
        const val SHOP_ORDER_PRICE_UNIT = "priceUnit"
        const val SHOP_ORDER_PAGE_TYPE_ORDER_LIST = "order_list"
        const val SHOP_ORDER_PAGE_TYPE_ORDER_CONFIRM = "order_confirm"
    }

    object Pay {
        const val SHOP_PAY_TYPE_STRIPE = "stripe"
        const val SHOP_PAY_TYPE_WECHAT = "wechatpay"
        const val SHOP_PAY_TYPE_PAYPAL = "paypal"
        const val SHOP_PAY_TYPE_ALI = "alipay"
        /**
         * The int codes pair with the strings above: stripe 1, paypal 2, alipay 3, wechatpay 4.
         */
        const val SHOP_PAY_TYPE_ALI_INT = 3
        const val SHOP_PAY_TYPE_WECHAT_INT = 4
        const val SHOP_PAY_TYPE_STRIPE_INT = 1
        const val SHOP_PAY_TYPE_PAYPAL_INT = 2
    }

    object Detail {
        const val SHOP_DETAIL_GROUP_ID = "groupId"
    }

    object Category {
        const val SHOP_CATEGORY_SECOND = "category_list"
        const val SHOP_CATEGORY_SELECTED_ID = "category_selected_id"
    }

    object Coupon {
        const val SHOP_COUPON_ID = "coupon_id"
        const val SHOP_COUPON_INFO = "coupon_info"
    }
}

package ac.cloud.workbench.shop.order

/**
 * The status of a shop order as the shop's service sends it (OrderPageResponse.orderStatus).
 */
enum class OrderStatus(val code: Int) {
    NOT_SEND(200),
    ALL_SEND(300),
    HAS_FINISH(400),
    HAS_CANCEL(999)
}

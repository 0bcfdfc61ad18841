/*
 * Subclass with the same fields as MallClickAddCartEvent and nothing added.
 */
package ac.cloud.common.tracking.event

class MallClickBuyNowEvent : MallClickAddCartEvent()

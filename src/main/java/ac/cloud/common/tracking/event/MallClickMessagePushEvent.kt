/*
 * Push message click event whose five fields are nullable and default to null.
 */
package ac.cloud.common.tracking.event

class MallClickMessagePushEvent(var push_id: Int? = null,
                                var push_name: String? = null,
                                var push_type: Int? = null,
                                var push_scene: String? = null,
                                var click_type: Int? = null): ShopTrackingEventBaseBean()

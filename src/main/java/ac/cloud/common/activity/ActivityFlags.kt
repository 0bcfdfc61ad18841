package ac.cloud.common.activity

/***
 * 全局布尔标记
 *
 */
var enabled = false

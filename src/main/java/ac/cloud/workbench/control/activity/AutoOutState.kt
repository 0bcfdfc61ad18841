/*
 * Holds two top-level mutable values, each starting at -1 to mean unset.
 */
package ac.cloud.workbench.control.activity

// 未设置时为 -1
var workMode = -1

var errorCode = -1

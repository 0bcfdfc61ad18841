/*
 * Names the external-files folder checked for native crash files.
 */
package ac.cloud.common.crashreport

const val NATIVE_CRASH = "NativeCrash"

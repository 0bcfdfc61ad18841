/*
 * Maps each flag to a distinct integer code held in value.
 */
package ac.cloud.publicbean.main.data.enums

enum class GlobalFlag(val value: Int) {
    DEFAULT(0x10),
    ADD_PRINTER_AB(0x11),
    ADD_PRINTER_CD(0x12)
}

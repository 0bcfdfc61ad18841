package ac.cloud.common.data.bean.enum_

  /**
   * The value differs from the ordinal: DEFAULT has ordinal 0 but value 16.
   */
  enum class GlobalFlag(val value:Int) {
    DEFAULT(16),//默认页面
    ADD_PRINTER_AB(17),//添加打印机中AB机型
    ADD_PRINTER_CD(18),//添加打印机中CD机型
    ADD_PRINTER_E(19)//添加打印机中E机型
}

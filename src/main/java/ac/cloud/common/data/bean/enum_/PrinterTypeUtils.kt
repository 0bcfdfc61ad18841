/*
 * Maps a machine type id to a printer category: ids of 10000 and above give FDM (2), and every
 * lower id, negatives included, gives LCD (0).
 */
package ac.cloud.common.data.bean.enum_

interface PrinterTypeUtils {
    companion object {
        const val LCD = 0
        const val FDM =2
        fun getPrinterTypeById(machineType:Int):Int{
            return if(machineType>= 10000){
                FDM
            }else{
                LCD
            }
        }
    }
}

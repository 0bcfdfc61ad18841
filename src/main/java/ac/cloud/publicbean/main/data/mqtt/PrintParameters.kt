package ac.cloud.publicbean.main.data.mqtt

/**
 * Print parameters of a printer file (FileDetails.print_parameters). Nothing reads its fields, so
 * it holds none.
 */
class PrintParameters

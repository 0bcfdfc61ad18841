package ac.cloud.common.utils

/**
 * Levels in ascending severity; ACLogUtil.log maps each one to a single output call.
 */
enum class ACLog {

    V, //verbose
    D, //DEBUG
    I, //INFO
    W, //WARN
    E; //ERROR

}

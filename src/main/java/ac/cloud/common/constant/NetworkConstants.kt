/*
 * Holds the numeric result codes used to classify network responses and errors, plus one list that
 * groups the codes meaning an invalid token. Everything lives in the companion object; all values
 * are const except TOKEN_FAILURE_LIST, which is built once when the companion is initialised.
 */
package ac.cloud.common.constant

class NetworkConstants {
    companion object {
        // 响应结果 - 成功
        const val RESPONSE_CODE_SUCCESS = 1
        // 响应结果 - 成功
        const val RESPONSE_CODE_SUCCESS_JAVA = 200
        // 未知异常
        const val UNKNOWN = 1000
        // 解析异常
        const val PARSE_ERROR = 1001
        // 网络异常，
        const val NETWORK_ERROR = 1002
        // 设备返回超时异常
        const val TIMEOUT_ERROR = 1006
        // Token 失效，如果出现这个错误，就得重新进行登录。
        const val TOKEN_FAILURE = 10001
        // 上传文件的错误边界
        const val UPLOAD_ERROR_CODE = 30000
        // Token 失效列表 10001 - 31011 ~ 31016
        private const val TOKEN_CODE_11011 = 31011
        /**
         * Private, so these codes are reachable from outside only through TOKEN_FAILURE_LIST.
         */
        private const val TOKEN_CODE_11012 = 31012
        private const val TOKEN_CODE_11013 = 31013
        private const val TOKEN_CODE_11014 = 31014
        private const val TOKEN_CODE_11015 = 31015
        private const val TOKEN_CODE_11016 = 31016

        // 添加打印机错误的情况
        const val ADD_PRINTER_FAILED = 0

        // SSL 证书错误
        const val SSL_ERROR = 1004
        // local error
        const val LOCAL_UNKNOWN = 244


        /**
         * Holds seven codes: 10001 and 31011 through 31016. For example, contains(31013) is true
         * and contains(31017) is false. arrayListOf returns a mutable ArrayList, so an add or
         * remove anywhere changes the list every caller sees.
         */
        val TOKEN_FAILURE_LIST = arrayListOf(TOKEN_FAILURE, TOKEN_CODE_11011, TOKEN_CODE_11012, TOKEN_CODE_11013, TOKEN_CODE_11014, TOKEN_CODE_11015, TOKEN_CODE_11016)
    }
}

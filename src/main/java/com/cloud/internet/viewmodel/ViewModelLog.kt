package com.cloud.internet.viewmodel

import ac.cloud.common.utils.ACLogUtil

/**
 * Logs a view model's failure at error level, under the view model's class name.
 */
fun BaseViewModel.logError(message: String) {
    ACLogUtil.getLoge("${javaClass.simpleName}: $message")
}

/*
 * The four operation kinds on which ActionListener picks its success and failure handling.
 */
package com.cloud.mqttservice.internal

enum class Action {
    CONNECT, DISCONNECT, SUBSCRIBE, PUBLISH
}

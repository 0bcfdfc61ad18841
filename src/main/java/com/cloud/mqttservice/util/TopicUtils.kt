/*
 * Reads fields out of slash-separated MQTT topics that use one of two layouts.
 * matchesNewProtocolTopic detects a seven-level layout of the form
 * v2/up/<type>/<id>/public/<property|event>/report. Any other non-empty topic is read by fixed
 * level index. An empty topic always gives "". Project name, src and dst also give "" for
 * new-layout topics, because those levels do not exist there.
 */
package com.cloud.mqttservice.util

/**
 * 介绍: 主题封装类转换工具
 */
object TopicUtils {

    private const val NEW_PROTOCOL_DIRECTION = "up"
    private const val NEW_PROTOCOL_KIND_EVENT = "event"
    private const val NEW_PROTOCOL_KIND_PROPERTY = "property"
    private const val NEW_PROTOCOL_LEVEL_COUNT = 7
    private const val NEW_PROTOCOL_REPORT = "report"
    private const val NEW_PROTOCOL_SCOPE = "public"
    private const val NEW_PROTOCOL_VERSION = "v2"

    fun isNewProtocolTopic(topic: String): Boolean = matchesNewProtocolTopic(topic)

    fun getSrc(topic: String): String {
        if (topic.isNotEmpty() && !isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            // A non-empty topic with fewer than four levels throws IndexOutOfBoundsException. For
            // example, "a/b/c/d/e" gives "d" here and "e" from getDst.
            return topicBody[3]
        }
        return ""
    }

    fun getDst(topic: String): String {
        if (topic.isNotEmpty() && !isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            return topicBody[4]
        }
        return ""
    }

    fun getDeviceId(topic: String): String {
        if (isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            return topicBody[3]
        }
        if (topic.isNotEmpty()) {
            val topicBody = topic.split("/")
            // Old-layout topics need at least seven levels, or this throws. For example,
            // "a/b/c/d/e/f/g" gives "g".
            return topicBody[6]
        }
        return ""
    }

    fun getDeviceType(topic: String): String {
        if (isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            return topicBody[2]
        }
        if (topic.isNotEmpty()) {
            val topicBody = topic.split("/")
            return topicBody[5]
        }
        return ""
    }

    fun getCommandType(topic: String): String {
        if (isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            return topicBody[5]
        }
        if (topic.isNotEmpty()) {
            val topicBody = topic.split("/")
            // The command type is read from the eighth level, so old-layout topics need at least
            // eight levels here.
            return topicBody[7]
        }
        return ""
    }

    fun getProjectName(topic: String): String {
        if (topic.isNotEmpty() && !isNewProtocolTopic(topic)) {
            val topicBody = topic.split("/")
            return topicBody[1]
        }
        return ""
    }

    /**
     * 是否是上报的topic
     */
    fun isReport(topic: String): Boolean {
        if (topic.isNotEmpty()) {
            // Checks a case-insensitive text suffix, not a whole level, so "x/REPORT" and
            // "xreport" both count.
            return topic.endsWith("report", true)
        }
        return false
    }

    private fun matchesNewProtocolTopic(topic: String): Boolean {
        // For example, "v2/up/lamp/42/public/event/report" passes. getDeviceType then gives
        // "lamp", getDeviceId gives "42" and getCommandType gives "event".
        val levels = topic.split("/")
        if (levels.size != NEW_PROTOCOL_LEVEL_COUNT) return false
        if (levels[0] != NEW_PROTOCOL_VERSION || levels[1] != NEW_PROTOCOL_DIRECTION) return false
        if (levels[4] != NEW_PROTOCOL_SCOPE || levels[6] != NEW_PROTOCOL_REPORT) return false
        return levels[5] == NEW_PROTOCOL_KIND_PROPERTY || levels[5] == NEW_PROTOCOL_KIND_EVENT
    }
}

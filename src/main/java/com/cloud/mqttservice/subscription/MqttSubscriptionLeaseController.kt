/*
 * Reference-counts topic subscriptions across leases, so that a topic this controller subscribed
 * stays subscribed until the last lease holding it is released. acquire records which topics a
 * lease owns and subscribes any that are not yet subscribed; release decrements each count and
 * unsubscribes when it reaches zero. Topics already subscribed by other means are left out of the
 * lease and are never unsubscribed here.
 */
package com.cloud.mqttservice.subscription

class MqttSubscriptionLeaseController(
    private val isTopicSubscribed: (String) -> Boolean,
    private val subscribeTopic: (String) -> Unit,
    private val unsubscribeTopic: (String) -> Unit
) {
    private val leases = linkedMapOf<String, MutableSet<String>>()
    private val leaseOwnedTopicCounts = linkedMapOf<String, Int>()
    private var nextLeaseIndex = 0

    @Synchronized
    fun acquire(topics: List<String>, ownerKey: String): String? {
        val targetTopics = topics.filter { it.isNotBlank() }.distinct()
        if (targetTopics.isEmpty()) return null

        val leaseId = buildLeaseId(ownerKey)
        val leasedTopics = linkedSetOf<String>()
        targetTopics.forEach { topic ->
            val ownedSubscriptions = leaseOwnedTopicCounts[topic] ?: 0
            when {
                ownedSubscriptions > 0 -> {
                    leaseOwnedTopicCounts[topic] = ownedSubscriptions + 1
                    leasedTopics += topic
                }

                !isTopicSubscribed(topic) -> {
                    subscribeTopic(topic)
                    leaseOwnedTopicCounts[topic] = 1
                    leasedTopics += topic
                }
            }
        }

        // The lease is stored even when no topic was added, so the returned id can still be passed
        // to release.
        leases[leaseId] = leasedTopics
        return leaseId
    }

    @Synchronized
    fun release(leaseId: String?) {
        if (leaseId == null) return
        val leasedTopics = leases.remove(leaseId) ?: return
        for (topic in leasedTopics) {
            val ownedSubscriptions = leaseOwnedTopicCounts[topic] ?: continue
            if (ownedSubscriptions <= 1) {
                leaseOwnedTopicCounts.remove(topic)
                unsubscribeTopic(topic)
            } else {
                leaseOwnedTopicCounts[topic] = ownedSubscriptions - 1
            }
        }
    }

    private fun buildLeaseId(ownerKey: String): String {
        val safeOwnerKey = ownerKey.takeIf { it.isNotBlank() } ?: DEFAULT_OWNER
        // Ids are the owner key plus a running counter; for example, a blank owner gives
        // mqtt-lease-1 and then mqtt-lease-2.
        return "$safeOwnerKey-${++nextLeaseIndex}"
    }

    private companion object {
        private const val DEFAULT_OWNER = "mqtt-lease"
    }
}

/*
 * Is true for a Record only when its is_dir flag is false.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.Record

private object IsFileFilter : (Record) -> Boolean {
    override fun invoke(it: Record): Boolean {
        return !it.is_dir
    }
}

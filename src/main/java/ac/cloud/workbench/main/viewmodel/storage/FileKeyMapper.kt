/*
 * Maps a Record to its fileKey, or to an empty string when that is null.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.Record

private object FileKeyMapper : (Record) -> String {
    override fun invoke(it: Record): String {
        return it.fileKey ?: ""
    }
}

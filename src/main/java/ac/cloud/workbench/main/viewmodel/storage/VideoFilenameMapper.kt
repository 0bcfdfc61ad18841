/*
 * Is a function object that maps a VideoRecord to its filename, unchanged.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.VideoRecord

private object VideoFilenameMapper : (VideoRecord) -> String {
    override fun invoke(record: VideoRecord): String {
        return record.filename
    }
}

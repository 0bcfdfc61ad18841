/*
 * Maps a VideoRecord to its filename unchanged, with the same result as VideoFilenameMapper.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.VideoRecord

private object VideoNameMapper : (VideoRecord) -> String {
    override fun invoke(record: VideoRecord): String {
        return record.filename
    }
}

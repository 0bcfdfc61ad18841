package ac.cloud.publicbean.main.data.mqtt

/**
 * Data of a part skip command: the ids of the object groups to skip, under the same key that the
 * printer reports them with (SkipInfo.objects_skip_parts).
 */
data class PartSkipData(
    val objects_skip_parts: List<String>
)

/*
 * Holds the image bucket and the other bucket, both nullable and defaulting to empty strings.
 */
package ac.cloud.workbench.main.data.response

class BucketInfo(
    var image_bucket: String? = "",
    var other_bucket: String? = ""
)

package ac.cloud.common.activity

/**
 * Shared by all activities: whether the next trip to the app settings from a permission dialog
 * arms the re-check when the activity resumes.
 */
object ActivityFlags {
    var enabled = true
}

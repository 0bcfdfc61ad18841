/*
 * A Runnable posted by the title timer that makes the activity request the page title.
 */
package ac.cloud.common.activity

class TitleUpdateTask(private val activity: H5RouterActivity<*, *>,private val title:String?) : Runnable {

    override fun run() {
        activity.requestPageTitle(title)
    }
}

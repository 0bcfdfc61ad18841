/*
 * Launches an ARouter route for a result and hands that result to a listener instead of the
 * caller's own onActivityResult. An ActivityResult is built from an activity or fragment, and
 * building it attaches a headless ActivityResultFragment to the host activity, or reuses the one
 * already tagged there. The caller chains withPath and the param methods to set the route and its
 * Bundle extras, then calls forResult. forResult stores the listener on that fragment and
 * navigates with a fixed request code. The fragment's onActivityResult passes the result code and
 * data to the listener only when the request code matches.
 */
package ac.cloud.common.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

object RouterHelper {

    /**
     * Every navigation uses this one code, and each activity has one shared fragment holding a
     * single listener, so a later forResult replaces the listener set by an earlier one.
     */
    private const val REQUEST_CODE = 3356

    /**
     * Returns null when no activity is given, so callers must chain with safe calls.
     */
    fun of(activity: FragmentActivity?): ActivityResult? {
        return if (activity == null) null else ActivityResult(activity)
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    fun of(fragment: Fragment): ActivityResult {
        val activity = fragment.requireActivity()
        return ActivityResult(activity)
    }

    class ActivityResult(activity: FragmentActivity) {

        private val activity: FragmentActivity

        /**
         * Set once in init; because it is found by tag, every ActivityResult built for the same
         * activity shares the same fragment instance.
         */
        var resultFragment: ActivityResultFragment?

        val TAG_ACTIVITY_RESULT_FRAGMENT = "ActivityResult"

        private var routerPath: String = ""
        /**
         * Stays null until the first param call or params; forResult then navigates without
         * extras.
         */
        var bundle: Bundle? = null


        /**
         * Building an instance has a side effect: it adds the result fragment to the activity if
         * none is there yet.
         */
        init {
            this.activity = activity
            resultFragment = getActivityResultFragment(activity)
        }

        private fun findActivityResultFragment(activity: FragmentActivity): Fragment? {
            return activity?.supportFragmentManager?.findFragmentByTag(TAG_ACTIVITY_RESULT_FRAGMENT)
        }

        /**
         * Get-or-create: reuses the tagged fragment, otherwise adds a new one.
         */
        private fun getActivityResultFragment(activity: FragmentActivity): ActivityResultFragment {
            var fragment = findActivityResultFragment(activity)
            if (fragment == null) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                val newFragment = ActivityResultFragment()
                fragment = newFragment.also {
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    transaction.add(it, TAG_ACTIVITY_RESULT_FRAGMENT).commitAllowingStateLoss()
                    // Running the pending add at once attaches the fragment now, so a later lookup
                    // by tag finds it and does not add a duplicate.
                    activity.supportFragmentManager?.executePendingTransactions()
                }
            }
            // The cast assumes that any fragment with this tag is an ActivityResultFragment; a
            // different fragment under the same tag would throw ClassCastException.
            return fragment as ActivityResultFragment
        }

        //入口
        fun forResult(activityResultListener: ActivityResultListener) {
            // The listener is set before navigating, so it is in place when a result comes back.
            resultFragment?.setActivityResultListener(activityResultListener)
            ARouter.getInstance().build(routerPath)
                .let {
                    // Attaches the collected extras when present; the elvis branch keeps the plain
                    // postcard when the bundle is null.
                    bundle?.let { b ->
                        it.with(b)
                    } ?: it
                }
                .navigation(activity, REQUEST_CODE)
        }

        //添加路由参数
        fun param(key: String, value: String): ActivityResult {
            // Creates the bundle on first use; putting the same key again overwrites the earlier
            // value.
            if(bundle == null) bundle = Bundle()
            bundle?.putString(key, value)
            return this
        }

        fun paramBoolean(key: String, value: Boolean): ActivityResult {
            if(bundle == null) bundle = Bundle()
            bundle?.putBoolean(key, value)
            return this
        }
        fun paramInt(key: String, value: Int): ActivityResult {
            if(bundle == null) bundle = Bundle()
            bundle?.putInt(key, value)
            return this
        }


        fun paramSerializable(key: String, value: Serializable): ActivityResult {
            if(bundle == null) bundle = Bundle()
            bundle?.putSerializable(key, value)
            return this
        }

        //添加路由参数
        fun params(b: Bundle): ActivityResult {
            // Replaces the whole bundle, dropping values added earlier; later param calls then
            // write into the passed bundle itself.
            bundle = b
            return this
        }
        fun getActivity(): FragmentActivity {
            return activity
        }

        fun withPath(path: String): ActivityResult {
            routerPath = path
            return this
        }
    }

    /**
     * Headless fragment that receives results on the activity's behalf.
     */
    class ActivityResultFragment : Fragment() {
        private var activityResultListener: ActivityResultListener? = null
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Results with any other request code are ignored.
            if (activityResultListener != null && requestCode == REQUEST_CODE) {
                activityResultListener?.onReceiveResult(resultCode, data)
            }
        }

        fun setActivityResultListener(activityResultListener: ActivityResultListener?) {
            this.activityResultListener = activityResultListener
        }
    }

    interface ActivityResultListener {
        fun onReceiveResult(resultCode: Int, data: Intent?)
    }
}

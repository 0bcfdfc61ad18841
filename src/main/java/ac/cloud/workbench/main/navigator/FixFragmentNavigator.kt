/*
 * Navigates between fragment destinations by hiding every fragment already in the FragmentManager
 * and showing the target, rather than replacing it. A target is reused when the manager already
 * holds a fragment under the tag derived from its class name. A deque of destination ids mirrors
 * the FragmentManager back stack, whose records are named by backStackName from position and id.
 * navigate pushes an id, popBackStack pops both the record and the id, and the ids are saved to
 * and restored from a bundle. Both calls do nothing once the FragmentManager has saved its state.
 */
package ac.cloud.workbench.main.navigator

import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import android.os.Bundle
import androidx.collection.SimpleArrayMap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("fixfragment")
class FixFragmentNavigator(
    context: Context, manager: FragmentManager,
    containerId: Int,
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Constructor arguments kept for use in navigate, popBackStack and instantiateFragment.
     */
    private val mContext: Context = context
    private val mManager: FragmentManager = manager
    private val mContainerId: Int = containerId

    /**
     * Ids of the destinations this navigator put on the back stack, oldest first; the fragment
     * back stack records are named after their position and id (backStackName).
     */
    private val backStack: ArrayDeque<Int> = ArrayDeque()

    /**
     * Class cache keyed first by class loader and then by class name, so Class.forName runs once
     * per name and loader.
     */
    private val mFragmentClassCache: SimpleArrayMap<ClassLoader, SimpleArrayMap<String, Class<*>>> =
        SimpleArrayMap()

    @Throws(ClassNotFoundException::class, java.lang.InstantiationException::class)
    fun instantiateFragment(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        // A map for this loader is created on first use and stored before the lookup below.
        var classMap = mFragmentClassCache[classLoader]
        if (classMap == null) {
            classMap = SimpleArrayMap()
            mFragmentClassCache.put(classLoader, classMap)
        }
        var clazz = classMap[className]
        if (clazz == null) {
            // The class is loaded without being initialized; initialization happens on the first
            // newInstance.
            clazz = Class.forName(className, false, classLoader)
            classMap.put(className, clazz)
        }
        // Uses the public no-argument constructor, and the cast throws if the class is not a
        // Fragment.
        return clazz?.getConstructor()?.newInstance() as Fragment
    }

    /**
     * The back stack is replaced only when the bundle holds the key; otherwise current ids stay.
     */
    override fun onRestoreState(savedState: Bundle) {
        // This is null when the bundle lacks the key.
        val backStackIds = savedState.getIntArray(KEY_BACK_STACK_IDS)
        if (backStackIds != null) {
            backStack.clear()
            backStack.addAll(backStackIds.toList())
        }
    }

    /**
     * Returns null when the back stack is empty, so no empty bundle is written.
     */
    override fun onSaveState(): Bundle? {
        if (backStack.isEmpty())
            return null
        // Example: back stack [3, 7] is saved as the int array [3, 7] under KEY_BACK_STACK_IDS.
        return bundleOf(KEY_BACK_STACK_IDS to backStack.toIntArray())
    }

    override fun popBackStack(): Boolean {
        // Returning false here leaves both the deque and the FragmentManager back stack unchanged.
        if (mManager.isStateSaved) {
            ACLogUtil.getLogd("FixFragmentNavigator Ignoring popBackStack() call: FragmentManager has already saved its state")
            return false
        }
        if (backStack.isEmpty()) {
            return false
        }
        // The initial destination has no fragment back stack record, so popping it changes no
        // fragment.
        mManager.popBackStack(backStackName(backStack.size - 1, backStack.last()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    // 解决Can not perform this action after onSaveInstanceState的问题
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ): NavDestination? {
        if (mManager.isStateSaved) {
            ACLogUtil.getLogd("FixFragmentNavigator Ignoring navigate() call: FragmentManager has already saved its state")
            return null
        }
        // Read before anything is pushed, so it is true only for the first destination shown.
        val initialNavigation: Boolean = backStack.isEmpty()

        var className = destination.className
        // A name starting with '.' is relative to the app package: ".ui.Home" becomes packageName
        // + ".ui.Home".
        if (className[0] == '.') {
            className = mContext.packageName + className
        }
        // The tag drops everything up to the first dot, so "a.b.Home" gives "b.Home"; the same
        // class always gives the same tag, which lets findFragmentByTag return the instance
        // already added.
        val tag = className.substring(className.indexOf(".") + 1)
        var frag = mManager.findFragmentByTag(tag)
        if (null == frag) {
            // A failed instantiation is only logged, so frag stays null and navigate returns null.
            try {
                frag = instantiateFragment(mContext.classLoader, className)
            } catch (e: java.lang.InstantiationException) {
                ACLogUtil.getLogd("FixFragmentNavigator error is $e")
            } catch (e: ClassNotFoundException) {
                ACLogUtil.getLogd("FixFragmentNavigator error is $e")
            }
        }

        frag?.let { fragment ->
            fragment.arguments = args
            val ft: FragmentTransaction = mManager.beginTransaction()


            // -1 marks an unset animation; setCustomAnimations is called only if at least one is
            // set, with unset ones passed as 0, e.g. only enterAnim set gives (enterAnim, 0, 0,
            // 0).
            val enterAnim = navOptions?.enterAnim ?: -1
            val exitAnim = navOptions?.exitAnim ?: -1
            val popEnterAnim = navOptions?.popEnterAnim ?: -1
            val popExitAnim = navOptions?.popExitAnim ?: -1
            if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
                ft.setCustomAnimations(
                    if (enterAnim != -1) enterAnim else 0,
                    if (exitAnim != -1) exitAnim else 0,
                    if (popEnterAnim != -1) popEnterAnim else 0,
                    if (popExitAnim != -1) popExitAnim else 0
                )
            }


            // Hidden fragments are capped at STARTED, so they stay created but not resumed; if the
            // target is already added it is hidden and capped here too, but the later show and
            // RESUMED calls in the same transaction come after these.
            val activeFragments = mManager.fragments
            // 隐藏所有已添加的Fragment
            for (oldPrimaryNav in activeFragments) {
                ft.setMaxLifecycle(
                    oldPrimaryNav,
                    Lifecycle.State.STARTED,
                )
                ft.hide(oldPrimaryNav)
            }
            // A reused fragment is already in the container and is not added again.
            if (!fragment.isAdded) {
                ft.add(mContainerId, fragment, tag)
            }


            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            ft.show(fragment)
            ft.setPrimaryNavigationFragment(fragment)
            val destId = destination.id


            // 当前是否需要设置入回退栈
            val singleTopNavigate = (navOptions != null && !initialNavigation &&
                    navOptions.shouldLaunchSingleTop() &&
                    backStack.last() == destId)

            // The first navigation is pushed to the back stack without a FragmentManager back
            // stack record; a single-top navigation is not pushed.
            val isBackStackNeedAdd = when {
                initialNavigation -> {
                    true
                }
                singleTopNavigate -> {
                    // Example: with ids [3, 7], navigating single-top to 7 pops record "1-7" and
                    // this transaction adds a new "1-7", so the deque stays [3, 7]; with only the
                    // initial id there is no record to swap.
                    if (backStack.size > 1) {
                        mManager.popBackStack(
                            backStackName(backStack.size - 1, destId), FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        ft.addToBackStack(backStackName(backStack.size - 1, destId))
                    }

                    false
                }
                else -> {
                    // Example: with ids [3, 7], navigating to 9 names the record "2-9", matching
                    // the position 9 gets once pushed.
                    ft.addToBackStack(backStackName(backStack.size, destId))
                    true
                }
            }
            // 处理sharedElement
            if (navigatorExtras is FragmentNavigator.Extras) {
                for ((key, value) in navigatorExtras.sharedElements) {
                    ft.addSharedElement(key, value)
                }
            }
            // Reordering lets the FragmentManager optimise the hide, show and add operations of
            // this transaction together.
            ft.setReorderingAllowed(true)
            // commit is asynchronous and would throw after state is saved, which the isStateSaved
            // check above prevents.
            ft.commit()
            if (isBackStackNeedAdd) {
                // The id is pushed only after the transaction is committed.
                backStack.addLast(destId)
                // The destination is returned only when an id was pushed, so a single-top
                // navigation returns null even though its transaction was committed.
                return destination
            }
        }
        return null
    }

    /**
     * Example: position 2 and id 9 give "2-9"; popBackStack must build the same name to pop the
     * record.
     */
    private fun backStackName(backStackIndex: Int, destId: Int): String = "$backStackIndex-$destId"

    companion object {
        /**
         * Bundle key under which onSaveState writes the ids and onRestoreState reads them.
         */
        private const val KEY_BACK_STACK_IDS =
            "androidx-nav-fragment:navigator:backStackIds"
    }
}

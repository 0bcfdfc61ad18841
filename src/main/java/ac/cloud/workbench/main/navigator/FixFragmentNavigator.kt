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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * This name is the element tag that selects this navigator in a navigation graph.
 */
@Navigator.Name("fixfragment")
class FixFragmentNavigator(
    context: Context, manager: FragmentManager,
    containerId: Int,
) : FragmentNavigator(context, manager, containerId) {

    private val mContext: Context = context
    private val mManager: FragmentManager = manager
    private val mContainerId: Int = containerId

    /**
     * Ids of back stacks stored via saveBackStack that can still be restored; each is removed once
     * restored.
     */
    private val savedIds: MutableSet<String> = mutableSetOf()

    /**
     * Classes cached per class loader and name, so Class.forName runs once per fragment class.
     */
    private val mFragmentClassCache: SimpleArrayMap<ClassLoader, SimpleArrayMap<String, Class<*>>> =
        SimpleArrayMap()

    @Throws(ClassNotFoundException::class, java.lang.InstantiationException::class)
    fun instantiateFragment(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        var classMap = mFragmentClassCache[classLoader]
        if (classMap == null) {
            classMap = SimpleArrayMap()
            mFragmentClassCache.put(classLoader, classMap)
        }
        var clazz = classMap[className]
        if (clazz == null) {
            clazz = Class.forName(className, false, classLoader)
            classMap.put(className, clazz)
        }
        // The class needs a public no-argument constructor and must be a Fragment, or this throws.
        return clazz?.getConstructor()?.newInstance() as Fragment
    }

    // 解决Can not perform this action after onSaveInstanceState的问题
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        // Navigation requested after state is saved is dropped and logged, not queued for later.
        if (mManager.isStateSaved) {
            ACLogUtil.getLogd("FixFragmentNavigator Ignoring navigate() call: FragmentManager has already saved its state")
            return
        }

        for (entry in entries) {
            navigate(entry, navOptions, navigatorExtras)
        }
    }

    /**
     * The set is replaced only when the bundle holds the key; otherwise current ids stay.
     */
    override fun onRestoreState(savedState: Bundle) {
        val savedIds = savedState.getStringArrayList(KEY_SAVED_IDS)
        if (savedIds != null) {
            this.savedIds.clear()
            this.savedIds.addAll(savedIds)
        }
    }

    /**
     * Returns null when nothing is saved, so no empty bundle is written.
     */
    override fun onSaveState(): Bundle? {
        if (savedIds.isEmpty())
            return null
        return bundleOf(KEY_SAVED_IDS to ArrayList<String>(savedIds))
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (mManager.isStateSaved) {
            ACLogUtil.getLogd("FixFragmentNavigator Ignoring popBackStack() call: FragmentManager has already saved its state")
            return
        }
        if (savedState) {
            val beforePopList = state.backStack.value
            val initialEntry = beforePopList.first()
            // Entries from popUpTo to the top, walked top first; the initial entry cannot be
            // saved.
            val savedList = beforePopList.subList(beforePopList.indexOf(popUpTo), beforePopList.size)
            savedList.reversed().forEach { entryId ->
                if (entryId == initialEntry) {
                    ACLogUtil.getLogd("FixFragmentNavigator FragmentManager cannot save the state of the initial destination $entryId")
                } else {
                    mManager.saveBackStack(entryId.id)
                    savedIds.add(entryId.id)
                }
            }
        } else {
            mManager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The navigation state is popped after either branch.
        state.pop(popUpTo, savedState)
    }

    fun navigate(
        entry: NavBackStackEntry,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        val initialNavigation: Boolean = state.backStack.value.isEmpty()
        // Short-circuiting means the id is consumed from savedIds only when every other condition
        // holds.
        val restoreState = (navOptions != null && !initialNavigation &&
                navOptions.shouldRestoreState() && savedIds.remove(entry.id))
        if (restoreState) {
            val id = entry.id
            mManager.restoreBackStack(id)
            state.push(entry)
            return
        }

        // Throws if the destination is not a FragmentNavigator.Destination.
        val destination = entry.destination as Destination

        val args = entry.arguments
        var className = destination.className
        if (className[0] == '.') {
            className = mContext.packageName + className
        }
        // The tag drops everything up to the first dot, so "a.b.HomeFragment" gives
        // "b.HomeFragment".
        val tag = className.substring(className.indexOf(".") + 1)
        // An existing fragment with this tag is reused and shown again instead of recreated.
        var frag = mManager.findFragmentByTag(tag)
        if (null == frag) {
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


            // -1 means unset; if any is set, the unset ones become 0, meaning no animation.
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


            val activeFragments = mManager.fragments
            // 隐藏所有已添加的Fragment
            for (oldPrimaryNav in activeFragments) {
                // Older fragments are capped at STARTED and hidden, so only the new one reaches
                // RESUMED.
                ft.setMaxLifecycle(
                    oldPrimaryNav,
                    Lifecycle.State.STARTED,
                )
                ft.hide(oldPrimaryNav)
            }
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
                    state.backStack.value.last().destination.id == destId)

            // The first navigation is pushed to state without a FragmentManager back stack record;
            // a single-top navigation is not pushed.
            val isBackStackNeedAdd = when {
                initialNavigation -> {
                    true
                }
                singleTopNavigate -> {
                    if (state.backStack.value.size > 1) {
                        mManager.popBackStack(
                            entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        ft.addToBackStack(entry.id)
                    }

                    false
                }
                else -> {
                    ft.addToBackStack(entry.id)
                    true
                }
            }
            // 处理sharedElement
            if (navigatorExtras is FragmentNavigator.Extras) {
                for ((key, value) in navigatorExtras.sharedElements) {
                    ft.addSharedElement(key, value)
                }
            }
            ft.setReorderingAllowed(true)
            // commit is asynchronous; it cannot hit the saved-state error because that case
            // returned earlier.
            ft.commit()
            if (isBackStackNeedAdd) {
                // The state is pushed only after the transaction is committed.
                state.push(entry)
            }
        }
    }

    companion object {
        private const val KEY_SAVED_IDS =
            "androidx-nav-fragment:navigator:savedIds"
    }
}

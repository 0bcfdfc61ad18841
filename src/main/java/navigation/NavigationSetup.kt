/*
 * Builds a navigation graph in code from AppTabsConfig's destination map and installs it on a
 * NavController. A FixFragmentNavigator is registered for fragment entries, while every other
 * entry becomes an ActivityNavigator destination for a class in the app's own package. The graph
 * is assigned to the controller only after it is complete.
 */
package navigation

import ac.cloud.workbench.main.data.Destination
import ac.cloud.workbench.main.navigator.FixFragmentNavigator
import ac.cloud.workbench.main.utils.AppTabsConfig
import app.context.appContext

import android.content.ComponentName

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator

object NavigationSetup {

    /**
     * 创建导航导图
     *
     * @param activity
     * @param childFragmentManager
     * @param controller
     */
    fun setupNavigation(
        activity: FragmentActivity,
        childFragmentManager: FragmentManager,
        controller: NavController,
        graphResId: Int,
    ) {
        val navigatorProvider: NavigatorProvider = controller.navigatorProvider

        val graph = NavGraph(NavGraphNavigator(navigatorProvider))

        // Registered before any createDestination call, so the fragment destinations below are
        // created by this navigator.
        val fragmentNavigator =
            FixFragmentNavigator(activity, childFragmentManager, graphResId)
        navigatorProvider.addNavigator(fragmentNavigator)

        val activityNavigator = navigatorProvider
            .getNavigator(
                ActivityNavigator::class.java
            )

        // If getDestConfig returns null, the graph stays empty and no start destination is set.
        AppTabsConfig.getDestConfig()?.apply {
            values.asSequence().forEach { destConfig ->
                if (destConfig?.isFragment == true) {
                    val destination = fragmentNavigator.createDestination()
                    destination.id = destConfig.id
                    destination.className = destConfig.className?:""
                    destination.addDeepLink(destConfig.pageUrl?:"")
                    graph.addDestination(destination)
                } else {
                    val destination = activityNavigator.createDestination()
                    destination.id = destConfig?.id?:0
                    // The component is resolved against appContext's package, so the class name
                    // must belong to this app.
                    destination.setComponentName(
                        ComponentName(
                            appContext.packageName,
                            destConfig?.className?:""
                        )
                    )
                    destination.addDeepLink(destConfig?.pageUrl?:"")
                    graph.addDestination(destination)
                }
                // Each entry flagged asStarter overwrites the start destination, so the last one
                // in map iteration order wins.
                if (destConfig?.asStarter?:false) {
                    graph.setStartDestination(destConfig?.id?:0)
                }
            }
        }

        controller.graph = graph

    }
}

/*
 * A navigation host fragment whose root view is a WindowInsetsFrameLayout instead of the default
 * container.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.view.WindowInsetsFrameLayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

/**
 * 以 [WindowInsetsFrameLayout] 作为容器视图的 [NavHostFragment]
 */
class WindowInsetsNavHostFragment : NavHostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WindowInsetsFrameLayout(inflater.context).apply {
        // The view takes the fragment's own id, as the default NavHostFragment container does.
        // Destination fragments added under that container id are then placed inside this layout.
        id = this@WindowInsetsNavHostFragment.id
    }

}

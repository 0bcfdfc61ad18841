/*
 * A flow layout for search tags that limits BaseFlowLayout to three lines by overriding
 * limitLines.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.uikit.BaseFlowLayout
import android.content.Context
import android.util.AttributeSet

class ModelSearchFlowLayout(context: Context, attributeSet: AttributeSet) :
    BaseFlowLayout(context, attributeSet) {
    override val limitLines: Int
        get() = 3
}

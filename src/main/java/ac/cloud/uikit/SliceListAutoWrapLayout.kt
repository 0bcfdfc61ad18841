/*
 * Subclass of AutoWrapBaseView that adds only the two-argument constructor used for XML inflation.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet

class SliceListAutoWrapLayout : AutoWrapBaseView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}

/*
 * Adds nothing to AutoWrapBaseView; all behavior comes from that base.
 */
package ac.cloud.common.widget

import android.content.Context
import android.util.AttributeSet

class SliceListAutoWrapLayout(context: Context, attributeSet: AttributeSet) : AutoWrapBaseView(context, attributeSet) {

}

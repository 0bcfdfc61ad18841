package ac.cloud.uikit.ext

import android.view.View
import android.widget.TextView

/** Shows [text] on the button and runs [action] on each click. */
fun TextView.setAction(text: CharSequence, action: (View) -> Unit) {
    this.text = text
    setOnClickListener(action)
}

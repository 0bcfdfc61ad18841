package app.multistate

import a6.a

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.zy.multistatepage.MultiStateContainer

/**
 * 空布局的provider
 */
class MultiStateViewProvider : a() {

    override fun a(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return View(context)
    }

    override fun b(view: View) {

    }
}

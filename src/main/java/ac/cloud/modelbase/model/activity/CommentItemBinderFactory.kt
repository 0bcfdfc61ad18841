/*
 * Supplies a new CommentItemBinder each time it is invoked as a factory function.
 */
package ac.cloud.modelbase.model.activity

import binder.CommentItemBinder

object CommentItemBinderFactory : Function0<CommentItemBinder> {
    override fun invoke(): CommentItemBinder {
        return CommentItemBinder()
    }
}

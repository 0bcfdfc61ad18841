package ac.cloud.modelbase.model.activity

import binder.CommentItemBinder

/**
 * Returns a new CommentItemBinder on every call, never a shared one.
 */
object SharedStateFactory : Function0<CommentItemBinder> {
    override fun invoke(): CommentItemBinder {
        return CommentItemBinder()
    }
}

/*
 * Gives any adapter that implements this interface a default factory that wraps that adapter in a
 * new BaseDraggableModule.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Describe: 为了功能可用，你可以对你的[BaseQuickAdapter]实现这个接口。
 */
interface DraggableModule {

    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule =
        BaseDraggableModule(baseQuickAdapter)
}

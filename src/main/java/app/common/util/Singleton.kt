package app.common.util

/**
 * 单例
 */
object Singleton

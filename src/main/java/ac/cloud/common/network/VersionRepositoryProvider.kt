/*
 * Supplies one shared VersionRepository, created under a synchronized lazy on first access.
 */
package ac.cloud.common.network

object VersionRepositoryProvider {
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VersionRepository()
    }

    val repository: VersionRepository
        get() = repositoryLazy.value
}

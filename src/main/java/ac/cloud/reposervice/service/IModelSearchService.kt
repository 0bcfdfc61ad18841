/*
 * ARouter provider type with no members beyond those of IProvider.
 */
package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IModelSearchService : IProvider {
}

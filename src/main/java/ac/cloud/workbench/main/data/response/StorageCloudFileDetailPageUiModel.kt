package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.publicbean.main.data.response.FileResponse

/**
 * 文件详情页的完整 UI 模型。
 */
data class StorageCloudFileDetailPageUiModel(
    val item: FileResponse = FileResponse(),
    val title: String = "",
    val thumbnail: String = "",
    val createdAtText: String = "",
    val fileSizeText: String = "",
    val detailRows: List<SliceFileDetailsListData> = emptyList(),
    val basicRows: List<SliceFileDetailsListData> = emptyList(),
    val printRows: List<SliceFileDetailsListData> = emptyList(),
    val parameterRows: List<StorageFileDetailParameterRowUiModel> = emptyList(),
    val sliceDetailType: StorageCloudSliceDetailType = StorageCloudSliceDetailType.NONE,
    val showPrintButton: Boolean = true,
    val showSliceButton: Boolean = false,
    val showPreviewButton: Boolean = false,
)

package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.bean.SliceFileDetailsListData

/**
 * 本地文件详情页面 UI 模型。
 */
data class StorageLocalFileDetailUiModel(
    val title: String = "",
    val fileName: String = "",
    val previewBase64: String = "",
    val createdAtText: String = "",
    val fileSizeText: String = "",
    val fileType: StorageLocalFileDetailType = StorageLocalFileDetailType.FDM,
    val detailRows: List<SliceFileDetailsListData> = emptyList(),
    val parameterRows: List<StorageFileDetailParameterRowUiModel> = emptyList(),
    val showPrintButton: Boolean = true,
    val printEnabled: Boolean = false
)

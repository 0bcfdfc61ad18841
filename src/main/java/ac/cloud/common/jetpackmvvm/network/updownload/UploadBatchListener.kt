package ac.cloud.common.jetpackmvvm.network.updownload

//回调批量上传文件的结果
interface UploadBatchListener {
    /**
     * 一个任务队列执行完毕
     *
     * @param success 是否全部上传成功
     * @param fails 失败结果集合
     */
    fun onFilesResult(success: Boolean, fails: List<UploadFailBean>, success1: List<UploadSuccessBean>)

    /**
     * The parameter order differs from onFilesResult, with successes before failures here.
     */
    fun onFilesCompleted(success: Boolean, success1: List<UploadSuccessBean>, fails: List<UploadFailBean>)
}

/*
 * Declares the Retrofit endpoints for user data, printer registration and listing, printer
 * settings and tool data, cloud files and folders, slicing templates and details, print projects
 * and print records. Each method is a suspend function, so it must be called from a coroutine; a
 * non-2xx status or a network failure surfaces as an exception rather than a value. Most results
 * come wrapped in ApiResponse, but getPrintersStatus, getPrinters and the file listings decode the
 * whole body into DeviceResultResponse or FileInfoResponse. Methods with @Field parameters all
 * carry @FormUrlEncoded; the rest send @Query values in the URL or one object as @Body.
 */
package app.printer.api

import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.SkipInfo
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.common.data.response.FileInfoResponse
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import ac.cloud.publicbean.main.data.response.MQTTTypeResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.TimeoutResponse
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.workbench.main.data.response.AddPrinterHelpResponse
import ac.cloud.workbench.main.data.response.DeviceResultResponse
import ac.cloud.workbench.main.data.response.FDMSliceDetailsResponse
import ac.cloud.workbench.main.data.response.PrintHistoryResponse
import ac.cloud.workbench.main.data.response.PrinterFunctionResponse
import ac.cloud.workbench.main.data.response.PrinterTypeResponse
import ac.cloud.workbench.main.data.response.SliceDetailsResponse
import ac.cloud.workbench.main.data.response.WifiInfoResponse
import ac.cloud.workbench.main.data.response.WorkbenchResponse

import ac.cloud.common.data.request.InfoByTypeFunctionIdRequest
import ac.cloud.common.data.response.AutoOperationResponse
import ac.cloud.common.data.response.PrintProjectV2Response
import ac.cloud.publicbean.main.data.response.FDMPrintProjectResponse
import ac.cloud.publicbean.main.data.response.MonitorResponse
import ac.cloud.workbench.control.response.BeginnerGuideResponse
import ac.cloud.workbench.control.response.ExposureTestResponse
import ac.cloud.workbench.control.response.IntelligentMaterialsItemBean
import ac.cloud.workbench.control.response.IntelligentMaterialsTranslateResponse
import ac.cloud.workbench.control.response.PrinterStatusResponse
import ac.cloud.workbench.control.response.ResidueCleanResponse
import ac.cloud.workbench.control.response.ZAxleMoveResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WorkbenchApi {

    companion object {
        /**
         * Both URLs are read from PropertiesUtil once, when the companion is first initialized.
         * WorkbenchClient hands serverUrl to getApi together with this interface.
         */
        val serverUrl = PropertiesUtil.serverUrl
        val serverShopUrl = PropertiesUtil.serverShopUrl
    }

    @GET("api/user/profile/userInfo")
    suspend fun getUserInfo(): ApiResponse<User>

    @GET("api/portal/index/reason")
    suspend fun getErrorReasons(): ApiResponse<ArrayList<ErrorCodeResponse>>

    @GET("api/v2/printer/functions")
    suspend fun getPrinterFunctions(
        @Query("machine_type")machine_type: Int
    ): ApiResponse<PrinterFunctionResponse>

    /**
     * A POST without parameters, so Retrofit sends an empty request body; getFunConfig works the
     * same way.
     */
    @POST("api/work/index/getUserStore")
    suspend fun getUserStore(): ApiResponse<UserStoreResponse>

    @GET("api/work/index/getMqttFilter")
    suspend fun getMqttFilter(): ApiResponse<ArrayList<MQTTTypeResponse>>

    @GET("api/v2/printer/all")
    suspend fun getAllPrinterTypes():ApiResponse<PrinterTypeResponse>

    /**
     * getFdmSliceDetails takes the same id at a separate path and decodes into
     * FDMSliceDetailsResponse, so callers choose the method whose response type they need.
     */
    @GET("api/work/gcode/info")
    suspend fun getSliceDetails(@Query("id")id:Int): ApiResponse<SliceDetailsResponse>

    @GET("api/work/gcode/infoFdm")
    suspend fun getFdmSliceDetails(@Query("id")id:Int): ApiResponse<FDMSliceDetailsResponse>

    /**
     * Not wrapped in ApiResponse: the body is decoded straight into DeviceResultResponse, the same
     * type getPrinters returns, so callers read its fields directly.
     */
    @GET("api/work/printer/printersStatus")
    suspend fun getPrintersStatus(@Query("file_id")file_id:Int, @Query("file_ext")file_ext:String, @Query("only_slice")only_slice:Int): DeviceResultResponse

    @POST("api/v2/device_function/funConfig")
    suspend fun getFunConfig(): ApiResponse<List<TimeoutResponse>>

    @GET("api/work/index/getWifiInfo")
    suspend fun getWifiInfo(@Query("model_id")model_id:Int):ApiResponse<WifiInfoResponse>

    @GET("api/work/printer/unsetprinters")
    suspend fun unsetPrinters(@Query("id")id:Int):ApiResponse<Any>

    /**
     * Paged with page and limit query values. As with getPrintersStatus, the unwrapped
     * DeviceResultResponse is the whole result.
     */
    @GET("api/work/printer/getPrinters")
    suspend fun getPrinters(@Query("page")page:Int, @Query("limit")limit:Int):DeviceResultResponse

    @FormUrlEncoded
    @POST("api/work/printer/Info")
    suspend fun updatePrinterInfo(@Field("id") id:Int, @Field("name") name:String):ApiResponse<Any>

    @GET("api/work/index/printerAddHelp")
    suspend fun getPrinterAddHelp(@Query("model_id")model_id:Int):ApiResponse<AddPrinterHelpResponse>

    /**
     * support_fdm defaults to 1, so a Kotlin call that passes only key sends support_fdm=1.
     * checkConfigId has no default, and every caller must supply supportFdm.
     */
    @FormUrlEncoded
    @POST("api/work/work/addprinter")
    suspend fun addPrinter(@Field("key")key:String, @Field("support_fdm")support_fdm:Int = 1):ApiResponse<AddPrinterResultResponse>

    @FormUrlEncoded
    @POST("api/work/work/checkConfigId")
    suspend fun checkConfigId(@Field("config_id")configId:String, @Field("support_fdm") supportFdm: Int):ApiResponse<AddPrinterResultResponse>

    /**
     * print_status is an Int value sent with the paging values. Results come as a
     * PrintProjectResponse list, the same type getProjectInfo returns for one project.
     */
    @GET("api/work/project/getProjects")
    suspend fun getProjects(@Query("page")page:Int, @Query("print_status")print_status:Int, @Query("limit")limit:Int):ApiResponse<ArrayList<PrintProjectResponse>>

    @GET("api/v2/project/printHistory")
    suspend fun getPrintHistory(@Query("page")page:Int, @Query("printer_id")printer_id:Int):ApiResponse<ArrayList<PrintHistoryResponse>>

    /**
     * printable and machine_type are Int query values. The result is FileInfoResponse itself
     * rather than an ApiResponse, as with getFolderFiles and searchFiles.
     */
    @GET("api/work/index/files")
    suspend fun getFiles(@Query("page")page:Int, @Query("limit")limit:Int, @Query("printable")printable:Int, @Query("machine_type")machine_type:Int): FileInfoResponse

    @FormUrlEncoded
    @POST("api/work/index/renameFile")
    suspend fun renameFile(@Field("id")id:Int, @Field("name")name:String):ApiResponse<Any>

    /**
     * Page, limit and the other values travel as form fields in a POST body, not as query values
     * as in getFiles.
     */
    @FormUrlEncoded
    @POST("api/v2/model/getSliceListById")
    suspend fun getSliceList(@Field("page")page:Int, @Field("limit")limit:Int, @Field("is_self")is_self:Int, @Field("stl_user_upload_id")stl_user_upload_id:Int, @Field("machine_type")machine_type:Int):ApiResponse<ArrayList<FileResponse>>

    /**
     * Each element of idArr becomes its own idArr[] form field, so ids 3 and 7 are posted as
     * idArr[]=3 and idArr[]=7; an empty array adds no idArr[] field.
     */
    @FormUrlEncoded
    @POST("api/work/index/delFiles")
    suspend fun deleteFiles(@Field("idArr[]")idArr:IntArray):ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/v2/model/isSliceFile")
    suspend fun isSliceFile(@Field("machine_type")machine_type:Int, @Field("stl_user_upload_id")stl_user_upload_id:String):ApiResponse<IsSliceFileResponse>

    @GET("api/work/index/index")
    suspend fun getWorkbenchIndex(): ApiResponse<WorkbenchResponse>

    /**
     * getPrinterStatus requests this same path with the same id but decodes the body into
     * PrinterStatusResponse; this method decodes it into PrinterDetailsNewResponse.
     */
    @GET("api/v2/printer/info")
    suspend fun getPrinterInfo(@Query("id")id:Int):ApiResponse<PrinterDetailsNewResponse>

    /**
     * A form POST keyed by id. getMultiColorBoxList reads multi-color box data with a GET keyed by
     * printer_id and a different response type.
     */
    @FormUrlEncoded
    @POST("api/v2/printer/getMultiColorBoxInfo")
    suspend fun getMultiColorBoxInfo(@Field("id")id:Int): ApiResponse<List<MultiColorBoxInfo>>

    // ---- online slicing and start print (part slicing & models) ----

    @GET("api/v2/slice/templates")
    suspend fun templates(@Query("machine_type") machine_type: Int, @Query("printer_id") printer_id: Int): ApiResponse<ArrayList<ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse>>

    /**
     * A PUT whose body is the whole SliceTemplateRequest. The payload is typed Any, so nothing in
     * it is decoded into a specific class.
     */
    @retrofit2.http.PUT("api/v2/slice/template")
    suspend fun editTemplate(@retrofit2.http.Body request: ac.cloud.workbench.onlineSlice.data.request.SliceTemplateRequest): ApiResponse<Any>

    @GET("api/v2/slice/fdmSetting")
    suspend fun fdmSliceSetting(@Query("machine_type") machine_type: Int): ApiResponse<ac.cloud.common.data.response.FDMSliceSettingResponse>

    @GET("api/v2/printer/printOptions")
    suspend fun printerOptions(@Query("id") id: Int): ApiResponse<ac.cloud.workbench.onlineSlice.data.response.PrinterOptionsResponse>

    // ---- control & tasks (ac.cloud.workbench.control / task view models) ----

    /**
     * One printer tool's settings (model_id = printer type, function_id = PrinterFunctionType);
     * the data's shape depends on the function.
     */
    @GET("api/v2/printer/tool")
    suspend fun getExposureTest(@Query("model_id") model_id: Int, @Query("function_id") function_id: Int): ApiResponse<ExposureTestResponse>

    /**
     * Same GET and query values as getExposureTest; only the declared type differs, so the
     * function_id passed must select data shaped like ZAxleMoveResponse.
     */
    @GET("api/v2/printer/tool")
    suspend fun move(@Query("model_id") model_id: Int, @Query("function_id") function_id: Int): ApiResponse<ZAxleMoveResponse>

    /**
     * Same tool endpoint, decoded as ResidueCleanResponse under the same function_id rule.
     */
    @GET("api/v2/printer/tool")
    suspend fun residueClean(@Query("model_id") model_id: Int, @Query("function_id") function_id: Int): ApiResponse<ResidueCleanResponse>

    @GET("api/v2/printer/tool")
    suspend fun getBeginnerGuide(@Query("model_id") model_id: Int, @Query("function_id") function_id: Int): ApiResponse<BeginnerGuideResponse>

    /**
     * Same tool endpoint with an extra printer_id query value. Here the data is decoded as a list
     * of IntelligentMaterialsItemBean rather than one object.
     */
    @GET("api/v2/printer/tool")
    suspend fun getPrinterTool(@Query("model_id") model_id: Int, @Query("function_id") function_id: Int, @Query("printer_id") printer_id: Int): ApiResponse<ArrayList<IntelligentMaterialsItemBean>>

    @POST("api/v2/device_function/getInfoByTypeFunctionId")
    suspend fun getInfoByTypeFunctionId(@Body request: InfoByTypeFunctionIdRequest): ApiResponse<IntelligentMaterialsTranslateResponse>

    /**
     * The printer's own record, read for its status fields only.
     */
    @GET("api/v2/printer/info")
    suspend fun getPrinterStatus(@Query("id") id: Int): ApiResponse<PrinterStatusResponse>

    /**
     * getProjectInfoV2, getProjectInfo and getFdmProjectInfo all take an id but use different
     * paths and decode into different types, so the caller picks the one whose type it reads.
     */
    @GET("api/v2/project/info")
    suspend fun getProjectInfoV2(@Query("id") id: Int): ApiResponse<PrintProjectV2Response>

    @GET("api/work/project/info")
    suspend fun getProjectInfo(@Query("id") id: Int): ApiResponse<PrintProjectResponse>

    @GET("api/work/project/infoFdm")
    suspend fun getFdmProjectInfo(@Query("id") id: Int): ApiResponse<FDMPrintProjectResponse>

    @GET("api/work/project/monitor")
    suspend fun getMonitor(@Query("id") id: Int): ApiResponse<MonitorResponse>

    @GET("api/work/project/autoOperation")
    suspend fun getAutoOperation(@Query("id") id: Int): ApiResponse<AutoOperationResponse>

    @FormUrlEncoded
    @POST("api/work/project/delete")
    suspend fun deleteProject(@Field("id") id: Int): ApiResponse<Any>

    // Paths named after the methods: the first commit's callers use these endpoints, and no file gives their paths.
    @GET("api/work/index/getFolderFiles")
    suspend fun getFolderFiles(@Query("folder_id")folder_id:Int, @Query("page")page:Int, @Query("limit")limit:Int, @Query("printable")printable:Int, @Query("machine_type")machine_type:Int): FileInfoResponse

    @FormUrlEncoded
    @POST("api/work/index/createFolder")
    suspend fun createFolder(@Field("parent_id")parent_id:Int, @Field("name")name:String):ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/work/index/renameFolder")
    suspend fun renameFolder(@Field("id")id:Int, @Field("name")name:String):ApiResponse<Any>

    /**
     * Uses the same repeated idArr[] encoding as deleteFiles; an empty array posts no ids.
     */
    @FormUrlEncoded
    @POST("api/work/index/deleteFolders")
    suspend fun deleteFolders(@Field("idArr[]")idArr:IntArray):ApiResponse<Any>

    /**
     * File ids and folder ids travel as two separate repeated fields beside one target_folder_id.
     * An empty array adds none of its fields.
     */
    @FormUrlEncoded
    @POST("api/work/index/moveFiles")
    suspend fun moveFiles(@Field("idArr[]")idArr:IntArray, @Field("folderIdArr[]")folderIdArr:IntArray, @Field("target_folder_id")target_folder_id:Int):ApiResponse<Any>

    @GET("api/work/index/getSupportFileExtensions")
    suspend fun getSupportFileExtensions():ApiResponse<ArrayList<String>>

    /**
     * Takes only page and printer_id, both required, and returns the same PrintRecordResponse list
     * as getPrintRecordList, which adds optional filters.
     */
    @GET("api/v2/project/getPrintRecords")
    suspend fun getPrintRecords(@Query("page")page:Int, @Query("printer_id")printer_id:Int):ApiResponse<ArrayList<ac.cloud.publicbean.main.data.response.PrintRecordResponse>>

    @GET("api/work/project/getProjectCommentConfig")
    suspend fun getProjectCommentConfig(@Query("project_id") project_id: Int, @Query("task_id") task_id: Int): ApiResponse<ProjectCommentConfig>

    @POST("api/work/project/submitProjectComment")
    suspend fun submitProjectComment(@Body body: ProjectCommentRequestBody): ApiResponse<Any>

    @POST("api/work/project/getSkipInfo")
    suspend fun getSkipInfo(@Body info: SkipPartDetailsBody): ApiResponse<SkipInfo>

    @GET("api/v2/printer/getSettingsOptions")
    suspend fun getSettingsOptions(@Query("printer_id") printer_id: Int): ApiResponse<ac.cloud.publicbean.main.data.response.SettingsOptionsResponse>

    @POST("api/v2/printer/getPrinterSettingOptions")
    suspend fun getPrinterSettingOptions(@Body body: ac.cloud.workbench.control.request.PrinterSettingOptionsRequest): ApiResponse<List<ac.cloud.publicbean.main.data.PrinterSettingOptionGroupResponse>>

    @GET("api/work/index/getModelDownloadUrl")
    suspend fun getModelDownloadUrl(@Query("id") id: Int): ApiResponse<String>

    /**
     * keys is a List, so Retrofit sends one keys[] form field per string. The reply is a map of
     * maps with Any values, which callers must cast themselves.
     */
    @FormUrlEncoded
    @POST("api/work/index/getSliceModels")
    suspend fun getSliceModels(@Field("id") id: Int, @Field("keys[]") keys: List<String>): ApiResponse<HashMap<String, HashMap<String, Any>>>

    @GET("api/work/index/getVideoThumbnails")
    suspend fun getVideoThumbnails(@Query("device_key")device_key:String):ApiResponse<List<ac.cloud.workbench.main.data.response.StorageVideoThumbnailResponse>>

    /**
     * file_keys is repeated as one file_keys[] field per entry. The result uses the same
     * StorageVideoThumbnailResponse type as getVideoThumbnails.
     */
    @FormUrlEncoded
    @POST("api/work/index/getFileThumbnails")
    suspend fun getFileThumbnails(@Field("printer_id")printer_id:String, @Field("file_keys[]")file_keys:List<String>):ApiResponse<List<ac.cloud.workbench.main.data.response.StorageVideoThumbnailResponse>>

    @FormUrlEncoded
    @POST("api/v2/printer/getRdtToken")
    suspend fun getRdtToken(@Field("printer_id")printer_id:Int, @Field("filename")filename:String, @Field("packets_index")packets_index:Int):ApiResponse<ac.cloud.publicbean.main.data.response.ShengwangRdtTokenBean>

    @GET("api/work/index/searchFiles")
    suspend fun searchFiles(@Query("page")page:Int, @Query("limit")limit:Int, @Query("keyword")keyword:String, @Query("printable")printable:Int, @Query("sort_type")sort_type:Int, @Query("folder_id")folder_id:Int?): FileInfoResponse

    @GET("api/v2/project/getPrintRecordList")
    suspend fun getPrintRecordList(@Query("page")page:Int, @Query("limit")limit:Int, @Query("printer_id")printer_id:Int?, @Query("start_date")start_date:Long?, @Query("end_date")end_date:Long?, @Query("status")status:Int?, @Query("keyword")keyword:String?):ApiResponse<ArrayList<ac.cloud.publicbean.main.data.response.PrintRecordResponse>>

    /**
     * Uses the same repeated idArr[] form encoding as deleteFiles, here for print record ids.
     */
    @FormUrlEncoded
    @POST("api/v2/project/deleteRecords")
    suspend fun deleteRecords(@Field("idArr[]")idArr:IntArray):ApiResponse<Any>

    @GET("api/v2/printer/getPrinterList")
    suspend fun getPrinterList():ApiResponse<ac.cloud.workbench.main.data.response.PrinterListResponse>

    /**
     * A null printer_id is dropped from the query string, so the request then carries no
     * printer_id parameter.
     */
    @GET("api/v2/printer/getPrinterHome")
    suspend fun getPrinterHome(@Query("printer_id")printer_id:Int?):ApiResponse<ac.cloud.publicbean.main.data.response.PrinterHomeResponse>

    @GET("api/v2/printer/getMultiColorBoxList")
    suspend fun getMultiColorBoxList(@Query("printer_id")printer_id:Int):ApiResponse<List<ac.cloud.publicbean.main.data.response.MultiColorBox>>

    /**
     * file_key is always sent; official_file_id and official_file_type are left out of the URL
     * when null.
     */
    @GET("api/v2/model/getMultiPlateInfoByFileKey")
    suspend fun getMultiPlateInfoByFileKey(@Query("file_key")file_key:String, @Query("official_file_id")official_file_id:Int?, @Query("official_file_type")official_file_type:Int?):ApiResponse<ac.cloud.workbench.main.data.response.MultiPlateInfoResponse>

    @GET("api/v2/model/getMultiPlateInfoByFileId")
    suspend fun getMultiPlateInfoByFileId(@Query("file_id")file_id:Int):ApiResponse<ac.cloud.workbench.main.data.response.MultiPlateInfoResponse>

    /**
     * All three values are nullable, so when every one is null the request goes out with no query
     * string.
     */
    @GET("api/v2/model/getMultiPlateInfo")
    suspend fun getMultiPlateInfo(@Query("model_id")model_id:String?, @Query("category")category:Int?, @Query("exception_type")exception_type:Int?):ApiResponse<ac.cloud.workbench.main.data.response.MultiPlateInfoResponse>

    /**
     * file_name is omitted when null, while printer_id is always sent.
     */
    @GET("api/v2/model/getSliceFileStatus")
    suspend fun getSliceFileStatus(@Query("printer_id")printer_id:Int, @Query("file_name")file_name:String?):ApiResponse<IsSliceFileResponse>

    @GET("api/v2/printer/propertyList")
    suspend fun propertyList(@Query("printer_id")printer_id:Int, @Query("keys[]")keys:List<String>):ApiResponse<HashMap<String, HashMap<String, Any>>>

    @GET("api/v2/printer/getPrinterMaterialShelves")
    suspend fun getPrinterMaterialShelves(@Query("printer_id")printer_id:Int):ApiResponse<ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse>

    /**
     * Sends the CheckSliceParamRequest as the body and types the payload as Any, so nothing in it
     * is decoded into a specific class.
     */
    @POST("api/v2/printer/checkSliceParam")
    suspend fun checkSliceParam(@Body body: ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamRequest):ApiResponse<Any>
}

/*
 * Declares the Retrofit endpoints for material lists, material drying data, color groups, and
 * version-update lookups for printers and multi-color boxes. Every method is a suspend function
 * whose result comes wrapped in ApiResponse.
 */
package app.printer.api

import ac.cloud.publicbean.main.data.request.MaterialListRequest
import ac.cloud.common.data.request.MultiColorBoxRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.BoxUpdateResponse
import ac.cloud.publicbean.main.data.response.ColorGroupListResponse
import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorEditMaterialPopItemBean
import ac.cloud.common.data.response.PrinterUpdateResponse
import ac.cloud.common.utils.PropertiesUtil

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MaterialApi {

    companion object {
        /**
         * Read once, when the companion is first initialized. MaterialClient passes it to getApi
         * together with this interface.
         */
        val serverUrl = PropertiesUtil.serverUrl
    }

    @POST("api/v2/printer/update_multi_color_box_version")
    suspend fun updateMultiColorBoxVersion(@Body body: MultiColorBoxRequest):ApiResponse<BoxUpdateResponse>

    @POST("api/portal/machine_material/getMaterialList")
    suspend fun getMaterialList(@Body body: MaterialListRequest):ApiResponse<ArrayList<MultiColorEditMaterialPopItemBean>>

    /**
     * Declared with no parameters, so Retrofit posts an empty body.
     */
    @POST("api/portal/machine_material/getColorGroupListById")
    suspend fun getColorGroupList(): ApiResponse<ArrayList<ColorGroupListResponse>>

    /**
     * The only GET here: id and target_version go into the URL query string instead of a request
     * body.
     */
    @GET("api/work/printer/update_version")
    suspend fun getUpdateVersion(@Query("id")id:Int, @Query("target_version")target_version:String):ApiResponse<PrinterUpdateResponse>

    @POST("api/portal/machine_material/getMaterialDryList")
    suspend fun getMaterialDryList(@Body body: MaterialListRequest):ApiResponse<List<MaterialDry>>
}

/*
 * Declares the Retrofit HTTP endpoints for checklist data. They download template tables as lists
 * of Room entity types, send item lists, confirm checklists and statuses, and post saved
 * checklists and activity transitions. Each non-suspend method returns a Call that the caller must
 * execute or enqueue. The suspend variant returns the Response directly inside a coroutine.
 * Several endpoints pass whole JSON strings as query parameters rather than in the body.
 */
package br.com.torrovex.interfaces

import br.com.torrovex.model.Retorno
import br.com.torrovex.model.SalvarTransicaoRequest
import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeStatusDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeTipoDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPNovoDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateStatusDAO

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckListService {

    /**
     * The string list goes in the request body, while tipo and imei go in the query string, and
     * the reply is typed as a plain String.
     */
    @POST("api/mobile/v2.0/ListaItemChecklistMobile")
    fun ListaItemChecklistMobile(@Query("tipo") tipo: String,
                                 @Query("imei") imei: String,
                                 @Body json: List<String>): Call<String>?

    @GET("api/mobile/ConfirmarCheckList")
    fun confirmar(
        @Query("id_funcionario") id_funcionario: Int,
        @Query("guid") guid: String
    ): Call<String>?

    @GET("api/mobile/v1.0/ConfirmaStatus")
    fun confirmarStatus(
        @Query("guid") guid: String
    ): Call<String>?

    @GET("api/CklTemplate/mobile/GetTemplate")
    fun getCheckListTemplate(): Call<List<CklTemplateDAO>>

    @GET("api/CklTemplate/mobile/GetTemplateStatus")
    fun TemplateStatus(): Call<List<CklTemplateStatusDAO>>

    @GET("api/CklTemplate/mobile/GetTemplateAtividadeStatus")
    fun getCheckListTemplateAtividadeStatus(): Call<List<CklTemplateAtividadeStatusDAO>>

    @GET("api/CklTemplate/mobile/GetTemplateAtividadeTipo")
    fun getCheckListTemplateAtividadeTipo(): Call<List<CklTemplateAtividadeTipoDAO>>

    @GET("api/CklTemplate/mobile/GetTemplateItem")
    fun getCheckListTemplateItem(): Call<List<CklTemplateItemDAO>>

    @GET("api/CklTemplate/mobile/GetTemplateItemFluxo")
    fun getCheckListTemplateItemFluxo(): Call<List<CklTemplateItemFluxoDAO>>

    /**
     * This path is the same one getCheckListTemplateItemValorPadrao uses, so the same reply is
     * deserialized into CklTemplateItemVPDAO here.
     */
    @GET("api/CklTemplate/mobile/GetTemplateItemVP")
    fun getCheckListTemplateItemVP(): Call<List<CklTemplateItemVPDAO>>

    /**
     * This reads the same GetTemplateItemVP reply as getCheckListTemplateItemVP but maps it onto
     * CklTemplateItemVPNovoDAO.
     */
    @GET("api/CklTemplate/mobile/GetTemplateItemVP")
    fun getCheckListTemplateItemValorPadrao(): Call<List<CklTemplateItemVPNovoDAO>>

    /**
     * Unlike the template downloads above, this path has no CklTemplate segment.
     */
    @GET("api/mobile/GetTemplateItemEV")
    fun getTemplateItemEV(): Call<List<CklTemplateItemEVDAO>>

    /**
     * The checklist JSON is sent URL-encoded in the query string, and when online is null Retrofit
     * leaves that parameter out.
     */
    @POST("api/mobile/SalvarCheckList")
    fun salvar(@Query("json") json: String,
               @Query("id_funcionario") id_funcionario: Int,
               @Query("imei") imei: String,
               @Query("online") online: Boolean?): Call<ResponseBody>

    /**
     * Takes the same parameters as salvar, but the reply is deserialized into Retorno instead of
     * being returned as a raw body.
     */
    @POST("api/mobile/SalvarCheckListErro")
    fun salvarErro(@Query("json") json: String,
                   @Query("id_funcionario") id_funcionario: Int,
                   @Query("imei") imei: String,
                   @Query("online") online: Boolean?): Call<Retorno>

    /**
     * The status update JSON travels in the query string while the EV item list is serialized as
     * the request body.
     */
    @POST("api/mobile/v1.0/SalvarTransicao")
    fun salvarTransicao(@Query("jsonUpdateStatusAtividade") jsonUpdateStatusAtividade: String,
                        @Query("id_funcionario") id_funcionario: Int,
                        @Query("imei") imei: String,
                        @Query("online") online: Boolean?,
                        @Body json: List<CklTemplateItemEVDAO>): Call<String>?

    @POST("api/Atividade/mobile/SalvarTransicao")
    fun salvarTransicaoV2(
        @Body json: SalvarTransicaoRequest
    ): Call<JsonObject>

    /**
     * Hits the same endpoint as salvarTransicaoV2. Because it returns Response, an HTTP error
     * status comes back as an unsuccessful Response instead of a thrown exception.
     */
    @POST("api/Atividade/mobile/SalvarTransicao")
    suspend fun salvarTransicaoCoroutine(
        @Body json: SalvarTransicaoRequest
    ): Response<JsonObject>


}

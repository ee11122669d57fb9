/*
 * Declares the Retrofit HTTP endpoints for activities. They download activity lists with their
 * installation, debt, additional-information, origin, status, existing-service and
 * consumption-history data, and upload photos, status changes and network elements. Each method
 * returns a Call that sends nothing until executed or enqueued. Retrofit resolves each relative
 * path against the base URL of the Retrofit instance that built the proxy. The SUP-prefixed
 * lookups use v1.0 routes filtered by an employee id, while their counterparts take no parameters,
 * and three other lookups are keyed only by the device IMEI.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO;
import br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO;
import br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO;
import br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.supervisor.AtividadeSupResponse;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AtividadeService {

    /**
     * Versioned v3.0 route; unlike the SUP lists it takes no employee id.
     */
    @GET("api/Atividade/mobile/v3.0/ListaAtividade")
    Call<List<AtividadeAuxDAO>> listaAtividade();

    /**
     * The int is sent as the id_funcionario query parameter; clientesDebitos returns the same
     * element type with no parameter at all.
     */
    @GET("api/mobile/v1.0/SUPClientesDebitos")
    Call<List<DebitosHtmlDAO>> SUPclientesDebitos(@Query("id_funcionario") int idFuncionario);

    @GET("api/mobile/v1.0/SUPAtividadeDadosInstalacao")
    Call<List<DadosInstalacaoHtmlDAO>> SUPatividadeDadosInstalacao(@Query("id_funcionario") int idFuncionario);

    @GET("api/mobile/v1.0/SUPClientesDadosAdicionais")
    Call<List<InformacoesAdicionaisHtmlDAO>> SUPinformacoesAdicionais(@Query("id_funcionario") int idFuncionario);

    /**
     * Returns AtividadeSupResponse objects rather than a roomSqlite DAO type, unlike the other
     * lists in this interface.
     */
    @GET("api/funcionario/mobile/GetListaSupAtividade")
    Call<List<AtividadeSupResponse>> SUPlistaAtividade();

    @GET("api/Atividade/mobile/GetDadosInstalacao")
    Call<List<DadosInstalacaoHtmlDAO>> atividadeDadosInstalacao();

    @GET("api/Atividade/mobile/GetDadosClientesDebitos")
    Call<List<DebitosHtmlDAO>> clientesDebitos();

    /**
     * A POST with no body: all three values travel as query parameters, and Retrofit leaves out
     * any parameter whose value is null.
     */
    @POST("api/mobile/RegistrarElementoRede")
    Call<String> registarElementoRede(@Query("idFuncionario") String idFuncionario,
                                      @Query("idAtividade") String idAtividade,
                                      @Query("elementoRede") String elementoRede);

    @Multipart
    @POST("api/Atividade/mobile/UploadPhoto")
    Call<JsonObject> UploadPhotoNovo(@Part MultipartBody.Part foto1,
                                     @Part MultipartBody.Part foto2);

    /**
     * Older upload route: the image travels as a serialized PhotoDAO body and the hash as a query
     * parameter, with the reply read as a String.
     */
    @POST("api/mobile/UploadPhoto")
    Call<String> UploadPhoto(@Query("hash") String hash,
                             @Body PhotoDAO bytesImagem);

    @GET("api/Atividade/mobile/GetClienteDadosAdicionais")
    Call<List<InformacoesAdicionaisHtmlDAO>> informacoesAdicionais();

    @GET("api/Atividade/mobile/GetDadosAtividadeOrigem")
    Call<List<AtividadeOrigemHtmlDAO>> atividadeOrigem();

    /**
     * Plain resource route without the mobile segment used by most calls here.
     */
    @GET("api/AtividadeStatus")
    Call<List<AtividadeStatusDAO>> atividadeStatus();

    /**
     * This lookup and the next two are keyed only by the imei query parameter.
     */
    @GET("api/mobile/AtividadeServicosExistentes")
    Call<List<AtividadeServicosExistentesDAO>> atividadeServicosExistentes(
            @Query("imei") String imei);

    @GET("api/mobile/AtividadeDadosInstalacaoTipo")
    Call<List<AtividadeDadosInstalacaoTipoDAO>> atividadeDadosInstalacaoTipo(
            @Query("imei") String imei
    );

    @GET("api/mobile/AtividadeHistoricoConsumo")
    Call<List<AtividadeHistoricoConsumoDAO>> atividadeHistoricoConsumo(
            @Query("imei") String imei
    );

    /**
     * Sends one status-history record as the JSON body; the reply is read as a String.
     */
    @POST("api/mobile/v1.0/UpdateStatusAtividade")
    Call<String> atualizaStatus(@Body AtividadeHistoricoStatusDAO atividadeHistoricoStatusDAO);
}

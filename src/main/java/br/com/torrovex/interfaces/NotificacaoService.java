/*
 * Declares Retrofit endpoints for notifications and paralisacao records: fetching notifications by
 * guid and IMEI, listing records from a date, and saving one record.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.mensagens.MensagemEntry;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.paralisacao.ParalisacaoResponse;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificacaoService {

    @GET("api/mobile/Notificacoes")
    Call<List<MensagemEntry>> notificacoes(
            @Query("guid") String Guid,
            @Query("imei") String Imei
    );

    /**
     * The date is placed into the path segment and URL-encoded; the list comes back as
     * ParalisacaoResponse, while saving sends a ParalisacaoDAO.
     */
    @GET("api/funcionarioParalisacao/mobile/GetListaParalisacao/{date}")
    Call<List<ParalisacaoResponse>> ListaParalisacao(@Path("date") String date);

    @POST("api/funcionarioParalisacao/mobile/SalvarParalisacao")
    Call<ServerResponse> SalvarParalisacao(@Body ParalisacaoDAO paralisacaoDAO);

}

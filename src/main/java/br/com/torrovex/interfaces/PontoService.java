/*
 * Declares Retrofit endpoints for ponto records: listing them, saving one PontoEnviar through
 * either of two routes, and sending a HoraExtraEntry.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.model.HoraExtraEntry;
import br.com.torrovex.ponto.PontoEnviar;
import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PontoService {

    @GET("api/funcionarioPonto/mobile/ListarPonto")
    Call<List<ListaPontoDAO>> listarPontos();

    @POST("api/funcionarioPonto/mobile/SalvarPonto")
    Call<JSONObject> salvarPonto(@Body PontoEnviar ponto);

    /**
     * Takes the same PontoEnviar body as salvarPonto but uses a different route, and its reply is
     * read as a String.
     */
    @POST("api/mobile/SalvarPontoOffLine2")
    Call<String> salvarPontoOffLine2(@Body PontoEnviar ponto);

    @POST("api/funcionarioPonto/mobile/SalvarHe")
    Call<String> estenderHorario(
            @Body HoraExtraEntry horaExtraEntry);

}

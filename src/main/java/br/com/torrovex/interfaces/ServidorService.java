/*
 * Declares Retrofit endpoints that test connectivity, send a new telefone for an imei, and read
 * the server time as a ServerResponse.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServidorService {

    /**
     * Same route as TesteRedeService.testeRede.
     */
    @GET("api/mobile/TesteRede")
    Call<String> testeRede();

    @POST("api/mobile/AlterarTelefone")
    Call<String> AlterarTelefone(
            @Query("imei") String imei,
            @Query("telefone") String telefone
    );

    @GET("api/funcionarioPonto/mobile/HoraServidor")
    Call<ServerResponse> horaServidor();

}

/*
 * Declares the Retrofit endpoints for the technician session: logout with the app version,
 * fetching the sync configuration and the TurnoDia, and login.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.Usuario;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.TurnoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TecnicoService {

    @POST("api/mobile/Logout")
    Call<String> Logout(
            @Query("versaoAPP") String versaoAPP
    );

    @GET("api/mobile/v2.0/GetConfiguracaoSync")
    Call<List<ConfiguracaoSyncDAO>> Configuracao();

    @GET("api/mobile/v3.0/GetTurnoDia")
    Call<TurnoDAO> TurnoDia();

    /**
     * A GET, so every argument, novaSenha included, is sent as a URL query parameter.
     */
    @GET("api/mobile/SecureLogin")
    Call<Usuario> login(
            @Query("extendedInfo") String extendedInfo,
            @Query("novaSenha") String novaSenha,
            @Query("imei") String imei,
            @Query("versao") String versao
    );

}

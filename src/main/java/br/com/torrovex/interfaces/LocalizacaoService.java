/*
 * Declares two Retrofit POSTs for sending positions: one posts a single GpsRequest as the JSON
 * body, the other posts a batch.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.gps.Localizacao2;
import br.com.torrovex.roomSqlite.dao.GpsRequest;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LocalizacaoService {

    @POST("api/posicao/salvarCoordenada")
    Call<JSONObject> positionsSaveCore(@Body GpsRequest gpsRequest);

    /**
     * Sends the whole Localizacao2 array as one body, with Origem, Imei, UserId, versao and
     * bateria attached as query parameters.
     */
    @POST("api/mobile/v1/PositionsSave")
    Call<String> positionsSave(
            @Query("Origem") String Origem,
            @Query("Imei") String Imei,
            @Query("UserId") String UserId,
            @Query("versao") String versao,
            @Query("bateria") String bateria,
            @Body Localizacao2[] localizacoes
    );

}

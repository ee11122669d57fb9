/*
 * Declares one parameterless GET for api/mobile/TesteRede, read as a String.
 */
package br.com.torrovex.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TesteRedeService {

    @GET("api/mobile/TesteRede")
    Call<String> testeRede();

}

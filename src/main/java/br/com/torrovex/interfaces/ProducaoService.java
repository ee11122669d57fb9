/*
 * Declares three parameterless Retrofit GETs for production figures, each reading its reply as a
 * String.
 */
package br.com.torrovex.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProducaoService {

    @GET("api/Atividade/mobile/GetSupProducaoConsolidada")
    Call<String> SupProducaoConsolidado();

    @GET("api/Atividade/mobile/GetSupProducaoEquipe")
    Call<String> SupProducaoEquipe();

    @GET("api/Atividade/mobile/GetProducao")
    Call<String> Producao();

}

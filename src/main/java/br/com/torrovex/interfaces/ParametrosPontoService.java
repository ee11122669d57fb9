/*
 * Declares one Retrofit GET that fetches ParametrosPonto, with the employee id and the IMEI both
 * placed into the URL path.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.ParametrosPonto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ParametrosPontoService {

    @GET("api/funcionario/mobile/ParametroPonto/{idFuncionario}/{imei}")
    Call<ParametrosPonto> parametrosPonto(
            @Path("idFuncionario") String idFuncionario,
            @Path("imei") String imei
    );

}

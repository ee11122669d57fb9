/*
 * Declares one Retrofit GET call returning a list of TecnicoDAO, a class MaxlineDatabase also
 * stores as a table.
 */
package br.com.torrovex.retrofit.interfaces;

import br.com.torrovex.roomSqlite.dao.TecnicoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SupervisorService {
    @GET("api/funcionario/mobile/GetListaSupTecnico")
    Call<List<TecnicoDAO>> ListarTecnicos();
}

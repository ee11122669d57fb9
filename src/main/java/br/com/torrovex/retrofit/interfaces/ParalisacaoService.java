/*
 * Declares one Retrofit GET call whose response is a list of MotivoParalisacaoDAO, a class
 * MaxlineDatabase also stores as a table.
 */
package br.com.torrovex.retrofit.interfaces;

import br.com.torrovex.roomSqlite.dao.MotivoParalisacaoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ParalisacaoService {
    @GET("api/funcionarioParalisacao/mobile/GetParalisacaoMotivos")
    Call<List<MotivoParalisacaoDAO>> MotivosParalisacao();
}

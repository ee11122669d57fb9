/*
 * Declares a Retrofit GET that downloads the help entries as a list of AjudaDAO, wrapped in a Call
 * that runs only when executed or enqueued.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.roomSqlite.dao.AjudaDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AjudaService {

    @GET("api/mobile/ListarAjudaHTML")
    Call<List<AjudaDAO>> ListarAjudaHTML();
}

/*
 * Declares Retrofit endpoints for vehicle marking: posting one MarcacaoVeiculoDao, listing
 * vehicles, and listing existing markings.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;
import br.com.torrovex.roomSqlite.dao.VeiculoDAO;
import br.com.torrovex.veiculo.MarcacaoVeiculoResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VeiculoService {

    @POST("api/veiculo/mobile/SyncVeiculoMarcacao")
    Call<ServerResponse> SyncVeiculoMarcacao(@Body MarcacaoVeiculoDao marcacaoVeiculoDao);

    /**
     * Returns VeiculoDAO items, while the markings themselves come from ListaMarcacao as
     * MarcacaoVeiculoResponse.
     */
    @GET("api/veiculo/mobile/VeiculoMarcacao")
    Call<List<VeiculoDAO>> VeiculoMarcacao();

    @GET("api/veiculo/mobile/ListaMarcacao")
    Call<List<MarcacaoVeiculoResponse>> ListaMarcacao();

}

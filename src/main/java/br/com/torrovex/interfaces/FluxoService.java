/*
 * Declares two parameterless Retrofit GETs that download activity flow transitions. One returns
 * the general transition list, the other the transitions tied to activity types.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FluxoService {

    @GET("api/AtividadeFluxoTransicao/mobile/GetListaFluxoTransicao")
    Call<List<AtividadeFluxoTransicaoDAO>> ListaFluxoTransicao();

    @GET("api/AtividadeFluxoTransicao/mobile/GetListaFluxoTransicaoAtividadeTipo")
    Call<List<AtividadeFluxoTransicaoAtvTipoDAO>> ListaFluxoTransicaoAtvTipo();

}

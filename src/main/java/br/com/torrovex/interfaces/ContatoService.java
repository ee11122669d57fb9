/*
 * Declares two Retrofit GETs returning activity contact coordinates, whose paths differ only in
 * the letter case of the atividade segment.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.roomSqlite.dao.CoordenadasAtividadesDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ContatoService {

    @GET("api/atividade/mobile/GetContatoCoords")
    Call<List<CoordenadasAtividadesDAO>> contatoCoords();

    @GET("api/Atividade/mobile/GetContatoCoords")
    Call<List<CoordenadasAtividadesDAO>> SUPcontatoCoords();



}

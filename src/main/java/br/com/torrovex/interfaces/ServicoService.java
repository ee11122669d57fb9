/*
 * Declares the Retrofit endpoints for services. GETs fetch complementary work orders,
 * complementary service types and the ServicoPavimentacao, ServicoLocal and ServicoTrecho lookup
 * lists. POSTs save a complementary order or an applied service, and both return a ServerResponse.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoLocalDAO;
import br.com.torrovex.roomSqlite.dao.ServicoPavimentacaoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoTrechoDAO;
import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ServicoService {

    @GET("api/Atividade/mobile/GetlistaOSComplementar")
    Call<List<OSComplementarDAO>> getlistaOSComplementar();

    /**
     * Sends one AtividadeComplementarDAO as the JSON body.
     */
    @POST("api/Atividade/mobile/salvarOSComplementar")
    Call<ServerResponse> salvarOSComplementar(
            @Body AtividadeComplementarDAO atividadeComplementarDAO
    );

    @GET("api/AtividadeTipo/mobile/GetListaTipoServicoComplementar")
    Call<List<TipoServicoComplementarDAO>> getListaTipoServicoComplementar();

    /**
     * This lookup and the next two take no parameters and use plain resource routes without a
     * mobile segment.
     */
    @GET("api/ServicoPavimentacao")
    Call<List<ServicoPavimentacaoDAO>> pavimentacao();

    @GET("api/ServicoLocal")
    Call<List<ServicoLocalDAO>> local();

    @GET("api/ServicoTrecho")
    Call<List<ServicoTrechoDAO>> trecho();

    /**
     * Posts to the plain route api/AtividadeServico, unlike the mobile-prefixed
     * complementary-order save above.
     */
    @POST("api/AtividadeServico")
    Call<ServerResponse> aplicaServico(
            @Body ServicoAplicadoDAO servicoAplicadoDAO
    );

}

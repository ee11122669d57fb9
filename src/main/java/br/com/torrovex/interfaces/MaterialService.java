/*
 * Declares the Retrofit endpoints for material stock. GETs download material lists, groups, kits,
 * kit items and tools, and POSTs upload applied material and stock movements. Lists are sent whole
 * as one JSON array per request, and listar is the only lookup keyed by IMEI.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.dao.FerramentaDAO;
import br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO;
import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialKitDAO;
import br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO;
import br.com.torrovex.roomSqlite.dao.MaterialListarDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaterialService {

    @GET("api/mobile/MaterialLista")
    Call<List<MaterialListarDAO>> listar(
            @Query("imei") String imei
    );

    @GET("api/MaterialGrupo")
    Call<List<MatMaterialGrupoDAO>> grupo();

    /**
     * Material, kit and kit-item lists come from separate routes, so a full refresh needs three
     * calls.
     */
    @GET("api/MaterialEstoque/Mobile/material")
    Call<List<MaterialDAO>> getMaterial();

    @GET("api/MaterialEstoque/KitItem")
    Call<List<MaterialKitItemDAO>> getMaterialKitItem();

    @GET("api/MaterialEstoque/kit")
    Call<List<MaterialKitDAO>> getMaterialKit();

    /**
     * Uploads the whole applied-material list in one body; the reply is read as a String.
     */
    @POST("api/mobile/SyncMaterialAplicado")
    Call<String> aplicaMaterial(
            @Body List<MatMaterialAplicadoDAO> matMaterialAplicadoDAO
    );

    /**
     * Batch sync of movements: the server answers with a list of ServerResponse, unlike the
     * single-movement postMovimentacao below.
     */
    @POST("api/MaterialEstoque/Mobile/SyncMovimentacao")
    Call<List<ServerResponse>> SyncMovimentacao(
            @Body List<MaterialMovimentacaoDAO> matMaterialMovimentacaoDAO
    );

    @GET("api/mobile/v1.0/Ferramentas")
    Call<List<FerramentaDAO>> getFerramentas();

    /**
     * One stock movement (acceptance "CONFIRMACAO" or refusal "RECUSAR" of material sent to the
     * technician); the server answers with the movement it stored.
     */
    @POST("api/mobile/MaterialMovimentacao")
    Call<MaterialMovimentacaoDAO> postMovimentacao(
            @Body MaterialMovimentacaoDAO materialMovimentacaoDAO
    );

}

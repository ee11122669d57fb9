/*
 * Retrofit API whose single GET puts the activity id into the URL path and returns a Call of
 * DadosAtividadeSupervisor.
 */
package br.com.torrovex.supervisor.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DadosAtividadeService {

    @GET("api/atividade/mobile/v1.0/ListaDadosAtividadeSupervisor/{idatividade}")
    fun listarDadosAtividadeSupervisor(@Path("idatividade")  idAtividade: Long): Call<DadosAtividadeSupervisor>

}

/*
 * Declares the Retrofit endpoints for messages: listing messages from a date, listing popup
 * messages, saving a message, confirming a read and a supervisor's save.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.mensagens.EnviarMensagem;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.roomSqlite.dao.MensagemPOPUPDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MensagemService {

    /**
     * The date string is placed into the path and URL-encoded by Retrofit, so its format must
     * match what the server parses.
     */
    @GET("api/Mensagem/mobile/GetListaMensagem/{date}")
    Call<List<MensagemDAO>> ListaMensagem(@Path("date") String date);

    @GET("api/MensagemPopup/mobile/ListaPopup")
    Call<List<MensagemPOPUPDAO>> ListaMensagemPOPUP();

    @POST("api/Mensagem/mobile/SalvarMensagem")
    Call<ServerResponse> SalvarMensagem(@Body EnviarMensagem enviarMensagem);

    /**
     * The activity id goes into the path, and the POST carries no body.
     */
    @POST("api/Mensagem/mobile/ConfirmaLeituraMensagem/{atv}")
    Call<String> ConfirmaLeituraMensagem(@Path("atv") String atividade);

    @POST("api/mobile/v1.0/SUPSalvarMensagem")
    Call<String> SUPSalvarMensagem(@Body MensagemDAO mensagensDAO);

}

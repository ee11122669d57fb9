/*
 * Declares two token requests: a JSON POST of TokenAuthCore to api/Token and a form-encoded POST
 * to Token.
 */
package br.com.torrovex.interfaces;

import br.com.torrovex.Token;
import br.com.torrovex.model.TokenAuthCore;
import br.com.torrovex.model.TokenCoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {

    @POST("api/Token")
    Call<TokenCoreResponse> authenticCore(
            @Body TokenAuthCore tokenAuthCore
    );

    /**
     * FormUrlEncoded sends the three Field values as an application/x-www-form-urlencoded body,
     * with field names exactly as written, including the capital P in Password.
     */
    @FormUrlEncoded
    @POST("Token")
    Call<Token> authentic(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("Password") String password
    );

}

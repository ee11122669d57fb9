/*
 * Retrofit service that POSTs an FCMToken as the JSON body and returns the reply as a raw
 * JsonObject.
 */
package br.com.torrovex.retrofit.interfaces

import br.com.torrovex.model.FCMToken

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FirebaseTokenService {
	@POST("api/funcionario/mobile/SalvarTokenPda")
	fun sendToken(@Body token: FCMToken): Call<JsonObject>
}

/*
 * Retrofit interface for the token, test and hotel endpoints, which its helper resolves against
 * simpleUrl. token and refreshToken post form fields to the same path and differ only in the grant
 * fields they send.
 */
package br.com.prinolia.controlecafe.task.endpoint;

import br.com.prinolia.controlecafe.model.Hotel;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.totvs.cmnet.pensao.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VHFEndpoint {

    /**
     * As an interface field this is static and final, so it is read from the string resources
     * once, when the interface is initialized, and the app context must exist by then.
     */
    String simpleUrl = CustomContext
            .getAppContext()
            .getString(R.string.url_custom_vhf_simple);

    @POST("token")
    @FormUrlEncoded
    Call<Token> token(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password
    );

    @POST("token")
    @FormUrlEncoded
    Call<Token> refreshToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken
    );

    @GET("teste")
    Call<Resposta> teste();

    @GET("hotel")
    Call<List<Hotel>> listHotel();

}

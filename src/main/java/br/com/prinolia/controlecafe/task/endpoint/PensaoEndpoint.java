/*
 * Retrofit interface for the pensao server, with paths relative to the base URL that Operation
 * builds. carregarResumo takes no argument; the pensao is chosen through the TokenAuthParam given
 * to Operation.
 */
package br.com.prinolia.controlecafe.task.endpoint;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.RegistrarPensao;
import br.com.prinolia.controlecafe.rest.Resposta;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PensaoEndpoint {

    @GET("carregarHospedes/")
    Call<Resposta> carregarHospedes();

    @GET("carregarResumo/")
    Call<Resposta> carregarResumo();

    @POST("registrarPensao/")
    Call<Resposta> registrarPensao(@Body RegistrarPensao registrarPensao);

    @POST("registrarAparelho/")
    Call<Resposta> registrarAparelho(@Body Configuracao configuracao);
}

/*
 * Builds the Retrofit calls for the pensao endpoints without sending them, and pairs each with its
 * delegate in a CallWrap for PensaoHelper to run. Each call goes through an Operation with a null
 * baseUrl, so the url string resource path is appended to the server address. Each Operation also
 * gets a TokenAuthParam carrying the saved token and a selected pensao.
 */
package br.com.prinolia.controlecafe.task.endpoint.helper;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.RegistrarPensao;
import br.com.prinolia.controlecafe.model.TokenAuthParam;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.task.endpoint.PensaoEndpoint;
import br.com.prinolia.controlecafe.task.wrap.CallWrap;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.task.wrap.Operation;
import br.com.prinolia.controlecafe.util.Util;

import retrofit2.Call;

public final class PensaoEndpointHelper {

    /**
     * Business Methods
     */
    public static CallWrap<Resposta> registerDevice(Configuracao configuracao, Delegate<Resposta> delegate) {
        // The given configuracao sets both the server address and the request body, in place of
        // the saved configuration. Token renewal is off here.
        Call<Resposta> call = new Operation<PensaoEndpoint>(PensaoEndpoint.class, null, configuracao, false, TokenAuthParam.newBuilder()
                .withPensaoSelecionado(Integer.valueOf(Util.getSavedPensao()))
                .withToken(Util.getToken())
                .build()).getService().registrarAparelho(configuracao);

        // The Retrofit call is only created here; no request goes out until it is executed.
        return new CallWrap<>(call, delegate);
    }

    public static CallWrap<Resposta> registerPensao(RegistrarPensao registrarPensao, Delegate<Resposta> delegate) {
        // The four-argument Operation uses the saved configuration and always turns token renewal on.
        Call<Resposta> call = new Operation<PensaoEndpoint>(PensaoEndpoint.class, null, null, TokenAuthParam.newBuilder()
                .withPensaoSelecionado(Integer.valueOf(Util.getSavedPensao()))
                .withToken(Util.getToken())
                .build()).getService().registrarPensao(registrarPensao);

        return new CallWrap<>(call, delegate);
    }

    public static CallWrap<Resposta> loadGuests(Delegate<Resposta> delegate) {
        // Same setup as registerPensao: the saved configuration, token renewal on, and the saved
        // pensao as the selected one.
        Call<Resposta> call = new Operation<PensaoEndpoint>(PensaoEndpoint.class, null, null, TokenAuthParam.newBuilder()
                .withPensaoSelecionado(Integer.valueOf(Util.getSavedPensao()))
                .withToken(Util.getToken())
                .build()).getService().carregarHospedes();

        return new CallWrap<>(call, delegate);
    }

    public static CallWrap<Resposta> loadSummary(Integer identificador, Delegate<Resposta> delegate) {
        // Unlike the other methods, the selected pensao comes from identificador instead of the
        // saved one, so the summary of any pensao can be requested.
        Call<Resposta> call = new Operation<PensaoEndpoint>(PensaoEndpoint.class, null, null, TokenAuthParam.newBuilder()
                .withPensaoSelecionado(identificador)
                .withToken(Util.getToken())
                .build()).getService().carregarResumo();

        return new CallWrap<>(call, delegate);
    }
}

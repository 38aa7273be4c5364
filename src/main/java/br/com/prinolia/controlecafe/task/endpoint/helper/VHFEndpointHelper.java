package br.com.prinolia.controlecafe.task.endpoint.helper;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.model.TokenAuthParam;
import br.com.prinolia.controlecafe.model.TokenParam;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.task.endpoint.VHFEndpoint;
import br.com.prinolia.controlecafe.task.wrap.CallWrap;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.task.wrap.Operation;
import br.com.prinolia.controlecafe.util.Util;

import retrofit2.Call;

/**
 * Every call goes to VHFEndpoint.simpleUrl appended to the server address.
 */
public final class VHFEndpointHelper {

    /**
     * Business Methods
     */
    public static CallWrap<Resposta> testConnection(Configuracao configuracao, Delegate<Resposta> delegate) {
        // Uses the configuracao passed in, with no token and no token renewal, so the connection can be
        // tested against settings other than the saved ones.
        Call<Resposta> call = new Operation<VHFEndpoint>(VHFEndpoint.class, VHFEndpoint.simpleUrl, configuracao, false, TokenAuthParam.newBuilder().build())
                .getService().teste();

        return new CallWrap<>(call, delegate);
    }

    public static CallWrap<Token> refreshSession(TokenParam param, Delegate<Token> delegate) {
        // Sends the current token. The four-argument Operation turns token renewal on.
        Call<Token> call = new Operation<VHFEndpoint>(VHFEndpoint.class, VHFEndpoint.simpleUrl, null, TokenAuthParam.newBuilder()
                .withToken(Util.getToken())
                .build()).getService()
                .refreshToken(param.getGrant_type(), param.getRefreshToken());

        return new CallWrap<>(call, delegate);
    }

    public static CallWrap<Token> requestToken(TokenParam param, Delegate<Token> delegate) {
        // No token is sent, since this call is the one that obtains it. Token renewal is off.
        Call<Token> call = new Operation<VHFEndpoint>(VHFEndpoint.class, VHFEndpoint.simpleUrl, null, false, TokenAuthParam.newBuilder()
                .build()).getService()
                .token(param.getGrant_type(), param.getClient_id(), param.getClient_secret(), param.getUsername(), param.getPassword());

        return new CallWrap<>(call, delegate);
    }
}

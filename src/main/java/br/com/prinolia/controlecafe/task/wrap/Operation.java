/*
 * Creates a Retrofit service for an endpoint interface. It is addressed to a given configuration
 * or to the saved one, with optional token renewal and an auth interceptor built from the
 * TokenAuthParam values.
 */
package br.com.prinolia.controlecafe.task.wrap;

import br.com.prinolia.controlecafe.helper.RetrofitHelper;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.TokenAuthParam;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

public class Operation<T> {

    public T service;

    /**
     * This constructor always turns token renewal on.
     */
    public Operation(Class<T> classService, String baseUrl, Configuracao configuracao, TokenAuthParam authParam) {
        createService(classService, baseUrl, configuracao, true, authParam.getIdUsuario(), authParam.getToken(), authParam.getPensaoSelecionado());
    }

    public Operation(Class<T> classService, String baseUrl, Configuracao configuracao, boolean renewToken, TokenAuthParam authParam) {
        createService(classService, baseUrl, configuracao, renewToken, authParam.getIdUsuario(), authParam.getToken(), authParam.getPensaoSelecionado());
    }

    public T getService() {
        return service;
    }

    public final void createService(Class<T> classService, String baseUrl, Configuracao configuracao, boolean renewToken, Object... params) {
        // A null configuracao means the saved configuration's ip and porta are used.
        String url = configuracao == null ?
                Util.buildUrl(Util.getConfiguracao().getIp(), Util.getConfiguracao().getPorta()) :
                Util.buildUrl(configuracao.getIp(), configuracao.getPorta());

        // A null baseUrl falls back to the path in the url string resource.
        url = baseUrl == null ? url + CustomContext.getAppContext().getString(R.string.url) : url + baseUrl;

        // Both constructors always pass three values (user id, token, selected pensao), even when
        // they are null. params then has length 3 and the interceptor branch is taken; the plain
        // branch is reached only by calling createService with no extra arguments.
        service = (params == null || params.length == 0) ?
                RetrofitHelper.createRetrofit(url, renewToken).create(classService) :
                RetrofitHelper.createRetrofit(url, RetrofitHelper.createAuthInterceptor(params), renewToken)
                        .create(classService);
    }
}

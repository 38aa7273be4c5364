/*
 * Callbacks PensaoHelper reports to: data, retry exhausted, final error, or success.
 */
package br.com.prinolia.controlecafe.service.interfaces;

import br.com.prinolia.controlecafe.rest.Resposta;

public interface StatusDelegate {
    void onResponse(Resposta resposta);

    void onRetry(String errorTemporally);

    void onError(String errorMessage);

    void onSuccess();
}

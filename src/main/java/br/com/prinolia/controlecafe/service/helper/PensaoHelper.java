/*
 * Sends the four pensao requests: device registration, pensao registration, guest loading and
 * summary loading. It turns each outcome into StatusDelegate callbacks and retries a temporary
 * failure once on its own. Each request method builds its call through PensaoEndpointHelper,
 * stores it in pendingCall and calls startCall. For every request, an anonymous Delegate routes
 * onRetry to retryOrFail, which runs the stored copy on the first temporary failure and passes the
 * second one to the caller. The request methods all share activeCall, pendingCall and requestType,
 * so a newer request on the same helper replaces the retry state of the previous one.
 */
package br.com.prinolia.controlecafe.service.helper;

import br.com.prinolia.controlecafe.enums.RequestType;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.RegistrarPensao;
import br.com.prinolia.controlecafe.rest.Resposta;
import br.com.prinolia.controlecafe.service.interfaces.StatusDelegate;
import br.com.prinolia.controlecafe.task.endpoint.helper.PensaoEndpointHelper;
import br.com.prinolia.controlecafe.task.wrap.CallWrap;
import br.com.prinolia.controlecafe.task.wrap.Delegate;
import br.com.prinolia.controlecafe.util.Util;

public class PensaoHelper {

    /**
     * The retry state of this helper's request. Each request gets its own helper.
     */
    public CallWrap activeCall;
    /**
     * Call built by the most recent request method; startCall runs it and copies it into
     * activeCall.
     */
    public CallWrap pendingCall;
    /**
     * ORIGINAL while the first attempt runs and CLONE once retryOrFail has started the copy; it
     * stays null until startCall runs.
     */
    public RequestType requestType;

    /**
     * Starts with no call state.
     */
    public PensaoHelper() {
        activeCall = null;
        pendingCall = null;
        requestType = null;
    }

    /**
     * Keeps a clone of the pending call for a single retry, then starts the original.
     */
    public final void startCall() {
        activeCall = pendingCall.cloneCall();
        // Resetting to ORIGINAL on every start gives each new request its own single automatic
        // retry.
        requestType = RequestType.ORIGINAL;
        pendingCall.execute();
    }

    /**
     * If config is null, no call is built, pendingCall keeps its old value and statusDelegate
     * never hears back.
     */
    public void registerDevice(final Configuracao config, final StatusDelegate statusDelegate) {
        if (config!= null) {
            pendingCall = PensaoEndpointHelper.registerDevice(config, new Delegate<Resposta>() {
                @Override
                public void onResult(Resposta resposta) {
                    // A response that arrives but reports failure is final: its message goes to
                    // onError and no retry happens.
                    if (resposta.isSuccess())
                        statusDelegate.onSuccess();
                    else
                        statusDelegate.onError(resposta.getMessageInfo());
                }
                @Override
                public void onRetry(final String errorTemporally) {
                    retryOrFail(statusDelegate, errorTemporally);
                }
                @Override
                public void onError(String errorMessage) {
                    statusDelegate.onError(errorMessage);
                }
            });
            startCall();
        }
    }
    public void registerPensao(final RegistrarPensao registrarPensao, final StatusDelegate statusDelegate) {
        // Only the saved configuration is checked here; when there is none, the request is skipped
        // without any callback.
        if (Util.getConfiguracao() != null) {
            pendingCall = PensaoEndpointHelper.registerPensao(registrarPensao, new Delegate<Resposta>() {
                @Override
                public void onResult(Resposta resposta) {
                    if (resposta.isSuccess())
                        statusDelegate.onSuccess();
                    else
                        statusDelegate.onError(resposta.getMessageInfo());
                }

                @Override
                public void onRetry(final String errorTemporally) {
                    retryOrFail(statusDelegate, errorTemporally);
                }

                @Override
                public void onError(String errorMessage) {
                    statusDelegate.onError(errorMessage);
                }
            });
            startCall();
        }
    }

    public void loadGuests(final StatusDelegate statusDelegate) {
        if (Util.getConfiguracao() != null) {
            pendingCall = PensaoEndpointHelper.loadGuests(new Delegate<Resposta>() {
                @Override
                public void onResult(Resposta resposta) {
                    // Load requests hand the whole Resposta to onResponse instead of calling
                    // onSuccess, so the caller reads the data from it.
                    if (resposta.isSuccess())
                        statusDelegate.onResponse(resposta);
                    else
                        statusDelegate.onError(resposta.getMessageInfo());
                }

                @Override
                public void onRetry(final String errorTemporally) {
                    retryOrFail(statusDelegate, errorTemporally);
                }

                @Override
                public void onError(String errorMessage) {
                    statusDelegate.onError(errorMessage);
                }
            });
            startCall();
        }
    }

    /**
     * Requires startCall to have run first, since requestType is null before then. Trace: the
     * first onRetry finds ORIGINAL, sets CLONE and executes activeCall. If that copy also reports
     * onRetry, CLONE is found and the error goes to statusDelegate.onRetry, so one request makes
     * at most two attempts.
     */
    public final void retryOrFail(final StatusDelegate statusDelegate, String errorTemporally) {
        if (requestType.equals(RequestType.ORIGINAL)) {
            requestType = RequestType.CLONE;
            activeCall.execute();
        } else {
            statusDelegate.onRetry(errorTemporally);
        }
    }

    public void loadSummary(Integer identificadorPensao, final StatusDelegate statusDelegate) {
        if (Util.getConfiguracao() != null) {
            pendingCall = PensaoEndpointHelper.loadSummary(identificadorPensao, new Delegate<Resposta>() {
                @Override
                public void onResult(Resposta resposta) {
                    if (resposta.isSuccess())
                        statusDelegate.onResponse(resposta);
                    else
                        statusDelegate.onError(resposta.getMessageInfo());
                }

                @Override
                public void onRetry(final String errorTemporally) {
                    retryOrFail(statusDelegate, errorTemporally);
                }

                @Override
                public void onError(String errorMessage) {
                    statusDelegate.onError(errorMessage);
                }
            });
            startCall();
        }
    }
}

/*
 * Wraps one Retrofit call together with the delegate that receives its outcome. execute enqueues
 * the call and posts every callback onto the main looper before it touches the delegate, so
 * delegate methods always run on the main thread. Non-2xx responses and transport failures both
 * become a localized string through ErrorCodes and the app context. Only a SocketTimeoutException
 * is reported through onRetry, and the delegate decides whether to resend a cloneCall copy.
 */
package br.com.prinolia.controlecafe.task.wrap;

import android.os.Handler;
import android.os.Looper;

import br.com.prinolia.controlecafe.error.ErrorCodes;
import br.com.prinolia.controlecafe.helper.ConnectionErrorHelper;
import br.com.prinolia.controlecafe.util.CustomContext;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a Retrofit call and the delegate that hears its outcome. execute sends the call off the
 * main thread and delivers the outcome on the main thread: the body of a successful response, the
 * ErrorCodes message of an unsuccessful one, a retry for a timeout and an error for any other
 * failure. The delegate may be null when only the call is wanted.
 */
public class CallWrap<T> {

    public Call<T> call;
    public Delegate<T> delegate;

    public CallWrap(Call<T> call, Delegate<T> delegate) {
        this.call = call;
        this.delegate = delegate;
    }

    public Call<T> getCall() {
        return call;
    }

    /**
     * A call runs only once, so a retry needs a fresh copy with the same delegate.
     */
    public CallWrap<T> cloneCall() {
        return new CallWrap<>(call.clone(), delegate);
    }

    public void execute() {
        // Bound to the main looper explicitly, so execute can be called from any thread and the
        // posts below still land on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            delegate.onResult(response.body());
                        } else {
                            // The HTTP status picks the ErrorCodes entry, and that entry's
                            // resource gives the message; the body of an error response is never
                            // read.
                            delegate.onError(getMessage(ErrorCodes.valueOf(response.code())));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String message = getMessage(ConnectionErrorHelper.toErrorCode(t));
                        // Only a timeout becomes onRetry. Refused connections, unresolved hosts
                        // and any other throwable go to onError, though all of them share the same
                        // message lookup.
                        if (t instanceof SocketTimeoutException) {
                            delegate.onRetry(message);
                        } else {
                            delegate.onError(message);
                        }
                    }
                });
            }
        });
    }

    private static String getMessage(ErrorCodes errorCode) {
        return CustomContext.getAppContext().getString(errorCode.getValue());
    }
}

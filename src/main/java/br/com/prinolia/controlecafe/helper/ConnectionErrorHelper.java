/*
 * Maps a failure thrown during a network call to one of the app's ErrorCodes by testing the
 * exception's type from most to least specific, with ERROR_UNKNOWN as the fallback.
 */
package br.com.prinolia.controlecafe.helper;

import br.com.prinolia.controlecafe.error.ErrorCodes;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ConnectionErrorHelper {

    /**
     * Branches are tried in order and the first match wins; ConnectException is a SocketException
     * and both socket exceptions are IOExceptions, so moving a broader test up would hide the
     * narrower ones.
     */
    public static ErrorCodes toErrorCode(Throwable t){
        // A null or unrelated Throwable fails every instanceof test and keeps this default.
        ErrorCodes errorCode = ErrorCodes.ERROR_UNKNOWN;

            if(t instanceof ConnectException){
                errorCode = ErrorCodes.ERROR_404;
            }else if(t instanceof SocketTimeoutException){
                errorCode = ErrorCodes.ERROR_408;
            }else
            if(t instanceof SocketException){
                errorCode = ErrorCodes.ERROR_SOCKET;
            }else if(t instanceof MalformedJsonException){
                // MalformedJsonException também é IOException, por isso vem antes
                errorCode = ErrorCodes.ERROR_CONVERSAO_GSON;
            }else if(t instanceof IOException){
                // Any other IOException ends here and gets the same code as a SocketException.
                errorCode = ErrorCodes.ERROR_SOCKET;
            }

        return errorCode;

    }
}

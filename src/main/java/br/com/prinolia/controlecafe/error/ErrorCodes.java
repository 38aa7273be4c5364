package br.com.prinolia.controlecafe.error;

import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import com.crashlytics.android.Crashlytics;

/**
 * Each constant carries a string resource id, not the numeric error code. The HTTP code is encoded
 * only in the constant name.
 */
public enum ErrorCodes {

    ERROR_UNKNOWN(R.string.error_unknown),

    ERROR_SOCKET(R.string.error_socket),

    ERROR_CONVERSAO_GSON(R.string.error_conversao_gson),
    /**
     * Bad Request This means that the request performed is incorrect or corrupt.
     */
    ERROR_400(R.string.error_400),
    /**
     * Access denied. Token usually invalid or expired
     */
    ERROR_401(R.string.error_401),
    /**
     * Access Forbidden
     */
    ERROR_403(R.string.error_403),
    /**
     * Not Found
     */
    ERROR_404(R.string.error_404),
    /**
     * Proxy Authentication Required
     */
    ERROR_407(R.string.error_407),
    /**
     * Request Timeout
     */
    ERROR_408(R.string.error_408),
    /**
     * Gone
     */
    ERROR_410(R.string.error_410),
    /**
     * Request-URI Too Long
     */
    ERROR_414(R.string.error_414),
    /**
     * Internal Server Error
     */
    ERROR_500(R.string.error_500);

    //region Members
    /**
     * Codigo númerico do erro.
     */
    private final int value;
    //endregion

    //region Constructor
    ErrorCodes(int value) {
        this.value = value;
    }
    //endregion

    //region Getters
    public static ErrorCodes valueOf(Integer code){
        ErrorCodes retorno;

        try {
            retorno = ErrorCodes.valueOf("ERROR_" + code);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            Crashlytics.setString("valueOf: ErrorCodes > IllegalArgumentException", "Code: " + code.intValue() + " " + ex.getMessage());

            Util.logError("valueOf", "ErrorCodes", "IllegalArgumentException", ex);
            retorno = ERROR_UNKNOWN;
        }

        return retorno;
    }

    public int getValue() {
        return value;
    }
    //endregion
}

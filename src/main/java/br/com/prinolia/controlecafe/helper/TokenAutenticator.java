/*
 * Renews the saved token when OkHttp receives a 401. authenticate asks refreshToken to post the
 * saved refresh token and, on success, repeats the request with the new token. The refresh goes
 * through a plain HttpURLConnection, so it passes through none of the OkHttp client's interceptors
 * and cannot trigger this authenticator again.
 */
package br.com.prinolia.controlecafe.helper;

import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.model.TokenParam;
import br.com.prinolia.controlecafe.task.endpoint.helper.VHFEndpointHelper;
import br.com.prinolia.controlecafe.util.Util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAutenticator implements Authenticator {

    /**
     * Counts calls to authenticate on this instance and is never reset. Only the first 401 this
     * authenticator sees leads to a refresh; later ones return null, and OkHttp hands that 401
     * response back to the caller.
     */
    public int retryCount = 0;

    public TokenAutenticator() {
    }

    /**
     * Returns false when no token is saved or on any non-200 answer. Returns true only after the
     * returned JSON has been parsed and saved as the new token.
     */
    public boolean refreshToken() throws IOException {
        Token atual = Util.getToken();
        if (atual == null) {
            return false;
        }
        TokenParam param = new TokenParam(TokenParam.GRANT_TYPE_REFRESH_TOKEN, atual.getRefreshToken());
        // Only the URL is taken from the call's request; the form body with grant type and refresh
        // token is written by hand below.
        HttpUrl url = VHFEndpointHelper.refreshSession(param, null).getCall().request().url();

        HttpURLConnection conn = (HttpURLConnection) url.url().openConnection();
        conn.setDoInput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setUseCaches(false);
        String urlParameters = "grant_type=" + param.getGrant_type() + "&" + "refresh_token=" + param.getRefreshToken();
        conn.setDoOutput(true);
        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
        outputStream.writeBytes(urlParameters);
        outputStream.flush();
        outputStream.close();

        int responseCode = conn.getResponseCode();
        BufferedReader in;

        if (responseCode == HttpURLConnection.HTTP_OK) {
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            StringBuffer response = new StringBuffer();

            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            in.close();
            Token token = new Gson().fromJson(response.toString(), Token.class);
            Util.saveToken(token);
            return true;

        } else {
            // respostas de erro chegam pelo error stream
            InputStream errorStream = conn.getErrorStream();
            in = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : conn.getInputStream()));
            String line;
            StringBuffer response = new StringBuffer();

            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            in.close();
            return false;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Post-increment: the first call compares 0 and goes on, and every later call returns
        // null.
        if (retryCount++ > 0)
            return null;

        if(refreshToken()) {
            // header replaces any earlier token value on the repeated request with the newly saved
            // one.
            return response.request().newBuilder().header("token", Util.getToken().getToken()).build();
        }else{
            return null;
        }
    }
}

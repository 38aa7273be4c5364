/*
 * Attaches the saved token to each outgoing request while it is still valid, by comparing the
 * token's expiry date with the current time. intercept is synchronized, so one interceptor
 * instance handles requests one at a time.
 */
package br.com.prinolia.controlecafe.helper;

import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.util.Util;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Token token  = Util.getToken();

        if(token != null){
            Calendar date = null;
            Calendar limit = null;

            try{
                date = Util.toCalendar(Util.parseDateTime(token.getCreate_in()));
                limit = Util.toCalendar(Util.parseDateTime(token.getExpires_in()));
            }catch (ParseException e){
                e.printStackTrace();
            }

            Calendar dataAtual = Util.toCalendar(new Date());

            // With no saved token, or when either date fails to parse, the request goes on
            // unchanged.
            if(date == null || limit == null){
                return  chain.proceed(request);
            }else if(dataAtual.getTime().after(limit.getTime())){
                request = chain.request().newBuilder().build();
            }else{
                // header replaces any token set earlier in the chain, such as one from
                // createAuthInterceptor.
                request = chain.request().newBuilder()
                        .header("token", token.getToken()).build();
            }
        }

        return  chain.proceed(request);
    }
}

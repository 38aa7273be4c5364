/*
 * Builds Retrofit clients whose OkHttp layer adds device and user headers to every request and
 * accepts servers whose certificates chain to either a CA bundled as a raw resource or the system
 * CAs. createRetrofit starts from createTrustedClient, which loads the bundled certificate and
 * wraps its trust manager with a fallback to the platform default. It also widens the hostname
 * check for certificates issued by that CA. Interceptors run in the order they are added: the
 * device header interceptor, then the optional caller interceptor, then TokenInterceptor when
 * renewal is on, so a later one can replace headers set earlier. With renewal on, a
 * TokenAutenticator answers 401 responses.
 */
package br.com.prinolia.controlecafe.helper;

import android.content.pm.PackageManager;

import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Login;
import br.com.prinolia.controlecafe.model.Token;
import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.prinolia.controlecafe.util.Util;
import br.com.totvs.cmnet.pensao.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helper com métodos utilitários para instanciação, configuração e customização da dependência HTTP Retrofit
 *
 * @see OkHttpClient
 * @see Retrofit
 */
public class RetrofitHelper
{
    /**
     * Used for both the read and the connect timeout. It is read only when createRetrofit builds a
     * client, so changing it affects only clients built afterwards.
     */
    public static int timeoutSeconds = 90;

    public RetrofitHelper()
    {
        super();
    }


    /**
     * The saved configuration and login are read again at each request, so the headers follow
     * whatever is stored at that moment. The user id and description headers are sent only when a
     * login or configuration is present. addHeader appends, so a header already on the request
     * stays next to the new one.
     */
    public static Interceptor getHeaderInterceptor(){
      return  new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Configuracao config = Util.getConfiguracao();
                Login login = Util.getLogin();

                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader(CustomContext.getAppContext().getResources().getString(R.string.lbl_accept), CustomContext.getAppContext().getResources().getString(R.string.lbl_application_json));
                requestBuilder.addHeader(CustomContext.getAppContext().getResources().getString(R.string.lbl_content_type),CustomContext.getAppContext().getResources().getString(R.string.lbl_application_json));

                Request request = null;
                // Some call in this block can throw PackageManager.NameNotFoundException. In that
                // case the error is logged under the name getDefaultHeader and null is returned
                // instead of a response.
                try
                {
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_idaparelho),Util.getAndroidId());
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_nomeaparelho), Util.getDeviceInfo());
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_versionname), Util.getVersionName());
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_versioncode), Long.toString(Util.getVersionCode()));
                    if(login != null)
                        requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_idusuario), Long.toString(login.getIdUsuario().longValue()));
                    if(config != null)
                        requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_descricao), config.getDescricao());

                    request = requestBuilder.build();
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    e.printStackTrace();
                    Util.logError("getDefaultHeader", "RetrofitHelper", "NameNotFoundException", e);
                    return null;
                }

                return chain.proceed(request);
            }
        };
    }

    /**
     * Cria um Interceptor que define os cabeçalhos de usuário, token e tipo de pensão
     *
     * @param parametros id do usuário (Long), token (Token) e tipo de pensão (Integer), nesta ordem
     * @return Interceptor
     */
    public static Interceptor createAuthInterceptor(final Object... parametros){
        // The arguments are captured when the interceptor is created and read by position at every
        // request: index 0 as Long, 1 as Token, 2 as Integer. A value of the wrong type throws
        // ClassCastException, a missing or null entry leaves that value null, and entries past
        // index 2 are ignored.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Long idUsuario = null;
                Token token = null;
                Integer tipoPensao = null;

                Request.Builder requestBuilder = chain.request().newBuilder();

                if (parametros != null && parametros.length > 0) {
                    for (int i = 0; i < parametros.length; i++) {
                        if (i == 0)
                            idUsuario = (Long) parametros[i];
                        if (i == 1)
                            token = (Token) parametros[i];
                        if (i == 2)
                            tipoPensao = (Integer) parametros[i];
                    }
                }

                // In createRetrofit this interceptor runs after the device header interceptor.
                // Removing the user id here therefore drops the one taken from the saved login, so
                // the request ends with at most the id passed in.
                requestBuilder.removeHeader(CustomContext.getAppContext().getString(R.string.header_idusuario));
                if (idUsuario != null)
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_idusuario), Long.toString(idUsuario.longValue()));

                // The token header is replaced by the given token, or dropped when none was given.
                // With renewal on, TokenInterceptor runs later and may set it again from the saved
                // token.
                requestBuilder.removeHeader("token");
                if (token != null)
                    requestBuilder.addHeader("token", token.getToken());

                if (idUsuario == null)
                    requestBuilder.removeHeader(CustomContext.getAppContext().getString(R.string.header_idusuario));
                else {
                    requestBuilder.removeHeader(CustomContext.getAppContext().getString(R.string.header_idusuario));
                    requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_idusuario), Long.toString(idUsuario.longValue()));
                }

                // This header is appended without removing an earlier one. With no type given,
                // Util.getCurrentPensaoLabel() supplies the value; otherwise Util.getOptionLabel
                // maps the given number.
                requestBuilder.addHeader(CustomContext.getAppContext().getString(R.string.header_tipopensao), tipoPensao == null ? Util.getCurrentPensaoLabel() : Util.getOptionLabel(tipoPensao));


                return chain.proceed(requestBuilder.build());
            }
        };
    }

    /**
     * Cria um Retrofit para a URL base informada
     *
     * @param baseUrl URL base
     * @param interceptor interceptor adicional, pode ser nulo
     * @param renewToken se verdadeiro, adiciona a renovação do token e limita a uma requisição por vez
     * @return Retrofit
     */
    public static Retrofit createRetrofit(String baseUrl, Interceptor interceptor, boolean renewToken)
    {
        // createTrustedClient throws RuntimeException if the bundled certificate or the SSL
        // context cannot be set up, so this call fails unchecked in that case. newBuilder keeps
        // the trusted client's socket factory and hostname verifier.
        OkHttpClient.Builder httpClientBuilder = createTrustedClient().newBuilder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor());
        if(interceptor != null){
            httpClientBuilder.addInterceptor(interceptor);
        }

        // A second socket factory is built from the same bundled certificate. Each checked failure
        // is only logged, under the name of its exception type.
        SSLSocketFactory sslSocketFactory = null;
        try {
            sslSocketFactory = createSslSocketFactory();
        } catch (CertificateException e) {
            e.printStackTrace();
            Util.logError("SSLContext", "RetrofitHelper", "CertificateException", e);
        } catch (IOException e) {
            e.printStackTrace();
            Util.logError("SSLContext", "RetrofitHelper", "IOException", e);
        } catch (KeyStoreException e) {
            e.printStackTrace();
            Util.logError("SSLContext", "RetrofitHelper", "KeyStoreException", e);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Util.logError("SSLContext", "RetrofitHelper", "NoSuchAlgorithmException", e);
        } catch (KeyManagementException e) {
            e.printStackTrace();
            Util.logError("SSLContext", "RetrofitHelper", "KeyManagementException", e);
        }

        OkHttpClient httpClient = null;
        // With renewal on, this client's dispatcher runs enqueued calls one at a time.
        // TokenInterceptor sets the saved token before each call, and TokenAutenticator handles
        // 401 responses. Each client gets its own authenticator, so its retry count starts at
        // zero.
        if(renewToken){
            Dispatcher dispatcher = new Dispatcher();
            int concurrentCalls = 1;
            dispatcher.setMaxRequests(concurrentCalls);

            httpClient = httpClientBuilder
                    .authenticator(new TokenAutenticator())
                    .addInterceptor(new TokenInterceptor())
                    .dispatcher(dispatcher)
                    .sslSocketFactory(sslSocketFactory)
                    .build();
        }else {
            httpClient =  httpClientBuilder
                    .sslSocketFactory(sslSocketFactory)
                    .build();
        }

        // Response bodies are converted from JSON with a default Gson. A base URL that has a path
        // must end in a slash, or Retrofit rejects it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
    }

    public static Retrofit createRetrofit(String baseUrl, boolean renewToken)
    {
        return createRetrofit(baseUrl, null, renewToken);
    }

    /**
     * Only the first manager in the array is used, and it must be an X509TrustManager. The
     * returned manager tries it first and falls back to the platform default, which is fetched
     * once here. If the default could not be loaded, the first exception is rethrown. Otherwise
     * the default's exception is logged and thrown. A chain therefore passes when either the
     * bundled CA or the system store accepts it.
     */
    public static TrustManager[] wrapTrustManagers(TrustManager[] trustManagers)
    {
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        final X509TrustManager defaultTrustManager = getDefaultTrustManager();

        return new TrustManager[]
        {
            new X509TrustManager()
            {
                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException
                {
                    try {
                        originalTrustManager.checkClientTrusted(certs, authType);
                    } catch (CertificateException e) {
                        try {
                            if (defaultTrustManager == null) {
                                throw e;
                            }
                            defaultTrustManager.checkClientTrusted(certs, authType);
                        } catch (CertificateException e2) {
                            Util.logError("getWrappedTrustManagers", "checkClientTrusted", "CertificateException", e2);
                            throw e2;
                        }
                    }
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException
                {
                    try
                    {
                        originalTrustManager.checkServerTrusted(certs, authType);
                    }
                    catch (CertificateException e)
                    {
                        try
                        {
                            if (defaultTrustManager == null)
                            {
                                throw e;
                            }
                            defaultTrustManager.checkServerTrusted(certs, authType);
                        }
                        catch (CertificateException e2)
                        {
                            Util.logError("getWrappedTrustManagers", "checkServerTrusted", "CertificateException", e2);
                            throw e2;
                        }
                    }
                }

                // Only the bundled CA's issuers are reported, even though chains from system CAs
                // are also accepted.
                @Override
                public X509Certificate[] getAcceptedIssuers()
                {
                    return originalTrustManager.getAcceptedIssuers();
                }
            }
        };
    }

    /**
     * Creates a TLS context with the wrapped trust managers and with the default key managers and
     * random source, which the null arguments select.
     */
    public static SSLSocketFactory createSslSocketFactory() throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException
    {
        SSLSocketFactory sslSocketFactory = null;

        Certificate ca = loadCertificate();

        final TrustManager[] trustManagers = createTrustManagers(ca);

        final SSLContext sslContext =  SSLContext.getInstance("TLS");

        sslContext.init(null, trustManagers, null);

        sslSocketFactory = sslContext.getSocketFactory();

        return sslSocketFactory;
    }

    /**
     * Reads one X.509 certificate from the raw resource. The stream is closed even when parsing
     * fails.
     */
    private static Certificate loadCertificate() throws CertificateException, IOException
    {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream caInput = CustomContext.getAppContext().getResources().openRawResource(R.raw.totvs_20171215_self_host);
        try {
            return cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }
    }

    /**
     * Puts the certificate alone in an empty in-memory BKS key store under the alias "ca". The
     * factory's trust managers therefore accept only chains ending at it, and are then wrapped
     * with the system fallback.
     */
    private static TrustManager[] createTrustManagers(Certificate ca) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException
    {
        KeyStore keyStore = KeyStore.getInstance("BKS");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
        trustManagerFactory.init(keyStore);

        return wrapTrustManagers(trustManagerFactory.getTrustManagers());
    }

    /**
     * Passing a null KeyStore makes the factory use the platform's default trust store. Returns
     * the first X509TrustManager, or null after logging if the factory cannot be set up.
     */
    private static X509TrustManager getDefaultTrustManager()
    {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            Util.logError("getDefaultTrustManager", "RetrofitHelper", "GeneralSecurityException", e);
        }
        return null;
    }

    /**
     * Returns true when the leaf certificate is the bundled CA itself or its signature verifies
     * against that CA's public key. A failed signature check, or a session with no verified peer,
     * gives false.
     */
    private static boolean isIssuedBy(SSLSession session, Certificate ca)
    {
        try {
            // Só o certificado do servidor conta: uma cadeia pode trazer a CA anexada por quem não a possui
            Certificate cert = session.getPeerCertificates()[0];
            if (cert.equals(ca)) {
                return true;
            }
            try {
                cert.verify(ca.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                // não emitido por esta CA
            }
        } catch (SSLPeerUnverifiedException e) {
            return false;
        }
        return false;
    }

    /**
     * The socket factory and OkHttp are given the same wrapped trust manager. The hostname check
     * passes when the platform verifier matches the name, or otherwise when isIssuedBy accepts the
     * leaf certificate, in which case the name itself is not compared. Any failure while loading
     * the certificate or setting up the context is rethrown as RuntimeException.
     */
    public static OkHttpClient createTrustedClient() {
        try {
            // Trust manager que valida a cadeia pela CA do aplicativo ou pelas CAs do sistema
            final Certificate ca = loadCertificate();
            final TrustManager[] trustManagers = createTrustManagers(ca);

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            // Create an ssl socket factory with this trust manager
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0])
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return defaultHostnameVerifier.verify(hostname, session) || isIssuedBy(session, ca);
                        }
                    })
                    .build();
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

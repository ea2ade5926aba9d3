/*
 * Builds lazily cached Retrofit ApiService instances, one per base host, each created on its
 * getter's first call and reused afterwards. Every instance has its own OkHttp client with
 * 30-second connect and read timeouts and an interceptor that adds a bearer authorization header
 * read from SPUtil under "token" at request time. Hosts pass through base, so the yitiku.api.base
 * system property can redirect all of them to another server. getRxApi converts responses with
 * ResponseConverterFactory2; the other three use ResponseConverterFactory and its code checks.
 */
package com.renvenia.yitiku.network;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.module.MyApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Api {
    public static final boolean isTest = true;
    /**
     * Each host ends with a slash, which Retrofit requires of a base URL, and base keeps
     * everything after the authority, so that path survives a redirect.
     */
    public static final String HOST = "https://api.weixin.qq.com/sns/";
    public static final String HOST2 = "https://android.quizbank.example/api/";

    public static final String HOST3 = "https://app.examprep.example/api/";

    public static final String HOST4 = "https://mini.quizbank.example/api/";



    /**
     * The override is applied when a service is first built; a service already cached keeps the
     * host it was built with even if the property changes later.
     */
    public static String getHost() {
        return base(HOST);
    }

    public static String getHost2() {
        return base(HOST2);
    }

    public static String getHost3() {
        return base(HOST3);
    }

    public static String getHost4() {
        return base(HOST4);
    }

    /**
     * With the system property yitiku.api.base set (e.g. http://127.0.0.1:8080), its scheme and host
     * replace those of the given host (or file address, see DownloadUtil), whose path is kept;
     * unset, the host is returned as it is.
     */
    public static String base(String host) {
        String b = System.getProperty("yitiku.api.base");
        return b == null || b.isEmpty() ? host : b.replaceAll("/+$", "") + host.substring(host.indexOf('/', host.indexOf("//") + 2));
    }

    /**
     * Returns the fixed string "1" on every call.
     */
    public static String getCOM_ID() {
        return "1";
    }

    /**
     * Service for HOST, set on the first getRxApi call and returned on every later one.
     */
    private static ApiService mAPI;

    public static ApiService getRxApi() {
        if (null != mAPI) {
            return mAPI;
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The token is looked up on every request rather than once at build time, so a token
            // saved after login is sent without rebuilding the service.
            builder.addInterceptor(new Interceptor() {
                private Map mUrlParamsMap = new HashMap<>();
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("authorization","Bearer "+ SPUtil.getString(MyApp.getInstance(),"token"));
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            });
            OkHttpClient okHttpClient = builder
                    .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            // This service's responses go through ResponseConverterFactory2 rather than
            // ResponseConverterFactory.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(getHost())
                    .client(okHttpClient).addConverterFactory(ResponseConverterFactory2.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            mAPI = retrofit.create(ApiService.class);
            return mAPI;
        }
    }

    /**
     * Service for HOST2, built once by getRxApi2.
     */
    private static ApiService mAPI2;

    /**
     * Built the same way as getRxApi except for the host and the response converter.
     */
    public static ApiService getRxApi2() {
        if (null != mAPI2) {
            return mAPI2;
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new Interceptor() {
                private Map mUrlParamsMap = new HashMap<>();
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("authorization","Bearer "+ SPUtil.getString(MyApp.getInstance(),"token"));
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            });
            OkHttpClient okHttpClient = builder
                    .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            // With ResponseConverterFactory, a response whose code and status both differ from 200
            // reaches subscribers as an exception, not as data.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(getHost2())
                    .client(okHttpClient).addConverterFactory(ResponseConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            mAPI2 = retrofit.create(ApiService.class);
            return mAPI2;
        }
    }

    /**
     * Service for HOST3, built once by getRxApi3.
     */
    private static ApiService mAPI3;

    public static ApiService getRxApi3() {
        if (null != mAPI3) {
            return mAPI3;
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new Interceptor() {
                private Map mUrlParamsMap = new HashMap<>();

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("authorization", "Bearer " + SPUtil.getString(MyApp.getInstance(), "token"));
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            });
            OkHttpClient okHttpClient = builder
                    .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(getHost3())
                    .client(okHttpClient).addConverterFactory(ResponseConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            mAPI3 = retrofit.create(ApiService.class);
            return mAPI3;
        }
    }

    /**
     * Service for HOST4, built once by getRxApi4.
     */
    private static ApiService mAPI4;

    public static ApiService getRxApi4() {
        if (null != mAPI4) {
            return mAPI4;
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new Interceptor() {

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("authorization", "Bearer " + SPUtil.getString(MyApp.getInstance(), "token"));
                    Request build = builder.build();
                    return chain.proceed(build);
                }
            });
            OkHttpClient okHttpClient = builder
                    .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(getHost4())
                    .client(okHttpClient).addConverterFactory(ResponseConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            mAPI4 = retrofit.create(ApiService.class);
            return mAPI4;
        }
    }
}

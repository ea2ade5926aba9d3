/*
 * Hands both conversion directions to a ResponseConverterFactory built with its own Gson, and adds
 * no handling of its own. The only thing it controls is the Gson configuration.
 */
package com.renvenia.yitiku.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter of the first service (Api.getRxApi). It reads the same server envelope as
 * ResponseConverterFactory: code/status 200 unwraps and reshapes data, 401/402 post the account
 * events and throw TokenException, other codes throw. Both factories share that handling.
 */
public class ResponseConverterFactory2 extends Converter.Factory {

    public static ResponseConverterFactory2 create() {
        // Gson parses dates with the pattern yyyy-MM-dd HH:mm:ss, so a date string in any other
        // form fails to parse.
        return new ResponseConverterFactory2(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
    }

    private final ResponseConverterFactory envelope;

    /**
     * Private, so instances come only from create().
     */
    private ResponseConverterFactory2(Gson gson) {
        this.envelope = ResponseConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit's type and annotations pass through unchanged, so the delegate chooses the
        // conversion for each endpoint's return type.
        return envelope.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return envelope.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}

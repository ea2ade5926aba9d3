/*
 * Converts Retrofit request bodies to UTF-8 JSON and response bodies to typed results using one
 * Gson instance. The response side reads the whole body as text, returns a bare BaseResponse with
 * code 200 for empty input and the raw text for String targets, and otherwise parses a
 * BaseResponse envelope first. On success it replaces a data field whose JSON shape does not fit
 * the declared type argument, then decodes the full type. On failure it maps the code to
 * TokenException, ServerException or RuntimeException, calling post on a new RxManager first for
 * codes 401 and 402.
 */
package com.renvenia.yitiku.network;

import android.text.TextUtils;
import android.util.Log;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    public static ResponseConverterFactory create() {
        // The default Gson reads and writes dates in the yyyy-MM-dd HH:mm:ss pattern.
        return create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
    }

    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        // A null Gson is rejected here, so neither converter ever holds one.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Every response type gets this converter; since the factory never returns null, Retrofit
        // consults no later converter factory for responses.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        // The adapter is resolved when Retrofit asks for the converter, not each time a body is
        // written.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


    /**
     * Writes a value as JSON into an in-memory buffer and wraps the bytes as an application/json
     * UTF-8 request body.
     */
    @SuppressWarnings("unchecked")
    class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
            // bytes before this could miss characters still held by the writer.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    /**
     * Holds the full declared return type; for wrapped responses that is a parameterized type
     * whose first argument describes the data field.
     */
    public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Gson gson;
        private Type type;


        public GsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the whole body, so later steps work only on this text; the text is
            // also logged in full at error level.
            String response = value.string();
            Log.e("请求数据", "convert: ==========" + response);
            // The cast is unchecked, so for an empty body, [] or {} the caller receives a
            // BaseResponse with only code 200 whatever T was declared.
            if (TextUtils.isEmpty(response) || response.equals("[]") || response.equals("{}")) {
                // 处理返回数据为空字符、空数组、空对象的情况
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCode(200);
                return (T) baseResponse;
            }
            // This check comes after the empty check, so an empty body still yields a BaseResponse
            // even when String was requested.
            boolean isString = TypeToken.get(type).getRawType().equals(String.class);
            if (isString) {
                // 要求String类型时直接返回原始结果，不按json解析
                return (T) response;
            }
            String emptyType = null;

            // The envelope is parsed whatever T is; a body that is not a JSON object makes Gson
            // throw here.
            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);

            // Either code or status equal to 200 counts as success, so an envelope carrying only a
            // status field still passes.
            if (baseResponse.getCode() == 200||baseResponse.getStatus() == 200) {
                if (baseResponse.getData() != null) {
                    // Data is repaired only for parameterized types, using their first type
                    // argument; emptyType records whether data was replaced and with which empty
                    // shape.
                    if (type instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) type;
                        // 1.data字段为string类型的处理
                        Type tp = pt.getActualTypeArguments()[0];
                        // For a String argument, non-string data such as an object or a number is
                        // replaced by an empty string.
                        if (tp == String.class) {
                            if (!(baseResponse.getData() instanceof String)) {
                                emptyType = "";
                                baseResponse.setData(emptyType);
                            }
                        } else if (tp.toString().startsWith(List.class.getName())) {
                            // 2.data字段为list类型的处理
                            if (!(baseResponse.getData() instanceof List)) {
                                // The match is on the type's text form, so List<Item> matches but
                                // a raw List or an ArrayList<Item> falls to the bean case.
                                // Non-list data, such as {} for List<Item>, becomes an empty list.
                                emptyType = "[]";
                                baseResponse.setData(gson.fromJson(emptyType, tp));
                            }
                        } else {
                            // 3.data字段为基本数据类型或者javabean的处理
                            if (baseResponse.getData() instanceof String || baseResponse.getData() instanceof List) {
                                // String or list data for a bean type is replaced by {} decoded as
                                // that type; number or object data is kept as it is.
                                emptyType = "{}";
                                baseResponse.setData(gson.fromJson(emptyType, tp));
                            }
                        }
                    }
                    // When nothing was replaced the original text is decoded directly; otherwise
                    // the changed envelope is serialized again and that JSON is decoded into the
                    // full type.
                    return gson.fromJson(emptyType == null ? response : gson.toJson(baseResponse), type);
                } else {
                    // 4.data为null的情况
                    return gson.fromJson(response, type);
                }
            } else {
                // Codes 401 and 402 each call post on a fresh RxManager with the code text as both
                // arguments, then throw TokenException with the server message; 2001 throws it
                // without posting.
                if (baseResponse.getCode() == 401) {
                    Log.e("重新登陆", "convert: ==========重新登陆");
                    RxManager rxManager = new RxManager();
                    rxManager.post("401", "401");
                    throw new TokenException(baseResponse.getMessage());
                } else if (baseResponse.getCode() == 402) {
                    Log.e("重新登陆", "convert: ==========重新登陆");
                    RxManager rxManager = new RxManager();
                    rxManager.post("402", "402");
                    throw new TokenException(baseResponse.getMessage());
                } else if (baseResponse.getCode() == 2001) {
                    throw new TokenException(baseResponse.getMessage());
                } else if (baseResponse.getCode() == 201 || baseResponse.getCode() == 202) {
                    // Codes 201 and 202 throw ServerException carrying only the message, without
                    // the code.
                    throw new ServerException(baseResponse.getMessage());
                } else {
                    // For any other code, such as 500 with message x, a ServerException with text
                    // 500:x is printed and a RuntimeException with only x is thrown, so callers do
                    // not see the code. The body is closed in a finally block only on this path.
                    try {
                        throw new ServerException(baseResponse.getCode() + ":" + baseResponse.getMessage());
                    } catch (ServerException e) {
                        e.printStackTrace();
                        throw new RuntimeException(baseResponse.getMessage());
                    } finally {
                        value.close();
                    }
                }
            }
        }
    }

}

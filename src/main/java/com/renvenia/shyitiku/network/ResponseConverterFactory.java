/*
 * Retrofit converter factory that uses one Gson instance both to write request bodies as UTF-8
 * JSON and to unwrap server replies shaped as BaseResponse. Each response body is read as a
 * string. An empty body becomes a bare success BaseResponse, a String target gets the raw text,
 * and any other target is checked by code or status before Gson builds the declared type. When the
 * data field's JSON kind disagrees with the declared generic argument, it is replaced by an empty
 * string, array or object and re-serialized. A 401 posts a re-login event and, like 2001, throws
 * TokenException; other codes end in RuntimeException.
 */
package com.renvenia.shyitiku.network;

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

/**
 * @Description Retrofit转化工厂，过滤服务器返回的异常, 包装数据对象（BaseResponse）
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static ResponseConverterFactory create() {
        // Dates are read and written with this pattern unless the caller supplies its own Gson.
        return create(new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create());
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    private ResponseConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every return type gets the same converter, whatever its annotations; the type is kept so
        // convert can branch on it.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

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
            // Closing the JsonWriter flushes the UTF-8 writer into the buffer, so it must happen
            // before readByteString.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }


    }

    public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Gson gson = null;
        private Type type = null;

        public GsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the body, so the payload is read once here and every later step
            // parses this copy.
            String response = value.string();
            Log.e("请求数据", "convert: ==========" + response);
            // An empty body, [] or {} yields a BaseResponse with only code 200 set, returned
            // through an unchecked cast to T.
            if (TextUtils.isEmpty(response) || "[]".equals(response) || "{}".equals(response)) {
                BaseResponse baseResponseAll = new BaseResponse<>();
                baseResponseAll.setCode(200);
                return (T) baseResponseAll;
            }
            Log.e("请求数据", "convert: ====11111111111======" + response);
            // When the raw target type is String, the JSON text is returned unparsed and no code
            // check is made.
            if (TypeToken.get(type).getRawType().equals(String.class)) {
                //直返返回
                return (T) response;
            } else {
                //解析BaseResponse
                BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                // Either code 200 or status 200 counts as success.
                if (baseResponse.getCode() == 200 || baseResponse.getStatus() == 200) {
                    // With no data field there is nothing to normalize, so the whole body is
                    // parsed straight to the target type.
                    if (baseResponse.getData() == null) {
                        return gson.fromJson(response, type);
                    }
                    // Only generic targets such as BaseResponse<X> are normalized; their first
                    // type argument is taken as the data type.
                    if (type instanceof ParameterizedType) {
                        String json = null;
                        Type typeData = ((ParameterizedType) type).getActualTypeArguments()[0];
                        // Example: a declared BaseResponse<String> whose data parsed as an object
                        // sets data to "" and sets json, which forces re-serialization below.
                        if (typeData == String.class) {
                            if (!(baseResponse.getData() instanceof String)) {
                                json = "";
                                baseResponse.setData((T) "");
                            }
                        } else if (typeData.toString().startsWith(List.class.getName())) {
                            if (!(baseResponse.getData() instanceof List)) {
                                json = "[]";
                                baseResponse.setData(gson.fromJson("[]", typeData));
                            }
                        } else {
                            // For any other data type, a string or list value is swapped for an
                            // object parsed from {}.
                            if (baseResponse.getData() instanceof String || baseResponse.getData() instanceof List) {
                                json = "{}";
                                baseResponse.setData(gson.fromJson("{}", typeData));
                            }
                        }
                        // json only marks that data was replaced; when it is set the patched
                        // BaseResponse is written back to JSON, otherwise the original text is
                        // reused.
                        response = json == null ? response : gson.toJson(baseResponse);
                    }
                    return gson.fromJson(response, type);
                } else if (baseResponse.getCode() == 401) {
                    // A re-login event is posted on a new RxManager before the TokenException is
                    // thrown.
                    Log.e("重新登陆", "convert: ==========重新登陆");
                    RxManager rxManage = new RxManager();
                    rxManage.post("重新登陆", "重新登陆");
                    throw new TokenException(baseResponse.getMessage());
                } else if (baseResponse.getCode() == 2001) {
                    throw new TokenException(baseResponse.getMessage());
                } else {
                    // The ServerException carrying code:message is thrown and caught at once and
                    // only printed; finally closes the body, and the caller receives a
                    // RuntimeException holding just the message.
                    try {
                        throw new ServerException(baseResponse.getCode() + ":" + baseResponse.getMessage());
                    } catch (ServerException e) {
                        e.printStackTrace();
                    } finally {
                        value.close();
                    }
                    throw new RuntimeException(baseResponse.getMessage());
                }
            }
        }
    }
}

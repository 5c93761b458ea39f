package com.fentelor.cabinet.converter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.fentelor.cabinet.Config;
import com.fentelor.cabinet.data.BaseResponse;
import com.fentelor.cabinet.exception.ApiException;
import com.fentelor.cabinet.http.ErrorType;
import com.fentelor.cabinet.util.SPUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that writes request bodies as Gson JSON and checks each parsed reply
 * for token-expiry codes. It never declines a type, so it handles every body for any factory
 * registered after it.
 */
public class ApiConverterFactory extends Converter.Factory {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * The constant gson.
     */
    private final Gson gson;

    /**
     * 生成对象
     * Instantiates a new My gson converter factory.
     *
     * @return the my gson converter factory
     */
    public static ApiConverterFactory create() {
        return create(createMyGson());
    }

    /**
     * 生成对象
     * Instantiates a new My gson converter factory.
     *
     * @param gson the gson
     * @return the my gson converter factory
     */
    public static ApiConverterFactory create(Gson gson) {
        return new ApiConverterFactory(gson);
    }

    /**
     * Instantiates a new My gson converter factory.
     *
     * @param gson the gson
     */
    private ApiConverterFactory(Gson gson) {
        // Fails at construction rather than on the first call, so create(null) ends here.
        if (gson == null) {
            throw new NullPointerException("gson can not be null");
        }
        this.gson = gson;
    }

    /**
     * Create my gson gson.
     *
     * @return the gson
     */
    private static Gson createMyGson() {
        // This format applies only to java.util.Date fields, when reading and when writing.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * Request body converter for Converter.
     *
     * @param type                the type
     * @param parameterAnnotations the parameter annotations
     * @param methodAnnotations    the method annotations
     * @param retrofit             the retrofit
     * @return the converter
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // One converter serves every type; the annotations are ignored.
        return new MyRequestConverter<>(gson);
    }

    /**
     * Response body converter for Converter.
     *
     * @param type        the type
     * @param annotations the annotations
     * @param retrofit    the retrofit
     * @return the converter
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter comes from the method's declared body type, so that type decides what
        // fromJson builds.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyResponseConverter(adapter);
    }

    /**
     * The type My response converter.
     */
    private class MyResponseConverter<T> implements Converter<ResponseBody, T> {

        private TypeAdapter<T> mAdapter;

        public MyResponseConverter(TypeAdapter<T> adapter) {
            this.mAdapter = adapter;
        }

        /**
         * Convert t.
         *
         * @param value the value
         * @return the t
         * @throws IOException the io exception
         */
        @Override
        public T convert(ResponseBody value) throws IOException {
            T result = null;
            try {
                // string() reads the whole body into memory and can be consumed only once.
                result = mAdapter.fromJson(value.string());
                // Every response type must be BaseResponse or a subclass. Any other type fails
                // this cast with a ClassCastException, which is not caught here.
                BaseResponse res = (BaseResponse) result;
                int code = res.getCode();
                // A code listed in Config.TOKEN_EXPIRED_MAP turns a successfully parsed reply into
                // an ApiException with code -5 and the server's message.
                if (Arrays.asList(Config.TOKEN_EXPIRED_MAP).contains(code)) {
                    // token过期
                    throw new ApiException(-5, res.getMessage());
                }
            } catch (JsonParseException e) {
                // Both parse failures map to the same error type. Other IOExceptions reach
                // Retrofit unchanged.
                throw new ApiException(ErrorType.JSON_PARSE_FAILED);
            } catch (MalformedJsonException e) {
                throw new ApiException(ErrorType.JSON_PARSE_FAILED);
            } finally {
                // Runs on success and on every throw, so the body is always closed.
                value.close();
            }
            return result;
        }
    }

    /**
     * My request converter.
     *
     * @param <F> the type parameter
     */
    private class MyRequestConverter<F> implements Converter<F, RequestBody> {
        private Gson gson;

        public MyRequestConverter(Gson gson) {
            this.gson = gson;
        }


        @Override
        public RequestBody convert(F value) {
            // Both branches send the same JSON. A stored token only decides whether it is also
            // logged.
            if (TextUtils.isEmpty(SPUtils.getToken())) {
                String jsonString = gson.toJson(value);
                return RequestBody.create(MEDIA_TYPE_JSON, jsonString);
            } else {
                String jsonString = gson.toJson(value);
                Log.i("paramsJson", jsonString);
                return RequestBody.create(MEDIA_TYPE_JSON, jsonString);
            }
        }
    }
}

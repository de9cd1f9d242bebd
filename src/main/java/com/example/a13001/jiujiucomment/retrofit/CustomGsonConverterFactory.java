/*
 * Converts Retrofit request bodies to JSON and JSON responses to beans, in both directions through
 * a Gson type adapter looked up for the declared type. The factory holds only the Gson instance;
 * Retrofit asks it for one converter per method and type, and the converters keep no state between
 * calls.
 */
package com.example.a13001.jiujiucomment.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for Retrofit. Every answer is parsed into its bean as it is, whatever its status:
 * the screens read status and returnMsg themselves, so a status of 0 or less is not an error here.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Content type given to every request body built here.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Null is rejected when the factory is built, so a bad setup fails at once instead of on
        // the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson caches adapters per type, so asking for one for each Retrofit method is cheap.
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    private static class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // The reader streams from the body's characters instead of loading the whole text
            // first.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                T result = adapter.read(jsonReader);
                // Anything left after the first value, such as a second JSON object, fails the
                // parse instead of being silently dropped.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                // Closing in finally releases the body on success and on every parse error alike.
                value.close();
            }
        }
    }

    private static class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            StringWriter writer = new StringWriter();
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the JsonWriter, so the complete JSON text is in the StringWriter
            // before toString reads it.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, writer.toString());
        }
    }
}

package com.jalverio.zanwu.network;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each reply body with Gson into the type the ApiService method returns (a JsonObject).
 * Request bodies are RequestBody already, so only replies are converted. A reply that is not
 * one whole JSON document fails the call, unless the factory was made lenient.
 */
public final class MGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();
    private final boolean lenient;

    private MGsonConverterFactory(boolean lenient) {
        this.lenient = lenient;
    }

    public static MGsonConverterFactory create(boolean lenient) {
        return new MGsonConverterFactory(lenient);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonReader reader = gson.newJsonReader(body.charStream());
                reader.setLenient(lenient);
                Object value = adapter.read(reader);
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("Reply is more than one JSON document");
                }
                return value;
            } finally {
                body.close();
            }
        };
    }
}

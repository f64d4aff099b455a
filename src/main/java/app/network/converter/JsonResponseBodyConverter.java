package app.network.converter;

import http.ResponseBody;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

import json.Gson;
import json.JsonIOException;
import json.TypeAdapter;

import rest.Converter;

import stream.JsonReader;
import stream.JsonToken;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        Objects.requireNonNull(gson);
        JsonReader jsonReader = new JsonReader(reader);
        // Strict parsing: malformed JSON fails instead of being accepted.
        jsonReader.lenient = false;
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the value is rejected rather than silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT)
                throw new JsonIOException("JSON document was not fully consumed.");
            return result;
        } finally {
            value.close();
        }
    }
}

/*
 * Reads a response body into a value of type T with a strict JsonReader. It fails if any input is
 * left after the document, and it closes the body on both success and failure.
 */
package app.network.converter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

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
        // Strict mode makes malformed JSON throw instead of being accepted loosely.
        jsonReader.setLenient(false);
        try {
            T result = adapter.read(jsonReader);
            // After the adapter returns, the reader must be at end of input; any further content
            // makes convert throw.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT)
                throw new JsonIOException("JSON document was not fully consumed.");
            return result;
        } finally {
            // The finally block closes the body even when reading or the check above throws.
            value.close();
        }
    }
}

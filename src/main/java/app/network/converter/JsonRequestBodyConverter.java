/*
 * Turns a value into a JSON request body. It writes the value through its Gson TypeAdapter into an
 * in-memory okio Buffer as UTF-8, then wraps the buffered bytes in a RequestBody tagged
 * application/json.
 */
package app.network.converter;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;

import com.google.gson.stream.JsonWriter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // JsonWriter writes characters, so the OutputStreamWriter encodes them as UTF-8 to match
        // the charset in MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter closes and flushes the OutputStreamWriter; without it, characters
        // still held in that writer would be missing from the buffer.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // Reading the ByteString drains the whole buffer into an immutable copy used as the body
        // content.
        ByteString byteString = buffer.readByteString();
        Intrinsics.checkNotNullParameter(byteString, "content");
        Intrinsics.checkNotNullParameter(byteString, "$this$toRequestBody");
        return RequestBody.create(byteString, mediaType);
    }
}

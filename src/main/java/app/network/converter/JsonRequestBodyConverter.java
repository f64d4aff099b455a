package app.network.converter;

import kotlin.jvm.internal.Intrinsics;

import bytes.Buffer;
import bytes.BufferOutputStream;
import bytes.ByteString;

import http.ByteStringRequestBody;
import http.ContentType;
import http.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import json.Gson;
import json.TypeAdapter;

import rest.Converter;

import stream.JsonWriter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Declares UTF-8 to match the writer's encoding. Change both together.
     */
    public static final ContentType MEDIA_TYPE = ContentType.Parser.parse("application/json; charset=UTF-8");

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
        Writer writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer's pending characters into the buffer. Reading the buffer
        // before this can yield a truncated body.
        jsonWriter.close();
        ContentType mediaType = MEDIA_TYPE;
        // Consumes the buffer, so its content is read only once.
        ByteString byteString = buffer.readByteString();
        Intrinsics.checkNotNullParameter(byteString, "content");
        Intrinsics.checkNotNullParameter(byteString, "$this$toRequestBody");
        return new ByteStringRequestBody(byteString, mediaType);
    }
}

// Stand-in for the JSON library's entry point under its shortened name: hands on to Gson.
package c.e.f;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class p {
    private final Gson gson = new Gson();

    /** Reads the JSON as the type; null JSON gives null. */
    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** A JSON writer over the writer. */
    public JsonWriter a(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** Writes the value as the type. */
    public void a(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    /** Writes the JSON element. */
    public void a(JsonElement element, JsonWriter writer) {
        gson.toJson(element, writer);
    }
}

// Stand-in for the JSON library's null under its shortened name: hands on to Gson's.
package c.e.f;

import com.google.gson.JsonNull;

public final class w {
    public static final JsonNull a = JsonNull.INSTANCE;

    private w() {
    }
}

// Stand-in for the document database's array value: a list of field values.
package c.e.d.f.d.b;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends e_2 {
    public a_2(List<e_2> values) {
        super(plain(values));
    }

    private static List<Object> plain(List<e_2> values) {
        List<Object> plain = new ArrayList<>();
        for (e_2 value : values) {
            plain.add(value.value());
        }
        return plain;
    }
}

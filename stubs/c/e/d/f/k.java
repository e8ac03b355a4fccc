// Stand-in for the document database's DocumentSnapshot: one document's data as read, or its absence.
package c.e.d.f;

import c.e.d.f.d.g;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class k {
    /** The document's key; b_4.c_4.m() is its id. */
    public final g b_4;
    private final Map<String, Object> data;

    /** data is null for a document that does not exist. */
    public k(g key, Map<String, Object> data) {
        this.b_4 = key;
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean a() {
        return data != null;
    }

    /** The field's value as stored, or null. */
    public Object a(String field) {
        return data == null ? null : data.get(field);
    }

    /** The field's value as a String, or null when absent. */
    public String b(String field) {
        // Any stored value becomes text here, where the library's string getter throws for a value
        // that is not a string.
        Object value = a(field);
        return value == null ? null : value.toString();
    }

    /** A new T whose public fields are filled from the fields of the same name; null when the document is missing. */
    public <T> T a(Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : type.getFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !data.containsKey(field.getName())) {
                    continue;
                }
                // Only public non-final fields are filled here; setters and nested objects are not
                // used as the library uses them.
                field.set(object, convert(data.get(field.getName()), field));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not make a " + type.getName() + " of document " + b_4.c_4, e);
        }
    }

    private static Object convert(Object value, Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            // Any value becomes text here, where the library's mapper rejects a non-string value
            // for a String field.
            return value == null ? null : String.valueOf(value);
        }
        if (value == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Field " + field.getName() + " cannot be null");
            }
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if ((type == boolean.class && value instanceof Boolean) || type.isInstance(value)) {
            return value;
        }
        throw new IllegalArgumentException("Field " + field.getName() + " of type " + type.getName()
                + " cannot take a " + value.getClass().getName());
    }
}

// Stand-in for the document database's assertion helper.
package c.e.d.f.g;

public final class a_2 {
    private a_2() {
    }

    /** Throws IllegalStateException with the formatted message when the condition is false. */
    public static void a(boolean condition, String message, Object... args) {
        if (!condition) {
            // The library throws an AssertionError here, not an IllegalStateException.
            throw new IllegalStateException(String.format(message, args));
        }
    }
}

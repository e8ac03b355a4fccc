// Stand-in for the JSON library's IO error under its shortened name.
package c.e.f;

public class v extends RuntimeException {

    public v(Throwable cause) {
        super(cause);
    }
}

// Alias of OkHttp's Platform (build/aliases/okhttp.txt): a the platform (Platform.get()), j(level,
// message, cause) log (through kn.Http2Calls). Never runs.
package nn;

public abstract class e_2 {
    public static e_2 a;

    private e_2() {
    }

    public abstract void j(int level, String message, Throwable cause);
}

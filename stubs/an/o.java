// Alias of kotlin.jvm.functions.Function0 (build/aliases/kotlin.txt) under the name
// app.lab.BatchUtils.runWhenVisible's guard takes: compiled against, then renamed to it.
package an;

@SuppressWarnings("rawtypes")
public interface o extends functions.Function0, oj.e_2 {
}

// Another name of the R8 outline s6.d_2: startAt(x, y) is its d, PathBuilder().moveTo(x, y)
// (build/aliases/compose-readable.txt), for app/ui/prompt/SwitchableContentLambda.java. This
// declaration never runs.
package paths;

public final class PathFactory {
    private PathFactory() {
    }

    public static vector.PathBuilder startAt(float x, float y) {
        return null;
    }
}

// Stand-in for an R8 lambda class under its short name: s, the empty frame callback the stylus
// trigger's wait for the next frame passes (foundation's withFrameMillis {}).
package s1;

public final class a_2 {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> s = frameTime -> kotlin.Unit.INSTANCE;

    private a_2() {
    }
}

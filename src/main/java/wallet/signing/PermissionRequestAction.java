/*
 * No-argument callback that calls b on its h.m_2. With progress 0 it passes the CAMERA permission
 * string; any other value passes the k.i_2 that fc.o.a builds from l.e_2.a.
 */
package wallet.signing;

public final class PermissionRequestAction implements bk.a_2 {

    public final h.m_2 field;
    public final int progress;

    public PermissionRequestAction(h.m_2 source, int target) {
        this.progress = target;
        this.field = source;
    }

    @Override
    public final Object invoke() {
        switch (this.progress) {
            case 0 -> {
                this.field.b("android.permission.CAMERA");
            }

            default -> {
                k.i_2 request = fc.o.a(l.e_2.a);
                this.field.b(request);
            }
        }

        return oj.a0_2.a;
    }
}

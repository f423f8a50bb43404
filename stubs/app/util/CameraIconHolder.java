// material-icons-extended's lazily built Icons.Filled.PhotoCamera field under the name the group
// header's camera badge caches it in (the header builds the vector itself on first use; the type is
// the ImageVector alias the builder returns).
package app.util;

public final class CameraIconHolder {
    public static vector.ImageVectorCache icon;

    private CameraIconHolder() {
    }
}

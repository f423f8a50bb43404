// fc.z_2 (sp, the packed TextUnit) under its mirror name in app.util.
package app.util;

public final class z_2 extends fc.z_2 {
}

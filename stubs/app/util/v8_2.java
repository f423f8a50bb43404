// fc.v8_2 under its mirror name in app.util (an alias of the same library class). Never runs.
package app.util;

public final class v8_2 extends fc.v8_2 {
}

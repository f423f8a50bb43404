// fc.w9_2 under its mirror name in app.util (an alias of the same library class). Never runs.
package app.util;

public final class w9_2 extends fc.w9_2 {
}

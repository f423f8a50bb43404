package app.util

import pl.c_2

/**
 * Returns this name relative to [prefix], or this name unchanged when [prefix] is not one of its parents.
 */
internal infix fun c_2.relativeTo(prefix: c_2): c_2 {
    if (this != prefix && !prefix.d()) {
        val name = b()
        val prefixName = prefix.b()
        // The dot check keeps "a.bc" from counting as under "a.b".
        if (!rm.p.r(name, prefixName, false) || name[prefixName.length] != '.') {
            return this
        }
    }
    if (!prefix.d()) {
        if (this == prefix) {
            return c_2.c
        }
        // Skips the prefix and its dot: "a.b.c" relative to "a.b" gives "c".
        return c_2(b().substring(prefix.b().length + 1))
    }
    return this
}

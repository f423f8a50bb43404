/*
 * Immutable value holding a menu line's title, subtitle, icon and callBack flag, with equality,
 * hashing and text all built from those four fields.
 */
package app.wallet.ui2;

import b3.f_2;
import s6.d_2;
import app.media3.o;

public final class MenuLine {

    public final String title;
    public final String subtitle;
    public final f_2 icon;
    public final boolean callBack;

    public MenuLine(String title, String subtitle, f_2 icon, boolean callBack) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.callBack = callBack;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuLine)) return false;
        MenuLine line = (MenuLine) other;
        // Compares the strings and the icon with equals and the flag with ==, in the same field
        // order the hash uses.
        return this.title.equals(line.title) && this.subtitle.equals(line.subtitle) && this.icon.equals(line.icon) && this.callBack == line.callBack;
    }

    public final int hashCode() {
        // Starts from title.hashCode() * 31, mixes in subtitle through d_2.c, adds the icon hash,
        // multiplies by 31 and adds the flag's hash.
        return Boolean.hashCode(this.callBack) + ((this.icon.hashCode() + d_2.c(this.subtitle, this.title.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        f_2 icon = this.icon;
        return o.j("Line(title=", title, ", subtitle=", subtitle, ", icon=").append(icon).append(", callBack=").append(this.callBack).append(")").toString();
    }
}

/*
 * Replays one SettingsScreenKt.SettingsItem call with the five values and two flag ints captured
 * at construction, each time the bk.o callback runs with a composer.
 */
package app.account;

import app.callbacks.b0_2;

import oj.a0_2;

public final class LabelContentLambda implements bk.o {
    public final b3.f_2 icon;
    public final String title;
    public final boolean enabled;
    public final String description;
    public final bk.a_2 onClick;
    public final int $changed;
    public final int $default;

    public LabelContentLambda(b3.f_2 icon, String title, boolean enabled, String description, bk.a_2 onClick, int $changed, int $default) {
        this.icon = icon; this.title = title; this.enabled = enabled; this.description = description; this.onClick = onClick; this.$changed = $changed; this.$default = $default; }

    @Override public Object invoke(Object p1, Object p2) {
        final c2.r_2 $composer = (c2.r_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is always set before b0_2.v is called; for example, a stored 4 becomes 5.
        final int $changed = b0_2.v(this.$changed | 1);
        SettingsScreenKt.SettingsItem(icon, title, enabled, description, onClick, $composer, $changed, $default);
        return a0_2.a;
    }
}

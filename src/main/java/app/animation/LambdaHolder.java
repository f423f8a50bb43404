/*
 * Wraps one two-argument function in a final field so it can be passed as a single object.
 */
package app.animation;

import bk.Function2;

public final class LambdaHolder {

    public final Function2 content;

    public LambdaHolder(Function2 content) {
        this.content = content;
    }
}

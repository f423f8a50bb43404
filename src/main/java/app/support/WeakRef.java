/*
 * WeakReference subclass whose only constructor registers no reference queue.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object obj) {
        super(obj);
    }
}

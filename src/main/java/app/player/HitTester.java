/*
 * Tests whether a packed pointer position falls within a layout node's rectangle in root
 * coordinates, returning false early if the node or the outer tail node of its layout chain is
 * detached.
 */
package app.player;

import android.content.Context;

import layout.NodeChainUtils;
import layout.SessionScope;

import ui.FfiConverterHelper;

public abstract class HitTester {
    public static Context appContext;
    public static Boolean enabled;

    // Whether the packed point lies inside the node's bounds, measured from its position in the root.
    public static final boolean containsPoint(FfiConverterHelper ffiConverterHelper, long j) {
        if (!ffiConverterHelper.node.attached) {
            return false;
        }
        SessionScope sessionScope = (SessionScope) NodeChainUtils.requireLayoutNode(ffiConverterHelper).nodes.outer;
        if (!sessionScope.tailNode.attached) {
            return false;
        }
        // Position and point pack two floats (x in the high 32 bits, y in the low), while size
        // packs two ints; bounds are inclusive, so at position (10, 20) with size 100 by 50 the
        // point (110, 70) counts as inside.
        long h = sessionScope.positionInRoot(0L);
        float intBitsToFloat = Float.intBitsToFloat((int) (h >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (h & 4294967295L));
        long j2 = ffiConverterHelper.size;
        float i = ((int) (j2 >> 32)) + intBitsToFloat;
        float i2 = ((int) (j2 & 4294967295L)) + intBitsToFloat2;
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
        return intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= i && intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= i2;
    }
}

/*
 * Maps an id string to a value read from the JSONObject it was built with, and mode picks the
 * behaviour. Mode 0 turns the id's "usd" number into an EventKey; any other mode yields the id's
 * nested keys as a sequence mapped through a KeyedFunction.
 */
package app.chat;

import java.math.BigDecimal;
import java.util.Iterator;

import functions.Function1;
import lambdas.KeyedFunction;
import org.json.JSONObject;
import prices.EventKey;
import seq.EmptySeq;
import seq.Seq;
import seq.SeqOps;

public final class JsonValueMapper implements Function1 {
    public final int mode;
    public final JSONObject json;

    public JsonValueMapper(JSONObject json, int mode) {
        this.mode = mode;
        this.json = json;
    }

    @Override
    public final Object invoke(Object id) {
        String id2 = (String) id;
        switch (mode) {
            case 0: {
                // If id has no object child, optJSONObject returns null and this branch returns
                // null.
                JSONObject cur = json.optJSONObject(id2);
                EventKey key = null;
                if (cur != null) {
                    double usd = cur.optDouble("usd");
                    // A missing or non-numeric "usd" value comes back as NaN
                    if (!Double.isNaN(usd)) {
                        // For {"x":{"usd":1.5}} and id "x", this builds EventKey("x", 1.5).
                        key = new EventKey(id2, BigDecimal.valueOf(usd));
                    }
                }
                return key;
            }
            default: {
                JSONObject cur = json.optJSONObject(id2);
                Iterator<String> keys;
                Seq seq;
                if (cur != null && (keys = cur.keys()) != null) {
                    seq = SeqOps.fromIterator(keys);
                } else {
                    // A missing child object gives an empty sequence rather than null, so callers
                    // always get a Seq back.
                    seq = EmptySeq.INSTANCE;
                }
                return SeqOps.mapped(seq, new KeyedFunction(id2, 19));
            }
        }
    }
}

/*
 * Builder for Item: each setter calls copyOnWrite, then passes its value on to the matching Item
 * setter.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements ItemOrBuilder {
    public final void setId2(int value) {
        copyOnWrite();
        ((Item) this.instance).setId(value);
    }

    public final void setLabel2(String value) {
        copyOnWrite();
        ((Item) this.instance).setLabel(value);
    }

    /**
     * The casts in the setters need this instance to be an Item.
     */
    public ItemBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}

// Stand-in for the newer LiveKit engine's data track link (its remote data track manager), which the
// served LiveKit 2.20.3 lacks: `a` answers no manager, so the join answer goes to none.
package io.livekit.android.room;

public final class DataTrackLink {
    static final DataTrackLink NONE = new DataTrackLink();

    private DataTrackLink() {
    }

    public Object a() {
        return null;
    }
}

/*
 * Describes a chat group as a GroupItem. Seven final fields hold the name, member count, the
 * user's role, description, avatar hash, join policy and join-request count, and a mutable
 * createdAt holds the creation time. Role checks depend on myRole alone. Equality, hashing and the
 * text form cover the seven constructor fields but not createdAt.
 */
package app.chat;

import app.layout.k_2;
import com.google.crypto.tink.shaded.protobuf.s0_2;
import nq.n_2;
import s6.d_2;

public final class GroupInfo implements GroupItem {
    public final String avatarHash;
    public final String description;
    public final UserRole myRole;
    public final String name;
    public final int memberCount;
    public final String joinPolicy;
    public final int joinRequestCount;
    /** When the group was created (epoch millis, the room's `created_at`); 0 when not known. */
    public long createdAt;

    public GroupInfo(String name, int memberCount, UserRole myRole, String description, String avatarHash, String joinPolicy, int joinRequestCount) {
        this.name = name;
        this.memberCount = memberCount;
        this.myRole = myRole;
        this.description = description;
        this.avatarHash = avatarHash;
        this.joinPolicy = joinPolicy;
        this.joinRequestCount = joinRequestCount;
    }

    /** The group as the room list reads it, with its creation time. */
    public GroupInfo(String name, int memberCount, UserRole myRole, String description, String avatarHash, String joinPolicy, int joinRequestCount, long createdAt) {
        // Delegates first and then sets createdAt, which the seven-argument constructor leaves at
        // 0.
        this(name, memberCount, myRole, description, avatarHash, joinPolicy, joinRequestCount);
        this.createdAt = createdAt;
    }

    /**
     * [myRole] under the name the chat header's call button reads.
     */
    public UserRole getRole() {
        return this.myRole;
    }

    public final boolean isNonMember() {
        // Any role other than MEMBER counts, so MEMBER gives false and every other UserRole value
        // gives true.
        return this.myRole != UserRole.MEMBER;
    }

    /**
     * Whether this user may manage the group's members (owner or admin): [isNonMember] under the
     * name the member rows read (`RedPacketItemsContent`).
     */
    public final boolean canManage() {
        return isNonMember();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the seven constructor fields: strings by equals, and the ints and the role by
        // identity. createdAt is ignored, and a null string field on this object throws
        // NullPointerException.
        return this == o || (o instanceof GroupInfo && this.name.equals(((GroupInfo) o).name) && this.memberCount == ((GroupInfo) o).memberCount && this.myRole == ((GroupInfo) o).myRole && this.description.equals(((GroupInfo) o).description) && this.avatarHash.equals(((GroupInfo) o).avatarHash) && this.joinPolicy.equals(((GroupInfo) o).joinPolicy) && this.joinRequestCount == ((GroupInfo) o).joinRequestCount);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals reads, plus a constant true. Objects that are equal
        // under equals therefore share a hash, whatever their createdAt.
        return Integer.hashCode(this.joinRequestCount) + d_2.c(this.joinPolicy, d_2.c(this.avatarHash, d_2.c(this.description, k_2.g((s0_2.b(this.memberCount, this.name.hashCode() * 31, 31) + this.myRole.hashCode()) * 31, 31, true), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Group(name=");
        builder.append(this.name);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", myRole=");
        builder.append(this.myRole);
        // Prints isActive=true as fixed text, and createdAt does not appear.
        builder.append(", isActive=true, description=");
        builder.append(this.description);
        builder.append(", avatarHash=");
        n_2.w(builder, this.avatarHash, ", joinPolicy=", this.joinPolicy, ", joinRequestCount=");
        return k_2.p(builder, this.joinRequestCount, ")");
    }
}

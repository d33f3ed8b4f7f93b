/*
 * Immutable sender details made of id, nickname and profile picture, with equality over all three
 * fields.
 */
package com.privovio.godofwealth;

import java.util.Objects;

public final class SenderInfo {
    public final String id;
    public final String nickname;
    public final String profilePic;

    public SenderInfo(String id, String nickname, String profilePic) {
        this.id = id;
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
    public String toString() {
        // The label From and the name profile_pic follow the response field names.
        return "From(id=" + id + ", nickname=" + nickname + ", profile_pic=" + profilePic + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SenderInfo)) return false;

        SenderInfo otherSender = (SenderInfo) other;
        if (!Objects.equals(id, otherSender.id)) return false;
        if (!Objects.equals(nickname, otherSender.nickname)) return false;
        if (!Objects.equals(profilePic, otherSender.profilePic)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id must be non-null for hashing; nickname and profilePic may be null and then add 0.
        int result = id.hashCode();
        result = 31 * result + (nickname == null ? 0 : nickname.hashCode());
        result = 31 * result + (profilePic == null ? 0 : profilePic.hashCode());
        return result;
    }
}

/*
 * Immutable value that holds a sender's id, nickname and profile picture, with equality over all
 * three fields.
 */
package com.privovio.godofwealth;

import java.util.Objects;

/**
 * Sender of a like message (the "from" of OnLikeMessageType), as UserAdapter3 reads it.
 */
public final class MessageSender {
    public final String id;
    public final String nickname;
    public final String profilePic;

    public MessageSender(String id, String nickname, String profilePic) {
        this.id = id;
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageSender)) return false;
        MessageSender otherSender = (MessageSender) other;
        // Objects.equals treats two null fields as equal, so senders whose nulls match compare
        // equal.
        return Objects.equals(id, otherSender.id) && Objects.equals(nickname, otherSender.nickname)
                && Objects.equals(profilePic, otherSender.profilePic);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal senders always produce the
        // same hash.
        return Objects.hash(id, nickname, profilePic);
    }
}

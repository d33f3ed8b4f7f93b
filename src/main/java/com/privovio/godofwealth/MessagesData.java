/*
 * Response data wrapper with one possibly null MessageConnection field; equality, hashing and
 * printing all delegate to that field.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesData implements Query.Data {
    public final MessageConnection getMessages;

    public MessagesData(MessageConnection getMessages) {
        this.getMessages = getMessages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesData)) {
            return false;
        }
        MessagesData other = (MessagesData) obj;
        if (!Intrinsics.areEqual(this.getMessages, other.getMessages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MessageConnection getMessages = this.getMessages;
        int i = 0;
        // A null connection hashes to 0; otherwise the connection's own hash is returned
        // unchanged, with no multiplier applied.
        if (getMessages != null) {
            i = getMessages.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Data(get_messages=" + this.getMessages + ")";
    }
}

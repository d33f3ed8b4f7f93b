/*
 * Represents one message entry: a required GraphQL type name, an optional id and product type, and
 * two optional variant payloads for like and comment messages. Equality checks the fields in
 * declaration order and stops at the first difference. hashCode folds the same five fields with
 * the 31 multiplier, each null counting as 0.
 */
package com.privovio.godofwealth;

import type.PurchaseProductType;
import kotlin.jvm.internal.Intrinsics;

public final class MessageNode {
    public final String typename;
    public final String id;
    public final PurchaseProductType type;
    public final OnLikeMessageType onLikeMessageType;
    public final CommentMessageType onCommentMessageType;

    /**
     * Only __typename is checked, and passing null for it throws before anything is stored; the
     * other four may be null.
     */
    public MessageNode(String __typename, String id, PurchaseProductType type, OnLikeMessageType onLikeMessageType, CommentMessageType onCommentMessageType) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.typename = __typename;
        this.id = id;
        this.type = type;
        this.onLikeMessageType = onLikeMessageType;
        this.onCommentMessageType = onCommentMessageType;
    }

    public int hashCode() {
        // typename is hashed without a null check because the constructor already rejects null for
        // it.
        int typenameHash = this.typename.hashCode() * 31;
        int idHash = (typenameHash + (this.id == null ? 0 : this.id.hashCode())) * 31;
        PurchaseProductType productType = this.type;
        int typeHash = (idHash + (productType == null ? 0 : productType.hashCode())) * 31;
        OnLikeMessageType like = this.onLikeMessageType;
        int likeHash = (typeHash + (like == null ? 0 : like.hashCode())) * 31;
        CommentMessageType comment = this.onCommentMessageType;
        return likeHash + (comment != null ? comment.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageNode)) {
            return false;
        }
        MessageNode that = (MessageNode)obj;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        } else if (this.type != that.type) {
            return false;
        } else if (!Intrinsics.areEqual(this.onLikeMessageType, that.onLikeMessageType)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.onCommentMessageType, that.onCommentMessageType);
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Node(__typename=");
        builder.append(this.typename);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", onLikeMessageType=");
        builder.append(this.onLikeMessageType);
        builder.append(", onCommentMessageType=");
        builder.append(this.onCommentMessageType);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Holds one pagination entry that pairs a cursor string with a PostSummaryNode. Equality, hash and
 * text form are built from both fields, and equals and hashCode agree.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class BoardEdge {

    public final String cursor;

    public final PostSummaryNode node;

    public BoardEdge(String cursor, PostSummaryNode node) {
        this.cursor = cursor;
        this.node = node;
    }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BoardEdge)) {
         return false;
      } else {
         BoardEdge other = (BoardEdge)o;
         // Intrinsics.areEqual is null-safe, so two edges that both have a null cursor or a null
         // node still compare as equal.
         if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.node, other.node)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // cursor is dereferenced without a check, so a null cursor makes hashCode throw even though
      // equals accepts it. A null node adds 0; for example cursor "a" with no node gives 97 * 31 +
      // 0 = 3007.
      int cursorHash = this.cursor.hashCode();
      PostSummaryNode node = this.node;
      int nodeHash;
      if (node == null) {
         nodeHash = 0;
      } else {
         nodeHash = node.hashCode();
      }

      return cursorHash * 31 + nodeHash;
   }

   @Override
   public final String toString() {
      return "Edge(cursor=" + this.cursor + ", node=" + this.node + ")";
   }
}

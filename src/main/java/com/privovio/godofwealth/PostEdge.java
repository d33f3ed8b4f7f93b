/*
 * Holds one pagination entry that pairs a cursor with a PostNode2. Equality compares both fields
 * null-safely, and the hash combines them so that equal edges hash alike.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostEdge {
    public final String cursor;

    public final PostNode2 node;

    public PostEdge(String cursor, PostNode2 node) {
        this.cursor = cursor;
        this.node = node;
    }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PostEdge)) {
         return false;
      } else {
         PostEdge other = (PostEdge)o;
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
      // cursor is read without a null check, so a null cursor throws here even though equals
      // tolerates it. A null node adds 0, so cursor "a" alone gives 3007.
      int cursorHash = this.cursor.hashCode();
      PostNode2 node = this.node;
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
      // The "Edge" label is shared with BoardEdge; only the node's own text distinguishes the two
      // in output.
      return "Edge(cursor=" + this.cursor + ", node=" + this.node + ")";
   }
}

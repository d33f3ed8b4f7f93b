/*
 * Wraps a query answer as Apollo Query.Data around one BoardPayload, which may be null. Equality
 * and hash depend only on that payload.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class GetBoardQueryData implements com.apollographql.apollo3.api.Query.Data {

    public final BoardPayload getBoard;

    public GetBoardQueryData(BoardPayload getBoard) {
        this.getBoard = getBoard;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GetBoardQueryData)) {
         return false;
      } else {
         GetBoardQueryData other = (GetBoardQueryData)o;
         if (!Intrinsics.areEqual(this.getBoard, other.getBoard)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final int hashCode() {
      BoardPayload board = this.getBoard;
      int hash;
      // A null payload hashes to 0; any other payload contributes its own hashCode unchanged.
      if (board == null) {
         hash = 0;
      } else {
         hash = board.hashCode();
      }

      return hash;
   }

    @Override
    public final String toString() {
      // The output reads the same as GetBoardData's, so the class is not visible from the text
      // alone.
      return "Data(get_board=" + this.getBoard + ")";
   }
}

/*
 * Wraps the board query's answer as Apollo Query.Data around a single, possibly null,
 * BoardWithTrends. Equality and hash come only from that board.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class GetBoardData implements com.apollographql.apollo3.api.Query.Data {

    public final BoardWithTrends getBoard;

    public GetBoardData(BoardWithTrends getBoard) {
        this.getBoard = getBoard;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GetBoardData)) {
         return false;
      } else {
         GetBoardData other = (GetBoardData)o;
         if (!Intrinsics.areEqual(this.getBoard, other.getBoard)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final int hashCode() {
      // A missing board hashes to 0; otherwise the hash is the board's own, which folds its name,
      // id and trends.
      BoardWithTrends board = this.getBoard;
      int hash;
      if (board == null) {
         hash = 0;
      } else {
         hash = board.hashCode();
      }

      return hash;
   }

    @Override
    public final String toString() {
      return "Data(get_board=" + this.getBoard + ")";
   }
}

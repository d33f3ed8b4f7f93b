/*
 * Holds the board returned by a query as Apollo query data. Equality and hashing cover that single
 * field, and a null board is allowed.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Query;

import java.util.Objects;

public final class BoardData implements Query.Data {
    public final BoardWithMyPosts board;

    public BoardData(BoardWithMyPosts board) {
        this.board = board;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardData)) return false;

        BoardData otherData = (BoardData) other;
        if (!Objects.equals(board, otherData.board)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null board hashes to 0, in line with equals, where two null boards compare equal.
        return board == null ? 0 : board.hashCode();
    }

    @Override
    public String toString() {
        // The label get_board uses the response's field name, not the Java field name.
        return "Data(get_board=" + board + ")";
    }
}

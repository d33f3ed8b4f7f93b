/*
 * Status choices that each turn into a query entry keyed "status".
 */
package app.option;

import query.QueryParameter;

import kotlin.Pair;

public enum StatusOption implements QueryParameter {
    LIGHTED("lighted"),
    NONLIGHTED("non-lighted");

    private final String value;

    private StatusOption(String str) {
        this.value = str;
    }

    @Override
    public final Pair toEntry() {
        return new Pair("status", this.value);
    }
}

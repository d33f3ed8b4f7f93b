/*
 * Three input modes, each with a fixed integer value equal to its position, 0 to 2, read through
 * getValue.
 */
package app.text;

public enum InputMode {

    NUMBER(0),
    LATIN_ALPHABET(1),
    ALPHA_NUMERIC_CHARTERS(2);

    private final int value;

    InputMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

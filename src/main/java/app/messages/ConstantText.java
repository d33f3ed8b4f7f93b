/*
 * TextSource that returns the string given at construction unchanged; null is not rejected.
 */
package app.messages;

public final class ConstantText extends TextSource {

    public final String text;

    public ConstantText(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}

/*
 * TextSource that always returns the fixed prompt text set in its constructor.
 */
package app.messages;

public final class PromptText extends TextSource {

    public final String text;

    public PromptText() {
        this.text = "填入手機號碼";
    }

    @Override
    public final String getText() {
        return this.text;
    }
}

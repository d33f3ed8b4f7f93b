/*
 * Burner event carrying one flag for whether the click landed in the incense stick; equality,
 * hashing and the text form depend only on that flag.
 */
package app.incense;

public final class ClickEvent extends BurnerEvent {

    public final boolean inIncenseStick;

    /**
     * @param inIncenseStick 是否有入香炷中
     */
    public ClickEvent(final boolean inIncenseStick) {
        this.inIncenseStick = inIncenseStick;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClickEvent)) {
            return false;
        }

        final ClickEvent that = (ClickEvent) o;

        if (this.inIncenseStick != that.inIncenseStick) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, matching equals, which compares only the flag.
        return (this.inIncenseStick ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Click(" + "isInIncenseStick=" + this.inIncenseStick + ")";
    }
}

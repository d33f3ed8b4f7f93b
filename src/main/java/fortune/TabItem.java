package fortune;

/**
 * One tab of the seek-sign explanation: its position in the TabLayout, its title and the section
 * view it scrolls to.
 */
public class TabItem {
    public final int position;
    public final int titleResId;
    public final int viewId;

    public TabItem(int position, int titleResId, int viewId) {
        this.position = position;
        this.titleResId = titleResId;
        this.viewId = viewId;
    }
}

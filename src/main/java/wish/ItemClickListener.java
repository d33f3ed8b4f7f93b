/*
 * Callback for a clicked entry, given its user name and content.
 */
package wish;

public interface ItemClickListener {
    void onItemClick(String userName, String content);
}

/*
 * Stateless ViewState subtype reached through its shared INSTANCE.
 */
package fortune.model;

import state.ViewState;

public final class ProcessingState extends ViewState {
    public static final ProcessingState INSTANCE = new ProcessingState();
}

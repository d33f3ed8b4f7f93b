/*
 * Stateless ViewState subtype, shared through its static INSTANCE.
 */
package fortune.model;

import state.ViewState;

public final class ErrorState extends ViewState {
    public static final ErrorState INSTANCE = new ErrorState();
}

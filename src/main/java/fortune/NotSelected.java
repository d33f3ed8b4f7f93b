package fortune;

import state.ViewState;

/**
 * The unlock selection before any refresh has chosen a state.
 */
public final class NotSelected extends ViewState {
    public static final NotSelected INSTANCE = new NotSelected();
}

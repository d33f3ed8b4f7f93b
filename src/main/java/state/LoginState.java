package state;

/**
 * Whether the member is logged in (LoggedInState) or not (LoggedOutState).
 */
public abstract class LoginState {
}

/*
 * Single shared instance that stands for the logged-in login state.
 */
package app.login.session;

import state.LoginState;

public final class LoggedInState extends LoginState {

    public static final LoggedInState INSTANCE = new LoggedInState();
}

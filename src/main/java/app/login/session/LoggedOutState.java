/*
 * Single shared instance that stands for the logged-out login state.
 */
package app.login.session;

import state.LoginState;

public final class LoggedOutState extends LoginState {

    public static final LoggedOutState INSTANCE = new LoggedOutState();
}

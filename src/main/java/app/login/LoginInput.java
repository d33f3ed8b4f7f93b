package app.login;

/**
 * What the login form's account and password amount to: an email or phone login, or a format
 * error to show.
 */
public abstract class LoginInput {
}

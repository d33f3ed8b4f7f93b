/*
 * Singleton trial state that carries no remaining count.
 */
package app.trial;

public final class NoTrial extends SearchResultAdapter {

    public static final NoTrial INSTANCE = new NoTrial();
}

package fortune.model;

/**
 * Only `INSTANCE` is created here, so code refers to this state through it.
 */
public final class ReadyState extends NumberObserver {
    public static final ReadyState INSTANCE = new ReadyState();
}

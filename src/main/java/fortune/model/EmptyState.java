package fortune.model;

/**
 * Only `INSTANCE` is created here, so code refers to this state through it.
 */
public final class EmptyState extends NumberObserver {
    public static final EmptyState INSTANCE = new EmptyState();
}

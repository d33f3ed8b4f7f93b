package fortune.model;

/**
 * Only `INSTANCE` is created here, so code refers to this state through it.
 */
public final class ErrorState extends NumberObserver {
    public static final ErrorState INSTANCE = new ErrorState();
}

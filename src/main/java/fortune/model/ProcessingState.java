package fortune.model;

/**
 * Only `INSTANCE` is created here, so code refers to this state through it.
 */
public final class ProcessingState extends NumberObserver {
    public static final ProcessingState INSTANCE = new ProcessingState();
}

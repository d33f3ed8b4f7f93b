package app.calnenor;

public final class CalneNorState extends CalneNorResult {

    /**
     * Five stateless shared instances, told apart here only by reference.
     */
    public static final CalneNorState INSTANCE_A = new CalneNorState();
    public static final CalneNorState INSTANCE_B = new CalneNorState();
    public static final CalneNorState INSTANCE_C = new CalneNorState();
    public static final CalneNorState INSTANCE_D = new CalneNorState();
    public static final CalneNorState INSTANCE_E = new CalneNorState();
}

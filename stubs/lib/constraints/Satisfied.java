package constraints;

/** Stand-in: WorkManager ConstraintsState.ConstraintsMet. */
public final class Satisfied {
    public static final Satisfied INSTANCE = new Satisfied();
}

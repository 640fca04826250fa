package input;

/** Stand-in: Compose PositionCalculator. */
public interface PositionMapper {
    /** screenToLocal */
    long screenToLocal(long position);
}

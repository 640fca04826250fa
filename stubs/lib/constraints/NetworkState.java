package constraints;

/** Stand-in: WorkManager NetworkState. */
public record NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
}

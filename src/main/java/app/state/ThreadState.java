/*
 * Declares five named thread states as a plain enum with no fields or behaviour.
 */
package app.state;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}

package callbacks;

/** Stand-in: androidx.profileinstaller ProfileInstaller.DiagnosticsCallback. */
public interface ResultCallback {
    /** onDiagnosticReceived(DIAGNOSTIC_PROFILE_IS_COMPRESSED) */
    void logCompressed();

    /** onResultReceived */
    void onResultCode(int code, Object data);
}

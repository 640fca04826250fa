package j6;

/** Stand-in: androidx.sqlite SQLiteConnection (minified j6.a_2); no member is called. */
public interface a_2 {
}

package k6;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in: androidx.sqlite SupportSQLiteDatabase (minified k6.a_2) over the platform database, as FrameworkSQLiteDatabase maps it. */
public class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** inTransaction */
    public boolean isActive() {
        return db.inTransaction();
    }

    /** beginTransactionReadOnly */
    public void beginShared() {
        db.beginTransactionReadOnly();
    }

    /** beginTransactionNonExclusive */
    public void beginReserved() {
        db.beginTransactionNonExclusive();
    }

    /** beginTransaction */
    public void beginExclusive() {
        db.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void markSuccessful() {
        db.setTransactionSuccessful();
    }

    /** endTransaction */
    public void end() {
        db.endTransaction();
    }
}

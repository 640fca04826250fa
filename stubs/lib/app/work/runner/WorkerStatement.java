package app.work.runner;

import android.database.sqlite.SQLiteStatement;

/** Stand-in: androidx.sqlite SQLiteStatement over the platform statement. */
public final class WorkerStatement implements AutoCloseable {
    public final SQLiteStatement statement;

    public WorkerStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void close() {
        statement.close();
    }
}

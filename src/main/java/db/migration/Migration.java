package db.migration;

import kotlin.NotImplementedError;

import kotlin.jvm.internal.Intrinsics;

public abstract class Migration {
    public final int endVersion;

    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Only a WorkerHost connection is unwrapped and passed on to the k6.a_2 overload through its tracker
     * field. Any other connection type throws unless a subclass overrides this method.
     */
    public void migrate(j6.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (connection instanceof app.work.runner.WorkerHost) {
            migrate(((app.work.runner.WorkerHost) connection).tracker);
            return;
        }
        throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }

    /**
     * The base version always throws, so a subclass that reaches this path must override it.
     */
    public void migrate(k6.a_2 db) {
        Intrinsics.checkNotNullParameter(db, "db");
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

}

/*
 * Checks Migration's migrate entry point. A WorkerHost around a database is unwrapped and passed
 * to the overriding migrate. Any other argument, or a subclass that overrides nothing, raises
 * NotImplementedError.
 */
package db.migration

import android.database.sqlite.SQLiteDatabase
import app.work.runner.WorkerHost
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Migration's connection unwrapping (J16). */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    @Test
    fun j16UnwrapsASupportConnectionElseNotImplemented() {
        val db = k6.a_2(SQLiteDatabase.create(null))
        var migrated: k6.a_2? = null
        val overriding = object : Migration(1, 2) {
            override fun migrate(db: k6.a_2) { migrated = db }
        }
        overriding.migrate(WorkerHost(db))
        // assertSame shows that the wrapped object itself reaches the override.
        assertSame(db, migrated)
        assertThrows(NotImplementedError::class.java) { overriding.migrate(object : j6.a_2 {}) }
        assertThrows(NotImplementedError::class.java) { object : Migration(1, 2) {}.migrate(db) }
    }
}

/*
 * Runs WorkerRunner against a Robolectric SQLite database with one table, t, whose row count shows
 * whether an insert made inside a block was kept.
 */
package app.work.runner

import android.database.sqlite.SQLiteDatabase
import app.work.executor.WorkMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WorkerRunner's statement, transaction-state and transaction jobs (J9 to J11) on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class WorkerRunnerTest {
    /**
     * create(null) opens an in-memory database, so each test instance starts with an empty table.
     */
    private val db = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE t (v INTEGER)") }
    private val runner = WorkerRunner(WorkerHost(k6.a_2(db)))

    private fun count() = db.compileStatement("SELECT count(*) FROM t").simpleQueryForLong()

    @Test
    fun j9UsesAndClosesAStatement() = runBlocking<Unit> {
        var used: WorkerStatement? = null
        // useStatement returns the block's result, here 2 from SELECT 1 + 1; the statement is
        // saved so the next check can show it was closed once the block returned.
        assertEquals(2L, runner.useStatement("SELECT 1 + 1") { used = it; it.statement.simpleQueryForLong() })
        assertThrows(IllegalStateException::class.java) { used!!.statement.simpleQueryForLong() }
    }

    @Test
    fun j10j11CommitsOnReturnAndRollsBackOnThrow() = runBlocking {
        // awaitIdle reports true from inside the IMMEDIATE block and false after it returns, and
        // the insert is kept.
        val inside = runner.runOn(WorkMode.IMMEDIATE) { db.execSQL("INSERT INTO t VALUES (1)"); runner.awaitIdle() }
        assertTrue(inside)
        assertFalse(runner.awaitIdle())
        assertEquals(1L, count())

        val failed = runCatching {
            // error throws IllegalStateException with message boom, and runCoroutine passes it on;
            // the count staying at 1 shows the second insert was undone.
            runner.runCoroutine(WorkMode.EXCLUSIVE) { db.execSQL("INSERT INTO t VALUES (2)"); error("boom") }
        }
        assertEquals("boom", failed.exceptionOrNull()?.message)
        assertFalse(runner.awaitIdle())
        assertEquals(1L, count())
    }
}

// Stand-in for Anko SQLite, written for this app: a helper that opens one shared database for the
// length of use {}, CREATE TABLE from typed columns, insert and delete, and a select builder
// (columns, whereSimple with its values as selection arguments, limit) whose rows are handed to a
// MapRowParser as column-name maps.
package org.jetbrains.anko.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

abstract class ManagedSQLiteOpenHelper(
    ctx: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = 1
) : SQLiteOpenHelper(ctx, name, factory, version) {

    private val counter = AtomicInteger()
    private var db: SQLiteDatabase? = null

    inline fun <T> use(f: SQLiteDatabase.() -> T): T {
        try {
            return openDatabase().f()
        } finally {
            closeDatabase()
        }
    }

    @PublishedApi
    @Synchronized
    internal fun openDatabase(): SQLiteDatabase {
        if (counter.incrementAndGet() == 1) {
            db = writableDatabase
        }
        return db!!
    }

    @PublishedApi
    @Synchronized
    internal fun closeDatabase() {
        if (counter.decrementAndGet() == 0) {
            db?.close()
        }
    }
}

class SqlTypeModifier(val modifier: String)

class SqlType(val definition: String) {
    operator fun plus(m: SqlTypeModifier) = SqlType("$definition ${m.modifier}")
}

val INTEGER = SqlType("INTEGER")
val REAL = SqlType("REAL")
val TEXT = SqlType("TEXT")
val PRIMARY_KEY = SqlTypeModifier("PRIMARY KEY")

fun SQLiteDatabase.createTable(tableName: String, ifNotExists: Boolean = false, vararg columns: Pair<String, SqlType>) {
    val ifNotExistsText = if (ifNotExists) "IF NOT EXISTS " else ""
    // Unlike Anko, which doubles any backtick in the table name before quoting it, this stub puts
    // the name between backticks as given.
    execSQL(columns.joinToString(", ", "CREATE TABLE $ifNotExistsText`$tableName`(", ");") {
        "`${it.first}` ${it.second.definition}"
    })
}

fun SQLiteDatabase.insert(tableName: String, vararg values: Pair<String, Any?>): Long {
    val cv = ContentValues()
    for ((key, value) in values) {
        // Anko also accepts Byte and Short values here, but this stub has no branch for them, so
        // they reach the else branch and throw IllegalArgumentException.
        when (value) {
            null -> cv.putNull(key)
            is Boolean -> cv.put(key, value)
            is Int -> cv.put(key, value)
            is Long -> cv.put(key, value)
            is Float -> cv.put(key, value)
            is Double -> cv.put(key, value)
            is String -> cv.put(key, value)
            is ByteArray -> cv.put(key, value)
            else -> throw IllegalArgumentException("Non-supported value type: ${value.javaClass.name}")
        }
    }
    return insert(tableName, null, cv)
}

fun SQLiteDatabase.delete(tableName: String): Int = delete(tableName, null, null)

fun SQLiteDatabase.select(tableName: String) = SelectQueryBuilder(this, tableName)

class SelectQueryBuilder(private val db: SQLiteDatabase, private val tableName: String) {
    private val columns = ArrayList<String>()
    private var selection: String? = null
    private var selectionArgs: Array<String>? = null
    private var limit: String? = null

    fun column(name: String): SelectQueryBuilder {
        columns.add(name)
        return this
    }

    /** select is a WHERE clause with ? placeholders; args fill them in order as bound values. */
    fun whereSimple(select: String, vararg args: String): SelectQueryBuilder {
        selection = select
        selectionArgs = arrayOf(*args)
        return this
    }

    fun limit(offset: Int, count: Int): SelectQueryBuilder {
        limit = "$offset, $count"
        return this
    }

    fun <T> exec(f: Cursor.() -> T): T =
        db.query(tableName, if (columns.isEmpty()) null else columns.toTypedArray(), selection, selectionArgs,
            null, null, null, limit).use { it.f() }
}

interface MapRowParser<out T> {
    fun parseRow(columns: Map<String, Any?>): T
}

private fun Cursor.row(): Map<String, Any?> = (0 until columnCount).associate { i ->
    getColumnName(i) to when (getType(i)) {
        Cursor.FIELD_TYPE_NULL -> null
        Cursor.FIELD_TYPE_INTEGER -> getLong(i)
        Cursor.FIELD_TYPE_FLOAT -> getDouble(i)
        Cursor.FIELD_TYPE_STRING -> getString(i)
        else -> getBlob(i)
    }
}

fun <T : Any> SelectQueryBuilder.parseList(parser: MapRowParser<T>): List<T> = exec {
    val list = ArrayList<T>(count)
    while (moveToNext()) list.add(parser.parseRow(row()))
    list
}

fun <T : Any> SelectQueryBuilder.parseOpt(parser: MapRowParser<T>): T? = exec {
    if (count > 1) throw SQLiteException("parseOpt accepts only cursors with one row or none")
    if (moveToFirst()) parser.parseRow(row()) else null
}

fun <T : Any> SelectQueryBuilder.parseSingle(parser: MapRowParser<T>): T = exec {
    if (count != 1) throw SQLiteException("parseSingle accepts only cursors with a single row")
    moveToFirst()
    parser.parseRow(row())
}

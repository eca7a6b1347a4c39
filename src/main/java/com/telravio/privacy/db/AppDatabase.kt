/*
 * Owns the app's SQLite file and its three tables: read history, NFC cards, and bank or credit
 * cards. SQLiteOpenHelper opens the file on first access to readableDatabase or writableDatabase,
 * and it runs onCreate once, when the file is new. rows and deleteRow take a table name from the
 * companion constants. The single instance lives in the companion: init stores it and get returns
 * it.
 */
package com.telravio.privacy.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's one SQLite database. init() must run before the repositories are used (App does it).
 */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // In each table, AUTOINCREMENT ids begin at 1 and are not handed out again after deleteRow
        // removes a row, so a SQLite-assigned id is never the beans' default 0.
        db.execSQL(
            "CREATE TABLE $TABLE_HISTORY (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "json TEXT NOT NULL, " +
                "timestamp INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_NFC_CARD (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "card_name TEXT NOT NULL, " +
                "card_detail TEXT NOT NULL, " +
                "card_id TEXT NOT NULL, " +
                "type INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_FINANCIAL_CARD (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "card_name TEXT NOT NULL, " +
                "card_number TEXT NOT NULL, " +
                "type INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** The rows of [table] that [selection] picks, in [orderBy] order, each read by [read]. */
    fun <T> rows(table: String, selection: String?, args: Array<String>?, orderBy: String, read: (Cursor) -> T): List<T> =
        readableDatabase.query(table, null, selection, args, null, null, orderBy).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    /** Deletes the row of [table] with this [id]. */
    fun deleteRow(table: String, id: Long) {
        // Binding the id as text still matches, because the INTEGER column converts '42' to 42
        // before comparing; an id with no row deletes nothing.
        writableDatabase.delete(table, "id = ?", arrayOf(id.toString()))
    }

    companion object {
        const val NAME = "nfc_card.db"
        private const val VERSION = 1

        const val TABLE_HISTORY = "nfc_read_history"
        const val TABLE_NFC_CARD = "nfc_card_info"
        const val TABLE_FINANCIAL_CARD = "financial_card_info"

        private lateinit var instance: AppDatabase

        /**
         * Keeps the application context rather than the caller's, so the helper holds no Activity.
         */
        fun init(context: Context) {
            instance = AppDatabase(context.applicationContext)
        }

        /**
         * Before init runs, reading the lateinit field throws
         * UninitializedPropertyAccessException.
         */
        fun get(): AppDatabase = instance
    }
}

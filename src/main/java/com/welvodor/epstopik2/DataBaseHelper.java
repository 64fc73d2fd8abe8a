/*
 * createDataBase must run before the first open. It builds the file under the app's database path
 * from the asset script, and it returns at once when that file already exists.
 * OpenMyReadableDatabase then opens the file read-only on demand and keeps the handle in
 * myDataBase until close.
 */
package com.welvodor.epstopik2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the app's lesson database. On first use createDataBase builds it from the SQL script
 * shipped in assets, one statement per line; later calls find the file and reuse it.
 */
public class DataBaseHelper {

	private static final String DB_NAME = "epstopik2.db";
	private static final String DB_SCRIPT = "epstopik2.sql";

	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		this.myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// Any existing file stops the build here, whatever that file holds.
		if (dbFile.exists()) {
			return;
		}
		// Creates the databases directory, which may not exist yet on a fresh install.
		dbFile.getParentFile().mkdirs();
		BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open(DB_SCRIPT), "UTF-8"));
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		try {
			// The whole script runs in one transaction, so a statement that throws makes
			// endTransaction roll everything back.
			db.beginTransaction();
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank lines are skipped. Every other line goes to execSQL as one complete
				// statement, so a statement may not span lines.
				if (line.trim().length() > 0) {
					db.execSQL(line);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			// Runs even when a read or a statement fails, and closes the transaction, the database
			// and the reader in that order.
			db.endTransaction();
			db.close();
			reader.close();
		}
	}

	public void openDataBase() {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public SQLiteDatabase OpenMyReadableDatabase() {
		// Opens again when the handle was never opened or has been closed since, for example by
		// close.
		if (myDataBase == null || !myDataBase.isOpen()) {
			openDataBase();
		}
		return myDataBase;
	}

	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
	}
}

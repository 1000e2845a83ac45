/*
 * Keeps person records in an SQLite file that is seeded from the bundled asset icsdb.db the first
 * time the helper is built. The constructor records the databases folder in the static
 * databasePath. When no file exists there, it lets the helper create one, closes it and copies the
 * asset over it. createTableIfMissing and onCreate issue the same person schema, and insertPerson
 * writes one row per call through a writable handle.
 */
package app.horoscope;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PersonDatabase extends SQLiteOpenHelper {
    public final Context context;
    public SQLiteDatabase database;
    /**
     * Static, so every instance shares the folder set by the most recent construction.
     */
    public static String databasePath;

    static {
        databasePath = "";
    }

    public PersonDatabase(Context ctx) {
        super(ctx, "icsdb.db", null, 1);
        databasePath = ctx.getApplicationInfo().dataDir + "/databases/";
        context = ctx;
        boolean dbExists = new File(databasePath + "icsdb.db").exists();
        if (!dbExists) {
            // Opening creates the file and the databases folder, giving the copy a path to write
            // to; close() releases the handle before the file is overwritten.
            getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
                return;
            } catch (IOException e) {
                // A copy failure is turned into an Error, which callers that catch Exception will
                // not intercept.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Reads the asset in 1024-byte blocks until read reports no more bytes; FileOutputStream
     * truncates the target, so the asset fully replaces any file there.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        InputStream assetStream = context.getAssets().open("icsdb.db");
        OutputStream dbFileStream = new FileOutputStream(databasePath + "icsdb.db");
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = assetStream.read(buffer);
            if (bytesRead <= 0) {
                break;
            }
            dbFileStream.write(buffer, 0, bytesRead);
        }
        dbFileStream.flush();
        dbFileStream.close();
        assetStream.close();
    }

    public final void createTableIfMissing() {
        // Opens a handle only on first use and keeps it in database, which close() later shuts.
        if (database == null) {
            System.out.println("Null object");
            database = getReadableDatabase();
        }
        System.out.println("\n OnCreate .....");
        // Has the same columns as onCreate; IF NOT EXISTS leaves an existing table untouched, so
        // the two statements must be changed together.
        database.execSQL("CREATE TABLE IF NOT EXISTS person(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, gender TEXT, dob TEXT, tob TEXT, pob TEXT, lati TEXT, longi TEXT, tz TEXT, dst TEXT)");
        return;
    }

    public final void insertPerson(String name, String gender, String dob, String tob, String pob, String lati,
                 String longi, String tz, String dst) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("gender", gender);
        values.put("dob", dob);
        values.put("tob", tob);
        values.put("pob", pob);
        values.put("lati", lati);
        values.put("longi", longi);
        values.put("tz", tz);
        values.put("dst", dst);
        db.insert("person", null, values);
        return;
    }

    @Override
    public final synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        System.out.println("\n OnCreate .....");
        db.execSQL("CREATE TABLE person(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, gender TEXT, dob TEXT, tob TEXT, pob TEXT, lati TEXT, longi TEXT, tz TEXT, dst TEXT)");
        return;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

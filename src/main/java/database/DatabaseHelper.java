package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.Quote;

/**
 * The quotes database: one table per category, each with rows (id, text). It is filled from the
 * SQL script in assets, one statement a line, when it is first created. Each query closes the
 * database when it is done; the next one opens it again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String SCRIPT = "quotes.sql";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "quotes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty() && !line.startsWith("--")) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        getReadableDatabase();
    }

    /**
     * One Quote per category table, in the order the script creates them; text is the table name.
     */
    public ArrayList<Quote> getCategories() {
        ArrayList<Quote> categories = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT rowid, name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?) ORDER BY rowid",
                new String[]{"table", "android_metadata", "sqlite_sequence"})) {
            while (cursor.moveToNext()) {
                categories.add(new Quote(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            close();
        }
        return categories;
    }

    /**
     * The quotes of one category table; the name comes from getCategories.
     */
    public ArrayList<Quote> getShayaris(String table) {
        ArrayList<Quote> quotes = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, text FROM " + table + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                quotes.add(new Quote(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            close();
        }
        return quotes;
    }
}

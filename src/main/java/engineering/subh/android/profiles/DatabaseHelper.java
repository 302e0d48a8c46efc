package engineering.subh.android.profiles;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the bundled database of sections. The first createDataBase builds it from the SQL script
 * shipped in assets; later calls find the database file and leave it as it is.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "profiles.db";
    private static final String DB_SCRIPT = "profiles.sql";
    private final Context myContext;
    private String script;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.myContext = context;
    }

    public void createDataBase() throws IOException {
        if (myContext.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        InputStream in = myContext.getAssets().open(DB_SCRIPT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        in.close();
        script = out.toString("UTF-8");
        // onCreate runs the script inside the helper's transaction.
        getWritableDatabase().close();
    }

    public void openDataBase() {
        myDataBase = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : script.split(";\\s*\n")) {
            if (statement.trim().length() > 0) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        // The screens make a helper for each query, so closing the cursor closes its helper too.
        return new CursorWrapper(myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy)) {
            @Override
            public void close() {
                super.close();
                DatabaseHelper.this.close();
            }
        };
    }
}

package app.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: table favouritesList holds an id, then the title, link and icon of
 * each saved app.
 */
public final class FavouritesDatabase extends SQLiteOpenHelper {

    public FavouritesDatabase(Context context, int version) {
        super(context, "favourites.db", null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favouritesList (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, link TEXT, icon TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saves an app.
     */
    public final void addFavourite(String title, String link, String icon) {
        getWritableDatabase().execSQL("INSERT INTO favouritesList (title, link, icon) VALUES (?, ?, ?)", new Object[]{title, link, icon});
    }

    /**
     * Tells whether an app with this link is saved.
     */
    public final boolean isFavourite(String link) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM favouritesList WHERE link = ?", new String[]{link})) {
            return cursor.getCount() > 0;
        }
    }

    /**
     * Removes the app with this link.
     */
    public final void removeFavourite(String link) {
        getWritableDatabase().execSQL("DELETE FROM favouritesList WHERE link = ?", new Object[]{link});
    }
}

/*
 * Keeps the favourite texts as one JSON array string in a private preferences file. Every change
 * loads the whole list through getFavoriteTexts, edits it in memory and writes it back through
 * save. Reads take the key as a parameter, while addFavorite, removeFavorite and save always use
 * KEY, so a list read under another key is never changed here.
 */
package database;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import model.Quote;

/**
 * The favourite quote texts, in the order they were added, kept as a JSON array in
 * SharedPreferences under the key "fav".
 */
public class FavoritesStore {
    private static final String KEY = "fav";
    private final SharedPreferences preferences;

    public FavoritesStore(Context context) {
        preferences = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public ArrayList<String> getFavoriteTexts(String key) {
        ArrayList<String> texts = new ArrayList<>();
        try {
            // A missing key reads as "[]" and gives an empty list. If the stored value cannot be
            // parsed, or an element fails getString, the error is logged and the texts read before
            // the failure are returned.
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return texts;
    }

    /**
     * Each favourite becomes a Quote whose id is its place in the list.
     */
    public ArrayList<Quote> getFavorites(String key) {
        ArrayList<Quote> favorites = new ArrayList<>();
        ArrayList<String> texts = getFavoriteTexts(key);
        for (int i = 0; i < texts.size(); i++) {
            favorites.add(new Quote(i, texts.get(i)));
        }
        return favorites;
    }

    public void addFavorite(String text) {
        // No duplicate check is made, so adding the same text twice stores it twice.
        ArrayList<String> texts = getFavoriteTexts(KEY);
        texts.add(text);
        save(texts);
    }

    public void removeFavorite(String text) {
        ArrayList<String> texts = getFavoriteTexts(KEY);
        // remove drops only the first equal text, and nothing is written when the text is absent.
        if (texts.remove(text)) {
            save(texts);
        }
    }

    private void save(ArrayList<String> texts) {
        preferences.edit().putString(KEY, new JSONArray(texts).toString()).apply();
    }
}

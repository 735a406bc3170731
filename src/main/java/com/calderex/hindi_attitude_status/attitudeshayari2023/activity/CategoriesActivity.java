/*
 * Lists quote categories read from the bundled database in a three-column grid, and opens
 * QuotesActivity for the chosen category or for favorites. Every navigation first calls
 * showInterstitial, and the target activity starts only from the callback's onComplete, so the
 * screen change waits for the ad step. A category launch passes the category's text as "tablename"
 * with mode "isCategory". The favorites launch passes an empty tablename with mode "isFavorite".
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.elderex.ui.CategoryAdapter;
import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdCallback;
import database.DatabaseHelper;
import databinding.ActivityCategoriesBinding;
import model.Quote;

public class CategoriesActivity extends AdBaseActivity {
    ActivityCategoriesBinding binding;

    private void openCategory(final ArrayList categories, final int i) {
        // The list is raw, so the element is cast to Quote, and its text field holds the category
        // name sent as the table name.
        startActivity(new Intent(this, QuotesActivity.class).putExtra("tablename", ((Quote) categories.get(i)).text).putExtra("mode", "isCategory"));
    }

    /**
     * Both arguments are final so the anonymous callback can capture them; the list is not read
     * until the ad step finishes.
     */
    private void onCategoryClick(final ArrayList categories, final int i) {
        showInterstitial(this, new AdCallback() {
            @Override
            public void onComplete() {
                CategoriesActivity.this.openCategory(categories, i);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadCategories() {
        // The helper is opened before getCategories is queried.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.openDatabase();
        final ArrayList categories = databaseHelper.getCategories();
        // The click lambda captures the same list the adapter shows, so a tapped position indexes
        // the matching Quote.
        CategoryAdapter categoryAdapter = new CategoryAdapter(categories, i -> onCategoryClick(categories, i));
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.recyclerView.setAdapter(categoryAdapter);
        this.binding.backButton.setOnClickListener(view -> onBackClick(view));
        Log.e("uvsss", "loadData: " + categories.size());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityCategoriesBinding inflated = ActivityCategoriesBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        loadBannerAd(this, this.binding.bannerContainer);
        this.binding.favoritesButton.setOnClickListener(new View.OnClickListener() {
            private void openFavorites() {
                CategoriesActivity.this.startActivity(new Intent(CategoriesActivity.this, QuotesActivity.class).putExtra("tablename", "").putExtra("mode", "isFavorite"));
            }

            @Override
            public void onClick(View view) {
                CategoriesActivity.this.showInterstitial(CategoriesActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        openFavorites();
                    }
                });
            }
        });
        // Categories load after the content view is set, because loadCategories writes into the
        // binding's recycler view and back button.
        loadCategories();
    }
}

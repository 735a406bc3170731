/*
 * Lists quotes for one category or for the saved favourites, chosen by the "mode" intent extra, in
 * a RecyclerView fed by QuotesAdapter, with a banner ad in the frameLayout container. After the
 * adapter is attached, insertAdPlaceholders puts an Integer 0 into the quotes list after every
 * five quotes and requests one native ad. When that ad arrives, addNativeAd swaps every
 * placeholder for it and refreshes the adapter.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.elderex.ui.QuotesAdapter;

import config.AdManager;

import database.DatabaseHelper;
import database.FavoritesStore;

import databinding.ActivityQuotesBinding;


public class QuotesActivity extends AdBaseActivity {

    private String mode;
    private QuotesAdapter adapter;
    /**
     * Raw list mixing quote items, Integer placeholders and NativeAd objects; the Integer type is
     * what addNativeAd uses to find ad slots.
     */
    private ArrayList quotes;
    ActivityQuotesBinding quotesBinding;

    /**
     * Every placeholder gets the same NativeAd, since loadNativeAds requests a single ad.
     * notifyDataSetChanged redraws the whole list, which also brings in the placeholders inserted
     * after setAdapter.
     */
    private void addNativeAd(NativeAd nativeAd) {
        for (int i = 0; i < quotes.size(); i++) {
            if (quotes.get(i) instanceof Integer)
                quotes.set(i, nativeAd);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the unit id from AdManager; the listener only defers to the base class, so on a failed
     * load the Integer placeholders stay in the list.
     */
    private void loadNativeAds(Activity activity) {
        new AdLoader.Builder(
                activity,
                AdManager.nativeAdId)
                .forNativeAd(ad -> addNativeAd(ad))
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder()
                        .build());
    }

    // Reserves every sixth slot for a native ad placeholder.
    private void insertAdPlaceholders() {
        // With 12 quotes q0..q11, n reaches 6 at i=5, so 0 goes in before q5. The list then grows
        // and the count restarts, so the next 0 lands at index 11 before q10, giving ad slots at 5
        // and 11. Fewer than six quotes get no placeholder.
        int n = 1;
        for (int i = 0; i < quotes.size(); i++) {
            if (n == 6) {
                quotes.add(i, 0);
                n = 0;
            }
            n++;
        }
        loadNativeAds(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quotesBinding = ActivityQuotesBinding.inflate(getLayoutInflater());
        setContentView(quotesBinding.getRoot());

        loadBannerAd(this, findViewById(R.id.frameLayout));

        Toast.makeText(this, "Tap to Change Background", Toast.LENGTH_SHORT).show();

        // The caller must supply "mode"; "isFavorite" and "isCategory" are the two values this
        // screen acts on.
        mode = getIntent().getExtras().getString("mode");
        if (mode.equals("isFavorite")) {
            quotesBinding.titleText.setText("Your Favorites");
        } else {
            // Underscores in the table name become spaces in the title, e.g. "Sad_Status" shows as
            // "Sad Status".
            quotesBinding.titleText.setText(getIntent().getStringExtra("tablename").replace("_", " "));
        }
        quotesBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        quotes = new ArrayList();
        Button b2rate = new Button(this);
        b2rate.setBackgroundResource(R.drawable.btnshape);
        b2rate.setText(getResources().getText(R.string.native_ad_btn));
        b2rate.setTextColor(Color.WHITE);

        // Category mode reads the named table through DatabaseHelper; favourite mode reads the
        // "fav" list from FavoritesStore.
        if (mode.equals("isCategory")) {
            DatabaseHelper db = new DatabaseHelper(this);
            db.openDatabase();
            quotes.addAll(db.getShayaris(getIntent().getStringExtra("tablename")));
        }

        if (mode.equals("isFavorite")) {
            FavoritesStore favoritesStore = new FavoritesStore(this);
            quotes.addAll(favoritesStore.getFavorites("fav"));
        }

        // Checked before placeholders are added; an empty list gets none, so it stays empty.
        if (quotes.isEmpty()) {
            quotesBinding.emptyIcon.setVisibility(View.VISIBLE);
            quotesBinding.emptyTitle.setVisibility(View.VISIBLE);
            quotesBinding.emptyMessage.setVisibility(View.VISIBLE);
        }

        quotesBinding.recyclerView.setHasFixedSize(true);
        quotesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuotesAdapter(this, quotes);

        quotesBinding.recyclerView.setAdapter(adapter);

        insertAdPlaceholders();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so the menu event is consumed even when nothing is done.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

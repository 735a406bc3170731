/*
 * Shows a two-column grid of twenty background drawables under a banner ad and returns the tapped
 * one to the caller. onCreate fills backgroundResIds before building the ImageAdapter, so
 * onImageClick can map a grid position back to a resource id. The result Intent carries that id as
 * the int extra "path" with RESULT_OK. The back button finishes without setting a result.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import app.elderex.ui.ImageAdapter;
import databinding.ActivityBackgroundBinding;

public class BackgroundActivity extends AdBaseActivity implements ImageAdapter.OnImageClickListener {
    ActivityBackgroundBinding binding;
    private int[] backgroundResIds;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onImageClick(int position) {
        Intent intent = new Intent();
        // The position indexes the same array the adapter was built from, so the returned value is
        // a drawable id, not a position.
        intent.putExtra("path", this.backgroundResIds[position]);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBackgroundBinding inflated = ActivityBackgroundBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        loadBannerAd(this, this.binding.bannerContainer);
        // The order here fixes which drawable each grid cell returns; for example, position 0
        // returns bg_1 and position 19 returns bg_20.
        this.backgroundResIds = new int[]{
                R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5,
                R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10,
                R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15,
                R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20};
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.recyclerView.setAdapter(new ImageAdapter(this.backgroundResIds, this));
        this.binding.backButton.setOnClickListener(view -> onBackClick(view));
    }
}

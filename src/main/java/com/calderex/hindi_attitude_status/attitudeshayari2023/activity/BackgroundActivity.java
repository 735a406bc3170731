package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.elderex.ui.ImageAdapter;
import databinding.ActivityBackgroundBinding;

public class BackgroundActivity extends AdBaseActivity implements ImageAdapter.OnImageClickListener {
    ActivityBackgroundBinding binding;
    /**
     * Order matters: onImageClick returns the id at the tapped position, so the adapter must
     * receive this same array.
     */
    private int[] backgroundResIds;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onImageClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("path", this.backgroundResIds[position]);
        setResult(-1, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBackgroundBinding inflated = ActivityBackgroundBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        loadBannerAd(this, this.binding.bannerContainer);
        this.backgroundResIds = new int[]{2131165316, 2131165327, 2131165329, 2131165330, 2131165331, 2131165332, 2131165333, 2131165334, 2131165335, 2131165317, 2131165318, 2131165319, 2131165320, 2131165321, 2131165322, 2131165323, 2131165324, 2131165325, 2131165326, 2131165328};
        // Two columns of background thumbnails.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.recyclerView.setAdapter(new ImageAdapter(this.backgroundResIds, this));
        this.binding.backButton.setOnClickListener(view -> onBackClick(view));
    }
}

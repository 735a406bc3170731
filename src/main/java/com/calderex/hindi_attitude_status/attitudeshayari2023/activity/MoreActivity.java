/*
 * Shows a list of buttons, each opening a fixed store-listing web address through an ACTION_VIEW
 * intent, under a small native ad loaded into the screen's container. It keeps no state beyond the
 * view binding, and the back button hands control to the inherited back handling.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityMoreBinding;

public class MoreActivity extends AdBaseActivity {

    /**
     * Inflated in onCreate; holds the ad container and every button wired below.
     */
    ActivityMoreBinding moreBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moreBinding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(moreBinding.getRoot());

        // Loaded right after setContentView so the binding's nativeAdContainer already exists.
        loadNativeAdSmall(this, moreBinding.nativeAdContainer);

        moreBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MoreActivity.super reaches AdBaseActivity's onBackPressed, the same handling a
                // hardware back press gets, since this class has no override.
                MoreActivity.super.onBackPressed();
            }
        });
        // Each button below opens one fixed https store listing with ACTION_VIEW; these addresses
        // are hard-coded, unlike MainActivity's links built from getPackageName().
        moreBinding.quotesAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.hindishayari.hindi_quotesstatus"));
                startActivity(intent);
            }
        });

        moreBinding.jokesAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.hindijokes.newfunnyjokes_chutkule"));
                startActivity(intent);
            }
        });

        moreBinding.statusAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.hindi_englishshayari.hindistatus2023"));
                startActivity(intent);
            }
        });

        moreBinding.goodMorningAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.goodmorning_massege.goodmorningquotes_images2023"));
                startActivity(intent);
            }
        });

        moreBinding.friendshipAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.dostishayari.friendshipstatus_elderex2023"));
                startActivity(intent);
            }
        });

        moreBinding.sadElderexAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.bewafashayari.dardbharishayari"));
                startActivity(intent);
            }
        });
    }
}

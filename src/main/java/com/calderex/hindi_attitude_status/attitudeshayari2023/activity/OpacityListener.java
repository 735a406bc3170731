/*
 * Turns the maker screen's opacity slider into the background image's alpha. Each progress value
 * is stored on MakerActivity.opacity and divided by 100, so progress 40 gives alpha 0.4f, and a
 * gray colour filter is reapplied on every change. When no background image is visible, it warns
 * the user and marks the bar not clickable, but the value is still stored and applied.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

class OpacityListener implements SeekBar.OnSeekBarChangeListener {

    final MakerActivity owner;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (owner.backgroundImage.getVisibility() != View.VISIBLE) {
            seekBar.setClickable(false);
            Toast.makeText(owner, "select image first", Toast.LENGTH_SHORT).show();
        }
        owner.opacity = progress;
        Log.e("TAG===", "onProgressChanged: " + owner.opacity / 100f);
        owner.backgroundImage.setColorFilter(ContextCompat.getColor(owner, R.color.grayImageFilter));
        owner.backgroundImage.setAlpha(owner.opacity / 100f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    OpacityListener(MakerActivity makerActivity) {
        owner = makerActivity;
    }
}

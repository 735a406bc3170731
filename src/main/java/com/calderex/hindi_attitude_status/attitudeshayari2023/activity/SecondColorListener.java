/*
 * Mirrors the first-colour handler for the gradient's bottom stop. The picked colour goes to
 * MakerActivity.secondColor, and the preview is repainted from firstColor at the top to
 * secondColor at the bottom. The picker button gets a solid, round-ended fill of the new colour.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import colorpicker.ColorPickerListener;

import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

class SecondColorListener implements ColorPickerListener {

    final Button button;
    final MakerActivity owner;

    @Override
    public void onColorSelected(int color) {
        owner.secondColor = color;

        GradientDrawable gradIntDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{owner.firstColor, owner.secondColor});
        // A zero radius keeps the preview's corners square, unlike the rounded button below.
        gradIntDrawable.setCornerRadius(0f);
        owner.previewView.setBackground(gradIntDrawable);

        GradientDrawable buttonDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{owner.secondColor, owner.secondColor});
        buttonDrawable.setCornerRadius(90f);
        button.setBackground(buttonDrawable);
    }

    SecondColorListener(MakerActivity makerActivity, Button button) {
        owner = makerActivity;
        this.button = button;
    }
}

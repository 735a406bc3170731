// Stand-in for the colour-picker library (not served here): a dialog listing a handful of
// colours; a tap hands the colour to the listener.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

public class ColorPickerDialog {
    static final String[] NAMES = {"Red", "Orange", "Yellow", "Green", "Teal", "Blue", "Purple", "Pink", "Black", "White"};
    static final int[] COLORS = {Color.rgb(229, 57, 53), Color.rgb(251, 140, 0), Color.rgb(253, 216, 53),
            Color.rgb(67, 160, 71), Color.rgb(0, 137, 123), Color.rgb(30, 136, 229), Color.rgb(142, 36, 170),
            Color.rgb(216, 27, 96), Color.BLACK, Color.WHITE};

    private final AlertDialog dialog;

    public ColorPickerDialog(Context context, ColorPickerListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Pick a colour")
                .setItems(NAMES, (d, which) -> listener.onColorSelected(COLORS[which]))
                .create();
    }

    public void show() {
        dialog.show();
    }
}

// Stand-in for the colour-picker library (not served here): told which colour was picked.
package colorpicker;

public interface ColorPickerListener {
    void onColorSelected(int color);
}

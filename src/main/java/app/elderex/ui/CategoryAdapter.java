/*
 * Shows a list of categories in a RecyclerView, one row per Quote whose text is the category name,
 * each paired with a fixed icon chosen by row position. onCreateViewHolder inflates rows through
 * ItemCategoryBinding, and bindCategory fills them and wires a click handler. A click passes the
 * row's current adapter position to the OnCategoryClickListener given to the constructor, then
 * rebinds every row.
 */
package app.elderex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import java.util.ArrayList;

import databinding.ItemCategoryBinding;

import model.Quote;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Raw list whose elements are cast to Quote when bound, so any other element type fails at
     * bind time.
     */
    ArrayList items;
    OnCategoryClickListener listener;

    /**
     * Indexed directly by row position, so the list may hold at most 23 categories; a 24th row
     * would read past the end.
     */
    Integer[] categoryIcons = {
            R.drawable.cat_icon_1,
            R.drawable.cat_icon_2,
            R.drawable.cat_icon_3,
            R.drawable.cat_icon_4,
            R.drawable.cat_icon_5,
            R.drawable.cat_icon_6,
            R.drawable.cat_icon_7,
            R.drawable.cat_icon_8,
            R.drawable.cat_icon_9,
            R.drawable.cat_icon_10,
            R.drawable.cat_icon_11,
            R.drawable.cat_icon_12,
            R.drawable.cat_icon_13,
            R.drawable.cat_icon_14,
            R.drawable.cat_icon_15,
            R.drawable.cat_icon_16,
            R.drawable.cat_icon_17,
            R.drawable.cat_icon_18,
            R.drawable.cat_icon_19,
            R.drawable.cat_icon_20,
            R.drawable.cat_icon_21,
            R.drawable.cat_icon_22,
            R.drawable.cat_icon_23};

    public CategoryAdapter(ArrayList items, OnCategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        bindCategory(holder, position);
    }

    public void bindCategory(CategoryHolder holder, int position) {

        // Underscores in the name become spaces, e.g. "Best_Attitude" shows as "Best Attitude".
        holder.binding.title.setText("" + ((Quote) items.get(position)).text.replace("_", " "));
        holder.binding.image.setImageResource(categoryIcons[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the holder's position at click time rather than the bound one, which
                    // can be stale after the list changes; it is RecyclerView.NO_POSITION (-1) for
                    // a row no longer in the adapter.
                    int position = holder.getAdapterPosition();
                    listener.onCategoryClick(position);
                }
                // Runs whether or not a listener is set.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent, false);

        return new CategoryHolder(binding);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        ItemCategoryBinding binding;

        public CategoryHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

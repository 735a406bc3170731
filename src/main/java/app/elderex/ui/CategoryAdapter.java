package app.elderex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import databinding.ItemCategoryBinding;

import model.Quote;

/**
 * Shows one category per item, pairing item N with icon N.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    ArrayList items;
    OnCategoryClickListener listener;

    /**
     * Icons are matched to items by index, so this array must hold at least as many entries as
     * items, or binding throws ArrayIndexOutOfBoundsException.
     */
    Integer[] categoryIcons = {
            2131165385,
            2131165390,
            2131165391,
            2131165392,
            2131165393,
            2131165394,
            2131165395,
            2131165396,
            2131165397,
            2131165375,
            2131165376,
            2131165377,
            2131165378,
            2131165379,
            2131165380,
            2131165381,
            2131165382,
            2131165383,
            2131165384,
            2131165386,
            2131165387,
            2131165388,
            2131165389};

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

        // Items are cast to Quote, and underscores in the text become spaces for display.
        holder.binding.title.setText("" + ((Quote) items.get(position)).text.replace("_", " "));
        holder.binding.image.setImageResource(categoryIcons[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Position is read at click time, so the listener gets the row's current
                    // place.
                    int position = holder.getAdapterPosition();
                    listener.onCategoryClick(position);
                }
                // Rebinds all rows after every click.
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

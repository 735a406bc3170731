/*
 * Shows images from an array of drawable resource IDs given to the constructor, one row per ID.
 * Each bind sets the row's image and a click handler that passes the row's current adapter
 * position to the OnImageClickListener, then rebinds all rows.
 */
package app.elderex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemImageBinding;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    OnImageClickListener listener;
    /**
     * Row n shows imageIds[n], and the row count is the array length.
     */
    int[] imageIds;

    public ImageAdapter(int[] imageIds, OnImageClickListener listener) {
        this.imageIds = imageIds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        bindImage(holder,position);
    }

    public void bindImage(ImageHolder holder, int position) {

        holder.binding.image.setImageResource(imageIds[position]);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(ImageHolder holder, View v){
        if (listener != null){
            // Taken at click time, so it reflects the row's current place after earlier changes;
            // it is RecyclerView.NO_POSITION (-1) for a row already removed.
            int position = holder.getAdapterPosition();
            listener.onImageClick(position);
        }
        // Rebinds every row even when no listener is set.
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemImageBinding binding = ItemImageBinding.inflate(inflater, parent, false);
        return new ImageHolder(binding);
    }

    public interface OnImageClickListener{
        void onImageClick(int position);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        ItemImageBinding binding;

        public ImageHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds a list of video sources to card rows. Each card shows the source title and shows or hides
 * the VIP mark from isVip. A tap passes that card's source to the click listener. setData replaces
 * the whole list and redraws every row.
 */
package com.soltefen.gsz215.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ItemLiveBinding;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Live sources as item_live cards: the title and, for VIP sources, the VIP mark.
 */
public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(VideoSourceVO source);
    }

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setData; setData keeps the caller's list
     * itself rather than a copy.
     */
    private List<VideoSourceVO> list = new ArrayList<>();
    /**
     * Must be set before any card is tapped, since the click handler calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    public LiveListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VideoSourceVO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveBinding binding = new ItemLiveBinding();
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // the card itself.
        binding.rootCard = (CardView) LayoutInflater.from(context).inflate(R.layout.item_live, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VideoSourceVO source = list.get(position);
        // The title and VIP views are looked up inside the card on each bind rather than cached in
        // the holder.
        CardView card = holder.binding.getRoot();
        ((TextView) card.findViewById(R.id.tvTitle)).setText(source.getTitle());
        card.findViewById(R.id.tvVip).setVisibility(source.isVip() ? View.VISIBLE : View.GONE);
        // Reset on every bind, so a recycled card reports the source now at its position, not the
        // one it showed before.
        card.setOnClickListener(v -> listener.onItemClick(source));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the card that onCreateViewHolder made.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemLiveBinding binding;

        Holder(ItemLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

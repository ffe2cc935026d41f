/*
 * Shows places as two-line platform rows, name in text1 and address in text2. The tapped place
 * goes to a listener fixed at construction. setData swaps in a new list and redraws all rows.
 */
package com.soltefen.gsz215.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.gsz215.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results: a row of name and address per place; a tap hands the place to the listener.
 */
public class SearchAddressAdapter364 extends RecyclerView.Adapter<SearchAddressAdapter364.Holder> {
    /**
     * Given in the constructor and never replaced, so every row reports to the same listener.
     */
    private final OnItemClickListener listener;
    /**
     * Empty until setData, so no rows show at first; the passed list is kept, not copied.
     */
    private List<PoiBean> data = new ArrayList<>();

    public SearchAddressAdapter364(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<PoiBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PoiBean bean = data.get(position);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        // Set on each bind, so a recycled row reports the place now bound to it rather than an
        // earlier one.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, address;

        /**
         * The two text views are found once per holder and reused across binds.
         */
        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            address = view.findViewById(android.R.id.text2);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PoiBean bean);
    }
}

// Stand-in for the maker's base list adapter (not served).
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T data);
    }

    private final List<T> list;
    private final int layoutId;
    private OnItemClickLitener<T> listener;

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract void bind(View itemView, int position, T item);

    public T getItem(int position) {
        return list.get(position);
    }

    public void addAllAndClear(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position, getItem(position));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, getItem(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

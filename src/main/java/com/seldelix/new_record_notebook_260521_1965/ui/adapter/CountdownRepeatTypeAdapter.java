/*
 * Shows a single-choice list of repeat-type strings and highlights the selected row with its own
 * text and background colours. The selection index starts from the constructor argument, clamped
 * into the list's range. It then changes either through setSelectedPosition or a row tap, and both
 * paths rebind only the old and new rows with notifyItemChanged. Taps report the row index and its
 * string to an optional listener, including taps on the row that is already selected.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;

import java.util.List;

public class CountdownRepeatTypeAdapter extends RecyclerView.Adapter<CountdownRepeatTypeAdapter.ViewHolder> {
    private final Context context;
    private final List<String> items;

    /**
     * Index of the highlighted row; the clamping keeps it at 0 or above, so an empty list still
     * holds 0.
     */
    private int selectedPosition;

    public interface OnItemSelectListener {
        void onItemSelected(int position, String value);
    }

    private OnItemSelectListener onItemSelectListener;

    public CountdownRepeatTypeAdapter(Context context, List<String> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        // Clamped to 0..size-1: with 4 items, 7 becomes 3 and -2 becomes 0. With an empty list,
        // size-1 is -1 and the outer max lifts it to 0.
        this.selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelectedPosition(int position) {
        // Uses the same clamp as the constructor, so an out-of-range request selects the nearest
        // end instead of failing.
        int safePosition = Math.max(0, Math.min(position, items.size() - 1));
        int oldPosition = selectedPosition;
        selectedPosition = safePosition;
        // Rebinding both rows clears the old highlight and draws the new one without redrawing the
        // whole list.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_countdown_repeat_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = items.get(position);

        holder.textView.setText(item);

        // Each bind sets colours in both branches because holders are recycled and would otherwise
        // keep an earlier row's highlight.
        if (position == selectedPosition) {
            holder.textView.setTextColor(Color.parseColor("#FC6393"));
            holder.itemView.setBackgroundColor(Color.parseColor("#FFEFF4"));
        } else {
            holder.textView.setTextColor(Color.BLACK);
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;

            // A tap on the row that is already selected skips the refresh but still notifies the
            // listener.
            if (oldPosition == position) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(position, item);
                }
                return;
            }

            selectedPosition = position;

            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(position, item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.leftTextView);
        }
    }
}

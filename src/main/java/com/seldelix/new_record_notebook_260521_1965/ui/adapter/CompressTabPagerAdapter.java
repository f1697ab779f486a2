/*
 * Pager adapter with a fixed number of pages, each an inflated item_compress_page layout holding a
 * RecyclerView (rec_page). The adapter never fills those lists itself. On each bind it hands the
 * page position and its RecyclerView to the listener, which must set up that list's adapter and
 * data. Register the listener before the pager binds its first pages, because pages bound while it
 * is null stay empty until they are rebound.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;

public class CompressTabPagerAdapter extends RecyclerView.Adapter<CompressTabPagerAdapter.PageViewHolder> {

    /**
     * 页面初始化回调。
     */
    public interface OnPageBindListener {
        void onPageBind(int position, RecyclerView recyclerView);
    }

    private final LayoutInflater layoutInflater;
    private final int pageCount;
    private OnPageBindListener onPageBindListener;

    public CompressTabPagerAdapter(Context context, int pageCount) {
        this.layoutInflater = LayoutInflater.from(context);
        // pageCount is fixed at construction, so changing the number of pages needs a new adapter.
        this.pageCount = pageCount;
    }

    public void setOnPageBindListener(OnPageBindListener listener) {
        this.onPageBindListener = listener;
    }

    /**
     * 返回页面数量。
     */
    @Override
    public int getItemCount() {
        return pageCount;
    }

    /**
     * 创建页面对应的 RecyclerView 容器。
     */
    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_compress_page, parent, false);
        return new PageViewHolder(view);
    }

    /**
     * 在页面绑定时把列表容器交给外部初始化。
     */
    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        if (onPageBindListener != null) {
            // After recycling, the same RecyclerView can come back for a different position. A
            // full setup on every call keeps a page from showing another page's list.
            onPageBindListener.onPageBind(position, holder.recyclerView);
        }
    }

    /**
     * 分页容器。
     */
    public static class PageViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The list is looked up once per holder, so binding does not repeat findViewById.
            recyclerView = itemView.findViewById(R.id.rec_page);
        }
    }
}

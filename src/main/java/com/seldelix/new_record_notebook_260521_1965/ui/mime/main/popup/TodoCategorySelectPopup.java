/*
 * Shows a bottom sheet built from a private copy of the categories given at construction, so later
 * edits to the caller's list do not reach it. onCreate binds one row per category showing its
 * name. A row click hands the tapped entity to whichever listener is set at that moment, then
 * dismisses the sheet.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the to-do categories. A tap on a row calls the listener with that category and
 * closes the popup.
 */
public class TodoCategorySelectPopup extends BottomPopupView {

    public interface OnCategorySelectedListener {
        void onCategorySelected(TodoCategoryEntity category);
    }

    private final List<TodoCategoryEntity> categoryList = new ArrayList<>();
    private OnCategorySelectedListener onCategorySelectedListener;

    public TodoCategorySelectPopup(@NonNull Context context, List<TodoCategoryEntity> categoryList) {
        super(context);
        // A null list leaves the popup with no rows rather than failing.
        if (categoryList != null) {
            this.categoryList.addAll(categoryList);
        }
    }

    /**
     * Can be set before or after showing, because the click handler reads the field only when a
     * row is tapped.
     */
    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.onCategorySelectedListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_todo_category_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recCategory = findViewById(R.id.rec_category);
        BaseRecylerAdapter<TodoCategoryEntity> adapter = new BaseRecylerAdapter<TodoCategoryEntity>(
                getContext(), categoryList, R.layout.item_todo_category_select) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                // Only the name is bound; other category fields are not shown.
                holder.setText(R.id.tv_category_name, mDatas.get(position).getName());
            }
        };
        // The item is cast back to the category type. The sheet closes even with no listener set,
        // so a tap always ends the selection.
        adapter.setOnItemClickLitener((view, position, item) -> {
            if (onCategorySelectedListener != null) {
                onCategorySelectedListener.onCategorySelected((TodoCategoryEntity) item);
            }
            dismiss();
        });
        recCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        recCategory.setAdapter(adapter);
    }
}

package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 待办事项侧滑列表适配器。
 *
 *
 * 功能：
 * 1. 展示待办卡片；
 * 2. 勾选图标显示、点击完成状态切换；
 * 3. 右滑露出编辑/删除操作；
 */
public class TodoAdapter extends BaseRecylerAdapter<TodoEntity> {

    /**
     * 点击勾选图标回调。
     */
    private TodoCheckClickListener onTodoCheckClickListener;

    /**
     * 编辑/删除回调。
     */
    private TodoMenuClickListener onTodoMenuClickListener;

    public TodoAdapter(Context mContext, List<TodoEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // 1. 获取当前待办数据。
        final TodoEntity entity = mDatas.get(position);

        // 2. 获取卡片控件。
        SwipeLayout swipeLayout = holder.getView(R.id.swipe_layout);
        TextView tvTitle = holder.getTextView(R.id.tv_todo_title);
        TextView tvTime = holder.getTextView(R.id.tv_todo_time);
        TextView tvUrgent = holder.getTextView(R.id.tv_urgent);
        ImageView ivCheck = holder.getImageView(R.id.iv_todo_check);
        View viewUrgentBar = holder.getView(R.id.view_urgent_bar);

        // PullOut mode slides the right-edge menu in beside the card; this and the drag
        // registration run on every bind, so recycled rows are set up again.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.getView(R.id.linear_right));

        // 3. 绑定待办标题、时间和分类。
        tvTitle.setText(TextUtils.isEmpty(entity.getTitle()) ? "未命名清单" : entity.getTitle());
        // Empty or null title, reminder text and category each fall back to fixed placeholder text
        // instead of leaving the row blank.
        tvTime.setText(TextUtils.isEmpty(entity.getReminderTimeText()) ? "未设置提醒" : entity.getReminderTimeText());
        holder.setText(R.id.tv_todo_category, TextUtils.isEmpty(entity.getCategoryName()) ? "全部" : entity.getCategoryName());
        tvUrgent.setText(entity.getUrgent() == 1 ? "紧急" : "不紧急");
        // The urgency label is given text but always hidden; urgency shows only through the side
        // bar below.
        tvUrgent.setVisibility(View.GONE);
        // The bar shows only for urgent items that are not yet done, e.g. urgent=1 and
        // isCompleted=1 gives GONE.
        viewUrgentBar.setVisibility(entity.getUrgent() == 1 && entity.getIsCompleted() != 1 ? View.VISIBLE : View.GONE);

        // 4. 更新勾选状态。
        ivCheck.setImageResource(entity.getIsCompleted() == 1 ? R.mipmap.aa_sy_icon_xz : R.mipmap.aa_sy_icon_wxz);
        // Both branches set the flags and colours explicitly because rows are recycled; without
        // the else branch, a strike-through left by a completed item would stay on a reused row.
        if (entity.getIsCompleted() == 1) {
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvTime.setPaintFlags(tvTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvTime.setTextColor(Color.parseColor("#999999"));
        } else {
            // AND with the inverted flag clears only the strike-through bit and keeps the other
            // paint flags.
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvTime.setPaintFlags(tvTime.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvTitle.setTextColor(Color.parseColor("#001637"));
            // The time colour is the same grey in both states; only the title colour changes with
            // completion.
            tvTime.setTextColor(Color.parseColor("#999999"));
        }

        // 5. 点击勾选图标，切换完成状态。
        ivCheck.setOnClickListener(v -> {
            // The position passed on is the one captured at this bind, not looked up again at
            // click time.
            if (onTodoCheckClickListener != null) {
                onTodoCheckClickListener.onCheck(entity, position);
            }
        });

        // 6. 点击编辑/删除后自动收起侧滑。
        holder.getView(R.id.tv_swipe_edit).setOnClickListener(v -> {
            // The menu is closed with animation before the callback, so the row is not left open
            // after an edit or delete.
            swipeLayout.close(true);
            if (onTodoMenuClickListener != null) {
                onTodoMenuClickListener.onEdit(entity, position);
            }
        });
        holder.getView(R.id.tv_swipe_delete).setOnClickListener(v -> {
            swipeLayout.close(true);
            if (onTodoMenuClickListener != null) {
                onTodoMenuClickListener.onDelete(entity, position);
            }
        });
    }

    /**
     * 设置待办完成状态点击事件。
     *
     * @param onTodoCheckClickListener 待办完成状态点击回调。
     */
    public void setOnTodoCheckClickListener(TodoCheckClickListener onTodoCheckClickListener) {
        this.onTodoCheckClickListener = onTodoCheckClickListener;
    }

    /**
     * 设置编辑/删除按钮点击事件。
     *
     * @param onTodoMenuClickListener 编辑/删除回调。
     */
    public void setOnTodoMenuClickListener(TodoMenuClickListener onTodoMenuClickListener) {
        this.onTodoMenuClickListener = onTodoMenuClickListener;
    }

    /**
     * 待办完成状态点击回调。
     */
    public interface TodoCheckClickListener {
        void onCheck(TodoEntity entity, int position);
    }

    /**
     * 编辑/删除按钮点击回调。
     */
    public interface TodoMenuClickListener {
        /**
         * Both menu callbacks receive the same entity and position that the check callback gets.
         */
        void onEdit(TodoEntity entity, int position);
        void onDelete(TodoEntity entity, int position);
    }
}

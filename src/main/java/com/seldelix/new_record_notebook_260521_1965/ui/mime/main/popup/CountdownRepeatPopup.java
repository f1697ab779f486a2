/*
 * Bottom-sheet picker for a repeat rule made of two scrolling wheels: a count wheel with "不重复" and
 * "每 1" to "每 99", and a unit wheel with "不重复" and four units. Each wheel is a RecyclerView with a
 * vertical LinearLayoutManager and a LinearSnapHelper, and the snapped row is the selection. A
 * shared scroll listener scales, fades and colours rows by their distance from the middle.
 * Per-wheel idle listeners keep the pair consistent: "不重复" on one side pulls the other to "不重复",
 * and a real value on one side moves the other off it. Confirm reads both snapped rows and passes
 * their texts to the listener.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountdownRepeatPopup extends BottomPopupView {

    public interface OnRepeatSelectedListener {
        /**
         * repeatCount is a count-wheel row such as "每 5" or "不重复"; repeatUnit is a unit-wheel row
         * such as "周重复" or "不重复".
         */
        void onRepeatSelected(String repeatCount, String repeatUnit);
    }

    private OnRepeatSelectedListener onRepeatSelectedListener;
    /**
     * Read only in setupInitialSelection; an empty constructor argument keeps "不重复".
     */
    private String initRule = "不重复";

    private List<String> leftItems;
    private List<String> rightItems;
    private WheelAdapter leftAdapter;
    private WheelAdapter rightAdapter;
    private RecyclerView wheelLeft;
    private RecyclerView wheelRight;
    private LinearLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;
    private LinearSnapHelper leftSnapHelper;
    private LinearSnapHelper rightSnapHelper;

    public CountdownRepeatPopup(@NonNull Context context, String initRule) {
        super(context);
        if (!TextUtils.isEmpty(initRule)) {
            this.initRule = initRule;
        }
        // The lists are built here, before onCreate, so the adapters receive them already filled.
        initData();
    }

    public void setOnRepeatSelectedListener(OnRepeatSelectedListener listener) {
        this.onRepeatSelectedListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_countdown_repeat;
    }

    private void initData() {
        // Two empty entries at each end let the first and last real items reach the centre
        leftItems = new ArrayList<>();
        leftItems.add("");
        leftItems.add("");
        // Resulting indices: 2 is "不重复", 3 to 101 hold "每 1" to "每 99" (count i sits at i + 2),
        // and 102 and 103 are padding, for 104 rows in all.
        leftItems.add("不重复");
        for (int i = 1; i <= 99; i++) {
            leftItems.add("每 " + i);
        }
        leftItems.add("");
        leftItems.add("");

        rightItems = new ArrayList<>();
        rightItems.add("");
        rightItems.add("");
        // Units sit at indices 2 to 6 and padding at 7 and 8; this order must match the list in
        // setupInitialSelection, which maps a unit name to 2 plus its index there.
        rightItems.addAll(Arrays.asList("不重复", "周重复", "月重复", "年重复", "天重复"));
        rightItems.add("");
        rightItems.add("");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelLeft = findViewById(R.id.wheel_left);
        wheelRight = findViewById(R.id.wheel_right);

        leftLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rightLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        wheelLeft.setLayoutManager(leftLayoutManager);
        wheelRight.setLayoutManager(rightLayoutManager);

        leftAdapter = new WheelAdapter(leftItems);
        rightAdapter = new WheelAdapter(rightItems);
        wheelLeft.setAdapter(leftAdapter);
        wheelRight.setAdapter(rightAdapter);

        leftSnapHelper = new LinearSnapHelper();
        rightSnapHelper = new LinearSnapHelper();
        leftSnapHelper.attachToRecyclerView(wheelLeft);
        rightSnapHelper.attachToRecyclerView(wheelRight);

        setup3DScrollEffect();
        setupInitialSelection();
        setupWheelInteraction();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submitSelection());
    }

    private void setup3DScrollEffect() {
        // Shrink and fade items by their distance from the centre; highlight the centred one
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                // Before the first layout the height is 0, so nothing is styled until the view has
                // a size.
                int center = recyclerView.getHeight() / 2;
                if (center <= 0) {
                    return;
                }

                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenter = (child.getTop() + child.getBottom()) / 2;
                    int distance = Math.abs(center - childCenter);
                    // The ratio is capped at 1, so rows at or past the edge keep the floor values;
                    // with a height of 400 the center is 200, and a row centred at 300 gets ratio
                    // 0.5, scale 0.875 and alpha 0.675.
                    float ratio = Math.min(1f, (float) distance / center);
                    // Scale falls from 1 to 0.75 and alpha from 1 to 0.35 as the ratio goes from 0
                    // to 1.
                    float scale = 1f - ratio * 0.25f;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    child.setAlpha(1f - ratio * 0.65f);

                    TextView textView = child.findViewById(R.id.tv_item_text);
                    if (textView != null) {
                        // A row counts as centred when the middle line falls within half its own
                        // height of the row's centre.
                        if (distance < child.getHeight() / 2) {
                            textView.setTextColor(Color.parseColor("#F45B93"));
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            textView.setTextColor(Color.parseColor("#666666"));
                            textView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
            }
        };
        // One listener instance serves both wheels; it works only on the RecyclerView passed to
        // onScrolled, so it holds no per-wheel state.
        wheelLeft.addOnScrollListener(scrollListener);
        wheelRight.addOnScrollListener(scrollListener);
    }

    private void setupInitialSelection() {
        // 2 is the "不重复" row on both wheels, kept when the rule cannot be parsed.
        int leftSelected = 2;
        int rightSelected = 2;

        // Only a rule of at least three space-separated parts is read; "每 5 周重复" splits into "每",
        // "5" and "周重复", giving left 5 + 2 = 7 and right 2 + 1 = 3.
        if (initRule.startsWith("每 ")) {
            String[] split = initRule.split(" ");
            if (split.length >= 3) {
                try {
                    // A non-numeric count keeps the left wheel on index 2, while the unit may
                    // still be applied.
                    leftSelected = Integer.parseInt(split[1]) + 2;
                } catch (Exception ignored) {
                }
                int idx = Arrays.asList("不重复", "周重复", "月重复", "年重复", "天重复").indexOf(split[2]);
                if (idx >= 0) {
                    rightSelected = 2 + idx;
                }
            }
        }

        final int finalLeft = leftSelected;
        final int finalRight = rightSelected;
        // Deferred with post, so the scroll runs after onCreate returns rather than inside it.
        post(() -> {
            // The same 88dp offset is used in scrollToCenter. Both must match for an item to
            // land on the selection row.
            int offset = dp2px(88);
            leftLayoutManager.scrollToPositionWithOffset(finalLeft, offset);
            rightLayoutManager.scrollToPositionWithOffset(finalRight, offset);
            // Nudge both wheels so the scroll effect is applied to the initial layout
            wheelLeft.postDelayed(() -> {
                // A 1px scroll and its reverse leave the position unchanged but fire onScrolled,
                // so the scaling and highlight are painted without user input.
                wheelLeft.scrollBy(0, 1);
                wheelLeft.scrollBy(0, -1);
                wheelRight.scrollBy(0, 1);
                wheelRight.scrollBy(0, -1);
            }, 50);
        });
    }

    private void setupWheelInteraction() {
        wheelLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int leftPos = getSelectedPosition(wheelLeft, leftLayoutManager, leftSnapHelper);
                // Left on "不重复" forces the right wheel to "不重复"; left on any count while right is
                // on "不重复" moves right to "周重复" at index 3.
                if (leftPos == 2) {
                    int rightPos = getSelectedPosition(wheelRight, rightLayoutManager, rightSnapHelper);
                    if (rightPos != 2) {
                        scrollToCenter(wheelRight, rightLayoutManager, 2);
                    }
                } else if (leftPos > 2) {
                    int rightPos = getSelectedPosition(wheelRight, rightLayoutManager, rightSnapHelper);
                    if (rightPos == 2) {
                        scrollToCenter(wheelRight, rightLayoutManager, 3);
                    }
                }
            }
        });

        wheelRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int rightPos = getSelectedPosition(wheelRight, rightLayoutManager, rightSnapHelper);
                // This mirrors the left rule: right on "不重复" forces left to "不重复", and a real unit
                // while left is on "不重复" moves left to "每 1" at index 3.
                if (rightPos == 2) {
                    int leftPos = getSelectedPosition(wheelLeft, leftLayoutManager, leftSnapHelper);
                    if (leftPos != 2) {
                        scrollToCenter(wheelLeft, leftLayoutManager, 2);
                    }
                } else if (rightPos > 2) {
                    int leftPos = getSelectedPosition(wheelLeft, leftLayoutManager, leftSnapHelper);
                    if (leftPos == 2) {
                        scrollToCenter(wheelLeft, leftLayoutManager, 3);
                    }
                }
            }
        });
    }

    private int getSelectedPosition(RecyclerView recyclerView, LinearLayoutManager manager, LinearSnapHelper snapHelper) {
        // The snap view is the child closest to the centre; when there is none, index 2 is
        // returned, which is "不重复" on both lists.
        View snapView = snapHelper.findSnapView(manager);
        if (snapView != null) {
            return manager.getPosition(snapView);
        }
        return 2;
    }

    /**
     * Jumps without animation to a list index, so 3 means "每 1" on the left wheel and "周重复" on the
     * right.
     */
    private void scrollToCenter(RecyclerView recyclerView, LinearLayoutManager manager, int position) {
        int offset = dp2px(88);
        manager.scrollToPositionWithOffset(position, offset);
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel; 88dp at density 3 is 264.0 + 0.5, giving 264.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void submitSelection() {
        int leftPos = getSelectedPosition(wheelLeft, leftLayoutManager, leftSnapHelper);
        int rightPos = getSelectedPosition(wheelRight, rightLayoutManager, rightSnapHelper);
        // Positions come from the snapped rows, so they index straight into the same lists the
        // adapters display.
        String leftVal = leftItems.get(leftPos);
        String rightVal = rightItems.get(rightPos);

        String repeatCount;
        String repeatUnit;
        // A padding row reads as an empty string and is reported as "不重复". The count goes out
        // first and the unit second.
        repeatCount = TextUtils.isEmpty(leftVal) ? "不重复" : leftVal;
        // With left snapped at 7 and right at 3, the listener receives "每 5" and "周重复".
        repeatUnit = TextUtils.isEmpty(rightVal) ? "不重复" : rightVal;

        if (onRepeatSelectedListener != null) {
            onRepeatSelectedListener.onRepeatSelected(repeatCount, repeatUnit);
        }
        // Dismisses even with no listener set, dropping the choice.
        dismiss();
    }

    /**
     * Binds each string to one row layout; every row shares a single view type.
     */
    private static class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.ViewHolder> {
        private final List<String> list;

        public WheelAdapter(List<String> list) {
            // Keeps the list reference, so the adapter shows the popup's own lists as built in
            // initData.
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvText.setText(list.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_wheel, parent, false);
            return new ViewHolder(v);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvText = itemView.findViewById(R.id.tv_item_text);
            }
        }
    }
}

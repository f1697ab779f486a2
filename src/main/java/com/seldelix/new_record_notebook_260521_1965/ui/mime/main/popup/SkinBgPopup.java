package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of note backgrounds: the "restore default" tile (value 0) and the presets 1..8
 * (thumbnails from SkinBgAdapter). A tap marks a tile; confirm hands the marked value to the
 * listener and closes, cancel closes without a choice. Opens with currentIndex marked.
 */
public class SkinBgPopup extends BottomPopupView {

    public interface OnSkinBgSelectListener {
        void onSelect(int index);
    }

    private final int currentIndex;
    private OnSkinBgSelectListener listener;

    public SkinBgPopup(@NonNull Context context, int currentIndex) {
        super(context);
        this.currentIndex = currentIndex;
    }

    public void setListener(OnSkinBgSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_skin_bg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i <= 8; i++) {
            values.add(i);
        }
        SkinBgAdapter adapter = new SkinBgAdapter(getContext(), values, R.layout.rec_item_skin_bg);
        adapter.setCurrentSelectedIndex(currentIndex);
        adapter.setOnItemClickLitener((view, position, item) -> adapter.setCurrentSelectedIndex((Integer) item));

        RecyclerView recSkinBg = findViewById(R.id.rec_skin_bg);
        recSkinBg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recSkinBg.setAdapter(adapter);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(adapter.getCurrentSelectedIndex());
            }
            dismiss();
        });
    }
}

/*
 * Shows an icon picker made of six grids, each backed by one CountdownResProvider list, which all
 * share one choice held in selectedIconRes. initView reads the caller's current icon id from the
 * intent, builds the grids and adapters, then highlights that icon and shows it in the preview.
 * bindEvent uses those adapters, so it must run after initView; it wires item taps and the back
 * and save buttons. Save returns the chosen id to the caller under the key icon_time and closes
 * the screen.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeIconBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CountdownIconAdapter;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownResProvider;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

/**
 * 选择图标页：
 * 通过 {@link CountdownResProvider} 提供的资源列表渲染 6 个分组，
 * 选中后点保存返回所选资源 id。
 */
public class CountdownTimeIconActivity extends BaseActivity<ActivityCountdownTimeIconBinding, BasePresenter> {

    /**
     * Key for the incoming icon id only; the result goes back under a different key, icon_time.
     */
    private static final String EXTRA_ICON_RES = "extra_icon_res";

    /** 当前选中的图标 id（启动时由外部传入，做预选） */
    private int selectedIconRes;

    /**
     * One adapter per grid. clearAllSelected and restoreSelectedState address them by number, so
     * adapter1 to adapter6 must stay paired with the six provider lists in the same order.
     */
    private CountdownIconAdapter adapter1;
    private CountdownIconAdapter adapter2;
    private CountdownIconAdapter adapter3;
    private CountdownIconAdapter adapter4;
    private CountdownIconAdapter adapter5;
    private CountdownIconAdapter adapter6;

    /**
     * 带回调地启动。
     */
    public static void startForResult(Context context, int currentIconRes, int requestCode) {
        // The launch goes through the host activity, so the result arrives in that activity's
        // onActivityResult with requestCode. A context of any other kind launches nothing.
        Intent intent = new Intent(context, CountdownTimeIconActivity.class);
        intent.putExtra(EXTRA_ICON_RES, currentIconRes);
        if (context instanceof BaseActivity) {
            ((BaseActivity<?, ?>) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_time_icon);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("选择图标");
        // 外部传入的当前图标 id 作为预选。
        selectedIconRes = getIntent().getIntExtra(EXTRA_ICON_RES, R.mipmap.ctd_aa_ic22);

        // Each grid gets six columns and the same item decoration before its adapter is set.
        initRecycler(binding.csRec);
        initRecycler(binding.jnRec);
        initRecycler(binding.mbRec);
        initRecycler(binding.xxRec);
        initRecycler(binding.cwRec);
        initRecycler(binding.gzRec);

        adapter1 = new CountdownIconAdapter(mContext, CountdownResProvider.getListOne(), R.layout.rec_item_countdown_icon);
        adapter2 = new CountdownIconAdapter(mContext, CountdownResProvider.getListTwo(), R.layout.rec_item_countdown_icon);
        adapter3 = new CountdownIconAdapter(mContext, CountdownResProvider.getListThree(), R.layout.rec_item_countdown_icon);
        adapter4 = new CountdownIconAdapter(mContext, CountdownResProvider.getListFour(), R.layout.rec_item_countdown_icon);
        adapter5 = new CountdownIconAdapter(mContext, CountdownResProvider.getListFive(), R.layout.rec_item_countdown_icon);
        adapter6 = new CountdownIconAdapter(mContext, CountdownResProvider.getListSix(), R.layout.rec_item_countdown_icon);

        binding.csRec.setAdapter(adapter1);
        binding.jnRec.setAdapter(adapter2);
        binding.mbRec.setAdapter(adapter3);
        binding.xxRec.setAdapter(adapter4);
        binding.cwRec.setAdapter(adapter5);
        binding.gzRec.setAdapter(adapter6);

        // Runs last because it may set the selected position on any of the six adapters created
        // above.
        restoreSelectedState();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        bindAdapterClick(adapter1, CountdownResProvider.getListOne());
        bindAdapterClick(adapter2, CountdownResProvider.getListTwo());
        bindAdapterClick(adapter3, CountdownResProvider.getListThree());
        bindAdapterClick(adapter4, CountdownResProvider.getListFour());
        bindAdapterClick(adapter5, CountdownResProvider.getListFive());
        bindAdapterClick(adapter6, CountdownResProvider.getListSix());
    }

    private void initRecycler(RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(mContext, 6));
        rv.addItemDecoration(new ItemDecorationPading(10));
    }

    private void bindAdapterClick(CountdownIconAdapter adapter, List<Integer> list) {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                Integer res = (Integer) item;
                // A null item keeps the previous choice, but the highlight below still moves to
                // the tapped position.
                selectedIconRes = res == null ? selectedIconRes : res;
                // Clearing every grid before marking the tapped one keeps only the tapped grid
                // with a selected position, even when the previous choice sat in another grid.
                clearAllSelected();
                adapter.setSelectedPosition(position);
                // The preview follows each tap, so it always shows what save would return.
                Glide.with(mContext).load(selectedIconRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icIcon);
            }
        });
    }

    private void clearAllSelected() {
        adapter1.setSelectedPosition(-1);
        adapter2.setSelectedPosition(-1);
        adapter3.setSelectedPosition(-1);
        adapter4.setSelectedPosition(-1);
        adapter5.setSelectedPosition(-1);
        adapter6.setSelectedPosition(-1);
    }

    private void restoreSelectedState() {
        // An explicit 0 in the intent bypasses the getIntExtra default, so it is mapped to the
        // same default icon here.
        if (selectedIconRes == 0) {
            selectedIconRes = R.mipmap.ctd_aa_ic22;
        }
        Glide.with(mContext).load(selectedIconRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.icIcon);

        // Lists are searched in order and the first hit wins, so an id present in several lists is
        // highlighted only in the earliest. An id found in none leaves every grid unselected while
        // the preview still shows it.
        int idx = CountdownResProvider.getListOne().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter1.setSelectedPosition(idx);
            return;
        }
        idx = CountdownResProvider.getListTwo().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter2.setSelectedPosition(idx);
            return;
        }
        idx = CountdownResProvider.getListThree().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter3.setSelectedPosition(idx);
            return;
        }
        idx = CountdownResProvider.getListFour().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter4.setSelectedPosition(idx);
            return;
        }
        idx = CountdownResProvider.getListFive().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter5.setSelectedPosition(idx);
            return;
        }
        idx = CountdownResProvider.getListSix().indexOf(selectedIconRes);
        if (idx >= 0) {
            adapter6.setSelectedPosition(idx);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Back closes without setResult, so the caller receives the default cancelled result and
        // no icon id.
        if (id == R.id.iv_title_back) {
            finish();
            return;
        }
        if (id == R.id.ic_save) {
            // 把选中的图标 id 返回给调用方。
            Intent data = new Intent();
            // Callers must read the result under icon_time, not EXTRA_ICON_RES. If nothing was
            // tapped, this is the preselected or default id.
            data.putExtra("icon_time", selectedIconRes);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

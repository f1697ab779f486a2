/*
 * Drives the countdown tab: it lists countdown items from the database in a one-column list or a
 * two-column grid and opens an item's detail screen when it is tapped. Both layouts share
 * itemList, while switching mode builds a new adapter, layout manager and decoration set, so the
 * item click must be bound again after each switch. Data is reloaded on every resume and after
 * each mode switch, with the query on an IO thread and the list update on the main thread.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain02Binding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CountdownMainTimeAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownItemEditActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeShowActivity;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：(计时模块)</p>
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * False means the single-column list, which initView sets up first.
     */
    private boolean gridMode = false;

    /**
     * Shared by each adapter built here, so a new adapter starts with whatever was loaded last.
     */
    private final List<CountdownItemEntity> itemList = new ArrayList<>();

    /**
     * Replaced on every mode switch; any listener set on the old instance is lost.
     */
    private CountdownMainTimeAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Needs adapter to already exist, so it depends on setupListModeAdapter having run.
        bindItemClick();
    }

    @Override
    public void initView() {
        setupListModeAdapter();      // 默认列表模式
        refreshModeSwitchState();
        SplashAdManager.getInstance().loadNativeAd(getActivity(), binding.container);
    }

    private void bindItemClick() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                if (!(data instanceof CountdownItemEntity)) return;
                CountdownItemEntity item = (CountdownItemEntity) data;
                // An item with no stored id is passed on as -1, the same value the add button
                // sends to the edit screen.
                long entityId = item.getId() == null ? -1 : item.getId();
                CountdownTimeShowActivity.start(mContext, entityId);
            }
        });
    }

    /**
     * 列表模式：竖向单列
     */
    private void setupListModeAdapter() {
        // The trailing 1 matches the single column of the linear layout manager, as the 2 in the
        // grid setup matches its two columns.
        adapter = new CountdownMainTimeAdapter(mContext, itemList, R.layout.ctd_item_time, 1);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Clearing first keeps the grid padding from carrying over into list mode.
        clearDecorations();
        binding.dataRec.setAdapter(adapter);
    }

    /**
     * 宫格模式：2列
     */
    private void setupGridModeAdapter() {
        adapter = new CountdownMainTimeAdapter(mContext, itemList, R.layout.ctd_item_time2, 2);
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        clearDecorations();
        // Only the grid gets the 8 padding decoration, added after the old ones are removed so it
        // is never doubled.
        binding.dataRec.addItemDecoration(new ItemDecorationPading(8));
        binding.dataRec.setAdapter(adapter);
    }

    /**
     * Always removes index 0 because indices shift after each removal; with two decorations, index
     * 0 is removed twice and none remain.
     */
    private void clearDecorations() {
        int count = binding.dataRec.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            binding.dataRec.removeItemDecorationAt(0);
        }
    }

    /**
     * Each mode uses its own pair of icons for the two buttons, so the active mode is shown by
     * swapping both images.
     */
    private void refreshModeSwitchState() {
        if (gridMode) {
            binding.tvModeList.setImageResource(R.mipmap.aa_sdr_1ic03);
            binding.tvModeGrid.setImageResource(R.mipmap.aa_sdr_1ic04);
        } else {
            binding.tvModeGrid.setImageResource(R.mipmap.aa_sdr_1ic02);
            binding.tvModeList.setImageResource(R.mipmap.aa_sdr_1ic01);
        }
    }

    private void toggleShowMode() {
        if (!gridMode) {
            gridMode = true;
            setupGridModeAdapter();
        } else {
            gridMode = false;
            setupListModeAdapter();
        }
        refreshModeSwitchState();
        // The adapter was just replaced, so without this step taps on items in the new mode would
        // do nothing.
        bindItemClick();    // Adapter 重建后需重新绑定点击事件
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up items added or edited on other screens before returning to this
        // tab.
        loadList();
    }

    private void loadList() {
        Observable.create((ObservableOnSubscribe<List<CountdownItemEntity>>) emitter -> {
                    // Runs on the IO scheduler set below; a null result becomes an empty list so
                    // the subscriber always gets a list.
                    List<CountdownItemEntity> data = DatabaseManager.getInstance(mContext).getCountdownItemDao().queryAll();
                    emitter.onNext(data == null ? new ArrayList<>() : data);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Runs on the main thread; itemList is refilled first so a later mode switch
                    // starts from current data, then the adapter gets it.
                    itemList.clear();
                    itemList.addAll(data);
                    adapter.addAllAndClear(itemList);
                }, throwable -> {
                });
    }

    @Override
    public void onClickCallback(View v) {
        int vid = v.getId();
        if (vid == R.id.tvAddCountdown) {
            CountdownItemEditActivity.start(mContext, -1);
        } else if (vid == R.id.tv_mode_list) {
            // Only acts when the tapped mode differs from the current one; after switching, it
            // reloads so the new adapter is filled from the database.
            if (gridMode) {
                toggleShowMode();
                loadList();
            }
        } else if (vid == R.id.tv_mode_grid) {
            if (!gridMode) {
                toggleShowMode();
                loadList();
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
}

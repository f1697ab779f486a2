/*
 * Shows the memo categories, each with its memo count, and reloads them on every resume. loadData
 * runs on the io scheduler: it first seeds a default aggregate category when the table is empty,
 * then reads all categories, counts the memos of each ordinary category plus the total, and hands
 * the results to the main thread. There it refills categoryList and the adapter. Tapping a row
 * opens MemoNoteListActivity for that category. The add button first runs the SplashAdManager ad
 * flow and opens AddMemoCategoryPopup only from its skip callback; saving inserts a category and
 * reloads.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMemoCategoryBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.MemoCategoryAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.AddMemoCategoryPopup;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MemoCategoryActivity extends BaseActivity<ActivityMemoCategoryBinding, BasePresenter> {

    private MemoCategoryAdapter adapter;
    /**
     * Same list instance is given to the adapter at construction and refilled in place by
     * loadData; the item click handler indexes into it, so it must stay in the adapter's order.
     */
    private final List<MemoCategoryEntity> categoryList = new ArrayList<>();

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, MemoCategoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_memo_category);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("备忘录");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_search);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new MemoCategoryAdapter(mContext, categoryList, R.layout.item_memo_category);
        binding.recCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recCategory.setAdapter(adapter);

        adapter.setOnItemClickLitener((view, position, item) -> {
            // The bounds check drops clicks whose position no longer fits the list, for example
            // just after a reload has shrunk it.
            if (position < 0 || position >= categoryList.size()) return;
            MemoCategoryEntity c = categoryList.get(position);
            // The isAll flag is passed so the note list shows every memo for the aggregate entry
            // instead of filtering by its id.
            MemoNoteListActivity.start(mContext, c.getId(), c.getName(), c.getIsAll() == 1);
        });

        SplashAdManager.getInstance().loadAd(this, binding.container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView lets counts and categories reflect changes made on
        // other screens after returning.
        loadData();
    }

    private void loadData() {
        // The emitted Object[] carries the category list, the id-to-count map and the total memo
        // count in that order; the casts in the subscriber depend on those indexes.
        Observable.create((ObservableEmitter<Object[]> emitter) -> {
            // Seeding before the read means that on first launch the getAll just below already
            // sees the inserted default category.
            ensureDefaultCategories();
            List<MemoCategoryEntity> all = DatabaseManager.getInstance(mContext).getMemoCategoryDao().getAll();

            Map<Long, Integer> countMap = new HashMap<>();
            int allCount = DatabaseManager.getInstance(mContext).getMemoDao().count();

            if (all != null) {
                for (MemoCategoryEntity c : all) {
                    // The aggregate category (isAll 1) and rows without an id get no map entry;
                    // the aggregate shows allCount instead. Example: categories All, Work (id 2, 3
                    // memos) and Home (id 3, 2 memos) give map {2=3, 3=2}, with allCount 5 if no
                    // other memos exist.
                    if (c.getIsAll() == 0 && c.getId() != null) {
                        int count = DatabaseManager.getInstance(mContext).getMemoDao().countByCategoryId(c.getId());
                        countMap.put(c.getId(), count);
                    }
                }
            }
            // A null result from getAll becomes an empty list, so the subscriber can cast and
            // addAll without null checks.
            emitter.onNext(new Object[]{all != null ? all : new ArrayList<>(), countMap, allCount});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            @SuppressWarnings("unchecked")
            List<MemoCategoryEntity> cats = (List<MemoCategoryEntity>) data[0];
            @SuppressWarnings("unchecked")
            Map<Long, Integer> counts = (Map<Long, Integer>) data[1];
            int allCount = (int) data[2];

            // Clearing and refilling keeps the same list object that the click handler reads.
            categoryList.clear();
            categoryList.addAll(cats);
            adapter.setCountMap(counts, allCount);
            adapter.addAllAndClear(categoryList);
            // The empty hint follows the refreshed list, so it hides once seeding or a save has
            // added a category.
            binding.tvEmpty.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);
        }, err -> ToastUtils.showShort("加载失败"));
    }

    /**
     * 如果还没有任何分类，自动插入默认的"全部"分类
     */
    private void ensureDefaultCategories() {
        // Seeds only when the table has no rows at all; if ordinary categories exist without an
        // aggregate one, nothing is inserted. Runs on the io thread inside loadData.
        List<MemoCategoryEntity> all = DatabaseManager.getInstance(mContext).getMemoCategoryDao().getAll();
        if (all == null || all.isEmpty()) {
            MemoCategoryEntity allCategory = new MemoCategoryEntity();
            allCategory.setName("全部");
            allCategory.setColorHex("#F45B93");
            allCategory.setIconResName("aa_tb_icic09");
            // Sort index 0 and isAll 1 mark this row as the aggregate entry, which loadData leaves
            // out of per-category counting and the item click opens as show-all.
            allCategory.setSortIndex(0);
            allCategory.setIsAll(1);
            allCategory.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            DatabaseManager.getInstance(mContext).getMemoCategoryDao().insert(allCategory);
        }
    }

    private void showAddCategoryPopup() {
        AddMemoCategoryPopup popup = new AddMemoCategoryPopup(mContext);
        popup.setOnSaveListener((name, colorHex, iconResName) -> saveCategory(name, colorHex, iconResName));
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    private void saveCategory(String name, String colorHex, String iconResName) {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            List<MemoCategoryEntity> all = DatabaseManager.getInstance(mContext).getMemoCategoryDao().getAll();
            // The new category's sort index is the current row count, placing it after existing
            // ones: with the aggregate plus two categories it gets 3.
            int sort = all != null ? all.size() : 0;

            MemoCategoryEntity c = new MemoCategoryEntity();
            c.setName(name);
            c.setColorHex(colorHex);
            c.setIconResName(iconResName);
            c.setSortIndex(sort);
            // isAll 0 makes the new row an ordinary category that loadData counts by id.
            c.setIsAll(0);
            c.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            DatabaseManager.getInstance(mContext).getMemoCategoryDao().insert(c);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ok -> {
            ToastUtils.showShort("保存成功");
            // Reloading after the insert shows the new category with its count.
            loadData();
        }, err -> ToastUtils.showShort("保存失败"));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) finish();
        else if (id == R.id.iv_title_right) MemoSearchActivity.startCategorySearch(mContext);
        else if (id == R.id.iv_add_category || id == R.id.cl_add_category) {
            // The popup is opened only inside onSkip, so it appears once the ad manager reports
            // the ad flow as skipped.
            SplashAdManager.getInstance().showAd(this, new SplashAdManager.SplashSkipListener() {
                @Override
                public void onSkip() {
                    showAddCategoryPopup();
                }
            });
        }
    }
}

/*
 * Lists the note categories with a note count beside each and lets the user add new ones. On every
 * resume, `loadData` runs on an IO thread. It seeds five default categories if the table is empty,
 * reads all categories, and counts notes per ordinary category plus a grand total. On the main
 * thread it then swaps the results into the list the adapter shares. Tapping a category opens
 * `StudyNoteListActivity` for it. Adding a category first waits for `SplashAdManager` to report
 * finished, then opens a popup whose save inserts the category at the end of the sort order and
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
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudyCategoryBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.StudyCategoryAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.AddCategoryPopup;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StudyCategoryActivity extends BaseActivity<ActivityStudyCategoryBinding, BasePresenter> {

    /**
     * Backing list handed to the adapter and indexed by the click handler, so it is refilled in
     * place (clear then addAll) and never reassigned.
     */
    private final List<NoteCategoryEntity> categoryList = new ArrayList<>();
    private StudyCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_study_category);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps counts current after notes are added or removed in
        // screens opened from here.
        loadData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("学习笔记");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_search);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new StudyCategoryAdapter(mContext, categoryList, R.layout.item_note_category);
        binding.recCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recCategory.setAdapter(adapter);
        adapter.setOnItemClickLitener((itemView, position, item) -> {
            // Guards against a click position that no longer matches the list, for example after a
            // reload shrank it.
            if (position >= 0 && position < categoryList.size()) {
                NoteCategoryEntity category = categoryList.get(position);
                // The int flag becomes a boolean so the list screen shows every note instead of
                // filtering by this category's id.
                StudyNoteListActivity.start(mContext, category.getId(), category.getName(), category.getIsAll() == 1);
            }
        });

        SplashAdManager.getInstance().showAdInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            StudySearchActivity.startCategorySearch(mContext);
        } else if (id == R.id.iv_add_category || id == R.id.cl_add_category) {
            // the popup opens from the manager's callback
            SplashAdManager.getInstance().showAdThen(this, new SplashAdManager.SplashSkipListener() {
                @Override
                public void onFinished() {
                    showAddCategoryPopup();
                }
            });
        }
    }

    private void loadData() {
        // Results travel as a three-slot array: slot 0 holds the category list, slot 1 the per-id
        // count map and slot 2 the total count. The subscriber casts them back in that same order.
        Observable.create((ObservableOnSubscribe<Object[]>) emitter -> {
            // Seeding runs before the read so that the very first load already returns the default
            // categories.
            ensureDefaultCategories();
            List<NoteCategoryEntity> categories = DatabaseManager.getInstance(mContext)
                    .getNoteCategoryDao().getAll();
            Map<Long, Integer> countMap = new HashMap<>();
            int allCount = DatabaseManager.getInstance(mContext).getNoteDao().countAll();
            if (categories != null) {
                for (int i = 0; i < categories.size(); i++) {
                    NoteCategoryEntity category = categories.get(i);
                    // The "all" category gets no map entry because the adapter receives the
                    // overall total separately as `allCount`. Categories with a null id are also
                    // left out of the map.
                    if (category.getIsAll() == 0 && category.getId() != null) {
                        int count = DatabaseManager.getInstance(mContext)
                                .getNoteDao().countByCategoryId(category.getId());
                        countMap.put(category.getId(), count);
                    }
                }
            }
            // A null DAO result becomes an empty list, so the subscriber's `addAll` and empty
            // check still work.
            emitter.onNext(new Object[]{categories == null ? new ArrayList<>() : categories, countMap, allCount});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    @SuppressWarnings("unchecked")
                    List<NoteCategoryEntity> categories = (List<NoteCategoryEntity>) data[0];
                    @SuppressWarnings("unchecked")
                    Map<Long, Integer> countMap = (Map<Long, Integer>) data[1];
                    // Unboxes the `Integer` that was autoboxed into slot 2.
                    int allCount = (int) data[2];
                    categoryList.clear();
                    categoryList.addAll(categories);
                    // Counts are set before the list is pushed, so rows bound by `addAllAndClear`
                    // can read them.
                    adapter.setCountMap(countMap, allCount);
                    adapter.addAllAndClear(categoryList);
                    if (categoryList.isEmpty()) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                    }
                }, throwable -> ToastUtils.showShort("加载失败"));
    }

    /**
     * Inserts defaults only when `getAll` returns null or empty. Once any category exists, nothing
     * is added. The first entry (index 0) gets `isAll` 1 and sort index 0, and the other four get
     * `isAll` 0 with sort indexes 1 through 4.
     */
    private void ensureDefaultCategories() {
        List<NoteCategoryEntity> categories = DatabaseManager.getInstance(mContext)
                .getNoteCategoryDao().getAll();
        if (categories != null && !categories.isEmpty()) {
            return;
        }
        // The `names` and `colors` arrays are read by the same index, so they must stay the same
        // length.
        String[] names = {"全部", "语文", "数学", "英语", "读书"};
        String[] colors = {"#F45B93", "#D77098", "#D65A86", "#E57373", "#6DBFB3"};
        // Every default category gets this one shared creation timestamp.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        for (int i = 0; i < names.length; i++) {
            NoteCategoryEntity category = new NoteCategoryEntity();
            category.setName(names[i]);
            category.setColorHex(colors[i]);
            category.setSortIndex(i);
            category.setIsAll(i == 0 ? 1 : 0);
            category.setCreatedAt(now);
            DatabaseManager.getInstance(mContext).getNoteCategoryDao().insert(category);
        }
    }

    private void showAddCategoryPopup() {
        AddCategoryPopup popup = new AddCategoryPopup(mContext);
        // The popup's save callback passes the entered name and colour straight into
        // `saveCategory`.
        popup.setOnSaveListener((name, colorHex) -> saveCategory(name, colorHex));
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    private void saveCategory(String name, String colorHex) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<NoteCategoryEntity> categories = DatabaseManager.getInstance(mContext)
                    .getNoteCategoryDao().getAll();
            // The sort index is the current row count, which places the new category last. For
            // example, with the five defaults present it gets 5. If `getAll` returns null, it gets
            // 0.
            int sortIndex = categories == null ? 0 : categories.size();
            NoteCategoryEntity category = new NoteCategoryEntity();
            category.setName(name);
            category.setColorHex(colorHex);
            category.setSortIndex(sortIndex);
            category.setIsAll(0);
            category.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date()));
            DatabaseManager.getInstance(mContext).getNoteCategoryDao().insert(category);
            // Emits true whenever the insert returns. Any exception thrown by the DAO reaches the
            // error callback instead.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    ToastUtils.showShort("保存成功");
                    // Reloads so the new category and its zero count appear.
                    loadData();
                }, throwable -> ToastUtils.showShort("保存失败"));
    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StudyCategoryActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Lists to-do categories with their item counts and lets the user add new ones through a popup.
 * Each onResume reloads on the io scheduler, first seeding five default categories if the table is
 * empty. It then queries all categories, a total to-do count and per-category counts, and the main
 * thread replaces the list and the adapter data. Saving from the popup inserts a row on the io
 * scheduler and then calls the same loader, so the new category shows. Tapping a row opens that
 * category's to-do list, passing whether it is the "all" category.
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
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityTodoCategoryBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.TodoCategoryAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.AddTodoCategoryPopup;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TodoCategoryActivity extends BaseActivity<ActivityTodoCategoryBinding, BasePresenter> {

    /**
     * Icon and color used only for the seeded default categories; categories the user adds take
     * theirs from the popup.
     */
    private static final String DEFAULT_ICON = "aa_tb_icic09";
    private static final String DEFAULT_COLOR = "#F45B93";

    private final List<TodoCategoryEntity> categoryList = new ArrayList<>();
    private TodoCategoryAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TodoCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("代办清单");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new TodoCategoryAdapter(mContext, categoryList, R.layout.item_todo_category);
        binding.recCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recCategory.setAdapter(adapter);
        // The range check skips clicks whose position is not in the current list. The int flag 1
        // becomes the boolean that marks the "all" category.
        adapter.setOnItemClickLitener((view, position, item) -> {
            if (position >= 0 && position < categoryList.size()) {
                TodoCategoryEntity category = categoryList.get(position);
                TodoListActivity.start(mContext, category.getId(),
                        category.getName(), category.getIsAll() == 1);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_add_category || id == R.id.cl_add_category) {
            showAddCategoryPopup();
        }
    }

    /**
     * Reloading on every resume refreshes names and counts after returning from a to-do list or
     * adding a category.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        Observable.create(emitter -> {
            // Seeding runs inside the same background block before the query, so the first load
            // already sees the defaults.
            ensureDefaultCategories();
            List<TodoCategoryEntity> data = DatabaseManager.getInstance(mContext).getTodoCategoryDao().queryAll();
            // A null query result is treated as an empty list, so the subscriber always receives a
            // list.
            if (data == null) {
                data = new ArrayList<>();
            }

            Map<Long, Integer> countMap = new HashMap<>();
            int totalCount = DatabaseManager.getInstance(mContext).getTodoDao().countAll();
            for (TodoCategoryEntity category : data) {
                // The "all" category (isAll 1) gets no map entry; the adapter is given totalCount
                // separately.
                if (category.getIsAll() == 0 && category.getId() != null) {
                    int count = DatabaseManager.getInstance(mContext).getTodoDao().countByCategoryId(category.getId());
                    countMap.put(category.getId(), count);
                }
            }
            // Positional packing; the subscriber casts indexes 0, 1 and 2 back in this order.
            emitter.onNext(new Object[]{data, countMap, totalCount});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Object[] data = (Object[]) result;
                    @SuppressWarnings("unchecked")
                    List<TodoCategoryEntity> list = (List<TodoCategoryEntity>) data[0];
                    @SuppressWarnings("unchecked")
                    Map<Long, Integer> countMap = (Map<Long, Integer>) data[1];
                    int totalCount = (int) data[2];

                    categoryList.clear();
                    categoryList.addAll(list);
                    adapter.setCountMap(countMap, totalCount);
                    adapter.addAllAndClear(categoryList);
                    // The empty view shows only when the query returned no categories at all.
                    binding.tvEmpty.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showShort("加载失败"));
    }

    /**
     * Seeding happens only when the table is null or empty; any existing row skips it. The first
     * name gets isAll 1 and sortIndex 0, and the other four get isAll 0 and sortIndex 1 to 4.
     */
    private void ensureDefaultCategories() {
        List<TodoCategoryEntity> data = DatabaseManager.getInstance(mContext).getTodoCategoryDao().queryAll();
        if (data != null && !data.isEmpty()) {
            return;
        }

        String[] names = {"全部", "生活", "个人", "学习", "旅行"};
        for (int i = 0; i < names.length; i++) {
            TodoCategoryEntity category = new TodoCategoryEntity();
            category.setName(names[i]);
            category.setColorHex(DEFAULT_COLOR);
            category.setIconResName(DEFAULT_ICON);
            category.setSortIndex(i);
            category.setIsAll(i == 0 ? 1 : 0);
            category.setCreatedAt(nowText());
            DatabaseManager.getInstance(mContext).getTodoCategoryDao().insert(category);
        }
    }

    private void showAddCategoryPopup() {
        AddTodoCategoryPopup popup = new AddTodoCategoryPopup(mContext);
        popup.setOnSaveListener(this::saveCategory);
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    /**
     * The new row's sortIndex is the current row count. For example, with the five seeded rows it
     * gets 5, placing it after them. A saved category always has isAll 0, and the name is stored
     * as the popup passed it.
     */
    private void saveCategory(String name, String colorHex, String iconResName) {
        Observable.create(emitter -> {
            List<TodoCategoryEntity> data = DatabaseManager.getInstance(mContext).getTodoCategoryDao().queryAll();
            int sortIndex = data == null ? 0 : data.size();
            TodoCategoryEntity category = new TodoCategoryEntity();
            category.setName(name);
            category.setColorHex(colorHex);
            category.setIconResName(iconResName);
            category.setSortIndex(sortIndex);
            category.setIsAll(0);
            category.setCreatedAt(nowText());
            DatabaseManager.getInstance(mContext).getTodoCategoryDao().insert(category);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.showShort("保存成功");
                    // The list is reloaded only after a successful insert; a failure shows a toast
                    // and leaves the list as it was.
                    loadData();
                }, e -> ToastUtils.showShort("保存失败"));
    }

    /**
     * Builds a new formatter on each call and formats the current time in the default locale with
     * the yyyy-MM-dd HH:mm:ss pattern.
     */
    private String nowText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_todo_category);
    }
}

/*
 * Lists the memos of one category picked in MemoCategoryActivity, or every memo when opened for
 * the aggregate entry. start packs the category id (null becomes -1), name and aggregate flag into
 * extras, and initView reads them back with matching defaults. loadData queries on the io
 * scheduler and refills memoList on the main thread on each resume. Tapping a memo opens
 * NoteEditActivity with it, the add button opens it with a new memo tied to the current category,
 * and the search button forwards the same three values to MemoSearchActivity.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMemoNoteListBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.MemoNoteAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemoNoteListActivity extends BaseActivity<ActivityMemoNoteListBinding, BasePresenter> {

    /**
     * These keys are shared by start and initView; both must use the same ones or the extras fall
     * back to their defaults.
     */
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_IS_ALL = "extra_is_all";

    private long categoryId;
    private String categoryName;
    private boolean isAll;
    private MemoNoteAdapter adapter;
    private final List<MemoEntity> memoList = new ArrayList<>();

    public static void start(Context ctx, Long categoryId, String name, boolean isAll) {
        Intent i = new Intent(ctx, MemoNoteListActivity.class);
        // A long extra cannot hold null, so a missing id becomes -1, which loadData later treats
        // as show-all.
        i.putExtra(EXTRA_CATEGORY_ID, categoryId != null ? categoryId : -1L);
        i.putExtra(EXTRA_CATEGORY_NAME, name);
        i.putExtra(EXTRA_IS_ALL, isAll);
        ctx.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_memo_note_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The default -1 matches the sentinel written by start.
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        isAll = getIntent().getBooleanExtra(EXTRA_IS_ALL, false);
        // Without a usable name, the title falls back to the default memo title.
        if (categoryName == null || categoryName.isEmpty()) categoryName = "备忘录";

        binding.include.setTitleStr(categoryName);
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_search);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new MemoNoteAdapter(mContext, memoList, R.layout.item_study_note);
        binding.recNote.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recNote.setAdapter(adapter);

        adapter.setOnItemClickLitener((view, position, item) -> {
            // The bounds check ignores clicks whose position lies outside the current list.
            if (position < 0 || position >= memoList.size()) return;
            NoteEditActivity.startMemo(mContext, memoList.get(position));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up memos added or edited in NoteEditActivity.
        loadData();
    }

    private void loadData() {
        Observable.create((ObservableEmitter<List<MemoEntity>> emitter) -> {
            List<MemoEntity> list;
            // Either the aggregate flag or a non-positive id selects all memos. For example, start
            // with a null id and isAll false gives categoryId -1, so getAll runs.
            if (isAll || categoryId <= 0) {
                list = DatabaseManager.getInstance(mContext).getMemoDao().getAll();
            } else {
                list = DatabaseManager.getInstance(mContext).getMemoDao().getByCategoryId(categoryId);
            }
            // A null query result becomes an empty list, so the subscriber needs no null check.
            emitter.onNext(list != null ? list : new ArrayList<>());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Refilling in place keeps the list that the click handler indexes.
            memoList.clear();
            memoList.addAll(list);
            adapter.addAllAndClear(memoList);
            binding.llEmpty.setVisibility(memoList.isEmpty() ? View.VISIBLE : View.GONE);
        }, err -> ToastUtils.showShort("加载失败"));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) finish();
        else if (id == R.id.iv_title_right) {
            MemoSearchActivity.startNoteSearch(mContext, categoryId, categoryName, isAll);
        } else if (id == R.id.iv_add_note) {
            MemoEntity memo = new MemoEntity();
            // This mirrors loadData's condition: only a real category view pre-assigns its id and
            // name, while a memo created from the all view gets a null category id and the
            // aggregate name.
            if (!isAll && categoryId > 0) {
                memo.setCategoryId(categoryId);
                memo.setCategoryName(categoryName);
            } else {
                memo.setCategoryId(null);
                memo.setCategoryName("全部");
            }
            NoteEditActivity.startMemo(mContext, memo);
        }
    }
}

/*
 * Shows the notes of one study category, or every note when it is the "all" category. `start`
 * packs the category id, name and all-flag into intent extras. `initView` reads them into fields,
 * which `loadData`, the search button and the add-note button then use. A missing id travels as
 * -1, and any id of 0 or below is treated like the all-flag: every note is listed, and new notes
 * get no category. Data reloads on each resume through an IO thread, then refills the list the
 * adapter shares.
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
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudyNoteListBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.StudyNoteAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StudyNoteListActivity extends BaseActivity<ActivityStudyNoteListBinding, BasePresenter> {

    /**
     * These extra keys must match between `start`, which writes them, and `initView`, which reads
     * them.
     */
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_IS_ALL = "extra_is_all";

    private final List<NoteEntity> noteList = new ArrayList<>();
    private StudyNoteAdapter adapter;
    private long categoryId;
    private String categoryName;
    private boolean isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_study_note_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The -1 default matches the value `start` writes for a null id.
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        isAll = getIntent().getBooleanExtra(EXTRA_IS_ALL, false);
        // A null or empty name falls back to a generic title, which is also what search and new
        // notes receive.
        if (categoryName == null || categoryName.isEmpty()) {
            categoryName = "学习笔记";
        }

        binding.include.setTitleStr(categoryName);
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_sy_search);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new StudyNoteAdapter(mContext, noteList, R.layout.item_study_note);
        binding.recNote.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recNote.setAdapter(adapter);
        adapter.setOnItemClickLitener((itemView, position, item) -> {
            // Guards against stale positions before opening the editor on the tapped note.
            if (position >= 0 && position < noteList.size()) {
                NoteEditActivity.start(mContext, noteList.get(position));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            StudySearchActivity.startNoteSearch(mContext, categoryId, categoryName, isAll);
        } else if (id == R.id.iv_add_note) {
            NoteEntity note = new NoteEntity();
            // A new note is linked to this category only for a real category: not the all one and
            // with a positive id. Otherwise it gets a null category id and the all category's
            // name.
            if (!isAll && categoryId > 0) {
                note.setCategoryId(categoryId);
                note.setCategoryName(categoryName);
            } else {
                note.setCategoryId(null);
                note.setCategoryName("全部");
            }
            NoteEditActivity.start(mContext, note);
        }
    }

    private void loadData() {
        Observable.create((ObservableOnSubscribe<List<NoteEntity>>) emitter -> {
            List<NoteEntity> notes;
            // Uses the same test as the add-note branch, so a note created here belongs to the set
            // this screen lists.
            if (isAll || categoryId <= 0) {
                notes = DatabaseManager.getInstance(mContext).getNoteDao().getAll();
            } else {
                notes = DatabaseManager.getInstance(mContext).getNoteDao().getByCategoryId(categoryId);
            }
            // A null DAO result becomes an empty list, so the empty-state view shows instead of a
            // crash.
            emitter.onNext(notes == null ? new ArrayList<>() : notes);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notes -> {
                    noteList.clear();
                    noteList.addAll(notes);
                    adapter.addAllAndClear(noteList);
                    // The empty view is toggled from the refreshed list.
                    binding.llEmpty.setVisibility(noteList.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> ToastUtils.showShort("加载失败"));
    }

    public static void start(Context context, Long categoryId, String categoryName, boolean isAll) {
        Intent intent = new Intent(context, StudyNoteListActivity.class);
        // A null id is stored as -1 because intent extras carry a primitive long here.
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId == null ? -1 : categoryId.longValue());
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        intent.putExtra(EXTRA_IS_ALL, isAll);
        context.startActivity(intent);
    }
}

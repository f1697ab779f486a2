/*
 * Lists mood diary entries from the database and reloads them on every onResume, so changes made
 * in the editor show up on return. Tapping a row opens the editor with that entry, and the add
 * button opens it with null. A row's more button asks for confirmation, deletes the entry on an IO
 * thread, then reloads. Database work runs on the IO scheduler and list updates on the main
 * thread.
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
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMoodDiaryBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.MoodDiaryAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoodDiaryActivity extends BaseActivity<ActivityMoodDiaryBinding, BasePresenter> {

    /**
     * Backs the adapter and maps click positions to entries. It is refilled only in loadData's
     * main-thread callback.
     */
    private final List<MoodDiaryEntity> diaryList = new ArrayList<>();
    private MoodDiaryAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoodDiaryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mood_diary);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("心情日记");
        binding.include.tvTitle.setTextColor(Color.parseColor("#2B2B2F"));
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new MoodDiaryAdapter(mContext, diaryList, R.layout.item_mood_diary);
        binding.recDiary.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recDiary.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Skips a position outside the current list, such as a tap that lands while the list
            // is being replaced.
            if (position >= 0 && position < diaryList.size()) {
                MoodDiaryEditActivity.start(mContext, diaryList.get(position));
            }
        });
        // The position passed with the more click is not used. Deletion works on the entity
        // itself, and the list is then reloaded rather than patched.
        adapter.setOnMoreClickListener((diary, position) -> showDeleteConfirm(diary, position));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_add_diary) {
            MoodDiaryEditActivity.start(mContext, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display and every return from the editor, including
        // after adding an entry.
        loadData();
    }

    private void loadData() {
        Observable.create((ObservableEmitter<List<MoodDiaryEntity>> emitter) -> {
            List<MoodDiaryEntity> list = DatabaseManager.getInstance(mContext).getMoodDiaryDao().getAll();
            // A null DAO result becomes an empty list, so the subscriber can clear and refill
            // without a null check and the placeholder shows.
            emitter.onNext(list == null ? new ArrayList<>() : list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    diaryList.clear();
                    diaryList.addAll(list);
                    adapter.addAllAndClear(diaryList);
                    // The placeholder is toggled from the refreshed list, so it also reappears
                    // after the last entry is deleted.
                    binding.llEmpty.setVisibility(diaryList.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> ToastUtils.showShort("加载失败"));
    }

    private void showDeleteConfirm(MoodDiaryEntity diary, int position) {
        new XPopup.Builder(mContext)
                .asConfirm("提示", "是否删除此条数据？", () -> deleteDiary(diary))
                .show();
    }

    private void deleteDiary(MoodDiaryEntity diary) {
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // The emitted value is always true, and reaching onNext only means delete returned
            // without throwing. An exception goes to the error toast and leaves the list as it
            // was.
            DatabaseManager.getInstance(mContext).getMoodDiaryDao().delete(diary);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.showShort("删除成功");
                    // A full reload after success keeps diaryList and the adapter in step with the
                    // database.
                    loadData();
                }, throwable -> ToastUtils.showShort("删除失败"));
    }
}

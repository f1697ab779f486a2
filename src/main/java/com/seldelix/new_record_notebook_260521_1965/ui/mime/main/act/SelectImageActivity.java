/*
 * Lists device images for picking. loadImages queries MediaStore for image file paths, newest
 * first, on an IO thread and fills a three-column grid. Tapping a cell toggles its selection in
 * the adapter, and the title tracks the count when more than one image may be chosen. Confirming
 * returns the chosen paths to the caller as a result. The limit comes from the "max_select_count"
 * extra, default 1.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivitySelectImageBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.adapter.LocalImageAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends BaseActivity<ActivitySelectImageBinding, BasePresenter> {

    /**
     * The same list instance is handed to the adapter and refilled by loadImages.
     */
    private List<String> mList = new ArrayList<>();

    private LocalImageAdapter adapter;

    /**
     * Read from the intent in onCreate and passed to the adapter, which limits how many cells can
     * be selected.
     */
    private int maxSelectCount = 1;

    @SuppressLint("CheckResult")
    private void loadImages() {
        Observable.create(emitter -> {
                    List<String> imagePathList = new ArrayList<>();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {MediaStore.Images.Media.DATA};
                    // Only the DATA column, the file path, is read, ordered by DATE_ADDED
                    // descending. A null cursor yields an empty list instead of an error.
                    Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            imagePathList.add(imagePath);
                        }
                        cursor.close();
                    }
                    emitter.onNext(imagePathList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagePathList -> {
                    // The list is cleared before refilling, so a repeated load replaces the
                    // entries rather than appending to them.
                    mList.clear();
                    mList.addAll((List<String>) imagePathList);
                    adapter.addAllAndClear(mList);
                }, Throwable::printStackTrace);
    }

    /**
     * In multi-select mode the title shows a count. With a limit of 3 and 2 chosen, it reads
     * "(2/3)" after the label. In single-select mode it shows the plain label.
     */
    private void updateTitle(int selectedCount) {
        if (maxSelectCount > 1) {
            binding.include.setTitleStr(String.format("选择图片(%d/%d)", selectedCount, maxSelectCount));
        } else {
            binding.include.setTitleStr("选择图片");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on initView having already created adapter. Each tap toggles selection at that
        // position.
        adapter.setOnItemClickLitener((view, position, item) -> adapter.toggleSelection(position));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        updateTitle(0);

        binding.include.setTitleRight("确认");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);

        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new LocalImageAdapter(mContext, mList, R.layout.rec_item_local_image);
        adapter.setMaxSelectCount(maxSelectCount);
        adapter.setOnSelectionChangedListener((selectedCount, maxSelectCount) -> updateTitle(selectedCount));
        binding.dataRec.setAdapter(adapter);

        loadImages();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Confirming with nothing selected only shows a toast, and the screen stays open.
            List<String> selectedPaths = adapter.getSelectedPaths();
            if (selectedPaths== null || selectedPaths.isEmpty()) {
                ToastUtils.showShort("请先选择图片");
                return;
            }
            Intent intent = new Intent();
            // Both extras are set. MoodDiaryEditActivity and NoteEditActivity read "pathList",
            // and "image_path" carries the first selection alone.
            intent.putExtra("image_path", selectedPaths.get(0));
            // The list is copied into an ArrayList because putStringArrayListExtra takes that
            // type.
            intent.putStringArrayListExtra("pathList", new ArrayList<>(selectedPaths));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The limit is read before super.onCreate, so the field already holds it when initView
        // hands it to the title and the adapter.
        maxSelectCount = getIntent().getIntExtra("max_select_count", 1);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_select_image);
    }
}

/*
 * Searches either memo categories or memo notes and shows the matches in a single list. The mode
 * is fixed by the launching intent. The static starters put a mode flag and, for note mode, a
 * category scope into the intent. initView reads them back and builds only the adapter for that
 * mode, so every later step branches on searchType and touches just that adapter. A tap on the
 * action view or an editor action starts a search. The trimmed keyword is matched
 * case-insensitively against rows loaded on an IO thread, and the results reach the shared list
 * and adapter on the main thread.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityStudySearchBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.MemoCategoryAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.MemoNoteAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MemoSearchActivity extends BaseActivity<ActivityStudySearchBinding, BasePresenter> {

    /**
     * Intent extra keys shared by the two starters and initView. A key changed on only one side
     * makes initView fall back to its defaults.
     */
    private static final String EXTRA_SEARCH_TYPE = "extra_search_type";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_IS_ALL = "extra_is_all";

    /**
     * Mode values for EXTRA_SEARCH_TYPE. Every branch treats any value other than TYPE_CATEGORY as
     * note search.
     */
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_NOTE = 2;

    /**
     * Filled from the intent in initView and read by the search and clear paths. categoryId and
     * isAll only affect note mode.
     */
    private int searchType;
    private long categoryId;
    private String categoryName;
    private boolean isAll;

    /**
     * The backing lists are given to the adapters at construction. The click handlers also use
     * them to map a position to an entity, so each list is refilled before its adapter is
     * refreshed. Only one list/adapter pair is built per screen, and the other adapter stays null.
     */
    private final List<MemoCategoryEntity> categoryResultList = new ArrayList<>();
    private final List<MemoEntity> memoResultList = new ArrayList<>();
    private MemoCategoryAdapter categoryAdapter;
    private MemoNoteAdapter noteAdapter;

    /**
     * Category mode carries no scope extras, so initView falls back to categoryId -1 and isAll
     * false, which category search never reads.
     */
    public static void startCategorySearch(Context context) {
        Intent intent = new Intent(context, MemoSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, TYPE_CATEGORY);
        context.startActivity(intent);
    }

    /**
     * searchMemo scans every memo when isAll is true or categoryId is not positive, and only this
     * category's memos otherwise. categoryName is read back in initView but not used by the
     * search.
     */
    public static void startNoteSearch(Context context, long categoryId, String categoryName, boolean isAll) {
        Intent intent = new Intent(context, MemoSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, TYPE_NOTE);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        intent.putExtra(EXTRA_IS_ALL, isAll);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_study_search);
    }

    @Override
    public void initView() {
        // A missing mode extra defaults to note search. A missing id defaults to -1, which
        // searchMemo treats as all memos.
        searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, TYPE_NOTE);
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        isAll = getIntent().getBooleanExtra(EXTRA_IS_ALL, false);

        binding.include.setTitleStr("搜索");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        binding.recResult.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the active mode's adapter exists, and clearResult and both result handlers
        // dereference it by the same searchType test.
        if (searchType == TYPE_CATEGORY) {
            categoryAdapter = new MemoCategoryAdapter(mContext, categoryResultList, R.layout.item_memo_category);
            binding.recResult.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickLitener((view, position, item) -> {
                // Ignores a position outside the current list, for example a tap that arrives
                // after the list shrank.
                if (position < 0 || position >= categoryResultList.size()) {
                    return;
                }
                MemoCategoryEntity category = categoryResultList.get(position);
                // isAll is stored as an int flag: 1 maps to true, and any other value maps to
                // false.
                MemoNoteListActivity.start(mContext, category.getId(), category.getName(), category.getIsAll() == 1);
            });
        } else {
            noteAdapter = new MemoNoteAdapter(mContext, memoResultList, R.layout.item_study_note);
            binding.recResult.setAdapter(noteAdapter);
            noteAdapter.setOnItemClickLitener((view, position, item) -> {
                if (position < 0 || position >= memoResultList.size()) {
                    return;
                }
                NoteEditActivity.startMemo(mContext, memoResultList.get(position));
            });
        }

        bindSearchInput();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Clearing the keyword also empties the results and shows the prompt. setText("") by
        // itself only hides the clear button, through the text watcher.
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.tv_search_action) {
            searchByKeyword();
        } else if (viewId == R.id.tv_clear_keyword) {
            binding.etKeyword.setText("");
            clearResult();
        }
    }

    private void bindSearchInput() {
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for typed input and for programmatic setText alike, so the clear button is
                // visible only while the field holds text.
                binding.tvClearKeyword.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // A non-null event is a key press, and keys other than Enter are passed on. A null
            // event comes from the soft keyboard's action button, so any IME action starts a
            // search.
            if (event != null && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            searchByKeyword();
            return true;
        });
        // Focus is taken at once, and the keyboard request is posted 200 ms later on the view's
        // queue. SHOW_IMPLICIT is a hint the system may decline.
        binding.etKeyword.requestFocus();
        binding.etKeyword.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.etKeyword, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    private void searchByKeyword() {
        // The keyword is trimmed, so a value of only spaces counts as empty. That case shows a
        // toast and resets the list to the prompt without querying.
        String keyword = binding.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            clearResult();
            return;
        }

        hideKeyboard();
        if (searchType == TYPE_CATEGORY) {
            searchCategory(keyword);
        } else {
            searchMemo(keyword);
        }
    }

    private void searchCategory(String keyword) {
        // Runs on an IO thread and keeps categories whose name contains the keyword in any case
        // under the default locale; for example, "wor" matches "Work". The three results travel in
        // one Object[] and are cast back by index. The order filtered, countMap, totalCount must
        // therefore match on both sides.
        Observable.create((ObservableEmitter<Object[]> emitter) -> {
            List<MemoCategoryEntity> all = DatabaseManager.getInstance(mContext).getMemoCategoryDao().getAll();
            List<MemoCategoryEntity> filtered = new ArrayList<>();
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            if (all != null) {
                for (MemoCategoryEntity item : all) {
                    if (item.getName().toLowerCase(Locale.getDefault()).contains(lowerKeyword)) {
                        filtered.add(item);
                    }
                }
            }
            Map<Long, Integer> countMap = new HashMap<>();
            // Each category that is not flagged as all and has an id gets its own count query.
            // Categories flagged as all get no map entry, and the total memo count is passed
            // alongside the map instead.
            int totalCount = DatabaseManager.getInstance(mContext).getMemoDao().count();
            for (MemoCategoryEntity item : filtered) {
                if (item.getIsAll() == 0 && item.getId() != null) {
                    countMap.put(item.getId(), DatabaseManager.getInstance(mContext).getMemoDao().countByCategoryId(item.getId()));
                }
            }
            emitter.onNext(new Object[]{filtered, countMap, totalCount});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<MemoCategoryEntity> entities = (List<MemoCategoryEntity>) result[0];
                    Map<Long, Integer> countMap = (Map<Long, Integer>) result[1];
                    int totalCount = (int) result[2];
                    // The shared list is refilled before the adapter call, so click positions
                    // match the rows shown, and the counts are set on the adapter first. A failure
                    // only shows a toast and leaves the previous results in place.
                    categoryResultList.clear();
                    categoryResultList.addAll(entities);
                    categoryAdapter.setCountMap(countMap, totalCount);
                    categoryAdapter.addAllAndClear(categoryResultList);
                    updateEmptyView(keyword, categoryResultList.isEmpty());
                }, throwable -> ToastUtils.showShort("搜索失败"));
    }

    private void searchMemo(String keyword) {
        Observable.create((ObservableEmitter<List<MemoEntity>> emitter) -> {
            List<MemoEntity> source;
            // isAll or a non-positive id, such as the -1 default, searches every memo. Otherwise
            // only the given category's memos are loaded.
            if (isAll || categoryId <= 0) {
                source = DatabaseManager.getInstance(mContext).getMemoDao().getAll();
            } else {
                source = DatabaseManager.getInstance(mContext).getMemoDao().getByCategoryId(categoryId);
            }
            List<MemoEntity> filtered = new ArrayList<>();
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            if (source != null) {
                for (MemoEntity item : source) {
                    // Title and content go through the HTML-to-text conversion before matching, so
                    // markup such as a tag name cannot produce a hit. The category name is matched
                    // as it is. A memo is kept if any one of the three fields contains the
                    // keyword.
                    String title = htmlToPlainText(item.getTitle()).toLowerCase(Locale.getDefault());
                    String content = htmlToPlainText(item.getContent()).toLowerCase(Locale.getDefault());
                    String category = item.getCategoryName().toLowerCase(Locale.getDefault());
                    if (title.contains(lowerKeyword) || content.contains(lowerKeyword) || category.contains(lowerKeyword)) {
                        filtered.add(item);
                    }
                }
            }
            emitter.onNext(filtered);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Uses the same refill-then-refresh order as the category search, so clicked
                    // positions stay aligned with the rows shown.
                    memoResultList.clear();
                    memoResultList.addAll(list);
                    noteAdapter.addAllAndClear(memoResultList);
                    updateEmptyView(keyword, memoResultList.isEmpty());
                }, throwable -> ToastUtils.showShort("搜索失败"));
    }

    private void updateEmptyView(String keyword, boolean empty) {
        // When there are no matches, the text names the keyword. Otherwise it is emptied and
        // hidden.
        binding.tvEmpty.setText(empty ? "未找到「" + keyword + "」相关内容" : "");
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets only the active mode's list and adapter. It then shows the prompt text, which is also
     * used after a blank search.
     */
    private void clearResult() {
        if (searchType == TYPE_CATEGORY) {
            categoryResultList.clear();
            categoryAdapter.addAllAndClear(categoryResultList);
        } else {
            memoResultList.clear();
            noteAdapter.addAllAndClear(memoResultList);
        }
        binding.tvEmpty.setText("请输入关键词搜索");
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        // Uses the input field's window token. A flags value of 0 means no extra conditions on
        // hiding.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etKeyword.getWindowToken(), 0);
        }
    }

    private String htmlToPlainText(String content) {
        // Null or empty input gives "", so callers can lowercase and match without a null check.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Spanned spanned;
        // The mode-taking fromHtml overload exists from API 24 (N), and older devices use the
        // single-argument form. The result is trimmed, so surrounding whitespace never takes part
        // in a match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(content);
        }
        return spanned == null ? "" : spanned.toString().trim();
    }
}

/*
 * Runs a keyword search over either note categories or notes, chosen by an intent extra, and shows
 * the matches in one RecyclerView. The two static start methods write the mode into the intent,
 * and for notes they also write the category scope. initView reads these back and installs the
 * matching adapter, so searchType decides which list and adapter every later method touches. A
 * search starts from the keyboard action or the search button, loads rows on the io scheduler and
 * filters them in memory with a case-insensitive substring match. The main thread then replaces
 * the result list and updates the empty-state text, while clearing the keyword empties the list
 * and shows a prompt instead.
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
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.StudyCategoryAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.StudyNoteAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StudySearchActivity extends BaseActivity<ActivityStudySearchBinding, BasePresenter> {

    private static final String EXTRA_SEARCH_TYPE = "extra_search_type";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_IS_ALL = "extra_is_all";

    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_NOTE = 2;

    /**
     * Set once in initView to TYPE_CATEGORY or TYPE_NOTE, or to any other int passed in the extra;
     * every value other than TYPE_CATEGORY takes the note branches.
     */
    private int searchType;
    /**
     * Only note search reads categoryId and isAll; a categoryId of zero or below, or isAll true,
     * widens the search to every note.
     */
    private long categoryId;
    private String categoryName;
    private boolean isAll;

    /**
     * Replaced only in the main-thread subscribers, and read by index in the click handlers, so
     * clicks always see the rows last shown.
     */
    private final List<NoteCategoryEntity> categoryResultList = new ArrayList<>();
    private final List<NoteEntity> noteResultList = new ArrayList<>();

    private StudyCategoryAdapter categoryAdapter;
    private StudyNoteAdapter noteAdapter;

    /**
     * Only the mode is written, so in category mode initView reads the defaults: categoryId -1,
     * categoryName null, isAll false, none of which category search uses.
     */
    public static void startCategorySearch(Context context) {
        Intent intent = new Intent(context, StudySearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, TYPE_CATEGORY);
        context.startActivity(intent);
    }

    public static void startNoteSearch(Context context, long categoryId,
                                       String categoryName, boolean isAll) {
        Intent intent = new Intent(context, StudySearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, TYPE_NOTE);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        intent.putExtra(EXTRA_IS_ALL, isAll);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Without the type extra the screen falls back to note search, and the -1 id default then
        // makes searchNote cover all notes.
        searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, TYPE_NOTE);
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        isAll = getIntent().getBooleanExtra(EXTRA_IS_ALL, false);

        binding.include.setTitleStr("搜索");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        binding.recResult.setLayoutManager(new LinearLayoutManager(mContext));

        // Only one adapter is built, so the other field stays null; any later code that touches an
        // adapter must branch on searchType the same way.
        if (searchType == TYPE_CATEGORY) {
            categoryAdapter = new StudyCategoryAdapter(mContext, categoryResultList, R.layout.item_note_category);
            binding.recResult.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickLitener((view, position, item) -> {
                // The range check skips a click whose position is not in the current result list.
                if (position >= 0 && position < categoryResultList.size()) {
                    NoteCategoryEntity category = categoryResultList.get(position);
                    // The stored flag is an int; 1 marks the "all" category and becomes the
                    // boolean passed on.
                    StudyNoteListActivity.start(mContext, category.getId(),
                            category.getName(), category.getIsAll() == 1);
                }
            });
        } else {
            noteAdapter = new StudyNoteAdapter(mContext, noteResultList, R.layout.item_study_note);
            binding.recResult.setAdapter(noteAdapter);
            noteAdapter.setOnItemClickLitener((view, position, item) -> {
                if (position >= 0 && position < noteResultList.size()) {
                    NoteEditActivity.start(mContext, noteResultList.get(position));
                }
            });
        }

        bindSearchInput();
    }

    private void bindSearchInput() {
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text, including text that
                // is only spaces.
                binding.tvClearKeyword.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // A null event means an IME action such as the search key, so it searches. Hardware
            // keys other than Enter are passed on unhandled. A hardware Enter comes as a key down
            // and a key up; only the key down searches, the key up is consumed.
            if (event != null && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            searchByKeyword();
            return true;
        });

        // Focus is taken at once, but the soft keyboard is requested 200 ms later from a post on
        // the field; a null InputMethodManager just skips it.
        binding.etKeyword.requestFocus();
        binding.etKeyword.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.etKeyword, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    private void searchByKeyword() {
        // Trimming makes a whitespace-only entry count as empty. For example, "  " shows the
        // prompt toast and clears the results instead of searching.
        String keyword = binding.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            clearResult();
            return;
        }

        // The keyboard is hidden before the asynchronous search starts, whichever of the two modes
        // runs.
        hideKeyboard();
        if (searchType == TYPE_CATEGORY) {
            searchCategory(keyword);
        } else {
            searchNote(keyword);
        }
    }

    private void searchCategory(String keyword) {
        // Loads every category, then keeps those whose name, lowercased in the default locale,
        // contains the lowercased keyword. For example, "Study" matches "stu". A null name throws,
        // and the error toast then shows.
        Observable.create(emitter -> {
            List<NoteCategoryEntity> allCategories = DatabaseManager.getInstance(mContext)
                    .getNoteCategoryDao().getAll();
            List<NoteCategoryEntity> result = new ArrayList<>();
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            if (allCategories != null) {
                for (NoteCategoryEntity category : allCategories) {
                    String name = category.getName().toLowerCase(Locale.getDefault());
                    if (name.contains(lowerKeyword)) {
                        result.add(category);
                    }
                }
            }

            // Only categories with isAll 0 and a non-null id get a per-category note count; the
            // total note count travels separately.
            Map<Long, Integer> countMap = new HashMap<>();
            int totalCount = DatabaseManager.getInstance(mContext).getNoteDao().countAll();
            for (NoteCategoryEntity category : result) {
                if (category.getIsAll() == 0 && category.getId() != null) {
                    countMap.put(category.getId(), DatabaseManager.getInstance(mContext)
                            .getNoteDao().countByCategoryId(category.getId()));
                }
            }
            // Three values are packed positionally; the subscriber must cast index 0 to the list,
            // 1 to the map and 2 to the int in this same order.
            emitter.onNext(new Object[]{result, countMap, totalCount});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    Object[] data = (Object[]) obj;
                    @SuppressWarnings("unchecked")
                    List<NoteCategoryEntity> result = (List<NoteCategoryEntity>) data[0];
                    @SuppressWarnings("unchecked")
                    Map<Long, Integer> countMap = (Map<Long, Integer>) data[1];
                    int totalCount = (int) data[2];

                    // The shown list is replaced wholesale, and the counts go to the adapter
                    // before the adapter is given the list.
                    categoryResultList.clear();
                    categoryResultList.addAll(result);
                    categoryAdapter.setCountMap(countMap, totalCount);
                    categoryAdapter.addAllAndClear(categoryResultList);
                    // The keyword is passed along so the empty message can quote what was
                    // searched.
                    updateEmptyView(keyword, categoryResultList.isEmpty());
                }, e -> ToastUtils.showShort("搜索失败"));
    }

    /**
     * Searches all notes or one category's notes. A note matches when its title, its content (both
     * stripped of HTML) or its category name contains the keyword, ignoring case. For example,
     * content "<b>Exam</b> plan" becomes "exam plan", and the keyword "Exam" matches it.
     */
    private void searchNote(String keyword) {
        Observable.create(emitter -> {
            List<NoteEntity> allNotes;
            // The default id of -1 from a category-mode or bare intent lands here, so it searches
            // every note.
            if (isAll || categoryId <= 0) {
                allNotes = DatabaseManager.getInstance(mContext).getNoteDao().getAll();
            } else {
                allNotes = DatabaseManager.getInstance(mContext).getNoteDao().getByCategoryId(categoryId);
            }

            List<NoteEntity> result = new ArrayList<>();
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            if (allNotes != null) {
                for (NoteEntity note : allNotes) {
                    String title = htmlToPlainText(note.getTitle()).toLowerCase(Locale.getDefault());
                    String content = htmlToPlainText(note.getContent()).toLowerCase(Locale.getDefault());
                    // The category name is lowercased without HTML stripping or a null check; a
                    // null name throws, and the error toast then shows.
                    String category = note.getCategoryName().toLowerCase(Locale.getDefault());
                    if (title.contains(lowerKeyword)
                            || content.contains(lowerKeyword)
                            || category.contains(lowerKeyword)) {
                        result.add(note);
                    }
                }
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    @SuppressWarnings("unchecked")
                    List<NoteEntity> result = (List<NoteEntity>) obj;
                    noteResultList.clear();
                    noteResultList.addAll(result);
                    noteAdapter.addAllAndClear(noteResultList);
                    updateEmptyView(keyword, noteResultList.isEmpty());
                }, e -> ToastUtils.showShort("搜索失败"));
    }

    /**
     * Mirrors initView's branch so only the adapter that exists is touched, then shows a prompt in
     * place of the "not found" text.
     */
    private void clearResult() {
        if (searchType == TYPE_CATEGORY) {
            categoryResultList.clear();
            categoryAdapter.addAllAndClear(categoryResultList);
        } else {
            noteResultList.clear();
            noteAdapter.addAllAndClear(noteResultList);
        }
        binding.tvEmpty.setText("请输入关键词搜索");
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * With no matches the message quoting the keyword is shown. Otherwise the text is blanked and
     * the view hidden.
     */
    private void updateEmptyView(String keyword, boolean empty) {
        binding.tvEmpty.setText(empty ? "未找到「" + keyword + "」相关内容" : "");
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etKeyword.getWindowToken(), 0);
        }
    }

    /**
     * Null or empty input gives "". On API 24 and up the flag-taking fromHtml is used, and older
     * versions use the single-argument form. The result is trimmed so leading or trailing
     * whitespace from markup does not count.
     */
    private String htmlToPlainText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(html);
        return spanned == null ? "" : spanned.toString().trim();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_clear_keyword) {
            // Emptying the field also fires onTextChanged, which hides the clear button.
            // clearResult then resets the list and the prompt.
            binding.etKeyword.setText("");
            clearResult();
        } else if (id == R.id.tv_search_action) {
            searchByKeyword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_study_search);
    }
}

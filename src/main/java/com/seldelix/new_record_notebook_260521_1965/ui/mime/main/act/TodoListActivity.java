/*
 * Shows the to-do entries of one category, or of every category, and lets the user add, edit, tick
 * off or delete them. Each database and calendar call runs on an RxJava IO thread and reports back
 * on the main thread. loadData refreshes the to-do list and the category list together, and each
 * successful write calls it again. Saving an entry with a reminder time first asks for calendar
 * permissions, then writes a calendar event before the row is stored. The editor popup needs the
 * category list, so asking for it before any category has loaded triggers a reload instead.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityTodoListBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.TodoAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.AddTodoPopup;
import com.seldelix.new_record_notebook_260521_1965.utils.TodoCalendarHelper;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodoListActivity extends BaseActivity<ActivityTodoListBinding, BasePresenter> {

    /**
     * Intent extra keys, written by start and read back in initView.
     */
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";
    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    private static final String EXTRA_IS_ALL = "extra_is_all";

    /**
     * Stays -1 when no id was passed; only a positive value narrows the query in loadData, and
     * only while isAll is false.
     */
    private long categoryId;
    private String categoryName;
    private boolean isAll;
    private TodoAdapter adapter;
    /**
     * Refilled in place by loadData. Click positions from the adapter index into this list, so it
     * must match what the adapter shows.
     */
    private final List<TodoEntity> todoList = new ArrayList<>();
    /**
     * Handed to the editor popup. It stays empty until the first load completes, and showTodoPopup
     * refuses to open while it is empty.
     */
    private final List<TodoCategoryEntity> categoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_todo_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so changes made elsewhere
        // show up without a manual refresh.
        loadData();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The -1 default matches what start writes for a null id, so both cases reach the show-all
        // query.
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME);
        isAll = intent.getBooleanExtra(EXTRA_IS_ALL, false);

        // A missing or empty name falls back to a fixed title string, which is also what the popup
        // receives as the category name.
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = "\u5168\u90e8";
        }

        binding.include.setTitleStr(categoryName);
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setVisibility(View.GONE);

        adapter = new TodoAdapter(mContext, todoList, R.layout.item_todo);
        binding.recTodo.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recTodo.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Guards against a click position left over from before a reload shrank the list.
            if (position >= 0 && position < todoList.size()) {
                showTodoPopup(todoList.get(position));
            }
        });
        adapter.setOnTodoCheckClickListener((entity, position) -> toggleTodoComplete(entity));
        adapter.setOnTodoMenuClickListener(new TodoAdapter.TodoMenuClickListener() {
            @Override
            public void onEdit(TodoEntity entity, int position) {
                showTodoPopup(entity);
            }

            @Override
            public void onDelete(TodoEntity entity, int position) {
                deleteTodo(entity);
            }
        });

        SplashAdManager.getInstance().attach(this);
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
        } else if (id == R.id.iv_add_todo) {
            showTodoPopup(null);
        }
    }

    private void loadData() {
        // Emits {todos, categories} so both lists are refreshed together on the main thread
        Observable.create(emitter -> {
            List<TodoEntity> todos;
            // Example: categoryId 5 with isAll false queries category 5, while categoryId -1, or
            // any id with isAll true, queries every to-do.
            if (!isAll && categoryId > 0) {
                todos = DatabaseManager.getInstance(mContext).getTodoDao().queryByCategoryId(categoryId);
            } else {
                todos = DatabaseManager.getInstance(mContext).getTodoDao().queryAll();
            }
            List<TodoCategoryEntity> categories = DatabaseManager.getInstance(mContext).getTodoCategoryDao().queryAll();
            // The Observable carries plain Object, so both results travel in one array. Null query
            // results become empty lists so the subscriber can copy them without checks.
            emitter.onNext(new Object[]{todos == null ? new ArrayList<TodoEntity>() : todos,
                    categories == null ? new ArrayList<TodoCategoryEntity>() : categories});
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Object[] values = (Object[]) result;
                    @SuppressWarnings("unchecked")
                    List<TodoEntity> todos = (List<TodoEntity>) values[0];
                    @SuppressWarnings("unchecked")
                    List<TodoCategoryEntity> categories = (List<TodoCategoryEntity>) values[1];
                    // Both lists are cleared and refilled only on success. On error the previous
                    // contents stay on screen and only a toast is shown.
                    todoList.clear();
                    todoList.addAll(todos);
                    categoryList.clear();
                    categoryList.addAll(categories);
                    adapter.addAllAndClear(todoList);
                    // The empty-state view follows the freshly loaded list, so it also appears
                    // when a filtered category has no entries.
                    binding.llEmpty.setVisibility(todoList.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25"));
    }

    private void showTodoPopup(TodoEntity entity) {
        // Opening the editor before categories arrive would give it nothing to choose from, so
        // this shows a toast and starts another load instead.
        if (categoryList.isEmpty()) {
            ToastUtils.showShort("\u5206\u7c7b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            loadData();
            return;
        }
        // The screen's category context goes along with the entity so the popup knows which
        // category this list was opened for.
        AddTodoPopup popup = new AddTodoPopup(
                mContext,
                entity,
                categoryList,
                categoryId,
                categoryName,
                isAll);
        // The popup's save result comes back here, so each save passes through the permission and
        // calendar step.
        popup.setOnSaveListener(this::saveTodoWithCalendar);
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    private void saveTodoWithCalendar(TodoEntity entity) {
        // Only a positive reminder time involves the calendar. Entries without one are saved
        // locally with no permission prompt.
        if (entity.getReminderTimeMillis() > 0) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mContext,
                    true,
                    true,
                    "",
                    "\u5f53\u524d\u529f\u80fd\u9700\u8981\u4f7f\u7528\u65e5\u5386\u6743\u9650\uff0c\u7528\u4e8e\u628a\u4ee3\u529e\u6e05\u5355\u5199\u5165\u7cfb\u7edf\u65e5\u5386\u5e76\u5b8c\u6210\u63d0\u9192",
                    true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    isGranted -> {
                        // The entry is saved whether or not permission is granted; a denial only
                        // skips the calendar write.
                        if (isGranted) {
                            saveTodoInternal(entity, true);
                        } else {
                            ToastUtils.showShort("\u672a\u6388\u6743\u65e5\u5386\u6743\u9650\uff0c\u4ec5\u4fdd\u5b58\u672c\u5730\u6e05\u5355");
                            saveTodoInternal(entity, false);
                        }
                    },
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR);
        } else {
            saveTodoInternal(entity, false);
        }
    }

    private void saveTodoInternal(TodoEntity entity, boolean syncCalendar) {
        Observable.create(emitter -> {
            String now = nowText();
            // The creation time is stamped once, on the first save, while the update time is
            // refreshed on every save.
            if (TextUtils.isEmpty(entity.getCreatedAt())) {
                entity.setCreatedAt(now);
            }
            entity.setUpdatedAt(now);
            // Stays true when no calendar write was attempted. The subscriber reads it only
            // together with syncCalendar, so a local-only save still reports plain success.
            boolean calendarSuccess = true;
            if (syncCalendar && entity.getReminderTimeMillis() > 0) {
                // The event id is set on the entity before the database write, so the stored row
                // keeps its link to the calendar event.
                long eventId = TodoCalendarHelper.insertOrUpdateTodoEvent(mContext, entity);
                if (eventId > 0) {
                    entity.setCalendarEventId(eventId);
                } else {
                    calendarSuccess = false;
                }
            }
            // For a new entity the returned row id is copied back, so a later edit of the same
            // object updates that row instead of inserting another.
            long todoId = DatabaseManager.getInstance(mContext).getTodoDao().insertOrUpdate(entity);
            if (entity.getId() == null && todoId > 0) {
                entity.setId(todoId);
            }
            emitter.onNext(calendarSuccess);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    boolean calendarSuccess = (boolean) result;
                    // A calendar failure after a successful database save gets its own toast.
                    // Every other success shows the normal one, and then the list reloads.
                    if (syncCalendar && !calendarSuccess) {
                        ToastUtils.showShort("\u5df2\u4fdd\u5b58\uff0c\u65e5\u5386\u63d0\u9192\u521b\u5efa\u5931\u8d25");
                    } else {
                        ToastUtils.showShort("\u4fdd\u5b58\u6210\u529f");
                    }
                    loadData();
                }, throwable -> ToastUtils.showShort("\u4fdd\u5b58\u5931\u8d25"));
    }

    private void deleteTodo(TodoEntity entity) {
        Observable.create(emitter -> {
            // The calendar event written for its reminder goes with the to-do.
            TodoCalendarHelper.deleteTodoEvent(mContext, entity);
            DatabaseManager.getInstance(mContext).getTodoDao().delete(entity);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.showShort("\u5220\u9664\u6210\u529f");
                    loadData();
                }, throwable -> ToastUtils.showShort("\u5220\u9664\u5931\u8d25"));
    }

    private void toggleTodoComplete(TodoEntity entity) {
        // Example: 1 becomes 0, while 0 or any other value becomes 1. The object is changed on the
        // main thread before the write, so if the write fails it stays flipped in memory until the
        // next load.
        entity.setIsCompleted(entity.getIsCompleted() == 1 ? 0 : 1);
        entity.setUpdatedAt(nowText());
        Observable.create(emitter -> {
            DatabaseManager.getInstance(mContext).getTodoDao().insertOrUpdate(entity);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> loadData(), throwable -> ToastUtils.showShort("\u66f4\u65b0\u5931\u8d25"));
    }

    private String nowText() {
        // Creates a fresh formatter on each call, so calls from the IO thread and from the main
        // thread share no SimpleDateFormat state. This fixed-width pattern sorts in time order
        // when compared as text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * A null categoryId is stored as -1, which loadData treats like the show-all case.
     */
    public static void start(Context context, Long categoryId, String categoryName, boolean isAll) {
        Intent intent = new Intent(context, TodoListActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId == null ? -1L : categoryId);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        intent.putExtra(EXTRA_IS_ALL, isAll);
        context.startActivity(intent);
    }
}

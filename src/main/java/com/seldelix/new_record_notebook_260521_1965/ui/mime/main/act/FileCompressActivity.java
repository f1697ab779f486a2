/*
 * Lists image, video, audio and document files found on shared storage in four tabs and zips the
 * ones the user picks. On resume, once storage access is granted, rows saved by earlier scans are
 * shown first; then a background walk of external storage syncs the database, and all four tab
 * lists are reloaded from it. Each tab page hands its RecyclerView to bindPageRecyclerView, which
 * attaches one adapter per type that is kept across rebinds. Every refresh pushes typeDataMap, the
 * shared selectedPathSet and the editMode flag into those adapters. Items can be selected only in
 * edit mode, and compressSelectedItems zips the chosen paths on an io thread.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fengqi.alxc.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityFileCompressBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CompressFileAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CompressMediaAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CompressTabPagerAdapter;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.seldelix.new_record_notebook_260521_1965.utils.ZipEngine;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * binding, mContext and the loading-dialog calls used below are not declared here and come from
 * the base activity.
 */
public class FileCompressActivity extends BaseActivity<ActivityFileCompressBinding, BasePresenter> {
    /**
     * Tab captions in page order (images, videos, audio, documents). The array length sets both
     * the page count and the offscreen limit, and each index lines up with TAB_TYPE_ARRAY.
     */
    private static final String[] TAB_TITLE_ARRAY = new String[]{
            "图片",
            "视频",
            "音频",
            "文档"
    };

    /**
     * Type code for each page index, the same codes that matchFileType returns and that the
     * database is queried by. Position 0 maps to 1, so the two arrays must keep the same length
     * and order.
     */
    private static final int[] TAB_TYPE_ARRAY = new int[]{
            1,
            2,
            3,
            4
    };

    /**
     * Extensions are stored lowercase and without the dot because matchFileType lowercases before
     * lookup. The sets are tested in the order image, video, audio, document, so an extension
     * placed in two sets would take the first match.
     */
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif"
    ));

    /**
     * These extensions give type 2, which uses the grid layout and is the only type whose media
     * adapter is told to show a duration.
     */
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "mov", "mkv", "avi", "flv", "wmv", "m4v", "3gp", "ts"
    ));

    /**
     * These extensions give type 3, which is shown as a linear list by the file adapter.
     */
    private static final Set<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "wav", "aac", "flac", "ogg", "m4a", "amr"
    ));

    /**
     * These extensions give type 4; while this tab is current, refreshTitleByType shows a
     * different title.
     */
    private static final Set<String> DOC_EXTENSIONS = new HashSet<>(Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv", "md"
    ));

    /**
     * Created once in initPagerAndTabs; it calls back into bindPageRecyclerView for each page it
     * binds.
     */
    private CompressTabPagerAdapter pagerAdapter;

    /**
     * Absolute paths picked in edit mode. The same set instance is handed to every adapter on each
     * refresh. It is cleared on every tab change and whenever normal mode is entered, so a
     * selection never spans two tabs.
     */
    private final Set<String> selectedPathSet = new HashSet<>();
    // Written by the io threads of the cache load, the scan and the tab load, read on main.
    private final Map<Integer, List<CompressSourceEntity>> typeDataMap = new ConcurrentHashMap<>();
    /**
     * Holds the most recent RecyclerView bound for each type and is overwritten whenever a page
     * rebinds.
     */
    private final Map<Integer, RecyclerView> typeRecyclerViewMap = new HashMap<>();

    /**
     * One adapter per type, created on first bind and reused when the pager binds that page again.
     * Types 3 and 4 live here, and types 1 and 2 live in mediaAdapterMap.
     */
    private final Map<Integer, CompressFileAdapter> fileAdapterMap = new HashMap<>();
    private final Map<Integer, CompressMediaAdapter> mediaAdapterMap = new HashMap<>();

    /**
     * While false, item taps are ignored. It is set only by switchToEditMode and
     * switchToNormalMode.
     */
    private boolean editMode = false;
    /**
     * Stops a resume during a running scan from starting a second storage walk. Both the success
     * and error callbacks reset it on the main thread.
     */
    private boolean scanning = false;
    /**
     * Keeps the show and hide calls for the loading dialog paired. Scan start, scan end and
     * showPermissionView can each reach them in any order.
     */
    private boolean scanLoadingShowing = false;
    /**
     * Type code of the selected page, copied from TAB_TYPE_ARRAY in onPageSelected. It starts at 1
     * to match page 0 before the first callback runs.
     */
    private int currentType = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FileCompressActivity.class));
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches by view id from the listener set in bindEvent. The permission button shows an
        // interstitial first and asks for permission only when its finish callback runs.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            switchToEditMode();
        } else if (id == R.id.tv_title_right) {
            switchToNormalMode();
        } else if (id == R.id.tv_compress_action) {
            compressSelectedItems();
        } else if (id == R.id.tv_permission_action) {
            SplashAdManager.getInstance().showInterstitial(this, new SplashAdManager.SplashSkipListener() {
                @Override
                public void onFinished() {
                    requestStoragePermission();
                }
            });
        }
    }

    @Override
    public void initView() {
        // The pager must be set up before switchToNormalMode refreshes the current adapter. That
        // refresh simply returns if the page has not been bound yet.
        initPagerAndTabs();
        switchToNormalMode();
        refreshTitleByType();
        // The banner is placed into the layout's container view.
        SplashAdManager.getInstance().showBanner(this, binding.container);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_compress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a settings screen after a prompt, so
        // permission is rechecked each time. When permission is granted, the cache is reloaded and
        // storage is rescanned.
        checkPermissionAndLoad();
    }

    private void initPagerAndTabs() {
        // One page per title, and each page's position maps to a type through TAB_TYPE_ARRAY.
        pagerAdapter = new CompressTabPagerAdapter(mContext, TAB_TITLE_ARRAY.length);
        pagerAdapter.setOnPageBindListener(new CompressTabPagerAdapter.OnPageBindListener() {
            @Override
            public void onPageBind(int position, RecyclerView recyclerView) {
                bindPageRecyclerView(position, recyclerView);
            }
        });

        // A limit equal to the page count keeps all four pages attached. Their adapters then exist
        // and can be filled by refreshAllTypeAdapter while those tabs are not shown.
        binding.vpCompress.setOffscreenPageLimit(TAB_TITLE_ARRAY.length);
        binding.vpCompress.setAdapter(pagerAdapter);

        binding.vpCompress.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selection is dropped on every page change because one set is shared by all
                // tabs. After that, the title and the new type's rows are refreshed.
                currentType = TAB_TYPE_ARRAY[position];
                selectedPathSet.clear();
                refreshTitleByType();
                loadVisibleByCurrentType();
            }
        });

        // Gives each tab the caption at the same index as its page.
        new TabLayoutMediator(
                binding.tabCompress,
                binding.vpCompress,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(TAB_TITLE_ARRAY[position]);
                    }
                }
        ).attach();

        // Styles are reapplied on every select, unselect and reselect, and once more below for the
        // initial state.
        binding.tabCompress.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextStyle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextStyle();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabTextStyle();
            }
        });
        updateTabTextStyle();
    }

    /**
     * Called by the pager adapter each time a page is bound, which can happen more than once per
     * page. The init methods therefore reuse existing adapters, and the method ends by filling the
     * adapter from whatever typeDataMap already holds.
     */
    private void bindPageRecyclerView(int position, RecyclerView recyclerView) {
        int type = TAB_TYPE_ARRAY[position];
        typeRecyclerViewMap.put(type, recyclerView);

        // images (1) and videos (2) use the grid layout
        if (type == 1 || type == 2) {
            initMediaRecycler(type, recyclerView);
        } else {
            initFileRecycler(type, recyclerView);
        }
        refreshTypeAdapter(type);
    }

    /**
     * On the first call the adapter is created with an empty list; its rows arrive later from
     * refreshTypeAdapter.
     */
    private void initFileRecycler(int type, RecyclerView recyclerView) {
        CompressFileAdapter adapter = fileAdapterMap.get(type);
        if (adapter == null) {
            adapter = new CompressFileAdapter(
                    mContext,
                    new ArrayList<CompressSourceEntity>(),
                    R.layout.item_compress_file
            );
            adapter.setOnCompressItemClickListener(new CompressFileAdapter.OnCompressItemClickListener() {
                @Override
                public void onItemClick(CompressSourceEntity entity, int position) {
                    // Outside edit mode a tap does nothing; in edit mode it flips this path in the
                    // shared selection.
                    if (!editMode) {
                        return;
                    }
                    toggleSelect(entity.getPath());
                }
            });
            fileAdapterMap.put(type, adapter);
        }
        // The layout manager is replaced only when the current one is not a LinearLayoutManager,
        // so repeated binds keep the existing one.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Works like initFileRecycler, but for types 1 and 2, using the media adapter and a grid.
     */
    private void initMediaRecycler(int type, RecyclerView recyclerView) {
        CompressMediaAdapter adapter = mediaAdapterMap.get(type);
        if (adapter == null) {
            adapter = new CompressMediaAdapter(
                    mContext,
                    new ArrayList<CompressSourceEntity>(),
                    R.layout.item_compress_media
            );
            adapter.setOnCompressMediaClickListener(new CompressMediaAdapter.OnCompressMediaClickListener() {
                @Override
                public void onItemClick(CompressSourceEntity entity, int position) {
                    if (!editMode) {
                        return;
                    }
                    toggleSelect(entity.getPath());
                }
            });
            mediaAdapterMap.put(type, adapter);
        }
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            // Three columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Without permission, every list is emptied and the request prompt opens again; with
     * permission, the full load runs.
     */
    private void checkPermissionAndLoad() {
        if (!hasStorageManagePermission()) {
            showPermissionView();
            requestStoragePermission();
        } else {
            loadCacheThenScan();
        }
    }

    /**
     * Loads in two stages. First, the stored rows for all four types are read on an io thread and
     * shown, then the full scan starts. The scan is started from both callbacks, so a failed cache
     * read still leads to a scan.
     */
    private void loadCacheThenScan() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) {
                        for (int type : TAB_TYPE_ARRAY) {
                            List<CompressSourceEntity> list =
                                    DatabaseManager.getInstance(mContext)
                                            .getCompressSourceDao()
                                            .queryByType(type);
                            // A null query result is stored as an empty list, so readers of
                            // typeDataMap only have to handle a missing key.
                            typeDataMap.put(type, list != null ? list : new ArrayList<CompressSourceEntity>());
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        refreshAllTypeAdapter();
                        refreshEmptyView();
                        // The scan is started on the main thread after the cached rows are drawn,
                        // so the scanning flag is only ever touched on main.
                        startScanInBackground();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        refreshEmptyView();
                        startScanInBackground();
                    }
                });
    }

    /**
     * Walks storage, syncs the table, then rereads every type, all on one io thread. The lists
     * shown afterwards come from the database after the sync, not from the raw scan list.
     */
    private void startScanInBackground() {
        // A scan already in progress makes this call a no-op, for example when the activity
        // resumes twice quickly.
        if (scanning) {
            return;
        }
        scanning = true;
        showScanLoading();

        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) {
                        List<CompressSourceEntity> allEntityList = scanAllFiles();
                        syncScanResult(allEntityList);
                        // Rereading after the sync means the stored rows, with fields the scan
                        // does not set, are what get displayed.
                        for (int type : TAB_TYPE_ARRAY) {
                            List<CompressSourceEntity> list =
                                    DatabaseManager.getInstance(mContext)
                                            .getCompressSourceDao()
                                            .queryByType(type);
                            typeDataMap.put(type, list != null ? list : new ArrayList<CompressSourceEntity>());
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        // The flag is cleared before the refresh in both branches, so a later
                        // resume can start a new scan even after a failure.
                        scanning = false;
                        hideScanLoading();
                        refreshAllTypeAdapter();
                        refreshEmptyView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        scanning = false;
                        hideScanLoading();
                        refreshEmptyView();
                    }
                });
    }

    /**
     * Reconciles the table with one scan, keyed by path. Existing rows are updated in place, so
     * fields the scan does not set, such as isHidden, keep their stored values. New paths are
     * inserted, and stored paths that were not found are deleted. Example: stored {a, b} and
     * scanned {b, c} give b updated, c inserted and a deleted.
     */
    private void syncScanResult(List<CompressSourceEntity> scanList) {
        List<CompressSourceEntity> oldList =
                DatabaseManager.getInstance(mContext).getCompressSourceDao().queryAll();

        Map<String, CompressSourceEntity> oldMap = new HashMap<>();
        for (CompressSourceEntity entity : oldList) {
            oldMap.put(entity.getPath(), entity);
        }

        Set<String> nowScanSet = new HashSet<>();

        for (CompressSourceEntity newEntity : scanList) {
            nowScanSet.add(newEntity.getPath());

            // Uses remove rather than get so that, after the loop, oldMap holds only the stored
            // rows this scan did not find.
            CompressSourceEntity oldEntity = oldMap.remove(newEntity.getPath());
            if (oldEntity != null) {
                oldEntity.setName(newEntity.getName());
                oldEntity.setSize(newEntity.getSize());
                oldEntity.setModifiedAt(newEntity.getModifiedAt());
                oldEntity.setType(newEntity.getType());
                oldEntity.setLastScanAt(newEntity.getLastScanAt());
                DatabaseManager.getInstance(mContext).getCompressSourceDao().insertOrUpdate(oldEntity);
            } else {
                DatabaseManager.getInstance(mContext).getCompressSourceDao().insertOrUpdate(newEntity);
            }
        }

        // oldMap 剩下来的，本次未扫描到，删除数据库旧记录
        for (CompressSourceEntity deleteEntity : oldMap.values()) {
            if (!nowScanSet.contains(deleteEntity.getPath())) {
                DatabaseManager.getInstance(mContext).getCompressSourceDao().delete(deleteEntity);
            }
        }
    }

    /**
     * Does a depth-first walk from the external storage root, using the deque as a stack because
     * push and pop both work at its head. Unreadable entries, empty directories and files without
     * a matched extension are skipped. The result is sorted newest modification first.
     */
    private List<CompressSourceEntity> scanAllFiles() {
        List<CompressSourceEntity> resultList = new ArrayList<>();

        // With no storage root, an empty list is returned; syncScanResult then deletes every
        // stored row.
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.exists()) {
            return resultList;
        }

        ArrayDeque<File> queue = new ArrayDeque<>();
        queue.push(root);

        // Taken once, so every entity from this scan carries the same lastScanAt.
        long now = System.currentTimeMillis();

        while (!queue.isEmpty()) {
            File file = queue.pop();
            // Existence and readability are checked when an entry is popped, since a file can
            // disappear between its parent's listing and its visit.
            if (file == null || !file.exists() || !file.canRead()) {
                continue;
            }

            if (file.isDirectory()) {
                File[] childArray;
                try {
                    // listFiles returns null on an I/O error and may throw SecurityException; both
                    // cases skip the directory.
                    childArray = file.listFiles();
                } catch (SecurityException e) {
                    continue;
                }
                if (childArray == null || childArray.length == 0) {
                    continue;
                }

                for (File child : childArray) {
                    if (child != null) {
                        queue.push(child);
                    }
                }
                continue;
            }

            String fileName = file.getName();
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }

            int type = matchFileType(fileName);
            if (type == 0) {
                continue;
            }

            CompressSourceEntity entity = new CompressSourceEntity();
            entity.setPath(file.getAbsolutePath());
            entity.setName(fileName);
            entity.setSize(file.length());
            entity.setModifiedAt(file.lastModified());
            entity.setType(type);
            entity.setLastScanAt(now);
            // New rows start as not hidden. Existing rows keep their stored value, because
            // syncScanResult does not copy this field.
            entity.setIsHidden(0);
            resultList.add(entity);
        }

        // Sorted with the newest first: a file with modifiedAt 2000 comes before one with 1000.
        Collections.sort(resultList, Comparator.comparingLong(CompressSourceEntity::getModifiedAt).reversed());
        return resultList;
    }

    /**
     * Returns 0 for names without a usable extension. 'Photo.JPG' yields 'jpg', so type 1.
     * 'notes.' ends in the dot, so the index equals length minus 1 and the result is 0. 'README'
     * has no dot, so 0. 'a.tar.gz' checks only 'gz', which is in no set, so 0.
     */
    private int matchFileType(String fileName) {
        int index = fileName.lastIndexOf('.');
        if (index < 0 || index >= fileName.length() - 1) {
            return 0;
        }

        // Locale.ROOT makes the lowercasing independent of the device locale.
        String ext = fileName.substring(index + 1).toLowerCase(Locale.ROOT);

        if (IMAGE_EXTENSIONS.contains(ext)) {
            return 1;
        }
        if (VIDEO_EXTENSIONS.contains(ext)) {
            return 2;
        }
        if (AUDIO_EXTENSIONS.contains(ext)) {
            return 3;
        }
        if (DOC_EXTENSIONS.contains(ext)) {
            return 4;
        }
        return 0;
    }

    /**
     * Runs on each page change. It rereads only the current type's rows from the database, without
     * scanning storage, then refreshes that adapter. Without permission it shows the permission
     * view and reads nothing.
     */
    private void loadVisibleByCurrentType() {
        if (!hasStorageManagePermission()) {
            showPermissionView();
            return;
        }

        // The tab's type is taken now: the user may swipe on before the io thread runs.
        final int type = currentType;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) {
                        List<CompressSourceEntity> list =
                                DatabaseManager.getInstance(mContext)
                                        .getCompressSourceDao()
                                        .queryByType(type);
                        typeDataMap.put(
                                type,
                                list != null ? list : new ArrayList<CompressSourceEntity>()
                        );
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        refreshCurrentTypeAdapter();
                        refreshEmptyView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        refreshEmptyView();
                    }
                });
    }

    private void refreshAllTypeAdapter() {
        for (int type : TAB_TYPE_ARRAY) {
            refreshTypeAdapter(type);
        }
    }

    private void refreshCurrentTypeAdapter() {
        refreshTypeAdapter(currentType);
    }

    /**
     * Pushes the type's list, the edit flag and the shared selection into that type's adapter,
     * picking the media or file adapter by type code. A missing list is shown as empty. If the
     * adapter does not exist because the page was never bound, there is nothing to update, and
     * bindPageRecyclerView calls this again once it binds.
     */
    private void refreshTypeAdapter(int type) {
        List<CompressSourceEntity> list = typeDataMap.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }

        if (type == 1 || type == 2) {
            CompressMediaAdapter adapter = mediaAdapterMap.get(type);
            if (adapter == null) {
                return;
            }

            adapter.setEditMode(editMode);
            adapter.setSelectedPathSet(selectedPathSet);
            // Only the video tab asks the media adapter to show durations.
            adapter.setShowDuration(type == 2);
            adapter.addAllAndClear(list);
        } else {
            CompressFileAdapter adapter = fileAdapterMap.get(type);
            if (adapter == null) {
                return;
            }

            adapter.setEditMode(editMode);
            adapter.setSelectedPathSet(selectedPathSet);
            adapter.addAllAndClear(list);
        }
    }

    /**
     * The documents tab shows a document-compression title, and every other tab shows a general
     * file-compression title.
     */
    private void refreshTitleByType() {
        if (currentType == 4) {
            binding.include.setTitleStr("文档压缩");
        } else {
            binding.include.setTitleStr("文件压缩");
        }
    }

    /**
     * Whether the empty hint shows depends only on the current type's list.
     */
    private void refreshEmptyView() {
        List<CompressSourceEntity> list = typeDataMap.get(currentType);
        boolean empty = list == null || list.isEmpty();

        // With permission, the text is set back to the no-files message, replacing the permission
        // hint that showPermissionView may have set. Without permission, the text is left as it
        // is.
        if (hasStorageManagePermission()) {
            binding.tvEmpty.setText("暂无可压缩文件");
        }

        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvPermissionAction.setVisibility(hasStorageManagePermission() ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears every type's list so old rows are not shown without access, closes the scan dialog if
     * it is open, and shows the permission hint and button.
     */
    private void showPermissionView() {
        hideScanLoading();
        for (int type : TAB_TYPE_ARRAY) {
            typeDataMap.put(type, new ArrayList<CompressSourceEntity>());
        }

        refreshAllTypeAdapter();
        binding.tvEmpty.setText("未获取存储权限，无法扫描文件");
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.tvPermissionAction.setVisibility(View.VISIBLE);
    }

    private void showScanLoading() {
        if (scanLoadingShowing) {
            return;
        }
        scanLoadingShowing = true;
        showLoadingDialog("正在获取文件中...");
    }

    private void hideScanLoading() {
        if (!scanLoadingShowing) {
            return;
        }
        scanLoadingShowing = false;
        hideLoadingDialog();
    }

    /**
     * From Android 11 (R) on, all-files access is required. Below that, both the read and write
     * storage permissions must be granted.
     */
    private boolean hasStorageManagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return XXPermissionManager.isGranted(
                mContext,
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }

    /**
     * Both branches load on success and show the permission view on refusal. On R and up, success
     * also requires hasStorageManagePermission to return true.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mContext,
                    true,
                    true,
                    "是否打开所有文件访问权限",
                    "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面",
                    true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    granted -> {
                        if (granted && hasStorageManagePermission()) {
                            loadCacheThenScan();
                        } else {
                            showPermissionView();
                        }
                    },
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
            );
        } else {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mContext,
                    true,
                    true,
                    "是否打开所有文件访问权限",
                    "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面",
                    true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    granted -> {
                        if (granted) {
                            loadCacheThenScan();
                        } else {
                            showPermissionView();
                        }
                    },
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
        }
    }

    /**
     * Swaps the settings icon for a cancel text button and shows the bottom action bar. Only the
     * current adapter is refreshed; another tab picks up the flag when it becomes current, because
     * onPageSelected reloads and refreshes that type.
     */
    private void switchToEditMode() {
        editMode = true;
        binding.include.ivTitleRight.setVisibility(View.GONE);
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("取消");
        binding.bottomActionLayout.setVisibility(View.VISIBLE);

        refreshCurrentTypeAdapter();
    }

    /**
     * Also sets the initial state from initView. Clearing the selection here keeps old paths out
     * of the next edit session.
     */
    private void switchToNormalMode() {
        editMode = false;
        selectedPathSet.clear();

        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.ic_setting);
        binding.include.tvTitleRight.setVisibility(View.GONE);
        binding.bottomActionLayout.setVisibility(View.GONE);

        refreshCurrentTypeAdapter();
    }

    /**
     * Empty paths are ignored. Otherwise the path is added or removed, and only the current tab is
     * redrawn, since a selection never spans tabs.
     */
    private void toggleSelect(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (selectedPathSet.contains(path)) {
            selectedPathSet.remove(path);
        } else {
            selectedPathSet.add(path);
        }

        refreshCurrentTypeAdapter();
    }

    /**
     * Zips the selected paths on an io thread; with nothing selected, it shows a toast and
     * returns.
     */
    private void compressSelectedItems() {
        if (selectedPathSet.isEmpty()) {
            ToastUtils.showShort("请先选择文件");
            return;
        }

        showLoadingDialog("正在压缩...");

        // The set is copied on the main thread before the work moves to io, so taps made during
        // compression cannot change what gets zipped.
        final List<String> selectedList = new ArrayList<>(selectedPathSet);

        Observable.create(new ObservableOnSubscribe<ZipEngine.ZipResult>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<ZipEngine.ZipResult> emitter) throws Throwable {
                        List<File> fileList = new ArrayList<>();
                        for (String path : selectedList) {
                            if (TextUtils.isEmpty(path)) {
                                continue;
                            }
                            fileList.add(new File(path));
                        }

                        // Empty paths were dropped above; every remaining path is passed as a File
                        // to ZipEngine.zipFiles.
                        ZipEngine.ZipResult result = ZipEngine.zipFiles(fileList);
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZipEngine.ZipResult>() {
                    @Override
                    public void accept(ZipEngine.ZipResult result) {
                        hideLoadingDialog();

                        // A placeholder text is shown when no zip file comes back.
                        String zipPath = result.getZipFile() != null
                                ? result.getZipFile().getAbsolutePath()
                                : "未知";

                        // There are three outcomes. If all succeed, or only some succeed (for
                        // example 2 of 3), edit mode is left and the zip path is shown. If none
                        // succeed, edit mode and the selection stay, so the user can try again.
                        if (result.getSuccessCount() > 0 && result.getFailCount() == 0) {
                            switchToNormalMode();
                            ToastUtils.showShort("压缩成功，文件位置：" + zipPath);
                        } else if (result.getSuccessCount() > 0) {
                            switchToNormalMode();
                            ToastUtils.showShort("部分压缩成功，文件位置：" + zipPath);
                        } else {
                            ToastUtils.showShort("压缩失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoadingDialog();
                        ToastUtils.showShort("压缩失败");
                    }
                });
    }


    /**
     * Reaches each tab's TextView through the TabLayout's first child, the strip that holds one
     * view per tab in order, and the standard text1 view inside it; any missing piece is skipped.
     * The selected tab gets a larger pink text, and the others a smaller grey text.
     */
    private void updateTabTextStyle() {
        for (int i = 0; i < binding.tabCompress.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabCompress.getTabAt(i);
            if (tab == null) {
                continue;
            }

            View tabView = ((ViewGroup) binding.tabCompress.getChildAt(0)).getChildAt(i);
            if (tabView == null) {
                continue;
            }

            TextView textView = tabView.findViewById(android.R.id.text1);
            if (textView == null) {
                continue;
            }

            // setTextSize with a plain float uses sp units, so the sizes are 20sp and 18sp.
            if (tab.isSelected()) {
                textView.setTextSize(20f);
                textView.setTextColor(Color.parseColor("#F45B93"));
            } else {
                textView.setTextSize(18f);
                textView.setTextColor(Color.parseColor("#9A9A9A"));
            }
        }
    }
}

/*
 * Lists the zip archives found on external storage and lets the user select them in an edit mode
 * to hide them from the list or extract them next to the archive. On each resume it checks for
 * full storage access. With access, it first shows the visible records stored in the database,
 * then walks the whole storage tree on an io thread, reconciles the database with what it found
 * and reloads the visible records. Without access, it shows a permission message and asks for
 * access. List state (unzipFileList, selectedPathSet, editMode) is changed on the main thread and
 * pushed to the adapter through refreshAdapter, while the background steps touch only the database
 * and files and hand their results back through observeOn(mainThread).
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityFileUnzipBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.UnzipFileAdapter;
import com.seldelix.new_record_notebook_260521_1965.utils.UnzipEngine;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The scanning and scanLoadingShowing flags stop a repeated resume from starting overlapping scans
 * or stacking loading dialogs.
 */
public class FileUnzipActivity extends BaseActivity<ActivityFileUnzipBinding, BasePresenter> {
    /**
     * 压缩包列表适配器。
     */
    private UnzipFileAdapter adapter;
    /**
     * 当前列表数据。
     */
    private final List<UnzipArchiveEntity> unzipFileList = new ArrayList<>();
    /**
     * 当前已选中文件路径集合。
     */
    private final Set<String> selectedPathSet = new HashSet<>();
    /**
     * 当前是否处于编辑模式。
     */
    private boolean editMode = false;
    /**
     * 当前是否正在后台扫描。
     */
    private boolean scanning = false;
    /**
     * 扫描加载弹窗是否已显示，避免重复叠加。
     */
    private boolean scanLoadingShowing = false;

    @Override
    public void bindEvent() {
        // Every bound click goes to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("文件解压");
        binding.include.tvTitle.setTextColor(Color.parseColor("#1D1F28"));

        // The adapter is built over unzipFileList, and each later change is handed to it again
        // through refreshAdapter.
        adapter = new UnzipFileAdapter(mContext, unzipFileList, R.layout.item_unzip_file);
        binding.recUnzip.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recUnzip.setAdapter(adapter);
        adapter.setOnUnzipItemClickListener((item, position) -> {
            // Outside edit mode a row tap does nothing; selection exists only while editing.
            if (!editMode) {
                return;
            }
            toggleSelect(item.getPath());
        });

        // Starting in normal mode sets the title icons, bottom bar and adapter state to match
        // editMode being false before any data arrives.
        switchToNormalMode();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.iv_title_right) {
            // 点击右侧图标进入编辑模式。
            switchToEditMode();
        } else if (viewId == R.id.tv_title_right) {
            // 编辑模式下点击“取消”退出编辑模式。
            switchToNormalMode();
        } else if (viewId == R.id.tv_delete_action) {
            hideSelectedItems();
        } else if (viewId == R.id.tv_unzip_action) {
            unzipSelectedItems();
        } else if (viewId == R.id.tv_permission_action) {
            // 没有权限时用户需要手动跳转授权。
            requestStoragePermission();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_file_unzip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the system settings page after granting
        // access triggers a load, and each return to the screen starts a rescan unless one is
        // already running.
        checkPermissionAndLoad();
    }

    private void checkPermissionAndLoad() {
        if (hasStorageManagePermission()) {
            loadCacheThenScan();
        } else {
            // 没有权限时展示权限说明页并请求权限。
            showPermissionView();
            // The permission message is shown before the request, so the screen already explains
            // itself if the user refuses.
            requestStoragePermission();
        }
    }

    /**
     * 按当前 Android 版本判断是否具备完整存储权限。
     */
    private boolean hasStorageManagePermission() {
        // From Android 11 (R) on, only all-files access counts; older versions need both the read
        // and write runtime permissions granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return XXPermissionManager.isGranted(mContext,
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 展示权限缺失界面。
     */
    private void showPermissionView() {
        // The scan loading dialog is closed first in case access was lost while a scan was showing
        // it.
        hideScanLoading();
        // Clearing the list and refreshing keeps stale rows from staying visible behind the
        // permission message.
        unzipFileList.clear();
        refreshAdapter();
        binding.tvEmpty.setText("未获取存储权限，无法扫描压缩包");
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.tvPermissionAction.setVisibility(View.VISIBLE);
    }

    /**
     * 根据当前列表刷新空态和权限入口。
     */
    private void refreshEmptyView() {
        boolean empty = unzipFileList.isEmpty();
        // The text is replaced only when access exists, so the message set by showPermissionView
        // stays in place otherwise.
        if (hasStorageManagePermission()) {
            binding.tvEmpty.setText("暂无压缩文件");
        }
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvPermissionAction.setVisibility(hasStorageManagePermission() ? View.GONE : View.VISIBLE);
    }

    /**
     * 刷新列表和编辑态。
     */
    private void refreshAdapter() {
        // Edit mode and the selection set are handed over before the list data, so rows are bound
        // with the current state.
        adapter.setEditMode(editMode);
        adapter.setSelectedPathSet(selectedPathSet);
        adapter.addAllAndClear(unzipFileList);
    }

    /**
     * 先读缓存，再后台扫描。
     */
    private void loadCacheThenScan() {
        // The cached read runs on the io thread, and startScanInBackground follows whether it
        // succeeds or fails, so cached rows appear at once and are replaced when the scan
        // finishes.
        Observable.create((ObservableOnSubscribe<List<UnzipArchiveEntity>>) emitter -> {
                    List<UnzipArchiveEntity> cacheList = DatabaseManager.getInstance(mContext).getUnzipArchiveDao().queryVisibleArchives();
                    if (cacheList == null) {
                        cacheList = new ArrayList<>();
                    }
                    emitter.onNext(cacheList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheList -> {
                    unzipFileList.clear();
                    unzipFileList.addAll(cacheList);
                    refreshAdapter();
                    refreshEmptyView();
                    startScanInBackground();
                }, throwable -> {
                    refreshEmptyView();
                    startScanInBackground();
                });
    }

    /**
     * 后台扫描压缩包并同步到数据库。
     */
    private void startScanInBackground() {
        // This guard drops a second scan request while one is running, for example from a quick
        // pause and resume.
        if (scanning) {
            return;
        }
        // The flag is cleared in both the success and error handlers, so a failed scan does not
        // block later ones.
        scanning = true;
        showScanLoading();
        Observable.create((ObservableOnSubscribe<List<UnzipArchiveEntity>>) emitter -> {
                    // The order matters: scan the disk, write the results into the database, then
                    // read back only visible records, so archives the user hid stay out of the
                    // list.
                    List<UnzipArchiveEntity> scanList = scanZipFiles();
                    syncScanResult(scanList);
                    List<UnzipArchiveEntity> cacheList = DatabaseManager.getInstance(mContext).getUnzipArchiveDao().queryVisibleArchives();
                    if (cacheList == null) {
                        cacheList = new ArrayList<>();
                    }
                    emitter.onNext(cacheList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheList -> {
                    scanning = false;
                    hideScanLoading();
                    unzipFileList.clear();
                    unzipFileList.addAll(cacheList);
                    refreshAdapter();
                    refreshEmptyView();
                }, throwable -> {
                    scanning = false;
                    hideScanLoading();
                    refreshEmptyView();
                });
    }

    /**
     * 展示扫描加载样式。
     */
    private void showScanLoading() {
        // Showing and hiding go through this flag, so repeated calls open or close the dialog
        // once.
        if (scanLoadingShowing) {
            return;
        }
        scanLoadingShowing = true;
        showLoadingDialog("正在获取文件中...");
    }

    /**
     * 隐藏扫描加载样式。
     */
    private void hideScanLoading() {
        if (!scanLoadingShowing) {
            return;
        }
        scanLoadingShowing = false;
        hideLoadingDialog();
    }

    /**
     * 扫描外部存储中的压缩包。
     */
    private List<UnzipArchiveEntity> scanZipFiles() {
        List<UnzipArchiveEntity> resultList = new ArrayList<>();
        // If there is no storage root, an empty result is returned, and the sync step then deletes
        // every stored record.
        File rootFile = Environment.getExternalStorageDirectory();
        if (rootFile == null || !rootFile.exists()) {
            return resultList;
        }

        // The tree is walked depth-first with an explicit stack instead of recursion, so deep
        // folder trees do not grow the call stack.
        ArrayDeque<File> deque = new ArrayDeque<>();
        deque.push(rootFile);
        // One timestamp is taken for the whole pass, so every entity found in this scan shares the
        // same lastScanAt.
        long scanTime = System.currentTimeMillis();
        while (!deque.isEmpty()) {
            File current = deque.pop();
            // Entries that vanished or cannot be read are skipped rather than failing the scan.
            if (current == null || !current.exists() || !current.canRead()) {
                continue;
            }
            if (current.isDirectory()) {
                File[] children;
                try {
                    // listFiles can return null on an I/O error, and a SecurityException is mapped
                    // to null too; both cases skip the folder.
                    children = current.listFiles();
                } catch (SecurityException e) {
                    children = null;
                }
                if (children == null || children.length == 0) {
                    continue;
                }
                for (File child : children) {
                    if (child != null) {
                        deque.push(child);
                    }
                }
                continue;
            }

            String fileName = current.getName();
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            // The match is case-insensitive, so both "photos.zip" and "Photos.ZIP" are collected.
            if (!fileName.toLowerCase(Locale.ROOT).endsWith(".zip")) {
                continue;
            }

            UnzipArchiveEntity entity = new UnzipArchiveEntity();
            entity.setPath(current.getAbsolutePath());
            entity.setName(fileName);
            entity.setSize(current.length());
            entity.setModifiedAt(current.lastModified());
            entity.setLastScanAt(scanTime);
            // Every scanned entity starts visible; a stored hidden flag is kept by syncScanResult,
            // which reuses the old record.
            entity.setIsHidden(0);
            resultList.add(entity);
        }
        // 仅按最后修改时间降序。
        Collections.sort(resultList, Comparator.comparingLong(UnzipArchiveEntity::getModifiedAt).reversed());
        return resultList;
    }

    /**
     * 同步扫描结果到数据库。
     */
    private void syncScanResult(List<UnzipArchiveEntity> scanList) {
        // All records are loaded, hidden ones included, so a hidden archive found again is matched
        // to its stored record rather than saved as a new visible one.
        List<UnzipArchiveEntity> cacheList = DatabaseManager.getInstance(mContext).getUnzipArchiveDao().queryAllArchives();
        Map<String, UnzipArchiveEntity> cacheMap = new HashMap<>();
        for (UnzipArchiveEntity item : cacheList) {
            cacheMap.put(item.getPath(), item);
        }

        Set<String> existingPathSet = new HashSet<>();
        for (UnzipArchiveEntity item : scanList) {
            existingPathSet.add(item.getPath());
            // Matched paths are removed from the map, so after the loop it holds only records
            // whose files were not found in this scan.
            UnzipArchiveEntity oldItem = cacheMap.remove(item.getPath());
            // Only name, size, modified time and scan time are copied over; other stored fields,
            // such as the hidden flag, keep their values.
            if (oldItem != null) {
                oldItem.setName(item.getName());
                oldItem.setSize(item.getSize());
                oldItem.setModifiedAt(item.getModifiedAt());
                oldItem.setLastScanAt(item.getLastScanAt());
                DatabaseManager.getInstance(mContext).getUnzipArchiveDao().saveArchive(oldItem);
            } else {
                // A path with no stored record is saved as a fresh visible entry.
                DatabaseManager.getInstance(mContext).getUnzipArchiveDao().saveArchive(item);
            }
        }

        // 已不存在的文件，同步删除数据库记录。
        for (UnzipArchiveEntity deletedItem : cacheMap.values()) {
            if (!existingPathSet.contains(deletedItem.getPath())) {
                // A stored record is dropped once its file is gone, even if it was hidden.
                DatabaseManager.getInstance(mContext).getUnzipArchiveDao().deleteArchive(deletedItem);
            }
        }
    }

    /**
     * 请求存储权限。
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // MANAGE_EXTERNAL_STORAGE is requested, and the callback's result is checked again
            // against Environment.isExternalStorageManager before loading.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                    "是否打开所有文件访问权限",
                    "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面",
                    true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    allGranted -> {
                        if (allGranted && hasStorageManagePermission()) {
                            // 已拿到权限时直接加载列表。
                            loadCacheThenScan();
                        } else {
                            showPermissionView();
                        }
                    }, new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"});
            // Returning here keeps the legacy read/write request below from running as well.
            return;
        }

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "是否打开所有文件访问权限",
                "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                allGranted -> {
                    // On older versions the callback's allGranted decides on its own between
                    // loading and the permission message.
                    if (allGranted) {
                        loadCacheThenScan();
                    } else {
                        showPermissionView();
                    }
                }, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * 切换到普通模式。
     */
    private void switchToNormalMode() {
        // Leaving edit mode always discards the selection, so the next edit session starts empty.
        editMode = false;
        selectedPathSet.clear();
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.ic_setting);
        binding.include.tvTitleRight.setVisibility(View.GONE);
        binding.bottomActionLayout.setVisibility(View.GONE);
        refreshAdapter();
    }

    /**
     * 切换到编辑模式。
     */
    private void switchToEditMode() {
        // The selection is not cleared here; switchToNormalMode already emptied it when the last
        // edit session ended.
        editMode = true;
        binding.include.ivTitleRight.setVisibility(View.GONE);
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("取消");
        binding.bottomActionLayout.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    /**
     * 选中或取消选中文件。
     */
    private void toggleSelect(String path) {
        // Rows with an empty path cannot be selected, since the path is the selection key.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Tapping a selected path deselects it; tapping an unselected one selects it.
        if (selectedPathSet.contains(path)) {
            selectedPathSet.remove(path);
        } else {
            selectedPathSet.add(path);
        }
        refreshAdapter();
    }

    /**
     * 隐藏已选中的压缩包记录。
     */
    private void hideSelectedItems() {
        // Hide and unzip both stop with a toast when nothing is selected.
        if (selectedPathSet.isEmpty()) {
            ToastUtils.showShort("请先选择文件");
            return;
        }
        // The selection is copied, so the io thread works on a snapshot while the main thread may
        // still change selectedPathSet.
        List<String> selectedPathList = new ArrayList<>(selectedPathSet);
        Observable.create((ObservableOnSubscribe<List<UnzipArchiveEntity>>) emitter -> {
                    DatabaseManager.getInstance(mContext).getUnzipArchiveDao().hideByPaths(selectedPathList);
                    // The visible list is read again after the update, so the screen reflects the
                    // database rather than removing rows locally.
                    List<UnzipArchiveEntity> cacheList = DatabaseManager.getInstance(mContext).getUnzipArchiveDao().queryVisibleArchives();
                    if (cacheList == null) {
                        cacheList = new ArrayList<>();
                    }
                    emitter.onNext(cacheList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheList -> {
                    ToastUtils.showShort("已移出列表");
                    // After hiding, the selection is cleared but edit mode stays on.
                    selectedPathSet.clear();
                    unzipFileList.clear();
                    unzipFileList.addAll(cacheList);
                    refreshAdapter();
                    refreshEmptyView();
                }, throwable -> ToastUtils.showShort("操作失败"));
    }

    /**
     * 解压当前选中的压缩包。
     */
    private void unzipSelectedItems() {
        if (selectedPathSet.isEmpty()) {
            ToastUtils.showShort("请先选择文件");
            return;
        }

        // This plain loading dialog is separate from the scan dialog tracked by
        // scanLoadingShowing.
        showLoadingDialog();
        List<String> selectedPathList = new ArrayList<>(selectedPathSet);
        Observable.create((ObservableOnSubscribe<UnzipResult>) emitter -> {
                    int successCount = 0;
                    int failCount = 0;
                    List<String> outputPathList = new ArrayList<>();
                    for (String selectedPath : selectedPathList) {
                        File zipFile = new File(selectedPath);
                        // A missing path or a path that is not a regular file counts as a failure,
                        // and no extraction is tried.
                        if (!zipFile.exists() || !zipFile.isFile()) {
                            failCount++;
                            continue;
                        }
                        File parentFile = zipFile.getParentFile();
                        if (parentFile == null || !parentFile.exists()) {
                            failCount++;
                            continue;
                        }

                        String zipName = zipFile.getName();
                        // For example, "/sdcard/Download/backup.zip" gives the base name "backup",
                        // and the output folder is made under /sdcard/Download from that name.
                        if (zipName.endsWith(".zip")) {
                            zipName = zipName.substring(0, zipName.length() - 4);
                        }
                        File outputDir = UnzipEngine.createUniqueDirectory(parentFile, zipName);
                        // Any exception counts as one failure, its folder is not recorded, and the
                        // loop goes on to the next archive.
                        try {
                            UnzipEngine.unzipZipFile(zipFile, outputDir);
                            successCount++;
                            outputPathList.add(outputDir.getAbsolutePath());
                        } catch (Exception e) {
                            failCount++;
                        }
                    }
                    // The whole batch is reported in one emission, so the main thread builds a
                    // single toast from the totals.
                    emitter.onNext(new UnzipResult(successCount, failCount, outputPathList));
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingDialog();
                    int success = result.successCount;
                    int failed = result.failCount;
                    // "未知" is used only when no archive succeeded, and that case falls to the
                    // plain failure toast.
                    String firstPath = result.outputPaths.isEmpty() ? "未知" : result.outputPaths.get(0);
                    // For example, with three selected, two extracted and one failed, the partial
                    // branch runs and shows the first folder with "共2个目录".
                    if (success > 0 && failed == 0) {
                        switchToNormalMode();
                        if (result.outputPaths.size() > 1) {
                            ToastUtils.showShort("解压成功，首个目录：" + firstPath + "（共" + result.outputPaths.size() + "个目录）");
                        } else {
                            ToastUtils.showShort("解压成功，目录：" + firstPath);
                        }
                    } else if (success > 0) {
                        // Edit mode is left after any success; when everything fails it stays on
                        // with the selection kept for a retry.
                        switchToNormalMode();
                        if (result.outputPaths.size() > 1) {
                            ToastUtils.showShort("部分解压成功，首个目录：" + firstPath + "（共" + result.outputPaths.size() + "个目录）");
                        } else {
                            ToastUtils.showShort("部分解压成功，目录：" + firstPath);
                        }
                    } else {
                        ToastUtils.showShort("解压失败");
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("解压失败");
                });
    }

    /**
     * 解压结果统计。
     */
    private static class UnzipResult {
        /**
         * These are immutable totals built on the io thread and read once in the main-thread
         * handler.
         */
        private final int successCount;
        private final int failCount;
        private final List<String> outputPaths;

        private UnzipResult(int successCount, int failCount, List<String> outputPaths) {
            this.successCount = successCount;
            this.failCount = failCount;
            this.outputPaths = outputPaths;
        }
    }

    /**
     * Other screens open this activity through this helper with a plain explicit intent and no
     * extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FileUnzipActivity.class);
        context.startActivity(starter);
    }

}

/*
 * Shows one countdown entry as a card, lists its sub-items under the card, and lets the user
 * restyle, share or extend it. The entry id comes in as an intent extra. Each onResume reloads the
 * entry on an io thread, then renderData draws the card on the main thread and loadSmallItems
 * fills the list. The entity field and the isBigDayStyle flag are shared by all of these: they
 * decide how the card is drawn and whether the list holds stored sub-items or milestones computed
 * from the target date. Each edit writes to the database off the main thread, then redraws or
 * reloads only when the write succeeds.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeShowBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CountdownSmallItemAdapter;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.AddCountdownSmallPopup;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SkinBgPopup;
import com.seldelix.new_record_notebook_260521_1965.utils.BlurUtils;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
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
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 倒数日卡片展示页面。
 * <p>
 * 1. 接收传入的 item id，关联 CountdownItemEntity，内部进行数据查询
 * 2. 小卡片最多 5 条，添加时统计，≥5 时提示 ToastUtils 且不弹窗
 */
public class CountdownTimeShowActivity extends BaseActivity<ActivityCountdownTimeShowBinding, BasePresenter> {

    /**
     * Intent key for the entry id; the save-card and background-adjust pages are started with this
     * same key.
     */
    private static final String EXTRA_ITEM_ID = "extra_item_id";
    /**
     * Request code for the image picker, matched again in onActivityResult before the chosen path
     * is used.
     */
    private static final int REQUEST_CHANGE_BG = 7921;
    /**
     * Shared file-name prefix; a millisecond timestamp follows it, so repeated shares give
     * distinct names.
     */
    private static final String IMAGE_NAME_PREFIX = "countdown_";

    /**
     * Id read from the intent; every database query and insert on this page is keyed by it, not by
     * entity.getId().
     */
    private long itemId;
    /**
     * Null until the first load finishes, which is why the click, toggle and style handlers check
     * it before use.
     */
    private CountdownItemEntity entity;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each reload rather than
     * replaced.
     */
    private final List<CountdownSmallItemEntity> smallItemList = new ArrayList<>();
    private CountdownSmallItemAdapter smallItemAdapter;
    // 排版样式标志：true = Big Day 样式，false = 默认样式
    private boolean isBigDayStyle = false;

    /**
     * Entry point for other pages; the id travels as a long extra and is read back in initView.
     */
    public static void start(Context context, long countdownId) {
        Intent intent = new Intent(context, CountdownTimeShowActivity.class);
        intent.putExtra(EXTRA_ITEM_ID, countdownId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_time_show);
    }

    @Override
    public void initView() {
        // Falls back to -1 when the extra is missing, so the check below catches both a missing
        // and a non-positive id.
        itemId = getIntent().getLongExtra(EXTRA_ITEM_ID, -1);
        binding.include.setTitleStr("Days Matter.倒数日");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.ctd_aa_ic35);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        smallItemAdapter = new CountdownSmallItemAdapter(mContext, smallItemList, R.layout.ctd_item_time);
        binding.dataRec.setAdapter(smallItemAdapter);

        // Stored ids are positive, so any id of zero or less is treated as not found and the page
        // is closed with a toast.
        if (itemId <= 0) {
            ToastUtils.showShort("数据不存在");
            finish();
        }

        // 限制卡片区域在圆角矩形内，防止背景溢出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.linear1.setClipToOutline(true);
        }
    }

    @Override
    public void bindEvent() {
        // One listener for all bound clickable views; onClickCallback branches on the view id.
        binding.setOnClickListener(this::onClickCallback);
        // 长按卡片切换文字颜色
        binding.linear1.setOnLongClickListener(v -> {
            toggleTextType();
            return true;
        });
        smallItemAdapter.setOnItemClickLitener((view, position, item) -> {
            // Guards the cast, because the listener receives a plain Object. The Big Day
            // milestones are computed, not stored, so they offer no delete.
            if (!(item instanceof CountdownSmallItemEntity) || isBigDayStyle) {
                return;
            }
            CountdownSmallItemEntity smallItem = (CountdownSmallItemEntity) item;
            new XPopup.Builder(mContext)
                    .asConfirm("提示", "确定删除?", () -> deleteSmallItem(smallItem))
                    .show();
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Edit, save-photo and background actions need the loaded entity, so each of those
        // branches checks it first. Share only needs the drawn card view.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            // Guards taps that arrive before loadData has delivered the entry, or after the row
            // has vanished.
            if (entity == null || entity.getId() == null) {
                ToastUtils.showShort("数据不存在");
                return;
            }
            CountdownItemEditActivity.start(mContext, entity.getId());
        } else if (id == R.id.ic_share) {
            shareCardImage();
        } else if (id == R.id.ic_savePhoto) {
            if (entity == null || entity.getId() == null) {
                ToastUtils.showShort("数据不存在");
                return;
            }
            // Passes the entry's own id under the same key, so the save-card page can load the
            // same row.
            Intent intent = new Intent(mContext, CountdownSaveCardActivity.class);
            intent.putExtra(EXTRA_ITEM_ID, entity.getId());
            startActivity(intent);
        } else if (id == R.id.ic_changeBg) {
            openSelectImagePage();
        } else if (id == R.id.ic_change_style) {
            changeCardStyle();
        } else if (id == R.id.ic_add_small) {
            addSmallItem();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so changes made on the edit, save or background-adjust
        // pages show up when the user returns.
        loadData();
        // This first call returns at once if the entry is not loaded yet. loadData calls it again
        // after the entry arrives, which covers the first visit.
        loadSmallItems();
    }

    private void openSelectSkinBgPopup() {
        if (entity == null) {
            return;
        }
        int currentSelectIndex;
        if (entity.getBgUrl().isEmpty()) {
            currentSelectIndex = 0;
        } else if (entity.getBgUrl().startsWith("aa_bg_ic")) {
            try {
                currentSelectIndex = Integer.parseInt(entity.getBgUrl().replace("aa_bg_ic", "")) - 7;
            } catch (Exception e) {
                currentSelectIndex = 1;
            }
        } else {
            currentSelectIndex = 1;
        }
        SkinBgPopup skinBgPopup = new SkinBgPopup(mContext, currentSelectIndex);
        skinBgPopup.setListener(position -> {
            if (position == 0) {
                // 关闭 - 清空背景
                updateBgUrl("");
            } else if (position == 1) {
                // 从相册选择
                openSelectImagePage();
            } else {
                // 预设背景 -> aa_bg_ic(position + 7)
                updateBgUrl("aa_bg_ic" + (position + 7));
            }
        });
        new XPopup.Builder(mContext).asCustom(skinBgPopup).show();
    }

    /**
     * Flips the stored text colour mode between 0 and 1; any other stored value also becomes 0.
     */
    private void toggleTextType() {
        if (entity == null) {
            return;
        }
        int oldType = entity.getTextType();
        int newType = entity.getTextType() == 0 ? 1 : 0;
        // Set before the write so the background update stores the new value. The old value is
        // kept so it can be restored if the write fails.
        entity.setTextType(newType);
        Observable.create(emitter -> {
            DatabaseManager.getInstance(mContext).getCountdownItemDao().update(entity);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Redraws from the in-memory entity, which already holds the new type, instead
                    // of reloading the row.
                    renderData();
                    ToastUtils.showShort("文字字色已切换");
                }, throwable -> {
                    // Not stored, so the in-memory entity keeps the stored colour.
                    entity.setTextType(oldType);
                    ToastUtils.showShort("切换失败");
                });
    }

    /**
     * Reads the row on an io thread and hands it to the main thread. A null result closes the
     * page, because renderData dereferences entity throughout.
     */
    private void loadData() {
        Observable.create(emitter -> {
            CountdownItemEntity data = DatabaseManager.getInstance(mContext).getCountdownItemDao().getById(itemId);
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The cast is needed because the Observable is untyped; the emitted value is
                    // whatever getById returned.
                    entity = (CountdownItemEntity) o;
                    if (entity == null) {
                        ToastUtils.showShort("数据不存在");
                        finish();
                        return;
                    }
                    renderData();
                    loadSmallItems();
                }, throwable -> {
                    ToastUtils.showShort("加载失败:" + throwable.getMessage());
                });
    }

    /**
     * Draws the whole card from the entity and the style flag. It must only run once entity is
     * non-null.
     */
    private void renderData() {
        // A day difference of zero or more counts as future, so today itself shows the future
        // wording and colours. The day count is shown without its sign: minus twelve shows as 12
        // with the past wording.
        long dayDiff = CountdownDateUtils.dayDiff(entity.getTargetTimeMillis());
        boolean isFuture = dayDiff >= 0;
        binding.timeDay.setText(String.valueOf(Math.abs(dayDiff)));
        binding.timeWeek.setText("目标日:" + entity.getTargetDate());
        int iconResId = entity.getIconResId() == 0 ? R.mipmap.ctd_aa_ic22 : entity.getIconResId();
        binding.imgIcon.setImageResource(iconResId);
        binding.imgIcon.setVisibility(View.VISIBLE);

        // 颜色选择：未设置颜色时根据日期正负决定（未来蓝，过去橙）
        String startColor;
        // An empty stored colour falls back to a blue pair for future dates and an orange pair for
        // past ones. Non-empty stored values must be strings Color.parseColor accepts.
        if (entity.getColorStartHex().isEmpty()) {
            if (isFuture) {
                startColor = "#8094D9"; // 未来 - 经典蓝
            } else {
                startColor = "#E3B45F"; // 过去 - 经典橙
            }
        } else {
            startColor = entity.getColorStartHex();
        }

        String endColor;
        if (entity.getColorEndHex().isEmpty()) {
            if (isFuture) {
                endColor = "#AAB9EC"; // 未来 - 渐变浅蓝
            } else {
                endColor = "#F6CC80"; // 过去 - 渐变浅橙
            }
        } else {
            endColor = entity.getColorEndHex();
        }

        // Big Day hides the maths and bottom sections and the save, background and add buttons. It
        // keeps share and style switching, and the list then holds computed milestones.
        if (isBigDayStyle) {
            binding.textTimeName.setText(entity.getItemName() + " | Big Day");
            binding.conMath.setVisibility(View.GONE);
            binding.conBottom.setVisibility(View.GONE);
            binding.dataRec.setVisibility(View.VISIBLE);
            binding.icShare.setVisibility(View.VISIBLE);
            binding.icSavePhoto.setVisibility(View.GONE);
            binding.icChangeBg.setVisibility(View.GONE);
            binding.icChangeStyle.setVisibility(View.VISIBLE);
            binding.icAddSmall.setVisibility(View.GONE);
        } else {
            // The suffix follows the sign of the day difference, matching the colour choice above.
            binding.textTimeName.setText(entity.getItemName() + (isFuture ? " 还有" : " 已经"));
            binding.conMath.setVisibility(View.VISIBLE);
            binding.conBottom.setVisibility(View.VISIBLE);
            // The sub-items loaded in this style show under the card.
            binding.dataRec.setVisibility(View.VISIBLE);
            binding.icShare.setVisibility(View.VISIBLE);
            binding.icSavePhoto.setVisibility(View.VISIBLE);
            binding.icChangeBg.setVisibility(View.VISIBLE);
            binding.icChangeStyle.setVisibility(View.VISIBLE);
            binding.icAddSmall.setVisibility(View.VISIBLE);
        }

        // 渲染背景：
        //  - 未选背景图时：使用颜色背景，隐藏 imgBg
        //  - 选背景图后：显示 imgBg，linear1 用白色圆角背景，其余区域透明
        if (entity.getBgUrl().isEmpty()) {
            binding.imgBg.setVisibility(View.GONE);
            // Big Day 模式：linear1 用白色圆角背景，conColor 用开始颜色
            if (isBigDayStyle) {
                // linear1 始终使用经典白色圆角背景
                binding.linear1.setBackgroundResource(R.drawable.ctd_shape_white_19);
                // conColor 使用开始颜色 + 顶部 8dp 圆角
                float radius = dp2px(mContext, 8);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(Color.parseColor(startColor));
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners. Only the top two corners are rounded, so the coloured
                // header joins the white body below it.
                gd.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                binding.conColor.setBackground(gd);
            } else {
                // 默认样式：linear1 用渐变 + 圆角背景
                GradientDrawable drawable = createGradientDrawable(startColor, endColor, dp2px(mContext, 8));
                binding.linear1.setBackground(drawable);
                binding.conColor.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.conMath.setBackgroundColor(Color.TRANSPARENT);
            binding.conBottom.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.imgBg.setVisibility(View.VISIBLE);
            // 判断预设背景图 还是 自选图
            if (entity.getBgUrl().startsWith("aa_bg_ic")) {
                // 预设图片：按名称查找 mipmap 资源
                int resId = mContext.getResources().getIdentifier(entity.getBgUrl(), "mipmap", mContext.getPackageName());
                // getIdentifier returns 0 for an unknown name; in that case imgBg keeps whatever
                // image it already showed.
                if (resId != 0) {
                    binding.imgBg.setImageResource(resId);
                }
            } else {
                int gsType = entity.getGsType();
                // A positive gsType means the user asked for blur; zero or below loads the picture
                // as it is.
                if (gsType > 0) {
                    // 自选图片为模糊图
                    Glide.with(mContext).asBitmap()
                            .load(entity.getBgUrl())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // 先降采样再做高斯模糊
                                    float scale = 0.15f;
                                    // Downscaling to 15% makes the blur cheaper and stronger. A
                                    // 1000 × 800 image becomes 150 × 120, and max(1, …) stops a
                                    // tiny image from rounding to a zero size, which
                                    // createScaledBitmap rejects.
                                    int scaledW = Math.max(1, Math.round(resource.getWidth() * scale));
                                    int scaledH = Math.max(1, Math.round(resource.getHeight() * scale));
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, scaledW, scaledH, false);
                                    // 模糊 gsType 从 0-100 映射到 radius 1-25
                                    float radius = 1f + (gsType / 100f) * 24f;
                                    Bitmap blurredBitmap = BlurUtils.blur(mContext, scaledBitmap, (int) radius);
                                    binding.imgBg.setImageBitmap(blurredBitmap);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                } else {
                    // Unblurred pictures go straight into the view, so Glide also handles sizing
                    // and the view lifecycle.
                    Glide.with(mContext).load(entity.getBgUrl()).into(binding.imgBg);
                }
            }
            // With any picture behind it, the card uses the white rounded shape and clears the
            // section fills so the picture shows through.
            binding.linear1.setBackgroundResource(R.drawable.ctd_shape_white_19);
            binding.conColor.setBackgroundColor(Color.TRANSPARENT);
            binding.conMath.setBackgroundColor(Color.TRANSPARENT);
            binding.conBottom.setBackgroundColor(Color.TRANSPARENT);
        }

        // 文字类型切换：0 = 全白字；1 = 有背景图或 Big Day 模式时用深色字
        if (entity.getTextType() == 0) {
            binding.textTimeName.setTextColor(Color.WHITE);
            binding.timeDay.setTextColor(Color.WHITE);
            binding.tvDayUnitMain.setTextColor(Color.WHITE);
            binding.timeWeek.setTextColor(Color.parseColor("#E6FFFFFF"));
            binding.imgIcon.setColorFilter(Color.WHITE);
        } else {
            boolean useDarkColor = !entity.getBgUrl().isEmpty() || isBigDayStyle;
            int timeTextColor = useDarkColor ? Color.parseColor("#333333") : Color.WHITE;
            // Big Day 模式下倒数日文字始终白色
            binding.textTimeName.setTextColor(isBigDayStyle ? Color.WHITE : timeTextColor);
            // 时间 / "天" / "目标日:" 的颜色取决于是否有背景图或 Big Day 模式
            binding.timeDay.setTextColor(timeTextColor);
            binding.tvDayUnitMain.setTextColor(timeTextColor);
            // The target-date line uses a translucent variant of the main colour, about
            // half-opaque black or nearly opaque white.
            binding.timeWeek.setTextColor(Color.parseColor(useDarkColor ? "#80000000" : "#E6FFFFFF"));
            binding.imgIcon.setColorFilter(isBigDayStyle ? Color.WHITE : timeTextColor);
        }
    }

    /**
     * Fills the list from one of two sources depending on the style flag. Both replace the list
     * contents and push them to the adapter.
     */
    private void loadSmallItems() {
        if (entity == null) {
            return;
        }
        if (isBigDayStyle) {
            // Big Day 样式：动态计算当前倒数日对应的里程碑日
            List<CountdownSmallItemEntity> bigDays = calculateBigDays(entity);
            smallItemList.clear();
            smallItemList.addAll(bigDays);
            smallItemAdapter.addAllAndClear(smallItemList);
        } else {
            Observable.create(emitter -> {
                List<CountdownSmallItemEntity> list = DatabaseManager.getInstance(mContext)
                        .getCountdownSmallItemDao()
                        .getByItemId(itemId);
                // A null result from the DAO is turned into an empty list, so the subscriber
                // always receives a list to copy.
                emitter.onNext(list == null ? new ArrayList<>() : list);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // The unchecked cast holds because the emitter above only ever emits a
                        // List of sub-items.
                        List<CountdownSmallItemEntity> list = (List<CountdownSmallItemEntity>) o;
                        smallItemList.clear();
                        smallItemList.addAll(list);
                        smallItemAdapter.addAllAndClear(smallItemList);
                    }, throwable -> {
                        ToastUtils.showShort("加载失败:" + throwable.getMessage());
                    });
        }
    }

    /**
     * Counts the stored sub-items for this id before showing the form. Five or more refuses with a
     * toast, which keeps the limit at five per entry.
     */
    private void addSmallItem() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int count = DatabaseManager.getInstance(mContext).getCountdownSmallItemDao().countByItemId(itemId);
            emitter.onNext(count);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    int count = o;
                    if (count >= 5) {
                        ToastUtils.showShort("最多只能添加五条");
                        return;
                    }
                    showAddSmallPopup();
                }, e -> {
                    ToastUtils.showShort("操作失败");
                });
    }

    /**
     * The popup returns name, display date and millis. Saving happens only through its save
     * listener.
     */
    private void showAddSmallPopup() {
        AddCountdownSmallPopup popup = new AddCountdownSmallPopup(mContext);
        popup.setOnSaveListener((itemName, targetDate, targetTimeMillis) -> {
            saveSmallItem(itemName, targetDate, targetTimeMillis);
        });
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    /**
     * The local variable shadows the entity field; it is a new sub-item tied to this entry by
     * countdownItemId.
     */
    private void saveSmallItem(String itemName, String targetDate, long targetTimeMillis) {
        Observable.create(emitter -> {
            CountdownSmallItemEntity entity = new CountdownSmallItemEntity();
            entity.setCountdownItemId(itemId);
            entity.setItemName(itemName);
            entity.setTargetDate(targetDate);
            entity.setTargetTimeMillis(targetTimeMillis);
            DatabaseManager.getInstance(mContext).getCountdownSmallItemDao().insert(entity);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showShort("添加成功");
                    // Reloading from the database after the insert makes the list show the stored
                    // row.
                    loadSmallItems();
                }, e -> {
                    ToastUtils.showShort("添加失败");
                });
    }

    /**
     * Called only from the confirm dialog, and that is only reachable in the default style, where
     * the items come from the database.
     */
    private void deleteSmallItem(CountdownSmallItemEntity item) {
        Observable.create(emitter -> {
            DatabaseManager.getInstance(mContext).getCountdownSmallItemDao().delete(item);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showShort("删除成功");
                    loadSmallItems();
                }, e -> {
                    ToastUtils.showShort("删除失败");
                });
    }

    /**
     * Both hex strings go through Color.parseColor, so callers pass either stored values or the
     * built-in defaults.
     */
    private GradientDrawable createGradientDrawable(String startHex, String endHex, float cornerPx) {
        int start = Color.parseColor(startHex);
        int end = Color.parseColor(endHex);
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{start, end}
        );
        drawable.setCornerRadius(cornerPx);
        return drawable;
    }

    private void setViewColor(View view, String hex) {
        int color = Color.parseColor(hex);
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Converts dp to whole pixels, rounding half up: 8dp at density 3.0 gives 24.5, which becomes
     * 24.
     */
    private int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The picker opens only when the permission callback reports a grant. A denial does nothing
     * further here.
     */
    private void openSelectImagePage() {
        // 申请存储权限后打开图片选择页
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true,
                "",
                "当前功能需要使用存储权限用于选择照片来更换卡片背景，点击确定查看授权详细信息和服务的具体功能作用",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(mContext, SelectImageActivity.class);
                        // Limits the picker to a single image, since only one path is read back in
                        // onActivityResult.
                        intent.putExtra("max_select_count", 1);
                        startActivityForResult(intent, REQUEST_CHANGE_BG);
                    }
                },
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Reads the row fresh and changes only its bgUrl, so fields edited elsewhere are not
     * overwritten by the in-memory copy. If the row is gone, nothing is written and the success
     * branch still runs.
     */
    private void updateBgUrl(String bgUrl) {
        if (entity == null) {
            return;
        }
        Observable.create(emitter -> {
            CountdownItemEntity data = DatabaseManager.getInstance(mContext).getCountdownItemDao().getById(itemId);
            if (data != null) {
                data.setBgUrl(bgUrl);
                DatabaseManager.getInstance(mContext).getCountdownItemDao().update(data);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The in-memory copy changes only after the write succeeds, so a failed write
                    // leaves the card as drawn.
                    entity.setBgUrl(bgUrl);
                    renderData();
                    ToastUtils.showShort("背景已更新");
                }, throwable -> {
                    ToastUtils.showShort("背景设置失败:" + throwable.getMessage());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a cancelled picker and a missing result intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CHANGE_BG) {
                String imagePath = data.getStringExtra("image_path");
                if (!TextUtils.isEmpty(imagePath) && entity != null) {
                    // The chosen picture goes to the adjust page rather than straight into the
                    // entity. When this page resumes after it, onResume reloads the entry from the
                    // database.
                    Intent intent = new Intent(mContext, CountdownTimeBgAdjustActivity.class);
                    intent.putExtra(EXTRA_ITEM_ID, entity.getId());
                    intent.putExtra("extra_image_path", imagePath);
                    startActivity(intent);
                }
            }
        }
    }

    private void changeCardStyle() {
        if (entity == null) {
            return;
        }
        // The style lives only in this field, so it resets to the default style whenever the
        // activity is recreated.
        isBigDayStyle = !isBigDayStyle;
        renderData();
        // Both calls are needed: renderData switches the visible sections, and loadSmallItems
        // swaps the list between stored items and computed milestones.
        loadSmallItems();
        ToastUtils.showShort("排版样式已切换");
    }

    /**
     * Writes the rendered card to a PNG in the app cache and shares it through a FileProvider
     * content URI. Any failure along the way, including a card with zero size, ends in the same
     * toast.
     */
    private void shareCardImage() {
        try {
            Bitmap bitmap = buildCardBitmap();
            File cacheDir = new File(getCacheDir(), "images");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = new File(cacheDir, IMAGE_NAME_PREFIX + System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            // The authority must match a provider declared for this package, and the file must lie
            // under a path that provider exposes, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(mContext,
                    getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            // Lets the receiving app read the content URI without any storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "分享到"));
        } catch (Exception e) {
            ToastUtils.showShort("分享失败");
        }
    }

    private void saveCardImage() {
        try {
            Bitmap bitmap = buildCardBitmap();
            String fileName = IMAGE_NAME_PREFIX + System.currentTimeMillis() + ".png";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/Countdown");
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream os = getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.close();
                    }
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Countdown");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                OutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.close();
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                sendBroadcast(scanIntent);
            }
            ToastUtils.showShort("已保存到相册");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Draws the card view at its current laid-out size. A view that has not been measured has zero
     * width or height, and createBitmap throws for that.
     */
    private Bitmap buildCardBitmap() {
        View root = binding.linear1;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        return bitmap;
    }

    // ====================== Big Day 样式：里程碑计算 ======================
    /**
     * 动态计算该倒数日的里程碑 Big Day 列表
     */
    private List<CountdownSmallItemEntity> calculateBigDays(CountdownItemEntity entity) {
        // The first entry is the target date itself, followed by 18 milestones sorted by date: ten
        // at 100-day steps and eight yearly anniversaries, 19 entries in all.
        List<CountdownSmallItemEntity> result = new ArrayList<>();
        long targetMillis = entity.getTargetTimeMillis();
        long diffDays = CountdownDateUtils.dayDiff(targetMillis);
        boolean isFuture = diffDays >= 0;

        String mainName = entity.getItemName()
                + (isFuture ? " 是这一天" : " 已经");

        CountdownSmallItemEntity mainItem = new CountdownSmallItemEntity();
        mainItem.setItemName(mainName);
        mainItem.setTargetDate(formatMilestoneDate(targetMillis));
        mainItem.setTargetTimeMillis(targetMillis);
        result.add(mainItem);

        List<CountdownSmallItemEntity> milestoneItems = new ArrayList<>();

        int[] dayMilestones = new int[]{100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
        for (int d : dayMilestones) {
            // Adds whole 24-hour blocks of milliseconds to the target, so 100 gives target +
            // 8,640,000,000 ms. The long cast comes first so 1000 days cannot overflow an int.
            long dayMillis = targetMillis + (long) d * 24 * 60 * 60 * 1000;
            CountdownSmallItemEntity item = new CountdownSmallItemEntity();
            item.setItemName(d + " 天还有");
            item.setTargetDate(formatMilestoneDate(dayMillis));
            item.setTargetTimeMillis(dayMillis);
            milestoneItems.add(item);
        }

        // Calendar.add moves by calendar years and keeps the date in range, so a Feb 29 target
        // gives Feb 28 in non-leap years.
        for (int i = 1; i <= 8; i++) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(targetMillis);
            cal.add(Calendar.YEAR, i);
            long yearMillis = cal.getTimeInMillis();
            CountdownSmallItemEntity item = new CountdownSmallItemEntity();
            item.setItemName("距离 " + i + " 周年还有");
            item.setTargetDate(formatMilestoneDate(yearMillis));
            item.setTargetTimeMillis(yearMillis);
            milestoneItems.add(item);
        }

        // 按日期先后排序（从近到远）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The sort interleaves the two kinds by date. The first anniversary, 365 or 366 days
            // out, lands between the 300-day and 400-day entries.
            milestoneItems.sort((a, b) -> Long.compare(a.getTargetTimeMillis(), b.getTargetTimeMillis()));
        } else {
            Collections.sort(milestoneItems, (a, b) -> Long.compare(a.getTargetTimeMillis(), b.getTargetTimeMillis()));
        }
        result.addAll(milestoneItems);
        return result;
    }

    /**
     * 将时间戳格式化为 "yyyy.M.d 周X" 格式
     */
    private String formatMilestoneDate(long timeMillis) {
        // Uses the default time zone and locale calendar, so the shown day can differ for the same
        // millis in another zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting one gives an index
        // into the array, with Sunday at 0.
        int dow = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return year + "." + month + "." + day + " " + (dow < 0 ? "周日" : weekDays[dow]);
    }
}

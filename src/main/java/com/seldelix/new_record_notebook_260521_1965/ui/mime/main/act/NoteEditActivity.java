package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityNoteEditBinding;
import com.seldelix.new_record_notebook_260521_1965.databinding.ItemNoteAudioClipBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SelectPhotoTypePopup;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SkinBgPopup;
import com.seldelix.new_record_notebook_260521_1965.utils.CustomTypefaceSpan;
import com.seldelix.new_record_notebook_260521_1965.utils.TextUndoRedoManager;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> {

    /**
     * Only the entity that matches isMemoMode/isMoodMode is read or written. The title, content,
     * skin and createdAt helpers below test memo first, then mood, then fall back to the note
     * entity.
     */
    private NoteEntity currentEntity;
    private MemoEntity currentMemoEntity;
    private MoodDiaryEntity currentMoodDiaryEntity;

    /**
     * Each field has its own history. The undo and redo buttons act on the title only while it has
     * focus and otherwise on the content.
     */
    private TextUndoRedoManager titleUndoManager;
    private TextUndoRedoManager contentUndoManager;

    /**
     * Non-null only between startAudioRecordInternal and releaseMediaRecorder. Every path that
     * ends a recording sets it back to null.
     */
    private MediaRecorder mediaRecorder;
    private ObjectAnimator recordWaveAnimator;
    /**
     * One player is shared by all clips. currentAudioIndex records which clip it holds, and
     * releaseAudioPlayer nulls it, so a null value means nothing is loaded.
     */
    private MediaPlayer audioPlayer;
    /**
     * Kept so stopAudioProgressTicker can remove the pending post from uiHandler. Without it, a
     * second ticker could run next to the first.
     */
    private Runnable audioProgressTicker;

    /**
     * Set once in initView from the intent. A missing or unknown mode leaves both false, which
     * means note mode.
     */
    private boolean isMemoMode = false;
    private boolean isMoodMode = false;

    /**
     * These fields describe how the next typed characters are styled. Toggling them never restyles
     * text already in the editors, because applyCurrentSpans only runs from the TextWatchers on
     * inserted ranges.
     */
    private boolean currentBold = false;
    private boolean currentItalic = false;
    private boolean currentStrikeThrough = false;
    private boolean currentUnderline = false;
    private int currentAlignMode = 0; // 0-左 1-中 2-右 3-两端
    /**
     * The minus and plus buttons keep this within 10..30, and the seek bar maps progress p to p +
     * 10. The value 16 adds no size span at all.
     */
    private int currentFontSize = 16;
    private String currentColorHex = "#333333"; // 默认深灰色
    private String currentBgColorHex = ""; // 空字符串代表无背景色
    /**
     * applyCurrentSpans compares this with the default-font string. Any other value is looked up
     * as a font resource by name, and a CustomTypefaceSpan is added only if that resource exists.
     */
    private String currentFontName = "默认字体";

    /**
     * The two panels exclude each other: opening one through its toggle method closes the other.
     * The shared strip hsvTextSetting stays visible while either is open.
     */
    private boolean isInlineTextBarVisible = false;
    private boolean isRecordPanelVisible = false;

    private boolean isRecording = false;
    /**
     * Wall-clock start of the current recording. stopAudioRecordAndInsert turns the elapsed time
     * into whole seconds.
     */
    private long recordStartMs = 0L;

    /**
     * Index into audioClipList of the clip loaded in audioPlayer, or -1 when none is loaded. It is
     * set back to -1 on completion, on failure and in stopAudioPlayback.
     */
    private int currentAudioIndex = -1;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Parallel to fontColorViewIds: the swatch view at index i shows and selects the colour at
     * index i. selectedFontColorIndex indexes both arrays.
     */
    private final String[] fontColorOptions = new String[]{"#101010", "#FE1414", "#F2D95C", "#12E56A", "#1BA8E2", "#F5AE63", "#9069ED", "#1EA4E0"};
    private final int[] fontColorViewIds = new int[]{R.id.view_text_color_1, R.id.view_text_color_2, R.id.view_text_color_3, R.id.view_text_color_4, R.id.view_text_color_5, R.id.view_text_color_6, R.id.view_text_color_7, R.id.view_text_color_8};
    private int selectedFontColorIndex = 0;

    /**
     * Parallel to bgColorViewIds. The "#FFFFFF" entry is mapped to an empty currentBgColorHex by
     * updateSelectedBgColor, so picking it adds no background span.
     */
    private final String[] bgColorOptions = new String[]{"#FFFFFF", "#FE1414", "#101010", "#F2D95C", "#12E56A", "#1BA8E2", "#08AC4A", "#1EA4E0"};
    private final int[] bgColorViewIds = new int[]{R.id.view_bg_color_1, R.id.view_bg_color_2, R.id.view_bg_color_3, R.id.view_bg_color_4, R.id.view_bg_color_5, R.id.view_bg_color_6, R.id.view_bg_color_7, R.id.view_bg_color_8};
    private int selectedBgColorIndex = 0;
    /**
     * Bottom padding of clRoot captured before any keyboard adjustment.
     * bindKeyboardResizeWorkaround adds the keyboard height on top of this base and never onto an
     * already padded value.
     */
    private int rootBasePaddingBottom = 0;

    /**
     * A clip's position in this list is the tag on its row's play and mute buttons.
     * decodeCustomSpans rebuilds the list from the content's [AUDIO:] tokens, and
     * appendAudioTokens writes it back in the same order.
     */
    private final List<AudioClip> audioClipList = new ArrayList<>();

    /**
     * Opens note mode, since no "mode" extra is set. A null entity starts a blank note whose
     * createdAt is filled in by initView.
     */
    public static void start(Context context, NoteEntity entity) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        if (entity != null) {
            intent.putExtra("entity", entity);
        }
        context.startActivity(intent);
    }

    /**
     * Sets mode "memo". The entity, if any, travels as the "memo_entity" extra, which initView
     * reads only in memo mode.
     */
    public static void startMemo(Context context, MemoEntity entity) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra("mode", "memo");
        if (entity != null) {
            intent.putExtra("memo_entity", entity);
        }
        context.startActivity(intent);
    }

    /**
     * Sets mode "diary", which initView maps to isMoodMode. The entity travels as "mood_entity".
     */
    public static void startMood(Context context, MoodDiaryEntity entity) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra("mode", "diary");
        if (entity != null) {
            intent.putExtra("mood_entity", entity);
        }
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        // Every click wired through the layout binding lands in onClickCallback, which dispatches
        // on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        titleUndoManager = new TextUndoRedoManager(binding.etTitle);
        contentUndoManager = new TextUndoRedoManager(binding.etContent);
        // The lambda ignores its two arguments and asks both managers again. Otherwise a change in
        // one field's history could disable a button while the other field still has steps to undo
        // or redo.
        TextUndoRedoManager.OnHistoryChangeListener historyListener = (canUndo, canRedo) -> {
            boolean undoEnabled = titleUndoManager.canUndo() || contentUndoManager.canUndo();
            boolean redoEnabled = titleUndoManager.canRedo() || contentUndoManager.canRedo();
            binding.ivUndo.setAlpha(undoEnabled ? 1.0f : 0.3f);
            binding.ivUndo.setEnabled(undoEnabled);
            binding.ivRedo.setAlpha(redoEnabled ? 1.0f : 0.3f);
            binding.ivRedo.setEnabled(redoEnabled);
        };
        titleUndoManager.setHistoryChangeListener(historyListener);
        contentUndoManager.setHistoryChangeListener(historyListener);

        // Mode is resolved before any entity lookup, because the extra that initView reads depends
        // on it.
        String mode = getIntent().getStringExtra("mode");
        isMemoMode = "memo".equals(mode);
        isMoodMode = "diary".equals(mode);

        // Only the extra that matches the mode is read. In memo or mood mode without its own
        // extra, the chain falls through and reads a plain "entity" extra if one is present.
        if (isMemoMode && getIntent().hasExtra("memo_entity")) {
            currentMemoEntity = (MemoEntity) getIntent().getSerializableExtra("memo_entity");
        } else if (isMoodMode && getIntent().hasExtra("mood_entity")) {
            currentMoodDiaryEntity = (MoodDiaryEntity) getIntent().getSerializableExtra("mood_entity");
        } else if (getIntent().hasExtra("entity")) {
            currentEntity = (NoteEntity) getIntent().getSerializableExtra("entity");
        }

        // A new entry gets its creation time now, in "yyyy/MM/dd HH:mm" form. An entry passed in
        // reaches the else branch, which loads its HTML and background; a new one from a list
        // screen arrives there with an empty title and content.
        if (isMemoMode && currentMemoEntity == null) {
            currentMemoEntity = new MemoEntity();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            currentMemoEntity.setCreatedAt(sdf.format(new Date()));
        } else if (isMoodMode && currentMoodDiaryEntity == null) {
            currentMoodDiaryEntity = new MoodDiaryEntity();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            currentMoodDiaryEntity.setCreatedAt(sdf.format(new Date()));
        } else if (!isMemoMode && !isMoodMode && currentEntity == null) {
            currentEntity = new NoteEntity();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            currentEntity.setCreatedAt(sdf.format(new Date()));
        } else {
            // An entity passed in may lack a creation time; ensureCurrentCreatedAt stamps one only
            // when the stored value is empty.
            ensureCurrentCreatedAt();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.etTitle.setText(withoutTrailingLineBreaks(Html.fromHtml(getCurrentTitleHtml(), Html.FROM_HTML_MODE_LEGACY)));
                binding.etContent.setText(withoutTrailingLineBreaks(Html.fromHtml(getCurrentContentHtml(), Html.FROM_HTML_MODE_LEGACY)));
            } else {
                binding.etTitle.setText(withoutTrailingLineBreaks(Html.fromHtml(getCurrentTitleHtml())));
                binding.etContent.setText(withoutTrailingLineBreaks(Html.fromHtml(getCurrentContentHtml())));
            }
            // This must run after setText, because it scans the loaded plain text for tokens. The
            // content call also clears and rebuilds audioClipList and its rows.
            decodeCustomSpans(binding.etTitle);
            decodeCustomSpans(binding.etContent);

            // A null or non-numeric stored skin makes parseInt throw, which leaves 0 and the
            // default background colour. Valid numbers pass through normalizeSkinBgIndex first.
            int skinBg = 0;
            try {
                skinBg = normalizeSkinBgIndex(Integer.parseInt(getCurrentSkinBg()));
            } catch (Exception ignored) {
            }
            applyBackground(skinBg);
        }

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only inserted text (count > 0) is styled, and only the range just inserted.
                // Nothing is stamped while titleUndoManager.isApplying() returns true.
                if (count > 0 && !titleUndoManager.isApplying()) {
                    applyCurrentSpans(binding.etTitle.getText(), start, start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            // Position of a single typed newline, handed from onTextChanged to afterTextChanged.
            // That is where the list-continuation edits to the Editable are made.
            private int newlineIndex = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This counts characters, not words: newlines, bullet and number prefixes, to-do
                // markers and image placeholders all add to it.
                binding.tvWordCount.setText(s.length() + "字");
                if (count > 0 && !contentUndoManager.isApplying()) {
                    applyCurrentSpans(binding.etContent.getText(), start, start + count);
                }
                // Only a lone inserted '\n' triggers list handling. Pasted text containing
                // newlines, or a replacement, resets the index to -1.
                if (count == 1 && s.charAt(start) == '\n') {
                    newlineIndex = start;
                } else {
                    newlineIndex = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (newlineIndex == -1) {
                    return;
                }
                // The index is copied and cleared first, because the delete and insert calls below
                // re-enter this watcher and onTextChanged overwrites the field.
                int newlinePos = newlineIndex;
                newlineIndex = -1;

                // Walks back from the character before the newline to the previous '\n', or to -1
                // at the start of the text, then steps forward one. Example: in "ab\ncd" with
                // Enter typed at 5, the scan stops at the '\n' at 2 and prevLineStart becomes 3,
                // so the line is "cd".
                int prevLineStart = newlinePos - 1;
                while (prevLineStart >= 0 && s.charAt(prevLineStart) != '\n') {
                    prevLineStart--;
                }
                prevLineStart += 1;

                // Enter at the start of a line, or on an empty line, leaves nothing to continue.
                if (newlinePos <= prevLineStart) {
                    return;
                }

                String prevLineText = s.subSequence(prevLineStart, newlinePos).toString();
                // Enter on a bullet line with nothing after the marker removes the marker and the
                // newline just typed, which ends the list instead of adding another empty bullet.
                if (prevLineText.equals("● ")) {
                    s.delete(prevLineStart, newlinePos + 1);
                    return;
                }

                // Same rule for a bare numbered prefix. "3. " followed by Enter removes both the
                // prefix and the new line.
                if (prevLineText.matches("\\d+\\. ")) {
                    s.delete(prevLineStart, newlinePos + 1);
                    return;
                }

                // A to-do line of at most three characters, such as the bare two-character "□ "
                // marker, is removed together with its newline, which ends the to-do list.
                TodoSpan[] todoSpans = s.getSpans(prevLineStart, newlinePos, TodoSpan.class);
                if (todoSpans != null && todoSpans.length > 0) {
                    int prevLen = newlinePos - prevLineStart;
                    if (prevLen <= 3) {
                        s.delete(prevLineStart, newlinePos + 1);
                        return;
                    }
                }

                // A bullet line with text carries the bullet onto the new line, right after the
                // typed newline.
                if (prevLineText.startsWith("● ")) {
                    s.insert(newlinePos + 1, "● ");
                    return;
                }

                // The next number is one higher than the line's leading number: "9. milk" followed
                // by Enter inserts "10. ". If the digits overflow an int, parseInt throws and
                // nothing is inserted.
                Matcher matcher = Pattern.compile("^(\\d+)\\. ").matcher(prevLineText);
                if (matcher.find()) {
                    try {
                        int num = Integer.parseInt(matcher.group(1));
                        s.insert(newlinePos + 1, (num + 1) + ". ");
                    } catch (Exception ignored) {
                    }
                    return;
                }

                // A longer to-do line starts an unchecked box on the new line. Bullet and number
                // lines returned earlier, so they never reach this step.
                if (todoSpans != null && todoSpans.length > 0) {
                    insertTodoSpan(binding.etContent, newlinePos + 1, false);
                }
            }
        });

        // The watcher only updates the count on edits, so the count for the loaded text is set
        // here once.
        binding.tvWordCount.setText(binding.etContent.getText().length() + "字");

        // Loading and token decoding above changed both editors. Clearing here keeps those steps
        // out of the undo history, so the first undo cannot empty the loaded entry.
        titleUndoManager.clearHistory();
        contentUndoManager.clearHistory();

        initFontSettingControls();
        initAudioControl();
        refreshInlineTextSettingState();
    }

    private void initFontSettingControls() {
        // Example: the default size 16 puts the seek bar at progress 6.
        binding.seekFontSize.setProgress(currentFontSize - 10);
        binding.seekFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for the setProgress call in refreshInlineTextSettingState. That
                // call passes the value the bar already holds, which SeekBar ignores, so the two
                // do not keep calling each other.
                currentFontSize = progress + 10;
                refreshInlineTextSettingState();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        refreshFontColorSelection();
        refreshBgColorSelection();
    }

    private void initAudioControl() {
        refreshAudioClipViewState();
    }

    /**
     * The only place that redraws the whole toolbar from the state fields, so every click handler
     * that changes a flag calls it. It also starts or stops the wave animation and rebuilds all
     * clip rows.
     */
    private void refreshInlineTextSettingState() {
        boolean show = isInlineTextBarVisible || isRecordPanelVisible;
        binding.hsvTextSetting.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.llFontSetting.setVisibility(isInlineTextBarVisible ? View.VISIBLE : View.GONE);
        binding.llRecordSetting.setVisibility(isRecordPanelVisible ? View.VISIBLE : View.GONE);

        binding.ivToolFont.setAlpha(isInlineTextBarVisible ? 1.0f : 0.55f);
        // ivToolSuperscript toggles the record panel in onClickCallback, so its highlight follows
        // isRecordPanelVisible. ivToolSubscript inserts a to-do and has no on state.
        binding.ivToolSuperscript.setAlpha(isRecordPanelVisible ? 1.0f : 0.55f);
        binding.ivToolSubscript.setAlpha(1.0f);
        if (isInlineTextBarVisible) {
            binding.ivToolFont.setBackgroundResource(R.drawable.shape_main01_capsule_selected);
        } else {
            binding.ivToolFont.setBackground(null);
        }
        if (isRecordPanelVisible) {
            binding.ivToolSuperscript.setBackgroundResource(R.drawable.shape_main01_capsule_selected);
        } else {
            binding.ivToolSuperscript.setBackground(null);
        }

        bindTextToggleState(binding.tvInlineBold, currentBold);
        bindTextToggleState(binding.tvInlineItalic, currentItalic);
        bindTextToggleState(binding.tvInlineUnderline, currentUnderline);
        bindTextToggleState(binding.tvInlineStrike, currentStrikeThrough);

        bindAlignIconState(binding.tvAlignLeft, currentAlignMode == 0);
        bindAlignIconState(binding.tvAlignCenter, currentAlignMode == 1);
        bindAlignIconState(binding.tvAlignRight, currentAlignMode == 2);
        bindAlignIconState(binding.tvAlignFill, currentAlignMode == 3);

        binding.seekFontSize.setProgress(currentFontSize - 10);
        refreshFontColorSelection();
        refreshBgColorSelection();

        // The status text and wave strip follow isRecording. startRecordWaveAnimator returns early
        // if an animation is already running, so repeated refreshes do not restart it.
        binding.tvRecordStatus.setText(isRecording ? "点击结束录音" : "点击开始录音");
        binding.flRecordWaveClip.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        if (isRecording) {
            startRecordWaveAnimator();
        } else {
            stopRecordWaveAnimator();
        }

        refreshAudioClipViewState();
    }

    /**
     * Selected ImageViews get a dark tint, while selected views of any other kind get a
     * translucent grey background instead. Both kinds dim to 0.65 alpha when off.
     */
    private void bindTextToggleState(View v, boolean selected) {
        v.setAlpha(selected ? 1.0f : 0.65f);
        if (v instanceof ImageView) {
            if (selected) {
                ((ImageView) v).setColorFilter(Color.parseColor("#02330F"));
            } else {
                ((ImageView) v).clearColorFilter();
            }
        }
        if (selected && !(v instanceof ImageView)) {
            v.setBackgroundColor(Color.parseColor("#22000000"));
        } else {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void bindAlignIconState(ImageView icon, boolean checked) {
        icon.setAlpha(checked ? 1.0f : 0.5f);
        // The tint alone marks the current alignment. Example: with currentAlignMode 2, only
        // tvAlignRight gets the "#FA5E8F" tint and full alpha.
        icon.setColorFilter(Color.parseColor(checked ? "#FA5E8F" : "#3A3A3A"));
    }

    /**
     * A new oval drawable is built on every call. A colour string that fails to parse falls back
     * to grey, and the selected swatch gets a 2 dp white ring instead of a faint 1 dp outline.
     */
    private void bindColorCircleState(View v, String colorHex, boolean checked) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        try {
            gd.setColor(Color.parseColor(colorHex));
        } catch (Exception e) {
            gd.setColor(Color.parseColor("#CCCCCC"));
        }
        if (checked) {
            gd.setStroke(dpToPx(2), Color.parseColor("#FFFFFF"));
        } else {
            gd.setStroke(dpToPx(1), Color.parseColor("#1A000000"));
        }
        v.setBackground(gd);
    }

    /**
     * Looks up the index of the clicked swatch id. An id that is not in the array leaves both the
     * selection and currentColorHex unchanged.
     */
    private void updateSelectedFontColor(int viewId) {
        for (int i = 0; i < fontColorViewIds.length; i++) {
            if (fontColorViewIds[i] == viewId) {
                selectedFontColorIndex = i;
                currentColorHex = fontColorOptions[selectedFontColorIndex];
                return;
            }
        }
    }

    private void refreshFontColorSelection() {
        for (int i = 0; i < fontColorViewIds.length; i++) {
            // Looks each swatch up by id in the activity layout, so these ids must exist in that
            // layout.
            View v = findViewById(fontColorViewIds[i]);
            bindColorCircleState(v, fontColorOptions[i], i == selectedFontColorIndex);
        }
    }

    /**
     * Works like updateSelectedFontColor, except that the white entry becomes an empty string,
     * which applyCurrentSpans reads as no background colour.
     */
    private void updateSelectedBgColor(int viewId) {
        for (int i = 0; i < bgColorViewIds.length; i++) {
            if (bgColorViewIds[i] == viewId) {
                selectedBgColorIndex = i;
                if ("#FFFFFF".equals(bgColorOptions[selectedBgColorIndex])) {
                    currentBgColorHex = "";
                } else {
                    currentBgColorHex = bgColorOptions[selectedBgColorIndex];
                }
                return;
            }
        }
    }

    private void refreshBgColorSelection() {
        for (int i = 0; i < bgColorViewIds.length; i++) {
            View v = findViewById(bgColorViewIds[i]);
            bindColorCircleState(v, bgColorOptions[i], i == selectedBgColorIndex);
        }
    }

    /**
     * Linear lookup used by onClickCallback to route any of the eight font swatch ids to one
     * branch.
     */
    private boolean isFontColorView(int id) {
        for (int item : fontColorViewIds) {
            if (id == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same lookup for the background swatch ids, checked only after the font swatches.
     */
    private boolean isBgColorView(int id) {
        for (int item : bgColorViewIds) {
            if (id == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opening the font panel hides the record panel without stopping a recording. Closing the font
     * panel leaves the record panel as it was.
     */
    private void toggleFontSettingPanel() {
        isInlineTextBarVisible = !isInlineTextBarVisible;
        if (isInlineTextBarVisible) {
            isRecordPanelVisible = false;
        }
        refreshInlineTextSettingState();
    }

    /**
     * Closing the record panel while recording stops the recorder and keeps the clip, through
     * stopAudioRecordAndInsert.
     */
    private void toggleRecordSettingPanel() {
        isRecordPanelVisible = !isRecordPanelVisible;
        if (isRecordPanelVisible) {
            isInlineTextBarVisible = false;
        } else {
            if (isRecording) {
                stopAudioRecordAndInsert();
            }
        }
        refreshInlineTextSettingState();
    }

    /**
     * Maps a stored skin index into 0..8. Values 9..16 fold down by 8, while negatives and
     * anything above 16 become 0. Example: 12 becomes 4, 17 becomes 0.
     */
    private int normalizeSkinBgIndex(int skinBg) {
        if (skinBg < 0) {
            return 0;
        }
        if (skinBg <= 8) {
            return skinBg;
        }
        if (skinBg >= 9 && skinBg <= 16) {
            return skinBg - 8;
        }
        return 0;
    }

    private void startAudioRecordWithPermission() {
        // Recording starts only after the microphone permission callback reports success. A denial
        // does nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用麦克风权限用于添加录音文件到笔记中，点击确定查看授权详细信息和服务的功能作用", true, VTBStringUtils.getPersmissionsPrompt(mContext), isOk -> {
            if (isOk) {
                startAudioRecordInternal();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void startAudioRecordInternal() {
        // A second start while recording is ignored, so only one MediaRecorder writes at a time.
        if (isRecording) {
            return;
        }
        try {
            // App-specific music directory. It is null when external storage is unavailable, and
            // recording is then refused.
            File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (dir == null) {
                ToastUtils.showShort("录音目录不可用");
                return;
            }
            String ts = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // File names carry a timestamp to the second, e.g. AUDIO_20240101_120000.m4a in the
            // music directory.
            audioRecordPath = new File(dir, "AUDIO_" + ts + ".m4a").getAbsolutePath();
            // Any recorder left from an earlier attempt is released before a new one is created.
            releaseMediaRecorder();
            mediaRecorder = new MediaRecorder();
            // MediaRecorder accepts these calls only in this order: source, then output format,
            // then encoder and its settings, then output file, then prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioEncodingBitRate(96000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOutputFile(audioRecordPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            recordStartMs = System.currentTimeMillis();
            refreshInlineTextSettingState();
        } catch (Exception e) {
            releaseMediaRecorder();
            ToastUtils.showShort("录音启动失败");
        }
    }

    private void stopAudioRecordAndInsert() {
        if (!isRecording) {
            return;
        }
        // Whole seconds, rounded down, with at least 1. Example: 2.9 s of recording gives 2 and
        // 0.4 s gives 1.
        long dur = Math.max(1, (System.currentTimeMillis() - recordStartMs) / 1000L);
        boolean stopped = true;
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (Exception e) {
            // stop() throws when no audio was captured (e.g. stopped right after start); the file
            // is not a playable recording, so no clip is added.
            stopped = false;
        } finally {
            // The recorder is released whether stop succeeded or not, so mediaRecorder is null
            // afterwards.
            releaseMediaRecorder();
        }
        isRecording = false;
        stopRecordWaveAnimator();
        if (stopped) {
            // The new clip goes to the end of the list. refreshInlineTextSettingState then
            // rebuilds the rows, so it appears at once.
            audioClipList.add(new AudioClip(audioRecordPath, dur));
            ToastUtils.showShort("录音已生成");
        } else {
            ToastUtils.showShort("录音失败");
        }
        refreshInlineTextSettingState();
    }

    /**
     * reset and release are guarded separately, so a failure in one still lets the other run and
     * the field is still cleared.
     */
    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.reset();
            } catch (Exception ignored) {
            }
            try {
                mediaRecorder.release();
            } catch (Exception ignored) {
            }
            mediaRecorder = null;
        }
    }

    private void startRecordWaveAnimator() {
        // Keeps a single animation: a call while one is running does nothing.
        if (recordWaveAnimator != null && recordWaveAnimator.isStarted()) {
            return;
        }
        binding.flRecordWaveClip.setVisibility(View.VISIBLE);
        binding.llRecordWaveTrack.setTranslationX(0f);
        // Slides the wave track 220 dp to the left over 1.4 s and then jumps back, which repeats
        // forever as a scrolling strip until it is cancelled.
        recordWaveAnimator = ObjectAnimator.ofFloat(binding.llRecordWaveTrack, View.TRANSLATION_X, 0f, -dpToPx(220));
        recordWaveAnimator.setDuration(1400);
        recordWaveAnimator.setInterpolator(new LinearInterpolator());
        recordWaveAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        recordWaveAnimator.setRepeatMode(ObjectAnimator.RESTART);
        recordWaveAnimator.start();
    }

    /**
     * Cancelling alone would leave the track where it stopped, so it is reset to 0 and the strip
     * is hidden.
     */
    private void stopRecordWaveAnimator() {
        if (recordWaveAnimator != null) {
            recordWaveAnimator.cancel();
            recordWaveAnimator = null;
        }
        binding.llRecordWaveTrack.setTranslationX(0f);
        binding.flRecordWaveClip.setVisibility(View.GONE);
    }

    /**
     * All rows are removed and recreated from audioClipList on every call. A clip with an empty
     * path gets no row, but the remaining rows keep their list index as their tag.
     */
    private void refreshAudioClipViewState() {
        binding.llAudioClipList.removeAllViews();
        boolean hasAudio = audioClipList.size() > 0;
        binding.llAudioClipList.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        if (!hasAudio) {
            return;
        }
        for (int i = 0; i < audioClipList.size(); i++) {
            AudioClip clip = audioClipList.get(i);
            if (TextUtils.isEmpty(clip.path)) {
                continue;
            }
            ItemNoteAudioClipBinding itemBinding = DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.item_note_audio_clip,
                    binding.llAudioClipList,
                    false
            );
            // The clip keeps a reference to its current row, which the ticker and progress display
            // update in place between rebuilds.
            clip.itemBinding = itemBinding;
            bindAudioClipItem(clip, i);
            binding.llAudioClipList.addView(itemBinding.getRoot());
        }
    }

    private void bindAudioClipItem(AudioClip clip, int index) {
        ItemNoteAudioClipBinding itemBinding = clip.itemBinding;
        itemBinding.setOnClickListener(this::onClickCallback);
        // The tags carry the clip's list index, which getAudioIndexFromView reads back in
        // onClickCallback.
        itemBinding.ivAudioPlayPause.setTag(index);
        itemBinding.ivAudioMute.setTag(index);
        // At least one second, so the seek bar's max is never 0.
        long durSec = Math.max(1, clip.durationSec);
        itemBinding.seekAudioProgress.setMax((int) durSec);
        int progress = 0;
        // Only the clip loaded in the player shows real progress, read in whole seconds. Every
        // other row starts at 0.
        if (index == currentAudioIndex && audioPlayer != null) {
            progress = audioPlayer.getCurrentPosition() / 1000;
        }
        itemBinding.seekAudioProgress.setProgress(Math.min(progress, (int) durSec));
        updateAudioClipProgressDisplay(clip, progress, durSec);
        // The play/pause icon shows the playing state only for the current clip while the player
        // is actually running.
        itemBinding.ivAudioPlayPause.setImageResource(index == currentAudioIndex && isAudioPlaying() ? R.mipmap.aa_sy_ic18 : R.mipmap.aa_sy_ic15);
        itemBinding.ivAudioMute.setImageResource(clip.muted ? R.mipmap.aa_sy_ic17 : R.mipmap.aa_sy_ic16);
        itemBinding.seekAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                // A drag on a row whose clip is not loaded only moves the bar. Seeking converts
                // seconds to milliseconds, e.g. progress 7 seeks to 7000 ms.
                if (index != currentAudioIndex || audioPlayer == null) {
                    return;
                }
                audioPlayer.seekTo(progress * 1000);
                updateAudioClipProgressDisplay(clip, progress, durSec);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Updates only the two icons on the existing row without rebuilding the list. A clip with no
     * row is skipped.
     */
    private void bindAudioClipItemState(AudioClip clip, int index) {
        ItemNoteAudioClipBinding itemBinding = clip.itemBinding;
        if (itemBinding == null) {
            return;
        }
        itemBinding.ivAudioPlayPause.setImageResource(index == currentAudioIndex && isAudioPlaying() ? R.mipmap.aa_sy_ic18 : R.mipmap.aa_sy_ic15);
        itemBinding.ivAudioMute.setImageResource(clip.muted ? R.mipmap.aa_sy_ic17 : R.mipmap.aa_sy_ic16);
    }

    /**
     * Writes "elapsed/total" as mm:ss. Example: 65 and 125 seconds give "01:05/02:05".
     */
    private void updateAudioClipProgressDisplay(AudioClip clip, long seconds, long totalSeconds) {
        ItemNoteAudioClipBinding itemBinding = clip.itemBinding;
        if (itemBinding != null) {
            itemBinding.tvAudioTime.setText(formatTimeMinSec(seconds) + "/" + formatTimeMinSec(totalSeconds));
        }
    }

    /**
     * Mute belongs to the clip and lasts even when another clip plays. It takes effect on the
     * player only if this clip is the one loaded. appendAudioTokens does not write it, so it is
     * false again after a reload.
     */
    private void toggleAudioMute(int index) {
        if (!isValidAudioIndex(index)) {
            return;
        }
        AudioClip clip = audioClipList.get(index);
        clip.muted = !clip.muted;
        if (index == currentAudioIndex) {
            applyAudioMuteState();
        }
        bindAudioClipItemState(clip, index);
    }

    private void applyAudioMuteState() {
        if (audioPlayer == null || !isValidAudioIndex(currentAudioIndex)) {
            return;
        }
        // Muting sets both channels to volume 0 instead of pausing, so progress keeps advancing.
        float volume = audioClipList.get(currentAudioIndex).muted ? 0f : 1f;
        audioPlayer.setVolume(volume, volume);
    }

    /**
     * In range and with a non-empty path. The -1 returned by getAudioIndexFromView always fails
     * this check.
     */
    private boolean isValidAudioIndex(int index) {
        return index >= 0 && index < audioClipList.size() && !TextUtils.isEmpty(audioClipList.get(index).path);
    }

    private int getAudioIndexFromView(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            return (int) tag;
        }
        return -1;
    }

    /**
     * Three cases: the loaded clip is playing, so it pauses; the loaded clip is paused, so it
     * resumes from where it stopped; any other clip stops the current one and starts from the
     * beginning.
     */
    private void toggleAudioPlayback(int index) {
        if (!isValidAudioIndex(index)) {
            ToastUtils.showShort("暂无录音");
            return;
        }
        if (currentAudioIndex == index && isAudioPlaying()) {
            pauseAudioPlayback();
            return;
        }
        if (currentAudioIndex == index && audioPlayer != null) {
            resumeAudioPlayback();
            return;
        }
        startAudioPlayback(index);
    }

    private boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    private void startAudioPlayback(int index) {
        AudioClip clip = audioClipList.get(index);
        try {
            // stopAudioPlayback releases the player and nulls it, so a new MediaPlayer is created
            // below.
            stopAudioPlayback(false);
            currentAudioIndex = index;
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.reset();
            }
            audioPlayer.setDataSource(clip.path);
            // prepare is synchronous, so start can follow at once. Mute is applied before start so
            // a muted clip never plays a sound.
            audioPlayer.prepare();
            applyAudioMuteState();
            audioPlayer.start();
            // On natural completion the player is released, the time is reset to 0, and the rows
            // are rebuilt so the icon shows play again.
            audioPlayer.setOnCompletionListener(mp -> {
                stopAudioProgressTicker();
                updateAudioClipProgressDisplay(clip, 0, clip.durationSec);
                releaseAudioPlayer();
                currentAudioIndex = -1;
                refreshAudioClipViewState();
            });
            startAudioProgressTicker();
            refreshAudioClipViewState();
        } catch (Exception e) {
            releaseAudioPlayer();
            currentAudioIndex = -1;
            ToastUtils.showShort("录音播放失败");
        }
    }

    /**
     * The player keeps its position while paused. The ticker restarts because pauseAudioPlayback
     * stopped it.
     */
    private void resumeAudioPlayback() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.start();
        applyAudioMuteState();
        startAudioProgressTicker();
        refreshAudioClipViewState();
    }

    /**
     * The player and currentAudioIndex are kept, so the next tap on the same clip resumes instead
     * of restarting.
     */
    private void pauseAudioPlayback() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        stopAudioProgressTicker();
        refreshAudioClipViewState();
    }

    /**
     * The caller chooses whether to rebuild the rows. startAudioPlayback and onDestroy pass false,
     * because they either rebuild later or are tearing the screen down.
     */
    private void stopAudioPlayback(boolean refreshView) {
        stopAudioProgressTicker();
        releaseAudioPlayer();
        currentAudioIndex = -1;
        if (refreshView) {
            refreshAudioClipViewState();
        }
    }

    private void startAudioProgressTicker() {
        // Any earlier ticker is removed first, so only one polls the player.
        stopAudioProgressTicker();
        audioProgressTicker = new Runnable() {
            @Override
            public void run() {
                // When playback stops for any reason, the ticker rebuilds the rows once and does
                // not repost, which ends the loop.
                if (!isAudioPlaying() || audioClipList.size() == 0) {
                    refreshAudioClipViewState();
                    return;
                }
                if (!isValidAudioIndex(currentAudioIndex)) {
                    return;
                }
                AudioClip clip = audioClipList.get(currentAudioIndex);
                // Player position in whole seconds. The bar is capped at the clip's recorded
                // length, because the file may run slightly longer than the timed duration.
                int current = audioPlayer.getCurrentPosition() / 1000;
                long total = Math.max(1, clip.durationSec);
                ItemNoteAudioClipBinding itemBinding = clip.itemBinding;
                if (itemBinding != null) {
                    itemBinding.seekAudioProgress.setProgress(Math.min(current, (int) total));
                }
                updateAudioClipProgressDisplay(clip, current, total);
                // Reposts itself every 200 ms. Only the current row is updated, without a rebuild.
                uiHandler.postDelayed(this, 200);
            }
        };
        uiHandler.post(audioProgressTicker);
    }

    private void stopAudioProgressTicker() {
        if (audioProgressTicker != null) {
            uiHandler.removeCallbacks(audioProgressTicker);
            audioProgressTicker = null;
        }
    }

    /**
     * stop can throw in some player states, for example before prepare, so it is guarded on its
     * own and release still runs.
     */
    private void releaseAudioPlayer() {
        if (audioPlayer != null) {
            try {
                audioPlayer.stop();
            } catch (Exception ignored) {
            }
            try {
                audioPlayer.release();
            } catch (Exception ignored) {
            }
            audioPlayer = null;
        }
    }

    /**
     * Under a minute gives seconds only, e.g. 45 gives "45s". Otherwise it gives m:ss, e.g. 125
     * gives "2:05".
     */
    private String formatDuration(long sec) {
        long m = sec / 60;
        long s = sec % 60;
        if (m <= 0) {
            return s + "s";
        }
        return String.format(Locale.getDefault(), "%d:%02d", m, s);
    }

    /**
     * Always two-digit minutes and seconds: 65 gives "01:05". Minutes are not capped, so 6000
     * gives "100:00".
     */
    private String formatTimeMinSec(long sec) {
        long m = sec / 60;
        long s = sec % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    /**
     * Rounds to the nearest pixel. Example: 2 dp at density 2.75 gives 5.5 + 0.5, truncated to 6.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * On every layout pass, the screen height minus the bottom of the visible frame is taken as
     * the hidden area. If that exceeds 15% of the root height, it counts as the keyboard and is
     * added as bottom padding. Example: root 2400 px and visible bottom 1500 give 900, which is
     * above 360, so the padding becomes the base plus 900.
     */
    private void bindKeyboardResizeWorkaround() {
        rootBasePaddingBottom = binding.clRoot.getPaddingBottom();
        binding.clRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.clRoot.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.clRoot.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;
            int extraBottom = keypadHeight > screenHeight * 0.15f ? keypadHeight : 0;
            int target = rootBasePaddingBottom + extraBottom;
            // Padding is set only when it changes. setPadding causes another layout and another
            // call of this listener, and the check stops the repeat.
            if (binding.clRoot.getPaddingBottom() != target) {
                binding.clRoot.setPadding(
                        binding.clRoot.getPaddingLeft(),
                        binding.clRoot.getPaddingTop(),
                        binding.clRoot.getPaddingRight(),
                        target
                );
            }
        });
    }

    /**
     * Alignment applies to all text in both fields, not to a paragraph. It is set three ways: an
     * AlignmentSpan over the text, the view gravity for empty text and new input, and inter-word
     * justification on API 26 and above. Any mode outside 1..3 behaves like left.
     */
    private void applyAlignmentForAllText(int alignMode) {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        int titleGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        int contentGravity = Gravity.START | Gravity.TOP;
        int justificationMode = Layout.JUSTIFICATION_MODE_NONE;
        if (alignMode == 1) {
            alignment = Layout.Alignment.ALIGN_CENTER;
            titleGravity = Gravity.CENTER;
            contentGravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            justificationMode = Layout.JUSTIFICATION_MODE_NONE;
        } else if (alignMode == 2) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
            titleGravity = Gravity.END | Gravity.CENTER_VERTICAL;
            contentGravity = Gravity.END | Gravity.TOP;
            justificationMode = Layout.JUSTIFICATION_MODE_NONE;
        } else if (alignMode == 3) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
            titleGravity = Gravity.START | Gravity.CENTER_VERTICAL;
            contentGravity = Gravity.START | Gravity.TOP;
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD;
        }
        applyParagraphAlignmentToEditor(binding.etTitle, alignment);
        applyParagraphAlignmentToEditor(binding.etContent, alignment);
        binding.etTitle.setGravity(titleGravity);
        binding.etContent.setGravity(contentGravity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etTitle.setJustificationMode(justificationMode);
            binding.etContent.setJustificationMode(justificationMode);
        }
    }

    /**
     * Removes every alignment span and adds one covering the current text. Being exclusive at both
     * ends, it does not grow over text typed later at either end, so gravity handles that text.
     * Empty text gets no span.
     */
    private void applyParagraphAlignmentToEditor(EditText editText, Layout.Alignment alignment) {
        Editable editable = editText.getText();
        AlignmentSpan[] spans = editable.getSpans(0, editable.length(), AlignmentSpan.class);
        for (AlignmentSpan span : spans) {
            editable.removeSpan(span);
        }
        if (editable.length() > 0) {
            editable.setSpan(new AlignmentSpan.Standard(alignment), 0, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Inserts at the caret of the focused editor. Without focus, getCurrentFocusedEditor picks the
     * content field and requests focus, and a missing caret means the end of the text.
     */
    private void insertTodoFromToolbar() {
        EditText target = getCurrentFocusedEditor();
        int pos = target.getSelectionStart();
        if (pos < 0) {
            pos = target.getText().length();
        }
        insertTodoSpan(target, pos, false);
    }

    private void takePhoto() {
        // The camera opens only after all three permissions are reported granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用相机和存储权限用于拍摄照片然后保存下来用于添加到笔记中，点击确定查看授权详细信息和服务的功能作用", true, VTBStringUtils.getPersmissionsPrompt(mContext), isOk -> {
            if (isOk) {
                launchCamera();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles image capture, the user is told and nothing is launched.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";
                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // An empty temp file in the app pictures directory receives the photo. If creating
                // it fails, photoFile stays null and the camera is not launched.
                photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                cameraPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // The camera app writes through a content URI from the ".fileprovider" authority,
                // and the grant flag lets it write to that file.
                cameraPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraLauncher.launch(cameraIntent);
            }
        } else {
            ToastUtils.showShort("未找到相机应用");
        }
    }

    /**
     * Set before the camera launches and read by cameraLauncher when the result arrives. It lives
     * only in memory.
     */
    private String cameraPhotoPath;
    private Uri cameraPhotoUri;
    private String audioRecordPath;

    /**
     * Both launchers are registered in field initializers, which satisfies the rule that
     * registerForActivityResult runs before the activity starts. The picker returns paths under
     * "pathList", and only the first is used.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ArrayList<String> images = result.getData().getStringArrayListExtra("pathList");
            if (images != null && !images.isEmpty()) {
                handleImageSelected(images.get(0));
            }
        }
    });

    /**
     * The capture result carries no data that is needed, because the photo was already written to
     * cameraPhotoPath.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            handleImageSelected(cameraPhotoPath);
        }
    });

    private void openGallery() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限用于选择照片添加到笔记中，点击确定查看授权详细信息和服务的具体功能作用", true, VTBStringUtils.getPersmissionsPrompt(mContext), isOk -> {
            if (isOk) {
                Intent intent = new Intent(mContext, SelectImageActivity.class);
                // The picker is limited to one image, which matches handleImageSelected taking a
                // single path.
                intent.putExtra("max_select_count", 1);
                galleryLauncher.launch(intent);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The picked path is also stored as the entity's picture URL, replacing any earlier one. The
     * image goes into the focused field at the caret, or at the end when there is no caret. A
     * newline is then added after what was inserted: the one-character image, or the failure text
     * when the file cannot be decoded.
     */
    private void handleImageSelected(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (isMemoMode) {
                currentMemoEntity.setPicurl(path);
            } else if (isMoodMode) {
                currentMoodDiaryEntity.setPicurl(path);
            } else {
                currentEntity.setPicurl(path);
            }
            ToastUtils.showShort("已获图片，正在插入...");
            EditText target = binding.etContent;
            if (binding.etTitle.hasFocus()) {
                target = binding.etTitle;
            }
            int pos = target.getSelectionStart();
            if (pos < 0) {
                pos = target.getText().length();
            }
            int lengthBefore = target.length();
            insertImageSpan(target, pos, path);
            // pos plus the growth of the text locates the end of what insertImageSpan added.
            // Example: inserting at 5 adds one placeholder character, so the newline goes at 6.
            // The failure text instead shifts it by that text's length.
            target.getText().insert(pos + target.length() - lengthBefore, "\n");
        }
    }

    private void insertImageSpan(EditText editText, int pos, String path) {
        // The width limit is the screen width minus the content field's padding and a 60 px
        // margin, for both editors. A non-positive result falls back to 800 px.
        int maxWidth = getResources().getDisplayMetrics().widthPixels - binding.etContent.getPaddingLeft() - binding.etContent.getPaddingRight() - 60;
        if (maxWidth <= 0) {
            maxWidth = 800;
        }
        Bitmap bitmap = getScaledBitmap(path, maxWidth);
        if (bitmap != null) {
            ImageTagSpan span = new ImageTagSpan(mContext, bitmap, path);
            // The single object-replacement character carries the image span, so the picture takes
            // one character of the text and encodeCustomSpans can swap it for its path token.
            SpannableString spannable = new SpannableString("￼");
            spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.getText().insert(pos, spannable);
        } else {
            editText.getText().insert(pos, "[图片加载失败]");
        }
    }

    /**
     * First reads only the bounds. A file that cannot be decoded reports non-positive sizes and
     * gives null.
     */
    private Bitmap getScaledBitmap(String path, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        int inSampleSize = 1;
        if (width > maxWidth) {
            // Subsampling divides by the rounded ratio, and BitmapFactory uses a power of two at
            // or below it. Example: 3000 px wide with a 1000 px limit gives 3, the decoder uses 2,
            // and the result is 1500 px wide.
            inSampleSize = Math.round((float) width / (float) maxWidth);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap sampledBitmap = BitmapFactory.decodeFile(path, options);
        // A bitmap still wider than the limit is scaled to exactly maxWidth with the height scaled
        // by the same ratio. Example: 1500 x 1200 becomes 1000 x 800.
        if (sampledBitmap != null && sampledBitmap.getWidth() > maxWidth) {
            float ratio = (float) maxWidth / sampledBitmap.getWidth();
            int newHeight = (int) (sampledBitmap.getHeight() * ratio);
            return Bitmap.createScaledBitmap(sampledBitmap, maxWidth, newHeight, true);
        }
        return sampledBitmap;
    }

    /**
     * Renders the full scrolled content of the first ScrollView inside clRoot, not just the
     * visible part, onto the root background or white. It writes a JPEG at quality 90 to a fixed
     * cache file and offers it through a share chooser with read permission granted.
     */
    private void shareNoteAsImage() {
        ToastUtils.showShort("正在生成分享图片...");
        ScrollView scrollView = null;
        for (int i = 0; i < binding.clRoot.getChildCount(); i++) {
            if (binding.clRoot.getChildAt(i) instanceof ScrollView) {
                scrollView = (ScrollView) binding.clRoot.getChildAt(i);
                break;
            }
        }
        if (scrollView == null) {
            return;
        }
        int width = scrollView.getWidth();
        // The height comes from the scroll view's single child, so content below the fold is
        // included.
        int height = scrollView.getChildAt(0).getHeight();
        if (width <= 0 || height <= 0) {
            ToastUtils.showShort("内容为空，无法分享");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bg = binding.clRoot.getBackground();
        if (bg != null) {
            bg.setBounds(0, 0, width, height);
            bg.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        scrollView.getChildAt(0).draw(canvas);
        try {
            File cachePath = new File(getExternalCacheDir(), "shared_images");
            cachePath.mkdirs();
            File file = new File(cachePath, "note_share.jpg");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            if (contentUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, "分享笔记长图"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片生成失败");
        }
    }

    private void saveData() {
        // Trimmed plain text decides emptiness. Images and to-do boxes count as content, because
        // their placeholder characters are not removed by trim. An entry with only audio is saved
        // as well.
        String titleStr = binding.etTitle.getText().toString().trim();
        String contentStr = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(titleStr) && TextUtils.isEmpty(contentStr) && audioClipList.size() == 0) {
            ToastUtils.showShort("内容为空，已丢弃");
            finish();
            return;
        }
        // encodeCustomSpans works on copies, so the editors keep their image and to-do spans if
        // saving fails.
        Spanned encodedTitle = encodeCustomSpans(binding.etTitle.getText());
        Spanned encodedContent = encodeCustomSpans(binding.etContent.getText());
        SpannableStringBuilder finalContent = new SpannableStringBuilder(encodedContent);
        // Audio tokens go only into the content, after the text, and decodeCustomSpans takes them
        // out again on load.
        appendAudioTokens(finalContent);
        String titleHtml;
        String contentHtml;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lines stay in one paragraph, joined by <br>; initView reads this back with
            // Html.fromHtml and drops the line breaks that close the paragraph.
            titleHtml = Html.toHtml(encodedTitle, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
            contentHtml = Html.toHtml(finalContent, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        } else {
            titleHtml = Html.toHtml(encodedTitle);
            contentHtml = Html.toHtml(finalContent);
        }
        // The HTML is written into the entity before the background save, and the io thread only
        // reads the entity.
        applyCurrentEntityContent(titleHtml, contentHtml);
        // Emits once after the DAO save. On success the activity finishes on the main thread. An
        // error is only printed, so the activity stays open.
        Observable.create(emitter -> {
            if (isMemoMode) {
                DatabaseManager.getInstance(mContext).getMemoDao().save(currentMemoEntity);
            } else if (isMoodMode) {
                DatabaseManager.getInstance(mContext).getMoodDiaryDao().save(currentMoodDiaryEntity);
            } else {
                DatabaseManager.getInstance(mContext).getNoteDao().save(currentEntity);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ToastUtils.showShort("保存成功");
            finish();
        }, Throwable::printStackTrace);
    }

    /**
     * These helpers pick the entity the same way: memo, then mood, then note. Each assumes
     * initView has created the entity for the current mode.
     */
    private String getCurrentTitleHtml() {
        if (isMemoMode) {
            return currentMemoEntity.getTitle();
        }
        if (isMoodMode) {
            return currentMoodDiaryEntity.getTitle();
        }
        return currentEntity.getTitle();
    }

    private String getCurrentContentHtml() {
        if (isMemoMode) {
            return currentMemoEntity.getContent();
        }
        if (isMoodMode) {
            return currentMoodDiaryEntity.getContent();
        }
        return currentEntity.getContent();
    }

    private String getCurrentSkinBg() {
        if (isMemoMode) {
            return currentMemoEntity.getSkinBg();
        }
        if (isMoodMode) {
            return currentMoodDiaryEntity.getSkinBg();
        }
        return currentEntity.getSkinBg();
    }

    private void setCurrentSkinBg(String skinBg) {
        if (isMemoMode) {
            currentMemoEntity.setSkinBg(skinBg);
        } else if (isMoodMode) {
            currentMoodDiaryEntity.setSkinBg(skinBg);
        } else {
            currentEntity.setSkinBg(skinBg);
        }
    }

    /**
     * Stores the HTML built by saveData on the entity that gets saved. The editors themselves are
     * left unchanged.
     */
    private void applyCurrentEntityContent(String titleHtml, String contentHtml) {
        if (isMemoMode) {
            currentMemoEntity.setTitle(titleHtml);
            currentMemoEntity.setContent(contentHtml);
        } else if (isMoodMode) {
            currentMoodDiaryEntity.setTitle(titleHtml);
            currentMoodDiaryEntity.setContent(contentHtml);
        } else {
            currentEntity.setTitle(titleHtml);
            currentEntity.setContent(contentHtml);
        }
    }

    /**
     * Keeps an existing creation time. Only an empty or null value is replaced with the current
     * time in the same format that initView uses for new entries.
     */
    private void ensureCurrentCreatedAt() {
        String createdAt = isMemoMode ? currentMemoEntity.getCreatedAt() : (isMoodMode ? currentMoodDiaryEntity.getCreatedAt() : currentEntity.getCreatedAt());
        if (!TextUtils.isEmpty(createdAt)) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        String now = sdf.format(new Date());
        if (isMemoMode) {
            currentMemoEntity.setCreatedAt(now);
        } else if (isMoodMode) {
            currentMoodDiaryEntity.setCreatedAt(now);
        } else {
            currentEntity.setCreatedAt(now);
        }
    }

    /**
     * Index 0, and any index with no matching image, falls back to the plain bgColor colour. Other
     * indexes are looked up by name through resolveSkinBgResId.
     */
    private void applyBackground(int index) {
        if (index == 0) {
            binding.clRoot.setBackgroundResource(R.color.bgColor);
            return;
        }
        int resId = resolveSkinBgResId(index);
        if (resId != 0) {
            binding.clRoot.setBackgroundResource(resId);
        } else {
            binding.clRoot.setBackgroundResource(R.color.bgColor);
        }
    }

    /**
     * Resolves the mipmap named "aa_bg_ic" plus the index. If that name does not exist, an index
     * from 9 to 16 tries the one 8 lower, the same folding as normalizeSkinBgIndex.
     */
    private int resolveSkinBgResId(int index) {
        if (index <= 0) {
            return 0;
        }
        int resId = getResources().getIdentifier("aa_bg_ic" + index, "mipmap", getPackageName());
        if (resId != 0) {
            return resId;
        }
        if (index >= 9 && index <= 16) {
            return getResources().getIdentifier("aa_bg_ic" + (index - 8), "mipmap", getPackageName());
        }
        return 0;
    }

    /**
     * When neither field has focus, the content field is chosen and given focus, so inserted text
     * lands where the user can see it.
     */
    private EditText getCurrentFocusedEditor() {
        if (binding.etTitle.hasFocus()) {
            return binding.etTitle;
        }
        if (binding.etContent.hasFocus()) {
            return binding.etContent;
        }
        binding.etContent.requestFocus();
        return binding.etContent;
    }

    private void insertQuotePair() {
        EditText target = getCurrentFocusedEditor();
        int pos = target.getSelectionStart();
        if (pos < 0) {
            pos = target.getText().length();
        }
        // Inserts an opening and closing quote and puts the caret between them at pos + 1.
        target.getText().insert(pos, "“”");
        target.setSelection(Math.min(pos + 1, target.getText().length()));
    }

    /**
     * The marker is the box character plus a space. Only the box carries the span, sized to 1.2
     * times the editor's text size in pixels. If the drawable cannot be loaded, nothing is
     * inserted.
     */
    private void insertTodoSpan(EditText editText, int pos, boolean checked) {
        Drawable drawable = ContextCompat.getDrawable(mContext, checked ? R.mipmap.aa_qd_ic1 : R.mipmap.aa_qd_ic2);
        if (drawable != null) {
            int size = (int) (editText.getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            TodoSpan span = new TodoSpan(drawable, checked);
            SpannableString spannable = new SpannableString("□ ");
            spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.getText().insert(pos, spannable);
        }
    }

    private void applyCurrentSpans(Editable editable, int start, int end) {
        // Bold and italic combine into a single StyleSpan: both on gives BOLD_ITALIC, and neither
        // on adds no style span.
        if (currentBold || currentItalic) {
            int style = Typeface.NORMAL;
            if (currentBold && currentItalic) {
                style = Typeface.BOLD_ITALIC;
            } else if (currentBold) {
                style = Typeface.BOLD;
            } else if (currentItalic) {
                style = Typeface.ITALIC;
            }
            // Each span covers only the inserted range and is exclusive at both ends, so every
            // typed chunk carries its own set of spans.
            editable.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (currentUnderline) {
            editable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (currentStrikeThrough) {
            editable.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A colour span is added on every insert, including for the default colour. A colour
        // string that fails to parse adds none.
        try {
            int color = Color.parseColor(currentColorHex);
            editable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(currentBgColorHex)) {
            try {
                int bgColor = Color.parseColor(currentBgColorHex);
                editable.setSpan(new BackgroundColorSpan(bgColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception ignored) {
            }
        }
        if (currentFontSize != 16) {
            // The size is in dp (second argument true) and is left out at the default 16, so
            // default-sized text carries no size span.
            editable.setSpan(new AbsoluteSizeSpan(currentFontSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!"默认字体".equals(currentFontName)) {
            try {
                // The font name is used as a resource name in the app's font resources. A missing
                // resource or a failed load silently adds no typeface span.
                int fontResId = getResources().getIdentifier(currentFontName, "font", getPackageName());
                if (fontResId != 0) {
                    Typeface tf = ResourcesCompat.getFont(mContext, fontResId);
                    if (tf != null) {
                        editable.setSpan(new CustomTypefaceSpan(currentFontName, tf), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    private Spanned encodeCustomSpans(Editable originalEditable) {
        SpannableStringBuilder result = new SpannableStringBuilder(originalEditable);
        ImageTagSpan[] imageSpans = result.getSpans(0, result.length(), ImageTagSpan.class);
        for (int i = imageSpans.length - 1; i >= 0; i--) {
            ImageTagSpan span = imageSpans[i];
            // Start and end are read for each span just before its replacement, and the builder
            // moves the remaining spans on every replace, so earlier replacements cannot misplace
            // later ones.
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            result.replace(start, end, "[IMG:" + span.getPath() + "]");
            result.removeSpan(span);
        }
        TodoSpan[] todoSpans = result.getSpans(0, result.length(), TodoSpan.class);
        for (int i = todoSpans.length - 1; i >= 0; i--) {
            TodoSpan span = todoSpans[i];
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            result.replace(start, end, span.isChecked() ? "[TODO:1]" : "[TODO:0]");
            result.removeSpan(span);
        }
        return result;
    }

    /**
     * Adds one line "[AUDIO:path|seconds]" per clip to the end of the content. It first adds a
     * newline if the text does not already end with one, so the first token starts its own line.
     * Example: a 7 s clip gives "[AUDIO:/x/AUDIO_a.m4a|7]\n". Seconds are at least 1, so the \d+
     * group in decodeCustomSpans always matches; it takes these line breaks out with the tokens.
     */
    private void appendAudioTokens(SpannableStringBuilder builder) {
        if (audioClipList.size() == 0) {
            return;
        }
        // Without this newline, a token could join the last text line, and the decode regex would
        // then remove only the newline after it.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
        for (AudioClip clip : audioClipList) {
            if (!TextUtils.isEmpty(clip.path)) {
                builder.append("[AUDIO:").append(clip.path).append("|")
                        .append(String.valueOf(Math.max(1, clip.durationSec)))
                        .append("]\n");
            }
        }
    }

    /** Html.fromHtml ends the last paragraph with line breaks that the saved text did not have. */
    private static CharSequence withoutTrailingLineBreaks(Spanned html) {
        int end = html.length();
        while (end > 0 && html.charAt(end - 1) == '\n') {
            end--;
        }
        return html.subSequence(0, end);
    }

    /**
     * Three alternatives share one regex. Groups 1, 2 and 3 with 4 identify a to-do, an image or
     * an audio token, and the audio alternative also consumes one newline on each side. All
     * matches are collected first and then applied from last to first, so deleting a later token
     * never shifts an earlier token's offsets.
     */
    private void decodeCustomSpans(EditText editText) {
        Editable editable = editText.getText();
        String textStr = editable.toString();
        String regex = "\\[TODO:(0|1)\\] ?|\\[IMG:(.*?)\\]|\n?\\[AUDIO:(.*?)\\|(\\d+)\\]\n?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(textStr);
        List<Object[]> matches = new ArrayList<>();
        // Only the content field owns audio clips. Decoding the title removes any audio tokens in
        // it without touching the list.
        if (editText == binding.etContent) {
            audioClipList.clear();
        }
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                // Group 1 is exactly "0" or "1" by the regex, so parseInt cannot fail here.
                matches.add(new Object[]{matcher.start(), matcher.end(), "TODO", Integer.parseInt(matcher.group(1))});
            } else if (matcher.group(2) != null) {
                matches.add(new Object[]{matcher.start(), matcher.end(), "IMG", matcher.group(2)});
            } else if (matcher.group(3) != null && matcher.group(4) != null) {
                matches.add(new Object[]{matcher.start(), matcher.end(), "AUDIO", matcher.group(3), Long.parseLong(matcher.group(4))});
            }
        }
        for (int i = matches.size() - 1; i >= 0; i--) {
            int start = (int) matches.get(i)[0];
            int end = (int) matches.get(i)[1];
            String type = (String) matches.get(i)[2];
            editable.delete(start, end);
            if ("TODO".equals(type)) {
                boolean checked = (int) matches.get(i)[3] == 1;
                insertTodoSpan(editText, start, checked);
            } else if ("IMG".equals(type)) {
                String path = (String) matches.get(i)[3];
                insertImageSpan(editText, start, path);
            } else if ("AUDIO".equals(type) && editText == binding.etContent) {
                String audioPath = (String) matches.get(i)[3];
                long duration = (long) matches.get(i)[4];
                if (!TextUtils.isEmpty(audioPath)) {
                    // Matches are handled from last to first, so adding at index 0 leaves the list
                    // in the order the tokens appear in the text.
                    audioClipList.add(0, new AudioClip(audioPath, duration));
                }
            }
        }
        if (editText == binding.etContent) {
            // The rows are rebuilt once after all tokens are handled, from the freshly rebuilt
            // list.
            refreshAudioClipViewState();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window resizes for the keyboard and starts with it hidden.
        // bindKeyboardResizeWorkaround adds bottom padding as well.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The binding must exist before the touch listeners and the layout listener below are
        // attached to its views.
        setDataBindingLayout(R.layout.activity_note_edit);
        setupTodoSpanClick(binding.etTitle);
        setupTodoSpanClick(binding.etContent);
        bindKeyboardResizeWorkaround();
    }

    /**
     * Maps an ACTION_UP position to a text offset. Total padding is subtracted and scroll added to
     * reach layout coordinates, then the offset is found through the line at y and the offset in
     * that line at x.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTodoSpanClick(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= editText.getTotalPaddingLeft();
                y -= editText.getTotalPaddingTop();
                x += editText.getScrollX();
                y += editText.getScrollY();
                Layout layout = editText.getLayout();
                // The layout is null before the first measure, and the touch is then passed on.
                if (layout == null) {
                    return false;
                }
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                TodoSpan[] spans = editText.getText().getSpans(off, off, TodoSpan.class);
                // A tap on a to-do box toggles it. Returning true keeps that ACTION_UP from the
                // EditText, so the tap does not also move the caret.
                if (spans.length != 0) {
                    TodoSpan span = spans[0];
                    span.toggleChecked(editText);
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_undo) {
            if (binding.etTitle.hasFocus()) {
                titleUndoManager.undo();
            } else if (binding.etContent.hasFocus()) {
                contentUndoManager.undo();
            } else {
                contentUndoManager.undo();
            }
        } else if (id == R.id.iv_redo) {
            if (binding.etTitle.hasFocus()) {
                titleUndoManager.redo();
            } else if (binding.etContent.hasFocus()) {
                contentUndoManager.redo();
            } else {
                contentUndoManager.redo();
            }
        } else if (id == R.id.iv_save) {
            saveData();
        } else if (id == R.id.iv_tool_font) {
            toggleFontSettingPanel();
        } else if (id == R.id.tv_inline_bold) {
            currentBold = !currentBold;
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_inline_italic) {
            currentItalic = !currentItalic;
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_inline_strike) {
            currentStrikeThrough = !currentStrikeThrough;
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_inline_underline) {
            currentUnderline = !currentUnderline;
            refreshInlineTextSettingState();
        } else if (id == R.id.iv_font_minus) {
            // The buttons step by 1 and clamp at 10 and 30: plus at 30 stays 30. The seek bar is
            // moved to match.
            currentFontSize = Math.max(10, currentFontSize - 1);
            binding.seekFontSize.setProgress(currentFontSize - 10);
            refreshInlineTextSettingState();
        } else if (id == R.id.iv_font_plus) {
            currentFontSize = Math.min(30, currentFontSize + 1);
            binding.seekFontSize.setProgress(currentFontSize - 10);
            refreshInlineTextSettingState();
        } else if (id == R.id.iv_tool_skin_bg) {
            int current = 0;
            try {
                // The popup opens on the stored skin, normalized into 0..8. A missing or
                // unparsable value opens it on 0.
                current = normalizeSkinBgIndex(Integer.parseInt(getCurrentSkinBg()));
            } catch (Exception ignored) {
            }
            SkinBgPopup popup = new SkinBgPopup(mContext, current);
            popup.setListener(index -> {
                // The chosen index is stored on the entity as text and shown at once. It reaches
                // the database only through saveData.
                setCurrentSkinBg(String.valueOf(index));
                applyBackground(index);
                ToastUtils.showShort("背景已更换");
            });
            new XPopup.Builder(mContext).asCustom(popup).show();
        } else if (id == R.id.iv_tool_subscript) {
            insertTodoFromToolbar();
        } else if (id == R.id.iv_tool_superscript) {
            toggleRecordSettingPanel();
        } else if (id == R.id.iv_record_action) {
            // The same button starts and stops. Starting goes through the permission prompt, while
            // stopping keeps the clip.
            if (isRecording) {
                stopAudioRecordAndInsert();
            } else {
                startAudioRecordWithPermission();
            }
        } else if (id == R.id.iv_audio_play_pause) {
            // Row buttons carry their clip index as a tag. The mute and play handlers ignore an
            // invalid index, except that playback shows a toast.
            toggleAudioPlayback(getAudioIndexFromView(v));
        } else if (id == R.id.iv_audio_mute) {
            toggleAudioMute(getAudioIndexFromView(v));
        } else if (id == R.id.tv_align_left) {
            // Each alignment button records the mode, restyles both editors and redraws the
            // toolbar so only its icon is highlighted.
            currentAlignMode = 0;
            applyAlignmentForAllText(currentAlignMode);
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_align_center) {
            currentAlignMode = 1;
            applyAlignmentForAllText(currentAlignMode);
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_align_right) {
            currentAlignMode = 2;
            applyAlignmentForAllText(currentAlignMode);
            refreshInlineTextSettingState();
        } else if (id == R.id.tv_align_fill) {
            currentAlignMode = 3;
            applyAlignmentForAllText(currentAlignMode);
            refreshInlineTextSettingState();
        } else if (isFontColorView(id)) {
            updateSelectedFontColor(id);
            refreshInlineTextSettingState();
        } else if (isBgColorView(id)) {
            updateSelectedBgColor(id);
            refreshInlineTextSettingState();
        } else if (id == R.id.iv_tool_pic) {
            // The popup only forwards the choice. Gallery and camera each ask for their own
            // permissions before opening.
            SelectPhotoTypePopup popup = new SelectPhotoTypePopup(mContext, new SelectPhotoTypePopup.PhotoTypeListener() {
                @Override
                public void onGalleryClick() {
                    openGallery();
                }

                @Override
                public void onCameraClick() {
                    takePhoto();
                }
            });
            new XPopup.Builder(mContext).asCustom(popup).show();
        }
    }

    /**
     * An inner class so that toggleChecked can call the activity's insertTodoSpan. The checked
     * state is fixed at construction, and toggling replaces the span rather than changing it.
     */
    private class TodoSpan extends ImageSpan {
        private boolean isChecked;

        public TodoSpan(Drawable drawable, boolean isChecked) {
            super(drawable, ALIGN_BOTTOM);
            this.isChecked = isChecked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void toggleChecked(View view) {
            if (!(view instanceof EditText)) {
                return;
            }
            // Only EditText views are handled. A span that is no longer in the text reports -1 and
            // is ignored.
            EditText editText = (EditText) view;
            Editable editable = editText.getText();
            int start = editable.getSpanStart(this);
            int end = editable.getSpanEnd(this);
            if (start == -1 || end == -1) {
                return;
            }
            // Example: a box at 4..5 with a space at 5 deletes 4..6, inserts a new "□ " at 4 with
            // the opposite state, and puts the caret at 5, just after the box.
            editable.removeSpan(this);
            // The marker's trailing space goes too, since insertTodoSpan adds "□ " back.
            editable.delete(start, end < editable.length() && editable.charAt(end) == ' ' ? end + 1 : end);
            insertTodoSpan(editText, start, !isChecked);
            editText.setSelection(start + 1);
        }

        /**
         * Centres the icon on the text line instead of sitting it on the bottom. y is the
         * baseline, and y + (ascent + descent) / 2 is the middle of the text. Example: ascent -30,
         * descent 8 and a 40 px icon put its top at y - 31.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - b.getBounds().height() / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Keeps the image file path with the bitmap so encodeCustomSpans can write it back as an
     * [IMG:] token.
     */
    private class ImageTagSpan extends ImageSpan {
        private String path;

        public ImageTagSpan(Context context, Bitmap bitmap, String path) {
            super(context, bitmap);
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    @Override
    protected void onDestroy() {
        // A recording still running at destroy is stopped but not added as a clip, because the
        // activity is ending without a save.
        if (isRecording) {
            try {
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                }
            } catch (Exception ignored) {
            }
            isRecording = false;
        }
        stopRecordWaveAnimator();
        // Playback is stopped without rebuilding rows, and any recorder left over is released.
        stopAudioPlayback(false);
        releaseMediaRecorder();
        super.onDestroy();
    }

    /**
     * One recorded clip. durationSec is in whole seconds and is at least 1 when recorded here, but
     * a decoded token keeps whatever number it had. itemBinding points to the row from the latest
     * rebuild.
     */
    private static class AudioClip {
        String path;
        long durationSec;
        boolean muted;
        ItemNoteAudioClipBinding itemBinding;

        AudioClip(String path, long durationSec) {
            this.path = path;
            this.durationSec = durationSec;
        }
    }
}

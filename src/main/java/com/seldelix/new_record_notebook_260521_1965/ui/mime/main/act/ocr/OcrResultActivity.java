/*
 * Shows the captured photo and the recognised lines from the camera screen, and lets the user copy
 * or share them. start packs the image path and line list into the intent. initView reads them
 * back, loads the image, fills the list and shows the empty view when there are no lines. It also
 * builds copyText once, and both the copy and the export actions use it.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityOcrResultBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.TextShowAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OcrResultActivity extends BaseActivity<ActivityOcrResultBinding, BasePresenter> {

    private final List<String> resultList = new ArrayList<>();
    /**
     * All lines joined, each followed by a newline: ["A","B"] becomes "A\nB\n", and no lines give
     * "".
     */
    private String copyText = "";

    /**
     * These extra keys must match the ones initView reads back.
     */
    public static void start(Context context, String imagePath, ArrayList<String> result) {
        Intent intent = new Intent(context, OcrResultActivity.class);
        intent.putExtra("image_path", imagePath);
        intent.putStringArrayListExtra("text_result", result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_ocr_result);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("文字识别");
        binding.include.tvTitle.setTextColor(Color.parseColor("#001637"));
        binding.include.tvTitleRight.setVisibility(View.GONE);
        binding.include.ivTitleRight.setVisibility(View.INVISIBLE);
        String imagePath = getIntent().getStringExtra("image_path");
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(mContext).load(imagePath).into(binding.ivSource);
        }
        ArrayList<String> result = getIntent().getStringArrayListExtra("text_result");
        // A missing extra is handled as an empty result.
        if (result != null) resultList.addAll(result);
        StringBuilder sb = new StringBuilder();
        for (String line : resultList) {
            sb.append(line).append("\n");
        }
        copyText = sb.toString();
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecylerAdapter<String> adapter = new TextShowAdapter(mContext, resultList, R.layout.item_show_text);
        adapter.addAllAndClear(resultList);
        binding.dataRec.setAdapter(adapter);
        // The empty view appears only when no lines arrived, which also leaves copyText as "".
        binding.tvEmpty.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);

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
        } else if (id == R.id.tv_copy) {
            // Copies copyText as plain text labelled "ocr_text" when a clipboard service is
            // returned.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                ClipData data = ClipData.newPlainText("ocr_text", copyText);
                cm.setPrimaryClip(data);
            }
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.tv_export) {
            // Export stops on empty text; otherwise it opens a chooser so the user picks the app
            // that receives the plain text.
            if (TextUtils.isEmpty(copyText)) {
                ToastUtils.showShort("暂无可导出内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, copyText);
            startActivity(Intent.createChooser(intent, "导出文字"));
        }
    }
}

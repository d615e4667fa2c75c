/*
 * Shows the steps of one drawing taken from Util.JSON_DATA, one image and caption at a time, and
 * lets the user save the current image. initData builds mDataList from the entry at the intent's
 * "index": the child's gif first, then each item of child.list, and calls setData(1) to move from
 * position -1 to 0. The previous and next buttons call setData(-1) and setData(1), which keep
 * position inside the list. The download button, after a MemberUtils check, stores the current
 * image URL in imgHttpPath, asks for storage permissions through PermissionX, and only on full
 * grant starts DownFileThread, which saves the file under "Download" with a timestamp name.
 */
package com.example.module_haq_jian_bi_hua.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_jian_bi_hua.R;
import com.example.module_haq_jian_bi_hua.databinding.ActivityHaqJianBiHuaXqBinding;
import com.example.module_haq_jian_bi_hua.entity.HaqJianBiHuaEntity;
import com.example.module_haq_jian_bi_hua.util.Util;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaqJianBiHuaXqActivity extends BaseMvvmActivity<ActivityHaqJianBiHuaXqBinding, BaseViewModel> {
    private List<HaqJianBiHuaEntity> mDataList;
    private int index;
    /**
     * Prefixed to every stored image name, both for display in setData and for the download URL.
     */
    String PATH_HEAD = "http://img-cdn.example/APP%E8%B5%84%E6%BA%90/%E7%94%BB%E7%94%BB/%E7%AE%80%E7%AC%94%E7%94%BB/";
    /**
     * -1 means no step is shown yet; the setData(1) in initData brings it to 0.
     */
    private int position = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_haq_jian_bi_hua_xq;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // If the extra is missing, index keeps its default 0, so the first entry is shown.
            index = getIntent().getExtras().getInt("index");
        } catch (Exception ignored) {
        }
        initData();
        binding.haqJianBiHuaXqBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData(-1);
            }
        });
        binding.haqJianBiHuaXqBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData(1);
            }
        });
        binding.haqJianBiHuaXqImgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberUtils.checkFuncEnableV2(((Activity)mContext), 8, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        // Stops a download while no step is displayed, e.g. when Util.JSON_DATA
                        // was null or parsing failed before setData ran.
                        if(mDataList == null || position < 0){
                            return;
                        }
                        // Field shared with DownFileThread; it is set here before the permission
                        // request can start the thread.
                        imgHttpPath = PATH_HEAD + mDataList.get(position).getImg_src();
                        getPermission();
                    }
                });
            }
        });
    }

    private String imgHttpPath;

    private void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    // Explains the request in a dialog before the system prompt; the user can
                    // agree or refuse.
                    scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限，目的是下载图片，请确认是否同意申请？", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Both read and write must be granted; a partial grant falls through to
                        // the toast.
                        if (allGranted) {
                            new DownFileThread().start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }


    private void initData() {
        mDataList = new ArrayList<>();
        // With no data the list stays empty and position stays -1: next then gives t = 0 ≥ size 0
        // and shows the last-item toast, previous gives t = -2 and shows the first-item toast.
        if(Util.JSON_DATA == null){
            return;
        }
        try {
            JSONObject item = Util.JSON_DATA.getJSONObject(index);
            JSONObject child = item.getJSONObject("child");
            binding.customsTbTitle.setText(item.getString("title"));
            String gifImg = child.getString("gif_img");
            // The gif is always slide one, so an entry with three steps counts as 4 slides.
            mDataList.add(new HaqJianBiHuaEntity(gifImg, "步骤动图"));
            JSONArray list = child.getJSONArray("list");
            for (int j=0; j<list.length(); j++){
                JSONObject step = list.getJSONObject(j);
                String text = step.getString("text");
                String img = step.getString("img");
                mDataList.add(new HaqJianBiHuaEntity(img, text));
            }
            // A JSONException before this line keeps any entries already added but shows nothing
            // and leaves position at -1.
            setData(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves by n and rejects moves outside the list: with 4 slides at position 0, n = -1 gives t =
     * -1 and a toast; at position 3, n = 1 gives t = 4 ≥ 4 and a toast. Otherwise it loads image t
     * and its caption.
     */
    private void setData(int n){
        int t = position + n;
        if(t < 0){
            ToastUtils.show("已经是第一个啦");
            return;
        }
        if(t >= mDataList.size()){
            ToastUtils.show("已经是最后一个啦");
            return;
        }
        Glide.with(mContext).load(PATH_HEAD + mDataList.get(t).getImg_src()).into(binding.haqJianBiHuaXqImg);
        binding.haqJianBiHuaXqText.setText(mDataList.get(t).getTitle());
        // Updated only after both bounds checks pass, so a rejected move leaves the current slide
        // and counter unchanged.
        position = t;
        // One-based counter, e.g. position 1 of 4 slides shows "2/4".
        binding.haqJianBiHuaXqNum.setText((position + 1)+"/"+mDataList.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }

    /**
     * Runs the download off the main thread.
     */
    class DownFileThread extends Thread {
        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // Extension is taken from the last dot of the URL, e.g. ".png", and appended to the
            // millisecond timestamp to form the file name.
            String ext = imgHttpPath.substring(imgHttpPath.lastIndexOf("."));
            String fileName = String.valueOf(System.currentTimeMillis());
            String appRootPath = "Download";
            int result = httpDownloader.downFile(imgHttpPath, appRootPath + "/", fileName + ext);
            // The code reads 0 as saved, 1 as already present and any other value as a failure.
            ToastUtils.show(result == 0 ? "下载成功，可从相册或者文件管理进入" + appRootPath + "文件夹查看" :
                    (result == 1 ? "文件已存在" : "文件下载失败"));
        }
    }
}

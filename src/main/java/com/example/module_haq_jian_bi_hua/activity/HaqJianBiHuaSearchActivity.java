/*
 * Lists the entries of the shared JSON array Util.JSON_DATA whose title contains the keyword
 * passed in the launching intent, shown in a three-column grid. initView reads the keyword, sets
 * up the toolbar, banner ad and adapter, and only then calls initData, which filters the array and
 * pushes the matches into that adapter. Tapping a cell first goes through a MemberUtils check and
 * then opens HaqJianBiHuaXqActivity with the entry's position in the JSON array. The banner ad is
 * released in onDestroy.
 */
package com.example.module_haq_jian_bi_hua.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_jian_bi_hua.R;
import com.example.module_haq_jian_bi_hua.adapter.HaqJianBiHuaListAdapter;
import com.example.module_haq_jian_bi_hua.databinding.ActivityHaqJianBiHuaSearchBinding;
import com.example.module_haq_jian_bi_hua.entity.HaqJianBiHuaEntity;
import com.example.module_haq_jian_bi_hua.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HaqJianBiHuaSearchActivity extends BaseMvvmActivity<ActivityHaqJianBiHuaSearchBinding, BaseViewModel> {
    private String keyWord;
    private HaqJianBiHuaListAdapter haqJianBiHuaListAdapter;
    /**
     * Filtered entries in grid order; the click handler looks items up here by adapter position,
     * so this must be the same list the adapter holds.
     */
    private List<HaqJianBiHuaEntity> mDataList;

    @Override
    protected int initLayout() {
        return R.layout.activity_haq_jian_bi_hua_search;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        try {
            // If the extras are missing, the exception is swallowed, the title is left unset and
            // keyWord stays null.
            keyWord = getIntent().getExtras().getString("keyWord");
            binding.customsTbTitle.setText(keyWord);
        } catch (Exception ignored) {
        }
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        haqJianBiHuaListAdapter = new HaqJianBiHuaListAdapter();
        binding.haqJianBiHuaList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.haqJianBiHuaList.setAdapter(haqJianBiHuaListAdapter);
        // Shown by the adapter when no title matched the keyword.
        View emptyView = getLayoutInflater().inflate(com.example.lib_base.R.layout.base_item_empty, null);
        haqJianBiHuaListAdapter.setEmptyView(emptyView);
        haqJianBiHuaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only if MemberUtils runs this action; otherwise the tap
                // does nothing further.
                MemberUtils.checkFuncEnableV2(((Activity)mContext), 1, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        Bundle bundle = new Bundle();
                        // Passes the entry's position in Util.JSON_DATA, not its grid position: if
                        // only entries 4 and 9 match, tapping the second cell sends 9.
                        bundle.putInt("index", mDataList.get(position).getIndex());
                        navigateToWithBundle(HaqJianBiHuaXqActivity.class,bundle);
                    }
                });
            }
        });
        initData();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        try {
            for (int i=0; i<Util.JSON_DATA.length(); i++){
                JSONObject item = Util.JSON_DATA.getJSONObject(i);
                String title = item.getString("title");
                // Case-sensitive substring match.
                if(title.contains(keyWord))
                    mDataList.add(new HaqJianBiHuaEntity(item.getString("img_url"),title, i));
            }
            // Only reached when every entry parsed; a JSONException part way through skips it, so
            // the grid stays empty even if earlier entries matched.
            haqJianBiHuaListAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }

}

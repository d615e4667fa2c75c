/*
 * Fetches a JSON array of entries, then shows a horizontal tab row and a three-column grid
 * filtered by the selected tab's title keywords. initView wires both lists and starts an
 * HttpService whose main-looper handler passes the response body to initData. initData stores it
 * in the shared Util.JSON_DATA and only then fills the tabs and selects tab 0. Tapping a tab
 * reruns setDataList. Tapping a grid item passes a membership check and then opens the detail
 * screen with the item's array index. The search button opens search once the data has loaded.
 */
package com.example.module_haq_jian_bi_hua;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_jian_bi_hua.activity.HaqJianBiHuaSearchActivity;
import com.example.module_haq_jian_bi_hua.activity.HaqJianBiHuaXqActivity;
import com.example.module_haq_jian_bi_hua.adapter.HaqJianBiHuaListAdapter;
import com.example.module_haq_jian_bi_hua.adapter.HaqJianBiHuaTabAdapter;
import com.example.module_haq_jian_bi_hua.databinding.FragmentHaqJianBiHuaMainBinding;
import com.example.module_haq_jian_bi_hua.entity.HaqJianBiHuaEntity;
import com.example.module_haq_jian_bi_hua.util.Util;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaqJianBiHuaMainFargment extends BaseMvvmFragment<FragmentHaqJianBiHuaMainBinding, BaseViewModel> {
    private HaqJianBiHuaTabAdapter haqJianBiHuaTabAdapter;
    private HaqJianBiHuaListAdapter haqJianBiHuaListAdapter;
    /**
     * Tab labels; index i here must line up with keyWord[i], since setDataList uses the tab
     * position for both arrays.
     */
    private String[] tabStr = {"小鸭子", "小老鼠", "乌龟", "航空母舰", "飞鸟", "其它动物", "卡通"};
    // Title keywords matched for each tab in tabStr
    private String[][] keyWord = {{"鸭"}, {"老鼠"}, {"乌龟"}, {"航空"}, {"鸟","乌鸦","鸽","燕子"}, {"猪","马","牛","羊","鹅","熊"}, {"卡通"}};
    /**
     * Entries shown for the current tab, rebuilt by setDataList; grid click positions index into
     * this list.
     */
    private List<HaqJianBiHuaEntity> mDataList;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_haq_jian_bi_hua_main;
    }

    @Override
    protected void initView(View view, final Bundle savedInstanceState) {
        // The banner loaded here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        haqJianBiHuaTabAdapter = new HaqJianBiHuaTabAdapter();
        binding.haqJianBiHuaTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.haqJianBiHuaTab.setAdapter(haqJianBiHuaTabAdapter);
        haqJianBiHuaTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the selected index on the adapter and rebinds every tab row so they
                // reflect the new position.
                haqJianBiHuaTabAdapter.position = position;
                haqJianBiHuaTabAdapter.notifyDataSetChanged();
                setDataList(position);
            }
        });

        haqJianBiHuaListAdapter = new HaqJianBiHuaListAdapter();
        binding.haqJianBiHuaList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.haqJianBiHuaList.setAdapter(haqJianBiHuaListAdapter);
        haqJianBiHuaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Navigation happens inside the callback, so it runs only if MemberUtils invokes
                // actionListener.
                MemberUtils.checkFuncEnableV2(mContext, 1, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        Bundle bundle = new Bundle();
                        // Passes the entry's index in Util.JSON_DATA, not its grid position,
                        // because the grid shows a filtered subset; e.g. the third grid cell may
                        // be array entry 17.
                        bundle.putInt("index", mDataList.get(position).getIndex());
                        navigateToWithBundle(HaqJianBiHuaXqActivity.class, bundle);
                    }
                });
            }
        });
        new HttpService(Util.JSON_DATA_URL1, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled, with the body read from the bundle under "msg". Any
                // other message is ignored and leaves the tabs empty.
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    initData(bundle.getString("msg"));
                }
            }
        }).start();
        binding.haqJianBiHuaBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.JSON_DATA stays null until initData parses a response, so until then search
                // is blocked with a toast.
                if (Util.JSON_DATA==null){
                    ToastUtils.show("数据加载未完成，请稍等");
                    return;
                }
                // An empty query does nothing.
                if (TextUtils.isEmpty(binding.haqJianBiHuaTv.getText())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyWord", String.valueOf(binding.haqJianBiHuaTv.getText()));
                navigateToWithBundle(HaqJianBiHuaSearchActivity.class, bundle);

            }
        });
    }

    /**
     * On a parse failure, JSON_DATA keeps its previous value and the tabs are not filled.
     */
    private void initData(String value) {
        try {
            Util.JSON_DATA = new JSONArray(value);
            // Tabs are filled only once the body parses, so none can be tapped without data.
            haqJianBiHuaTabAdapter.setNewData(Arrays.asList(tabStr));
            setDataList(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mDataList from every array entry whose title contains any keyword of the chosen
     * tab, keeping i as the entry's index. Tab 4, with four keywords, collects entries matching
     * any one of them.
     */
    private void setDataList(int position) {
        mDataList = new ArrayList<>();
        String[] tabKeyWords = keyWord[position];
        String title;
        JSONObject jsonObject;
        try {
            for (int i = 0; i < Util.JSON_DATA.length(); i++) {
                jsonObject = Util.JSON_DATA.getJSONObject(i);
                title = jsonObject.getString("title");
                for (int j = 0; j < tabKeyWords.length; j++) {
                    String name = tabKeyWords[j];
                    if (title.contains(name)) {
                        mDataList.add(new HaqJianBiHuaEntity(jsonObject.getString("img_url"), title, i));
                        // Stops at the first matching keyword, so a title matching two keywords of
                        // the same tab is added only once.
                        break;
                    }
                }
            }
            haqJianBiHuaListAdapter.setNewData(mDataList);
            // Resets to the top so a newly chosen tab does not open at the previous tab's scroll
            // offset.
            binding.haqJianBiHuaList.scrollToPosition(0);
        } catch (JSONException e) {
            // An entry without title or img_url throws before setNewData, so the loop stops and
            // the grid keeps its previous list.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

}

/*
 * Fills each grid cell of item_haq_jian_bi_hua_list with a drawing's title and its image, which
 * Glide loads from img_src.
 */
package com.example.module_haq_jian_bi_hua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_jian_bi_hua.R;
import com.example.module_haq_jian_bi_hua.entity.HaqJianBiHuaEntity;

public class HaqJianBiHuaListAdapter extends BaseQuickAdapter<HaqJianBiHuaEntity, BaseViewHolder> {

    public HaqJianBiHuaListAdapter() {
        super(R.layout.item_haq_jian_bi_hua_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaqJianBiHuaEntity item) {
        helper.setText(R.id.item_haq_jian_bi_hua_title, item.getTitle());
        // mContext is set when view holders are created, which happens before convert runs; Glide
        // fills the image asynchronously.
        Glide.with(mContext).load(item.getImg_src()).into((ImageView) helper.getView(R.id.item_haq_jian_bi_hua_img));
    }
}

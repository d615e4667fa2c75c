/*
 * Draws category names as tabs and colors the one at the public position field as selected.
 */
package com.example.module_haq_jian_bi_hua.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_jian_bi_hua.R;

public class HaqJianBiHuaTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The selected tab.
     */
    public int position;

    public HaqJianBiHuaTabAdapter() {
        super(R.layout.item_haq_jian_bi_hua_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Selection is read only at bind time, so after changing position the caller must rebind
        // the tabs. Position starts at 0, so the first tab begins selected.
        boolean selected = helper.getLayoutPosition() == position;
        TextView tab = (TextView) helper.itemView;
        tab.setText(item);
        tab.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        tab.setBackgroundColor(selected ? 0xFFD84315 : 0xFFEEEEEE);
    }
}

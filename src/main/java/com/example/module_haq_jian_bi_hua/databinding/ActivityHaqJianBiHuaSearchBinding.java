/*
 * Finds the search screen's toolbar, title, banner slot and result grid once by id in the inflated
 * root, and keeps them as final fields for the screen.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_haq_jian_bi_hua.R;

/**
 * The binding of layout activity_haq_jian_bi_hua_search: its views, by id.
 */
public abstract class ActivityHaqJianBiHuaSearchBinding extends ViewsOnlyBinding {
  public final Toolbar returnTb;
  public final TextView customsTbTitle;
  public final FrameLayout bannerContainer;
  public final RecyclerView haqJianBiHuaList;

  protected ActivityHaqJianBiHuaSearchBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById gives null for an id the layout lacks, so a missing view leaves its field null
    // instead of failing here.
    returnTb = root.findViewById(R.id.return_tb);
    customsTbTitle = root.findViewById(R.id.customs_tb_title);
    bannerContainer = root.findViewById(R.id.banner_container);
    haqJianBiHuaList = root.findViewById(R.id.haq_jian_bi_hua_list);
  }
}

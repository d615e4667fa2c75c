/*
 * Finds the main fragment's views once by id in the inflated root: banner slot, keyword field,
 * search button, category tab list and drawing grid.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_haq_jian_bi_hua.R;

/**
 * The binding of layout fragment_haq_jian_bi_hua_main: its views, by id.
 */
public abstract class FragmentHaqJianBiHuaMainBinding extends ViewsOnlyBinding {
  public final FrameLayout bannerContainer;
  /**
   * An EditText: the tests type the search keyword here and then click haqJianBiHuaBt.
   */
  public final EditText haqJianBiHuaTv;
  public final Button haqJianBiHuaBt;
  /**
   * Both lists are RecyclerViews: the tests read category names from haqJianBiHuaTab and drawing
   * titles from haqJianBiHuaList.
   */
  public final RecyclerView haqJianBiHuaTab;
  public final RecyclerView haqJianBiHuaList;

  protected FragmentHaqJianBiHuaMainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    bannerContainer = root.findViewById(R.id.banner_container);
    haqJianBiHuaTv = root.findViewById(R.id.haq_jian_bi_hua_tv);
    haqJianBiHuaBt = root.findViewById(R.id.haq_jian_bi_hua_bt);
    haqJianBiHuaTab = root.findViewById(R.id.haq_jian_bi_hua_tab);
    haqJianBiHuaList = root.findViewById(R.id.haq_jian_bi_hua_list);
  }
}

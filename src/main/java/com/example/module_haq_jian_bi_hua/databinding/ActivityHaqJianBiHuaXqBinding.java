/*
 * Finds the drawing detail screen's views once by id in the inflated root: toolbar, title, banner
 * slot, the step image with its text and counter, the buttons bt1 and bt2, and the download
 * button.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.module_haq_jian_bi_hua.R;

/**
 * The binding of layout activity_haq_jian_bi_hua_xq: its views, by id.
 */
public abstract class ActivityHaqJianBiHuaXqBinding extends ViewsOnlyBinding {
  public final Toolbar returnTb;
  public final TextView customsTbTitle;
  public final FrameLayout bannerContainer;
  public final ImageView haqJianBiHuaXqImg;
  public final TextView haqJianBiHuaXqText;
  public final TextView haqJianBiHuaXqNum;
  public final Button haqJianBiHuaXqBt1;
  public final Button haqJianBiHuaXqBt2;
  public final Button haqJianBiHuaXqImgDown;

  protected ActivityHaqJianBiHuaXqBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    returnTb = root.findViewById(R.id.return_tb);
    customsTbTitle = root.findViewById(R.id.customs_tb_title);
    bannerContainer = root.findViewById(R.id.banner_container);
    haqJianBiHuaXqImg = root.findViewById(R.id.haq_jian_bi_hua_xq_img);
    haqJianBiHuaXqText = root.findViewById(R.id.haq_jian_bi_hua_xq_text);
    // Shows the step counter, which the tests read as 1/3 when a three-step drawing opens.
    haqJianBiHuaXqNum = root.findViewById(R.id.haq_jian_bi_hua_xq_num);
    // The tests use bt1 to step back and bt2 to step forward.
    haqJianBiHuaXqBt1 = root.findViewById(R.id.haq_jian_bi_hua_xq_bt1);
    haqJianBiHuaXqBt2 = root.findViewById(R.id.haq_jian_bi_hua_xq_bt2);
    haqJianBiHuaXqImgDown = root.findViewById(R.id.haq_jian_bi_hua_xq_img_down);
  }
}

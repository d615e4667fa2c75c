/*
 * Maps this module's layout resource ids and view tags to the generated binding classes the data
 * binding runtime asks for. A static SparseIntArray turns each of three layout ids into a local
 * constant. getDataBinder then checks the root view's tag against the expected string before it
 * constructs the matching binding. getLayoutId goes from tag to layout id and convertBrIdToString
 * from BR id to name, each through a nested holder class. collectDependencies lists the mappers of
 * the libraries this module builds on, so their layouts resolve as well.
 */
package com.example.module_haq_jian_bi_hua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_haq_jian_bi_hua.databinding.ActivityHaqJianBiHuaSearchBindingImpl;
import com.example.module_haq_jian_bi_hua.databinding.ActivityHaqJianBiHuaXqBindingImpl;
import com.example.module_haq_jian_bi_hua.databinding.FragmentHaqJianBiHuaMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHAQJIANBIHUASEARCH = 1;

  private static final int LAYOUT_ACTIVITYHAQJIANBIHUAXQ = 2;

  private static final int LAYOUT_FRAGMENTHAQJIANBIHUAMAIN = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and any
   * layout not registered here yields 0 and is skipped below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haq_jian_bi_hua_search, LAYOUT_ACTIVITYHAQJIANBIHUASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haq_jian_bi_hua_xq, LAYOUT_ACTIVITYHAQJIANBIHUAXQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haq_jian_bi_hua_main, LAYOUT_FRAGMENTHAQJIANBIHUAMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error rather than a null result, because the tag is what selects and
      // validates the binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHAQJIANBIHUASEARCH: {
          // Tags end in _0 and match the keys in InnerLayoutIdLookup. Any other tag on a known
          // layout throws instead of falling through.
          if ("layout/activity_haq_jian_bi_hua_search_0".equals(tag)) {
            return new ActivityHaqJianBiHuaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haq_jian_bi_hua_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAQJIANBIHUAXQ: {
          if ("layout/activity_haq_jian_bi_hua_xq_0".equals(tag)) {
            return new ActivityHaqJianBiHuaXqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haq_jian_bi_hua_xq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAQJIANBIHUAMAIN: {
          if ("layout/fragment_haq_jian_bi_hua_main_0".equals(tag)) {
            return new FragmentHaqJianBiHuaMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haq_jian_bi_hua_main is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this layout is not one of the three registered here, e.g. a layout
    // owned by a dependency mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: the first view's tag is checked, but no layout here has a case, so a
    // known id with a tag still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same sentinel the layout lookup uses for absent ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_haq_jian_bi_hua_search_0", R.layout.activity_haq_jian_bi_hua_search);
      sKeys.put("layout/activity_haq_jian_bi_hua_xq_0", R.layout.activity_haq_jian_bi_hua_xq);
      sKeys.put("layout/fragment_haq_jian_bi_hua_main_0", R.layout.fragment_haq_jian_bi_hua_main);
    }
  }
}

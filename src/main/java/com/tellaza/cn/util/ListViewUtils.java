/*
 * Sets a fixed height on list and grid views by measuring their adapter items, which suits views
 * placed inside another scrolling container. The ListView height covers at most maxHeightCount
 * items plus the dividers between them. The GridView height comes from its requested column count,
 * read through reflection.
 */
package com.tellaza.cn.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;

public class ListViewUtils {
    public static void setListViewMaxHeight(ListView listView, int maxHeightCount){
        ListAdapter adapter = listView.getAdapter();
        if(adapter == null){
            return;
        }

        int totalHeight = 0;
        // Measures either the first maxHeightCount items or all of them. For example, with 10
        // items and a cap of 4, four heights are summed and 3 dividers are added.
        if(adapter.getCount() >= maxHeightCount){
            for(int i=0; i < maxHeightCount; i++){
                View item = adapter.getView(i, null, listView);
                // measure(0,0) passes UNSPECIFIED specs, so each item reports its natural height.
                // It is measured with no recycled view.
                item.measure(0,0);
                totalHeight += item.getMeasuredHeight();
            }
        }else{
            for(int i=0; i < adapter.getCount(); i++){
                View item = adapter.getView(i, null, listView);
                item.measure(0,0);
                totalHeight += item.getMeasuredHeight();
            }
        }

        // 分割线只计算实际显示的条目之间
        int shownCount = Math.min(adapter.getCount(), maxHeightCount);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With an empty adapter, shownCount is 0 and the divider term is held at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(shownCount - 1, 0);
        listView.setLayoutParams(params);
    }

    public static void setGridViewHeight(GridView gridView){
        ListAdapter adapter = gridView.getAdapter();
        if(adapter == null){
            return;
        }

        try {
            // Reads GridView's private requested column count. If the field is absent, the
            // exception is printed and the height is left unchanged.
            Field field = GridView.class.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            try {
                int numColums = Integer.valueOf(field.get(gridView).toString());
                // Non-positive counts, such as GridView.AUTO_FIT (-1), leave the height untouched.
                if(numColums > 0){
                    int totalHeight = 0;
                    int rows = 0;
                    // Steps by one row, measuring only each row's first item as that row's height.
                    // With 7 items in 3 columns, i takes the values 0, 3 and 6, giving 3 rows and
                    // 2 vertical spacings.
                    for (int i=0; i < adapter.getCount(); i += numColums){
                        View item = adapter.getView(i, null, gridView);
                        item.measure(0,0);
                        totalHeight += item.getMeasuredHeight();
                        rows++;
                    }

                    ViewGroup.LayoutParams params = gridView.getLayoutParams();
                    params.height = totalHeight + gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
                    gridView.setLayoutParams(params);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows menu items as a four-column grid in a full-width dialog at the top of the screen. The list
 * passed in goes straight to AdapterMenu. A tap on a cell is forwarded, with its position and
 * object, to the listener set through setMenuClickListener, and the dialog then closes. Without a
 * listener, item taps are ignored and only the cancel button or an outside touch closes it.
 */
package com.tellaza.cn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.RecyclerViewSpacesItemDecoration;
import com.tellaza.cn.databinding.MenuDialogBinding;
import com.tellaza.cn.dialog.adapter.AdapterMenu;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.util.DensityUtil;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class MenuDialog extends AlertDialog {
    private MenuDialogBinding binding;
    private List<MenuBean> list;
    private Context context;
    private AdapterMenu adapter;
    private MenuClickListener clickListener;

    public MenuDialog(Context context, List<MenuBean> list) {
        super(context, R.style.DialogTop);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_dialog, null, false);
        setContentView(binding.getRoot());
        initView();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        // The adapter callback reads clickListener at tap time, so setMenuClickListener works
        // whether it is called before or after show.
        adapter = new AdapterMenu(list, context);
        adapter.setClickListener(new AdapterMenu.ClickListener() {
            @Override
            public void click(int position, Object obj) {
                if (clickListener != null) {
                    clickListener.click(position, obj);
                    dismiss();
                }
            }
        });
        // With four columns, nine items fill two full rows and leave one item on a third row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        int margin = DensityUtil.dp2px(context.getResources().getDimension(R.dimen.dimem_3dp));
        // The same spacing is applied on all four sides of each cell. It comes from the dimem_3dp
        // value in pixels, passed through DensityUtil.dp2px.
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(margin, margin, margin, margin));


        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.TOP;
        // The width is the display width in pixels, so the grid spans the whole screen under the
        // top gravity.
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效

        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }


    public void setMenuClickListener(MenuClickListener listener) {
        this.clickListener = listener;
    }

    public interface MenuClickListener {
        void click(int position, Object obj);
    }
}

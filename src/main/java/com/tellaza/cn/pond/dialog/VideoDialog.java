/*
 * Edits a camera entry's serial number and mark name. The dialog gets the activity, the list of
 * selectable cameras and the entry to edit, or null for a new one. onCreate inflates the
 * data-bound layout and initView fills the fields. Tapping the number opens a SingleSelectorDialog
 * over the list, and the pick updates both the entry and the shown number. OK copies both text
 * fields into the entry, hands it to the registered listener and closes; cancel only closes. The
 * entry is changed in place, so a picked number stays in the caller's bean even if the user then
 * cancels.
 */
package com.tellaza.cn.pond.dialog;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.databinding.DialogVideoBinding;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoDialog extends Dialog {

    private DialogVideoBinding binding;
    private OnConfirmClickListener onConfirmClickListener;
    private CameraBean bean;
    /**
     * The constructor replaces this empty list; initView reads from that list and the selector
     * dialog shows it.
     */
    private List<CameraBean> videoList=new ArrayList<>();
    /**
     * Kept as an AppCompatActivity because showSingleSelectorDialog needs both its framework and
     * its support fragment managers.
     */
    private AppCompatActivity context;


    public VideoDialog(AppCompatActivity context, List<CameraBean> list, CameraBean bean) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.videoList=list;
        this.bean = bean;
    }

    private void save(){
        // Both values are read from the views at confirm time, so whatever text is shown then,
        // including a hand edit, overrides a number picked earlier.
        bean.setCameraSerialNumber(binding.num.getText().toString());
        bean.setMarkName(binding.name.getText().toString());
        if (onConfirmClickListener != null){
            onConfirmClickListener.confirm(bean);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video, null, false);
        setContentView(binding.getRoot());

        initView();

        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        // With no entry given, a new CameraBean is created and the number field is preset to the
        // first camera in the list. An empty list makes get(0) throw here during onCreate.
        if (bean!=null){
            binding.num.setText(bean.getCameraSerialNumber());
            binding.name.setText(bean.getMarkName());
        }else {
            bean=new CameraBean();
            binding.num.setText(videoList.get(0).getCameraSerialNumber());
        }
        // One shared listener handles all three views and dispatches on the view id.
        binding.cancel.setOnClickListener(noDoubleClickListener);
        binding.ok.setOnClickListener(noDoubleClickListener);
        binding.num.setOnClickListener(noDoubleClickListener);
    }

    private NoDoubleClickListener noDoubleClickListener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.ok:
                    save();
                    break;
                case R.id.num:
                    showSingleSelectorDialog();
                    break;
            }
        }
    };

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void confirm(CameraBean bean);
    }

    private void showSingleSelectorDialog() {
        FragmentTransaction ft = context.getFragmentManager().beginTransaction();
        Fragment fragment = context.getFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (fragment != null) {
            ft.remove(fragment);
        }
        SingleSelectorDialog selectorDialog = new SingleSelectorDialog<CameraBean>(videoList, "序号");
        selectorDialog.setSelecteListener(new SingleSelectorDialog.SelectListener<CameraBean>() {
            @Override
            public void select(CameraBean bean, int id) {
                // The outer field is named explicitly because the callback parameter with the same
                // name hides it.
                VideoDialog.this.bean.setCameraSerialNumber(bean.getCameraSerialNumber());
                binding.num.setText(bean.getCameraSerialNumber());
            }

            @Override
            public void cancel() {

            }
        });
        selectorDialog.show(context.getSupportFragmentManager(), SingleSelectorDialog.class.getName());
    }
}

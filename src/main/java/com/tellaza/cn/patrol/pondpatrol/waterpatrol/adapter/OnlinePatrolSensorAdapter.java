/*
 * Shows a grid of measured factors in which each cell is either an entry with an icon, a name and
 * a value, or a single cell for showing more factors. Entries whose converter is a CodeConvert get
 * their value picked through DropDownClickListener.click. The others are typed in directly: a
 * focus listener writes the text back into sensorList, and a TextWatcher holds the decimals to the
 * entry's precision. The GridView's focus is cleared before any listener call, so a field being
 * edited saves its value first, and the caller's list is changed in place.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.patrol.customview.MoreIndicatorsTextView;
import com.tellaza.cn.patrol.customview.WaterElementTextView;
import com.tellaza.cn.util.IndicatorUtils.CodeConvert;
import com.tellaza.cn.util.OnlinePatrolUtils.DisplayOnlinePatrol;
import com.tellaza.cn.util.StringUtils;

import java.util.List;

public class OnlinePatrolSensorAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<DisplayOnlinePatrol> sensorList;
    private OnlinePatrolSensorAdapter.DropDownClickListener mdropDownClickListener;
    private GridView gridview;
    /**
     * Stays -1 until a CodeConvert cell is clicked while a listener is set, and then records the
     * row that opened the selection.
     */
    private int selectPosition = -1;
    public OnlinePatrolSensorAdapter(Context context, List<DisplayOnlinePatrol> sensorList,GridView gridview) {
        this.context = context;
        mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sensorList = sensorList;
        this.gridview = gridview;
    }

    public void setDropDownClickListener(DropDownClickListener dropDownClickListener) {
        this.mdropDownClickListener = dropDownClickListener;
    }

    @Override
    public int getCount() {
        return sensorList == null ? 0 : sensorList.size();
    }

    @Override
    public Object getItem(int i) {
        return sensorList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_online_sensor_item, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Row views are reused across positions, so a watcher left from another row would apply
        // that row's precision and would also run on the setText below; it is removed before the
        // new value is set.
        if (holder.textWatcher != null) {
            holder.indicatorsData.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }
        DisplayOnlinePatrol patrol = sensorList.get(pos);
        // A drawable id marks an entry cell, and null marks the "more" cell.
        if (patrol.getDrawableId() != null) {
            holder.layout1.setVisibility(View.VISIBLE);
            holder.layout2.setVisibility(View.GONE);
            holder.indicatorsName.setWaterDrawable(patrol.displayTitleText2(), patrol.getDrawableId());
            holder.indicatorsData.setText(patrol.getValue());
            if(patrol.getValue()!=null){
                // Puts the cursor after the value, so typing appends to it.
                Selection.setSelection(holder.indicatorsData.getText(), patrol.getValue().length());
            }
            // CodeConvert values are chosen, not typed: the field cannot take focus, and clicks on
            // the field, the name or the whole row all open the selection for this position.
            if (patrol.getConvertable() instanceof CodeConvert) {
                /**
                 * 弹出dialog
                 */
                holder.indicatorsData.setFocusable(false);
                holder.indicatorsData.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        seleteDialogFunction(pos, patrol);
                    }
                });
                holder.indicatorsName.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        seleteDialogFunction(pos, patrol);
                    }
                });
                //当用户点击上面head布局的时候,会调用此方法
                holder.layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seleteDialogFunction(pos, patrol);
                    }
                });
            } else {
                /**
                 * 弹出输入框
                 */
                holder.indicatorsData.setFocusable(true);
                holder.indicatorsData.setFocusableInTouchMode(true);
                holder.indicatorsData.setOnClickListener(null);
                // The instance is not kept; its constructor sets the EditText's focus listener,
                // replacing the one set when the view was bound to another position.
                new MyFocusChangeListener(pos, holder.indicatorsData);

                // Whole-number entries get a plain number keyboard and no watcher, so textWatcher
                // stays null.
                if (patrol.getPrecision() == 0) {
                    holder.indicatorsData.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    holder.indicatorsData.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The watcher from an earlier bind was removed above, so only this position's
                    // watcher is attached.
                    holder.textWatcher = new MyTextWatcher(pos, patrol.getPrecision(), holder.indicatorsData).watcher;
                }
                // Clicking the name or the row focuses the field and opens the keyboard instead of
                // opening a selection.
                holder.indicatorsName.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        inputFunction(holder.indicatorsData);
                    }
                });
                //当用户点击上面head布局的时候,会调用此方法
                holder.layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputFunction(holder.indicatorsData);
                    }
                });
            }
        } else {
            // The "more" cell passes the entry's isHaveMore flag on to showMore.
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.VISIBLE);
            holder.indicators.setShowMore(patrol.isHaveMore());
            holder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mdropDownClickListener != null) {
                        // Clearing the grid's focus takes focus from any focused field, whose
                        // focus listener then saves the typed value before the listener reacts.
                        gridview.clearFocus();
                        mdropDownClickListener.showMore(patrol.isHaveMore());
                    }
                }
            });
        }
        return view;
    }

    /**
     * Without a listener nothing happens, and selectPosition is left unchanged.
     */
    private void seleteDialogFunction(int position, DisplayOnlinePatrol patrol) {
        if (mdropDownClickListener != null) {
            //先让其他需要输入的编辑框事件失效
            gridview.clearFocus();
            setSelectPosition(position);
            mdropDownClickListener.click(position, patrol);
        }
    }

    /**
     * Makes the field focusable again, focuses it and asks the input method to show the soft
     * keyboard for it.
     */
    private void inputFunction(EditText view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 0);
    }

    public static class ViewHolder {
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.indicators_name)
        WaterElementTextView indicatorsName;
        @BindView(R.id.indicators_data)
        EditText indicatorsData;
        @BindView(R.id.layout2)
        FrameLayout layout2;
        @BindView(R.id.indicators)
        MoreIndicatorsTextView indicators;
        /**
         * The watcher attached during the last bind, kept so that getView can remove it before the
         * row is reused; null when none is attached.
         */
        TextWatcher textWatcher;

        /**
         * Tags the row with this holder so that getView can get it back when the row is reused.
         */
        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            rootView.setTag(this);
        }
    }

    /**
     * Registers a listener that runs both when the field gains focus and when it loses it. Each
     * time, it stores the text, passed through StringUtils.trimTail0, at the bound position and
     * refreshes the grid. The position check skips the write if the list has shrunk since the
     * bind.
     */
    public class MyFocusChangeListener {
        public MyFocusChangeListener(int position, EditText view) {
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean b) {
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        if (position < sensorList.size()) {
                            sensorList.get(position).setValue(StringUtils.trimTail0(editText.getText().toString()));
                        }
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

    /**
     * Builds a TextWatcher that trims the input after each change and attaches it to the field;
     * getView keeps the watcher so it can be removed later.
     */
    public class MyTextWatcher {
        TextWatcher watcher;
        public MyTextWatcher(int position, int precision, EditText view) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //删除“.”后面超过精度位数的数据
                    String temp = editable.toString();
                    // Edits made inside afterTextChanged call the watchers again, so each rule
                    // removes a little and the next call checks the new text.
                    if (temp.startsWith(".")) {//第一个字符为.时，删除.
                        editable.delete(0, 1);
                        return;
                    } else if (temp.startsWith("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {//如果首位是0，并且第二位不是.删除0之后的内容
                        editable.delete(1, temp.length());
                    } else {
                        int posDot = temp.indexOf(".");
                        if (posDot <= -1) {
                            return;
                        } else {
                            // With precision 2, "3.145" has 3 digits after the dot at index 1, so
                            // the character at index 4 is deleted, leaving "3.14"; a longer pasted
                            // tail loses one digit per call until it fits.
                            if (temp.length() - posDot - 1 > precision) {
                                editable.delete(posDot + precision + 1, posDot + precision + 2);
                            }
                        }
                    }
                }
            };
            view.addTextChangedListener(watcher);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * click receives the position and entry of a CodeConvert cell; showMore receives the "more"
     * cell's isHaveMore flag.
     */
    public interface DropDownClickListener {
        public void click(int position, DisplayOnlinePatrol patrol);

        public void showMore(boolean isMore);
    }

}

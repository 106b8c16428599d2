/*
 * Shows a multi-select list of preset dictionary entries, topped by a header row with a checkbox
 * and a text field for one free-text entry, and reports the choice through SelectListener. Initial
 * codes that match a preset go to the adapter as its starting selection, and the rest prefill the
 * text field. The checkbox, the field's focus listener and the OK handler share the customSelected
 * flag.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.adapter.MultiDictionaryAdapter;
import com.tellaza.cn.util.ListViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiDictionaryDialog extends BaseDialogFragment {
    /**
     * Null when built by the no-argument constructor; initViews then collects no preset codes.
     */
    private final List<Dictionaries> list;
    private final String dialogTitle;
    /**
     * Never null, because parseCodes returns an empty set for null or empty input.
     */
    private final Set<String> initialCodes;

    private MultiDictionaryAdapter adapter;
    private SelectListener selectListener;

    /**
     * True when the custom entry counts as chosen: set at start when any initial code is not a
     * preset, by the checkbox, and by the text field gaining focus.
     */
    private boolean customSelected;
    private CheckBox cbCustom;
    private EditText etCustom;

    private static final int CUSTOM_MAX_LEN = 10;

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Used by the system to re-create the dialog when the screen is restored; its list and
     * listener are gone then, so onCreate closes it unshown.
     */
    public MultiDictionaryDialog() {
        this(null, null, null);
    }

    public MultiDictionaryDialog(List<Dictionaries> list, String title, String initialCodes) {
        this.list = list;
        this.dialogTitle = title;
        this.initialCodes = parseCodes(initialCodes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeIfRestoredWithout(list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_multi_dictionary);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        initViews();
        return dialog;
    }

    private void initViews() {
        title.setText(dialogTitle);

        // 预设字典的 code 集合（用来区分“预设选中”与“自填”）
        Set<String> presetCodes = new HashSet<>();
        if (list != null) {
            for (Dictionaries d : list) {
                if (d != null && !TextUtils.isEmpty(d.getCode())) {
                    presetCodes.add(d.getCode());
                }
            }
        }

        // 拆：预设选中 + 自填（非预设）
        Set<String> presetInitial = new HashSet<>();
        List<String> customCodes = new ArrayList<>();
        // initialCodes is a HashSet, so custom codes are joined in the set's iteration order
        // rather than the order of the input string.
        for (String code : initialCodes) {
            if (presetCodes.contains(code)) {
                presetInitial.add(code);
            } else if (!TextUtils.isEmpty(code)) {
                customCodes.add(code);
            }
        }

        // 构建 header：自填项
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_multi_dictionary_custom_item, listview, false);
        cbCustom = header.findViewById(R.id.checkbox);
        etCustom = header.findViewById(R.id.et_custom);
        etCustom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CUSTOM_MAX_LEN)});
        if (!customCodes.isEmpty()) {
            customSelected = true;

            // 多个自填用顿号拼接展示（编辑态）
            StringBuilder sb = new StringBuilder();
            for (String c : customCodes) {
                if (sb.length() > 0) {
                    sb.append('、');
                }
                sb.append(c);
            }
            String text = sb.toString();
            // Example: abc, defgh and xyz join to 'abc、defgh、xyz' (13 chars), which is cut to
            // 'abc、defgh、'. On OK the whole field becomes one entry, so several initial custom
            // codes come back as a single code.
            if (text.length() > CUSTOM_MAX_LEN) {
                text = text.substring(0, CUSTOM_MAX_LEN);
            }
            etCustom.setText(text);
            etCustom.setSelection(etCustom.getText().length());
        }

        cbCustom.setClickable(true);
        cbCustom.setFocusable(true);
        cbCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its own state before the click listener runs, so isChecked is
                // already the new state. Clearing focus on untick lets a later tap in the field
                // fire the focus listener again and re-tick the box.
                customSelected = cbCustom.isChecked();
                if (!customSelected) {
                    etCustom.clearFocus();
                }
                updateCustomTextColor();
            }
        });

        etCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field counts as choosing the custom entry, so the box is ticked to
                // match.
                if (hasFocus) {
                    customSelected = true;
                    updateCustomUi();
                }
            }
        });

        updateCustomUi();
        // Passing isSelectable as false keeps the header out of item clicks, and adding it before
        // setAdapter suits platform releases that reject headers added later.
        listview.addHeaderView(header, null, false);

        adapter = new MultiDictionaryAdapter(getActivity(), list, presetInitial);
        listview.setAdapter(adapter);
        ListViewUtils.setListViewMaxHeight(listview, 7);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows, so with the one header a tap at position 3 toggles
                // adapter index 2.
                int headerCount = listview.getHeaderViewsCount();
                if (position < headerCount) {
                    return;
                }
                adapter.toggle(position - headerCount);
            }
        });
    }

    private void updateCustomUi() {
        if (cbCustom != null) {
            cbCustom.setChecked(customSelected);
        }
        updateCustomTextColor();
    }

    private void updateCustomTextColor() {
        // Returns early when the header is not built yet or the fragment is detached, since
        // getActivity is then null.
        if (etCustom == null || getActivity() == null) {
            return;
        }
        int color = customSelected ? R.color.text_color_2 : R.color.text_color_4;
        etCustom.setTextColor(getActivity().getResources().getColor(color));
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only this button calls cancel(); a dismiss by touching outside does not pass through
            // here.
            case R.id.cancel:
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();
                break;
            case R.id.ok:
                List<Dictionaries> selectedList = new ArrayList<>();
                // Selected presets come first, in the adapter's order, and the custom entry is
                // appended last.
                selectedList.addAll(adapter.getSelectedPresetsInOrder());

                // The custom entry is added only if it is ticked and its trimmed text is
                // non-empty; that text becomes both its code and its name.
                if (customSelected) {
                    String customText = (etCustom.getText() == null) ? "" : etCustom.getText().toString().trim();
                    if (!TextUtils.isEmpty(customText)) {
                        Dictionaries custom = new Dictionaries();
                        custom.setCode(customText);
                        custom.setName(customText);
                        selectedList.add(custom);
                    }
                }

                StringBuilder codes = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Entries with an empty code are left out of both strings but stay in
                // selectedList, and a missing name falls back to the code. Example: preset code 1
                // with name Pond plus custom text xyz give codes '1,xyz' and names 'Pond、xyz'.
                for (Dictionaries d : selectedList) {
                    if (d == null || TextUtils.isEmpty(d.getCode())) {
                        continue;
                    }
                    if (codes.length() > 0) {
                        codes.append(',');
                        names.append('、');
                    }
                    codes.append(d.getCode());
                    names.append(TextUtils.isEmpty(d.getName()) ? d.getCode() : d.getName());
                }

                if (selectListener != null) {
                    selectListener.confirm(codes.toString(), names.toString(), selectedList);
                }
                dismiss();
                break;
        }
    }

    /**
     * Splits on commas, trims each part and drops empty parts, and the set removes duplicates.
     * Example: ' a, ,b,a' gives {a, b}.
     */
    private static Set<String> parseCodes(String codes) {
        Set<String> result = new HashSet<>();
        if (TextUtils.isEmpty(codes)) {
            return result;
        }
        for (String part : codes.split(",")) {
            if (part == null) {
                continue;
            }
            String trimmed = part.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                result.add(trimmed);
            }
        }
        return result;
    }

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;

    /**
     * confirm receives the comma-joined codes, the '、'-joined names and the full selected list.
     */
    public interface SelectListener {
        void confirm(String codes, String names, List<Dictionaries> selectedList);

        void cancel();
    }
}

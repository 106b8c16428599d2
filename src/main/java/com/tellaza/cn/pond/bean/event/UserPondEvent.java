/*
 * Holds a pond's editable details (linked device ids, name, size, depth, source and codes) and a
 * static helper that renders a water score into a TextView. The helper picks one of three circle
 * background drawables by score band (below 60, 60 to 79, 80 and up) and splits the text into a
 * number part and a unit part with separate text styles.
 */
package com.tellaza.cn.pond.bean.event;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.tellaza.cn.R;

import java.util.List;

public class UserPondEvent {
    private List<Integer> deviceIds;
    private String name;
    /**
     * Size and depth are boxed Doubles, so they stay null until set.
     */
    private Double size;
    private Double depth;
    private String source;
    private String zymolite;
    private String pondId;
    private String waterCode;
    private String moliteCode;

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public Double getDepth() {
        return depth;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getZymolite() {
        return zymolite;
    }

    public void setZymolite(String zymolite) {
        this.zymolite = zymolite;
    }

    public String getPondId() {
        return pondId;
    }

    public void setPondId(String pondId) {
        this.pondId = pondId;
    }

    public String getWaterCode() {
        return waterCode;
    }

    public void setWaterCode(String waterCode) {
        this.waterCode = waterCode;
    }

    public String getMoliteCode() {
        return moliteCode;
    }

    public void setMoliteCode(String moliteCode) {
        this.moliteCode = moliteCode;
    }

    /**
     * Does nothing when tvScore is null; a negative score still gets its text but keeps the view's
     * current background, because no band matches it.
     */
    public static void setWaterScoreStyle(int score, TextView tvScore) {
        if (tvScore == null) {
            return;
        }
        Context context = tvScore.getContext();

        // The unit character is always appended last, which the two spans below rely on: for 75
        // the text is "75分", length 3.
        String waterScore = score + "分";
        if (score >= 0 && score < 60) {
            tvScore.setBackground(context.getResources().getDrawable(R.drawable.bg_red_circle2));
        } else if (score >= 60 && score < 80) {
            tvScore.setBackground(tvScore.getContext().getResources().getDrawable(R.drawable.bg_blue_circle2));
        } else if (score >= 80) {
            tvScore.setBackground(tvScore.getContext().getResources().getDrawable(R.drawable.bg_green_circle2));
        }

        SpannableString ss = new SpannableString(waterScore);
        // Styles every character but the last, e.g. indices 0 to 2 of "75分", which cover "75".
        ss.setSpan(new TextAppearanceSpan(context, R.style.WaterScore_Text3), 0, waterScore.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styles only the final unit character, indices 2 to 3 in the same example.
        ss.setSpan(new TextAppearanceSpan(context, R.style.WaterScore_Text4), waterScore.length() - 1, waterScore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvScore.setText(ss, TextView.BufferType.SPANNABLE);
        // Set last so that a view hidden earlier shows once it has its score.
        tvScore.setVisibility(View.VISIBLE);

    }
}

// Stand-in for MPAndroidChart 3.0.x LegendEntry: one legend item (label, form shape, size, colour).
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    /** null means the legend's own form. */
    public Legend.LegendForm form;
    /** NaN means the legend's own form size / line width. */
    public float formSize;
    public float formLineWidth;
    public int formColor;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formColor = formColor;
    }
}

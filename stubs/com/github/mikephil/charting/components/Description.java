// Stand-in for MPAndroidChart 3.0.x Description: the text a chart writes in the bottom right
// corner of its content area (nothing when empty).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts empty here, unlike the library, which starts with "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

/*
 * A variant of the death record that lists its death images as Integer ids instead of PictureBean
 * objects.
 */
package com.tellaza.cn.bean.event;

import java.util.List;

public class InspectionDeathRequest extends InspectionFeedMedication {


    private List<Integer> deathImages;

    public InspectionDeathRequest() {
    }

    public List<Integer> getDeathImages() {
        return deathImages;
    }

    public void setDeathImages(List<Integer> deathImages) {
        this.deathImages = deathImages;
    }

}

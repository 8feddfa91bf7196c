package models;

import java.util.ArrayList;

/**
 * A katakana story: the drawable ids of its pages, in order.
 */
public class KatakanaStoryModel {
    private ArrayList<Integer> lstStoryImages;

    public ArrayList<Integer> getLstStoryImages() {
        return lstStoryImages;
    }

    public void setLstStoryImages(ArrayList<Integer> lstStoryImages) {
        this.lstStoryImages = lstStoryImages;
    }
}

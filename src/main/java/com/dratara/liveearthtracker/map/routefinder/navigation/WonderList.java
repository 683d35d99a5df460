/*
 * Holds one row's image resource id and place name, read by WonderAdapter when it fills a row;
 * both values can be changed through setters.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation;

public class WonderList {

    public WonderList(int imgId, String placeName) {
        ImgId = imgId;
        PlaceName = placeName;
    }

    private int ImgId;
    private String PlaceName;

    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int imgId) {
        ImgId = imgId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }
}

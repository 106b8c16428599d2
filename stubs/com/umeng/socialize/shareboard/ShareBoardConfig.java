// Stand-in for Umeng share's ShareBoardConfig: a plain holder of how the share board would look. No
// board is shown by this stand-in (see ShareAction).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int SHAREBOARD_POSITION_BOTTOM = 2;
    public static final int BG_SHAPE_CIRCULAR = 1;

    private int position = SHAREBOARD_POSITION_BOTTOM;
    private int menuItemBackgroundShape = BG_SHAPE_CIRCULAR;
    private boolean cancelButtonVisibility;
    private boolean indicatorVisibility;

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public void setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
    }

    public void setCancelButtonVisibility(boolean visible) {
        this.cancelButtonVisibility = visible;
    }

    public void setIndicatorVisibility(boolean visible) {
        this.indicatorVisibility = visible;
    }
}

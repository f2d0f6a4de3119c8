/*
 * Wraps one HomeIndexBean.ListBeanXXX and maps it to a view-type code for a multi-item list
 * adapter through getItemType. The code comes from the entry's type string, refined by its column
 * count for video and its height for pictures. Unknown types and failures fall back to
 * TYPE_IMAGE_SMALL.
 */
package com.torritix.upgraded.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeCommonBean implements MultiItemEntity {

    /**
     * These are the view-type codes getItemType returns; they must stay distinct so the adapter
     * can tell the layouts apart.
     */
    public static final int TYPE_IMAGE_SMALL = 1001;
    public static final int TYPE_IMAGE_BIG = 1002;
    public static final int TYPE_SPACE = 1003;
    public static final int TYPE_CURRICULUM_ONE = 1004;
    public static final int TYPE_CURRICULUM_TWO = 1005;
    public static final int TYPE_LIVE = 1007;
    public static final int TYPE_RECOMMENDED_COURSES = 1008;
    public static final int TYPE_IMAGE_MEDIUM = 1009;


    private HomeIndexBean.ListBeanXXX homeIndexBean;


    public HomeIndexBean.ListBeanXXX getHomeIndexBean() {
        return homeIndexBean;
    }

    public void setHomeIndexBean(HomeIndexBean.ListBeanXXX homeIndexBean) {
        this.homeIndexBean = homeIndexBean;
    }

    @Override
    public int getItemType() {
        int type = TYPE_IMAGE_SMALL;
        try {
            // A type string outside these five cases matches nothing and leaves the
            // TYPE_IMAGE_SMALL default.
            switch (homeIndexBean.getType()) {
                case "video":
                    int col = homeIndexBean.getColumns();
                    // Two columns give TYPE_CURRICULUM_TWO; any other count, such as 0 or 3, gives
                    // TYPE_CURRICULUM_ONE.
                    if (2 == col) {
                        type = TYPE_CURRICULUM_TWO;
                    } else {
                        type = TYPE_CURRICULUM_ONE;
                    }
                    break;
                case "picture":
                    // picture height picks small, medium or big image layout
                    if (homeIndexBean.getHeight() > 44) {
                        // Heights of 44 or less keep TYPE_IMAGE_SMALL, 45 to 76 give
                        // TYPE_IMAGE_MEDIUM, and above 76 give TYPE_IMAGE_BIG; for example, 60
                        // gives medium and 80 gives big.
                        if (homeIndexBean.getHeight() > 76) {
                            type = TYPE_IMAGE_BIG;
                        } else {
                            type = TYPE_IMAGE_MEDIUM;
                        }
                    }
                    break;
                case "live":
                    type = TYPE_LIVE;
                    break;
                case "market":
                    type = TYPE_RECOMMENDED_COURSES;
                    break;
                case "space":
                    type = TYPE_SPACE;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
}

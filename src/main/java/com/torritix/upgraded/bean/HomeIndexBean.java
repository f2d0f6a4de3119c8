/*
 * Tree of plain holders for the home page: the root keeps a phone string plus a banner, an icon
 * grid and a list of blocks, and each of these has its own list of entries. Banner images, icons
 * and block entries each carry a url saying where a tap leads. No class here checks or converts
 * values; every getter returns the stored reference, so a caller reading the tree shares objects
 * with whoever filled it. Nested types reuse simple names (two different ListBean classes), so
 * imports and qualified names must pick the right one.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Layout of the custom home page: contact phone, banner, icon grid and the list of content blocks.
 */
public class HomeIndexBean {

    /**
     * Kept as text, so leading zeros, spaces or signs in the number survive unchanged; null until
     * set.
     */
    private String tel;
    /**
     * Null until set; reading the banner list takes two steps, and getSwiper().getList() throws a
     * NullPointerException if the banner was never set.
     */
    private SwiperBean swiper;
    private IconsBean icons;
    /**
     * Blocks stay in the order they were set; nothing here sorts, filters or removes duplicates.
     */
    private List<ListBeanXXX> list;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public SwiperBean getSwiper() {
        return swiper;
    }

    public void setSwiper(SwiperBean swiper) {
        this.swiper = swiper;
    }

    public IconsBean getIcons() {
        return icons;
    }

    public void setIcons(IconsBean icons) {
        this.icons = icons;
    }

    public List<ListBeanXXX> getList() {
        return list;
    }

    public void setList(List<ListBeanXXX> list) {
        this.list = list;
    }

    /**
     * The banner at the top of the home page.
     */
    public static class SwiperBean {

        /**
         * Banner slides in the order given; the getter returns this list itself, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One banner image and the target it opens.
         */
        public static class ListBean {

            /**
             * Image reference stored as given; nothing here checks that it is a valid address.
             */
            private String image;
            /**
             * Tap target kept as plain text; empty or null is not rejected here.
             */
            private String url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * The icon grid under the banner.
     */
    public static class IconsBean {

        /**
         * Icons in the order given; null until setList runs, which callers must tell apart from an
         * empty list.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One icon: image, label and the target it opens.
         */
        public static class ListBeanX {

            /**
             * Image, label and url are independent Strings; an icon may have any of them null.
             */
            private String image;
            private String label;
            private String url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * One block of the custom home page. type is "video", "picture", "live", "market" or "space";
     * columns and height pick its layout.
     */
    public static class ListBeanXXX {

        /**
         * Held as plain text; a value outside the five listed in the class comment is stored
         * without complaint.
         */
        private String type;
        /**
         * An int, so a block that never had a column count set reads 0 rather than null; a caller
         * dividing by it must guard against zero.
         */
        private int columns;
        /**
         * Also defaults to 0 when never set, so a block with no height reads as zero high.
         */
        private int height;
        /**
         * Entries of this block in the order given, typed as ListBeanXX so each one also carries
         * the inherited url.
         */
        private List<ListBeanXX> list;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public List<ListBeanXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        /**
         * Target of a tapped home entry: a web address or the name of an app page.
         */
        public static class ListBean {

            /**
             * Only field of this base type. It shares its simple name with SwiperBean.ListBean but
             * is a separate class; ListBeanXX inherits this field with getUrl and setUrl, so an
             * entry can be passed wherever only this ListBean is expected.
             */
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One course, live or recommended entry of a home block. It extends ListBean so an
         * entry can also be opened through its url.
         */
        public static class ListBeanXX extends ListBean {

            /**
             * The many text fields are independent; one entry may fill title and sub_title while
             * another fills name or course_name, and nothing here links them.
             */
            private String id;
            private String cate_id;
            private String title;
            private String sub_title;
            private String name;
            private String label;
            /**
             * Both an image and a separate label image are kept; neither falls back to the other.
             */
            private String label_image;
            private String img_path;
            private String image;
            private String course_name;
            private String speaker;
            private String duration;
            /**
             * view, duration and base_num stay as text; any arithmetic on them needs parsing by
             * the caller first.
             */
            private String view;
            private String base_num;
            /**
             * A list, unlike the other text fields, so one entry can name several teachers; the
             * getter returns the stored list itself.
             */
            private List<String> teacher_name;
            /**
             * Same names and int type as in HomeMainBean.LiveBean.CateListBean; as ints, both read
             * 0 when never set, not null.
             */
            private int is_live;
            private int cate_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel_image() {
                return label_image;
            }

            public void setLabel_image(String label_image) {
                this.label_image = label_image;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getSpeaker() {
                return speaker;
            }

            public void setSpeaker(String speaker) {
                this.speaker = speaker;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            public String getBase_num() {
                return base_num;
            }

            public void setBase_num(String base_num) {
                this.base_num = base_num;
            }

            public List<String> getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(List<String> teacher_name) {
                this.teacher_name = teacher_name;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public int getCate_status() {
                return cate_status;
            }

            public void setCate_status(int cate_status) {
                this.cate_status = cate_status;
            }
        }
    }
}

/*
 * One catalog row, holding its id, name and expand flag, all as strings.
 */
package com.torritix.upgraded.bean;

/**
 * One chapter row of a course catalog. isOpen "1" means the row is expanded.
 */
public class SellingCoursesCatalogBean {

    private String id;
    private String name;
    /**
     * A null value is neither "0" nor "1". Comparing with "1".equals(isOpen) treats it as
     * collapsed without throwing.
     */
    private String isOpen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}

// Stand-in for citypickerview 5.x (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.bean;

/**
 * A city in the picker; toString gives its name.
 */
public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

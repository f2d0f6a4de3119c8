// Stand-in for citypickerview 5.x (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.bean;

/**
 * A district in the picker; toString gives its name.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

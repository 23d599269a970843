/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.location;

public class BDLocation {
    private final String city;

    public BDLocation(String city) {
        this.city = city;
    }

    /** getCity */
    public String i() {
        return city;
    }
}

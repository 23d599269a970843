/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.location;

/** Location mode. */
public enum m {
    Battery_Saving
}

/* Stand-in for Getui push (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk.message;

public class GTCmdMessage {
}

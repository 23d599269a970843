/*
 * Empty interface, with no methods, that ConfigMgr implements.
 */
package com.lanbetra.now.model;

public interface ConfigIml {
}

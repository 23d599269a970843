/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.lanbetra.now;

public class DataBindingInfo {}

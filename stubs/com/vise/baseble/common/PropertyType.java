// Stand-in for vise BaseBle's PropertyType: what a bound channel is for.
package com.vise.baseble.common;

public enum PropertyType {
    PROPERTY_READ, PROPERTY_WRITE, PROPERTY_NOTIFY, PROPERTY_INDICATE
}

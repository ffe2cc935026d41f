package com.soltefen.gsz215.net.constants;

/**
 * Features a user config can grant; CacheUtils.canUse matches them by name.
 */
public enum FeatureEnum {
    MAP_VR
}

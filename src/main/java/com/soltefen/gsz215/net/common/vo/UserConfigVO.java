package com.soltefen.gsz215.net.common.vo;

import java.util.List;

/**
 * The logged-in user's config: the names of the FeatureEnum values the user has bought.
 */
public class UserConfigVO {
    public List<String> features;
}

// Stand-in for the Baidu panorama SDK: what the panorama lookup found for a point.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid, name;

    // pid and name are null where there is no street panorama.
    public BaiduPanoData(String pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    public boolean hasStreetPano() { return pid != null; }
    public String getPid() { return pid; }
    public String getName() { return name; }

    @Override
    public String toString() { return "BaiduPanoData{pid=" + pid + ", name=" + name + "}"; }
}

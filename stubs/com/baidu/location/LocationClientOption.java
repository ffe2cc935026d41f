// Stand-in for the Baidu location SDK: request options (the stand-in uses scan span and address).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    int scanSpan;
    boolean needAddress;

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setLocationMode(LocationMode mode) { }
    public void setCoorType(String coorType) { }
    public void setOpenGps(boolean openGps) { }
    public void setIsNeedAltitude(boolean need) { }
    public void setIsNeedLocationDescribe(boolean need) { }
    public void setLocationNotify(boolean notify) { }
    public void setNeedDeviceDirect(boolean need) { }
}

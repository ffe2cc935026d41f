// Stand-in for the Baidu map SDK: a result kind the stand-in search never produces.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}

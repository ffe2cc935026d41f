package com.galvolin.qqjjgqdt.event;

/** The panorama lookup: success = the place has a street panorama, result = its id. */
public class PanoramaEvent extends BaseMessageEvent {
}

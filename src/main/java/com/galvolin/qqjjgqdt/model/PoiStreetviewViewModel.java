package com.galvolin.qqjjgqdt.model;

import androidx.lifecycle.ViewModel;

/** The POI street-view screen keeps no state of its own here. */
public class PoiStreetviewViewModel extends ViewModel {
}

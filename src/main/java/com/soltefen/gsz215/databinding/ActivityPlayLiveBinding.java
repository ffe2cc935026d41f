/*
 * Declares a binding type that holds an ExoPlayer StyledPlayerView and a report TextView, both set
 * once through the constructor by a subclass that resolves them.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityPlayLiveBinding extends NoVariableBinding {
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView report;

  /**
   * Takes playerView first and report second, and stores both unchanged.
   */
  public ActivityPlayLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.report = report;
  }
}

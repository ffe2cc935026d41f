/*
 * Exposes a ListView and a TextView as final fields. Their types differ, so an argument swap would
 * not compile.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityLocalMusicBinding extends NoVariableBinding {
  @NonNull
  public final ListView lvMusic;

  @NonNull
  public final TextView tvEmpty;

  public ActivityLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvMusic, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMusic = lvMusic;
    this.tvEmpty = tvEmpty;
  }
}

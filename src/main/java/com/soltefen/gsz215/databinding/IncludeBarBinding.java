/*
 * Binds a small bar layout by looking up its required children under a given root and returning a
 * binding that exposes the root as a RelativeLayout. bind checks each child in turn and throws
 * with the first missing id instead of returning a partial binding.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qbqj.qqjjgqdt.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public IncludeBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgClickFinish,
      @NonNull TextView mTitle) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // names the missing view; if both children are absent, only imgClickFinish is reported because
    // it is checked first.
    missingId: {
      id = R.id.imgClickFinish;
      ImageView imgClickFinish = rootView.findViewById(R.id.imgClickFinish);
      if (imgClickFinish == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(R.id.mTitle);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a RelativeLayout.
      return new IncludeBarBinding((RelativeLayout) rootView, imgClickFinish, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_gateway_webview layout to its progress bar, toolbar and WebView, with a
 * LinearLayout as root. The inflate overloads only create the view tree and leave the lookups to
 * bind. bind checks each id in turn, and a null result for any of them skips the constructor and
 * reports that id's resource name in a NullPointerException.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class ActivityGatewayWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar gwProgress;

  @NonNull
  public final Toolbar gwToolbar;

  @NonNull
  public final WebView gwWebview;

  private ActivityGatewayWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar gwProgress, @NonNull Toolbar gwToolbar, @NonNull WebView gwWebview) {
    this.rootView = rootView;
    this.gwProgress = gwProgress;
    this.gwToolbar = gwToolbar;
    this.gwWebview = gwWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gateway_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayWebviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id of whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.gw_progress;
      ProgressBar gwProgress = ViewBindings.findChildViewById(rootView, id);
      if (gwProgress == null) {
        break missingId;
      }

      id = R.id.gw_toolbar;
      Toolbar gwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gwToolbar == null) {
        break missingId;
      }

      id = R.id.gw_webview;
      WebView gwWebview = ViewBindings.findChildViewById(rootView, id);
      if (gwWebview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityGatewayWebviewBinding((LinearLayout) rootView, gwProgress, gwToolbar,
          gwWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

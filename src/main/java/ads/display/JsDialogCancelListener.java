package ads.display;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
  public final JsResult result;

  public JsDialogCancelListener(JsResult jsResult) {
    this.result = jsResult;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // Cancelling the dialog must also cancel the JsResult, otherwise the page's JavaScript dialog
    // call is never answered.
    this.result.cancel();
  }
}

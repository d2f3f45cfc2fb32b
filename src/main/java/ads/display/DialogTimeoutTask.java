package ads.display;

import android.app.AlertDialog;

import com.google.android.gms.ads.internal.overlay.DialogTimeoutListener;

import java.util.Timer;
import java.util.TimerTask;

public final class DialogTimeoutTask extends TimerTask {
  public final AlertDialog dialog;
  public final Timer timer;
  public final DialogTimeoutListener listener;

  public DialogTimeoutTask(AlertDialog dialog, Timer timer, DialogTimeoutListener listener) {
    this.dialog = dialog;
    this.timer = timer;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Dismissing the dialog is followed by cancelling the whole timer, so no other task on it runs
    // afterwards.
    this.dialog.dismiss();
    this.timer.cancel();
    DialogTimeoutListener listener = this.listener;
    // The listener may be null and is then skipped.
    if (listener != null) {
        listener.onTimeout();
    }
  }
}

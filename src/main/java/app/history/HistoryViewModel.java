/*
 * Holds no state or behaviour for the history screen.
 */
package app.history;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel extends ViewModel {
    
}

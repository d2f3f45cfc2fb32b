package app.history;

import androidx.lifecycle.v_2;

/**
 * Declares no members beyond those it inherits.
 */
public final class HistoryViewModel extends v_2 {
    
}

// Stand-in for com.stfalcon.imageviewer.listeners.OnDismissListener of StfalconImageViewer (not served here).
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}

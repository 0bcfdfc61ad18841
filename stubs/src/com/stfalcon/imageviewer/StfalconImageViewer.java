// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served
// here), with the called members only: a full-screen dialog that shows the start image and the overlay view (no paging,
// zoom or swipe).
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(builder.context);
        ImageView imageView = new ImageView(builder.context);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.images != null && builder.startPosition < builder.images.size()) {
            builder.imageLoader.loadImage(imageView, builder.images.get(builder.startPosition));
        }
        if (builder.overlayView != null) root.addView(builder.overlayView);
        dialog.setContentView(root);
        if (builder.dismissListener != null) dialog.setOnDismissListener(d -> builder.dismissListener.onDismiss());
        if (builder.imageChangeListener != null) builder.imageChangeListener.onImageChange(builder.startPosition);
    }

    /**
     * Dismisses at once, without the library's closing transition back to the source image; the
     * dismiss listener still runs through the Dialog.
     */
    public void close() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener dismissListener;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) { startPosition = position; return this; }
        public Builder<T> allowSwipeToDismiss(boolean value) { return this; }
        public Builder<T> allowZooming(boolean value) { return this; }
        /**
         * Ignored, as is withTransitionFrom: the fullscreen Dialog theme hides the status bar
         * whatever is passed, and the viewer opens without the library's transition from the
         * thumbnail.
         */
        public Builder<T> withHiddenStatusBar(boolean value) { return this; }
        public Builder<T> withTransitionFrom(ImageView imageView) { return this; }
        public Builder<T> withImageChangeListener(OnImageChangeListener listener) { imageChangeListener = listener; return this; }
        public Builder<T> withDismissListener(OnDismissListener listener) { dismissListener = listener; return this; }
        public Builder<T> withOverlayView(View view) { overlayView = view; return this; }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}

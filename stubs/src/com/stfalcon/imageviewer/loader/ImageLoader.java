// Stand-in for com.stfalcon.imageviewer.loader.ImageLoader of StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served here): loads one image into a page of the viewer.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}

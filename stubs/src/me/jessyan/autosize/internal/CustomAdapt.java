// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served here: only what this app calls.
package me.jessyan.autosize.internal;

/** An activity that names its own design size: by width or by height, in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

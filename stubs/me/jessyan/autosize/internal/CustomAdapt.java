// Stand-in for AndroidAutoSize: the CustomAdapt interface (a screen's own design size).
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

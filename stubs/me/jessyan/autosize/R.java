/*
 * Stand-in for AndroidAutoSize's R class (me.jessyan.autosize.R), which no registry serves: its
 * app_name is the app's own, pinned to this id in res/values/public.xml.
 */
package me.jessyan.autosize;

public final class R {
    public static final class string {
        public static final int app_name = 2131623991;
    }
}

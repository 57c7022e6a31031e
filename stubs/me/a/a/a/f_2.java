/*
 * Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager) under its obfuscated names:
 * the builder a_2(content) takes the empty view (b), the error layout (i) and the status views'
 * background colour (o) and builds (a); e() puts the empty view in the content's place in its
 * parent, a() puts the content back.
 */
package me.a.a.a;

import android.view.View;
import android.view.ViewGroup;

public class f_2 {
    private final View content;
    private final View emptyView;
    private View shown;

    private f_2(a_2 builder) {
        content = builder.content;
        emptyView = builder.emptyView;
        shown = content;
        emptyView.setBackgroundColor(builder.backgroundColor);
    }

    public void a() {
        show(content);
    }

    public void e() {
        show(emptyView);
    }

    private void show(View view) {
        if (view == shown) {
            return;
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        int index = parent.indexOfChild(shown);
        parent.removeViewAt(index);
        parent.addView(view, index, shown.getLayoutParams());
        shown = view;
    }

    public static class a_2 {
        private final View content;
        private View emptyView;
        private int backgroundColor;

        public a_2(View content) {
            this.content = content;
        }

        public a_2 b(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /** The error layout: no caller shows the error state, so it is not kept. */
        public a_2 i(int errorLayout) {
            return this;
        }

        public a_2 o(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}

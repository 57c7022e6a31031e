/*
 * Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library): the Builder(content)
 * takes the empty view (setEmptyLayout), the error layout (setErrorLayout) and the status views'
 * background colour (setDefaultLayoutsBackgroundColor) and builds; showEmptyLayout() puts the
 * empty view in the content's place in its parent, showSuccessLayout() puts the content back.
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final View content;
    private final View emptyView;
    private View shown;

    private StatusLayoutManager(Builder builder) {
        content = builder.content;
        emptyView = builder.emptyView;
        shown = content;
        // Needs setEmptyLayout before build, or this throws; the library falls back to its own
        // empty layout.
        emptyView.setBackgroundColor(builder.backgroundColor);
    }

    public void showSuccessLayout() {
        show(content);
    }

    public void showEmptyLayout() {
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

    public static class Builder {
        private final View content;
        private View emptyView;
        private int backgroundColor;

        public Builder(View content) {
            this.content = content;
        }

        public Builder setEmptyLayout(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /** The error layout: no caller shows the error state, so it is not kept. */
        public Builder setErrorLayout(int errorLayout) {
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}

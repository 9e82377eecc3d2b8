/*
 * bind walks a view's existing tree once and puts a hierarchy listener on every ViewGroup in it.
 * Any later add under those groups posts a re-measure and re-layout of the root at its current
 * bounds.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * React Native lays out only the views it made and ignores a requestLayout from inside a native
 * view, so a child added later (the rendered ad) would never be measured. bind makes the view lay
 * out its children to its own size whenever one is added anywhere in its layout.
 */
public final class ViewBinder {
    public static void bind(View view) {
        listen(view, view);
    }

    private static void listen(View root, View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // A ViewGroup holds only one such listener, so this replaces any listener set earlier.
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Posting defers the pass until the add has finished and runs it on the root's UI
                // thread.
                root.post(() -> {
                    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                    root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                });
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Only the groups present now get listeners; onChildViewAdded does not recurse into the
        // new child.
        for (int i = 0; i < group.getChildCount(); i++) {
            listen(root, group.getChildAt(i));
        }
    }
}

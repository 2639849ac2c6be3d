// Stands in for App Inventor's com.google.appinventor.components.runtime.Image: what the screen uses.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.ImageView;

/** A picture: an ImageView in its form's content view. */
public class Image implements Component {
    private final ImageView view;
    private String name;

    public Image(Form container) {
        view = new ImageView(container);
        container.layout.addView(view);
    }

    /** In pixels. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // App Inventor's special widths aren't translated: its -1, automatic, acts as Android's
        // MATCH_PARENT here.
        params.width = width;
        view.setLayoutParams(params);
    }

    /** In pixels. */
    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public void setComponentName(String name) {
        this.name = name;
    }
}

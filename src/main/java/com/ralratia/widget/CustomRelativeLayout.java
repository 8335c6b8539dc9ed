/*
 * Keeps two lazily created overlays, a ProgressBar and a text view, both centred and shown or
 * hidden by visibility. Hiding either one before it exists is a no-op. Both overlays can be
 * visible at once, with the one shown last drawn on top.
 */
package com.ralratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * List container with a loading and an empty overlay, centred over its children and made on
 * first use.
 */
public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Null until the first showLoading; after that the same view is reused.
     */
    private View loadingView;
    private View emptyView;

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        if (loadingView == null) {
            // Created once; later calls only make it visible again.
            loadingView = addOverlay(new ProgressBar(getContext()));
        }
        show(loadingView);
    }

    public void dismissLoading() {
        if (loadingView != null) {
            // GONE also frees the overlay's space in the layout.
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * 显示暂无数据
     */
    public void showEmptyView() {
        if (emptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            emptyView = addOverlay(text);
        }
        show(emptyView);
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    private View addOverlay(View view) {
        // WRAP_CONTENT combined with CENTER_IN_PARENT keeps the overlay small and centred over the
        // list.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        return view;
    }

    private void show(View overlay) {
        overlay.setVisibility(VISIBLE);
        // bringToFront moves the overlay to the end of the child list, so it is drawn above
        // children added after it.
        overlay.bringToFront();
    }
}

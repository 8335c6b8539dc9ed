/*
 * Declares the setup calls a toolbar host offers: left and right click listeners, icon resources,
 * title texts, visibility, the left icon's state and an empty view resource.
 */
package com.ralratia.interfaces;

import android.view.View;

public interface IToolbarSetUpListener {

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightTvClickListener(View.OnClickListener listener);

    void setLeftImageViewState(int state);

    void setLeftBtnSrc(int res);

    void setRightBtnsrc(int res);

    void setTitle(String title);

    void setToolbarVisible(int visibility);

    void setRightTvTitle(String title);

    void setRightImageCliskListener(View.OnClickListener listener);

    void setEmptyView(int emptyView);
}

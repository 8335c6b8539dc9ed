/*
 * Callback that receives the clicked item, typed by the element type T.
 */
package com.ralratia.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}

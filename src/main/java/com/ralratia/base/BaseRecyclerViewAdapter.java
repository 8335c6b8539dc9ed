/*
 * Base for list adapters that leave view-holder creation and binding to subclasses, and count rows
 * from the list given at construction. The helper methods cast the context to Base, so the context
 * passed in must be a screen that implements it.
 */
package com.ralratia.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter template: keeps the caller's list itself (screens add to it and notify), and
 * creates and binds rows through MY_onCreateViewHolder and MY_onBindViewHolder. Navigation,
 * toasts and loading go through the screen that holds the list.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater inflater;

    public BaseRecyclerViewAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
        // The inflater is built once from the context, so subclasses can inflate rows without
        // looking it up for each holder.
        inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void MY_onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MY_onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MY_onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before its data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The cast is unchecked: a context that is not Base throws ClassCastException here and in each
     * helper below.
     */
    public void mStartActivity(Class<?> clazz) {
        ((Base) mContext).mStartActivity(clazz);
    }

    public void mStartActivity(Class<?> clazz, Bundle bundle) {
        ((Base) mContext).mStartActivity(clazz, bundle);
    }

    public void showLoading() {
        ((Base) mContext).showLoading();
    }

    public void dismissLoading() {
        ((Base) mContext).dismissLoading();
    }

    public void showToast(String string) {
        ((Base) mContext).showToast(string);
    }
}

/*
 * Wraps one RecyclerView row and caches its child views by id. One get overload inflates a layout
 * into the parent's context and the other wraps an existing view; both go through the private
 * constructor. getView runs findViewById once per id and serves later calls from mViews, which
 * setText and setImage use.
 */
package com.frame.alibrary_master.aAdapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IHolder;

public class BaseRvHolder extends RecyclerView.ViewHolder implements IHolder {

    private SparseArray<View> mViews;
    private View mConvertView;

    private BaseRvHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
        mConvertView = itemView;
    }

    public static BaseRvHolder get(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        return new BaseRvHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public static BaseRvHolder get(View view) {
        return new BaseRvHolder(view);
    }

    @Override
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // An id with no child is cached as null, so later calls search again.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    @Override
    public View getItemView() {
        return mConvertView;
    }

    @Override
    public void setText(int viewId, Object content) {
        if (getView(viewId) != null) {
            // A null content clears the text instead of showing "null"; other values go through
            // string concatenation.
            if (content == null)
                ((TextView) getView(viewId)).setText("");
            else
                ((TextView) getView(viewId)).setText(content + "");
        }
    }

    @Override
    public void setImage(int viewId, int imgResId) {
        // The child must be an ImageView; an id with no child is skipped.
        if (getView(viewId) != null)
            ((ImageView) getView(viewId)).setImageResource(imgResId);
    }
}

/*
 * Holds one inflated ListView row and caches its child views by id. get inflates a new row and
 * stores the holder as the row's tag, or reads the holder back from a recycled row's tag. getView
 * runs findViewById once per id and serves later calls from mViews, and setText and setImage build
 * on it.
 */
package com.frame.alibrary_master.aAdapter.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IHolder;

public class BaseLvHolder implements IHolder {

    private SparseArray<View> mViews;
    private View mConvertView;

    private BaseLvHolder(ViewGroup parent, int layoutId) {
        mViews = new SparseArray<>();
        // Inflated with attachToRoot false so the ListView adds the row itself while the parent
        // still supplies layout params.
        mConvertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    // 复用的视图通过tag取回其holder
    public static BaseLvHolder get(View convertView, ViewGroup parent, int layoutId) {
        BaseLvHolder holder;
        if (convertView == null) {
            holder = new BaseLvHolder(parent, layoutId);
        } else {
            holder = (BaseLvHolder) convertView.getTag();
        }
        return holder;
    }

    @Override
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id with no child is cached as null, so later calls search again.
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
        // A null content becomes the text "null" through string concatenation; an id with no child
        // is skipped.
        if (getView(viewId) != null)
            ((TextView) getView(viewId)).setText((content + ""));
    }

    @Override
    public void setImage(int viewId, int imgResId) {
        // The child must be an ImageView; an id with no child is skipped.
        if (getView(viewId) != null)
            ((ImageView) getView(viewId)).setImageResource(imgResId);
    }
}

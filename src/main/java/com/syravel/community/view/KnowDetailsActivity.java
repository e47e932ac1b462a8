/*
 * Routed detail screen with a question's name, location, text and image, an answer list, a message
 * field and a send button. `initComponent` injects the presenter through a ViewModule wrapping
 * this activity. A tap on the send button goes through `onViewClicked` to the presenter's
 * `sendAnswer`. The public fields are filled by the binding class.
 */
package com.syravel.community.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.community.R;
import com.syravel.community.inject.DaggerAppComponent;
import com.syravel.community.presenter.KnowDetailsPresenter;

@Route(path = "/community/KnowDetailsActivity")
public class KnowDetailsActivity extends MvpActivity<KnowDetailsPresenter> {

    @BindView(R.id.rcy_answer)
    public RecyclerView rcy_answer;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_location)
    public TextView tv_location;

    @BindView(R.id.tv_question)
    public TextView tv_question;

    @BindView(R.id.iv_image)
    public ImageView iv_image;

    @BindView(R.id.et_message)
    public EditText et_message;

    @BindView(R.id.tv_send)
    public TextView tv_send;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public int layoutId() {
        return R.layout.activity_know_details;
    }

    @Override
    public void initComponent() {
        // Builds a new component on each call, with this activity as the view, to inject the
        // presenter.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }

    /**
     * Only `tv_send` is registered, so the switch has a single case. New clickable ids must be
     * added to both the annotation and the switch.
     */
    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                presenter().sendAnswer();
                break;
        }
    }
}

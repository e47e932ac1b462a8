/*
 * Centred popup that shows a title, content and publicity text and offers two actions. The close
 * icon only dismisses it, while the open icon calls the registered OpenRedBag callback and then
 * dismisses. setDate needs the bound views to be in place, and setOpenRedBag must be called before
 * the open icon can be tapped.
 */
package com.syravel.lobby.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.popup.BasePopup;
import com.syravel.lobby.R;
import com.syravel.lobby.R2;

import javax.inject.Inject;

public class RedBagPop extends BasePopup {
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.tv_propaganda)
    TextView tv_propaganda;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_context)
    TextView tv_context;
    private OpenRedBag openRedBag;

    @Inject
    public RedBagPop(IBaseView baseView) {
        super(baseView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.common_popwin_anim_style);
    }

    @Override
    public int layoutId() {
        return R.layout.lobby_pop_red_bag;
    }

    /**
     * The argument order differs from the field order: content goes to tv_context, propaganda to
     * tv_propaganda and title to tv_title.
     */
    public void setDate(String content,String propaganda,String title) {
        tv_context.setText(content);
        tv_propaganda.setText(propaganda);
        tv_title.setText(title);
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();

    }

    @OnClick({R2.id.iv_close,R2.id.iv_open_redbag})
    void OnClick(View view){
        // Both bound icons arrive here, so the view id decides which action runs; any other id
        // does nothing.
        int veiwId = view.getId();
        if (veiwId == R.id.iv_close){
            dismiss();
        }else if (veiwId == R.id.iv_open_redbag)
        {
            // The callback runs first, then the popup closes.
            openRedBag.OpenRedBag();
            dismiss();
        }
    }

    public interface OpenRedBag{
        void OpenRedBag();
    }

    public void setOpenRedBag(OpenRedBag openRedBag) {
        this.openRedBag = openRedBag;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }


}

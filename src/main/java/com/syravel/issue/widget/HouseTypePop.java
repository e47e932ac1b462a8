/*
 * Bottom-anchored popup built on BasePopup from the issue_pop_house_type layout, with outside
 * touches enabled and common_popwin_anim_style animation. HouseTypePop_ViewBinding assigns
 * rcy_content and sends tv_dismiss taps to OnClick, which dismisses the popup.
 */
package com.syravel.issue.widget;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.popup.BasePopup;
import com.syravel.issue.R;
import com.syravel.issue.R2;

import javax.inject.Inject;

public class HouseTypePop extends BasePopup {

    /**
     * Public so HouseTypePop_ViewBinding, in the same package, can assign it directly and null it
     * again on unbind.
     */
    @BindView(R2.id.rcy_content)
    public RecyclerView rcy_content;


    @Inject
    public HouseTypePop(IBaseView iBaseView) {
        super(iBaseView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.common_popwin_anim_style);
    }

    @Override
    public int layoutId() {
        return R.layout.issue_pop_house_type;
    }

    @Override
    public int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }


    @OnClick({R2.id.tv_dismiss})
    void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dismiss){
            dismiss();
        }
    }
}

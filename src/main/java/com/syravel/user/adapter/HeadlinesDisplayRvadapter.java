/*
 * Binds a list of HeadlinesModel entries, one row each, showing a Glide avatar, content, converted
 * time, nickname and a delete button. Tapping delete reuses the presenter's shared simpleDialog
 * and overwrites its title, text and confirm callback. Confirming calls UserApi.headLineDelete. On
 * success the entry is removed from the list by object; on failure the server's message is
 * toasted.
 */
package com.syravel.user.adapter;

import android.view.View;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.api.UserApi;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.callback.OnDialogConfirmCallback;
import com.syravel.model.HeadlinesModel;
import com.syravel.user.R;
import com.syravel.user.view.HeadlinesUserFragment;

import javax.inject.Inject;

public class HeadlinesDisplayRvadapter extends BaseRvAdapter<HeadlinesModel, HeadlinesUserFragment> {
    @Inject
    public HeadlinesDisplayRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_headines_user_details;
    }

    @Override
    public void onBindItemViewHolder(IHolder viewHolder, int position) {
        HeadlinesModel model = getItem(position);
        // model.getUser() must be non-null here and on the nickname line, or binding the row
        // throws.
        DisplayHelper.loadGlide(getBindView().getActivity(), model.getUser().getHeadImgUrl(), viewHolder.getItemView().findViewById(R.id.iv_image));
        viewHolder.setText(R.id.tv_answer_content,model.getContent());
        viewHolder.setText(R.id.tv_time, DateUtil.converTime(model.getCreateTime()));
        viewHolder.setText(R.id.tv_name,model.getUser().getNickName());
        // Each bind replaces the listener, so a recycled row's button always acts on the model
        // bound last.
        viewHolder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shared through the presenter, so each tap overwrites the callback
                // set by any earlier tap, and only the latest row's delete runs on confirm.
                getBindView().presenter().simpleDialog.setTitle("提示");
                getBindView().presenter().simpleDialog.setContent("删除信息，将不会再展示，确认是否删除");
                getBindView().presenter().simpleDialog.setOnDialogConfirmCallback(new OnDialogConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        UserApi.headLineDelete(model.getId(), new RetrofitCallback() {
                            @Override
                            public void onComplete(RetrofitResult result) {
                                if (result.status == Status.SUCCESS) {
                                    // 绑定时的位置可能已因之前的删除而失效，按对象查找当前位置
                                    int index = getList().indexOf(model);
                                    // indexOf returns -1 when the entry is already gone, for
                                    // example after a second confirm on the same item, so nothing
                                    // is removed twice.
                                    if (index >= 0) {
                                        getList().remove(index);
                                        notifyItemRemoved(index);
                                    }
                                } else {
                                    // On failure the row stays and only the server's message is
                                    // shown.
                                    ToastManager.toast(result.showMsg);
                                }
                            }
                        });
                    }
                });
                getBindView().presenter().simpleDialog.show();
            }
        });
    }

}

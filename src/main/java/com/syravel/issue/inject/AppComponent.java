/*
 * Dagger component contract for the issue screens: one inject method per activity, with ViewModule
 * as the only module supplying bindings.
 */
package com.syravel.issue.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.issue.view.IssueActivity;
import com.syravel.issue.view.ProblemIssueActivity;
import com.syravel.issue.view.RentingIssueActivity;
import com.syravel.issue.view.SecondHandIssueActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope lets this component hold scoped bindings, such as the shared base view provider.
 */
@Singleton
@Component(modules = ViewModule.class)
public interface AppComponent {
    void inject(IssueActivity activity);
    void inject(RentingIssueActivity activity);
    void inject(SecondHandIssueActivity activity);
    void inject(ProblemIssueActivity activity);
}

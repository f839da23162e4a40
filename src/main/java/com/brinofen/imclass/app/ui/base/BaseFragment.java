/*
 * Base fragment that injects dependencies from the application-wide component. Each time the page
 * starts it then calls initPage, an empty hook for subclasses.
 */
package com.brinofen.imclass.app.ui.base;

import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.app_base.data.ui.base.CompatFragment;
import com.brinofen.imclass.di.AppComponent;

import org.androidannotations.annotations.EFragment;

/**
 * 自定义Fragment基类
 */
@EFragment
public abstract class BaseFragment extends CompatFragment {

    protected AppComponent getAppComponent() {
        //此处调用的是LiveApplication的app组件
        return LiveApplication.getAppComponent();
    }

    @Override
    protected void onInjected() {
        //Fragment对应Application注入的方式
        getAppComponent().inject(this);
        // Injection comes before the superclass step, so fields are set before that step
        // continues.
        super.onInjected();

    }

    @Override
    protected void initPageOnStart() {
        super.initPageOnStart();
        // Runs after the superclass start work, so a subclass's initPage sees its result.
        initPage();
    }

    protected void initPage() {

    }

}

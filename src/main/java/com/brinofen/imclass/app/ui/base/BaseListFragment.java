package com.brinofen.imclass.app.ui.base;

/**
 * list fragment基类
 */
public abstract class BaseListFragment<T> extends BaseFragment {

}

/*
 * Annotated base for parent fragments that adds nothing to CompatParentFragment.
 */
package com.brinofen.imclass.app.ui.base;

import com.brinofen.imclass.app_base.data.ui.base.CompatParentFragment;

import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseParentFragment extends CompatParentFragment {
}

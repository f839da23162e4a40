package com.brinofen.imclass.app_base.data.ui.base;

import android.support.v4.app.Fragment;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class CompatParentFragment extends CompatFragment {

    /**
     * Forwards the hidden state to every child, so nested fragments also run onShow/onHide and
     * emit HIDDEN. A null list, and the null entry a removed child leaves, are skipped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment childFragment : fragmentList) {
                if (childFragment != null) {
                    childFragment.onHiddenChanged(hidden);
                }
            }
        }
    }
}

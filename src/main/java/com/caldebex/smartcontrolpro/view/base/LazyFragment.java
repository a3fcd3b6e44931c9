package com.caldebex.smartcontrolpro.view.base;

/**
 * Fragment that loads its data in lazyLoad, once its view exists and whenever it becomes the
 * visible page of a ViewPager. isInit is true while the view is created and bound.
 */
public abstract class LazyFragment extends BaseFragment {

    protected boolean isInit = false;

    protected abstract void lazyLoad();

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        isInit = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInit) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        super.onDestroyView();
    }
}

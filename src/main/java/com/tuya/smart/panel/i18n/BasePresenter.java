package com.tuya.smart.panel.i18n;

/**
 * Holds the screen between attachView and detachView; view is null outside that span.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        this.view = (V) view;
    }

    public void detachView() {
        view = null;
    }
}
